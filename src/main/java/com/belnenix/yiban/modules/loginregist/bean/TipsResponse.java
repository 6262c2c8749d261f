package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class TipsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String tipsMessage;
        private String topMessage;
        private boolean showEnterState;
        private boolean basicInfoZhimaShow;
        private int regThirdStepSkip;
        private boolean zhimaShow;

        private List<TipItem> list;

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

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }


}
