/*
 * Event signalling that auth data was submitted; its refresh flag goes unchanged to
 * VisibilityHolder's constructor.
 */
package com.belnenix.yiban.event.auth.bean;

import com.belnenix.yiban.model.params.VisibilityHolder;

/**
 * 认证资料已提交，需要刷新认证状态：同“我的”页收的 VisibilityHolder
 */
public class AuthRefreshEvent extends VisibilityHolder {

    public AuthRefreshEvent(boolean refresh) {
        super(refresh);
    }
}
