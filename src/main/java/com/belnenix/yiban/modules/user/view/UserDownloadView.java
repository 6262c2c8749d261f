/*
 * View contract whose two defaults route text messages and string-resource messages to the MvpView
 * toast methods.
 */
package com.belnenix.yiban.modules.user.view;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 查看/下载对方微信
 */
public interface UserDownloadView extends MvpView {

    default void showMessage(String message) {
        showToastText(message);
    }

    default void showMessageRes(int message) {
        showToastRes(message);
    }
}
