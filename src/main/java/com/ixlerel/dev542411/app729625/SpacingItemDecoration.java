/*
 * Gives each RecyclerView item half the requested spacing on every side and pads the list by the
 * same half, so gaps between items and at the edges both equal the full spacing.
 */
package com.ixlerel.dev542411.app729625;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(Context context, float spacingDp) {
        // Example: 16dp gives 8dp per side, so neighbours add up to 16dp, and edge items get 8dp
        // padding plus 8dp offset.
        spacing = DimensionUtils.dpToPx(context, spacingDp / 2F);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the left padding is checked, so padding is set once rather than on every call.
        if (parent.getPaddingLeft() != spacing) {
            parent.setPadding(spacing, spacing, spacing, spacing);
            parent.setClipToPadding(false);
        }
        outRect.top = spacing;
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
