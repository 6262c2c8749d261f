// Stand-in for RongCloud's Universal-Image-Loader fork BitmapDisplayer (not served by any registry): the shape an image is shown in, as a Glide transformation.
package io.rong.imageloader.core.display;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class BitmapDisplayer {
    private final Transformation<Bitmap> transformation;

    BitmapDisplayer(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }
}
