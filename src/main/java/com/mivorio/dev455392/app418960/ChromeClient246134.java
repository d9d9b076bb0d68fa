package com.mivorio.dev455392.app418960;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * While progressOnMenu is set, Website246134's refresh item shows a spinner until the
 * page reaches 100.
 */
final class ChromeClient246134 extends WebChromeClient {
    private final Website246134 screen;

    ChromeClient246134(final Website246134 s) {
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
