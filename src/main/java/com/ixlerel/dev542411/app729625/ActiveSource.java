package com.ixlerel.dev542411.app729625;

/**
 * Interface to provide information, whether the item is active.
 */
public interface ActiveSource {
    /**
     * Reports the item's current active state each time it is asked.
     */
    boolean isActive();
}
