/*
 * Response listing the people who sent a greeting. Each entry gives a nickname, an avatar URL and
 * an unread count for one conversation.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 非 VIP 的招呼会话列表：向我打招呼的人
 */
public class ConversationListResponse extends BaseResponse {
    private List<ChatUser> data;

    public List<ChatUser> getData() {
        return data;
    }

    /**
     * One greeting conversation. unreadNum is the count for that sender alone, not a total.
     */
    public static class ChatUser {
        private String nickName;
        private String headImg;
        private int unreadNum;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getUnreadNum() {
            return unreadNum;
        }
    }
}
