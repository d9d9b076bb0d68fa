/*
 * Declares an empty public class with no members or behavior.
 */
package com.mivorio.dev455392.app418960;

public final class EmptyMarker {
}
