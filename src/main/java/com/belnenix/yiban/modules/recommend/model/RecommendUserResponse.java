/*
 * Response model for a list of RecommendUser entries. Each entry combines server fields with a
 * local isSelect flag that callers toggle. The server fields are a head image, three boolean
 * status flags, an auth message, an IM account, a resume and an untyped authJob. The nested types
 * group the resume values, the IM login pair and the two head image URLs.
 */
package com.belnenix.yiban.modules.recommend.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class RecommendUserResponse extends BaseResponse {
    private List<RecommendUser> data;

    public List<RecommendUser> getData() {
        return data;
    }

    public void setData(List<RecommendUser> data) {
        this.data = data;
    }

    public static class RecommendUser {
        private UserHeadImg headImg;
        private boolean jobAuthStatus;
        private boolean videoAuthStatus;
        private boolean vipStatus;
        private String authMsg;

        private UserImAccount imAccount;
        private UserResume resume;
        /**
         * Typed as Object, so whatever value is set is stored without a type check, and readers
         * must test its runtime type.
         */
        private Object authJob;
        private boolean checkIsLove;

        /**
         * Starts false for each new entry; setSelect and isSelect write and read it as a selection
         * mark kept with the entry.
         */
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setAuthMsg(String authMsg) {
            this.authMsg = authMsg;
        }

        public UserHeadImg getHeadImg() {
            return headImg;
        }

        public void setHeadImg(UserHeadImg headImg) {
            this.headImg = headImg;
        }

        public UserImAccount getImAccount() {
            return imAccount;
        }

        public void setImaccount(UserImAccount imAccount) {
            this.imAccount = imAccount;
        }

        public UserResume getResume() {
            return resume;
        }

        public void setResume(UserResume resume) {
            this.resume = resume;
        }

        public void setAuthJob(Object authJob) {
            this.authJob = authJob;
        }

        /**
         * Profile values for one recommended user; the int fields such as age, height and sex stay
         * 0 when not set.
         */
        public static class UserResume {
            private int id;
            private String nickName;
            private int age;
            private String constellation;
            private String city;
            private int height;
            private int sex;
            private int marryTime;
            private String pdesc;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getAge() {
                return age;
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

        /**
         * Login pair for the user's IM account; both values are plain strings set through the two
         * setters.
         */
        public static class UserImAccount {
            private String account;

            private String password;

            public void setAccount(String account) {
                this.account = account;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }

        public static class UserHeadImg {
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
             * Returns smallHeadImg, the same value as getSmallHeadImg, not headImg.
             */
            public String getUrl() {
                return smallHeadImg;
            }
        }
    }
}
