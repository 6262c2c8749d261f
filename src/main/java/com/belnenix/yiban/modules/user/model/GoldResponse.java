/*
 * BaseResponse subclass whose data holds a gold total as an int and a top-up amount as a float;
 * GoldInfo has only getters, so both stay 0 unless filled reflectively.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class GoldResponse extends BaseResponse {

    private GoldInfo data;

    public GoldInfo getData() {
        return data;
    }

    public void setData(GoldInfo data) {
        this.data = data;
    }

    public static class GoldInfo {
        private int goldSum;

        private float topUpMoney;

        public int getGoldSum() {
            return goldSum;
        }

        public float getTopUpMoney() {
            return topUpMoney;
        }
    }
}
