/*
 * Paged list of invite entries; getPageData forwards to getData, so the base type returns the same
 * InviteData. Each InviteItem holds an id, an inviteTime string, a UserProfile and a userId.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;

import java.util.List;

public class InviteResponse extends BasePageResult {

    private InviteData data;

    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public InviteData getData() {
        return data;
    }

    public void setData(InviteData data) {
        this.data = data;
    }

    public static class InviteData extends BasePageResult.PageData {

        /**
         * Paging counters declared here; this class gives them no getters.
         */
        private int currentPageNo;
        private int pageSize;
        private List<InviteItem> result;
        private int totalCount;
        private int totalPageCount;

        public List<InviteItem> getResult() {
            return result;
        }

        public void setResult(List<InviteItem> result) {
            this.result = result;
        }

        /**
         * Alias of getResult that returns the same list.
         */
        public List<InviteItem> getList() {
            return result;
        }

        public static class InviteItem {

            private int id;
            private String inviteTime;
            private UserProfile user;
            /**
             * userId sits beside user, and nothing here keeps the two consistent.
             */
            private int userId;

            public int getId() {
                return id;
            }

            public String getInviteTime() {
                return inviteTime;
            }

            public void setInviteTime(String inviteTime) {
                this.inviteTime = inviteTime;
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
