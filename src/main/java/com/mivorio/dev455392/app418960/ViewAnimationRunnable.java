/*
 * When run, starts a stored animation on a weakly held view. It does nothing if the view was
 * collected, no animation was given, or the view is GONE.
 */
package com.mivorio.dev455392.app418960;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ViewAnimationRunnable implements Runnable {
    /**
     * Held weakly so a delayed post does not keep a discarded view alive while it waits in the
     * Handler queue.
     */
    private final WeakReference viewRef;
    private final Animation animation;

    public ViewAnimationRunnable(final View v, final Animation a) {
        viewRef = new WeakReference(v);
        animation = a;
    }

    @Override
    public final void run() {
        final View v = (View) viewRef.get();
        if (v == null) {
            return;
        }
        if (animation == null) {
            return;
        }
        if (v.getVisibility() != View.GONE) {
            v.startAnimation(animation);
        }
    }
}
