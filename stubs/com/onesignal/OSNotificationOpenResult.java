// Stand-in for the push service's opened-notification result: the notification, whether the app
// was in focus, and its payload with the launch URL.
package com.onesignal;

public final class OSNotificationOpenResult {

    public static final class OSNotification {
        /** Whether the app was in focus when the notification arrived. */
        public boolean isAppInFocus;
        public OSNotificationPayload payload;
    }

    public static final class OSNotificationPayload {
        /** The launch URL, or null. */
        public String launchURL;
    }

    /** The opened notification; the service may hand none. */
    public OSNotification notification = new OSNotification();

    public OSNotificationOpenResult(boolean appInFocus, String launchUrl) {
        // Always sets notification and its payload, so neither is null in this stub, though the
        // service may hand a result without them.
        notification.isAppInFocus = appInFocus;
        notification.payload = new OSNotificationPayload();
        notification.payload.launchURL = launchUrl;
    }
}
