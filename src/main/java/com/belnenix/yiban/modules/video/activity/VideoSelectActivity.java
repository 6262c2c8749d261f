/*
 * Lists local videos from the device MediaStore in a grid, newest first, each with a thumbnail and
 * an mm:ss duration. Tapping one tags it with the from_type extra, posts it as a sticky EventBus
 * event, opens the publish screen only if that screen is not already on the activity stack, and
 * closes this picker. loadVideos fills the videos list once, and the adapter reads that same list
 * by position.
 */
package com.belnenix.yiban.modules.video.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.activity.MoodPublishActivity;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.util.ActivityStack;

/**
 * 选择本地视频发布动态
 */
public class VideoSelectActivity extends BaseActivity {

    @BindView(R.id.gv_video_list)
    GridView gvVideoList;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;

    /**
     * Shared by loadVideos, the adapter and the click listener; its order matches the grid
     * positions.
     */
    private List<VideoPlayResult> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_video_select, getString(R.string.select_video), "");
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        // Must run before the empty-view check and the adapter setup, since both read videos.
        loadVideos();
        tvEmptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        gvVideoList.setAdapter(new VideoAdapter());
        gvVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                VideoPlayResult video = videos.get(position);
                // Defaults to 1 when the caller sent no from_type.
                video.setFuntionType(getIntent().getIntExtra("from_type", 1));
                // A sticky post keeps the event available to a subscriber that registers later,
                // such as the publish screen started on the next lines.
                EventBus.getDefault().postSticky(video);
                // When the publish screen is already on the stack, finishing this picker alone
                // returns to it.
                if (!ActivityStack.isInStack(MoodPublishActivity.class)) {
                    ActivityNavigator.openMoodPublish(context, 4);
                }
                finish();
            }
        });
    }

    private void loadVideos() {
        // The projection order fixes the cursor indexes used below: 0 is the id, 1 the file path,
        // 2 the duration.
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor leaves videos empty, so the empty view is shown and the grid has no items.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            VideoPlayResult video = new VideoPlayResult();
            video.setVideoLocalId(cursor.getInt(0));
            video.setUrl(cursor.getString(1));
            video.setVideoTime(cursor.getInt(2));
            videos.add(video);
        }
        cursor.close();
    }

    private class VideoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object getItem(int position) {
            return videos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the MediaStore row id as the item id.
            return videos.get(position).getVideoLocalId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = ViewUtils.inflate(context, R.layout.item_video_select);
            }
            VideoPlayResult video = videos.get(position);
            ((ImageView) convertView.findViewById(R.id.iv_video_cover)).setImageBitmap(MediaStore.Video.Thumbnails.getThumbnail(
                    getContentResolver(), video.getVideoLocalId(), MediaStore.Video.Thumbnails.MINI_KIND, null));
            // Duration is in milliseconds: 125000 becomes 125 seconds, shown as 02:05. Minutes are
            // not capped, so 6000 seconds shows as 100:00.
            int seconds = video.getVideoTime() / 1000;
            ((TextView) convertView.findViewById(R.id.tv_video_duration)).setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            return convertView;
        }
    }
}
