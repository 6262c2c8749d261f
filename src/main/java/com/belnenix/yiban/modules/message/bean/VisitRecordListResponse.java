/*
 * Models a page of visit records. The response holds a VisitRecordPage, and its result list holds
 * VisitRecord entries with an id, the visited user id, an unlock gold cost, several time strings
 * and a UserProfile. Unlike the other page types here, VisitRecordPage also exposes totalCount.
 * Every VisitRecord field except id and toUserId can be set after loading.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;

import java.util.List;

public class VisitRecordListResponse extends BasePageResult {
    private VisitRecordPage data;

    /**
     * Returns the same object as getData, so it is null until data is set.
     */
    @Override
    public PageData getPageData() {
        return getData();
    }

    public VisitRecordPage getData() {
        return data;
    }

    public void setData(VisitRecordPage data) {
        this.data = data;
    }


    public static class VisitRecordPage extends PageData{

        /**
         * Of the paging counters, only totalCount has a getter, and it is 0 until set.
         */
        private int currentPageNo;
        private int pageSize;
        private List<VisitRecord> result;
        private int totalCount;
        private int totalPageCount;

        public int getTotalCount() {
            return totalCount;
        }

        public List<VisitRecord> getResult() {
            return result;
        }

        public void setResult(List<VisitRecord> result) {
            this.result = result;
        }

        public static class VisitRecord {

            private int id;
            private int toUserId;
            /**
             * goldUntie is both readable and writable, so the unlock cost can be changed on the
             * record itself.
             */
            private int goldUntie;      // 解锁需要的金币数
            private String updateTime;  // 最近访问时间
            private String createTime;
            /**
             * visitTime is kept apart from updateTime and createTime, each with its own getter and
             * setter, so a description can be stored without overwriting the raw times.
             */
            private String visitTime;   // 时间描述
            private UserProfile user;

            public int getGoldUntie() {
                return goldUntie;
            }

            public void setGoldUntie(int goldUntie) {
                this.goldUntie = goldUntie;
            }

            public int getId() {
                return id;
            }

            public int getToUserId() {
                return toUserId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getVisitTime() {
                return visitTime;
            }

            public void setVisitTime(String visitTime) {
                this.visitTime = visitTime;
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
