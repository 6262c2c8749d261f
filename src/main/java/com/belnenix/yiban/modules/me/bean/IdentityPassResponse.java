/*
 * Paged response of identity pass entries, each pairing an identityPassTime string with a user
 * profile. getPageData forwards to getData, so the base type and direct callers both get the same
 * IdentityPassData.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;

import java.util.List;

public class IdentityPassResponse extends BasePageResult {

    private IdentityPassData data;

    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public IdentityPassData getData() {
        return data;
    }

    public void setData(IdentityPassData data) {
        this.data = data;
    }

    public static class IdentityPassData extends BasePageResult.PageData {

        private List<IdentityPassItem> result;

        public List<IdentityPassItem> getResult() {
            return result;
        }

        /**
         * Alias of getResult that returns the same list instance, or null when absent.
         */
        public List<IdentityPassItem> getList() {
            return result;
        }

        public void setResult(List<IdentityPassItem> result) {
            this.result = result;
        }

        public static class IdentityPassItem{
            private int id;

            /**
             * Kept as a String; no date parsing happens here.
             */
            private String identityPassTime;
            private IdentityPassUser userInfo;

            public String getIdentityPassTime() {
                return identityPassTime;
            }

            public void setIdentityPassTime(String identityPassTime) {
                this.identityPassTime = identityPassTime;
            }

            public IdentityPassUser getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(IdentityPassUser userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Empty subclass: every field and method comes from UserProfile.
             */
            public static class IdentityPassUser extends UserProfile{}
        }

    }
}
