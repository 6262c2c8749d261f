// Stand-in for RongCloud's Universal-Image-Loader fork ImageLoader (not served by any registry): displays images through Glide (served) and clears Glide's disk cache.
package io.rong.imageloader.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import io.rong.imageloader.core.imageaware.ImageViewAware;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private Context context;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * No init call is needed first, unlike the library, which throws until configured; null
     * options are not replaced by the configured defaults as the library does.
     */
    public void displayImage(String uri, ImageViewAware imageAware, DisplayImageOptions options) {
        ImageView view = imageAware.getWrappedView();
        context = view.getContext().getApplicationContext();
        if (TextUtils.isEmpty(uri)) {
            view.setImageDrawable(options.imageForEmptyUri);
            return;
        }
        RequestOptions request = new RequestOptions().placeholder(options.imageOnLoading).error(options.imageOnFail)
                .skipMemoryCache(!options.cacheInMemory)
                .diskCacheStrategy(options.cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (options.displayer.getTransformation() != null) {
            request = request.transform(options.displayer.getTransformation());
        }
        // UIL 不占用 View 的 tag（App 的适配器在上面记 userId 等）：用 Glide 以自己的 id 记请求的目标，而非 into(view)
        Glide.with(view).load(uri).apply(request).into(new CustomViewTarget<ImageView, Drawable>(view) {
            @Override
            protected void onResourceLoading(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }

    /** 清 Glide 的磁盘缓存（须在后台线程）；还没显示过图片时无可清 */
    public void clearDiskCache() {
        final Context app = context;
        if (app != null) {
            // Clearing finishes after this method returns, whereas the library's clearDiskCache
            // clears on the calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            }).start();
        }
    }
}
