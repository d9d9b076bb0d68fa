package com.mivorio.dev455392.app418960;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * While progressOnMenu is set, Website246151's refresh item shows a spinner until the
 * page reaches 100.
 */
final class ChromeClient246151 extends WebChromeClient {
    private final Website246151 screen;

    ChromeClient246151(final Website246151 s) {
        screen = s;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int progressPercent) {
        if (screen.progressOnMenu) {
            if (progressPercent >= 100) {
                screen.hideActionBarProgress();
            } else {
                screen.showActionBarProgress();
            }
        }
    }
}
