/*
 * Shows a swipeable pager with one VideoBrowseFragment for each VideoPlayResult passed in the
 * videos intent extra, opened at the position extra. The from_type extra is stored at creation and
 * exposed through getBrowseType for other code to read.
 */
package com.belnenix.yiban.modules.video.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.modules.video.fragment.VideoBrowseFragment;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseFragmentPagerAdapter;

/**
 * 视频浏览列表：左右滑动切换视频
 */
public class VideoBrowseListActivity extends BaseActivity {

    private int browseType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set up; defaults to 0 when the extra is missing.
        browseType = getIntent().getIntExtra("from_type", 0);
        setupContentLayout(R.layout.activity_video_browse_list, false);
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        ArrayList<VideoPlayResult> videos = getIntent().getParcelableArrayListExtra("videos");
        List<Fragment> fragments = new ArrayList<>();
        // A missing videos extra leaves the fragment list empty, which gives a pager with no pages
        // instead of a crash.
        if (videos != null) {
            for (VideoPlayResult video : videos) {
                fragments.add(VideoBrowseFragment.newInstance(video));
            }
        }
        ViewPager pager = view.findViewById(R.id.vp_video_browse);
        pager.setAdapter(new BaseFragmentPagerAdapter(context, getSupportFragmentManager(), fragments));
        // Defaults to the first page when no position extra is given.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    public int getBrowseType() {
        return browseType;
    }
}
