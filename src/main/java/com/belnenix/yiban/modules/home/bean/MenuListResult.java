/*
 * Response wrapper for menu entries: data holds MenuItem objects, each with a picture, id, name,
 * jump type, jump address, a notify flag and a refresh value.
 */
package com.belnenix.yiban.modules.home.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class MenuListResult extends BaseResponse {

    /**
     * Null unless set or filled from the response.
     */
    private List<MenuItem> data;

    public List<MenuItem> getData() {
        return data;
    }

    public void setData(List<MenuItem> data) {
        this.data = data;
    }

    public static class MenuItem {
        /**
         * 图片路径
         */
        private String picture;
        /**
         * 菜单id
         */
        private int id;
        /**
         * 菜单名称
         */
        private String name;
        /**
         * 跳转类型
         */
        private int urlType;
        /**
         * 跳转地址
         */
        private String jumpUrl;
        /**
         * notify, like id, urlType and refresh, has a getter but no setter, so it keeps its
         * default of false or 0 until the field is populated directly.
         */
        private boolean notify;

        public int getId() {
            return id;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUrlType() {
            return urlType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
        /**
         * Declared among the methods, but it is an ordinary instance field like the others and
         * defaults to 0.
         */
        private int refresh;

        public boolean isNotify() {
            return notify;
        }

        public int getRefresh() {
            return refresh;
        }
    }
}
