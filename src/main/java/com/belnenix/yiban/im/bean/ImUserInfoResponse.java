/*
 * Response holding the display name and portrait URL used for one user in chat.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 融云用户信息（昵称、头像）
 */
public class ImUserInfoResponse extends BaseResponse {
    private ImUserInfo data;

    public ImUserInfo getData() {
        return data;
    }

    /**
     * name and portrait are the two values that are needed to build a chat user's displayed
     * profile.
     */
    public static class ImUserInfo {
        private String name;
        private String portrait;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
