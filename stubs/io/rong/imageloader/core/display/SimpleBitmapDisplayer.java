// Stand-in for RongCloud's Universal-Image-Loader fork SimpleBitmapDisplayer (not served by any registry): the image as it is.
package io.rong.imageloader.core.display;

public class SimpleBitmapDisplayer extends BitmapDisplayer {
    public SimpleBitmapDisplayer() {
        super(null);
    }
}
