/*
 * Test helpers that drive screens the way a user would: tap a view, wait for a view showing some
 * text, open the next started screen, and feed an image back through the photo picker. Everything
 * runs on Robolectric's paused main looper, so each helper advances or drains that looper itself.
 * Text lookups go through find, where a leading "*" means "contains" rather than "equals". The
 * activity started by a screen is read from its shadow; started only looks at it, while next and
 * choosePhoto consume it.
 */
package com.belnenix.yiban.modules.loginregist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnenix.yiban.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import backend.TestBackend;
import cn.finalteam.galleryfinal.picker.PhotoSelectActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试里像用户那样操作页面：点按、找到显示某段文字的视图、进入下一个打开的页面、从相册选一张图
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Treats the varargs as alternating key and value, e.g. put(m, "a", 1, "b", 2) stores a=1 and
     * b=2. An odd count fails on the missing value at i + 1, and a key that is not a String fails
     * the cast.
     */
    public static void put(Map<String, Object> map, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    /** 选图弹窗里点"从相册选择"，选一张图片 */
    public static void pickPhoto(Activity activity) throws Exception {
        // Item index 1 is the second entry of the most recent alert dialog. choosePhoto then
        // handles the picker that this entry opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        choosePhoto(activity);
    }

    /** 已打开的相册里选一张图片 */
    public static void choosePhoto(Activity activity) throws Exception {
        // Consumes the intent the screen just started and builds the photo selector from it. The
        // selector has to be set up before its own started request can be read.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, pick).setup().get();
        // A real 64x64 RGB JPEG is written before the result is delivered, so the file exists when
        // the selector reads the returned Uri.
        File file = File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        Intent request = shadowOf(select).getNextStartedActivity();
        // Answers the selector's own request with RESULT_OK and the file Uri, then drains the
        // looper so the result is handled before returning.
        shadowOf(select).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 身份证认证页：选正反面两张照片，点下一步，等页面关掉 */
    public static void submitIdCard(Activity card) throws Exception {
        tap(card.findViewById(R.id.piv_card1));
        pickPhoto(card);
        tap(card.findViewById(R.id.piv_card2));
        pickPhoto(card);
        tap(card.findViewById(R.id.btn_next));
        // Returns only once the ID card screen has finished itself after the upload.
        TestBackend.idleUntil(card::isFinishing);
    }

    public static void tap(View view) {
        assertNotNull(view);
        // Advances the clock one second first, so a click that follows another click is not
        // dropped as a repeat. The later idle runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 等到显示着 text 的弹窗出来，返回那个视图 */
    public static View dialogText(String text) throws InterruptedException {
        // Waits until the latest dialog is showing and holds matching text, then searches once
        // more to return the view itself.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** 确认弹窗（dialog_cancle）上的按钮 */
    public static void confirm() {
        // Taps btn_cancel on whichever dialog was shown last.
        tap(ShadowDialog.getLatestDialog().findViewById(com.belnenix.yiban.R.id.btn_cancel));
    }

    /** 等到 from 打开下一个页面，返回它的类名 */
    public static String started(Activity from) throws InterruptedException {
        // peek leaves the intent queued and get then removes it, so a later next or started call
        // sees the following screen.
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** 下一个打开的页面 */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no next screen from " + from, intent);
        try {
            // The target class is loaded from the intent's component name and built with that same
            // intent, so its extras reach the new screen. A name that cannot be loaded fails the
            // test.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** 页面上 id 那个文字视图显示的文字，还没显示出来为 null */
    public static String textOf(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns null unless the view is a TextView that isShown, meaning it and all its
        // ancestors are visible and attached.
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** 页面上显示 text 的那个视图 */
    public static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** 页面上文字里含有 part 的那个视图 */
    public static View containing(Activity activity, String part) {
        // The "*" prefix switches find to substring matching. This also means a literal text
        // starting with "*" cannot be matched exactly through text.
        return text(activity.getWindow().getDecorView(), "*" + part);
    }

    public static View text(Dialog dialog, String text) {
        return text(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Each poll advances the clock 100 ms before searching, so delayed posts such as animations or
     * timers can run. An AssertionError raised while waiting is replaced by one that names the
     * missing text.
     */
    private static View text(View root, String text) {
        try {
            TestBackend.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return find(root, text) != null;
            });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } catch (AssertionError e) {
            throw new AssertionError("no view showing " + text);
        }
        return find(root, text);
    }

    private static View find(View view, String text) {
        // Walks the tree depth first and checks a parent before its children, so the first match
        // in that order wins. Only TextViews are compared, and a match also has to be isShown.
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (shown != null && (text.startsWith("*") ? shown.contains(text.substring(1)) : text.equals(shown)) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
