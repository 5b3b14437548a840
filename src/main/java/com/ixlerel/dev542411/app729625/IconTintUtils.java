package com.ixlerel.dev542411.app729625;

import android.graphics.drawable.Drawable;
import android.support.v4.a.a.a;
import android.view.MenuItem;

public final class IconTintUtils {

    /**
     * A null item or an item without an icon is left untouched.
     */
    public static void tintMenuIcon(MenuItem item, int color) {
        if (item != null) {
            Drawable normalDrawable = item.getIcon();
            if (normalDrawable != null) {
                Drawable wrapDrawable = a.e(normalDrawable);
                // Mutating first keeps the tint from reaching other users of the same icon
                // drawable.
                a.a(wrapDrawable.mutate(), color);
                item.setIcon(wrapDrawable);
            }
        }
    }
}
