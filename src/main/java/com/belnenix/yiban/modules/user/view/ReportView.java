/*
 * View contract with one callback, invoked after a report succeeds.
 */
package com.belnenix.yiban.modules.user.view;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 举报
 */
public interface ReportView extends MvpView {

    void onReportSuccess();
}
