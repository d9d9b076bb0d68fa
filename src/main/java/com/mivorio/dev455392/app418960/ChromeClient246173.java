package com.mivorio.dev455392.app418960;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * While progressOnMenu is set, Website246173's refresh item shows a spinner until the
 * page reaches 100.
 */
final class ChromeClient246173 extends WebChromeClient {
    private final Website246173 screen;

    ChromeClient246173(final Website246173 s) {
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
