/*
 * Edits the signed-in person's own profile through the Me page and the editing screens, asserting
 * on both the UI and the backend's stored user map. setUp fills most resume fields, marks identity
 * verification with globalIdentityState 2, and admits and signs in the account. Each test then
 * removes or adds fields to reach the case it needs. next replays each started intent into a real
 * activity, so a test walks from screen to screen as a user would, while view, text and head read
 * the Me fragment's views. pick works the wheel dialogs used to choose ranges.
 */
package com.belnenix.yiban.modules.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.formal.fragment.FormalFourMeFragment;
import com.belnenix.yiban.modules.BeautyPhoto.activity.ShowPhotoActivity;
import com.belnenix.yiban.modules.me.activity.BaseInfoEditActivity;
import com.belnenix.yiban.modules.me.activity.CardAuthenticationActivity;
import com.belnenix.yiban.modules.me.activity.DetailedInfoActivity;
import com.belnenix.yiban.modules.me.activity.MeActivity;
import com.belnenix.yiban.modules.me.activity.MyIntroductionActivity;
import com.belnenix.yiban.modules.me.activity.SpouseStandardActivity;
import com.belnenix.yiban.modules.other.activity.ImagePreviewActivity;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.widge.wheelcity.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static backend.Screens.click;
import static backend.Screens.person;
import static com.belnenix.yiban.modules.loginregist.Screens.submitIdCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 编辑我的资料：“我的”页显示资料，资料未完善时去补；基本资料、自我介绍保存后“我的”页更新；相册上传、删除照片
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileJobTest {

    private TestBackend backend;
    private Store.Account me;
    /**
     * The resume map is taken from me.user, and the tests read saved values back from this same
     * map, such as nickName after a save.
     */
    private Map<String, Object> resume;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = TestBackend.start();
        me = person(backend, "13900000031", "阿明");
        resume = (Map<String, Object>) me.user.get("resume");
        // pdesc is left out, so the profile counts as incomplete until a self-introduction is
        // added.
        put(resume, "sex", 1, "birthday", "1992-03-04", "province", "湖南省", "salaryMin", 8, "salaryMax", 10,
                "homeProvince", "湖南省", "homeCity", "岳阳市", "marryTime", 2);
        // Identity state 2 counts as an uploaded ID card here; the test that removes this map gets
        // the upload prompt instead.
        me.user.put("globalIdentityInfo", put(new LinkedHashMap<>(), "globalIdentityState", 2));
        me.user.put("isEnterUser", true);
        backend.signIn(me.phone);
        UserPrefs.setEnterUser(true);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void incompleteProfileCompletedFromMePage() throws Exception {
        // One mood-zone entry with one uploaded file gives the mood strip exactly one item.
        me.user.put("resumeZone", put(new LinkedHashMap<>(), "zoneCount", 1, "lastestImgList", Collections.singletonList(backend.server.file("m.jpg", new byte[]{1}))));
        MeActivity page = Robolectric.buildActivity(MeActivity.class).setup().get();
        FormalFourMeFragment fragment = (FormalFourMeFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_me);
        TestBackend.idleUntil(() -> view(fragment, R.id.tv_info_error_tip) != null && view(fragment, R.id.tv_info_error_tip).isShown());
        assertTrue(text(fragment, R.id.tv_info_error_tip).startsWith("信息未完善"));
        RecyclerView moods = (RecyclerView) view(fragment, R.id.rv_formal_mood_datas);
        // The RecyclerView is measured and laid out by hand so that it creates its child views;
        // otherwise getChildCount would stay at 0.
        moods.measure(0, 0);
        moods.layout(0, 0, 1080, 300);
        assertEquals(1, moods.getChildCount());
        TestBackend.idleUntil(() -> head(fragment) != null);
        // The old bitmap is kept so it can be compared by identity later, since the new avatar
        // must produce a different Bitmap object.
        Bitmap oldHead = head(fragment);

        click(view(fragment, R.id.tv_info_error_tip));
        BaseInfoEditActivity edit = (BaseInfoEditActivity) next(page);
        assertEquals("阿明", ((EditText) edit.findViewById(R.id.et_nickname)).getText().toString());
        click(edit.findViewById(R.id.tv_ok));
        // Saving is refused while the self-introduction is still empty.
        assertEquals("请填写自我介绍", ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.rl_introduction));
        MyIntroductionActivity intro = (MyIntroductionActivity) next(edit);
        ((EditText) intro.findViewById(R.id.et_desc)).setText("太短了");
        // A three-character text is rejected with the introduction_error message, while the longer
        // text below passes and closes the page.
        click(intro.findViewById(R.id.tv_ok_base));
        assertEquals(intro.getString(R.string.introduction_error), ShadowToast.getTextOfLatestToast());
        String desc = "性格开朗，喜欢运动和做饭，希望找到一起好好生活的人";
        ((EditText) intro.findViewById(R.id.et_desc)).setText(desc);
        click(intro.findViewById(R.id.tv_ok_base));
        assertTrue(intro.isFinishing());
        assertEquals(desc, ((TextView) edit.findViewById(R.id.tv_introduction_desc)).getText().toString());

        // 换头像：选图后在预览页“使用这张照片”
        click(edit.findViewById(R.id.iv_regist_base_info_head));
        // Item 1 of the avatar source list is chosen before the preview page opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        PickPhoto.from(edit);
        ShowPhotoActivity avatar = (ShowPhotoActivity) next(edit);
        click(avatar.findViewById(R.id.tv_ok_base));
        assertTrue(avatar.isFinishing());

        ((EditText) edit.findViewById(R.id.et_nickname)).setText("阿明哥");
        click(edit.findViewById(R.id.tv_ok));
        // The save runs asynchronously; once the page finishes, the backend should hold the
        // nickname, the head image and pdesc together.
        TestBackend.idleUntil(edit::isFinishing);
        assertEquals("阿明哥", resume.get("nickName"));
        assertTrue(((Map<?, ?>) me.user.get("headImg")).get("url").toString().endsWith(".jpg"));
        assertEquals(desc, resume.get("pdesc"));
        // The Me page refreshes after the save, so the test polls until the name view is visible
        // and shows the new nickname.
        TestBackend.idleUntil(() -> view(fragment, R.id.tv_name).isShown() && "阿明哥".equals(text(fragment, R.id.tv_name)));
        assertEquals(desc, text(fragment, R.id.tv_desc));
        // 新头像从后端取来显示
        TestBackend.idleUntil(() -> head(fragment) != null && head(fragment) != oldHead);
    }

    @Test
    public void basicInfoSavedAfterIdCardUploaded() throws Exception {
        // With no identity info, saving the basic info is blocked with an upload-ID-card toast.
        me.user.remove("globalIdentityInfo");
        // pdesc is filled so the introduction check passes and the ID card is the only thing
        // missing.
        resume.put("pdesc", "性格开朗，喜欢运动和做饭，希望找到一起好好生活的人");
        BaseInfoEditActivity edit = Robolectric.buildActivity(BaseInfoEditActivity.class).setup().get();
        TestBackend.idleUntil(() -> "阿明".equals(((EditText) edit.findViewById(R.id.et_nickname)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("阿明哥");
        click(edit.findViewById(R.id.tv_ok));
        assertEquals("请先上传身份证", ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.rl_card));
        Activity select = next(edit);
        click(select.findViewById(R.id.tv_card_auth));
        CardAuthenticationActivity card = (CardAuthenticationActivity) next(select);
        // After the card is submitted, the edit page is still open, and saving it again goes
        // through.
        submitIdCard(card);
        click(edit.findViewById(R.id.tv_ok));
        TestBackend.idleUntil(edit::isFinishing);
        assertEquals("阿明哥", resume.get("nickName"));
    }

    @Test
    public void detailsAndPartnerStandardSaved() throws Exception {
        // Marriage and child states plus a full partner standard give the detail and standard
        // pages values to load.
        put(resume, "marryState", 1, "childState", 1);
        Map<String, Object> spouse = put(new LinkedHashMap<>(), "ageMin", 25, "ageMax", 30, "heightMin", 160, "heightMax", 170,
                "educationMin", 3, "educationMax", 5, "salaryMin", 5, "salaryMax", 10, "province", "湖南省", "city", "长沙市",
                "marryState", 1, "childState", 1, "houseState", 1, "carState", 1);
        me.user.put("spouse", spouse);
        MeActivity page = Robolectric.buildActivity(MeActivity.class).setup().get();
        FormalFourMeFragment fragment = (FormalFourMeFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_me);
        // The test waits until the detail row has a click listener, not just until it exists.
        TestBackend.idleUntil(() -> view(fragment, R.id.scl_info_detail) != null && view(fragment, R.id.scl_info_detail).hasOnClickListeners());

        click(view(fragment, R.id.scl_info_detail));
        DetailedInfoActivity details = (DetailedInfoActivity) next(page);
        assertEquals("阿明", ((EditText) details.findViewById(R.id.et_nickname)).getText().toString());
        ((EditText) details.findViewById(R.id.et_nickname)).setText("阿明哥");
        click(details.findViewById(R.id.tv_ok_base));
        TestBackend.idleUntil(details::isFinishing);
        assertEquals("阿明哥", resume.get("nickName"));

        click(view(fragment, R.id.scl_my_standard));
        SpouseStandardActivity standard = (SpouseStandardActivity) next(page);
        click(standard.findViewById(R.id.cf_age));
        // Both age wheels are set to index 6 and confirmed; the check below accepts a change to
        // either age bound, while heightMin must stay at 160.
        pick(6, 6);
        click(standard.findViewById(R.id.tv_ok_base));
        TestBackend.idleUntil(standard::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<?, ?> saved = (Map<?, ?>) me.user.get("spouse");
        assertTrue(!saved.get("ageMin").equals(25) || !saved.get("ageMax").equals(30));
        assertEquals(160, saved.get("heightMin"));
    }

    @Test
    public void photoUploadedThenDeleted() throws Exception {
        MeActivity page = Robolectric.buildActivity(MeActivity.class).setup().get();
        FormalFourMeFragment fragment = (FormalFourMeFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_me);
        TestBackend.idleUntil(() -> view(fragment, R.id.nsgv_formal_photos) != null
                && ((GridView) view(fragment, R.id.nsgv_formal_photos)).getAdapter() != null);
        GridView photos = (GridView) view(fragment, R.id.nsgv_formal_photos);
        // Tapping cell 0 and picking a photo adds one upload, after which the grid shows two cells
        // but photoList holds one entry.
        click(photos.getAdapter().getView(0, null, photos).findViewById(0));
        PickPhoto.from(page);
        TestBackend.idleUntil(() -> ((GridView) view(fragment, R.id.nsgv_formal_photos)).getAdapter().getCount() == 2);
        // kept is the backend's list itself, so its later emptiness shows that the delete reached
        // the backend.
        List<?> kept = (List<?>) me.user.get("photoList");
        assertEquals(1, kept.size());

        GridView grid = (GridView) view(fragment, R.id.nsgv_formal_photos);
        // Cell 1 is the uploaded photo, and its child with id 1 opens the preview.
        click(grid.getAdapter().getView(1, null, grid).findViewById(1));
        ImagePreviewActivity preview = (ImagePreviewActivity) next(page);
        click(preview.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestBackend.idleUntil(preview::isFinishing);
        assertTrue(kept.isEmpty());
        // After the delete the grid drops back to one cell.
        assertEquals(1, ((GridView) view(fragment, R.id.nsgv_formal_photos)).getAdapter().getCount());
    }

    /** 填上资料的字段（已认证身份证、填了学历收入家乡等，差自我介绍） */
    private static Map<String, Object> put(Map<String, Object> into, Object... keysAndValues) {
        // Arguments are read as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and the same
        // map is returned so calls can nest.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            into.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return into;
    }

    /** 在滚轮选择框里选各列的第几项，点“确定” */
    private static void pick(int... positions) {
        List<View> views = new ArrayList<>();
        // The dialog's whole view tree is gathered first, so the wheels and the confirm button are
        // found however deeply they are nested.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof WheelView) {
                ((WheelView) v).setCurrentItem(positions[wheel++]);
            }
        }
        for (View v : views) {
            // Every TextView reading 确定 is clicked, not only the first one.
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                click(v);
            }
        }
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        // The walk is depth-first, parent before children, and the instanceof test in the loop
        // condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static View view(FormalFourMeFragment fragment, int id) {
        // Returns null until the fragment has created its view, so callers can poll with it.
        return fragment.getView() == null ? null : fragment.getView().findViewById(id);
    }

    /** “我的”页上显示的头像图片（取到之前为 null） */
    private static Bitmap head(FormalFourMeFragment fragment) {
        Drawable head = ((ImageView) view(fragment, R.id.iv_me_head)).getDrawable();
        // Anything other than a BitmapDrawable, including no drawable at all, counts as not yet
        // loaded.
        return head instanceof BitmapDrawable ? ((BitmapDrawable) head).getBitmap() : null;
    }

    private static String text(FormalFourMeFragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    /** 下一个打开的页面 */
    static Activity next(Activity from) throws Exception {
        // Each call takes one started intent off the shadow's queue, so repeated calls walk
        // through the activities in the order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded from the intent's component name, and asSubclass throws if that
        // class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
