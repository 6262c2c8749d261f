package io.rong.mcenter.messages.views;

import android.content.Context;
import android.util.AttributeSet;

import io.rong.imkit.widget.AsyncImageView;

/**
 * 消息中心卡片的封面图
 */
public class MCImageView extends AsyncImageView {

    public MCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
