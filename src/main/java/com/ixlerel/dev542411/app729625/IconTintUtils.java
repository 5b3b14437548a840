/*
 * Tints a menu item's icon with the given color, and does nothing when the item or its icon is
 * null.
 */
package com.ixlerel.dev542411.app729625;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.MenuItem;

public final class IconTintUtils {

    public static void tintMenuIcon(MenuItem item, int color) {
        if (item != null) {
            Drawable normalDrawable = item.getIcon();
            if (normalDrawable != null) {
                Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
                // Tinting the mutated wrapper keeps the color from spreading to other drawables
                // that share this icon's state.
                DrawableCompat.setTint(wrapDrawable.mutate(), color);
                item.setIcon(wrapDrawable);
            }
        }
    }
}
