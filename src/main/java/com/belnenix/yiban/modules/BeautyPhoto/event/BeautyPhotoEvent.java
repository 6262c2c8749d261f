/*
 * EventBus event carrying the file path of the confirmed photo.
 */
package com.belnenix.yiban.modules.BeautyPhoto.event;

/**
 * 头像图片确认（EventBus）
 */
public class BeautyPhotoEvent {
    private String path;

    public BeautyPhotoEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the same field as getPath, so either getter can be used.
     */
    public String getPhotoPath() {
        return path;
    }
}
