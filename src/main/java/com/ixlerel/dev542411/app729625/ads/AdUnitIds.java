package com.ixlerel.dev542411.app729625.ads;

/**
 * Names of the app's ad slots.
 */
public final class AdUnitIds {
    /** The slot inside a screen's content. */
    public static final String CONTENT = "content";
}
