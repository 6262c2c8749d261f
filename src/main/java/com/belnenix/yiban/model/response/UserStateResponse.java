/*
 * Response body describing the current user's state: new-user and deposit flags, several int state
 * codes, and four marriage flags. CertPresenter saves the whole UserState through
 * UserPrefs.saveUserStatus whenever it is present.
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class UserStateResponse extends BaseResponse {

    private UserState data;

    public UserState getData() {
        return data;
    }

    public void setData(UserState data) {
        this.data = data;
    }

    /**
     * All fields are getter-only here, and each stays false or 0 until filled.
     */
    public static class UserState {
        private boolean isNewUser;
        private int userVisitType;
        /**
         * Stored as received; CertPresenter separately writes -100 as the resume state on a
         * request error.
         */
        private int resumeState;
        private int wechatState;
        private int vipState;
        private boolean cashDepositUser;

        private boolean oldMarriageState;
        private boolean marriageIsOpen;
        private boolean marriageIsExpired;
        private boolean marriageIsApply;

        public boolean isNewUser() {
            return isNewUser;
        }

        public int getUserVisitType() {
            return userVisitType;
        }

        public int getResumeState() {
            return resumeState;
        }

        public int getWechatState() {
            return wechatState;
        }

        public int getVipState() {
            return vipState;
        }

        public boolean isCashDepositUser() {
            return cashDepositUser;
        }

        public boolean isMarriageIsExpired() {
            return marriageIsExpired;
        }

        public boolean isMarriageIsOpen() {
            return marriageIsOpen;
        }

        public boolean isMarriageIsApply() {
            return marriageIsApply;
        }

        public boolean isOldMarriageState() {
            return oldMarriageState;
        }
    }
}
