/*
 * Runs on the loader thread and drains the owner's pending request queue in first-in, first-out
 * order. Each request is served from the drawable cache when present. Otherwise the icon is loaded
 * from the owner's typed icon array, stored in the cache and delivered. Both kinds of delivery are
 * posted to the owner's Handler, so callbacks run on that Handler's thread. The whole drain holds
 * this runnable's monitor, the same lock IconLoader.loadIcon takes while enqueuing, so adding a
 * request and deciding whether to start a thread can't overlap a drain.
 */
package com.mivorio.dev455392.app418960;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderRunnable implements Runnable {
    final IconLoader owner;

    IconLoaderRunnable(final IconLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            // The size is re-read after each removal. Because loadIcon waits for this lock, a new
            // request can only be queued after the queue is empty and the run has ended.
            while (owner.pendingRequests.size() > 0) {
                final PendingDrawableRequest request = (PendingDrawableRequest) owner.pendingRequests.remove(0);
                if (request != null) {
                    // Both checks must pass. A key that is present but returns null falls through
                    // to a fresh load from resources.
                    if (owner.drawableCache.hasDrawable(request.iconIndex)
                            && owner.drawableCache.getDrawable(request.iconIndex) != null) {
                        owner.handler.post(new CachedDrawableDeliveryRunnable(this, request));
                    } else {
                        Context context = null;
                        if (owner.contextRef != null) {
                            context = (Context) owner.contextRef.get();
                        }
                        TypedArray iconArray = null;
                        if (owner.iconArrayRef != null) {
                            iconArray = (TypedArray) owner.iconArrayRef.get();
                        }
                        // If the weakly held array was collected, or cleared by recycleIcons, it
                        // is obtained again from the context's resources before the request is
                        // given up.
                        if (iconArray == null && context != null) {
                            owner.reloadIcons(context.getResources());
                            if (owner.iconArrayRef != null) {
                                iconArray = (TypedArray) owner.iconArrayRef.get();
                            }
                        }

                        // Indices below 0, at or above 16777215, or at or beyond the array length
                        // are skipped with no callback. A NotFoundException from getDrawable
                        // likewise ends the request without a callback.
                        if (context != null && iconArray != null && request != null && request.iconIndex >= 0
                                && request.iconIndex < 16777215
                                && request.iconIndex < iconArray.length()) {
                            try {
                                final Drawable iconDrawable = iconArray.getDrawable(request.iconIndex);
                                if (iconDrawable != null) {
                                    // Caching before posting means a later request for the same
                                    // index takes the cached path.
                                    owner.drawableCache.putDrawable(request.iconIndex, iconDrawable);
                                    final DrawableDeliveryRunnable deliveryRunnable = new DrawableDeliveryRunnable(this, request, iconDrawable);
                                    owner.handler.post(deliveryRunnable);
                                }
                            } catch (final Resources.NotFoundException ignore) {
                            }
                        }
                    }
                }
            }
        }
    }
}
