/*
 * Checks behaviour that several of the app's screens have in common: Up leads to the Website
 * screen, detail screens get theme overrides, content ad slots end hidden, and a delayed ad load
 * runs once. The two nested subclasses of the Contact screen are built only here. One reports
 * itself as a detail screen, and the other counts delayed loads. showsUp reads an activity's
 * action bar display options, and overlaysActionBar reads a theme attribute.
 */
package com.ixlerel.dev542411.app729625;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenBaseTest {

    /** A detail screen that keeps the base's default overrides. */
    public static class DetailContact extends Contact_1589056792_81e2a6f21b {
        @Override
        protected boolean isDetailActivity() {
            return true;
        }
    }

    public static class CountingContact extends Contact_1589056792_81e2a6f21b {
        /**
         * Calls made on the main thread through onDelayedAdLoad; super runs first so the load
         * itself still happens.
         */
        int delayedLoads;

        @Override
        public void onDelayedAdLoad() {
            super.onDelayedAdLoad();
            delayedLoads++;
        }
    }

    private static boolean showsUp(Activity activity) {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    private static boolean overlaysActionBar(Activity activity) {
        // Obtained attributes must be recycled. The finally block does this even when reading
        // fails.
        TypedArray values = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowActionBarOverlay});
        try {
            return values.getBoolean(0, false);
        } finally {
            values.recycle();
        }
    }

    @Test
    public void upLeadsFromContactAndPhotoViewerToWebsite() {
        for (Class<? extends Activity> screen : new Class[] {
                Contact_1589056792_81e2a6f21b.class, Photogallery_1589056421_4748bf07ff_Content.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Up starts the Website screen and finishes the current one. The Website screen itself
            // shows no Up.
            assertTrue(showsUp(activity));
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            Intent parent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Website_1589056239_cc386fb898.class.getName(), parent.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        Activity website = Robolectric.buildActivity(Website_1589056239_cc386fb898.class).setup().get();
        assertFalse(showsUp(website));
    }

    @Test
    public void detailScreensGetTheirThemeOverrides() {
        assertFalse(overlaysActionBar(Robolectric.buildActivity(Photogallery_1589056421_4748bf07ff_Content.class).setup().get()));
        // Only the screen that reports itself as a detail screen gets the action bar overlay. The
        // photo viewer does not.
        assertTrue(overlaysActionBar(Robolectric.buildActivity(DetailContact.class).setup().get()));
    }

    @Test
    public void contentAdSlotsEndHiddenAndTheDelayedLoadRunsOnce() {
        for (Class<? extends Activity> screen : new Class[] {Website_1589056239_cc386fb898.class,
                Contact_1589056792_81e2a6f21b.class, Photogallery_1589056421_4748bf07ff_Content.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Every screen hides its content ad layout by the end of setup.
            assertEquals(View.GONE, activity.findViewById(R.id.contentAdLayout).getVisibility());
        }
        CountingContact contact = Robolectric.buildActivity(CountingContact.class).setup().get();
        // The delayed load has not run at setup. Ten seconds of main-looper time run it exactly
        // once.
        assertEquals(0, contact.delayedLoads);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, contact.delayedLoads);
    }
}
