/*
 * Lets the user pick a gift for another user and send it. The recipient id comes from the
 * to_user_id extra, and CouponPresenter loads the gift prices for that id. showCoupons builds the
 * grid adapter and wires the send button, and onReceived closes the screen after sending.
 * initRealView must have run before showCoupons, because that method uses gvGift and tvGiftSend.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.adapter.GiftSendAdapter;
import com.belnenix.yiban.modules.user.model.GiftListResponse;
import com.belnenix.yiban.modules.user.presenter.CouponPresenter;
import com.belnenix.yiban.modules.user.view.CouponView;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 给TA送礼物（gift/prices、gift/give）
 */
public class GiftSendActivity extends BaseActivity<CouponView, CouponPresenter> implements CouponView {

    private GridView gvGift;
    private TextView tvGiftSend;

    private GiftSendAdapter giftAdapter;
    private int toUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing; that value is passed unchanged to every
        // presenter call.
        toUserId = getIntent().getIntExtra("to_user_id", 0);
        setupHeader(R.layout.activity_gift_send, getString(R.string.send_gift), "");
        getPresenter().loadCoupons(toUserId);
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected void refresh() {
        // The retry path reloads the gift list for the same recipient.
        getPresenter().loadCoupons(toUserId);
    }

    @Override
    public void showCoupons(GiftListResponse.GiftInfo giftInfo) {
        // A null info or null price list returns early, leaving the grid and the send button
        // untouched, so the button gets no click listener from this load.
        if (giftInfo == null || giftInfo.getPrices() == null) {
            return;
        }
        // A new adapter is made on each successful load; the listener below reads the selection
        // through the field, so it always uses the latest adapter.
        giftAdapter = new GiftSendAdapter(context, giftInfo.getPrices());
        gvGift.setAdapter(giftAdapter);
        tvGiftSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftListResponse.GiftInfo.GiftPrice gift = giftAdapter.getSelectedGift();
                // With nothing selected, the user is prompted and the presenter is not called.
                if (gift == null) {
                    showToastRes(R.string.please_select_gift);
                    return;
                }
                // Passes the clicked view and the gift's name and gold along with both ids; the
                // presenter reports completion through onReceived.
                getPresenter().receiveCoupon(toUserId, gift.getId(), v, gift.getGiftName(), gift.getGold());
            }
        });
    }

    @Override
    public void onReceived() {
        finish();
    }

    @Override
    protected void initRealView(View view) {
        gvGift = view.findViewById(R.id.gv_gift);
        tvGiftSend = view.findViewById(R.id.tv_gift_send);
    }

}
