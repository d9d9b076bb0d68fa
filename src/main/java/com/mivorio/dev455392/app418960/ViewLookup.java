package com.mivorio.dev455392.app418960;

import android.view.View;

final class ViewLookup {
    /**
     * The view with the given id inside parent, or null.
     */
    static View findView(final View parent, final int id) {
        return parent.findViewById(id);
    }
}
