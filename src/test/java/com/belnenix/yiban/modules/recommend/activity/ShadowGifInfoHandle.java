/*
 * Robolectric shadow, matched by class name, for the GIF library's native handle. It empties the
 * static initializer and makes the asset-descriptor constructor always throw IOException, so GIF
 * decoding fails through the library's normal error path.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * 代替 android-gif-drawable 的原生解码库（Robolectric 里没有）：GIF 一律解不开（IOException），
 * GifImageView 照它自己的出错处理退回普通 ImageView，App 照它自己的出错处理走
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /**
     * An empty body keeps the class's original static setup from running.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        throw new IOException("no GIF decoder under Robolectric");
    }
}
