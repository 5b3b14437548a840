/*
 * Abstract contract shared by the banner, native and rewarded helpers. AdLoader asks isAdEnabled
 * first and calls setupAds only when it is true, hiding the slot when either answers false;
 * showItemAd serves list rows on its own.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the banner, native and rewarded ad helpers.
 */
public abstract class AdHelperBase implements AdHelper {

    protected abstract boolean isAdEnabled();

    /**
     * Sets the ads up inside the given root; false when that fails.
     */
    protected abstract boolean setupAds(Activity activity, View adsRootGroup);

    protected abstract int getAdType();

    /**
     * Shows an ad in a list item; false when none was shown.
     */
    public abstract boolean showItemAd(Activity activity, ViewGroup adRootItemView, int position);
}
