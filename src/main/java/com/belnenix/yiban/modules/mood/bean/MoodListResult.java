/*
 * Models one page of mood posts. The response extends BasePageResult and hands its PageInfo to
 * paging code through getPageData. Each MoodItem carries the post's counts, its like flag, its
 * text and time, its images as gallery PhotoInfo objects, and the posting user. The user is
 * described by UserInfo2, which nests avatar URLs (AvatarInfo), profile data (ResumeInfo) and job
 * data (JobInfo). All of it is plain state: getters return the stored references, so lists and
 * nested objects may be null when the response leaves them out.
 */
package com.belnenix.yiban.modules.mood.bean;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import java.util.List;

public class MoodListResult extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult {

    private PageInfo data;

    /**
     * Exposes data as the base PageData so shared paging code can read it; returns null when data
     * is unset.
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
        private int pageSize;
        private int currentPageNo;
        private int totalPageCount;
        private int totalCount;
        private List<MoodItem> result;

        public List<MoodItem> getResult() {
            return result;
        }

        public void setResult(List<MoodItem> result) {
            this.result = result;
        }

        public static class MoodItem {

            private int id;
            private int type;
            private int userId;
            private int knowNum;    // 想认识
            private int likeNum;    // 点赞数量
            /**
             * reveal, state and isDel are stored without accessors in this class.
             */
            private int reveal;
            private int state;
            private int isDel;
            private int huDong;    // 互动
            private boolean isLike; //是否点赞
            private String msg;
            private String createTime;
            private UserInfo2 user;
            private List<PhotoInfo> zoneImgList;    // 动态图片

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public int getType() {
                return type;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getKnowNum() {
                return knowNum;
            }

            public void setKnowNum(int knowNum) {
                this.knowNum = knowNum;
            }

            /**
             * Reads the isLike field. Setting it through setLike does not touch likeNum, so a
             * caller that toggles a like must adjust the count as well; for example, unliking a
             * post with likeNum 5 should leave likeNum 4 and isLike false.
             */
            public boolean isLike() {
                return isLike;
            }

            public void setLike(boolean like) {
                isLike = like;
            }

            public int getHuDong() {
                return huDong;
            }

            public void setHuDong(int huDong) {
                this.huDong = huDong;
            }

            public String getCreateTime() {
                return createTime;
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
             * Profile of the posting user. The avatar, resume and job objects stay null when
             * absent. getInfo and getAuthentication near the end of the class return the same
             * values as getResume and getAuthMsg, and isVip matches isVipStatus.
             */
            public static class UserInfo2 {

                private boolean checkIsLove;
                private String authMsg;
                private boolean jobAuthStatus;
                private boolean videoAuthStatus;
                private AvatarInfo headImg;
                private boolean vipStatus;
                /**
                 * Typed as Object, so this class assumes no structure for the value; it can be set
                 * but not read here.
                 */
                private Object imaccount;
                private ResumeInfo resume;
                private JobInfo authJob;

                public String getAuthMsg() {
                    return authMsg;
                }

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

                public void setImaccount(Object imaccount) {
                    this.imaccount = imaccount;
                }

                public ResumeInfo getResume() {
                    return resume;
                }

                public void setResume(ResumeInfo resume) {
                    this.resume = resume;
                }

                public void setAuthJob(JobInfo authJob) {
                    this.authJob = authJob;
                }

                /**
                 * Holds a full-size and a small avatar URL. getUrl returns the small one, the same
                 * as getSmallHeadImg, and the full headImg has no getter in this class.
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
                 * Profile fields of the user. The getters from getName onward return existing
                 * fields under other names: getName gives nickName, getStudyState gives age,
                 * getGrade gives height, getSchoolName gives city, getMajor gives constellation
                 * and getMarriageStatus gives marryTime. A screen using either set therefore sees
                 * the same stored values, and changing a field changes both getters.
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

                    public String getNickName() {
                        return nickName;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public int getMarryTime() {
                        return marryTime;
                    }

                    public int getAge() {
                        return age;
                    }

                    public String getConstellation() {
                        return constellation;
                    }

                    public void setConstellation(String constellation) {
                        this.constellation = constellation;
                    }

                    public String getCity() {
                        return city;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public void setPdesc(String pdesc) {
                        this.pdesc = pdesc;
                    }

                    public int getHeight() {
                        return height;
                    }


                    public String getName() {
                        return nickName;
                    }

                    public int getStudyState() {
                        return age;
                    }

                    public int getGrade() {
                        return height;
                    }

                    public String getSchoolName() {
                        return city;
                    }

                    public String getMajor() {
                        return constellation;
                    }

                    public int getMarriageStatus() {
                        return marryTime;
                    }
                }

                /**
                 * Job data can be set but has no getters in this class.
                 */
                public static class JobInfo {
                    private String profession;
                    private String position;

                    public void setProfession(String profession) {
                        this.profession = profession;
                    }

                    public void setPosition(String position) {
                        this.position = position;
                    }
                }

                public boolean isVip() {
                    return vipStatus;
                }

                public ResumeInfo getInfo() {
                    return resume;
                }

                public String getAuthentication() {
                    return authMsg;
                }
            }

            /**
             * Images of the post as the gallery library's PhotoInfo objects; null when the
             * response has none.
             */
            public List<PhotoInfo> getZoneImgList() {
                return zoneImgList;
            }

            public void setZoneImgList(List<PhotoInfo> zoneImgList) {
                this.zoneImgList = zoneImgList;
            }
        }
    }
}
