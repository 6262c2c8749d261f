// Stand-in for RongCloud's Universal-Image-Loader fork ImageViewAware (not served by any registry): the ImageView an image goes to.
package io.rong.imageloader.core.imageaware;

import android.widget.ImageView;

public class ImageViewAware {
    private final ImageView imageView;

    public ImageViewAware(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getWrappedView() {
        return imageView;
    }
}
