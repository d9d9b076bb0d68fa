package com.mivorio.dev455392.app418960;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Owns the request queue and the state the loader thread reads. The context and icon array are
 * held weakly, so either can disappear and must be checked on each use.
 */
public final class IconLoader {
    final Handler handler;
    final DrawableCache drawableCache;
    final ArrayList pendingRequests;

    WeakReference contextRef;
    WeakReference iconArrayRef;
    private int iconArrayResId;

    Thread loaderThread;
    final IconLoaderRunnable iconLoader;

    {
        handler = new Handler();
        iconLoader = new IconLoaderRunnable(this);
        contextRef = null;
        iconArrayRef = null;
        iconArrayResId = 0;
        loaderThread = new Thread(iconLoader);
    }

    IconLoader(final DrawableCache desiredDrawableCache, final Context context) {
        drawableCache = desiredDrawableCache;
        pendingRequests = new ArrayList();
        iconArrayResId = R.array.activity_000_icons;
        contextRef = new WeakReference(context);

        final Resources r = context.getResources();
        if (r != null) {
            // If resources are null the reference stays null; the loader thread obtains the array
            // later from the context.
            this.iconArrayRef = new WeakReference(r.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Queues the icon at index for the callback. A thread is started when none is running, and
     * also when the queue was empty: a thread that found it empty is finishing and won't look
     * again.
     */
    public final void loadIcon(final int index, final DrawableCallback callback) {
        final PendingDrawableRequest request = new PendingDrawableRequest(this);
        request.iconIndex = index;
        request.callback = callback;
        synchronized (iconLoader) {
            pendingRequests.add(request);
            if (pendingRequests.size() == 1 || !loaderThread.isAlive()) {
                loaderThread = new Thread(iconLoader);
                loaderThread.start();
            }
        }
    }

    public final void recycleIcons() {
        if (iconArrayRef != null) {
            final TypedArray iconArray = (TypedArray) iconArrayRef.get();
            if (iconArray != null) {
                iconArray.recycle();
            }
            // A recycled array can't be read again; the loader thread obtains a new one.
            iconArrayRef = null;
        }
    }

    /**
     * Recycles the old array before replacing it. iconArrayResId records which array to obtain
     * again.
     */
    public final void reloadIcons(final Resources resources) {
        recycleIcons();
        if (resources != null) {
            iconArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
        }
    }
}
