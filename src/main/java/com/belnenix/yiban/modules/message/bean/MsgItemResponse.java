package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MsgItemResponse extends BaseResponse {
    private MsgItemData data;

    public MsgItemData getData() {
        return data;
    }

    public void setData(MsgItemData data) {
        this.data = data;
    }

    /**
     * Single-message payload that reuses MsgItem's fields and getters and adds nothing of its own.
     */
    public static class MsgItemData extends MsgListResponse.MsgPage.MsgItem{}
}
