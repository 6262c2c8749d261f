/*
 * Carries one refresh flag, set in the constructor and read through isRefresh, with no setter to
 * change it later.
 */
package com.belnenix.yiban.modules.mood.bean;

public class MoodRefreshFlag {

    private boolean refresh;

    public MoodRefreshFlag(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
