/*
 * Interstitial helper whose overrides report not ready, disabled, not loaded and unable to show;
 * it uses AdConstants.NONE as its interval key and ignores close events.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;

public final class NoOpInterstitialHelper extends InterstitialHelperBase {

    @Override protected final boolean isReady() { return false; }

    @Override protected final boolean isEnabled() { return false; }

    @Override protected final int getMinIntervalKey() { return AdConstants.NONE; }

    @Override protected final boolean canShow(Activity activity) { return false; }

    @Override protected final void onAdClosed() {}

    @Override protected final boolean isLoaded() { return false; }
}
