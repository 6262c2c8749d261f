/*
 * Response body for the greeting setting, read on load and returned again after each toggle by
 * GreetingSettingPresenter.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 主动问候
 **/

public class GreetingResult extends BaseResponse {
    private GreetingSetting data;

    public GreetingSetting getData() {
        return data;
    }

    public void setData(GreetingSetting data) {
        this.data = data;
    }

    public static class GreetingSetting {
        private String explain;
        /**
         * Read-only int handed to the view as part of the setting; the code gives no meaning to
         * particular values.
         */
        private int autoGreeting;

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public int getAutoGreeting() {
            return autoGreeting;
        }
    }
}
