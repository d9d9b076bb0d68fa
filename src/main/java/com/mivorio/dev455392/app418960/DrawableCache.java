/*
 * An integer-keyed drawable store that the icon loader checks, reads and fills.
 */
package com.mivorio.dev455392.app418960;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int idInCache);

    void putDrawable(int idInCache, Drawable drawable);

    boolean hasDrawable(int idInCache);
}
