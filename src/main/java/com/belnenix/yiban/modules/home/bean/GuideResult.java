/*
 * Response wrapper for guide information: data holds a GuideBean with a guide flag, prompt text, a
 * URL and a name.
 */
package com.belnenix.yiban.modules.home.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class GuideResult extends BaseResponse {


    private GuideBean data;

    public GuideBean getData() {
        return data;
    }

    public void setData(GuideBean data) {
        this.data = data;
    }

    public static class GuideBean {

        /**
         * Read-only flag with no setter, so it stays false until the field is populated.
         */
        private boolean guide;
        /**
         * 引导提示消息内容
         */
        @com.google.gson.annotations.SerializedName(value = "msg")
        private String msgX;
        private String url;
        private String name;

        public boolean isGuide() {
            return guide;
        }

        /**
         * The JSON key is "msg" while the Java field is msgX. The SerializedName annotation keeps
         * the two linked, so the field can be renamed freely, but removing the annotation would
         * break the mapping.
         */
        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
