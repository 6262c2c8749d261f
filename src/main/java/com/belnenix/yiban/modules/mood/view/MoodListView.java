/*
 * View contract for the new mood feed, combining ListMvpView and SwitchView; its default methods
 * are thin aliases onto the abstract callbacks.
 */
package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;

import java.util.List;

import com.belnenix.yiban.contract.SwitchView;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 动态列表（新版）
 */
public interface MoodListView extends ListMvpView, SwitchView {

    void toggleReveal(int position);

    void onLikeSuccess(int position);

    void removeDeletedMood();

    void setNewestMoods(List<MoodHeaderResult.HeaderInfo.RecommendUser> newest);

    void requestByParams();

    void setShowGreet(boolean flag);

    /**
     * 打招呼开关（SwitchView）
     */
    @Override
    default void setLoadingState(boolean shouldShow) {
        // The SwitchView loading flag is reused as the state of the greet switch.
        setShowGreet(shouldShow);
    }

    default void updateItemLike(int position) {
        onLikeSuccess(position);
    }

    default void reload() {
        // reload only removes the deleted mood and does not request data again.
        removeDeletedMood();
    }

    default void showMoods(List<MoodHeaderResult.HeaderInfo.RecommendUser> moods) {
        setNewestMoods(moods);
    }

    /**
     * 最新动态的人取完后，再按参数取动态列表
     */
    default void stopRefresh() {
        requestByParams();
    }
}
