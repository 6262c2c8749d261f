/*
 * View callbacks for the blacklist action, adding showError to MvpView.
 */
package com.belnenix.yiban.base.contract;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 拉黑成功后更新页面
 */
public interface BlacklistView extends MvpView {
    void showError();
}
