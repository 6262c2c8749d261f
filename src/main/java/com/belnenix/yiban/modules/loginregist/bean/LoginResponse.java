/*
 * Holds a login result in one payload reached through getData: a phone number, an audit flag, the
 * registration step, a token, a numeric user id and a user profile.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.data.bean.UserProfile;

public class LoginResponse extends BaseResponse {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public static class LoginData {
        private String phone;//手机号码
        /**
         * Unset primitive fields read false or 0, so a missing audit flag or step cannot be told
         * apart from an explicit false or step 0.
         */
        private boolean auditAccount;
        private int step;//注册到了第几步
        private String token;
        /**
         * userId is a separate int from any id inside the user profile, and nothing in this class
         * keeps the two in step.
         */
        private int userId;
        private UserProfile user;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean getAuditAccount() {
            return auditAccount;
        }

        public int getStep() {
            return step;
        }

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
            return user;
        }

        public void setUser(UserProfile user) {
            this.user = user;
        }
    }
}
