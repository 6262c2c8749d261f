// Stand-in for RongCloud's Universal-Image-Loader fork DisplayImageOptions (not served by any registry): placeholders, shape and caching of one display.
package io.rong.imageloader.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import io.rong.imageloader.core.display.BitmapDisplayer;
import io.rong.imageloader.core.display.SimpleBitmapDisplayer;

public class DisplayImageOptions {
    Drawable imageOnLoading;
    Drawable imageForEmptyUri;
    Drawable imageOnFail;
    BitmapDisplayer displayer = new SimpleBitmapDisplayer();
    boolean cacheInMemory;
    boolean cacheOnDisk;

    public static class Builder {
        private final DisplayImageOptions options = new DisplayImageOptions();

        public Builder showImageOnLoading(Drawable drawable) {
            options.imageOnLoading = drawable;
            return this;
        }

        public Builder showImageForEmptyUri(Drawable drawable) {
            options.imageForEmptyUri = drawable;
            return this;
        }

        public Builder showImageOnFail(Drawable drawable) {
            options.imageOnFail = drawable;
            return this;
        }

        /** 下载器附加参数：Glide 下载不用 */
        public Builder extraForDownloader(Object extra) {
            return this;
        }

        public Builder displayer(BitmapDisplayer displayer) {
            options.displayer = displayer;
            return this;
        }

        /** Glide 加载前总是先显示占位图 */
        public Builder resetViewBeforeLoading(boolean reset) {
            return this;
        }

        public Builder cacheInMemory(boolean cacheInMemory) {
            options.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            options.cacheOnDisk = cacheOnDisk;
            return this;
        }

        /** Glide 按图片自身格式解码 */
        public Builder bitmapConfig(Bitmap.Config config) {
            return this;
        }

        public DisplayImageOptions build() {
            // Hands back the builder's own options object, so setters called after build still
            // change it; the library's build copies the settings into a new DisplayImageOptions on
            // each call.
            return options;
        }
    }
}
