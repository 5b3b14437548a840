/*
 * Both methods return a Uri for the Website screen's intents and open nothing themselves.
 */
package com.ixlerel.dev542411.app729625;

import android.net.Uri;

/**
 * Makes the URIs the Website screen's intents carry.
 */
public final class IntentBuilder {

    /**
     * The URI the link's intent is made with. The link action code is not read.
     */
    public static Uri withLinkAction(Uri uri, int linkAction) {
        return uri;
    }

    /**
     * The URI handed to the browser, its scheme in lower case as browsers match it.
     */
    public static Uri toExternalUri(Uri uri) {
        return uri.normalizeScheme();
    }
}
