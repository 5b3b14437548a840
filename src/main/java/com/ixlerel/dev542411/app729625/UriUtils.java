/*
 * Static checks and name helpers over android.net.Uri; the scheme tests ignore case and give false
 * for a URI with no scheme.
 */
package com.ixlerel.dev542411.app729625;

import android.net.Uri;

/**
 * Reads links for the Website screen.
 */
public final class UriUtils {

    /**
     * Links of the andromo scheme name one of the app's screens.
     */
    public static boolean isInternalLink(Uri uri) {
        return "andromo".equalsIgnoreCase(uri.getScheme());
    }

    /**
     * Files and content of this device, which the WebView shows itself.
     */
    public static boolean isLocalUri(Uri uri) {
        return "file".equalsIgnoreCase(uri.getScheme()) || "content".equalsIgnoreCase(uri.getScheme());
    }

    /**
     * The link's last path segment, else its host, else the whole link.
     */
    public static String getDisplayName(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = uri.getHost();
        }
        return name == null || name.isEmpty() ? uri.toString() : name;
    }

    /**
     * A file name as a reader would say it: "about_us.html" gives "about us".
     */
    public static String formatDisplayName(String name) {
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name like ".profile" whole; only the last extension goes, so
        // "v1.2.tar" gives "v1.2".
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name.replace('_', ' ').replace('-', ' ').trim();
    }

    /**
     * tel:123 and tel://123 both give tel:123.
     */
    public static Uri toDialUri(Uri uri) {
        String number = uri.getSchemeSpecificPart();
        if (number.startsWith("//")) {
            number = number.substring(2);
        }
        return Uri.fromParts("tel", number, null);
    }
}
