/*
 * Receives a loaded drawable; the loader calls it on its Handler's thread.
 */
package com.mivorio.dev455392.app418960;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
