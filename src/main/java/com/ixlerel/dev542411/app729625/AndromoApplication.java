/*
 * Runs once per process at start, after the platform's own setup, then hands itself to
 * NotificationHelper.init.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Application;

/**
 * The app: sets up push notifications when it starts.
 */
public final class AndromoApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationHelper.init(this);
    }
}
