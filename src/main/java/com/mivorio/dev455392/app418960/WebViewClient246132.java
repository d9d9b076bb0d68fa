package com.mivorio.dev455392.app418960;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps Website246132's links in its own WebView; while autoLoad is set it loads them itself.
 */
final class WebViewClient246132 extends WebViewClient {
    private final Website246132 screen;

    WebViewClient246132(final Website246132 s) {
        screen = s;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (screen.autoLoad) {
            view.loadUrl(url);
        }
        return screen.autoLoad;
    }
}
