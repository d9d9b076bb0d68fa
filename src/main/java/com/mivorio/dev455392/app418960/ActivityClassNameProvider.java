/*
 * Declares one lookup that maps a Context to an array of class-name strings.
 */
package com.mivorio.dev455392.app418960;

import android.content.Context;

public interface ActivityClassNameProvider {
    String[] getClassNamesArray(Context context);
}
