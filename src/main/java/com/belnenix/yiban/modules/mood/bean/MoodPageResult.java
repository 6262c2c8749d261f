/*
 * Models a page of mood posts inside a plain BaseResponse, without the getPageData override the
 * BasePageResult beans provide, so callers read the page through getData. PageInfo holds a list of
 * MoodItem entries plus paging counters. Each MoodItem carries an id, a poster id, a message, a
 * time, a type, and the poster's UserInfo2 with its avatar and resume objects nested inside. Only
 * a few values have getters; the rest keep whatever was decoded.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import java.util.List;

public class MoodPageResult extends BaseResponse {

    private PageInfo data;

    public PageInfo getData() {
        return data;
    }

    public void setData(PageInfo data) {
        this.data = data;
    }

    public static class PageInfo {

        private int currentPageNo;
        /**
         * hasNext and the other counters have no accessors in this class.
         */
        private boolean hasNext;
        private int pageSize;
        private int totalCount;
        private int totalPageCount;

        private List<MoodItem> result;

        public List<MoodItem> getResult() {
            return result;
        }

        public void setResult(List<MoodItem> result) {
            this.result = result;
        }

        public static class MoodItem {

            private int id;
            private int userId;
            /**
             * Gson binds the JSON key msg to msgX. The class has a setter for it but no getter.
             */
            @SerializedName("msg")
            private String msgX;
            private String createTime;
            private int type;
            /**
             * Both getUser and getUserInfo return this reference.
             */
            private UserInfo2 user;

            public int getUserId() {
                return userId;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public UserInfo2 getUser() {
                return user;
            }

            public void setUser(UserInfo2 user) {
                this.user = user;
            }

            /**
             * getHeadInfo and getBaseInfo at the end of this class return the same objects as
             * getHeadImg and getResume.
             */
            public static class UserInfo2 {

                private boolean checkIsLove;
                private String authMsg;
                private boolean jobAuthStatus;
                private boolean videoAuthStatus;
                private Object authJob;
                private boolean vipStatus;
                private Object imaccount;
                private AvatarInfo headImg;
                private ResumeInfo resume;

                public void setAuthMsg(String authMsg) {
                    this.authMsg = authMsg;
                }

                public AvatarInfo getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(AvatarInfo headImg) {
                    this.headImg = headImg;
                }

                public void setImaccount(Object imaccount) {
                    this.imaccount = imaccount;
                }

                public ResumeInfo getResume() {
                    return resume;
                }

                public void setResume(ResumeInfo resume) {
                    this.resume = resume;
                }

                public void setAuthJob(Object authJob) {
                    this.authJob = authJob;
                }

                public static class AvatarInfo {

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

                    /**
                     * Same value as getSmallHeadImg; the full-size headImg has no getter.
                     */
                    public String getUrl() {
                        return smallHeadImg;
                    }
                }

                /**
                 * Only sex can be read back; the other profile fields have setters only.
                 */
                public static class ResumeInfo {

                    private String pdesc;
                    private int sex;
                    private int id;
                    private int marryTime;
                    private String city;
                    private int age;
                    private String constellation;
                    private int height;
                    private String nickName;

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
                }

                public ResumeInfo getBaseInfo() {
                    return resume;
                }

                public AvatarInfo getHeadInfo() {
                    return headImg;
                }
            }

            public UserInfo2 getUserInfo() {
                return user;
            }
        }

        /**
         * Returns the same list as getResult; null when the response had no result.
         */
        public List<MoodItem> getMoods() {
            return result;
        }
    }
}
