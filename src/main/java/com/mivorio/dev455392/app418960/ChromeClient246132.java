package com.mivorio.dev455392.app418960;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * While progressOnMenu is set, Website246132's refresh item shows a spinner until the
 * page reaches 100.
 */
final class ChromeClient246132 extends WebChromeClient {
    private final Website246132 screen;

    ChromeClient246132(final Website246132 s) {
        screen = s;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int progressPercent) {
        if (screen.progressOnMenu) {
            if (progressPercent >= 100) {
                screen.hideProgress();
            } else {
                screen.showProgress();
            }
        }
    }
}
