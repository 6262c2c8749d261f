/*
 * Paged response of member entries. getPageData hands the page object to BasePageResult, so
 * generic paging code reads totals and page numbers from MemberPage while list code reads the
 * items from getResult. Each MemberItem exposes its fields under two sets of getter names that
 * return the same values.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

import java.util.List;

public class MemberPageResult extends BasePageResult {

    private MemberPage data;

    /**
     * Returns the same object as getData, typed as PageData, so the paging base class works on
     * this response without knowing MemberPage.
     */
    @Override
    public PageData getPageData() {
        return getData();
    }

    public MemberPage getData() {
        return data;
    }

    public void setData(MemberPage data) {
        this.data = data;
    }


    /**
     * One page of results; the four counters have no accessors in this class and are only filled
     * by deserialization.
     */
    public static class MemberPage extends PageData{

        private int pageSize;
        private int totalCount;
        private int totalPageCount;
        private int currentPageNo;
        /**
         * Items on this page; null if the payload leaves the list out.
         */
        private List<MemberItem> result;

        public List<MemberItem> getResult() {
            return result;
        }

        public void setResult(List<MemberItem> result) {
            this.result = result;
        }

        /**
         * One member; getAvatar, getNickname and getVip return exactly the fields behind
         * getHeadImg, getNickName and isVipStatus, so either name gives the same value.
         */
        public static class MemberItem{

            private int id;
            private int userId;
            private String headImg;
            private String createTime;
            private String nickName;
            private boolean vipStatus;

            public boolean isVipStatus() {
                return vipStatus;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getUserId() {
                return userId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getAvatar() {
                return headImg;
            }

            public String getNickname() {
                return nickName;
            }

            public boolean getVip() {
                return vipStatus;
            }

            // 隐身时间
            public String getHideTime() {
                // The hide time is not a separate field: it is createTime, so it matches
                // getCreateTime.
                return createTime;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }
        }
    }
}
