/*
 * Immutable holder of a single flag, isAddBlack, fixed in the constructor and readable only
 * through its getter.
 */
package com.belnenix.yiban.modules.user.model;

public class BlackStatus {
    private boolean isAddBlack;

    public BlackStatus(boolean isAddBlack) {
        this.isAddBlack = isAddBlack;
    }

    public boolean isAddBlack() {
        return isAddBlack;
    }
}
