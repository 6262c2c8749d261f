/*
 * Holds a token, a numeric user id and a user profile inside the response payload. getUser and
 * getUserBean return the same userBean object, so the two names can be used interchangeably.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.data.bean.UserProfile;

public class TokenUserResponse extends BaseResponse {

    private TokenUserData data;

    public TokenUserData getData() {
        return data;
    }

    public void setData(TokenUserData data) {
        this.data = data;
    }

    public static class TokenUserData {

        private String token;
        private UserProfile userBean;
        /**
         * userId is an int that reads 0 when unset, and it is not kept in step with the profile.
         */
        private int userId;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserId() {
            return userId;
        }

        public UserProfile getUser() {
            return userBean;
        }

        public UserProfile getUserBean() {
            return userBean;
        }

        public void setUserBean(UserProfile userBean) {
            this.userBean = userBean;
        }
    }
}
