/*
 * Response carrying a logo, an institution name, a footMsg text and an isNewChannel flag in its
 * data object.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class InstitutionResponse extends BaseResponse {

    private InstitutionData data;

    public InstitutionData getData() {
        return data;
    }

    public void setData(InstitutionData data) {
        this.data = data;
    }

    public static class InstitutionData {

        private String logo;
        private String institution;
        private String footMsg;
        /**
         * Because the field name starts with "is", its getter is isNewChannel; the flag defaults
         * to false if it is never filled in.
         */
        private boolean isNewChannel;

        public boolean isNewChannel() {
            return isNewChannel;
        }

        /**
         * logo, institution and footMsg are plain strings with getters and setters, and each is
         * null when absent.
         */
        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getInstitution() {
            return institution;
        }

        public void setInstitution(String institution) {
            this.institution = institution;
        }

        public String getFootMsg() {
            return footMsg;
        }

        public void setFootMsg(String footMsg) {
            this.footMsg = footMsg;
        }
    }
}
