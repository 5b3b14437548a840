/*
 * Answers two questions about the device, whether the shared Pictures folder can take a file and
 * whether the system wallpaper service is on, and opens the system wallpaper screen.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;

/**
 * How this device sets a wallpaper.
 */
public final class WallpaperCompat {

    /**
     * The "set as" flow exports the photo to the shared Pictures folder, which apps write as files
     * only while external storage is mounted and before scoped storage (Android 10).
     */
    public static boolean prefersAttachIntent() {
        // Both must hold, below Q and storage mounted; a device on Q or later gives false whatever
        // the storage state.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Whether the system runs its wallpaper service, which brings its own wallpaper screen.
     */
    public static boolean hasFallbackScreen() {
        Resources system = Resources.getSystem();
        // getIdentifier gives 0 when the system has no such bool, and the check keeps getBoolean
        // from throwing Resources.NotFoundException.
        int id = system.getIdentifier("config_enableWallpaperService", "bool", "android");
        return id != 0 && system.getBoolean(id);
    }

    /**
     * Opens the system's own wallpaper screen.
     */
    public static void openFallbackScreen(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SET_WALLPAPER));
    }
}
