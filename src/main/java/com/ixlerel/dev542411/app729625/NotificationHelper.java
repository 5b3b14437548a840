/*
 * Connects OneSignal to the app: init stores the context, starts OneSignal with a handler for
 * opened notifications, and keeps OneSignal's subscription, sound and vibration in line with three
 * boolean preferences. When a notification is opened, the handler sends an http or https launch
 * URL to an external viewer, maps a URL with the custom scheme to an activity listed in a
 * string-array resource, and otherwise brings up the app's launch activity if the app was not in
 * focus. The handler reads the static context, so init must run before any notification is opened.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

/**
 * Helper class for handling OneSignal notifications.
 */
public final class NotificationHelper {
    /**
     * Set by init and read by the opened handler to start activities, so it is null until init
     * runs.
     */
    private static Context appContext;
    /**
     * Kept in a static field because SharedPreferences holds its listeners only weakly; a listener
     * held in a local variable could be collected and stop receiving changes.
     */
    private static SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    private static final OneSignal.NotificationOpenedHandler notificationHandler =
        new OneSignal.NotificationOpenedHandler() {
            @Override
            public final void notificationOpened(OSNotificationOpenResult result) {
                if (result.notification != null && result.notification.payload != null)
                {
                    String url = result.notification.payload.launchURL;
                    if (url != null && !url.isEmpty()) {
                        // Any URL starting with http, including https, opens in an external
                        // viewer; NEW_TASK is required because a non-activity context starts it.
                        if (url.startsWith("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appContext.startActivity(intent);
                            return;
                        } else if (url.startsWith("andromo://")) {
                            String target = url.split("://", 2)[1];
                            // A name with no match in the resource cannot be loaded, so the catch
                            // below sends control on to the launch-activity fallback.
                            String activityClassName = resolveActivityClassName(appContext, target);
                            try {
                                ClassLoader cl = appContext.getClassLoader();
                                Class<?> activityClass = cl.loadClass(activityClassName);
                                // Only a class that extends Activity is started; any other class
                                // also falls through to the fallback.
                                if (Activity.class.isAssignableFrom(activityClass)) {
                                    Intent intent = new Intent(appContext, activityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    appContext.startActivity(intent);
                                    return;
                                }
                            } catch (Throwable ignore) {
                                // the activity class was not found in current build, fall through to the default behavior
                            }
                        }
                    }
                }
                // fall back to the app's launch activity
                if (result.notification == null || !result.notification.isAppInFocus) {
                    // Reached only when no URL was handled; if the app is already in focus,
                    // nothing is started.
                    Intent intent = appContext.getPackageManager()
                        .getLaunchIntentForPackage(appContext.getPackageName());
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        appContext.startActivity(intent);
                    }
                }
            }
        };

    public static void init(Context context) {
        // Stored before OneSignal starts so the handler already has a context when the first
        // notification is opened.
        appContext = context;

        OneSignal.Builder builder = OneSignal.startInit(context);
        builder.setNotificationOpenedHandler(notificationHandler);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        // The builder unsubscribes when the system blocks notifications and shows notifications as
        // system notifications even while the app is in focus.
        builder.init();

        // preferences listener
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Applies the stored values once now, because the listener fires only on later changes.
        applyNotificationPrefs(prefs);
        preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                // A change to any preference key reapplies all three values, not just a change to
                // the notification keys.
                applyNotificationPrefs(prefs);
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    /**
     * Matches the simple name case-insensitively against the activity_000_classes string array and
     * prefixes the package name, so gallery matching Gallery gives package.Gallery; returns an
     * empty string when nothing matches.
     */
    static String resolveActivityClassName(Context context, String activityClassSimpleName) {
        int[] arrayResIds = {R.array.activity_000_classes};
        // The bound 0 must stay equal to the last index of arrayResIds, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        for (int id = 0; id <= 0; id++) {
            int resId = arrayResIds[id];
            for (final String className : context.getResources().getStringArray(resId)) {
                if (className.equalsIgnoreCase(activityClassSimpleName)) {
                    return context.getPackageName() + "." + className;
                }
            }
        }
        return "";
    }

    private static void applyNotificationPrefs(SharedPreferences prefs) {
        // Each flag defaults to true, so a missing preference leaves notifications on with sound
        // and vibration.
        boolean enabled = prefs.getBoolean("notification_enabled", true);
        boolean sound = prefs.getBoolean("notification_sound", true);
        boolean vibrate = prefs.getBoolean("notification_vibrate", true);
        OneSignal.setSubscription(enabled);
        OneSignal.enableSound(sound);
        OneSignal.enableVibrate(vibrate);
    }
}
