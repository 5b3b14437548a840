/*
 * Built from a Context and then serialised into PhotoViewerFragment arguments, so a page reads the
 * fade time back after recreation without needing a Context.
 */
package com.ixlerel.dev542411.app729625;

import android.content.Context;

import java.io.Serializable;

/**
 * What a photo page takes from its screen, kept with the page's arguments.
 */
public final class PhotoSettings implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * How long captions take to fade in or out, the platform's short animation time.
     */
    final long captionFadeMillis;

    private PhotoSettings(long captionFadeMillis) {
        this.captionFadeMillis = captionFadeMillis;
    }

    public static PhotoSettings from(Context context) {
        // getInteger gives an int of milliseconds, widened here to long.
        return new PhotoSettings(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }
}
