/*
 * Downloads one URL on a new thread with a new OkHttpClient, writes it into dirPath, asks the
 * media scanner to index the file and reports successTip. Any failure along the way is logged and
 * reported with the network error message instead.
 */
package yiban.yiban1314.com.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载图片保存到相册目录
 */
public class DownloadUtils {

    public static void downloadImage(Context context, final String url, final String dirPath, final String fileName, final String successTip) {
        // Uses the application context, so the thread holds no Activity.
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = new File(dirPath);
                    // A missing directory that cannot be created ends in the error path.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IllegalStateException("mkdirs " + dirPath);
                    }
                    // A name without a dot gets .jpg added, and an existing file with that name is
                    // overwritten.
                    File file = new File(dir, fileName.contains(".") ? fileName : fileName + ".jpg");
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    // A non-2xx status or a missing body throws into the catch below.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IllegalStateException("http " + response.code());
                    }
                    InputStream in = response.body().byteStream();
                    FileOutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.close();
                    response.close();
                    // The media scan broadcast lets gallery apps see the new file.
                    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    ToastUtils.show(successTip);
                } catch (Exception e) {
                    LogUtils.error("downloadImage", url, e);
                    ToastUtils.show(MessageUtils.getNetErrorMessage());
                }
            }
        }).start();
    }
}
