/*
 * Response wrapper for one user's profile. UserData holds an auth message and status flags, a like
 * flag, an AvatarInfo with full and small image URLs, the resume as UserInfo2, and a JobAuthInfo.
 * Several getters are aliases that return the same field under a second name, such as getAvatar
 * for headImg and getAuthTag for authMsg, so both names always agree. UserData has fields like
 * those of BaseListBean but is a separate class with its own AvatarInfo and JobAuthInfo types, and
 * none of these classes is Serializable.
 */
package com.belnenix.yiban.modules.home.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class UserInfoResult extends BaseResponse {

    private UserData data;

    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
    }

    public static class UserData {
        private String authMsg;
        /**
         * The three status flags have no setters and stay false until populated.
         */
        private boolean jobAuthStatus;
        private boolean videoAuthStatus;
        private boolean vipStatus;

        /**
         * headImg here is an AvatarInfo whose own headImg field holds the URL string, so the
         * full-size URL is reached as getHeadImg().getHeadImg().
         */
        private AvatarInfo headImg;
        private boolean checkIsLove;

        private com.belnenix.yiban.data.bean.UserInfo2 resume;
        private JobAuthInfo authJob;

        public String getAuthMsg() {
            return authMsg;
        }

        public void setAuthMsg(String authMsg) {
            this.authMsg = authMsg;
        }

        public boolean isJobAuthStatus() {
            return jobAuthStatus;
        }

        public boolean isVideoAuthStatus() {
            return videoAuthStatus;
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

        public boolean isCheckIsLove() {
            return checkIsLove;
        }

        public com.belnenix.yiban.data.bean.UserInfo2 getResume() {
            return resume;
        }

        public void setResume(com.belnenix.yiban.data.bean.UserInfo2 resume) {
            this.resume = resume;
        }

        /**
         * Returns the same resume object as getResume.
         */
        public com.belnenix.yiban.data.bean.UserInfo2 getUserInfo() {
            return resume;
        }

        public AvatarInfo getAvatar() {
            return headImg;
        }

        public String getAuthTag() {
            return authMsg;
        }

        public JobAuthInfo getAuthJob() {
            return authJob;
        }

        public void setAuthJob(JobAuthInfo authJob) {
            this.authJob = authJob;
        }

        public static class AvatarInfo {
            private String headImg;
            private String smallHeadImg;

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            /**
             * Returns the full-size headImg, not smallHeadImg.
             */
            public String getUrl() {
                return headImg;
            }

            public String getSmallHeadImg() {
                return smallHeadImg;
            }

            public void setSmallHeadImg(String smallHeadImg) {
                this.smallHeadImg = smallHeadImg;
            }
        }

        public static class JobAuthInfo {

            private String profession;
            private String position;

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            /**
             * getJobCategory aliases profession and getJobTitle aliases position.
             */
            public String getJobCategory() {
                return profession;
            }

            public String getJobTitle() {
                return position;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }
}
