/*
 * Models a page of conversations returned by the server. Each MessageItem ties a user to a
 * counterpart and carries a title, a remark, numeric flags, timestamps and a nested UserProfile.
 * It also holds its own list of MessageDetail entries for the individual messages. getPageData
 * exposes the page under the base PageData type. The response, MessageItem and MessageDetail
 * implement Serializable, so an item with its details can be passed on through Java serialization.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;

import java.io.Serializable;
import java.util.List;

public class MessageListResponse extends BasePageResult implements Serializable{

    private MessagePage data;

    /**
     * Returns the same object as getData, so it is null until data is set.
     */
    @Override
    public PageData getPageData() {
        return getData();
    }

    public MessagePage getData() {
        return data;
    }

    public void setData(MessagePage data) {
        this.data = data;
    }

    public static class MessagePage extends PageData {

        /**
         * None of the paging counters has an accessor here; only the result list is exposed.
         */
        private int currentPageNo;
        private int pageSize;
        private List<MessageItem> result;
        private int totalCount;
        private int totalPageCount;

        public List<MessageItem> getResult() {
            return result;
        }

        public void setResult(List<MessageItem> result) {
            this.result = result;
        }

        public static class MessageItem implements Serializable {

            private int adminId;
            private int id;
            private int userId;
            private int toUserId;
            /**
             * isSend and isDel are ints rather than booleans, so getIsSend and getIsDel return
             * numeric codes whose meaning is not defined in this class.
             */
            private int isSend;
            /**
             * With no SerializedName on it, Gson binds this field to a JSON key spelled exactly
             * tilte, the same spelling used by its getter and setter.
             */
            private String tilte;
            /**
             * remark can be written but has no getter in this class.
             */
            private String remark;
            private int isDel;
            private int state;
            private String updateTime;
            private String createTime;
            private UserProfile user;
            private List<MessageDetail> msgDtList;
            /**
             * Read through isForbidden; as a primitive it is false when the field was never set.
             */
            private boolean isForbidden;

            public int getId() {
                return id;
            }

            public int getToUserId() {
                return toUserId;
            }

            public int getIsSend() {
                return isSend;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getState() {
                return state;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getTilte() {
                return tilte;
            }

            public void setTilte(String tilte) {
                this.tilte = tilte;
            }

            public boolean isForbidden() {
                return isForbidden;
            }

            public UserProfile getUser() {
                return user;
            }

            public void setUser(UserProfile user) {
                this.user = user;
            }

            public List<MessageDetail> getMsgDtList() {
                return msgDtList;
            }

            public void setMsgDtList(List<MessageDetail> msgDtList) {
                this.msgDtList = msgDtList;
            }

            /**
             * One message within a conversation, holding the sender and counterpart ids, the text,
             * state, read and delete flags, timestamps and a nickname.
             */
            public static class MessageDetail implements Serializable {

                private int id;
                /**
                 * msgId and type are stored but have no accessors in MessageDetail, unlike the
                 * matching fields in MsgListResponse.MsgItem.
                 */
                private int msgId;
                private int userId;             // 当前用户id
                private int toUserId;           // 对方
                /**
                 * Maps the JSON key msg onto msgX, so the text is read through getMsg but written
                 * through setMsgX.
                 */
                @com.google.gson.annotations.SerializedName(value = "msg")
                private String msgX;            // 发送的信息
                private int state;
                private int isDel;
                private int isRead;
                private int type;
                private String createTime;
                private String updateTime;
                /**
                 * MessageDetail holds no UserProfile, so this string is the only name it carries
                 * for a message.
                 */
                private String nickName;

                public int getId() {
                    return id;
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

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }

            /**
             * Returns the very same list reference as getMsgDtList, not a copy, so a change made
             * through either one is seen by both.
             */
            public List<MessageDetail> getMsgDtList2() {
                return msgDtList;
            }
        }
    }
}
