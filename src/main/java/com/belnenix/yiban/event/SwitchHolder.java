/*
 * Carries one boolean checked state, set at construction and read via getChecked.
 */
package com.belnenix.yiban.event;

public class SwitchHolder {
    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public SwitchHolder(boolean checked) {
        this.checked = checked;
    }
}
