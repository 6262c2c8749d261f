/*
 * Sign-in response whose data holds a dayDown value for the whole response and a list of SignInDay
 * entries, each with its own dayDown, a msg and a selected flag.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class SignInResponse extends BaseResponse {

    private SignInData data;

    public SignInData getData() {
        return data;
    }

    public void setData(SignInData data) {
        this.data = data;
    }

    public static class SignInData {

        /**
         * This dayDown belongs to the whole response and is separate from each SignInDay's own
         * dayDown.
         */
        private int dayDown;
        /**
         * Null when absent.
         */
        private List<SignInDay> list;

        public int getDayDown() {
            return dayDown;
        }

        public List<SignInDay> getList() {
            return list;
        }

        public void setList(List<SignInDay> list) {
            this.list = list;
        }

        public static class SignInDay {

            private int dayDown;
            private String msg;
            /**
             * Because selected has a setter, it can be changed in memory after the list is parsed.
             */
            private boolean selected;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getDayDown() {
                return dayDown;
            }
        }
    }
}
