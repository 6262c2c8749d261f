/*
 * MVP view contract that receives a whole CategoryListResult through showReport.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.CategoryListResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ReportView extends MvpView {
    void showReport(CategoryListResult result);
}
