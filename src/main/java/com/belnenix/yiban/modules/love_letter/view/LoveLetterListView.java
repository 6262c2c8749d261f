/*
 * Callbacks the letter detail screen implements for its list of entries: showing a page, stepping
 * the page back, toggling load-more, showing the empty state, and reflecting like changes on the
 * letter or on a single entry.
 */
package com.belnenix.yiban.modules.love_letter.view;

import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LoveLetterListView extends MvpView<LoveLetterListResult> {
    void showList(LoveLetterListResult result);

    void rollbackPage();

    void setLoadingMore(boolean canLoadMore);

    void showEmpty();

    void updateZanStatus(boolean isLike);

    void updateLikeCount(int position, int type, int likeNum, int userIsLike);
}
