// Stand-in for RongCloud IMKit 2.x AsyncImageView (not served by any registry): an ImageView that loads a URL through Glide (served), with a placeholder.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(String url, int placeholder) {
        Glide.with(this).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(this);
    }

    public void setAvatar(String url, int placeholder) {
        setResource(url, placeholder);
    }
}
