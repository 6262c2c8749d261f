package com.belnenix.yiban.modules.home.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.result.BaseListResult;

import java.util.List;

public class HomeListResult extends BaseListResult {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public BaseListResult.ListData getListData() {
        return getData();
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseListResult.ListData {


        private int listParam;
        private int currentPageNo;
        private int totalPageCount;
        private List<TopUserListBean> topUserList;
        private List<VipUserListBean> vipUserList;
        private List<RandomUserListBean> randomUserList;
        private List<ConditionUserListBean> conditionUserList;
        private List<MoodNewestOuterBean> moodNewestOuterList;

        public void setMoodNewestOuterList(List<MoodNewestOuterBean> moodNewestOuterList) {
            this.moodNewestOuterList = moodNewestOuterList;
        }

        public int getListParam() {
            return listParam;
        }

        public List<TopUserListBean> getTopUserList() {
            return topUserList;
        }

        public void setTopUserList(List<TopUserListBean> topUserList) {
            this.topUserList = topUserList;
        }

        public List<VipUserListBean> getVipUserList() {
            return vipUserList;
        }

        public void setVipUserList(List<VipUserListBean> vipUserList) {
            this.vipUserList = vipUserList;
        }

        public List<RandomUserListBean> getRandomUserList() {
            return randomUserList;
        }

        public void setRandomUserList(List<RandomUserListBean> randomUserList) {
            this.randomUserList = randomUserList;
        }

        public List<ConditionUserListBean> getConditionUserList() {
            return conditionUserList;
        }

        public void setConditionUserList(List<ConditionUserListBean> conditionUserList) {
            this.conditionUserList = conditionUserList;
        }

        public static class TopUserListBean extends BaseListBean {

        }

        public static class VipUserListBean extends BaseListBean {

            private List<VipUserListBean> vipUserList;

            public VipUserListBean(List<VipUserListBean> vipUserList) {
                this.vipUserList = vipUserList;
            }

            public List<VipUserListBean> getVipUserList() {
                return vipUserList;
            }
        }

        public static class RandomUserListBean extends BaseListBean {

        }

        public static class ConditionUserListBean extends BaseListBean {

        }

        public static class NoMoreFiltrateDatasBean extends BaseListBean {
            public NoMoreFiltrateDatasBean() {

            }
        }

        public static class MoodNewestOuterBean extends BaseListBean {

        }
    }
}
