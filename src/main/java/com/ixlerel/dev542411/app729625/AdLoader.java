/*
 * Decides for each slot whether it stays visible. A null layout is left alone; otherwise each call
 * makes a new banner helper, and the slot goes GONE unless that helper is enabled and sets up.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Loads the ads of a screen's ad slots.
 */
public final class AdLoader {

    /**
     * Hands the slot to the banner helper; a disabled helper or a failed setup hides the slot. The
     * slot name is not read: the one banner helper serves every slot.
     */
    public static void loadAd(Activity activity, LinearLayout layout, String adUnitId) {
        if (layout == null) {
            return;
        }
        AdHelperBase helper = new NoOpBannerAdHelper();
        // The || short-circuits, so setupAds never runs on a disabled helper.
        if (!helper.isAdEnabled() || !helper.setupAds(activity, layout)) {
            layout.setVisibility(View.GONE);
        }
    }
}
