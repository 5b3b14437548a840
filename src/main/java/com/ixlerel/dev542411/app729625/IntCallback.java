package com.ixlerel.dev542411.app729625;

/**
 * Callback for an integer value.
 */
public interface IntCallback {
    void onResult(int value);
}
