/*
 * View contract that receives the gift list through showCoupons and is told through onReceived
 * once sending succeeds.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.GiftListResponse;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 送礼物
 */
public interface CouponView extends MvpView {

    void showCoupons(GiftListResponse.GiftInfo giftInfo);

    /**
     * 礼物已送出
     */
    void onReceived();
}
