/*
 * Response body carrying three invite-related URLs. InvitePresenter passes the whole URL holder to
 * its view only when data is non-null.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 我的邀请入口
 **/

public class InviteResult extends BaseResponse {

    private InviteUrls data;

    public InviteUrls getData() {
        return data;
    }

    public void setData(InviteUrls data) {
        this.data = data;
    }

    /**
     * Plain holder of three independent URL strings, each with its own getter and setter; any of
     * them may be null if the response leaves it out.
     */
    public static class InviteUrls {
        private String inviteUrl;
        private String baoApplyUrl;
        private String inviteCourseUrl;

        public String getInviteUrl() {
            return inviteUrl;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public String getBaoApplyUrl() {
            return baoApplyUrl;
        }

        public void setBaoApplyUrl(String baoApplyUrl) {
            this.baoApplyUrl = baoApplyUrl;
        }

        public String getInviteCourseUrl() {
            return inviteCourseUrl;
        }

        public void setInviteCourseUrl(String inviteCourseUrl) {
            this.inviteCourseUrl = inviteCourseUrl;
        }
    }
}
