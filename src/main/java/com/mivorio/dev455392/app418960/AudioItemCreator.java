package com.mivorio.dev455392.app418960;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel source) {
        // Reads nothing from the parcel, so every item is built from the same fixed argument.
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AudioItem[size];
    }
}
