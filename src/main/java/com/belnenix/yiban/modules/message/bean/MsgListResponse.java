/*
 * Models a page of individual messages. The response holds a MsgPage, and its result list holds
 * MsgItem entries with ids, the text, state, read and delete flags, timestamps and a UserProfile.
 * getPageData returns the page as the base PageData. MsgItemResponse reuses MsgItem for
 * single-message responses, so a field added to MsgItem appears there too.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;

import java.util.List;

public class MsgListResponse extends BasePageResult {

    private MsgPage data;

    /**
     * Same object as getData, so it is null until data is set.
     */
    @Override
    public PageData getPageData() {
        return getData();
    }

    public MsgPage getData() {
        return data;
    }

    public void setData(MsgPage data) {
        this.data = data;
    }

    public static class MsgPage extends PageData {

        private int currentPageNo;
        private int pageSize;
        private List<MsgItem> result;
        private int totalCount;
        private int totalPageCount;

        public List<MsgItem> getResult() {
            return result;
        }

        public void setResult(List<MsgItem> result) {
            this.result = result;
        }

        /**
         * The entry shape shared with MsgItemResponse.MsgItemData, which extends it without adding
         * anything.
         */
        public static class MsgItem {

            private int id;
            private int msgId;
            private int userId;
            /**
             * Gson binds the JSON key msg to msgX, so the text is read with getMsg but set with
             * setMsgX.
             */
            @com.google.gson.annotations.SerializedName(value = "msg")
            private String msgX;            // 发送的信息
            private int state;
            /**
             * toUserId has no getter in this class, so the counterpart id cannot be read from a
             * MsgItem.
             */
            private int toUserId;
            private int isDel;
            private int isRead;
            private int type;
            private String createTime;
            private String updateTime;
            private UserProfile user;

            public int getId() {
                return id;
            }

            public int getMsgId() {
                return msgId;
            }

            public int getType() {
                return type;
            }

            public int getUserId() {
                return userId;
            }

            public String getMsg() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getState() {
                return state;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getIsRead() {
                return isRead;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public UserProfile getUser() {
                return user;
            }

            public void setUser(UserProfile user) {
                this.user = user;
            }
        }

        /**
         * Returns the same list reference as getResult, so both are null until result is set.
         */
        public List<MsgItem> getList() {
            return result;
        }
    }
}
