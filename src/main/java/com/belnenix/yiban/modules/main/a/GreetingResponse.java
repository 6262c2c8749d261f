/*
 * Response model for greetings. Its data holds a popup flag, an existPassGreeting flag and a list
 * of users, each with an id, a head image URL string and a selection flag. The selection flag is
 * local state that starts true and can be toggled through either of two equivalent accessor pairs.
 * The classes only store values and contain no other logic.
 */
package com.belnenix.yiban.modules.main.a;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.ArrayList;

public class GreetingResponse extends BaseResponse {

    private GreetingData data;

    public GreetingData getData() {
        return data;
    }

    public void setData(GreetingData data) {
        this.data = data;
    }

    public static class GreetingData {

        private boolean popup;
        private boolean existPassGreeting;
        private ArrayList<GreetingUser> listGreetingUser;

        public boolean isPopup() {
            return popup;
        }

        public boolean isExistPassGreeting() {
            return existPassGreeting;
        }

        public ArrayList<GreetingUser> getListGreetingUser() {
            return listGreetingUser;
        }

        public void setListGreetingUser(ArrayList<GreetingUser> listGreetingUser) {
            this.listGreetingUser = listGreetingUser;
        }

        public static class GreetingUser {

            private int userId;
            private String headImg;
            /**
             * Starts true, so every user counts as selected until setSelect or setSelected clears
             * the flag.
             */
            private boolean select=true;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * isSelected and setSelected read and write the same field as isSelect and setSelect,
             * so the two pairs are interchangeable.
             */
            public boolean isSelected() {
                return select;
            }

            public void setSelected(boolean select) {
                this.select = select;
            }

            public int getUserId() {
                return userId;
            }


            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            /**
             * Returns headImg, the same value as getHeadImg.
             */
            public String getAvatarUrl() {
                return headImg;
            }
        }
    }
}
