/*
 * Response wrapper whose data is a list of ConfigItem entries, each carrying one config string,
 * alongside the fields inherited from BaseResponse.
 */
package com.belnenix.yiban.modules.recommend.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class ConfigResponse extends BaseResponse {
    private List<ConfigItem> data;

    public List<ConfigItem> getData() {
        return data;
    }

    public void setData(List<ConfigItem> data) {
        this.data = data;
    }

    public static class ConfigItem {
        private String config;

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }
    }
}
