/*
 * Supplies ViewHolderArray elements to ObjectPool: each is created with capacity 10, and on
 * recycle its palettes are cleared while its backing array is kept for reuse.
 */
package com.ixlerel.dev542411.app729625;

import android.support.v7.widget.RecyclerView;

public final class ViewHolderPool extends ObjectPool {
    private int capacity = 10;
    public RecyclerView.AdapterDataObserver observer;

    @Override
    protected final Object createElement() {
        return new ViewHolderArray(capacity);
    }

    @Override
    protected final void recycleElement(Object element) {
        ViewHolderArray item = (ViewHolderArray) element;
        if (item.entries != null) {
            while (item.size > 0) {
                // Clears from the top index down and leaves size at 0, so the next user sees an
                // empty array.
                item.entries[--item.size] = null;
            }
        }
    }

    @Override
    protected final Object[] createArray(int count) {
        return new ViewHolderArray[count];
    }
}
