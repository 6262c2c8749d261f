/*
 * BaseResponse subclass whose data describes VIP state and purchase options. It holds flags and
 * counters, tip strings, a price item list, a product list and lifetime-VIP data. Some getters are
 * aliases that return another field: getGoldBalance reads goldSum and getPriceList reads prices,
 * so either name gives the same value. The numeric and boolean fields of VipInfo have no setters
 * and keep their defaults unless filled reflectively.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class VipInfoResponse extends BaseResponse {

    private VipInfo data;

    public VipInfo getData() {
        return data;
    }

    public void setData(VipInfo data) {
        this.data = data;
    }

    public static class VipInfo {

        private boolean open;
        private int countDownDay;
        private int goldSum;
        /**
         * serviceLimitNum and openNum have no accessors in this class.
         */
        private int serviceLimitNum;
        private int openNum;
        /**
         * A float, so comparing it for exact equality with a decimal value can fail.
         */
        private float exclusiveDiscount;
        private String vipTip;
        private String helpTip;
        private String introduceImage;
        private List<VipPriceItem> prices;
        private LifeVipIncData lifeVipIncData;
        private List<VipProduct> list;

        private String meizuDiscountMsg;
        private String huaweiDiscountMsg;

        /**
         * vipState is a plain int with no named values here, and only a getter exists.
         */
        private int vipState;

        public float getExclusiveDiscount() {
            return exclusiveDiscount;
        }

        public void setMeizuDiscountMsg(String meizuDiscountMsg) {
            this.meizuDiscountMsg = meizuDiscountMsg;
        }

        public void setHuaweiDiscountMsg(String huaweiDiscountMsg) {
            this.huaweiDiscountMsg = huaweiDiscountMsg;
        }

        public int getGoldSum() {
            return goldSum;
        }

        public void setIntroduceImage(String introduceImage) {
            this.introduceImage = introduceImage;
        }

        public String getHelpTip() {
            return helpTip;
        }

        public void setHelpTip(String helpTip) {
            this.helpTip = helpTip;
        }

        public int getVipState() {
            return vipState;
        }

        public String getVipTip() {
            return vipTip;
        }

        public void setVipTip(String vipTip) {
            this.vipTip = vipTip;
        }

        public void setLifeVipIncData(LifeVipIncData lifeVipIncData) {
            this.lifeVipIncData = lifeVipIncData;
        }

        public List<VipPriceItem> getPrices() {
            return prices;
        }

        public void setPrices(List<VipPriceItem> prices) {
            this.prices = prices;
        }

        public int getCountDownDay() {
            return countDownDay;
        }

        public boolean isOpen() {
            return open;
        }

        public List<VipProduct> getList() {
            return list;
        }

        public void setList(List<VipProduct> list) {
            this.list = list;
        }

        /**
         * Each product holds an int id and isDefault, a float price, and strings for name, product
         * id, tag and per-day text. getNum and getLowestPrice below are extra names for name and
         * howMuchPerDay.
         */
        public static class VipProduct {

            /**
             * id and price have getters only, so they keep 0 unless filled reflectively.
             */
            private int id;
            private String name;
            private float price;
            private String productId;
            private int isDefault;
            private String tag;
            private String howMuchPerDay;


            public int getId() {
                return id;
            }


            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getPrice() {
                return price;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getHowMuchPerDay() {
                return howMuchPerDay;
            }

            public void setHowMuchPerDay(String howMuchPerDay) {
                this.howMuchPerDay = howMuchPerDay;
            }

            /**
             * Returns the name string, not a count, so it always equals getName().
             */
            public String getNum() {
                return name;
            }

            /**
             * Returns howMuchPerDay unchanged, the same value as getHowMuchPerDay().
             */
            public String getLowestPrice() {
                return howMuchPerDay;
            }
        }

        /**
         * Each price item mixes number and string prices: price and newPrice are floats, while
         * oldPrice, discount and subPrice are strings, and subPrice can be set but not read.
         */
        public static class VipPriceItem {

            private int id;
            private String name;
            private float price;
            private String productId;
            private String oldPrice;
            private String discount;
            private float newPrice;
            private String subPrice;
            private String tagContent;
            /**
             * getNum here returns this int, unlike VipProduct's getNum, which returns a string;
             * type has no accessor.
             */
            private int num;
            private int type;

            public String getTagContent() {
                return tagContent;
            }

            public void setTagContent(String tagContent) {
                this.tagContent = tagContent;
            }

            public int getNum() {
                return num;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public float getNewPrice() {
                return newPrice;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getPrice() {
                return price;
            }


            public String getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(String oldPrice) {
                this.oldPrice = oldPrice;
            }

            public void setSubPrice(String subPrice) {
                this.subPrice = subPrice;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }

        /**
         * tip and list can only be set, and countDownSeconds has no accessor, so nothing in this
         * class reads this data back. list is typed List<Object>, so its elements have no fixed
         * shape.
         */
        public static class LifeVipIncData {

            private String tip;
            private int countDownSeconds;
            private List<Object> list;

            public void setTip(String tip) {
                this.tip = tip;
            }

            public void setList(List<Object> list) {
                this.list = list;
            }
        }

        /**
         * Alias of getGoldSum, returning the same goldSum field.
         */
        public int getGoldBalance() {
            return goldSum;
        }

        /**
         * Alias of getPrices; both return the same list reference, so changes made through one
         * show through the other.
         */
        public List<VipPriceItem> getPriceList() {
            return prices;
        }
    }
}
