/*
 * Puts a loaded drawable into an ImageView only if the view still carries an Integer tag equal to
 * the expected id. If the view was re-tagged for another id while loading, the late result is
 * dropped.
 */
package com.mivorio.dev455392.app418960;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class WeakImageTargetCallback implements DrawableCallback {
    private final SoftReference imageRef;
    private final int tagId;

    public WeakImageTargetCallback(final ImageView imageView, final int id) {
        // Held softly, so the view can be reclaimed under memory pressure, after which delivery
        // does nothing.
        imageRef = new SoftReference(imageView);
        tagId = id;
    }

    @Override
    public final void onDrawableLoaded(final Drawable drawable) {
        final ImageView imageView = (ImageView) imageRef.get();
        if (imageView != null) {
            final Object o = imageView.getTag();
            if (o != null && o instanceof Integer) {
                final int drawableId = (Integer) o;
                if (drawableId == tagId) {
                    // Clearing the tag turns any second delivery for the same id into a no-op.
                    imageView.setTag(null);
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }
}
