/*
 * Wraps a single url inside data; getData returns null when the response carries no data object.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 下载微信二维码（wechat/downloadBy*）
 */
public class ResourceResponse extends BaseResponse {
    private Resource data;

    public Resource getData() {
        return data;
    }

    public static class Resource {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
