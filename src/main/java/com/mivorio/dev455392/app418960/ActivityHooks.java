package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Joins the screens' lifecycle and launches to the ad layer. This build shows DisabledAdNetworkA,
 * and its fallback scan is switched off, so nothing is added to a screen's layout.
 */
final class ActivityHooks {
    private static final AdNetwork network = new DisabledAdNetworkA();
    private static final FallbackController fallback = new FallbackNetworkManager();

    /**
     * Shows the network in parentView; where it shows nothing, the fallback scan takes over,
     * from its first position when resetFallback is true.
     */
    static void attachAds(final Activity activity, final ViewGroup parentView, final AdPosition position,
                          final boolean resetFallback) {
        if (!network.show(activity, parentView, position)) {
            if (resetFallback) {
                fallback.resetFallbackIndex();
            }
            fallback.showNextFallbackNetwork(activity, parentView);
        }
    }

    static void onActivityStart(final Activity activity) {
        FallbackNetworkManager.onStart();
    }

    static void onActivityStop(final Activity activity) {
        FallbackNetworkManager.onStop();
    }

    static void onActivityPause(final Activity activity) {
        FallbackNetworkManager.onPause(activity);
    }

    static void onActivityResume(final Activity activity) {
        FallbackNetworkManager.onResume(activity);
    }

    static void onActivityDestroy(final Activity activity) {
        FallbackNetworkManager.onDestroy(activity);
    }

    static void onActivityBackPressed(final Activity activity) {
        FallbackNetworkManager.noOp();
    }

    static void beforeLaunch() {
        FallbackNetworkManager.noOp();
    }

    static void launch(final Activity fromActivity, final IntentLaunchTask task) {
        task.run();
    }
}
