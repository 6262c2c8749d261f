/*
 * Carries one int status inside data; despite its name, getName returns that status code, not a
 * name.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 微信支付结果查询
 */
public class UserNameResponse extends BaseResponse {
    private UserName data;

    public UserName getData() {
        return data;
    }

    public static class UserName {
        //支付状态：3 成功
        private int status;

        public int getName() {
            return status;
        }
    }
}
