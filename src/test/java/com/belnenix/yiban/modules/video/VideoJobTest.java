/*
 * Covers publishing a video mood and watching it as another user. DeviceVideos is registered under
 * the media authority, so the video picker's query returns one row pointing at a 2048-byte file
 * written in setUp. The test selects that video, publishes it with a description and confirms a
 * dialog, then checks the backend stored the same bytes. It then signs in a second account, opens
 * the mood from the main screen and starts playback. MoodTests helpers handle login, starting
 * activities, following started intents and idling.
 */
package com.belnenix.yiban.modules.video;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.mood.MoodTests;
import com.belnenix.yiban.modules.video.activity.VideoBrowseListActivity;
import com.belnenix.yiban.modules.video.activity.VideoSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import backend.TestBackend;

import static com.belnenix.yiban.modules.mood.MoodTests.idle;
import static com.belnenix.yiban.modules.mood.MoodTests.login;
import static com.belnenix.yiban.modules.mood.MoodTests.next;
import static com.belnenix.yiban.modules.mood.MoodTests.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 视频：从手机里选一段视频发成动态（领上传凭证、传到点播、发布），别人在“动态”页点开它，在视频浏览页播放
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    /** 手机的媒体库里有一段视频 */
    public static class DeviceVideos extends ContentProvider {
        /**
         * Static because Robolectric creates the provider from its class, so setUp hands over the
         * file path through this field.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query, whatever its URI, projection or selection, returns the same single row:
            // id 5, the file path and a duration of 12000.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "duration"});
            cursor.addRow(new Object[]{5, path, 12000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The write methods do nothing; the test only reads from this provider.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip.mp4");
        // The file's bytes are later compared with what the backend stored, so only equality
        // matters, not the content.
        Files.write(video.toPath(), new byte[2048]);
        DeviceVideos.path = video.getAbsolutePath();
        Robolectric.setupContentProvider(DeviceVideos.class, "media");
    }

    @After
    public void tearDown() {
        MoodTests.closeAll();
        backend.stop();
    }

    @Test
    public void publishVideoMoodThenOthersWatchIt() throws Exception {
        login(backend, "13900000001", "小明", 1, true);
        VideoSelectActivity select = start(VideoSelectActivity.class, new Intent().putExtra("from_type", 1));
        GridView videos = select.findViewById(R.id.gv_video_list);
        // Item id 5 matches the _id the provider returned.
        videos.performItemClick(videos.getChildAt(0), 0, 5);
        Activity publish = next(select);
        ((TextView) publish.findViewById(R.id.et_publish_desc)).setText("看我的视频");
        // Tapping OK shows a confirmation dialog; its OK button starts the upload and publish.
        publish.findViewById(R.id.tv_ok_base).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The publish screen finishes only after the upload credential, the upload and the publish
        // have all completed.
        TestBackend.idleUntil(publish::isFinishing);
        // 视频传到了点播（后端替身），存在发出的视频 id 下
        byte[] clip = Files.readAllBytes(new File(DeviceVideos.path).toPath());
        // Match by content, since the stored key is the video id issued during publishing.
        assertTrue(backend.server.store.videos.values().stream().anyMatch(v -> Arrays.equals(v, clip)));

        login(backend, "13900000002", "小红", 2, true);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("select_type", 1));
        // The second account sees the first account's mood, marked as a video by the visible sign.
        assertEquals("看我的视频", ((TextView) main.findViewById(R.id.tv_mood_desc1)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_video_sign).getVisibility());
        ((ViewGroup) main.findViewById(R.id.ngl_mood)).getChildAt(0).performClick();
        VideoBrowseListActivity player = (VideoBrowseListActivity) next(main);
        // Before playing, only the play icon is shown; tapping it swaps it for the play controls.
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_sf_play).getVisibility());
        player.findViewById(R.id.iv_sf_play).performClick();
        idle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_control_play).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.iv_sf_play).getVisibility());
    }
}
