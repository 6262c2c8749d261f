/*
 * Shows the image at the path passed in the intent. When the header's right button is pressed, it
 * posts that path as a BeautyPhotoEvent on the default EventBus and closes.
 */
package com.belnenix.yiban.modules.BeautyPhoto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.BeautyPhoto.event.BeautyPhotoEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;

/**
 * 头像预览，确认后以 BeautyPhotoEvent 返回所选图片
 */
public class ShowPhotoActivity extends BaseActivity {

    private String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path comes from the Beauty_photo intent extra. It is used to load the preview image
        // and is then returned unchanged.
        path = getIntent().getStringExtra("Beauty_photo");
        setupHeader(R.layout.activity_show_photo, getString(R.string.avatar_preview), getString(R.string.use_this_photo));
        // The header is set up before the real view is shown, so rightButton exists when
        // initRealView attaches its listener.
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        ImageLoader2.loadFile((ImageView) view.findViewById(R.id.iv_show_photo), new File(path));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish, so subscribers get the path while this page
                // is closing. Nothing is returned through an activity result.
                EventBus.getDefault().post(new BeautyPhotoEvent(path));
                finish();
            }
        });
    }
}
