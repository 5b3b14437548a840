/*
 * Holds Palette values by index in a fixed-capacity array that is allocated on the first write,
 * implementing PaletteHolder's get and set; ViewHolderPool creates and clears these.
 */
package com.ixlerel.dev542411.app729625;

import android.support.v7.graphics.Palette;

import java.util.Arrays;

public final class ViewHolderArray implements PaletteHolder {
    private int capacity;
    Palette[] entries;
    /**
     * One past the highest index ever given a non-null palette; reads at or past it return null.
     */
    int size;

    public ViewHolderArray() {
        this(10);
    }

    public ViewHolderArray(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Palette getPalette(int index) {
        if (index >= 0 && index < size && entries != null) {
            return entries[index];
        }
        return null;
    }

    @Override
    public final void setPalette(int index, Palette palette) {
        if (index >= 0 && index < capacity) {
            if (entries == null) {
                // Allocated lazily, so an instance that is never written holds no array; indices
                // outside 0 to capacity-1 are ignored.
                entries = new Palette[capacity];
            }
            entries[index] = palette;

            // Example: setting index 3 on an empty array makes size 4, and slots 0 to 2 read null;
            // setting null never shrinks size.
            if (palette != null && index >= size) {
                size = index + 1;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!getClass().equals(o.getClass())) {
            return false;
        }
        ViewHolderArray other = (ViewHolderArray) o;
        // Compares the whole backing arrays, including slots beyond size.
        return IntEquality.equal(size, other.size) && Arrays.equals(entries, other.entries);
    }

    @Override
    public final int hashCode() {
        int startingInitial = 23;
        startingInitial = HashUtils.hash(startingInitial, size);
        return HashUtils.hash(startingInitial, entries);
    }

    @Override
    public final String toString() {
        String str = getClass().getName() + "{";
        for (int i = 0; i < size; ++i) {
            if (i > 0) {
                str += ", ";
            }
            str += entries[i] == null ? (i + ":null") : (i + ":" + entries[i].toString());
        }
        return str + "}";
    }
}
