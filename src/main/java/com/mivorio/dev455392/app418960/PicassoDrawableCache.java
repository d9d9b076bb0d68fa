/*
 * Implements DrawableCache on Picasso's LruCache, storing bitmaps under the decimal string of the
 * integer id, so id 7 is stored under "7". Drawables going in are reduced to bitmaps. Bitmaps
 * coming out are wrapped in new BitmapDrawables built with the resources of a weakly held context.
 */
package com.mivorio.dev455392.app418960;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class PicassoDrawableCache implements DrawableCache {
    private WeakReference contextRef;
    private final LruCache lruCache;

    {
        contextRef = null;
    }

    public PicassoDrawableCache(final Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public final Drawable getDrawable(final int idInCache) {
        // Each hit yields a new BitmapDrawable that shares the cached bitmap. The result is null
        // when the key is missing or the context has been collected.
        final Bitmap b = lruCache.get(Integer.toString(idInCache));
        Resources res = null;
        if (contextRef != null) {
            final Context context = (Context) contextRef.get();
            if (context != null) {
                res = context.getResources();
            }
        }
        return b != null && res != null ? new BitmapDrawable(res, b) : null;
    }

    @Override
    public final void putDrawable(final int idInCache, final Drawable drawable) {
        Bitmap bitmapToCache = null;
        // A BitmapDrawable contributes its bitmap directly. Any other drawable is rendered into a
        // new ARGB_8888 bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            bitmapToCache = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size, such as a plain color, report -1. Clamping to 1
            // keeps createBitmap from rejecting a zero or negative size and gives a 1x1 bitmap.
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmapToCache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmapToCache);
            // Bounds must be set before drawing; with empty bounds the drawable paints nothing
            // onto the canvas.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmapToCache != null) {
            lruCache.set(Integer.toString(idInCache), bitmapToCache);
        }
    }

    @Override
    public final boolean hasDrawable(final int id) {
        // Checks only the key, so getDrawable can still return null once the context is gone.
        return lruCache.get(Integer.toString(id)) != null;
    }
}
