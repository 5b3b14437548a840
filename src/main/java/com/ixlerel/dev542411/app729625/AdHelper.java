package com.ixlerel.dev542411.app729625;

/**
 * The type of the app's ad helpers.
 */
public interface AdHelper {
}
