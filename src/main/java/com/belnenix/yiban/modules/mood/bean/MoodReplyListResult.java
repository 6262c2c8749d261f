/*
 * Models one page of replies as returned by a paged endpoint: getPageData passes the ReplyPage to
 * BasePageResult, whose result list holds ReplyItem entries. Each ReplyItem carries the reply
 * text, time and the replier's ReplyUser, which in turn wraps an avatar block and a resume block.
 * Alias getters (getUserInfo, getAvatarInfo, getResumeInfo, getUrl, getUserId) return the same
 * fields as the plainer getters beside them.
 */
package com.belnenix.yiban.modules.mood.bean;

import java.util.List;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

public class MoodReplyListResult extends BasePageResult {

    private ReplyPage data;

    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public ReplyPage getData() {
        return data;
    }

    public void setData(ReplyPage data) {
        this.data = data;
    }

    /**
     * The page counters have no accessors here and are never written by this class itself.
     */
    public static class ReplyPage extends BasePageResult.PageData {

        private int currentPageNo;
        private int pageSize;
        private List<ReplyItem> result;
        private int totalCount;
        private int totalPageCount;

        public List<ReplyItem> getResult() {
            return result;
        }

        public void setResult(List<ReplyItem> result) {
            this.result = result;
        }

        /**
         * Reply text is read from the JSON key msg; msgX can be set but has no getter in this
         * class.
         */
        public static class ReplyItem {

            private String createTime;
            private int id;
            @com.google.gson.annotations.SerializedName(value = "msg")
            private String msgX;
            private int type;
            private ReplyUser user;
            private int userId;


            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public ReplyUser getUser() {
                return user;
            }

            public void setUser(ReplyUser user) {
                this.user = user;
            }

            /**
             * The fields declared after setAuthMsg are ordinary instance fields, since member
             * order in a Java class has no effect on access.
             */
            public static class ReplyUser {

                private ReplyHeadImg headImg;
                private ReplyResume resume;

                public void setAuthMsg(String authMsg) {
                    this.authMsg = authMsg;
                }
                /**
                 * imaccount and authJob are typed Object, so Gson fills them with its generic map,
                 * list or primitive form rather than a model class.
                 */
                private Object imaccount;
                private boolean checkIsLove;
                private Object authJob;
                private String authMsg;
                private boolean videoAuthStatus;
                private boolean jobAuthStatus;
                private boolean vipStatus;

                public boolean isVipStatus() {
                    return vipStatus;
                }

                public ReplyHeadImg getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(ReplyHeadImg headImg) {
                    this.headImg = headImg;
                }

                public void setImaccount(Object imaccount) {
                    this.imaccount = imaccount;
                }

                public ReplyResume getResume() {
                    return resume;
                }

                public void setResume(ReplyResume resume) {
                    this.resume = resume;
                }

                public void setAuthJob(Object authJob) {
                    this.authJob = authJob;
                }

                /**
                 * getUrl returns the small image, not headImg, which has only a setter.
                 */
                public static class ReplyHeadImg {

                    private String headImg;
                    private String smallHeadImg;

                    public void setHeadImg(String headImg) {
                        this.headImg = headImg;
                    }

                    public String getSmallHeadImg() {
                        return smallHeadImg;
                    }

                    public void setSmallHeadImg(String smallHeadImg) {
                        this.smallHeadImg = smallHeadImg;
                    }

                    public String getUrl() {
                        return smallHeadImg;
                    }
                }

                /**
                 * getUserId returns id, the same value as getId, so callers asking for a user id
                 * get this resume's id field.
                 */
                public static class ReplyResume {

                    private int id;
                    private String nickName;
                    private int age;
                    private String constellation;
                    private String city;
                    private int sex;
                    private int marryTime;
                    private String pdesc;
                    private int height;

                    public int getId() {
                        return id;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public void setConstellation(String constellation) {
                        this.constellation = constellation;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public void setPdesc(String pdesc) {
                        this.pdesc = pdesc;
                    }

                    public int getSex() {
                        return sex;
                    }

                    public int getUserId() {
                        return id;
                    }
                }

                /**
                 * getAvatarInfo, getResumeInfo and isVip return the same values as getHeadImg,
                 * getResume and isVipStatus.
                 */
                public ReplyHeadImg getAvatarInfo() {
                    return headImg;
                }

                public boolean isVip() {
                    return vipStatus;
                }

                public ReplyResume getResumeInfo() {
                    return resume;
                }
            }

            /**
             * Same object as getUser.
             */
            public ReplyUser getUserInfo() {
                return user;
            }
        }
    }
}
