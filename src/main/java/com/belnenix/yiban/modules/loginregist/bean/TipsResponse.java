/*
 * Holds tip content for the registration pages: two messages, several display flags, a step-skip
 * number, a bail mode and a list of items that each have a title and a description. Three getters
 * return the list, and all of them return the same List object, so a change made through one is
 * seen through the others.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class TipsResponse extends BaseResponse {

    private TipsData data;

    public TipsData getData() {
        return data;
    }

    public void setData(TipsData data) {
        this.data = data;
    }

    public static class TipsData {

        private String tipsMessage;
        private String topMessage;
        private boolean showEnterState;
        private boolean basicInfoZhimaShow;
        /**
         * regThirdStepSkip is an int that getRegThirdStepSkip returns as it is; it reads 0 when
         * unset.
         */
        private int regThirdStepSkip;
        /**
         * isShowSesame reads zhimaShow, which is a separate field from basicInfoZhimaShow; setting
         * one leaves the other unchanged.
         */
        private boolean zhimaShow;

        /**
         * list is null until it is set. setList stores the caller's own list, so any later change
         * the caller makes to that list shows up here as well.
         */
        private List<TipItem> list;
        private int bailMode;
        private boolean showCasualUser;
        private String message;
        private String alertTip;

        public String getTipsMessage() {
            return tipsMessage;
        }

        public void setTipsMessage(String tipsMessage) {
            this.tipsMessage = tipsMessage;
        }

        public String getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(String topMessage) {
            this.topMessage = topMessage;
        }

        public boolean getShowEnterState() {
            return showEnterState;
        }

        public int getRegThirdStepSkip() {
            return regThirdStepSkip;
        }

        public boolean getBasicInfoZhimaShow() {
            return basicInfoZhimaShow;
        }

        public List<TipItem> getList() {
            return list;
        }

        public List<TipItem> getTips() {
            return list;
        }

        public List<TipItem> getExplainList() {
            return list;
        }

        public boolean isShowSesame() {
            return zhimaShow;
        }

        public int getBailMode() {
            return bailMode;
        }

        public boolean isShowCasualUser() {
            return showCasualUser;
        }

        public String getMessage() {
            return message;
        }

        public String getAlertTip() {
            return alertTip;
        }

        public void setList(List<TipItem> list) {
            this.list = list;
        }

        public static class TipItem {
            private String title;
            private String desc;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * getContent returns desc, the same text that getDesc returns.
             */
            public String getContent() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }


}
