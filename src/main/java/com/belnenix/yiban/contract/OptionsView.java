/*
 * View contract that receives a ListResponse to display as options.
 */
package com.belnenix.yiban.contract;

import com.belnenix.yiban.model.response.ListResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface OptionsView extends MvpView {
    void showOptions(ListResponse list);
}
