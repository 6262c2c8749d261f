/*
 * Response that carries the chat page's configuration, returned both on entering a conversation
 * and after sending a message. Callers read it through ChatConfig's getters.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 会话配置参数（进入会话页、发消息后返回）
 */
public class ChatConfigResponse extends BaseResponse {
    private ChatConfig data;

    public ChatConfig getData() {
        return data;
    }

    /**
     * The string fields are explanation or warning texts from the server that the chat page shows.
     * chatIntimacy is the one field the client can change.
     */
    public static class ChatConfig {
        private int enterResumeLimit;
        private String chatEnterResumeLimitExplain;
        private int chatIntimacy;                   // 蜜度
        private String toBannedChatExplain;
        private String chatPageViolationContent;

        public int getEnterResumeLimit() {
            return enterResumeLimit;
        }

        public String getChatEnterResumeLimitExplain() {
            return chatEnterResumeLimitExplain;
        }

        public int getChatIntimacy() {
            return chatIntimacy;
        }

        /**
         * The only setter, so the client can overwrite the intimacy value locally, for example
         * with the value returned after a send, without reloading the whole config.
         */
        public void setChatIntimacy(int chatIntimacy) {
            this.chatIntimacy = chatIntimacy;
        }

        /**
         * 发消息（chat/addChat）后的蜜度
         */
        public int getFilter() {
            // Reads the same chatIntimacy field as getChatIntimacy, so both getters always agree.
            return chatIntimacy;
        }

        public String getToBannedChatExplain() {
            return toBannedChatExplain;
        }

        public String getChatPageViolationContent() {
            return chatPageViolationContent;
        }
    }
}
