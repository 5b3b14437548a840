/*
 * Shared lifecycle for every screen subclass. onCreate keeps a fixed order: the detail theme
 * overrides, the platform create, the subclass's layout, action bar visibility and Up, the
 * resolved primary colour for onToolbarSwatchReady, and last a one-second post of onDelayedAdLoad
 * on a main-thread handler that onDestroy clears. The Up button goes through NavigationHelper,
 * which loads the parent screens the subclass names and picks the first one this build holds.
 */
package com.ixlerel.dev542411.app729625;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.MenuItem;

/**
 * Base of the app's screens. It applies the detail theme overrides, makes the content, sets up the
 * action bar with Up to a reachable parent, hands the toolbar colour to the screen and runs the
 * delayed ad load once the screen is up.
 */
public abstract class AndromoActivity extends FragmentActivity {

    /**
     * How long after creation the second ad load runs.
     */
    static final long DELAYED_AD_LOAD_MILLIS = 1000;

    /**
     * Bound to the main looper, so onDelayedAdLoad runs on the UI thread; posting and removing
     * must use this same handler and runnable.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedAdLoad = new Runnable() {
        @Override
        public void run() {
            onDelayedAdLoad();
        }
    };

    protected abstract String getActivityTypeForAnalytics();

    protected abstract String getActivityTitleForAnalytics();

    /**
     * Simple class names of the screens that may be this screen's parent, first choice first.
     */
    public abstract String[] getParentClassNamesArray();

    protected abstract boolean isToolbarEnabled();

    protected abstract boolean getHandleCustomWindowColor();

    protected abstract boolean isDetailActivity();

    protected abstract boolean isParentReachable();

    /**
     * Sets the screen's layout.
     */
    protected abstract void setContentView();

    /**
     * Receives the toolbar colour the theme gives, 0 when it gives none.
     */
    protected void onToolbarSwatchReady(int compatSwatch, int bothSwatch) {
    }

    /**
     * Runs once, a moment after the screen is created, for the second ad load.
     */
    public void onDelayedAdLoad() {
    }

    /**
     * The theme overrides a detail screen gets.
     */
    protected int getDetailOverridesResId() {
        return R.style.DetailOverrides_UnpinnedNoImage;
    }

    protected void setToolbarTitle(int resId) {
        setTitle(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The overrides go in before super.onCreate and setContentView, so every view inflated
        // from here on sees them.
        if (isDetailActivity()) {
            getTheme().applyStyle(getDetailOverridesResId(), true);
        }
        super.onCreate(savedInstanceState);
        setContentView();

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (isToolbarEnabled()) {
                actionBar.show();
                // Up is offered only when the subclass says a parent is reachable;
                // onOptionsItemSelected still falls through when NavigationHelper finds none.
                actionBar.setDisplayHomeAsUpEnabled(isParentReachable());
            } else {
                actionBar.hide();
            }
        }

        TypedValue value = new TypedValue();
        int swatch = 0;
        // Resolving with references followed and then checking the type range keeps only a colour
        // int; a missing attribute or a non-colour value leaves swatch at 0, and both arguments
        // get the same value.
        if (getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            swatch = value.data;
        }
        onToolbarSwatchReady(swatch, swatch);

        // Posted last, so it runs once, 1000 ms after creation; a recreated screen is a new
        // instance that posts its own.
        handler.postDelayed(delayedAdLoad, DELAYED_AD_LOAD_MILLIS);
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable keeps onDelayedAdLoad from running on a screen destroyed
        // within its first second.
        handler.removeCallbacks(delayedAdLoad);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Class<?> parent = NavigationHelper.findParent(this);
            if (parent != null) {
                // CLEAR_TOP returns to an instance of the parent already in the task and drops the
                // screens above it; finish closes this one even when no such instance existed.
                startActivity(new Intent(this, parent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the screen that Up leads to.
     */
    public static final class NavigationHelper {

        /**
         * The screen class this build holds under a simple name from activity_000_classes,
         * matched as NotificationHelper.resolveActivityClassName matches it; null when none.
         */
        static Class<?> findScreen(Context context, String simpleName) {
            try {
                // A class that fails to load, or loads but is no Activity, gives null, so callers
                // only ever get startable screens.
                Class<?> screen = context.getClassLoader()
                        .loadClass(NotificationHelper.resolveActivityClassName(context, simpleName));
                return Activity.class.isAssignableFrom(screen) ? screen : null;
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /**
         * The parent is the first screen of getParentClassNamesArray() that this build holds;
         * when that is the caller itself, it has none.
         */
        static Class<?> findParent(AndromoActivity activity) {
            // The loop stops at the first name that loads. With names {"Home", "List"} where Home
            // is absent, List is returned; if the first one found is the caller's own class the
            // result is null and later names are not tried.
            for (String name : activity.getParentClassNamesArray()) {
                Class<?> screen = findScreen(activity, name);
                if (screen != null) {
                    return screen == activity.getClass() ? null : screen;
                }
            }
            return null;
        }

        /**
         * The style name is not read: every style navigates the same way.
         */
        public final boolean isParentReachable(AndromoActivity activity, String style) {
            return findParent(activity) != null;
        }
    }
}
