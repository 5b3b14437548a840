/*
 * Reads this app's own version code from the package manager, giving -1 when the lookup fails.
 */
package com.ixlerel.dev542411.app729625;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public final class AppVersion {

    /**
     * The version code of the installed package, -1 when the package is not found.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra package details; only versionCode is read, the deprecated
            // int form, hence the suppression.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
