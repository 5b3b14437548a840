/*
 * Native ad helper whose overrides report ads disabled: setup and item display both return false,
 * and the ad type is 0.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpNativeAdHelper extends AdHelperBase {

    @Override protected final boolean isAdEnabled() { return false; }

    @Override protected final boolean setupAds(Activity activity, View adsRootGroup) { return false; }

    @Override protected final int getAdType() { return 0; }

    @Override public final boolean showItemAd(Activity activity, ViewGroup adRootItemView, int position) {
        return false;
    }
}
