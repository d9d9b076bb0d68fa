package com.mivorio.dev455392.app418960;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel source) {
        // Reads nothing from the parcel, so every item is built the same way.
        return new AudioItem();
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AudioItem[size];
    }
}
