/*
 * Response whose data describes one entry with a msg text, a descp, a url, an appleId and an int
 * type.
 */
package com.belnenix.yiban.modules.me.bean;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class ProductResponse extends BaseResponse {

    private ProductData data;

    public ProductData getData() {
        return data;
    }

    public void setData(ProductData data) {
        this.data = data;
    }

    public static class ProductData {

        /**
         * As in MessageResponse, Gson maps the JSON key "msg" into msgX.
         */
        @SerializedName(value = "msg")
        private String msgX;
        private String descp;
        private String url;
        private String appleId;

        /**
         * Raw int read through getType; this class maps it to nothing.
         */
        private int type;

        public int getType() {
            return type;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAppleId(String appleId) {
            this.appleId = appleId;
        }
    }
}
