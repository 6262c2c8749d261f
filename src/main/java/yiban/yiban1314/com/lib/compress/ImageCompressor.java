/*
 * Shrinks an image file by decoding it at a power-of-two sample size and re-encoding it as a JPEG
 * in cacheDir. If the decode or the write fails, the input file is returned instead.
 */
package yiban.yiban1314.com.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片：缩小到最长边不超过1280（多图时960），JPEG质量80，存到缓存目录
 */
public class ImageCompressor {

    private final String cacheDir;

    private ImageCompressor(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ImageCompressor with(Context context, String cacheDir) {
        return new ImageCompressor(cacheDir);
    }

    /**
     * @param multi 为true时表示一次上传多张
     * @return 压缩后的文件，失败时为原文件
     */
    public File compress(File file, Boolean... multi) {
        // Only the first vararg counts; none, false or null selects 1280.
        int maxSide = multi.length > 0 && Boolean.TRUE.equals(multi[0]) ? 960 : 1280;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // sample doubles until the long side fits. For 4000x3000 with a limit of 1280, the long
        // side is tried at 4000, 2000 and 1000, so sample stops at 4 and the decode is near
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // The name is a timestamp prefix plus the original name without its extension: photo.png
        // becomes <millis>_photo.jpg.
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            // Runs on every path after compress, so the bitmap is released whether or not the
            // write worked.
            bitmap.recycle();
        }
    }
}
