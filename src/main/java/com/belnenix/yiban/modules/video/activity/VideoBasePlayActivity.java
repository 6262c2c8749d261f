/*
 * Plays one video: reads a VideoPlayResult from the intent extra "video_info" and hands it to
 * VideoBrowseFragment.newInstance inside fl_video_play, using a layout set up without a header.
 */
package com.belnenix.yiban.modules.video.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.modules.video.fragment.VideoBrowseFragment;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 播放单个视频
 */
public class VideoBasePlayActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentLayout(R.layout.activity_video_base_play, false);
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        // The extra is read on every call but used only when no fragment exists yet; a fragment
        // restored after recreation is left as it is.
        VideoPlayResult video = getIntent().getParcelableExtra("video_info");
        if (getSupportFragmentManager().findFragmentById(R.id.fl_video_play) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_video_play, VideoBrowseFragment.newInstance(video)).commit();
        }
    }
}
