/*
 * MVP view contract that takes an integer status and the JobInfo payload of JobInfoResult through
 * separate callbacks.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.JobInfoResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface StatusView extends MvpView {
    void setStatus(int status);
    void showStatus(JobInfoResult.JobInfo info);
}
