// Stand-in for the push service's client. The push server is not rebuilt: the stand-in keeps the
// builder it was started with and the subscription, sound and vibration switches, and hands an
// opened notification to the kept handler.
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    /** Handles a notification the user opened. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** How a notification shows while the app is in focus. */
    public enum OSInFocusDisplayOption {
        None,
        InAppAlert,
        Notification
    }

    /** Start-up options. */
    public static final class Builder {
        private NotificationOpenedHandler notificationOpenedHandler;
        private boolean unsubscribeWhenNotificationsAreDisabled;
        private OSInFocusDisplayOption displayOption;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        /** Whether the service ends the subscription while the user has notifications turned off. */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        /** Starts the service with these options. */
        public void init() {
            // Only records the builder; its display option and unsubscribe flag are never read
            // here, whereas the library applies both.
            started = this;
        }
    }

    private static Builder started;
    private static boolean subscribed = true;
    private static boolean sound = true;
    private static boolean vibration = true;

    public static Builder startInit(Context context) {
        // The context is ignored; the library keeps it to register the device.
        return new Builder();
    }

    public static void setSubscription(boolean enabled) {
        subscribed = enabled;
    }

    public static void enableSound(boolean enabled) {
        sound = enabled;
    }

    public static void enableVibrate(boolean enabled) {
        vibration = enabled;
    }

    public static boolean isSubscribed() {
        return subscribed;
    }

    public static boolean isSoundEnabled() {
        return sound;
    }

    public static boolean isVibrationEnabled() {
        return vibration;
    }

    /**
     * The user opened a notification: the handler of the started service receives it. Returns
     * false when the service has not been started.
     */
    public static boolean open(OSNotificationOpenResult result) {
        if (started == null || started.notificationOpenedHandler == null) {
            return false;
        }
        started.notificationOpenedHandler.notificationOpened(result);
        return true;
    }
}
