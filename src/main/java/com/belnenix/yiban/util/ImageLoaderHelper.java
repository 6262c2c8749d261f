/*
 * Loads remote images into ImageView widgets through the shared ImageLoader instance and decides
 * how each bitmap is drawn. Every public entry point wraps the view in an ImageViewAware and asks
 * buildDisplayOptions for a DisplayImageOptions. That method delegates to
 * buildDisplayOptionsWithExtra with no downloader extra. Inside, the circle flag and the corner
 * radius choose the displayer. The optional varargs choose one placeholder drawable, which is
 * shown while loading, for an empty URL and on failure.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belnenix.yiban.R;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imageloader.core.display.CircleBitmapDisplayer;
import io.rong.imageloader.core.display.RoundedBitmapDisplayer;
import io.rong.imageloader.core.display.SimpleBitmapDisplayer;
import io.rong.imageloader.core.imageaware.ImageViewAware;

/**
 * ImageLoader 图片加载辅助工具类
 * <p>
 * 封装 DisplayImageOptions 的配置，提供统一的图片加载方法。
 * </p>
 */
public class ImageLoaderHelper {

    // ---- 无圆角显示 ----

    /**
     * 默认加载图（无圆角）
     */
    public static void displayImage2(ImageView iv, String url) {
        // Passes circle=false and radius 0, so the options fall through to SimpleBitmapDisplayer
        // and use the default placeholder.
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(iv),
                buildDisplayOptions(iv.getContext(), false, 0));
    }

    // ---- 圆角显示 ----

    /**
     * 圆角加载（默认占位图）
     *
     * @param iv           目标 ImageView
     * @param url          图片地址
     * @param cornerRadius 圆角半径（px）
     */
    public static void displayRounded(ImageView iv, String url, int cornerRadius) {
        // No placeholder ids are passed, so the varargs arrive as an empty array and
        // ic_gf_default_photo is used. A radius of 0 or below draws the image without rounding.
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(iv),
                buildDisplayOptions(iv.getContext(), false, cornerRadius));
    }

    /**
     * 圆角加载（带占位图）
     *
     * @param iv           目标 ImageView
     * @param url          图片地址
     * @param cornerRadius 圆角半径（px）
     * @param placeholders 可变参数，第一个元素为占位图资源ID，不传则用默认资源
     */
    public static void displayWithPlaceholder(ImageView iv, String url, int cornerRadius,
                                              int... placeholders) {
        // Only placeholders[0] is read and any further ids are ignored. An id of 0 or below falls
        // back to the default drawable.
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(iv),
                buildDisplayOptions(iv.getContext(), false, cornerRadius, placeholders));
    }

    // ---- 圆形显示 ----

    /**
     * 圆形图像加载
     *
     * @param iv           目标 ImageView
     * @param url          图片地址
     * @param placeholders 可变参数，第一个元素为占位图资源ID
     */
    public static void displayCircle(ImageView iv, String url, int... placeholders) {
        // circle=true takes precedence over the radius, so the 0 passed here is never read.
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(iv),
                buildDisplayOptions(iv.getContext(), true, 0, placeholders));
    }

    // ---- 内部构建方法 ----

    /**
     * 构建 DisplayImageOptions
     *
     * @param context      上下文
     * @param circle       是否圆形
     * @param cornerRadius 圆角半径（px），圆形时忽略
     * @param placeholders 可变参数，第一个元素为占位图资源ID
     */
    private static DisplayImageOptions buildDisplayOptions(Context context, boolean circle,
                                                           int cornerRadius, int... placeholders) {
        // Forwards a null extra, so extraForDownloader is never set on this path.
        return buildDisplayOptionsWithExtra(context, circle, cornerRadius, null, placeholders);
    }

    /**
     * 构建 DisplayImageOptions（可附带下载器参数）
     *
     * @param context      上下文
     * @param circle       是否圆形
     * @param cornerRadius 圆角半径（px），圆形时忽略
     * @param extra        传给下载器的附加对象，非空时设置 extraForDownloader
     * @param placeholders 可变参数，第一个元素为占位图资源ID
     */
    private static DisplayImageOptions buildDisplayOptionsWithExtra(Context context, boolean circle,
                                                                    int cornerRadius, Object extra,
                                                                    int... placeholders) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        Drawable placeholder = null;
        // If the id does not resolve, getDrawable throws Resources.NotFoundException. It is
        // caught, so the options are still built, just without any placeholder.
        try {
            // Example: {id} with id > 0 loads that id, while {}, {0}, {-1} or a null array load
            // ic_gf_default_photo.
            if (placeholders != null && placeholders.length > 0 && placeholders[0] > 0) {
                placeholder = context.getResources().getDrawable(placeholders[0]);
            } else {
                placeholder = context.getResources().getDrawable(R.drawable.ic_gf_default_photo);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // One drawable serves all three states, so a loading, an empty-URL and a failed image look
        // the same.
        if (placeholder != null) {
            builder.showImageOnLoading(placeholder);
            builder.showImageForEmptyUri(placeholder);
            builder.showImageOnFail(placeholder);
        }

        if (extra != null) {
            builder.extraForDownloader(extra);
        }

        // Circle is checked first, then a positive radius. For example, circle=false with radius 8
        // gives RoundedBitmapDisplayer(8), and radius 0 gives SimpleBitmapDisplayer.
        if (circle) {
            builder.displayer(new CircleBitmapDisplayer());
        } else if (cornerRadius > 0) {
            builder.displayer(new RoundedBitmapDisplayer(cornerRadius));
        } else {
            builder.displayer(new SimpleBitmapDisplayer());
        }

        // The view is not reset before loading, both memory and disk caching are on, and bitmaps
        // are decoded as ARGB_8888.
        builder.resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888);

        return builder.build();
    }

    // ---- 简写 ----

    public static void load(ImageView iv, String url) {
        displayImage2(iv, url);
    }

    public static void loadImage(ImageView iv, String url, int... placeholders) {
        // Radius 0 means this shorthand draws through SimpleBitmapDisplayer, while loadRound
        // passes its radius on and can round corners.
        displayWithPlaceholder(iv, url, 0, placeholders);
    }

    public static void loadRound(ImageView iv, String url, int cornerRadius, int... placeholders) {
        displayWithPlaceholder(iv, url, cornerRadius, placeholders);
    }
}
