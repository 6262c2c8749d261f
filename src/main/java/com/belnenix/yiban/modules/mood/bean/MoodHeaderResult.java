/*
 * Carries the header block of the mood feed: a top image URL, a footer title, a show-dynamic flag
 * and a list of recommended users. The class extends BasePageResult and answers getPageData with
 * the HeaderInfo held in data, so paging code written against the base type reads this response
 * through that override. The list may be null or empty, and hasMoods tells the two apart from a
 * filled list.
 */
package com.belnenix.yiban.modules.mood.bean;

import java.util.List;

public class MoodHeaderResult extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult {

    private HeaderInfo data;

    /**
     * Returns the same object as getData, typed as the base PageData; null when data was never
     * set.
     */
    @Override
    public com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult.PageData getPageData() {
        return getData();
    }

    public HeaderInfo getData() {
        return data;
    }

    public void setData(HeaderInfo data) {
        this.data = data;
    }

    public static class HeaderInfo extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult.PageData {

        /**
         * totalPageCount and currentPageNo have no accessors in this class.
         */
        private int totalPageCount;
        private int currentPageNo;
        private String footTitle;
        private String topImageUrl;
        private boolean showDynamic;
        private List<RecommendUser> list;

        public String getTopImageUrl() {
            return topImageUrl;
        }

        public void setTopImageUrl(String topImageUrl) {
            this.topImageUrl = topImageUrl;
        }

        public String getFootTitle() {
            return footTitle;
        }

        public void setFootTitle(String footTitle) {
            this.footTitle = footTitle;
        }

        public List<RecommendUser> getList() {
            return list;
        }

        public void setList(List<RecommendUser> list) {
            this.list = list;
        }

        public boolean isShowDynamic() {
            return showDynamic;
        }

        /**
         * One recommended user. getHeadImg, getTitle and getContent return headImage, nickName and
         * remark under other names, so both sets of getters give the same values.
         */
        public static class RecommendUser {

            private String headImage;
            private String nickName;
            private String remark;
            private int sex;
            private int userId;
            private String timeRemark;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getSex() {
                return sex;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTimeRemark() {
                return timeRemark;
            }

            public void setTimeRemark(String timeRemark) {
                this.timeRemark = timeRemark;
            }

            public String getHeadImg() {
                return headImage;
            }

            public String getTitle() {
                return nickName;
            }

            public String getContent() {
                return remark;
            }
        }

        /**
         * Same list reference as getList.
         */
        public List<RecommendUser> getMoods() {
            return list;
        }

        /**
         * True only for a non-null list with at least one element: a null list gives false, an
         * empty list gives false, and a list of one user gives true.
         */
        public boolean hasMoods() {
            return list != null && !list.isEmpty();
        }
    }
}
