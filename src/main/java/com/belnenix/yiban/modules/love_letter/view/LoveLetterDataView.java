/*
 * List MVP view over LoveLetterResult.DataBean pages that can also remove the item at a given
 * position.
 */
package com.belnenix.yiban.modules.love_letter.view;

import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface LoveLetterDataView extends ListMvpView<LoveLetterResult.DataBean> {
    void removeItem(int position);
}
