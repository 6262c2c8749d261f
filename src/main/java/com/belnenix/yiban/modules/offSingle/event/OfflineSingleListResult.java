/*
 * Holds the parsed response of a paged list request: a BaseResponse subclass whose data wraps a
 * list of user entries. Each entry carries profile fields, post content, photos and a bless count
 * with a flag. The only mutator is bless(), which changes an entry in memory so a list can show a
 * bless without reloading.
 */
package com.belnenix.yiban.modules.offSingle.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 脱单圈列表（cdtctdCoil/list）
 */
public class OfflineSingleListResult extends BaseResponse {
    /**
     * Stays null unless the response body fills it, so getData() can return null and callers
     * should check before reading the list.
     */
    private PageData data;

    public PageData getData() {
        return data;
    }

    public static class PageData {
        private List<UserItem> list;

        public List<UserItem> getList() {
            return list;
        }

        public static class UserItem {
            private int id;
            private int userId;
            private String avatar;
            private String nickname;
            private int sex;
            private int age;
            private int height;
            private String location;
            private int infoHidden;
            private int deletable;
            private String content;
            /**
             * Reuses the photo model of the gallery library, so these items can go straight to
             * code built on that library.
             */
            private List<PhotoInfo> photos;
            private int days;
            private int donation;
            private int blessCount;
            private boolean blessed;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public int getHeight() {
                return height;
            }

            public String getLocation() {
                return location;
            }

            public int getInfoHidden() {
                return infoHidden;
            }

            public int getDeletable() {
                return deletable;
            }

            public String getContent() {
                return content;
            }

            public List<PhotoInfo> getPhotos() {
                return photos;
            }

            public int getDays() {
                return days;
            }

            public int getDonation() {
                return donation;
            }

            public int getBlessCount() {
                return blessCount;
            }

            public boolean isBlessed() {
                return blessed;
            }

            /**
             * Each call sets blessed and adds one, e.g. blessCount 5 becomes 6. Callers that
             * should count a user only once need to check isBlessed() first.
             */
            public void bless() {
                blessed = true;
                blessCount++;
            }
        }
    }
}
