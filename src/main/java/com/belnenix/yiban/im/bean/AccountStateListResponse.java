/*
 * Response of a batch query that returns, for each peer account, whether its greeting conversation
 * is still unanswered.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 批量查询招呼回复状态
 */
public class AccountStateListResponse extends BaseResponse {
    private List<AccountState> data;

    public List<AccountState> getData() {
        return data;
    }

    /**
     * toAccount is the peer's account, matching the toAccount values sent in ToAccountsBody.
     * Values of state other than 1 are not given a meaning here.
     */
    public static class AccountState {
        private String toAccount;
        private int state;      // 1 未回复的招呼会话

        public String getToAccount() {
            return toAccount;
        }

        public int getState() {
            return state;
        }
    }
}
