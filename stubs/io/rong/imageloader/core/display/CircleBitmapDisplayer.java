// Stand-in for RongCloud's Universal-Image-Loader fork CircleBitmapDisplayer (not served by any registry): the image cropped to a circle.
package io.rong.imageloader.core.display;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CircleBitmapDisplayer extends BitmapDisplayer {
    public CircleBitmapDisplayer() {
        super(new CircleCrop());
    }
}
