/*
 * MVP view contract that receives a ListResponse through its onStateResult callback.
 */
package com.belnenix.yiban.modules.love_letter.view;

import com.belnenix.yiban.model.response.ListResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LetterStateView extends MvpView<ListResponse> {
    void onStateResult(ListResponse result);
}
