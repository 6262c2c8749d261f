/*
 * Gives the photos left after a deletion; getRemainingPhotos only delegates to getPhotos, so
 * implementers supply just that method.
 */
package com.belnenix.yiban.events.user;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 预览中删除了照片后剩下的照片（由 PhotoList 发出）
 */
public interface PhotoDeletedEvent {
    List<PhotoInfo> getPhotos();

    default List<PhotoInfo> getRemainingPhotos() {
        return getPhotos();
    }
}
