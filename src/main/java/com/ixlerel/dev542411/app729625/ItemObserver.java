package com.ixlerel.dev542411.app729625;

/**
 * Observes the item a BindingViewHolder shows.
 */
public interface ItemObserver {
}
