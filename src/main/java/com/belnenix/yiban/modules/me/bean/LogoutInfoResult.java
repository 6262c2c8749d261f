/*
 * Response wrapper whose data payload holds the text for an account logout flow: one explanation
 * string for the logout page and a list of strings for the reason page. Callers fetch the payload
 * with getData and then read the two fields from the nested LogoutInfo.
 */
package com.belnenix.yiban.modules.me.bean;

import java.util.List;

public class LogoutInfoResult extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse{

    private LogoutInfo data;

    public LogoutInfo getData() {
        return data;
    }

    public void setData(LogoutInfo data) {
        this.data = data;
    }

    public static class LogoutInfo {

        private String logoutPageExplain;
        /**
         * Holds one string per reason-page line, and is null until it is set.
         */
        private List<String> reasonPageExplain;

        public String getLogoutPageExplain() {
            return logoutPageExplain;
        }

        public void setLogoutPageExplain(String logoutPageExplain) {
            this.logoutPageExplain = logoutPageExplain;
        }

        public List<String> getReasonPageExplain() {
            return reasonPageExplain;
        }

        public void setReasonPageExplain(List<String> reasonPageExplain) {
            this.reasonPageExplain = reasonPageExplain;
        }
    }
}
