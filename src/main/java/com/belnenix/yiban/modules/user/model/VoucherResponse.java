/*
 * Paged voucher response: data holds a VoucherInfo that getPageData passes to BasePageResult. It
 * carries voucher counts, a highest discount amount, a union discount, three payment-channel
 * switches, a default voucher, an outline and the voucher list. Counts appear twice, once on
 * VoucherInfo and once inside VoucherOutline, each with its own getters. Voucher, DefaultVoucher
 * and OutlineVoucher declare the same field set, except that OutlineVoucher's price is an int
 * while the other two use float.
 */
package com.belnenix.yiban.modules.user.model;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

import java.util.List;

public class VoucherResponse extends BasePageResult {

    private VoucherInfo data;

    /**
     * Returns the VoucherInfo upcast to PageData, or null when data was never set.
     */
    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public VoucherInfo getData() {
        return data;
    }

    public void setData(VoucherInfo data) {
        this.data = data;
    }

    public static class VoucherInfo extends BasePageResult.PageData {

        /**
         * VoucherInfo's own getters read availableNum and allNum here. The outline's same-named
         * JSON keys fill separate fields, so the two pairs can differ.
         */
        private int availableNum;
        private int highestDiscountAmount;
        private float unionDiscount;
        private boolean unionPaySwitch; // 银联开关
        private boolean zfbSwitch;      // 支付宝开关
        private boolean wxPaySwitch;    // 微信开关
        private String unionPayMsg;
        /**
         * unionPayMatch and unionPaySubtraction have no accessors, and unionPayMsg can be set but
         * not read.
         */
        private int unionPayMatch;
        private int unionPaySubtraction;
        private int allNum;

        private DefaultVoucher defaultVoucher;  // 默认券
        private VoucherOutline outline;
        private List<Voucher> list;

        /**
         * unionDiscount is a float while highestDiscountAmount is an int, so the two discount
         * figures use different numeric types.
         */
        public float getUnionDiscount() {
            return unionDiscount;
        }

        public int getHighestDiscountAmount() {
            return highestDiscountAmount;
        }

        public boolean isUnionPaySwitch() {
            return unionPaySwitch;
        }

        public boolean isZfbSwitch() {
            return zfbSwitch;
        }

        public void setUnionPayMsg(String unionPayMsg) {
            this.unionPayMsg = unionPayMsg;
        }

        public boolean isWxPaySwitch() {
            return wxPaySwitch;
        }

        public DefaultVoucher getDefaultVoucher() {
            return defaultVoucher;
        }

        public void setDefaultVoucher(DefaultVoucher defaultVoucher) {
            this.defaultVoucher = defaultVoucher;
        }

        public int getAvailableNum() {
            return availableNum;
        }

        public int getAllNum() {
            return allNum;
        }

        public VoucherOutline getOutline() {
            return outline;
        }

        public void setOutline(VoucherOutline outline) {
            this.outline = outline;
        }

        public List<Voucher> getList() {
            return list;
        }

        public void setList(List<Voucher> list) {
            this.list = list;
        }

        /**
         * A list entry. Among its non-string fields only id, price, restEffectiveDays and
         * available have getters; notUsed and unexpired have no accessors.
         */
        public static class Voucher {

            private String payBasePriceDesc;
            private String useDesc;
            private float price;
            private String name;
            private boolean available;
            private boolean notUsed;
            private int restEffectiveDays;
            private int id;
            /**
             * exprieDate is a string, so any expiry comparison requires parsing by the caller;
             * restEffectiveDays gives an int count alongside it.
             */
            private String exprieDate;
            private boolean unexpired;
            private String statusDesc;

            /**
             * Sets only id and price; every other field keeps its default of null, false or 0
             * until set.
             */
            public Voucher(int id, float price) {
                this.id = id;
                this.price = price;
            }

            public int getId() {
                return id;
            }

            public float getPrice() {
                return price;
            }

            public int getRestEffectiveDays() {
                return restEffectiveDays;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUseDesc() {
                return useDesc;
            }

            public void setUseDesc(String useDesc) {
                this.useDesc = useDesc;
            }

            public String getPayBasePriceDesc() {
                return payBasePriceDesc;
            }

            public void setPayBasePriceDesc(String payBasePriceDesc) {
                this.payBasePriceDesc = payBasePriceDesc;
            }

            public String getExprieDate() {
                return exprieDate;
            }

            public void setExprieDate(String exprieDate) {
                this.exprieDate = exprieDate;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }


            public boolean isAvailable() {
                return available;
            }


            /**
             * Alias of getId, returning the same id.
             */
            public int getVoucherId() {
                return id;
            }
        }

        /**
         * Same fields as Voucher but with no explicit constructor, so it keeps the implicit no-arg
         * one. Only id and price can be read, and getVoucherId is a second name for getId.
         */
        public static class DefaultVoucher {

            private String payBasePriceDesc;
            private String useDesc;
            private float price;
            private String name;
            private boolean available;
            private boolean notUsed;
            private int restEffectiveDays;
            private int id;
            private String exprieDate;
            private boolean unexpired;
            private String statusDesc;

            public int getId() {
                return id;
            }

            public float getPrice() {
                return price;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUseDesc(String useDesc) {
                this.useDesc = useDesc;
            }

            public void setPayBasePriceDesc(String payBasePriceDesc) {
                this.payBasePriceDesc = payBasePriceDesc;
            }

            public void setExprieDate(String exprieDate) {
                this.exprieDate = exprieDate;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }



            public int getVoucherId() {
                return id;
            }
        }

        public static class VoucherOutline {

            /**
             * SerializedName maps the JSON key allNum inside the outline object to allNumX. The
             * Java names can change freely, but editing the annotation string changes which key is
             * read.
             */
            @SerializedName("allNum")
            private int allNumX;
            @SerializedName("availableNum")
            private int availableNumX;
            /**
             * defaultVoucherX can be set but has no getter in this class.
             */
            @SerializedName("defaultVoucher")
            private OutlineVoucher defaultVoucherX;

            public void setDefaultVoucherX(OutlineVoucher defaultVoucherX) {
                this.defaultVoucherX = defaultVoucherX;
            }

            public int getAvailableNum() {
                return availableNumX;
            }

            public int getAllNum() {
                return allNumX;
            }

            /**
             * price is an int here, unlike the float in Voucher and DefaultVoucher. Only the
             * string fields have setters, and nothing in this class can be read back.
             */
            public static class OutlineVoucher {
                private String payBasePriceDesc;
                private String useDesc;
                private int price;
                private String name;
                private boolean available;
                private boolean notUsed;
                private int restEffectiveDays;
                private int id;
                private String exprieDate;
                private boolean unexpired;
                private String statusDesc;

                public void setName(String name) {
                    this.name = name;
                }

                public void setUseDesc(String useDesc) {
                    this.useDesc = useDesc;
                }

                public void setPayBasePriceDesc(String payBasePriceDesc) {
                    this.payBasePriceDesc = payBasePriceDesc;
                }


                public void setExprieDate(String exprieDate) {
                    this.exprieDate = exprieDate;
                }

                public void setStatusDesc(String statusDesc) {
                    this.statusDesc = statusDesc;
                }
            }
        }

        /**
         * Alias of getDefaultVoucher, returning the same defaultVoucher reference.
         */
        public DefaultVoucher getVoucher() {
            return defaultVoucher;
        }
    }
}
