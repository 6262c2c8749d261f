/*
 * MVP view contract that receives a LoveLetterResult through showDetail and is told through
 * setLoadingMore whether more pages can load.
 */
package com.belnenix.yiban.modules.love_letter.view;

import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LoveLetterResultView extends MvpView<LoveLetterResult> {
    void showDetail(LoveLetterResult detailResults);
    void setLoadingMore(boolean canLoadMore);
}
