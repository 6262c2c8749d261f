package com.belnenix.yiban.event;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.List;

public class PhotoList {
    private List<b_2> photos;

    public List<b_2> getPhotos() {
        return photos;
    }

    public PhotoList(List<b_2> photos) {
        this.photos = photos;
    }
}
