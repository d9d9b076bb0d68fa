/*
 * Holds no state; its package-private constructor is called by ConstantTokenHolderB.
 */
package com.mivorio.dev455392.app418960;

public final class ConstantTokenB {
    ConstantTokenB() {
    }

}
