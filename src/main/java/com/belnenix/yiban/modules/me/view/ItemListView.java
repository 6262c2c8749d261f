/*
 * MVP view contract that takes an integer status and the nested EducationResponse data through
 * separate callbacks.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.EducationResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ItemListView extends MvpView{
    void setStatus(int status);
    void showInfo(EducationResponse.EducationData info);
}
