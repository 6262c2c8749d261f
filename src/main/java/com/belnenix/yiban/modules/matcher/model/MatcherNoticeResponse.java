/*
 * Response wrapper holding a list of matcher notices. Each notice carries an id, a numeric type
 * with a text description, a display time, feedback text and a needConfirm flag. Of these, the
 * display time, feedback, type description and flag can be read, and all but the flag can be
 * replaced. A caller can use isNeedConfirm to tell whether a notice asks for confirmation.
 */
package com.belnenix.yiban.modules.matcher.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class MatcherNoticeResponse extends BaseResponse {

    private List<Notice> data;

    public List<Notice> getData() {
        return data;
    }

    public void setData(List<Notice> data) {
        this.data = data;
    }

    public static class Notice {

        private int id;
        private boolean needConfirm;
        private String displayTime;
        private int type;
        private String typeDescription;
        private String feedback;

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public String getTypeDescription() {
            return typeDescription;
        }

        public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        }

        public boolean isNeedConfirm() {
            return needConfirm;
        }
    }
}
