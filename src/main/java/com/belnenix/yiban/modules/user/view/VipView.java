/*
 * Combines the purchase and mood view contracts and maps the mood callbacks onto VIP-page methods,
 * so a finished mood refresh leads to loading the price list.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.me.bean.MessageListResult;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;

import java.util.List;

/**
 * 购买VIP
 */
public interface VipView extends BuyGoldView, UserMoodView {

    /**
     * VIP特权列表
     */
    void setBannerList(List<MessageListResult.MessageItem> data);

    /**
     * 重新获取最新动态，完成后获取价格
     */
    void reloadVipInfo();

    void setMoodList(List<MoodHeaderResult.HeaderInfo.RecommendUser> data);

    void loadPriceList();

    @Override
    default void showMoods(List<MoodHeaderResult.HeaderInfo.RecommendUser> moods) {
        setMoodList(moods);
    }

    @Override
    default void finishRefresh() {
        loadPriceList();
    }

    /**
     * Both parent interfaces declare a default hideLoading, so Java requires this override to pick
     * one, and removing it breaks compilation.
     */
    @Override
    default void hideLoading() {
        hideLoadingDialog();
    }
}
