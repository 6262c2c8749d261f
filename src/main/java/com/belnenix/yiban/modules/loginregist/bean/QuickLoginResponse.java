/*
 * Carries one int quick-login switch inside the response payload. The inner class has no setter,
 * so its methods cannot change the value, and it reads 0 if it was never filled.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class QuickLoginResponse extends BaseResponse {

    private QuickLoginData data;

    public QuickLoginData getData() {
        return data;
    }

    public void setData(QuickLoginData data) {
        this.data = data;
    }

    public static class QuickLoginData {

        private int quickLoginSwitch;

        public int getQuickLoginSwitch() {
            return quickLoginSwitch;
        }
    }
}
