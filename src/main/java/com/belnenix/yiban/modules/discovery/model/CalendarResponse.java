/*
 * Response model for the love-letter display: a BaseResponse plus a data list of CalendarDay
 * entries. Neither class has setters or constructors, so the shown code never fills these fields
 * itself.
 */
package com.belnenix.yiban.modules.discovery.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 发现页情书展示（loveLetter/listShow）
 */
public class CalendarResponse extends BaseResponse {
    private List<CalendarDay> data;

    public List<CalendarDay> getData() {
        return data;
    }

    /**
     * One displayed entry: five plain strings (image, title, message, Chinese day text and week),
     * each exposed through a getter only.
     */
    public static class CalendarDay {
        private String img;
        private String title;
        private String msg;
        private String dayChinese;
        private String week;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getDayChinese() {
            return dayChinese;
        }

        public String getWeek() {
            return week;
        }
    }
}
