/*
 * View callback, onRetry, used to refresh after a profile update.
 */
package com.belnenix.yiban.base.contract;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 用户资料已更新，刷新页面
 */
public interface UserUpdateView extends MvpView {
    void onRetry();
}
