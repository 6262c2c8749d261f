/*
 * Models one page of comments on a mood as returned by a paged endpoint. getPageData hands the
 * CommentPage to the BasePageResult paging base, and each CommentDetail in its result list carries
 * the comment text, its like state and the replies under it. Each reply records both the sender's
 * and the receiver's profile. Many getters are aliases over the same field, so a value set through
 * one name is read back through the others.
 */
package com.belnenix.yiban.modules.mood.bean;

import java.util.List;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;
import com.belnenix.yiban.data.bean.UserProfile;

public class MoodCommentListResult extends BasePageResult {

    private CommentPage data;

    /**
     * Returns the same object as getData, typed as the base PageData so shared paging code can
     * read the page without knowing the comment type; a null data field yields null.
     */
    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public CommentPage getData() {
        return data;
    }

    public void setData(CommentPage data) {
        this.data = data;
    }


    /**
     * Only result has accessors; currentPageNo, pageSize, totalCount and totalPageCount are never
     * written by this class and get their values only through deserialization.
     */
    public static class CommentPage extends BasePageResult.PageData {

        private int currentPageNo;
        private int pageSize;
        private List<CommentDetail> result;
        private int totalCount;
        private int totalPageCount;

        public List<CommentDetail> getResult() {
            return result;
        }

        public void setResult(List<CommentDetail> result) {
            this.result = result;
        }

        /**
         * One top-level comment: id is the comment id, zoneId the mood it belongs to, and user the
         * commenter's profile.
         */
        public static class CommentDetail {

            private int id;
            private int zoneId;
            private int userId;
            private String createTime;
            /**
             * The Gson annotation reads the JSON key msg into msgX; getMsgX and getContent both
             * return it.
             */
            @com.google.gson.annotations.SerializedName(value = "msg")
            private String msgX;
            private boolean state;
            /**
             * Held by reference, so updating its count or state through getZoneCommentLikeVO or
             * getPraise changes what this comment holds.
             */
            private CommentLike zoneCommentLikeVO;
            private UserProfile user;
            /**
             * Replies under this comment; Gson leaves it null when the key is absent from the
             * response.
             */
            private List<CommentReplyDetail> zoneDynamicReplyVOS;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getZoneId() {
                return zoneId;
            }

            public void setZoneId(int zoneId) {
                this.zoneId = zoneId;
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

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }

            public CommentLike getZoneCommentLikeVO() {
                return zoneCommentLikeVO;
            }

            public void setZoneCommentLikeVO(CommentLike zoneCommentLikeVO) {
                this.zoneCommentLikeVO = zoneCommentLikeVO;
            }

            public UserProfile getUser() {
                return user;
            }

            public void setUser(UserProfile user) {
                this.user = user;
            }

            public List<CommentReplyDetail> getZoneDynamicReplyVOS() {
                return zoneDynamicReplyVOS;
            }

            public void setZoneDynamicReplyVOS(List<CommentReplyDetail> zoneDynamicReplyVOS) {
                this.zoneDynamicReplyVOS = zoneDynamicReplyVOS;
            }

            /**
             * Stores only likeNum and likeState, and the like, praise and count accessors are
             * aliases: setPraiseCount(5) followed by getLikeNum() or getLikeCount() returns 5, and
             * setPraised(true) makes isLiked() and isLikeState() true.
             */
            public static class CommentLike {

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

                public int getLikeCount() {
                    return likeNum;
                }

                public int getPraiseCount() {
                    return likeNum;
                }

                public void setPraiseCount(int praiseCount) {
                    likeNum = praiseCount;
                }

                public boolean isLiked() {
                    return likeState;
                }

                public boolean isPraised() {
                    return likeState;
                }

                public void setLiked(boolean liked) {
                    likeState = liked;
                }

                public void setPraised(boolean praised) {
                    likeState = praised;
                }

                public void setLikeCount(int likeCount) {
                    likeNum = likeCount;
                }
            }

            /**
             * One reply under a comment: userInfoVO is the replier, toUserInfoVO the user replied
             * to, and toUserId that user's id; createTime has a setter but no getter here.
             */
            public static class CommentReplyDetail {

                private int id;
                private int userId;
                private int type;
                private String createTime;
                @com.google.gson.annotations.SerializedName(value = "msg")
                private String msgX;
                private UserInfo2 userInfoVO;
                private int toUserId;
                private ToUserInfo toUserInfoVO;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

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

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getMsgX() {
                    return msgX;
                }

                public void setMsgX(String msgX) {
                    this.msgX = msgX;
                }

                public UserInfo2 getUserInfoVO() {
                    return userInfoVO;
                }

                public void setUserInfoVO(UserInfo2 userInfoVO) {
                    this.userInfoVO = userInfoVO;
                }

                public ToUserInfo getToUserInfoVO() {
                    return toUserInfoVO;
                }

                public void setToUserInfoVO(ToUserInfo toUserInfoVO) {
                    this.toUserInfoVO = toUserInfoVO;
                }

                /**
                 * Replier profile; getNikeName and getNickName read the same field, and setId and
                 * setUserId both write userId.
                 */
                public static class UserInfo2 {
                    private int userId;
                    private String nikeName;
                    private String avatar;
                    private int sex;
                    private boolean vipStatus;

                    public int getUserId() {
                        return userId;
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

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getNickName() {
                        return nikeName;
                    }

                    public void setId(int id) {
                        userId = id;
                    }
                }
                /**
                 * Profile of the user being replied to; it has no getter for userId, sex or
                 * vipStatus, and setId and setUserId both write userId.
                 */
                public static class ToUserInfo {

                    private int userId;
                    private String nikeName;
                    private String avatar;
                    private int sex;
                    private boolean vipStatus;


                    public void setUserId(int userId) {
                        this.userId = userId;
                    }

                    public String getNikeName() {
                        return nikeName;
                    }

                    public void setNikeName(String nikeName) {
                        this.nikeName = nikeName;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getNickName() {
                        return nikeName;
                    }

                    public void setId(int id) {
                        userId = id;
                    }
                }



                /**
                 * getFromUserInfo and getToUserInfo return the same objects as getUserInfoVO and
                 * getToUserInfoVO, and getContent returns msgX.
                 */
                public UserInfo2 getFromUserInfo() {
                    return userInfoVO;
                }

                public ToUserInfo getToUserInfo() {
                    return toUserInfoVO;
                }

                public String getContent() {
                    return msgX;
                }
            }

            //评论的点赞
            public CommentLike getPraise() {
                // Returns the zoneCommentLikeVO object itself, not a copy, and null when the
                // response had no like block.
                return zoneCommentLikeVO;
            }

            //所属说说
            public int getParentId() {
                // Same value as getZoneId.
                return zoneId;
            }

            /**
             * The createTime string is returned unparsed, in whatever format the response carried.
             */
            public String getTime() {
                return createTime;
            }

            public String getContent() {
                return msgX;
            }
        }
    }
}
