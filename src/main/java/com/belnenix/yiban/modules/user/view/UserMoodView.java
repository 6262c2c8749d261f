/*
 * View contract that receives the newest recommended-user moods and a refresh-finished signal;
 * hideLoading defaults to hideLoadingDialog.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;

import java.util.List;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 最新动态（userDynamic/outreachNewestList）
 */
public interface UserMoodView extends MvpView {

    void showMoods(List<MoodHeaderResult.HeaderInfo.RecommendUser> moods);

    void finishRefresh();

    default void hideLoading() {
        hideLoadingDialog();
    }
}
