/*
 * Immutable pair of a refresh flag and an int user id, both fixed in the constructor and read
 * through getters.
 */
package com.belnenix.yiban.modules.user.model;

public class UserRefreshEvent {
    private boolean isRefresh;
    private int userId;

    public UserRefreshEvent(boolean isRefresh, int userId) {
        this.isRefresh = isRefresh;
        this.userId = userId;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public int getUserId() {
        return userId;
    }
}
