// Stand-in for RongCloud's Universal-Image-Loader fork RoundedBitmapDisplayer (not served by any registry): the image with rounded corners.
package io.rong.imageloader.core.display;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoundedBitmapDisplayer extends BitmapDisplayer {
    public RoundedBitmapDisplayer(int cornerRadiusPixels) {
        super(new RoundedCorners(cornerRadiusPixels));
    }
}
