/*
 * Abstract ContentProvider base keeping a per-thread transaction flag, null until set.
 */
package com.ixlerel.dev542411.app729625;

import android.content.ContentProvider;

abstract public class SQLiteContentProvider extends ContentProvider {

    private final ThreadLocal<Boolean> inTransaction = new ThreadLocal<>();

}
