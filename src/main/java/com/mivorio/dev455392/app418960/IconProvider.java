package com.mivorio.dev455392.app418960;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Finds the screens' action bar icons among the app's drawables by name.
 */
final class IconProvider {
    /**
     * The drawable resource of that name, or null where there is none.
     */
    Drawable getIcon(final Context context, final String name) {
        final Resources r = context.getResources();
        final int id = r.getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? r.getDrawable(id) : null;
    }
}
