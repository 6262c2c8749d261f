/*
 * Immutable pair of flags for the mood list, both fixed in the constructor since the class has no
 * setters. isHideNewest returns the same flag as isNOShow, and isRefreshNewest the same as
 * isRefresh.
 */
package com.belnenix.yiban.modules.mood.bean;

public class MoodListState {

    private boolean isNOShow;
    private boolean isRefresh;  // 是否被刷新

    public MoodListState(boolean isNOShow, boolean isRefresh) {
        this.isNOShow = isNOShow;
        this.isRefresh = isRefresh;
    }

    public boolean isNOShow() {
        return isNOShow;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isHideNewest() {
        return isNOShow;
    }

    public boolean isRefreshNewest() {
        return isRefresh;
    }
}
