/*
 * Get and set of a Palette by integer index, for colours extracted from images.
 */
package com.ixlerel.dev542411.app729625;

import android.support.v7.graphics.Palette;

/**
 * Keeps image palettes by index.
 */
public interface PaletteHolder {
    Palette getPalette(int index);

    void setPalette(int index, Palette palette);
}
