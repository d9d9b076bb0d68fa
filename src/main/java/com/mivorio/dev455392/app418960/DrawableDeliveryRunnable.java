/*
 * Carries a freshly loaded drawable from the loader thread to the Handler's thread and hands it to
 * the request's callback there. It does nothing when the callback is null.
 */
package com.mivorio.dev455392.app418960;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryRunnable implements Runnable {
    final IconLoaderRunnable loader;
    final PendingDrawableRequest request;
    final Drawable drawable;

    DrawableDeliveryRunnable(final IconLoaderRunnable l,
                             final PendingDrawableRequest r,
                             final Drawable d) {
        loader = l;
        request = r;
        drawable = d;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
