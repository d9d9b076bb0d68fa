package com.mivorio.dev455392.app418960;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in Website246074 to whichever app views its URL.
 */
final class WebViewDownloadListener246074 implements DownloadListener {
    private final Website246074 screen;

    WebViewDownloadListener246074(final Website246074 s) {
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
