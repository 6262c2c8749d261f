/*
 * Delivers a list of gallery PhotoInfo items as a PhotoDeletedEvent; getPhotos returns the list
 * reference it was built with.
 */
package com.belnenix.yiban.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.belnenix.yiban.events.user.PhotoDeletedEvent;

import java.util.List;

public class PhotoList implements PhotoDeletedEvent {
    private List<PhotoInfo> photos;

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public PhotoList(List<PhotoInfo> photos) {
        this.photos = photos;
    }
}
