/*
 * Keeps one shared ConstantTokenB, created when this class is initialized.
 */
package com.mivorio.dev455392.app418960;

final class ConstantTokenHolderB {
    public static final ConstantTokenB token = new ConstantTokenB();
}
