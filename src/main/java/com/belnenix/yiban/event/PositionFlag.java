/*
 * Pairs an item position with a selected flag, both fixed when the object is built.
 */
package com.belnenix.yiban.event;

public class PositionFlag {
    private int position;
    private boolean selected;

    public PositionFlag(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public boolean getSelected() {
        return selected;
    }
}
