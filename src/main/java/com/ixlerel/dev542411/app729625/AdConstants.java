package com.ixlerel.dev542411.app729625;

/**
 * Values shared by the ad helpers.
 */
public final class AdConstants {
    /** No setting: an interstitial helper with no minimum interval between ads. */
    public static final int NONE = 0;
}
