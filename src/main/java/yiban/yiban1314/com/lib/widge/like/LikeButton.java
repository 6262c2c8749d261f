/*
 * A FrameLayout that centres a heart ImageView and handles its own clicks. Each click either flips
 * the liked state, or, while interception is on, goes only to the intercept listener and leaves
 * the state alone. setLiked swaps the image without animating, so it also serves to restore a
 * saved state.
 */
package yiban.yiban1314.com.lib.widge.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import yiban.yiban1314.com.lib.R;

/**
 * 心形点赞按钮：点击切换点赞状态并放大一下；setInterceptClick拦截时点击交给指定的监听
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final ImageView icon;
    private boolean liked;
    private boolean interceptClick;
    private OnClickListener interceptListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // The view is its own click listener, so a later setOnClickListener from outside replaces
        // it and turns off both toggling and interception.
        setOnClickListener(this);
        // Sets the initial "off" image; until this runs the ImageView has no drawable.
        setLiked(false);
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        icon.setImageResource(liked ? R.mipmap.ic_heart_on : R.mipmap.ic_heart_off);
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Turning interception on with a null listener swallows clicks: nothing toggles and nothing is
     * called.
     */
    public void setInterceptClick(boolean interceptClick, OnClickListener listener) {
        this.interceptClick = interceptClick;
        this.interceptListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (interceptClick) {
            if (interceptListener != null) {
                interceptListener.onClick(v);
            }
            return;
        }
        setLiked(!liked);
        if (liked) {
            // The scale is set before animate() so that the pop starts at 1.3x and eases back to
            // 1x over 300 ms; unliking is not animated.
            icon.setScaleX(1.3f);
            icon.setScaleY(1.3f);
            icon.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }
}
