// Stand-in for RongCloud's Universal-Image-Loader fork StorageUtils (not served by any registry): the app's cache directory (Glide keeps its disk cache under it).
package io.rong.imageloader.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
