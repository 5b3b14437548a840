/*
 * Declares a second name for AdHelper, adding no members of its own.
 */
package com.ixlerel.dev542411.app729625;

public interface AdHelperAlias extends AdHelper {
}
