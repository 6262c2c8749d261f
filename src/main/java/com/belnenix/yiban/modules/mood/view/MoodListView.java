package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;

import java.util.List;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 动态列表（新版）
 */
public interface MoodListView extends ListMvpView {

    void toggleReveal(int position);

    void onLikeSuccess(int position);

    void removeDeletedMood();

    void setNewestMoods(List<MoodHeaderResult.HeaderInfo.RecommendUser> newest);

    void requestByParams();

    void setShowGreet(boolean flag);

    /**
     * 打招呼开关（SwitchView）
     */
    default void setLoadingState(boolean shouldShow) {
        setShowGreet(shouldShow);
    }
}
