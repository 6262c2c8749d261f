/*
 * View contract for mood notices, adding a refresh of the item at a given position to ListMvpView.
 */
package com.belnenix.yiban.modules.mood.view;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 动态消息通知
 */
public interface MoodTopicView extends ListMvpView {

    void refreshNoticeItem(int position);
}
