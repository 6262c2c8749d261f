/*
 * Carries a single boolean, fixed at construction and read through getEnabled.
 */
package com.belnenix.yiban.event;

public class FlagHolder {
    private boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
