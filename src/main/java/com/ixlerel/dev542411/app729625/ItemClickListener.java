/*
 * Callback receiving the clicked view together with its BindingViewHolder.
 */
package com.ixlerel.dev542411.app729625;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, BindingViewHolder vh);
}
