/*
 * Response that configures the assistant's quick replies: whether to show them, the reply texts,
 * and the users who have not replied.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 小助手快速回复
 */
public class FastReplyResponse extends BaseResponse {
    private FastReplyData data;

    public FastReplyData getData() {
        return data;
    }

    public static class FastReplyData {
        /**
         * Only the int value 1 means shown. userShow is a separate boolean flag, and the two are
         * read independently.
         */
        private int showFastReply;              // 1 显示
        private boolean userShow;
        private List<String> list;              // 快速回复语
        /**
         * Numeric user ids, unlike the account strings used elsewhere in this package.
         */
        private List<Integer> notReplyUserIdList;

        public int getShowFastReply() {
            return showFastReply;
        }

        public boolean isUserShow() {
            return userShow;
        }

        public List<String> getList() {
            return list;
        }

        public List<Integer> getNotReplyUserIdList() {
            return notReplyUserIdList;
        }
    }
}
