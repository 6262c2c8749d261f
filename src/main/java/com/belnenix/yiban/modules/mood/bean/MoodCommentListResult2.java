/*
 * Holds one page of comments decoded from a JSON response: the BaseResponse envelope carries a
 * PageInfo under data, and its result list holds CommentItem entries. Each CommentItem pairs the
 * comment text and time with the author (FromUserInfo), the user being replied to (ToUserInfo) and
 * the like count and state (LikeInfo). Nothing here computes a value; the types only carry fields.
 * The list and any nested object stay null when the response leaves them out.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import java.util.List;

public class MoodCommentListResult2 extends BaseResponse {

    /**
     * Null until set or decoded, so callers reading getData().getResult() have to check both
     * levels before using the list.
     */
    private PageInfo data;

    public PageInfo getData() {
        return data;
    }

    public void setData(PageInfo data) {
        this.data = data;
    }

    public static class PageInfo {

        private int currentPageNo;
        private int pageSize;
        private int totalCount;
        private boolean hasNext;
        private int totalPageCount;
        private List<CommentItem> result;

        /**
         * hasNext is the only paging value with a getter here; currentPageNo, pageSize, totalCount
         * and totalPageCount are stored but have no accessors in this class.
         */
        public boolean isHasNext() {
            return hasNext;
        }

        public List<CommentItem> getResult() {
            return result;
        }

        public void setResult(List<CommentItem> result) {
            this.result = result;
        }

        public static class CommentItem {

            private int type;
            private String createTime;
            private int id;
            /**
             * Gson reads the JSON key msg into msgX. The field can be renamed without affecting
             * decoding, but the annotation value must match the key the server sends.
             */
            @SerializedName("msg")
            private String msgX;
            private FromUserInfo userInfoVO;
            private ToUserInfo toUserInfoVO;
            /**
             * toUserId and userId are plain ints kept beside the userId inside toUserInfoVO and
             * userInfoVO; nothing here keeps the two in step, so each is read as it was sent.
             */
            private int toUserId;
            private int userId;
            private LikeInfo zoneCommentLikeVO;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns msgX, the same value as getMsgX at the end of this class.
             */
            public String getMessage() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public FromUserInfo getUserInfoVO() {
                return userInfoVO;
            }

            public void setUserInfoVO(FromUserInfo userInfoVO) {
                this.userInfoVO = userInfoVO;
            }

            public ToUserInfo getToUserInfoVO() {
                return toUserInfoVO;
            }

            public void setToUserInfoVO(ToUserInfo toUserInfoVO) {
                this.toUserInfoVO = toUserInfoVO;
            }

            public LikeInfo getZoneCommentLikeVO() {
                return zoneCommentLikeVO;
            }

            public void setZoneCommentLikeVO(LikeInfo zoneCommentLikeVO) {
                this.zoneCommentLikeVO = zoneCommentLikeVO;
            }

            /**
             * Author of the comment. isVip and isVipStatus both return vipStatus, so either can be
             * used. userId and sex have no getters here.
             */
            public static class FromUserInfo {

                private String nikeName;
                private String avatar;
                private int userId;
                private int sex;
                private boolean vipStatus;

                public boolean isVipStatus() {
                    return vipStatus;
                }

                public void setVipStatus(boolean vipStatus) {
                    this.vipStatus = vipStatus;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getNikeName() {
                    return nikeName;
                }

                public void setNikeName(String nikeName) {
                    this.nikeName = nikeName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public boolean isVip() {
                    return vipStatus;
                }
            }

            /**
             * User the comment replies to. Only the nickname can be read back; avatar can be set
             * but not read, and the other fields keep whatever was decoded.
             */
            public static class ToUserInfo {

                private String nikeName;
                private String avatar;
                private int userId;
                private int sex;
                private boolean vipStatus;

                public String getNikeName() {
                    return nikeName;
                }

                public void setNikeName(String nikeName) {
                    this.nikeName = nikeName;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            /**
             * Like data for the comment. likeNum and likeState are stored separately, so code that
             * toggles a like has to update both; for example, liking a comment with likeNum 3
             * should leave likeNum 4 and likeState true.
             */
            public static class LikeInfo {

                private int likeNum;
                private boolean likeState;

                public int getLikeNum() {
                    return likeNum;
                }

                public void setLikeNum(int likeNum) {
                    this.likeNum = likeNum;
                }

                public boolean isLikeState() {
                    return likeState;
                }

                public void setLikeState(boolean likeState) {
                    this.likeState = likeState;
                }
            }

            public String getMsgX() {
                return msgX;
            }
        }
    }
}
