/*
 * Forwards all arguments unchanged to DownloadUtils.downloadImage, so its behaviour and threading
 * are those of that method.
 */
package yiban.yiban1314.com.lib.utils;

import android.content.Context;

import yiban.yiban1314.com.lib.util.DownloadUtils;

/**
 * 保存网络图片到本地（同DownloadUtils.downloadImage）
 */
public class FileUtils {

    public static void saveImage(Context context, String url, String dirPath, String fileName, String successTip) {
        DownloadUtils.downloadImage(context, url, dirPath, fileName, successTip);
    }
}
