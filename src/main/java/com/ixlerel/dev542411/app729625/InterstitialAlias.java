/*
 * Declares an interstitial-specific name for AdHelper, adding no members.
 */
package com.ixlerel.dev542411.app729625;

public interface InterstitialAlias extends AdHelper {
}
