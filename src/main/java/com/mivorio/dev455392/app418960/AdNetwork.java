/*
 * Base for ad providers: a subclass reports whether it is available, names a layout and fills it,
 * and show inflates that layout into a parent view. For the UP and DOWN positions, when the device
 * is connected, a slide-off animation is scheduled 20 seconds after the ad is added. The package
 * fields active and controller are set by FallbackNetworkManager when it picks a network. The
 * lifecycle hooks are empty unless a subclass overrides them.
 */
package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
    boolean active;
    private boolean initialized;
    FallbackController controller;

    {
        active = false;
        initialized = false;
    }

    protected void onResume(final Activity activity) {
    }

    protected abstract boolean isAvailable();

    protected abstract int getLayoutResId();

    protected abstract boolean populateView(Activity contextActivity, View adView);

    /**
     * Returns false when either argument is null, when isAvailable is false or when inflation
     * yields null. Otherwise it adds the view and returns true, whether or not an animation was
     * scheduled. The result of populateView is not used.
     */
    public boolean show(final Activity activity, final ViewGroup parentView, final AdPosition position) {
        if (activity == null || parentView == null) {
            return false;
        }
        final LayoutInflater inflater = activity.getLayoutInflater();
        final int layoutResId = getLayoutResId();
        View adView = null;
        if (isAvailable() && inflater != null) {
            // Inflating with a null root means the layout's own root layout parameters are not
            // applied; addView gives the view default ones instead.
            adView = inflater.inflate(layoutResId, null);
            if (adView != null) {
                populateView(activity, adView);
            }
        }
        if (adView == null) {
            return false;
        }
        parentView.addView(adView);

        // Any other position leaves the ad in place with no animation.
        switch (position) {
            case UP: {
                // Offline devices keep the ad on screen, since no animation is posted.
                if (ConnectivityChecker.isConnected(activity)) {
                    final Handler h = new Handler();

                    // RELATIVE_TO_SELF with a Y target of -1.0 moves the view up by its own full
                    // height, off the top. DOWN uses 1.0 to move it down by its height instead.
                    final TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                            0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                            TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                    animation.setDuration(500);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new AnimationListenerForView(adView));
                    // The new Handler binds to the calling thread's Looper, so show needs a thread
                    // that has one. The runnable starts the 500 ms animation 20000 ms later.
                    h.postDelayed(new ViewAnimationRunnable(adView, animation), 20000);
                    return true;
                }
                break;
            }
            case DOWN: {
                if (ConnectivityChecker.isConnected(activity)) {
                    final Handler h = new Handler();

                    final TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                            0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                    animation.setDuration(500);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new AnimationListenerForView(adView));
                    h.postDelayed(new ViewAnimationRunnable(adView, animation), 20000);
                    return true;
                }
                break;
            }
        }
        return true;
    }

    protected void onPause(final Activity activity) {
    }

    protected void onDestroy(final Activity activity) {
    }
}
