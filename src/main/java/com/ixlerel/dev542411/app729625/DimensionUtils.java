/*
 * Turns dp into pixels through the display metrics of the given context.
 */
package com.ixlerel.dev542411.app729625;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes for the display.
 */
public final class DimensionUtils {

    /**
     * dp to whole pixels for the display's density: 8dp at density 2 gives 16px.
     */
    public static int dpToPx(Context context, float dp) {
        // It rounds rather than truncates: 1.5dp at density 1.5 is 2.25px and gives 2, and 0.7px
        // gives 1.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
