/*
 * Supplies a single integer count through getCount.
 */
package com.ixlerel.dev542411.app729625;

public interface CountProvider<T> {
    int getCount();
}
