/*
 * View contract for one person's mood list; its default methods pass ids straight to the
 * position-based callbacks onMoodDeleted and refreshMoodItem.
 */
package com.belnenix.yiban.modules.mood.view;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 某人的说说列表
 */
public interface MoodLikeView extends ListMvpView {

    void onMoodDeleted(int position);

    void refreshMoodItem(int position);

    default void removeMood(int id) {
        onMoodDeleted(id);
    }

    default void onMoodLiked(int zoneId) {
        refreshMoodItem(zoneId);
    }
}
