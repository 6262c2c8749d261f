package com.belnenix.yiban.event.auth.bean;

/**
 * 认证资料已提交，需要刷新认证状态
 */
public class AuthRefreshEvent {

    private boolean refresh;

    public AuthRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
