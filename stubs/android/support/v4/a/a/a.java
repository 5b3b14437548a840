// Stand-in for the support library's DrawableCompat (shrunk name): wrapping and tinting through
// the framework's Drawable, which tints by itself on this platform.
package android.support.v4.a.a;

import android.graphics.drawable.Drawable;

public class a {

    /**
     * Wraps the drawable for tinting; the framework drawable takes a tint itself, so it is its own
     * wrapper.
     */
    public static Drawable e(Drawable drawable) {
        return drawable;
    }

    public static void a(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
