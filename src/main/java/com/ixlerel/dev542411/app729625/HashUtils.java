/*
 * Each call folds one field into a running hash as 37 * seed + value, so callers chain calls field
 * by field.
 */
package com.ixlerel.dev542411.app729625;

import java.util.Arrays;

/**
 * Folds fields into a hash code, for hashCode methods.
 */
public final class HashUtils {
    private static final int PRIME = 37;

    public static int hash(int seed, int value) {
        // hash(1, 5) gives 37 + 5 = 42; int overflow wraps.
        return PRIME * seed + value;
    }

    /**
     * The array's contents count, not its identity.
     */
    public static int hash(int seed, Object[] values) {
        return PRIME * seed + Arrays.hashCode(values);
    }
}
