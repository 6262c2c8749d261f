/*
 * Checks publishing a mood in two ways, on a fresh backend seeded with one topic and a logged-in
 * account. The text path goes from the own mood list through the publish-type dialog and the topic
 * list to MoodPublishActivity. That screen rejects empty content and then publishes, and the new
 * mood shows with its topic and author and without the private mark. The photo path starts the
 * topic list with publish type 3 and answers the picker with two generated JPEG files. It then
 * publishes, and the own list shows the text and two images. photo writes each test image into the
 * app cache dir.
 */
package com.belnenix.yiban.modules.mood;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.activity.MoodPublishActivity;
import com.belnenix.yiban.modules.mood.activity.MoodUserNewActivity;
import com.belnenix.yiban.modules.mood.activity.SelectTopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.TestBackend;

import static com.belnenix.yiban.modules.mood.MoodTests.idle;
import static com.belnenix.yiban.modules.mood.MoodTests.login;
import static com.belnenix.yiban.modules.mood.MoodTests.map;
import static com.belnenix.yiban.modules.mood.MoodTests.next;
import static com.belnenix.yiban.modules.mood.MoodTests.start;
import static com.belnenix.yiban.modules.mood.MoodTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发动态：从“我的动态”点发布 → 选发布方式 → 选话题 → 写内容发布（公开、不匿名），或选话题后从相册挑照片发布
 */
@RunWith(RobolectricTestRunner.class)
public class MoodPublishJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // The single seeded topic is the first row of the topic list, which both tests click.
        backend.server.store.topics.add(map("id", 7, "name", "周末去哪儿", "tag", "热"));
        login(backend, "13900000001", "小明", 1, true);
    }

    @After
    public void tearDown() {
        MoodTests.closeAll();
        backend.stop();
    }

    @Test
    public void publishTextWithTopic() throws Exception {
        MoodUserNewActivity mine = start(MoodUserNewActivity.class, new Intent());
        mine.findViewById(R.id.iv_mood_publish).performClick();
        idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.dctv_mood_select_text).performClick();
        // next returns the activity started by the given one, here the topic list.
        Activity topics = next(mine);
        ((RecyclerView) topics.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        MoodPublishActivity publish = (MoodPublishActivity) next(topics);
        // The chosen topic's name must appear as the right-hand text of the add-topic row.
        assertEquals("周末去哪儿", ((TextView) publish.findViewById(R.id.scl_add_topic).findViewById(R.id.tv_right)).getText().toString());

        publish.findViewById(R.id.tv_ok_base).performClick();
        // With no description, the please_edit_publish_content toast is shown and the screen stays
        // open.
        idle();
        assertEquals(publish.getString(R.string.please_edit_publish_content), ShadowToast.getTextOfLatestToast());
        ((TextView) publish.findViewById(R.id.et_publish_desc)).setText("周末爬山");
        publish.findViewById(R.id.tv_ok_base).performClick();
        idle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());

        List<String> shown = texts(start(MoodUserNewActivity.class, new Intent()).getWindow().getDecorView());
        // The topic is shown with a "# " prefix alongside the text and the author's name.
        assertTrue(shown.containsAll(java.util.Arrays.asList("周末爬山", "# 周末去哪儿", "小明")));
        // The set_secret label is absent, so the mood was published as public.
        assertFalse(shown.contains(publish.getString(R.string.set_secret)));
    }

    @Test
    public void publishPhotosPickedAfterTopic() throws Exception {
        // With EXTRA_PUBLISH_TYPE 3, clicking a topic opens a picker rather than the editor.
        SelectTopicActivity topics = start(SelectTopicActivity.class, new Intent().putExtra(MoodPublishActivity.EXTRA_PUBLISH_TYPE, 3));
        ((RecyclerView) topics.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Activity picker = next(topics);
        // Both image Uris are carried in ClipData, the form used for a multi-item pick result.
        ClipData clip = ClipData.newRawUri("", photo("a.jpg"));
        clip.addItem(new ClipData.Item(photo("b.jpg")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Delivers the result to the picker against the Intent it started, as if the two images
        // had been chosen.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, picked);
        idle();
        // The publish screen is then found among the starts of the topic activity, not the picker.
        MoodPublishActivity publish = (MoodPublishActivity) next(topics);
        // Two picked photos give an adapter count of 3, one more than the number picked.
        assertEquals(3, ((GridView) publish.findViewById(R.id.nsgv_photos)).getAdapter().getCount());
        ((TextView) publish.findViewById(R.id.et_publish_desc)).setText("山顶的风景");
        publish.findViewById(R.id.tv_ok_base).performClick();
        idle();
        assertTrue(publish.isFinishing());

        MoodUserNewActivity mine = start(MoodUserNewActivity.class, new Intent());
        assertTrue(texts(mine.getWindow().getDecorView()).contains("山顶的风景"));
        // The published mood must show exactly two child views in ngl_mood, one per picked photo.
        assertEquals(2, ((ViewGroup) mine.findViewById(R.id.ngl_mood)).getChildCount());
    }

    private static Uri photo(String name) throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file holds a real 4 by 4 JPEG written at quality 90, so it decodes as an image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
