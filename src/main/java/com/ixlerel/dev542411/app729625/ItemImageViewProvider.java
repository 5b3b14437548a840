package com.ixlerel.dev542411.app729625;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Interface to provide the view to load an item image into.
 */
public interface ItemImageViewProvider {

    /**
     * Provides the view where the image will be loaded into.
     *
     * @param binding The view binding
     * @return the image view
     */
    View getItemImageViewFromBinding(ViewDataBinding binding);
}
