/*
 * Posted to the loader's Handler when an icon is already cached. At run time it reads the drawable
 * back from the cache and passes it to the callback. It skips delivery if the callback is null or
 * the cache now returns null.
 */
package com.mivorio.dev455392.app418960;

import android.graphics.drawable.Drawable;

final class CachedDrawableDeliveryRunnable implements Runnable {
    final IconLoaderRunnable loader;
    final PendingDrawableRequest request;

    CachedDrawableDeliveryRunnable(final IconLoaderRunnable l,
                                   final PendingDrawableRequest r) {
        loader = l;
        request = r;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            final Drawable d = loader.owner.drawableCache.getDrawable(request.iconIndex);
            if (d != null) {
                request.callback.onDrawableLoaded(d);
            }
        }
    }
}
