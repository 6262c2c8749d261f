/*
 * Gson-mapped response whose data holds one integer state, which can be read through either
 * getState or getValue.
 */
package com.belnenix.yiban.modules.love_letter.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class LoveLetterStateResult extends BaseResponse {
    private LoveLetterState data;

    public LoveLetterState getData() {
        return data;
    }

    public void setData(LoveLetterState data) {
        this.data = data;
    }

    public static class LoveLetterState {
        private int state;

        public int getState() {
            return state;
        }

        /**
         * Alias of getState that returns the same field.
         */
        public int getValue() {
            return state;
        }
    }
}
