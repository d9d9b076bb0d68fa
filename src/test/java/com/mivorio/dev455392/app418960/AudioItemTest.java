/*
 * Writes an AudioItem into a Parcel, rewinds to position 0 so reading starts at what was written,
 * and checks that the object read back is an AudioItem.
 */
package com.mivorio.dev455392.app418960;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {
    @Test
    public void audioItemPassesThroughAParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem(), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
