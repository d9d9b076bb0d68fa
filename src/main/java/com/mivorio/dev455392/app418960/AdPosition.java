package com.mivorio.dev455392.app418960;

/**
 * Where an ad sits in its layout; UP and DOWN ads slide out that way.
 */
public enum AdPosition {
    NONE, UP, DOWN
}
