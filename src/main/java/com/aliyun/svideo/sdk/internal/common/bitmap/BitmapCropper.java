/*
 * Builds resized, optionally rotated bitmaps from an image file and can write them to disk. It
 * does this either by cutting a rectangle out of the image or by fitting the whole image onto a
 * filled canvas. cropBitmap decodes only the region through BitmapRegionDecoder when one can be
 * created, and otherwise decodes the full file and cuts the region in memory. fitBitmap subsamples
 * while decoding, scales the image to fit, and centres it on a solid background. Both rotate last
 * through BitmapUtil.rotateBitmap. The two save methods pass their result to saveBitmap, which
 * recycles that bitmap after writing, so callers only get a success flag.
 */
package com.aliyun.svideo.sdk.internal.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.aliyun.common.utils.BitmapUtil;

import java.io.IOException;

public class BitmapCropper {
    private final static String TAG = "com.aliyun.svideo.sdk.internal.common.b.a";

    public BitmapCropper() {
    }

    /**
     * @param source           原图
     * @param rect             裁剪区域
     * @param outputWidth      宽
     * @param outputHeight     高
     * @param rotationInDegree 输出的Bitmap旋转角度
     * @param colorSpace       输出格式
     */
    public Bitmap cropBitmap(String source, Rect rect, int outputWidth, int outputHeight, int rotationInDegree, Bitmap.Config colorSpace) {
        // This check only warns, because the crop is still scaled to the output size. Float
        // equality is exact, so a 100x50 output with a 201x100 rect (2.0 against 2.01) logs the
        // warning.
        if (outputWidth * 1.0F / (float) outputHeight != rect.width() * 1.0F / (float) rect.height()) {
            Log.w("AliYunLog", "Cutting area and the output ratio is inconsistent， pictures will be tensile deformation.");
        }

        // A bounds-only decode reads the source dimensions without allocating pixels; they are
        // needed only for the fallback crop area below.
        Options option = new Options();
        option.inJustDecodeBounds = true;
        option.inPreferredConfig = colorSpace;
        BitmapFactory.decodeFile(source, option);
        int sourceWidth = option.outWidth;
        int sourceHeight = option.outHeight;
        // An empty or inverted rect means the whole image. The caller's Rect object is rewritten
        // in place to cover the full source.
        if (rect.width() <= 0 || rect.height() <= 0) {
            rect.left = 0;
            rect.right = sourceWidth;
            rect.top = 0;
            rect.bottom = sourceHeight;
        }

        // The same Options object is reused for the real decodes, which now return pixels in the
        // requested colour config.
        option.inJustDecodeBounds = false;
        BitmapRegionDecoder d = null;

        // If the region decoder cannot be created, the failure is logged and d stays null, which
        // sends control to the full-decode path below.
        try {
            d = BitmapRegionDecoder.newInstance(source, true);
        } catch (IOException e) {
            Log.e(TAG, "generate crop image file failed", e);
        }

        if (d != null) {
            // Decodes only the pixels inside rect, so a large source never has to be fully loaded
            // here.
            Bitmap toCropBitmap1 = d.decodeRegion(rect, option);
            if (toCropBitmap1 == null) {
                Log.e(TAG, "invalid input path");
                d.recycle();
                return null;
            }

            // Scales to the exact output size without filtering. createScaledBitmap can return its
            // input when the sizes already match, so the decoded region is recycled only if a new
            // bitmap came back.
            Bitmap resultBitmap = Bitmap.createScaledBitmap(toCropBitmap1, outputWidth, outputHeight, false);
            if (resultBitmap != toCropBitmap1) {
                toCropBitmap1.recycle();
            }

            // Rotation is applied after scaling, so outputWidth and outputHeight describe the
            // image before it is turned.
            d.recycle();
            return rotationInDegree != 0 ? BitmapUtil.rotateBitmap(resultBitmap, rotationInDegree) : resultBitmap;
        }

        // Fallback when no region decoder is available: decode the whole file, then copy rect out
        // of it in memory.
        Bitmap toCropBitmap = BitmapUtil.safeDecodeFile(source, option);
        if (toCropBitmap == null) {
            return null;
        }

        // createBitmap may hand back the same object when rect covers the whole source. Clearing
        // the reference then stops the later recycle from freeing the bitmap that is still in use.
        Bitmap cropBitmap = Bitmap.createBitmap(toCropBitmap, rect.left, rect.top, rect.width(), rect.height());
        if (cropBitmap == toCropBitmap) {
            toCropBitmap = null;
        }

        Bitmap resultBitmap1;
        if (cropBitmap != null) {
            resultBitmap1 = Bitmap.createScaledBitmap(cropBitmap, outputWidth, outputHeight, false);
            if (resultBitmap1 != cropBitmap) {
                cropBitmap.recycle();
            }
        } else {
            resultBitmap1 = null;
        }

        // Frees the full decode once its region has been copied out.
        if (toCropBitmap != null) {
            toCropBitmap.recycle();
        }

        return rotationInDegree != 0 ? BitmapUtil.rotateBitmap(resultBitmap1, rotationInDegree) : resultBitmap1;
    }

    /**
     * Fits the whole image inside outputWidth x outputHeight while keeping its aspect ratio.
     * originWidth and originHeight are taken as the source size and are not read from the file.
     */
    public Bitmap fitBitmap(String source, int outputWidth, int outputHeight, int originWidth, int originHeight, int rotationInDegree, int fillColor, Bitmap.Config colorSpace) {
        Options option = new Options();
        Canvas canvas = new Canvas();
        // The smaller of the two scale factors is used so that both sides fit. For example, a
        // 400x200 origin fitted into 100x100 gives scales 0.25 and 0.5. Since 0.25 is not greater
        // than 0.5, targetW = 400*0.25 = 100 and targetH = 200*0.25 = 50.
        int targetW = (int) ((float) outputWidth * 1.0F / (float) originWidth > (float) outputHeight * 1.0F / (float) originHeight ? (int) ((float) originWidth * ((float) outputHeight * 1.0F / (float) originHeight)) : (int) ((float) originWidth * ((float) outputWidth * 1.0F / (float) originWidth)));
        int targetH = (int) ((float) outputWidth * 1.0F / (float) originWidth > (float) outputHeight * 1.0F / (float) originHeight ? (int) ((float) originHeight * ((float) outputHeight * 1.0F / (float) originHeight)) : (int) ((float) originHeight * ((float) outputWidth * 1.0F / (float) originWidth)));
        // inSampleSize is the truncated inverse of that same scale, so a scale of 0.25 decodes at
        // one quarter resolution (sample size 4) before the exact scaling. Scales above 0.5,
        // including upscaling, give 1 or 0, and the decoder treats both as full size.
        option.inSampleSize = (int) (1.0F / Math.min((float) outputWidth * 1.0F / (float) originWidth, (float) outputHeight * 1.0F / (float) originHeight));
        Bitmap toFitBitmap = BitmapFactory.decodeFile(source, option);
        if (toFitBitmap == null) {
            Log.e(TAG, "invalid input path");
            return null;
        }

        // A target side can round down to zero. For example, a 1000x1 origin fitted into 100x100
        // gives targetH = (int)(1*0.1) = 0, and that case returns null.
        if (targetW > 0 && targetH > 0) {
            Bitmap resultBitmap = Bitmap.createScaledBitmap(toFitBitmap, targetW, targetH, false);
            // Same-object guard as in cropBitmap, so the later recycle does not free the scaled
            // bitmap that is about to be drawn.
            if (resultBitmap == toFitBitmap) {
                toFitBitmap = null;
            }

            // The canvas has the full output size and is pre-filled with fillColor, so the bands
            // around the fitted image take that colour.
            Bitmap destBitmap = Bitmap.createBitmap(outputWidth, outputHeight, colorSpace);
            Paint paint = null;
            destBitmap.eraseColor(fillColor);
            canvas.setBitmap(destBitmap);
            // Centres the image using integer division. In the 100x50 example it is drawn at (0,
            // 25), leaving 25-pixel bands above and below.
            canvas.drawBitmap(resultBitmap, (float) ((outputWidth - targetW) / 2), (float) ((outputHeight - targetH) / 2), paint);
            if (toFitBitmap != null) {
                toFitBitmap.recycle();
            }

            // Both intermediate bitmaps are freed; only destBitmap, or its rotated copy, is
            // returned.
            resultBitmap.recycle();
            return rotationInDegree != 0 ? BitmapUtil.rotateBitmap(destBitmap, rotationInDegree) : destBitmap;
        } else {
            return null;
        }

    }

    /**
     * Builds the crop and writes it to destPath. The bitmap is recycled during saving, so only the
     * outcome reaches the caller.
     */
    public boolean saveCroppedBitmap(String source, String destPath, Rect rect, int outputWidth, int outputHeight, int rotationInDegree, Bitmap.Config colorSpace) {
        Bitmap bitmap = this.cropBitmap(source, rect, outputWidth, outputHeight, rotationInDegree, colorSpace);
        return this.saveBitmap(source, destPath, bitmap);
    }

    /**
     * fillColor comes before rotationInDegree here, while fitBitmap takes them in the opposite
     * order; the call below swaps them back.
     */
    public boolean saveFittedBitmap(String source, String destPath, int outputWidth, int outputHeight, int originWidth, int originHeight, int fillColor, int rotationInDegree, Bitmap.Config colorSpace) {
        Bitmap bitmap = this.fitBitmap(source, outputWidth, outputHeight, originWidth, originHeight, rotationInDegree, fillColor, colorSpace);
        return this.saveBitmap(source, destPath, bitmap);
    }

    /**
     * Writes bitmap to destPath using the source file's MIME type, which is read by a second
     * bounds-only decode of source.
     */
    private boolean saveBitmap(String source, String destPath, Bitmap bitmap) {
        Options option = new Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, option);
        String type = option.outMimeType;
        boolean defaultResult = false;

        boolean result;
        // An IO failure is logged and reported as false. The finally block recycles a non-null
        // bitmap on every path, so it cannot be used after saving.
        try {
            result = BitmapUtil.generateFileFromBitmap(bitmap, destPath, type);
            return result;
        } catch (IOException e) {
            result = defaultResult;
            Log.e(TAG, "generate image file failed", e);
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }

        }

        return result;
    }
}
