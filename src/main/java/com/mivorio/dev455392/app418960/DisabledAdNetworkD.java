/*
 * An AdNetwork that never shows anything. It reports itself unavailable, names layout 0 and fills
 * nothing. Its show override returns false without touching the activity or parent view, and it
 * keeps the empty lifecycle hooks.
 */
package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdNetworkD extends AdNetwork {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean populateView(final Activity activity, final View ad) {
        return false;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup parentView, final AdPosition position) {
        return false;
    }
}
