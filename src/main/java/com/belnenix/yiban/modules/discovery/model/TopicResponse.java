/*
 * Response listing the discovery page's special regions. Each region gives its name, description,
 * image, color and a preview list of its users.
 */
package com.belnenix.yiban.modules.discovery.model;

import com.belnenix.yiban.data.bean.UserInfo2;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 发现：专区列表（discovery/specialRegion）
 */
public class TopicResponse extends BaseResponse {
    private List<TopicInfo> data;

    public List<TopicInfo> getData() {
        return data;
    }

    /**
     * id identifies the region. jobShow is the region-level switch, matching the page-level one in
     * DiscoverResponse.
     */
    public static class TopicInfo {
        private int id;
        private String name;
        private String pdesc;
        private String img;
        /**
         * The color is kept as the server's string, not parsed here.
         */
        private String colour;
        private boolean jobShow;
        private List<TopicUser> userList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPdesc() {
            return pdesc;
        }

        public String getImg() {
            return img;
        }

        public String getColour() {
            return colour;
        }

        public boolean isJobShow() {
            return jobShow;
        }

        public List<TopicUser> getUserList() {
            return userList;
        }

        /**
         * One user in a region's preview, with an avatar, the shared UserInfo2 profile and a vip
         * flag.
         */
        public static class TopicUser {
            private Avatar avatar;
            /**
             * Uses the shared UserInfo2 type, unlike DiscoverResponse, which has its own nested
             * resume type.
             */
            private UserInfo2 userInfo;
            private boolean vip;

            public Avatar getAvatar() {
                return avatar;
            }

            public UserInfo2 getUserInfo() {
                return userInfo;
            }

            public boolean isVip() {
                return vip;
            }

            public static class Avatar {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
