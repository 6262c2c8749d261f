/*
 * Paged response of expense records: the data field holds an ExpenseRecordPage, and getPageData
 * hands that same object to BasePageResult's paging code as its generic PageData. Each page keeps
 * its records in result. Each record carries display strings for name, subject, status, times and
 * money, plus an int count.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

import java.util.List;

public class ExpenseRecordResponse extends BasePageResult {

    private ExpenseRecordPage data;

    /**
     * Returns the typed page upcast to PageData, or null when no data was set.
     */
    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public ExpenseRecordPage getData() {
        return data;
    }

    public void setData(ExpenseRecordPage data) {
        this.data = data;
    }

    public static class ExpenseRecordPage extends BasePageResult.PageData {

        private int currentPageNo;
        private int pageSize;
        /**
         * Only result has accessors in this page class; the page number, size and total fields
         * have none here.
         */
        private List<ExpenseRecord> result;
        private int totalCount;
        private int totalPageCount;

        public List<ExpenseRecord> getResult() {
            return result;
        }

        public void setResult(List<ExpenseRecord> result) {
            this.result = result;
        }

        public static class ExpenseRecord {

            private String name;
            /**
             * num has a getter but no setter, so it keeps 0 unless filled reflectively.
             */
            private int num;
            private String subject;
            private String statusMsg;
            private String displayTime;
            private String createTime;
            /**
             * money is a string, so any arithmetic on the amount needs parsing by the caller.
             */
            private String money;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getDisplayTime() {
                return displayTime;
            }

            public void setDisplayTime(String displayTime) {
                this.displayTime = displayTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
