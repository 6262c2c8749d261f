/*
 * A Glide BitmapTransformation that masks a decoded bitmap into a rounded shape. transform hands
 * off to drawShape, which gets an ARGB_8888 bitmap of the source's size, clears it, and paints an
 * opaque mask chosen by the shape code. It then draws the source through that mask with SRC_IN, so
 * only the pixels under the mask survive. The radius and shape fields set in the constructor are
 * the only state, and each draw helper reads them as arguments.
 */
package yiban.yiban1314.com.lib.text.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ShapeTransformation extends BitmapTransformation {
    /**
     * Corner radius in pixels of the decoded bitmap, passed straight to the drawing calls.
     */
    private int radius;
    /**
     * Shape code from 1 to 7, dispatched in drawShape; any other value paints no mask.
     */
    private int shape;
    public ShapeTransformation(int radius , int shape){
        this.radius = radius;
        this.shape = shape;
    }
    /**
     * Works at the source bitmap's own width and height; outWidth and outHeight are not passed on.
     */
    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool e, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return drawShape(e, bitmap);
    }

    private Bitmap drawShape(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap) {
        Bitmap newBitmap = null;
        // A null input yields a null result, and nothing is taken from the pool.
        if (bitmap == null) {
            return newBitmap;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Takes a reusable bitmap from Glide's pool and falls back to a fresh allocation only
            // if the pool hands back null.
            newBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if(newBitmap == null){
                newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(newBitmap);
            // Clears the canvas to fully transparent, because a pooled bitmap can still hold old
            // pixels that would otherwise become part of the mask.
            canvas.drawARGB(0,0,0,0);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // Each case paints the opaque area that the image will keep; for example, 1 rounds all
            // four corners and 6 rounds only the top-left and bottom-right.
            switch (shape){
                case 1:
                    drawRound(canvas, paint, radius, width, height);
                    break;
                case 2:
                    drawTopRound(canvas, paint, radius, width, height);
                    break;
                case 3:
                    drawLeftRound(canvas, paint, radius, width, height);
                    break;
                case 4:
                    drawRightRound(canvas, paint, radius, width, height);
                    break;
                case 5:
                    drawBottomRound(canvas, paint, radius, width, height);
                    break;
                case 6:
                    drawDiagonalCircles(canvas, paint, radius, width, height);
                    break;
                case 7:
                    drawAntiDiagonalCircles(canvas, paint, radius, width, height);
                    break;
                    // With no mask painted the canvas stays transparent, so the SRC_IN draw below
                    // keeps nothing and the result is fully transparent.
                    default:
                        break;
            }
            // SRC_IN keeps each source pixel only where the mask under it is opaque, so the mask
            // must be painted before this draw.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Rect rectSrc = new Rect(0, 0, width, height);
            canvas.drawBitmap(bitmap, rectSrc, rectSrc, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBitmap;
    }
    /**
     * 画左侧圆角
     * @param canvas
     * @param paint
     * @param width
     */
    private void drawLeftRound(Canvas canvas, Paint paint, int radius ,int width, int height) {
        //画中间的矩形
        Rect rect = new Rect(radius, 0, width , height);
        // Example with radius 20 on a 200x100 bitmap: the rect covers x from 20 to 200, and the
        // 40-wide round rect covers x from 0 to 40 with 20px corners, so only the two left corners
        // come out rounded.
        canvas.drawRect(rect, paint);
        //画左侧圆角
        RectF rectF = new RectF(0, 0, radius * 2, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * 画右侧圆角
     * @param canvas
     * @param paint
     * @param width
     */
    private void drawRightRound(Canvas canvas, Paint paint, int radius ,int width, int height) {
        //画中间的矩形
        Rect rect = new Rect(0, 0, width - radius, height);
        // Mirror of drawLeftRound: the plain rect stops radius short of the right edge, and a
        // round rect of width 2*radius fills that strip with rounded right corners.
        canvas.drawRect(rect, paint);
        //画右侧圆角
        RectF rectF = new RectF(width - radius * 2, 0, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * 画上部圆角
     * @param canvas
     * @param paint
     * @param width
     */
    private void drawTopRound(Canvas canvas, Paint paint, int radius ,int width, int height) {
        //画中间的矩形
        Rect rect = new Rect(0, radius, width, height);
        // The rect starts radius down from the top, and a round rect of height 2*radius over the
        // top strip rounds only the two top corners.
        canvas.drawRect(rect, paint);
        //画上部圆角
        RectF rectF = new RectF(0, 0, width, radius * 2);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * 画底部圆角
     * @param canvas
     * @param paint
     * @param width
     */
    private void drawBottomRound(Canvas canvas, Paint paint, int radius , int width, int height) {
        //画中间的矩形
        Rect rect = new Rect(0, 0, width, height - radius);
        // The rect ends radius above the bottom, and a round rect of height 2*radius over the
        // bottom strip rounds only the two bottom corners.
        canvas.drawRect(rect, paint);
        //画底部圆角
        RectF rectF = new RectF(0, height - radius * 2, width, height);
        canvas.drawRoundRect(rectF,radius, radius, paint);
    }

    /**
     * 画圆角
     * @param canvas
     * @param paint
     * @param width
     */
    private void drawRound(Canvas canvas, Paint paint, int radius ,int width, int height) {
        //画圆角
        RectF rectF = new RectF(0, 0, width, height);
        // One round rect over the whole bitmap rounds all four corners with the same radius.
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * 画一个对角线
     * @param canvas
     * @param paint
     * @param width
     * @param height
     */
    private void drawDiagonalCircles(Canvas canvas, Paint paint, int radius ,int width, int height) {
        // 画中间的矩形
        Rect rect = new Rect(radius, 0, width, height - radius);
        // The two rects together cover everything except an r by r square at the top-left and at
        // the bottom-right; circles centered radius in from those corners fill each square with a
        // quarter arc. With r=10 on 100x50, the circles sit at (10,10) and (90,40).
        canvas.drawRect(rect, paint);
        // 画中间的矩形
        rect = new Rect(0, radius, width - radius, height);
        canvas.drawRect(rect, paint);
        //画圆角
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawCircle(width - radius, height - radius, radius, paint);
    }

    private void drawAntiDiagonalCircles(Canvas canvas, Paint paint, int radius ,int width, int height) {
        // 画中间的矩形
        Rect rect = new Rect(0, 0, width - radius, height - radius);
        // The same construction on the other diagonal: the rects leave the top-right and
        // bottom-left squares open, and the two circles round those corners.
        canvas.drawRect(rect, paint);
        // 画中间的矩形
        rect = new Rect(radius, radius, width, height);
        canvas.drawRect(rect, paint);
        //画圆角
        canvas.drawCircle(width - radius, radius, radius, paint);
        canvas.drawCircle(radius, height - radius, radius, paint);
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
