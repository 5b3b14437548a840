// Stand-in for the support library's DrawableCompat: wrapping and tinting through the framework's
// Drawable, which tints by itself on this platform.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {

    /**
     * Wraps the drawable for tinting; the framework drawable takes a tint itself, so it is its own
     * wrapper.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
