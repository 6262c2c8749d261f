/*
 * Immutable flag, fixed at construction, saying whether authentication succeeded.
 */
package com.belnenix.yiban.modules.me.bean;

public class AuthStatus {
    private boolean isAuthSuccess;

    public AuthStatus(boolean authSuccess) {
        isAuthSuccess = authSuccess;
    }

    public boolean isAuthSuccess() {
        return isAuthSuccess;
    }
}
