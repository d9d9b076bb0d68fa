package com.mivorio.dev455392.app418960;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in Website246173 to whichever app views its URL.
 */
final class WebViewDownloadListener246173 implements DownloadListener {
    private final Website246173 screen;

    WebViewDownloadListener246173(final Website246173 s) {
        screen = s;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
                                      final String mimeType, final long contentLength) {
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (final ActivityNotFoundException e) {
            // No app views this URL; the download is dropped.
        }
    }
}
