// Stand-in for an ad service, which is not rebuilt here: it is never available and has no layout.
package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.view.View;

public final class InterstitialAdNetwork extends AdNetwork {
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
}
