// Stand-in for the analytics service, which can't be had here: it only logs each screen's class name.
package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.util.Log;

final class SessionTracker {
    static void track(final Activity activity) {
        Log.i("SessionTracker", activity.getClass().getName());
    }
}
