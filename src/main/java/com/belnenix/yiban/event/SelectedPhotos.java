/*
 * Delivers a list of gallery PhotoInfo items as a PhotosEvent; getPhotos returns the same list
 * reference it received.
 */
package com.belnenix.yiban.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.belnenix.yiban.events.user.PhotosEvent;

import java.util.List;

public class SelectedPhotos implements PhotosEvent {
    private List<PhotoInfo> photos;

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public SelectedPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
    }
}
