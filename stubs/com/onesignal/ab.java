// Stand-in for the push service's opened-notification result (shrunk name ab): the notification,
// whether the app was in focus, and its payload with the launch URL.
package com.onesignal;

public final class ab {

    public static final class Notification {
        /** Whether the app was in focus when the notification arrived. */
        public boolean a;
        public Payload d;
    }

    public static final class Payload {
        /** The launch URL, or null. */
        public String k;
    }

    /** The opened notification; the service may hand none. */
    public Notification a = new Notification();

    public ab(boolean appInFocus, String launchUrl) {
        a.a = appInFocus;
        a.d = new Payload();
        a.d.k = launchUrl;
    }
}
