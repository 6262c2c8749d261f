/*
 * Wraps a response whose data holds a jump URL, along with state and commentId typed as Object, so
 * this class assumes no structure for them. Only the URL can be read back, through either
 * getJumpUrl or getUrl.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MoodJumpResult extends BaseResponse {

    private JumpInfo data;

    public JumpInfo getData() {
        return data;
    }

    public void setData(JumpInfo data) {
        this.data = data;
    }

    public static class JumpInfo {

        private String jumpUrl;
        private Object state;
        private Object commentId;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public void setCommentId(Object commentId) {
            this.commentId = commentId;
        }

        /**
         * Returns jumpUrl, the same value as getJumpUrl.
         */
        public String getUrl() {
            return jumpUrl;
        }
    }
}
