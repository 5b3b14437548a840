package com.ixlerel.dev542411.app729625;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Locates the image, title and subtitle views inside the view that a binding is bound to.
 */
public interface BindingViewFinder {

    /*
     * Find image view within the view bound by the binding
     *
     * @param binding The view binding
     */
    View findImageView(ViewDataBinding binding);

    /*
     * Find the title view within the view bound by the binding
     *
     * @param binding The view binding
     */
    View findTitleView(ViewDataBinding binding);

    /*
     * Find the subtitle view within the view bound by the binding
     *
     * @param binding The view binding
     */
    View findSubtitleView(ViewDataBinding binding);
}
