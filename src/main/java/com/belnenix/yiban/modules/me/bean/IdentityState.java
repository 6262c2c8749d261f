/*
 * Holds one int identityState, fixed in the constructor and read afterwards.
 */
package com.belnenix.yiban.modules.me.bean;

public class IdentityState {
    private int identityState;

    public IdentityState(int identityState) {
        this.identityState = identityState;
    }

    public int getIdentityState() {
        return identityState;
    }
}
