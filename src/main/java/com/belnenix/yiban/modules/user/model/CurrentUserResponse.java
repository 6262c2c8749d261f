/*
 * Parsed notification settings response: data holds a record id and seven int flags, each treated
 * as on only when it equals 1. NewMsgNoticeActivity maps these flags onto its switches.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 消息通知开关（notifySet/get），1 开 0 关
 */
public class CurrentUserResponse extends BaseResponse {
    private NotifySet data;

    public NotifySet getData() {
        return data;
    }

    public static class NotifySet {
        /**
         * Record id that is sent back when the settings are saved.
         */
        private int id;
        /**
         * All seven flags are primitive ints, so a field the response leaves out stays 0 and reads
         * as off.
         */
        private int night;
        private int shock;
        private int sound;
        private int love;
        private int visit;
        private int invite;
        private int msg;

        public int getId() {
            return id;
        }

        public int getNight() {
            return night;
        }

        public int getShock() {
            return shock;
        }

        public int getSound() {
            return sound;
        }

        public int getLove() {
            return love;
        }

        public int getVisit() {
            return visit;
        }

        public int getInvite() {
            return invite;
        }

        public int getMsg() {
            return msg;
        }
    }
}
