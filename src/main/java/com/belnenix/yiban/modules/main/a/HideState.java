/*
 * Holds a single hide flag that is set only in the constructor.
 */
package com.belnenix.yiban.modules.main.a;

public class HideState {
    private boolean hide;

    public HideState(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
