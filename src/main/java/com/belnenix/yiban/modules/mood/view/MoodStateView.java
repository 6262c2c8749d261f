/*
 * View contract for the topic list; the generic showData is cast to MoodTagResult and passed to
 * showTopics.
 */
package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.mood.bean.MoodTagResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 话题列表
 */
public interface MoodStateView extends ListMvpView {

    void showTopics(MoodTagResult result);

    @Override
    default void showData(Object data) {
        showTopics((MoodTagResult) data);
    }
}
