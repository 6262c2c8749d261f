/*
 * Models one page of authentication records returned by the server. The response holds an
 * AuthRecordPage, and its result list holds AuthRecord entries, each with user ids, an auth type,
 * a state, tip texts and a nested UserProfile. getPageData hands back that same page typed as the
 * base PageData, so code written against BasePageResult reaches this page without knowing its
 * concrete type.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;

import java.util.List;

public class AuthRecordListResponse extends BasePageResult {

    private AuthRecordPage data;

    /**
     * Returns exactly what getData returns, so it is null whenever data has not been set.
     */
    @Override
    public PageData getPageData() {
        return getData();
    }

    public AuthRecordPage getData() {
        return data;
    }

    public void setData(AuthRecordPage data) {
        this.data = data;
    }

    public static class AuthRecordPage extends PageData {

        /**
         * None of the paging counters has an accessor in this class; the result list is the only
         * part of the page that is exposed.
         */
        private int currentPageNo;
        private int pageSize;
        private List<AuthRecord> result;
        private int totalCount;
        private int totalPageCount;

        public List<AuthRecord> getResult() {
            return result;
        }

        public void setResult(List<AuthRecord> result) {
            this.result = result;
        }

        public static class AuthRecord {

            private int userId;

            private int id;
            private int toUserId;
            private int authType;
            private int state;
            /**
             * updateTime can be written but has no getter here, whereas authTip and timeTip can be
             * both read and written.
             */
            private String updateTime;
            private UserProfile user;
            private String authTip;
            private String timeTip;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public int getToUserId() {
                return toUserId;
            }

            public int getAuthType() {
                return authType;
            }

            public int getState() {
                return state;
            }

            public String getAuthTip() {
                return authTip;
            }

            public void setAuthTip(String authTip) {
                this.authTip = authTip;
            }

            public String getTimeTip() {
                return timeTip;
            }

            public void setTimeTip(String timeTip) {
                this.timeTip = timeTip;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public UserProfile getUser() {
                return user;
            }

            public void setUser(UserProfile user) {
                this.user = user;
            }
        }
    }
}
