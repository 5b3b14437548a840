/*
 * One == comparison, kept as a named call for equals methods to chain.
 */
package com.ixlerel.dev542411.app729625;

/**
 * Equality of int fields, for equals methods.
 */
public final class IntEquality {

    public static boolean equal(int a, int b) {
        return a == b;
    }
}
