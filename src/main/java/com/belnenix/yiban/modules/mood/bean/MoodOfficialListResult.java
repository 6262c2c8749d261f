/*
 * Models one page of official mood entries. The response extends BasePageResult and returns its
 * PageInfo through getPageData for shared paging code. Each OfficialMoodItem links a message to a
 * mood post (zoneId, zoneMsg, zoneImg) and carries an anonymity value, the sending user and an
 * OfficialInfo object whose type is declared in MoodNewListResult. UserInfo2 nests avatar and
 * resume data the way the other mood beans do, but these are separate classes, so a change to one
 * does not carry over to the others. Values are only stored, and null lists or nested objects stay
 * null.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MoodOfficialListResult extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult {

    private PageInfo data;

    /**
     * Returns data typed as the base PageData; null when unset.
     */
    @Override
    public com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult.PageData getPageData() {
        return getData();
    }

    public PageInfo getData() {
        return data;
    }

    public void setData(PageInfo data) {
        this.data = data;
    }

    public static class PageInfo extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult.PageData {

        /**
         * The paging counters have no accessors in this class; only the result list can be read.
         */
        private int currentPageNo;
        private int pageSize;
        private int totalCount;
        private int totalPageCount;
        private List<OfficialMoodItem> result;

        public List<OfficialMoodItem> getResult() {
            return result;
        }

        public void setResult(List<OfficialMoodItem> result) {
            this.result = result;
        }

        public static class OfficialMoodItem {

            private UserInfo2 user;
            private int userId;
            private int zoneId;
            private String zoneMsg;
            private int id;
            private int type;
            private String createTime;
            private String zoneImg;
            /**
             * Gson reads the JSON key msg into msgX, which getMessage and getContent both return.
             */
            @SerializedName("msg")
            private String msgX;
            /**
             * An int read back unchanged by getAnonymous; this class gives no meaning to its
             * values.
             */
            private int anonymous;
            /**
             * Uses the OfficialInfo type nested in MoodNewListResult, so the shape of this field
             * follows that class.
             */
            private MoodNewListResult.DataBean.BaseMoodListData.OfficialInfo officialInfoVO;

            public MoodNewListResult.DataBean.BaseMoodListData.OfficialInfo getOfficialInfoVO() {
                return officialInfoVO;
            }

            public void setOfficialInfoVO(MoodNewListResult.DataBean.BaseMoodListData.OfficialInfo officialInfoVO) {
                this.officialInfoVO = officialInfoVO;
            }

            public int getAnonymous() {
                return anonymous;
            }

            public int getId() {
                return id;
            }

            public String getMessage() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getType() {
                return type;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getZoneId() {
                return zoneId;
            }

            public String getZoneMsg() {
                return zoneMsg;
            }

            public void setZoneMsg(String zoneMsg) {
                this.zoneMsg = zoneMsg;
            }

            public String getZoneImg() {
                return zoneImg;
            }

            public void setZoneImg(String zoneImg) {
                this.zoneImg = zoneImg;
            }

            public UserInfo2 getUser() {
                return user;
            }

            public void setUser(UserInfo2 user) {
                this.user = user;
            }

            /**
             * Profile of the sending user. getResumeInfo and getAvatarInfo return the same objects
             * as getResume and getHeadImg, and isVip equals isVipStatus.
             */
            public static class UserInfo2 {

                private boolean checkIsLove;
                private String authMsg;
                private boolean jobAuthStatus;
                private boolean vipStatus;
                private boolean videoAuthStatus;
                private AvatarInfo headImg;
                private ResumeInfo resume;
                /**
                 * Typed as Object here, while MoodListResult uses JobInfo for the field of the
                 * same name.
                 */
                private Object authJob;

                public void setAuthMsg(String authMsg) {
                    this.authMsg = authMsg;
                }

                public boolean isVipStatus() {
                    return vipStatus;
                }

                public AvatarInfo getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(AvatarInfo headImg) {
                    this.headImg = headImg;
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

                /**
                 * getUrl returns smallHeadImg, the same value as getSmallHeadImg.
                 */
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

                    public String getUrl() {
                        return smallHeadImg;
                    }
                }

                /**
                 * getUserId returns this resume's id field, the same value as getId. It is not the
                 * userId stored on OfficialMoodItem.
                 */
                public static class ResumeInfo {

                    private String pdesc;
                    private int sex;
                    private int id;
                    private int height;
                    private int marryTime;
                    private String city;
                    private int age;
                    private String constellation;
                    private String nickName;

                    public int getSex() {
                        return sex;
                    }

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

                    public int getUserId() {
                        return id;
                    }
                }

                public ResumeInfo getResumeInfo() {
                    return resume;
                }

                public AvatarInfo getAvatarInfo() {
                    return headImg;
                }

                public boolean isVip() {
                    return vipStatus;
                }
            }

            /**
             * Returns zoneId, the post the entry refers to; getId returns the entry's own id, a
             * separate value.
             */
            public int getMoodId() {
                return zoneId;
            }

            public MoodNewListResult.DataBean.BaseMoodListData.OfficialInfo getOfficialInfo() {
                return officialInfoVO;
            }

            public UserInfo2 getUserInfo() {
                return user;
            }

            /**
             * Alternate getters: getContent returns msgX like getMessage, getMoodImage returns
             * zoneImg, and getMoodContent returns zoneMsg.
             */
            public String getContent() {
                return msgX;
            }

            public String getMoodImage() {
                return zoneImg;
            }

            public String getMoodContent() {
                return zoneMsg;
            }
        }

    }
}
