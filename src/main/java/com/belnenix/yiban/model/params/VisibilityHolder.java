/*
 * Carries one boolean visibility state, fixed at construction and read via getVisible.
 */
package com.belnenix.yiban.model.params;

public class VisibilityHolder {
    private boolean visible;
    public boolean getVisible() {
        return visible;
    }

    public VisibilityHolder(boolean visible) {
        this.visible = visible;
    }
}
