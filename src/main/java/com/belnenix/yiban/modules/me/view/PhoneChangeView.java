/*
 * View contract for the phone change screen; refresh is its only callback beyond MvpView.
 */
package com.belnenix.yiban.modules.me.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface PhoneChangeView extends MvpView {
    /**
     * 验证码已发送
     */
    void refresh();
}
