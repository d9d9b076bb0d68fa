package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.view.View;

/**
 * Chooses the next ad network to try when the first one shows nothing.
 */
public interface FallbackController {
    void resetFallbackIndex();

    void showNextFallbackNetwork(Activity contextActivity, View parentView);
}
