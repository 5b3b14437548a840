/*
 * Abstract contract of the interstitial helpers: readiness, enabled state, load state, a check
 * against the activity and a close callback; AdConstants.NONE is the setting for no minimum
 * interval.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;

/**
 * Base of the interstitial ad helpers.
 */
public abstract class InterstitialHelperBase implements AdHelper {

    protected abstract boolean isReady();

    protected abstract boolean isEnabled();

    /**
     * The setting that holds the least time between two interstitials.
     */
    protected abstract int getMinIntervalKey();

    protected abstract boolean canShow(Activity activity);

    protected abstract void onAdClosed();

    protected abstract boolean isLoaded();
}
