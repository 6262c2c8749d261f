/*
 * View contract for hot or newest mood lists, adding a header, like state, progress and clearing
 * to ListMvpView.
 */
package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.mood.bean.MoodCountResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 说说列表（热门/最新）
 */
public interface MoodDetailView extends ListMvpView {

    void showTopHeader(MoodCountResult.MoodCount topInfo);

    void setLiked(int position);

    void setProgressVisible(boolean show);

    void clearMoods();

    /**
     * Passes the id straight on as setLiked's argument.
     */
    default void showMood(int zoneId) {
        setLiked(zoneId);
    }
}
