/*
 * Keeps a lazily filled array of reusable elements that callers fetch by logical position;
 * subclasses decide how elements are created, how arrays are allocated and how stale elements are
 * recycled. ensureCapacity picks one of two modes. In direct mode each position owns its own slot.
 * In recycling mode positions wrap onto a smaller array, and a parallel positions array records
 * which position each slot serves. getElement calls ensureCapacity first, so the first fetch
 * allocates storage, and then returns the slot's element, creating it on first use.
 */
package com.ixlerel.dev542411.app729625;

import java.util.Arrays;

public abstract class ObjectPool<E> {
	/**
	 * Holds the pooled elements; in recycling mode the slot for a position is position %
	 * elements.length.
	 */
	private E[] elements;
	/**
	 * Runs parallel to elements in recycling mode, holding the position each slot currently serves
	 * or -1 when the slot is free; null in direct mode.
	 */
	private int[] positions;
    /**
     * Growth granularity for the elements array; minCapacity starts equal to it, at 8.
     */
    private int chunkSize = 8;
    private int minCapacity = chunkSize;
    /**
     * Logical element count last passed to ensureCapacity; getElement compares it with the array
     * length to pick its mode.
     */
    private int size;
	
	protected abstract void recycleElement(E child);
	protected abstract E createElement();
	protected abstract E[] createArray(int size);



	@SuppressWarnings("null")
	public final void ensureCapacity(int capacity, int size) {
        if (elements != null && capacity > elements.length) {
            // Rounds up to the next whole chunk strictly above capacity: capacity 10 gives 8 * (1
            // + 1) = 16, and capacity 16 gives 24.
            int newLength = chunkSize * (capacity / chunkSize + 1);

            if (positions != null) {
                if (elements == null || elements.length < positions.length) {
                    throw new IllegalStateException("positions.length > elements.length");
                }

                // resize necessary
                E[] newElems = createArray(newLength);
                int[] newPos = new int[newLength];
                Arrays.fill(newPos, -1);

                for (int i = 0; i < positions.length; ++i) {
                    int position = positions[i];

                    if (position != -1) {
                        // the corresponding element should be retained.
                        int newIndex = position % newLength;
                        newElems[newIndex] = elements[i];
                        newPos[newIndex] = position;
                    } else {
                        // the element is dead
                        if (elements[i] != null) {
                            // Slots marked -1 are not carried over, so their elements go to
                            // recycleElement before the old array is dropped.
                            recycleElement(elements[i]);
                        }
                    }
                }

                elements = newElems;
                positions = newPos;
            } else {
                if (elements != null) {
                    E[] newElems = createArray(newLength);

                    // Without positions each index is its own position, so a straight copy keeps
                    // every element where it was.
                    System.arraycopy(elements, 0, newElems, 0, elements.length);

                    elements = newElems;
                }
            }
        }

        if (elements == null) {
            // Recycling mode starts only when size exceeds both capacity and minCapacity, with
            // every position entry set to -1; otherwise the array is sized to hold every position
            // directly.
            if (size > Math.max(capacity, minCapacity)) {
                int newLength = Math.max(capacity, chunkSize);

                elements = createArray(newLength);
                positions = new int[newLength];
                Arrays.fill(positions, -1);
            } else {
                elements = createArray(Math.max(size, capacity));
                positions = null;
            }
        }

        this.size = size;
	}

	/**
	 * Prepares the element with the specified position and returns it.
	 */
	public final E getElement(int position) {
	    // Passing the current length never grows an existing array, so this call allocates
	    // chunkSize slots on the first fetch and otherwise only reapplies the stored size.
	    ensureCapacity(elements != null ? elements.length : chunkSize, size);

        if (elements == null) {
            return null;
        }

        if (elements.length >= size) {
            // no positions array --> non recycling or enough capacity
            // to not worry about recycling!
            if (elements[position] == null) {
                elements[position] = createElement();
            }
        } else {
            // create deterministic index position in current elements
            // array range
            int index = position % elements.length;

            if (elements[index] != null) {
                // An occupied slot that serves a different position has its element recycled and
                // then reused for the requested position, not replaced.
                if (positions == null || positions[index] != position) {
                    recycleElement(elements[index]);
                }
            } else {
                elements[index] = createElement();
            }

            if (positions != null) {
                positions[index] = position;
            }
        }

	    return elements.length >= size ? elements[position] : elements[position % elements.length];
	}
}
