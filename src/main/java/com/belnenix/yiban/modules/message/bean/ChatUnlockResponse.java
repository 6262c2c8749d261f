/*
 * Carries what is needed to decide on unlocking a chat: the gold cost, the current gold balance,
 * the unlock flag and several explanation texts. The numeric fields and the flag can only be read
 * through this class. The explanation string, the explanation list and the vip text can also be
 * replaced with setters.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class ChatUnlockResponse extends BaseResponse {

    private ChatUnlockData data;

    public ChatUnlockData getData() {
        return data;
    }

    public void setData(ChatUnlockData data) {
        this.data = data;
    }

    public static class ChatUnlockData {

        private int unlockGoldNum;      // 解锁的金币数
        private String unlockGoldExplain;
        private int goldAccount;        // 当前金币
        /**
         * Read through isChatUnlcok; as a primitive boolean it is false until the field is set.
         */
        private boolean chatUnlcok;     // 是否解锁
        /**
         * Holds separate explanation lines rather than one joined string, and it is null until
         * set.
         */
        private List<String> chatNumLimitExplain;
        private String buyVipAddChatNumExplain;

        public int getUnlockGoldNum() {
            return unlockGoldNum;
        }

        public String getUnlockGoldExplain() {
            return unlockGoldExplain;
        }

        public void setUnlockGoldExplain(String unlockGoldExplain) {
            this.unlockGoldExplain = unlockGoldExplain;
        }

        public int getGoldAccount() {
            return goldAccount;
        }

        public boolean isChatUnlcok() {
            return chatUnlcok;
        }

        public List<String> getChatNumLimitExplain() {
            return chatNumLimitExplain;
        }

        public void setChatNumLimitExplain(List<String> chatNumLimitExplain) {
            this.chatNumLimitExplain = chatNumLimitExplain;
        }

        public String getBuyVipAddChatNumExplain() {
            return buyVipAddChatNumExplain;
        }

        public void setBuyVipAddChatNumExplain(String buyVipAddChatNumExplain) {
            this.buyVipAddChatNumExplain = buyVipAddChatNumExplain;
        }
    }
}
