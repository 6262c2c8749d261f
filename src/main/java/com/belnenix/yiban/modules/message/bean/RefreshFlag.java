/*
 * Immutable flag object whose only content is whether a refresh is wanted.
 */
package com.belnenix.yiban.modules.message.bean;

public class RefreshFlag {

    private boolean isRefresh;

    public RefreshFlag(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
