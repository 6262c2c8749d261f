/*
 * View callback that receives whether a status check passed.
 */
package com.belnenix.yiban.base.contract;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 状态检查结果
 */
public interface StatusCheckView extends MvpView {
    void showCheckResult(boolean passed);
}
