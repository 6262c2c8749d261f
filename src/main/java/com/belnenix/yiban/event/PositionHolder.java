/*
 * Carries a single int position, set at construction and read via getPosition.
 */
package com.belnenix.yiban.event;

public class PositionHolder {
    private int position;

    public int getPosition() {
        return position;
    }

    public PositionHolder(int position) {
        this.position = position;
    }
}
