/*
 * A ViewPager with only the two-argument constructor, the one the layout inflater calls; making it
 * in code needs an AttributeSet.
 */
package com.ixlerel.dev542411.app729625;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The photo viewer's pager, inflated from its layout.
 */
public final class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
