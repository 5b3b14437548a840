/*
 * Passes straight to the support FileProvider; the file must lie under a root the provider
 * declared for that authority, or it throws IllegalArgumentException.
 */
package com.ixlerel.dev542411.app729625;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Gives the app's private files content:// URIs other apps can read.
 */
public final class FileProviderWrapper {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
