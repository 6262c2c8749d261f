/*
 * Paged visitor list: data holds a VisitorPage that getPageData passes to BasePageResult as its
 * PageData. The page's result list holds Visitor entries, each with an id, nickname, head image,
 * target user id and update time.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

import java.util.List;

public class VisitorListResponse extends BasePageResult {

    private VisitorPage data;

    /**
     * Returns the page upcast to PageData, or null when data was never set.
     */
    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public VisitorPage getData() {
        return data;
    }

    public void setData(VisitorPage data) {
        this.data = data;
    }

    public static class VisitorPage extends BasePageResult.PageData {

        private int currentPageNo;
        private int pageSize;
        private List<Visitor> result;
        private int totalCount;
        private int totalPageCount;

        public List<Visitor> getResult() {
            return result;
        }

        public void setResult(List<Visitor> result) {
            this.result = result;
        }

        public static class Visitor {

            /**
             * id has only a getter and toUserId has no accessor here, so both keep 0 unless filled
             * reflectively.
             */
            private int id;
            private String nickName;
            private String headImg;
            private int toUserId;
            private String updateTime;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }
        }
    }
}
