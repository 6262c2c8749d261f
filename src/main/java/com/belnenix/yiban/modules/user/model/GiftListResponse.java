/*
 * BaseResponse subclass whose data carries gift info: a receiver's profile and the list of gift
 * prices to choose from. The profile nests a head image, a resume and an account object. Each
 * class exposes only some of its fields, and several fields have no accessor at all. Nothing here
 * derives or checks values.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class GiftListResponse extends BaseResponse {

    private GiftInfo data;

    public GiftInfo getData() {
        return data;
    }

    public void setData(GiftInfo data) {
        this.data = data;
    }

    /**
     * Both members start null and stay so until set, so callers must handle a missing receiver or
     * price list.
     */
    public static class GiftInfo {
        private ReceiverProfile receiver;
        private List<GiftPrice> prices;

        public ReceiverProfile getReceiver() {
            return receiver;
        }

        public void setReceiver(ReceiverProfile receiver) {
            this.receiver = receiver;
        }

        public List<GiftPrice> getPrices() {
            return prices;
        }

        public void setPrices(List<GiftPrice> prices) {
            this.prices = prices;
        }

        public static class GiftPrice {

            /**
             * id, gold and isDefault have getters but no setters, so they keep 0 unless filled
             * reflectively.
             */
            private int id;
            private String giftName;
            private String img;
            private int gold;
            /**
             * isDefault is an int rather than a boolean, so callers test it against a number.
             */
            private int isDefault;

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getId() {
                return id;
            }

            public int getGold() {
                return gold;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }

        /**
         * The status flags videoAuthStatus, jobAuthStatus, vipStatus and checkIsLove have no
         * accessors in this class, and authMsg and authJob can be set but not read.
         */
        public static class ReceiverProfile {

            private boolean videoAuthStatus;
            private ReceiverHeadImg headImg;
            private boolean jobAuthStatus;
            private boolean vipStatus;
            /**
             * authJob is typed Object, so setAuthJob accepts a value of any shape.
             */
            private Object authJob;
            private ReceiverResume resume;
            private boolean checkIsLove;
            private ImAccount imAccount;
            private String authMsg;

            public void setAuthMsg(String authMsg) {
                this.authMsg = authMsg;
            }

            public ReceiverHeadImg getHeadImg() {
                return headImg;
            }

            public void setHeadImg(ReceiverHeadImg headImg) {
                this.headImg = headImg;
            }

            public ImAccount getImAccount() {
                return imAccount;
            }

            public void setImAccount(ImAccount imAccount) {
                this.imAccount = imAccount;
            }

            public ReceiverResume getResume() {
                return resume;
            }

            public void setResume(ReceiverResume resume) {
                this.resume = resume;
            }

            public void setAuthJob(Object authJob) {
                this.authJob = authJob;
            }

            /**
             * Distinct from the headImg field above: this class holds two image strings, where
             * headImg can only be set and smallHeadImg can also be read.
             */
            public static class ReceiverHeadImg {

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

            /**
             * Of its ten fields only nickName can be read; constellation, city, province and pdesc
             * have setters alone, and the int fields have no accessors.
             */
            public static class ReceiverResume {

                private int age;
                private String constellation;
                private int sex;
                private String city;
                private String pdesc;
                private int height;
                private String nickName;
                private int marryTime;
                private String province;
                private int id;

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

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setPdesc(String pdesc) {
                    this.pdesc = pdesc;
                }
            }

            /**
             * account can be read and written, while password has only a setter, so nothing in
             * this class reads it back.
             */
            public static class ImAccount {

                private String account;
                private String password;

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public void setPassword(String password) {
                    this.password = password;
                }
            }
        }
    }
}
