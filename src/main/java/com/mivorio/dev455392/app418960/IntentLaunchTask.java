/*
 * Wraps an activity and an intent as a Runnable, so that a launch can be passed along and started
 * whenever run is called.
 */
package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class IntentLaunchTask implements Runnable {
    private final Activity fromActivity;
    private final Intent intent;

    IntentLaunchTask(final Activity a, final Intent i) {
        fromActivity = a;
        intent = i;
    }

    @Override
    public final void run() {
        // startActivity throws ActivityNotFoundException if nothing handles the intent, and run
        // does not catch it.
        fromActivity.startActivity(intent);
    }
}
