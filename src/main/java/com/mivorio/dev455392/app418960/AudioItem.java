package com.mivorio.dev455392.app418960;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields through a Parcel: it writes nothing, and AudioItemCreator reads nothing.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
    }
}
