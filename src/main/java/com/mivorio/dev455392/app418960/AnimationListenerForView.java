/*
 * Holds one view and, when the animation it is attached to ends, sets that view GONE; start and
 * repeat do nothing.
 */
package com.mivorio.dev455392.app418960;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view (GONE) once its slide-out animation ends.
 */
final class AnimationListenerForView implements Animation.AnimationListener {
    private final View view;

    AnimationListenerForView(final View v) {
        view = v;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE rather than INVISIBLE also frees the view's layout space once it has slid out.
        view.setVisibility(View.GONE);
    }
}
