/*
 * Drives the notification-open handling and the preference listener that the app installs on
 * OneSignal, and checks which activity each open starts and the subscription, sound and vibrate
 * switches. open() delivers one open result and returns the next activity Robolectric recorded, so
 * each call uses up one started activity. The preference test restores both the default shared
 * preferences and OneSignal's switches in a finally block, since the switches are static and
 * outlive a single test.
 */
package com.ixlerel.dev542411.app729625;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notification set-up as the app's Application does it at start. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    /**
     * Only these two flags are compared, by masking, so other flags the app adds don't matter.
     */
    private static final int FLAGS =
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(boolean appInFocus, String url) {
        assertTrue(OneSignal.open(new OSNotificationOpenResult(appInFocus, url)));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void webUrlIsViewed() {
        Intent intent = open(false, "https://example.com/menu");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/menu"), intent.getData());
    }

    @Test
    public void andromoUrlStartsNamedScreen() {
        // The lower-case name here and the upper-case one in WebsiteTest both reach the Contact
        // screen, so the name matches without regard to case.
        Intent intent = open(true, "andromo://contact_1589056792_81e2a6f21b");
        assertEquals(Contact_1589056792_81e2a6f21b.class.getName(),
                intent.getComponent().getClassName());
        // Even with the app in focus, a named screen starts in a new task, reordered to the front.
        assertEquals(FLAGS, intent.getFlags() & FLAGS);
    }

    @Test
    public void otherwiseLauncherStartsUnlessInFocus() {
        // An unknown screen name and a null URL both fall back to the Website screen when the app
        // is not in focus, and start nothing when it is.
        for (String url : new String[] {"andromo://NoSuchScreen", null}) {
            Intent intent = open(false, url);
            assertEquals(url, Website_1589056239_cc386fb898.class.getName(),
                    intent.getComponent().getClassName());
            assertEquals(url, FLAGS, intent.getFlags() & FLAGS);
            assertNull(url, open(true, url));
        }
        // A result without a notification still counts as handled and opens the Website screen,
        // even though the app is in focus.
        OSNotificationOpenResult withoutNotification = new OSNotificationOpenResult(true, null);
        withoutNotification.notification = null;
        assertTrue(OneSignal.open(withoutNotification));
        assertEquals(Website_1589056239_cc386fb898.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void preferencesReachService() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try {
            // With nothing stored, all three switches are on.
            assertSwitches(true, true, true);
            prefs.edit().putBoolean("notification_enabled", false)
                    .putBoolean("notification_vibrate", false).commit();
            // Idling the main looper runs whatever the preference change posted before the
            // switches are read.
            shadowOf(Looper.getMainLooper()).idle();
            // Enabled false turns the subscription off and vibrate false turns vibration off.
            // Sound is untouched and keeps its default, true.
            assertSwitches(false, true, false);
            prefs.edit().putBoolean("notification_sound", false)
                    .putBoolean("notification_vibrate", true).commit();
            shadowOf(Looper.getMainLooper()).idle();
            assertSwitches(false, false, true);
            // A start with values already stored applies them.
            OneSignal.setSubscription(true);
            OneSignal.enableSound(true);
            OneSignal.enableVibrate(true);
            app.onCreate();
            assertSwitches(false, false, true);
        } finally {
            prefs.edit().clear().commit();
            OneSignal.setSubscription(true);
            OneSignal.enableSound(true);
            OneSignal.enableVibrate(true);
        }
    }

    private static void assertSwitches(boolean enabled, boolean sound, boolean vibrate) {
        assertEquals(enabled, OneSignal.isSubscribed());
        assertEquals(sound, OneSignal.isSoundEnabled());
        assertEquals(vibrate, OneSignal.isVibrationEnabled());
    }
}
