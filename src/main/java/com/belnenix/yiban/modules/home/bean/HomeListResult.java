/*
 * Paged response for the home feed. data is a DataBean that supplies paging info to BasePageResult
 * through getPageData and groups users into top, VIP, random, condition and newest-mood lists.
 * Each list holds its own BaseListBean subclass, and that subclass decides the value of
 * BaseListBean.getItemType, so moving a row into a different subclass changes its row type.
 * newestMoods sits beside data rather than inside it.
 */
package com.belnenix.yiban.modules.home.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;

import java.util.List;

public class HomeListResult extends BasePageResult {


    private DataBean data;
    // 无数据(430)时附带的单身心情
    private List<MoodHeaderResult.HeaderInfo.RecommendUser> newestMoods;

    public DataBean getData() {
        return data;
    }

    public List<MoodHeaderResult.HeaderInfo.RecommendUser> getNewestMoods() {
        return newestMoods;
    }

    /**
     * Hands the paging base class the data object itself, so when data is null the page data is
     * null as well.
     */
    @Override
    public BasePageResult.PageData getPageData() {
        return getData();
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BasePageResult.PageData {


        /**
         * listParam has a getter but no setter in this class.
         */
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

        // 推荐用户（置顶）
        public List<TopUserListBean> getRecommendUserList() {
            return topUserList;
        }

        /**
         * getRecommendUserList above returns this same list, so both names see changes made
         * through setTopUserList.
         */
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

            /**
             * The nested list of the row's own type is set only through the constructor and read
             * back through getVipUserList.
             */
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

        /**
         * Carries nothing beyond BaseListBean. An empty instance built with this constructor and
         * added to a list yields a type-3 row.
         */
        public static class NoMoreFiltrateDatasBean extends BaseListBean {
            public NoMoreFiltrateDatasBean() {

            }
        }

        /**
         * Instances get MOODNEWESTOUTER from getItemType.
         */
        public static class MoodNewestOuterBean extends BaseListBean {

        }
    }
}
