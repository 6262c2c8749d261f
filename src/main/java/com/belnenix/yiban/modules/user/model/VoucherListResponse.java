/*
 * Models the voucher list response as data, then a list, then Voucher entries that each hold a
 * name, a numeric value, type and subType strings, a useful-time text, available and active flags,
 * days left and an action code. Nothing here sets any field, so a missing list or string reads
 * null and a missing number or flag reads 0 or false.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 我的代金券（voucher/list）
 */
public class VoucherListResponse extends BaseResponse {
    private VoucherData data;

    public VoucherData getData() {
        return data;
    }

    public static class VoucherData {
        /**
         * Null, not empty, when the response omits the list, so iterate only after a null check.
         */
        private List<Voucher> list;

        public List<Voucher> getList() {
            return list;
        }

        public static class Voucher {
            private String name;
            private int value;
            private String type;
            private String subType;
            private String usefulTime;
            private boolean available;
            private boolean active;
            private int daysLeft;
            //1 金币 2 VIP 3 红娘服务
            private int action;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public String getType() {
                return type;
            }

            public String getSubType() {
                return subType;
            }

            public String getUsefulTime() {
                return usefulTime;
            }

            public boolean isAvailable() {
                return available;
            }

            public boolean isActive() {
                return active;
            }

            public int getDaysLeft() {
                return daysLeft;
            }

            public int getAction() {
                return action;
            }
        }
    }
}
