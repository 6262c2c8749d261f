/*
 * Gift count response whose data holds a count and a list of GiftCountItem, each with a gift name,
 * an image and a receiveCount. Several getters are aliases: getResult returns data, getGifts and
 * getGiftList return list, and getTotal returns count.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class GiftCountResponse extends BaseResponse {

    private GiftCountData data;

    public GiftCountData getData() {
        return data;
    }

    public GiftCountData getResult() {
        return data;
    }

    public void setData(GiftCountData data) {
        this.data = data;
    }

    public static class GiftCountData {

        /**
         * count is stored on its own and is never computed from list.size(), so the two can
         * differ.
         */
        private int count;
        private List<GiftCountItem> list;

        public int getCount() {
            return count;
        }

        public List<GiftCountItem> getList() {
            return list;
        }

        public List<GiftCountItem> getGifts() {
            return list;
        }

        public List<GiftCountItem> getGiftList() {
            return list;
        }

        public int getTotal() {
            return count;
        }

        public void setList(List<GiftCountItem> list) {
            this.list = list;
        }

        public static class GiftCountItem {

            private String giftName;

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


            private String img;
            /**
             * Read through getReceiveCount; it stays 0 if it is never filled in.
             */
            private int receiveCount;

            public int getReceiveCount() {
                return receiveCount;
            }

        }
    }
}
