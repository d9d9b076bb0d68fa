/*
 * One queued icon request: the index to load, the callback to notify, and the loader that created
 * it.
 */
package com.mivorio.dev455392.app418960;

final class PendingDrawableRequest {
    final IconLoader owner;
    public int iconIndex;
    public DrawableCallback callback;

    PendingDrawableRequest(final IconLoader l) {
        owner = l;
    }
}
