/*
 * View contract for the people who liked my moods.
 */
package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.mood.bean.MoodReplyListResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 赞过我的说说的人
 */
public interface MoodFeedView extends ListMvpView {

    void showPraiseList(MoodReplyListResult.ReplyPage data);

    @Override
    default void setData(Object data) {
        showPraiseList((MoodReplyListResult.ReplyPage) data);
    }
}
