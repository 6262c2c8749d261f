/*
 * Response wrapper for the matcher progress summary, holding three status counts and one page of
 * in-progress items. Each page item pairs an id with a user profile, a display time and a status
 * description. The counts and the page metadata have getters but no setters in this class. The
 * open page, its result list and the item texts can be replaced through setters.
 */
package com.belnenix.yiban.modules.matcher.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.data.bean.UserProfile;

import java.util.List;

public class MatcherModel extends BaseResponse {

    private ProgressSummary data;

    public ProgressSummary getData() {
        return data;
    }

    public void setData(ProgressSummary data) {
        this.data = data;
    }

    public static class ProgressSummary {

        private int followUP; // 需要跟进的数量
        private int completed; // 已完结
        private int terminated; // 已结束
        private PageResult openPage; // 进行中数据

        public int getFollowUP() {
            return followUP;
        }

        public int getCompleted() {
            return completed;
        }

        public int getTerminated() {
            return terminated;
        }

        public PageResult getOpenPage() {
            return openPage;
        }

        public void setOpenPage(PageResult openPage) {
            this.openPage = openPage;
        }

        /**
         * One page of in-progress items. hasNext tells whether another page follows, and result
         * holds the items of this page.
         */
        public static class PageResult {

            private int pageSize;
            private int totalCount;
            private boolean hasNext;
            private int currentPageNo;
            private int totalPageCount;
            private List<PageItem> result;

            public boolean isHasNext() {
                return hasNext;
            }

            /**
             * Returns the stored list itself, so any change a caller makes to it also changes this
             * page.
             */
            public List<PageItem> getResult() {
                return result;
            }

            public void setResult(List<PageItem> result) {
                this.result = result;
            }

            /**
             * One in-progress item: its id, the user profile it concerns, and its display time and
             * status text.
             */
            public static class PageItem {

                private int id;
                private UserProfile user;
                private String displayTime;
                private String statusDescription;

                public int getId() {
                    return id;
                }

                public UserProfile getUser() {
                    return user;
                }

                public void setUser(UserProfile user) {
                    this.user = user;
                }

                public String getDisplayTime() {
                    return displayTime;
                }

                public void setDisplayTime(String displayTime) {
                    this.displayTime = displayTime;
                }

                public String getStatusDescription() {
                    return statusDescription;
                }

                public void setStatusDescription(String statusDescription) {
                    this.statusDescription = statusDescription;
                }
            }
        }
    }
}
