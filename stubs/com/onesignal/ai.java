// Stand-in for the push service's client (shrunk name ai). The push server is not rebuilt: the
// stand-in keeps the builder it was started with and the subscription, sound and vibration
// switches, and hands an opened notification to the kept handler.
package com.onesignal;

import android.content.Context;

public final class ai {

    /** Handles a notification the user opened. */
    public interface i {
        void a(ab result);
    }

    /** How a notification shows while the app is in focus. */
    public enum k {
        /** Not shown. */
        a,
        /** As an in-app alert. */
        b,
        /** As a notification. */
        c
    }

    /** Start-up options. */
    public static final class a {
        /** The opened-notification handler. */
        public i b;
        /** Whether the notification's launch URL is left to the handler. */
        public boolean f;
        /** The in-focus display option. */
        public k i;
    }

    /** Settings the service reads. */
    public static final class Settings {
        /** Whether the service opens launch URLs itself. */
        public boolean h = true;
    }

    private static final Settings settings = new Settings();
    private static a started;
    private static boolean subscribed = true;
    private static boolean sound = true;
    private static boolean vibration = true;

    public static a b(Context context) {
        return new a();
    }

    /** Starts the service with the builder's options. */
    public static void a(a builder) {
        started = builder;
    }

    public static Settings c() {
        return settings;
    }

    /** Subscription on or off. */
    public static void c(boolean enabled) {
        subscribed = enabled;
    }

    /** Sound on or off. */
    public static void b(boolean enabled) {
        sound = enabled;
    }

    /** Vibration on or off. */
    public static void a(boolean enabled) {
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
    public static boolean open(ab result) {
        if (started == null || started.b == null) {
            return false;
        }
        started.b.a(result);
        return true;
    }
}
