/*
 * Wraps a path string in a File and passes it to ImageLoader2.loadFile; a null path makes the File
 * constructor throw NullPointerException.
 */
package yiban.yiban1314.com.lib.utils.image;

import android.widget.ImageView;

import java.io.File;

import yiban.yiban1314.com.lib.text.image.ImageLoader2;

/**
 * 加载本地图片
 */
public class ImageLoader {

    public static void loadLocal(ImageView imageView, String path) {
        ImageLoader2.loadFile(imageView, new File(path));
    }
}
