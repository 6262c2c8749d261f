/*
 * Response for one conversation's greeting status. data holds the peer's account id and a status
 * code.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 会话的招呼回复状态
 */
public class AccountStateResponse extends BaseResponse {
    private AccountState data;

    public AccountState getData() {
        return data;
    }

    /**
     * Same content as the batch AccountState, with id and status in place of toAccount and state.
     */
    public static class AccountState {
        private String id;      // 对方融云账号
        private int status;     // 1 未回复的招呼会话

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
