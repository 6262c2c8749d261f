/*
 * Response used for both the users of one special region and local recommendations. It carries
 * page titles, a tip message, display switches, and two lists of recommended users, each with an
 * avatar, a resume, job info and flags.
 */
package com.belnenix.yiban.modules.discovery.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 专区用户 / 同城推荐（discovery/specialRegionInsideUser、localRecommend/getLocalUser）
 */
public class DiscoverResponse extends BaseResponse {
    private DiscoverData data;

    public DiscoverData getData() {
        return data;
    }

    /**
     * title, finalTitle and tipsMsg are texts the page shows. The two booleans switch page
     * sections on or off.
     */
    public static class DiscoverData {
        private String title;
        private String finalTitle;
        private String tipsMsg;
        /**
         * showLocal and jobShow apply to the whole page, while RecommendUser has its own per-user
         * flags.
         */
        private boolean showLocal;
        private boolean jobShow;
        /**
         * Two separate lists: userList and randomUserList. Either can be null when the server
         * leaves it out, so callers check before iterating.
         */
        private List<RecommendUser> userList;
        private List<RecommendUser> randomUserList;

        public String getTitle() {
            return title;
        }

        public String getFinalTitle() {
            return finalTitle;
        }

        public String getTipsMsg() {
            return tipsMsg;
        }

        public boolean isShowLocal() {
            return showLocal;
        }

        public boolean isJobShow() {
            return jobShow;
        }

        public List<RecommendUser> getUserList() {
            return userList;
        }

        public List<RecommendUser> getRandomUserList() {
            return randomUserList;
        }

        /**
         * One recommended user. Display data is split into headImg, resume and authJob objects,
         * and any of these can be null when missing from the response.
         */
        public static class RecommendUser {
            private UserHeadImg headImg;
            private UserResume resume;
            private AuthJob authJob;
            private String authMsg;
            /**
             * checkIsLove and recommendTag are the only fields with setters, so they are the
             * values a screen can change on an item it already holds.
             */
            private boolean checkIsLove;
            private boolean vipStatus;
            private boolean jobAuthStatus;
            private boolean recommendTag;

            public UserHeadImg getHeadImg() {
                return headImg;
            }

            public UserResume getResume() {
                return resume;
            }

            public AuthJob getAuthJob() {
                return authJob;
            }

            public String getAuthMsg() {
                return authMsg;
            }

            public boolean isCheckIsLove() {
                return checkIsLove;
            }

            /**
             * Updates the flag in place. A list that keeps this object sees the new value without
             * reparsing.
             */
            public void setCheckIsLove(boolean checkIsLove) {
                this.checkIsLove = checkIsLove;
            }

            public boolean isVipStatus() {
                return vipStatus;
            }

            public boolean isJobAuthStatus() {
                return jobAuthStatus;
            }

            public boolean isRecommendTag() {
                return recommendTag;
            }

            public void setRecommendTag(boolean recommendTag) {
                this.recommendTag = recommendTag;
            }

            /**
             * Wraps only the avatar URL.
             */
            public static class UserHeadImg {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * id is the user's numeric id. age, height and marryTime are ints, so a value missing
             * from the JSON reads as 0.
             */
            public static class UserResume {
                private int id;
                private String name;
                private String nickName;
                private String pdesc;
                private String city;
                private String constellation;
                private int age;
                private int height;
                private int marryTime;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getPdesc() {
                    return pdesc;
                }

                public String getCity() {
                    return city;
                }

                public String getConstellation() {
                    return constellation;
                }

                public int getAge() {
                    return age;
                }

                public int getHeight() {
                    return height;
                }

                public int getMarryTime() {
                    return marryTime;
                }
            }

            /**
             * Industry and position of the user's job entry.
             */
            public static class AuthJob {
                private String industry;
                private String position;

                public String getIndustry() {
                    return industry;
                }

                public String getPosition() {
                    return position;
                }
            }
        }
    }
}
