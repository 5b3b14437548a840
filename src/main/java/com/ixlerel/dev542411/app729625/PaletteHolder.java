package com.ixlerel.dev542411.app729625;

/**
 * Keeps image palettes by index.
 */
public interface PaletteHolder {
    android.support.v7.d.b getPalette(int index);

    void setPalette(int index, android.support.v7.d.b palette);
}
