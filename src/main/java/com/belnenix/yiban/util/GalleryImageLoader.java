/*
 * Displays a picked image by passing the file path to ImageLoader2, which loads the File
 * fit-center into the PhotoView.
 */
package com.belnenix.yiban.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bm.library.PhotoView;

import java.io.File;

import yiban.yiban1314.com.lib.text.image.ImageLoader2;

public class GalleryImageLoader implements cn.finalteam.galleryfinal.f {
    private Bitmap.Config config = Bitmap.Config.RGB_565;

    public GalleryImageLoader() {

    }

    public GalleryImageLoader(Bitmap.Config config) {
        this.config = config;
    }

    @Override
    public void a(Activity activity, String filePath, PhotoView imageView, Drawable resize, int reqWidth, int reqHeight) {
        ImageLoader2.loadFileFitCenter(imageView, new File(filePath));
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    @Override
    public void a() {

    }
}
