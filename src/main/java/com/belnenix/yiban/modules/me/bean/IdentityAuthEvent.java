package com.belnenix.yiban.modules.me.bean;

/**
 * 身份认证提交后的通知
 */
public class IdentityAuthEvent {
    private int state;

    public IdentityAuthEvent(int state) {
        this.state = state;
    }
}
