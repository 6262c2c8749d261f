/*
 * Carries one boolean active state, set at construction and read via getActive.
 */
package com.belnenix.yiban.event;

public class ToggleHolder {
    private boolean active;

    public ToggleHolder(boolean active) {
        this.active = active;
    }

    public boolean getActive() {
        return active;
    }
}
