/*
 * File helpers: clearCache empties the upload image cache directory, and saveImage downloads a URL
 * to a file on a background thread. After a successful download, saveImage returns to the main
 * thread to trigger a media scan, show a toast and run an optional callback.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.belnenix.yiban.R;
import com.belnenix.yiban.net.RequestParts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * 文件工具：上传用的压缩图缓存、保存网络图片
 */
public class FileUtils {

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * 清除上传图片时压缩生成的缓存文件
     */
    public static void clearCache() {
        File[] files = new File(RequestParts.imageCacheDir).listFiles();
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // deleted; only direct entries are removed, and each delete result is ignored.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void clearTempFiles() {
        clearCache();
    }

    /**
     * 后台下载图片保存到 dir/fileName，成功后通知相册并提示，再执行 onSaved（主线程）
     */
    public static void saveImage(final Context context, final String url, final String dir, final String fileName, final Runnable onSaved) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File folder = new File(dir);
                // Creates any missing folders; if that fails, opening the output stream below
                // throws and the exception is caught.
                folder.mkdirs();
                final File file = new File(folder, fileName);
                // Try-with-resources closes both streams before the main-thread step runs.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the method ends here, with no media scan, no toast and no
                    // call to onSaved.
                    return;
                }
                // Posted to the main looper so the broadcast, the toast and onSaved all run on the
                // UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        ToastUtils.showRes(R.string.save_success);
                        if (onSaved != null) onSaved.run();
                    }
                });
            }
        }).start();
    }
}
