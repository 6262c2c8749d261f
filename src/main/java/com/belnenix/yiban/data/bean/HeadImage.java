/*
 * Serializable image record with a main url, a thumbnail, the original realUrl, a small head image
 * and a video cover. Only smallHeadImg has a setter, and the tail getters are aliases.
 */
package com.belnenix.yiban.data.bean;

import java.io.Serializable;

/**
 * 头像
 */
public class HeadImage implements Serializable {

    private String url;
    private String thumbUrl;
    // 原图（未模糊处理）
    private String realUrl;
    private String smallHeadImg;
    // 视频认证的封面头像
    private String videoImgUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public String getSmallHeadImg() {
        return smallHeadImg;
    }

    public void setSmallHeadImg(String smallHeadImg) {
        this.smallHeadImg = smallHeadImg;
    }

    // ---- 同一地址的其它叫法 ----

    public String getHeadUrl() {
        return url;
    }

    public String getImageUrl() {
        return url;
    }

    public String getImgUrl() {
        return url;
    }

    public String getDefaultImageUrl() {
        return url;
    }

    public String getBackgroundUrl() {
        return url;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    /**
     * Alias of getVideoImgUrl, returning the video cover.
     */
    public String getVideoHeadUrl() {
        return videoImgUrl;
    }
}
