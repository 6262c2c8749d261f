package com.yiban.rxretrofitlibrary.retrofit_rx.model;

/**
 * data 只带一个 flag 的结果（如关注/喜欢：1 表示已关注）
 */
public class ApiResult extends BaseResponse {

    private FlagData data;

    @Override
    public FlagData getData() {
        return data;
    }

    public static class FlagData {
        private int flag;

        public int getFlag() {
            return flag;
        }
    }
}
