/*
 * Checks the small list and icon helpers under Robolectric: menu-icon tinting, the spacing item
 * decoration, the binding view holder, and the palette array and the pool that hands such arrays
 * out by position. Each test builds its subjects fresh from the application context and shares no
 * state with another. The pool tests pin down slot reuse. An element stays tied to its position
 * until a different position lands on the same slot, which empties it. When the pool grows, the
 * elements already built are kept.
 */
package com.ixlerel.dev542411.app729625;

import static org.junit.Assert.*;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListHelpersTest {
    /**
     * Fully opaque, so a pixel drawn in this colour reads back exactly, with no blending against
     * the transparent bitmap.
     */
    private static final int TINT = 0xFF3366CC;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void menuIconTintDrawsTheColourAndSkipsMissingIcons() {
        RoboMenuItem item = new RoboMenuItem();
        item.setIcon(new ColorDrawable(0xFFFFFFFF));
        IconTintUtils.tintMenuIcon(item, TINT);
        Drawable icon = item.getIcon();
        // The tinted icon is drawn into a 4x4 bitmap and its centre pixel is read. A white
        // ColorDrawable has to come out as TINT, so the tint replaces the colour rather than
        // leaving white.
        Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A drawable with empty bounds draws nothing, so the bounds are set before draw.
        icon.setBounds(0, 0, 4, 4);
        icon.draw(new Canvas(bmp));
        assertEquals(TINT, bmp.getPixel(2, 2));

        // a null item and an item without an icon are left alone
        IconTintUtils.tintMenuIcon(null, TINT);
        RoboMenuItem iconless = new RoboMenuItem();
        IconTintUtils.tintMenuIcon(iconless, TINT);
        assertNull(iconless.getIcon());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void spacingGivesHalfOnEveryEdgeAndPadsParentOnce() {
        // Held in an array so the anonymous subclass can change it.
        final int[] paddingCalls = {0};
        RecyclerView parent = new RecyclerView(ctx) {
            @Override
            public void setPadding(int l, int t, int r, int b) {
                paddingCalls[0]++;
                super.setPadding(l, t, r, b);
            }
        };
        // Zeroed after the parent is built, so only setPadding calls made by the decoration are
        // counted.
        paddingCalls[0] = 0;
        SpacingItemDecoration deco = new SpacingItemDecoration(ctx, 16F);
        Rect first = new Rect();
        Rect second = new Rect();
        deco.getItemOffsets(first, new View(ctx), parent, new RecyclerView.State());
        deco.getItemOffsets(second, new View(ctx), parent, new RecyclerView.State());
        assertEquals(new Rect(16, 16, 16, 16), first);
        assertEquals(first, second);
        // Two offset calls but one setPadding: the parent is padded only the first time.
        assertEquals(1, paddingCalls[0]);
        assertEquals(16, parent.getPaddingLeft());
        assertEquals(16, parent.getPaddingTop());
        assertEquals(16, parent.getPaddingRight());
        assertEquals(16, parent.getPaddingBottom());
        assertFalse(parent.getClipToPadding());
    }

    @Test
    public void bindingViewHolderShowsRootAndBindsItselfAsVariable49() {
        View root = new View(ctx);
        final Object[] set = new Object[2];
        // The override records the last variable set. The holder's constructor alone must hand
        // itself to the binding under id 49.
        ViewDataBinding binding = new ViewDataBinding(root) {
            @Override
            public boolean setVariable(int variableId, Object value) {
                set[0] = variableId;
                set[1] = value;
                return true;
            }
        };
        BindingViewHolder holder = new BindingViewHolder(binding);
        assertSame(root, holder.itemView);
        assertEquals(49, set[0]);
        assertSame(holder, set[1]);
    }

    @Test
    public void viewHolderArrayIgnoresIndexesOutsideCapacity() {
        // Capacity 2 makes indexes 2 and -1 out of range. They are dropped without throwing. size
        // follows the highest index set: 1 gives 2, where the dropped index 2 would have made it
        // 3.
        ViewHolderArray array = new ViewHolderArray(2);
        Palette kept = new Palette(1);
        array.setPalette(1, kept);
        array.setPalette(2, new Palette(2));
        array.setPalette(-1, new Palette(3));
        assertSame(kept, array.getPalette(1));
        assertNull(array.getPalette(0));
        assertEquals(2, array.size);
    }

    @Test
    public void viewHolderArraysWithEqualPalettesAreEqual() {
        // Equality goes by the palettes held and their count. Equal contents in distinct objects
        // match with equal hash codes, while a different palette or an extra entry does not.
        ViewHolderArray one = new ViewHolderArray();
        ViewHolderArray two = new ViewHolderArray();
        ViewHolderArray other = new ViewHolderArray();
        ViewHolderArray longer = new ViewHolderArray();
        one.setPalette(0, new Palette(1, 2));
        two.setPalette(0, new Palette(1, 2));
        other.setPalette(0, new Palette(3));
        longer.setPalette(0, new Palette(1, 2));
        longer.setPalette(1, new Palette(1, 2));
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        assertFalse(one.equals(other));
        assertFalse(one.equals(longer));
    }

    @Test
    public void poolKeepsElementPerPositionUntilAnotherTakesItsSlot() {
        ViewHolderPool pool = new ViewHolderPool();
        // With 8 slots, position 11 shares position 3's slot, while 4 has a slot of its own.
        pool.ensureCapacity(8, 20);
        ViewHolderArray three = (ViewHolderArray) pool.getElement(3);
        three.setPalette(0, new Palette(1));
        assertSame(three, pool.getElement(3));
        assertEquals(1, three.size);
        assertNotSame(three, pool.getElement(4));
        // Giving the slot to position 11 returns the same object, but emptied: size 0 and no
        // palette.
        assertSame(three, pool.getElement(11));
        assertEquals(0, three.size);
        assertNull(three.getPalette(0));
    }

    @Test
    public void poolKeepsElementsAcrossGrowth() {
        ViewHolderPool plain = new ViewHolderPool();
        plain.ensureCapacity(8, 8);
        Object five = plain.getElement(5);
        // Growing from 8 to 16 keeps the element already built for position 5.
        plain.ensureCapacity(16, 8);
        assertSame(five, plain.getElement(5));

        ViewHolderPool recycling = new ViewHolderPool();
        recycling.ensureCapacity(8, 30);
        ViewHolderArray eleven = (ViewHolderArray) recycling.getElement(11);
        eleven.setPalette(0, new Palette(1));
        // After growth to 16, position 11 no longer shares slot 3, yet it must still find its own
        // element with the palette set before.
        recycling.ensureCapacity(16, 30);
        assertSame(eleven, recycling.getElement(11));
        assertEquals(1, eleven.size);
    }
}
