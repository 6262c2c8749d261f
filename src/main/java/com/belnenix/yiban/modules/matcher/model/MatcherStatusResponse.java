/*
 * Response wrapper for the user's matcher usage. It holds the total count, the in-process and
 * completed counts, the available and already used counts, and the days left on the marriage
 * service. Every one of these has a getter and no setter in this class.
 */
package com.belnenix.yiban.modules.matcher.model;

import java.io.Serializable;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MatcherStatusResponse extends BaseResponse {

    private MatcherStatus data;

    public MatcherStatus getData() {
        return data;
    }

    public void setData(MatcherStatus data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so the whole status object can be stored or passed with Java
     * serialization.
     */
    public static class MatcherStatus implements Serializable {

        private int allNum; // 总数
        private int inProcessNum; // 进行中
        private int completedNum; // 已完结
        private int availableNum; // 可用数量
        private int alreadyUsedNum; // 已使用数量
        private int marriageServiceRestDay; // 服务剩余天数

        public int getMarriageServiceRestDay() {
            return marriageServiceRestDay;
        }

        public int getAllNum() {
            return allNum;
        }

        public int getAvailableNum() {
            return availableNum;
        }

        public int getAlreadyUsedNum() {
            return alreadyUsedNum;
        }

        public int getCompletedNum() {
            return completedNum;
        }

        public int getInProcessNum() {
            return inProcessNum;
        }
    }
}
