/*
 * Paged response listing gift records. getPageData overrides the BasePageResult method by
 * forwarding to getData, so asking the base type for page data yields the same GiftPageData object
 * that getData returns. Each GiftRecord has a gift name, a description, a creation time string, an
 * image, an isSys flag and a GiftSender, and each GiftSender nests a UserResume and a UserAvatar.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

import java.util.List;

public class GiftPageResponse extends BasePageResult {

    private GiftPageData data;

    /**
     * Because this only forwards to getData, it returns null when data was never set.
     */
    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public GiftPageData getData() {
        return data;
    }

    public void setData(GiftPageData data) {
        this.data = data;
    }

    public static class GiftPageData extends BasePageResult.PageData {

        /**
         * These paging counters are declared in this subclass, but this class gives none of them a
         * getter.
         */
        private int currentPageNo;
        private int pageSize;
        /**
         * Records on the current page; null when the field is absent.
         */
        private List<GiftRecord> result;
        private int totalCount;
        private int totalPageCount;

        public List<GiftRecord> getResult() {
            return result;
        }

        public void setResult(List<GiftRecord> result) {
            this.result = result;
        }

        public static class GiftRecord {

            private String giftName;

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            private String giveDescription;
            /**
             * createTime is a String, unlike the long timestamps in AuthBaseInfo, so no numeric
             * conversion happens here.
             */
            private String createTime;
            private String img;
            /**
             * The sender can be null, and getUser returns it unchanged.
             */
            private GiftSender user;
            /**
             * Read through isSys; the Java default of false applies if it is never filled in.
             */
            private boolean isSys;

            public String getGiveDescription() {
                return giveDescription;
            }

            public void setGiveDescription(String giveDescription) {
                this.giveDescription = giveDescription;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public GiftSender getUser() {
                return user;
            }

            public void setUser(GiftSender user) {
                this.user = user;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public boolean isSys() {
                return isSys;
            }

            public static class GiftSender {

                private UserResume resume;
                /**
                 * vipStatus, jobAuthStatus, checkIsLove and videoAuthStatus all default to false
                 * if they are never filled in.
                 */
                private boolean vipStatus;
                /**
                 * Typed as Object, so this class fixes no structure for authJob.
                 */
                private Object authJob;
                /**
                 * This headImg is a UserAvatar object, while UserAvatar itself has a String field
                 * also named headImg; the names match but the types differ.
                 */
                private UserAvatar headImg;
                private boolean jobAuthStatus;
                private boolean checkIsLove;
                private boolean videoAuthStatus;
                private String authMsg;

                public void setAuthMsg(String authMsg) {
                    this.authMsg = authMsg;
                }

                public boolean isVipStatus() {
                    return vipStatus;
                }

                public UserAvatar getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(UserAvatar headImg) {
                    this.headImg = headImg;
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


                public static class UserResume {

                    /**
                     * id, age, marryTime and height are primitive ints, so they hold 0 rather than
                     * null if never filled in.
                     */
                    private int id;

                    private int age;
                    private String nickName;
                    private String city;
                    private String constellation;
                    private String pdesc;
                    private int marryTime;
                    private int height;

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
                }

                public static class UserAvatar {

                    /**
                     * Of the two image strings, only smallHeadImg has a getter; headImg can only
                     * be set.
                     */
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
                }
            }
        }

    }
}
