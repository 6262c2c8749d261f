/*
 * Single-method contract giving the list of photos to display.
 */
package com.belnenix.yiban.events.user;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 要显示的照片（由 SelectedPhotos 发出）
 */
public interface PhotosEvent {
    List<PhotoInfo> getPhotos();
}
