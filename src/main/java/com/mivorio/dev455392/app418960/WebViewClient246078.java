package com.mivorio.dev455392.app418960;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps Website246078's links in its own WebView; while autoLoad is set it loads them itself.
 */
final class WebViewClient246078 extends WebViewClient {
    private final Website246078 screen;

    WebViewClient246078(final Website246078 s) {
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
