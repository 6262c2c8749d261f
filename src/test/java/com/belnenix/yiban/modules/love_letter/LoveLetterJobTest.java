/*
 * Runs the love-letter flow across two logged-in users with the shared mood test helpers. The
 * first user submits a letter: a short one is refused and the screen stays open, a longer one
 * closes the screen. The second user reads the same letter, toggles the like, and publishes a
 * feeling. A fresh detail screen must then show that feeling, and the list reached from the detail
 * screen must show the letter.
 */
package com.belnenix.yiban.modules.love_letter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.activity.LetterUploadActivity;
import com.belnenix.yiban.modules.love_letter.activity.LoveLetterDetailActivity;
import com.belnenix.yiban.modules.mood.MoodTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

import static com.belnenix.yiban.modules.mood.MoodTests.idle;
import static com.belnenix.yiban.modules.mood.MoodTests.login;
import static com.belnenix.yiban.modules.mood.MoodTests.next;
import static com.belnenix.yiban.modules.mood.MoodTests.start;
import static com.belnenix.yiban.modules.mood.MoodTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 情书：投一封（太短的被拒），别人在情书页读到它、点赞（再点取消）、写下感受，感受随后显示在信下；情书列表里也有它
 */
@RunWith(RobolectricTestRunner.class)
public class LoveLetterJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Shared helpers close the activities they opened, then the backend stops.
        MoodTests.closeAll();
        backend.stop();
    }

    @Test
    public void submitThenReadLikeAndWriteFeeling() throws Exception {
        login(backend, "13900000001", "小明", 1, true);
        LetterUploadActivity upload = start(LetterUploadActivity.class, new Intent());
        TextView content = upload.findViewById(R.id.et_letter_content);
        content.setText("想你");
        upload.findViewById(R.id.tv_ok_base).performClick();
        idle();
        // A two-character letter is refused with send_is_no and the screen stays open.
        assertEquals(upload.getString(R.string.send_is_no), ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
        content.setText("见字如面，展信舒颜");
        upload.findViewById(R.id.tv_ok_base).performClick();
        idle();
        assertEquals("投稿成功", ShadowToast.getTextOfLatestToast());
        // The longer letter is accepted with a toast and the upload screen finishes.
        assertTrue(upload.isFinishing());

        login(backend, "13900000002", "小红", 2, true);
        LoveLetterDetailActivity letters = start(LoveLetterDetailActivity.class, new Intent());
        assertEquals("见字如面，展信舒颜", ((TextView) letters.findViewById(R.id.tv_letter_content)).getText().toString());
        assertEquals("小明", ((TextView) letters.findViewById(R.id.tv_letter_author)).getText().toString());
        // The first tap likes the letter and the count reads 1. A second tap takes the like back,
        // shows a toast and returns the count to 0.
        letters.findViewById(R.id.ll_letter_zan).performClick();
        idle();
        assertEquals("1", ((TextView) letters.findViewById(R.id.tv_letter_like_count)).getText().toString());
        letters.findViewById(R.id.ll_letter_zan).performClick();
        idle();
        assertEquals("已取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) letters.findViewById(R.id.tv_letter_like_count)).getText().toString());

        letters.findViewById(R.id.tv_publish_feel).performClick();
        // The feeling editor is whatever screen tv_publish_feel started.
        Activity feeling = next(letters);
        ((TextView) feeling.findViewById(R.id.et_my_feeling)).setText("真好");
        feeling.findViewById(R.id.tv_ok_base).performClick();
        idle();
        assertTrue(feeling.isFinishing());
        // A newly started detail screen loads again from the backend, and the feeling text appears
        // somewhere in its view tree.
        assertTrue(texts(start(LoveLetterDetailActivity.class, new Intent()).getWindow().getDecorView()).contains("真好"));

        // tv_ok_base on the detail screen opens another screen, and that screen's text includes
        // the letter.
        letters.findViewById(R.id.tv_ok_base).performClick();
        assertTrue(texts(next(letters).getWindow().getDecorView()).contains("见字如面，展信舒颜"));
    }
}
