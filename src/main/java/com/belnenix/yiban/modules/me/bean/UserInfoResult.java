/*
 * Response wrapper whose data payload is a single UserProfile, read and replaced through getData
 * and setData.
 */
package com.belnenix.yiban.modules.me.bean;

import com.belnenix.yiban.data.bean.UserProfile;

public class UserInfoResult extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse {
    private UserProfile data;

    public UserProfile getData() {
        return this.data;
    }

    public void setData(UserProfile data) {
        this.data = data;
    }


}
