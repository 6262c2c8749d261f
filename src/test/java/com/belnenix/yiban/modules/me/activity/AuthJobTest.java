/*
 * Covers the identity and profile verification screens against the test backend, with one member
 * signed in and cached locally before each test. Each test builds a verification activity, fills
 * fields and taps through follow-up screens with the shared Screens helpers. It then checks the
 * state maps the backend keeps on the account's user map (0 after a plain save, 1 after
 * submission) and what a freshly built screen shows. No step approves a submission, so every flow
 * ends in the under-review state.
 */
package com.belnenix.yiban.modules.me.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.util.UserPrefs;
import com.google.gson.Gson;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.Store;
import backend.TestBackend;
import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder;

import static com.belnenix.yiban.modules.loginregist.Screens.choosePhoto;
import static com.belnenix.yiban.modules.loginregist.Screens.confirm;
import static com.belnenix.yiban.modules.loginregist.Screens.dialogText;
import static com.belnenix.yiban.modules.loginregist.Screens.next;
import static com.belnenix.yiban.modules.loginregist.Screens.submitIdCard;
import static com.belnenix.yiban.modules.loginregist.Screens.tap;
import static com.belnenix.yiban.modules.loginregist.Screens.textOf;
import static com.belnenix.yiban.modules.loginregist.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 认证：身份证照片、芝麻认证、职业、学历、车产、房产、视频；提交后进入审核（没有审核后台，一直在审核中）
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobTest {

    private TestBackend backend;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // The backend user map is round-tripped through Gson into a UserProfile and saved to
        // UserPrefs, so the locally cached profile carries the same fields, including the
        // isEnterUser flag set on the next line.
        me = backend.signIn("13900000011");
        // 已入驻的会员：登录时存下了自己的资料
        me.user.put("isEnterUser", true);
        me.step = 1;
        Gson gson = new Gson();
        UserPrefs.saveUser(gson.fromJson(gson.toJson(me.user), UserProfile.class));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void idCardPhotosGoToReviewAndSesameNeedsAlipay() throws Exception {
        // The main screen is kept alive so the later wait can see its card status change without
        // being rebuilt.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("select_type", 4)).setup().get();
        TestBackend.idleUntil(() -> "还没有提交认证".equals(textOf(main, R.id.tv_auth_card_status)));
        CardAuthenticationActivity card = Robolectric.buildActivity(CardAuthenticationActivity.class).setup().get();
        TestBackend.idleUntil(() -> "什么是身份认证？".equals(textOf(card, R.id.tv_what_identity_auth)));
        submitIdCard(card);
        // Submitting the ID card photos sets identityState to 1 on the backend account.
        assertEquals(1, ((Map<?, ?>) me.user.get("identityAuth")).get("identityState"));
        // “我的”页不用重启就显示审核中
        TestBackend.idleUntil(() -> "审核中".equals(textOf(main, R.id.tv_auth_card_status)));

        CardAuthenticationActivity again = Robolectric.buildActivity(CardAuthenticationActivity.class).setup().get();
        // A newly built card screen reads the submitted state and shows the under-review message.
        TestBackend.idleUntil(() -> "身份证照片已提交，审核中".equals(textOf(again, R.id.tv_message)));
        tap(again.findViewById(R.id.btn_sesame_auth_enter));
        ActivityController<SesameAuthInfoActivity> sesame = Robolectric.buildActivity(SesameAuthInfoActivity.class,
                shadowOf(again).getNextStartedActivity()).setup();
        TestBackend.idleUntil(() -> sesame.get().findViewById(R.id.et_auth_name) != null);
        ((EditText) sesame.get().findViewById(R.id.et_auth_name)).setText("张三");
        ((EditText) sesame.get().findViewById(R.id.et_auth_code)).setText("110105194912310021");
        // The first ID number is refused with the name-and-number toast; the second, which differs
        // only in its last character, gets past the check and raises the install prompt.
        submitSesame(sesame.get());
        TestBackend.idleUntil(() -> "请输入正确的姓名和身份证号码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sesame.get().findViewById(R.id.et_auth_code)).setText("11010519491231002X");
        submitSesame(sesame.get());
        TestBackend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("是否下载并安装支付宝完成认证?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // 从支付宝回来：查认证结果
        sesame.pause().stop().restart().start();
        Activity back = next(sesame.get());
        TestBackend.idleUntil(() -> back.getString(R.string.sesame_auth_fail).equals(textOf(back, R.id.tv_auth_result)));
        assertEquals("认证未完成，请在支付宝中完成刷脸认证", textOf(back, R.id.tv_sesame_result_tip));
    }

    @Test
    public void jobAuthSavesThenSubmitsMaterialForReview() throws Exception {
        JobAuthActivity job = Robolectric.buildActivity(JobAuthActivity.class).setup().get();
        tap(job.findViewById(R.id.tv_job_power));
        Activity professions = next(job);
        // The profession list fills in asynchronously, so the test waits for child views before
        // tapping labels.
        TestBackend.idleUntil(() -> professions.findViewById(R.id.fl_xq) != null && ((ViewGroup) professions.findViewById(R.id.fl_xq)).getChildCount() > 0);
        tap(text(professions, "金融"));
        tap(text(professions, "银行"));
        // Picking a category and then an item writes "category | item" back into the job screen's
        // field.
        assertEquals("金融 | 银行", textOf(job, R.id.tv_job_power));
        ((EditText) job.findViewById(R.id.et_post)).setText("客户经理");
        ((EditText) job.findViewById(R.id.et_company)).setText("某某银行");
        // Saving alone stores the job data with jobState 0, meaning not yet submitted.
        tap(job.findViewById(R.id.btn_save));
        TestBackend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The map is read once here; the checks after submission pass on this same reference only
        // if the backend updates it in place.
        Map<?, ?> auth = (Map<?, ?>) me.user.get("authJob");
        assertEquals(0, auth.get("jobState"));
        assertEquals("客户经理", auth.get("position"));

        tap(job.findViewById(R.id.btn_auth));
        Activity submit = next(job);
        assertEquals("某某银行", textOf(submit, R.id.tv_company_content));
        // This path opens a material page where a business-card photo is attached through the
        // photo-source dialog.
        tap(submit.findViewById(R.id.iv_no_job));
        Activity material = next(submit);
        tap(material.findViewById(R.id.im_business_card));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo));
        choosePhoto(material);
        // Submit is tapped on the submit page, not on the material page, and after confirmation
        // both the job and submit pages finish.
        tap(submit.findViewById(R.id.btn_submit));
        confirm();
        TestBackend.idleUntil(job::isFinishing);
        assertTrue(submit.isFinishing());
        assertEquals(1, auth.get("jobState"));
        assertEquals(1, auth.get("authType"));
        assertTrue(auth.get("img").toString().endsWith(".jpg"));

        JobAuthActivity again = Robolectric.buildActivity(JobAuthActivity.class).setup().get();
        // A rebuilt job screen shows the review label on its save button, which is disabled.
        TestBackend.idleUntil(() -> "审核中".equals(textOf(again, R.id.btn_save)));
        assertFalse(again.findViewById(R.id.btn_save).isEnabled());
    }

    @Test
    public void eduAuthNeedsAPhotoThenGoesToReview() throws Exception {
        EduAuthActivity edu = Robolectric.buildActivity(EduAuthActivity.class).setup().get();
        ((EditText) edu.findViewById(R.id.et_school)).setText("浙江大学");
        tap(edu.findViewById(R.id.tv_edu_power));
        // The education picker is confirmed without moving it, and that default is later stored as
        // education 1.
        tap(text(ShadowDialog.getLatestDialog(), "确定"));
        tap(edu.findViewById(R.id.btn_auth));
        Activity submit = next(edu);
        AuthContransLayout acl = submit.findViewById(R.id.acl);
        // Submitting without an image is refused with the please-select-img toast; the flow goes
        // through only after a photo is chosen and the dialog confirmed.
        tap(acl.submitButton);
        assertEquals(submit.getString(R.string.please_select_img), ShadowToast.getTextOfLatestToast());
        tap(acl.addImageText);
        choosePhoto(submit);
        tap(acl.submitButton);
        confirm();
        TestBackend.idleUntil(edu::isFinishing);
        Map<?, ?> auth = (Map<?, ?>) me.user.get("authEdu");
        assertEquals("浙江大学", auth.get("schoolName"));
        assertEquals(1, auth.get("education"));
        assertEquals(1, auth.get("eduState"));
    }

    @Test
    public void carAndHouseAuthNeedAProofPhoto() throws Exception {
        CarAuthSubmitInfoActivity car = Robolectric.buildActivity(CarAuthSubmitInfoActivity.class).setup().get();
        // On this screen the layout's btnSubmit and ivAdd controls are used, while the education
        // and house screens use submitButton and addImageText.
        AuthContransLayout carPhoto = car.findViewById(R.id.acl);
        ((EditText) car.findViewById(R.id.et_car_name)).setText("宝马3系");
        // Without a photo the car submission is refused with a toast asking for the licence photo.
        tap(carPhoto.btnSubmit);
        TestBackend.idleUntil(() -> "请上传行驶证照片".equals(ShadowToast.getTextOfLatestToast()));
        tap(carPhoto.ivAdd);
        choosePhoto(car);
        tap(carPhoto.btnSubmit);
        // No confirm dialog is tapped here, unlike the job and education flows; the screen
        // finishes straight after submission.
        TestBackend.idleUntil(car::isFinishing);
        Map<?, ?> carAuth = (Map<?, ?>) me.user.get("authCar");
        assertEquals("宝马3系", carAuth.get("carName"));
        assertEquals(1, carAuth.get("carState"));

        HouseAuthSubmitInfoActivity house = Robolectric.buildActivity(HouseAuthSubmitInfoActivity.class).setup().get();
        TestBackend.idleUntil(() -> house.findViewById(R.id.tv_house_info) != null);
        AuthContransLayout housePhoto = house.findViewById(R.id.acl);
        tap(house.findViewById(R.id.tv_house_info));
        // Confirming the region dialog with its default selection fills "北京市 北京市", and the backend
        // stores 北京市 as the city.
        tap(dialogText("确定"));
        assertEquals("北京市 北京市", textOf(house, R.id.tv_house_info));
        tap(housePhoto.addImageText);
        choosePhoto(house);
        tap(housePhoto.submitButton);
        TestBackend.idleUntil(house::isFinishing);
        Map<?, ?> houseAuth = (Map<?, ?>) me.user.get("authHouse");
        assertEquals("北京市", houseAuth.get("city"));
        assertEquals(1, houseAuth.get("houseState"));
    }

    @Test
    public void recordedVideoIsUploadedForReview() throws Exception {
        // Camera, audio and storage permissions are granted before the video screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoAuthActivity video = Robolectric.buildActivity(VideoAuthActivity.class).setup().get();
        TestBackend.idleUntil(() -> video.findViewById(R.id.ll_no_video) != null && video.findViewById(R.id.ll_no_video).isShown());
        tap(video.findViewById(R.id.iv_record_video));
        // Recording runs in two hops: the recorder activity gets an OK result carrying a 1 KB temp
        // clip for the intent it started, then its own result code and intent are passed back to
        // the video screen for the original request.
        Intent record = shadowOf(video).getNextStartedActivityForResult().intent;
        AliyunVideoRecorder recorder = Robolectric.buildActivity(AliyunVideoRecorder.class, record).setup().get();
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[1024]);
        shadowOf(recorder).receiveResult(shadowOf(recorder).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        shadowOf(video).receiveResult(record, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        // Checked without waiting, so the have-video panel is shown synchronously once the result
        // arrives.
        assertTrue(video.findViewById(R.id.ll_have_video).isShown());

        tap(video.findViewById(R.id.btn_to_upload));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestBackend.idleUntil(video::isFinishing);
        assertEquals(video.getString(R.string.upload_video_success), ShadowToast.getTextOfLatestToast());
        // Uploading sets the video state to 1 on the account.
        assertEquals(1, ((Map<?, ?>) me.user.get("authVideo")).get("state"));

        VideoAuthActivity again = Robolectric.buildActivity(VideoAuthActivity.class).setup().get();
        TestBackend.idleUntil(() -> "视频审核中".equals(textOf(again, R.id.tv_video_message)));

        // 点封面播放自己的视频（后端以发出的视频 id 存着传上去的视频），播放页开始播放
        tap(again.findViewById(R.id.fl_cover_video));
        TestBackend.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        Activity play = next(again);
        // The video id comes from the play screen's extra, and the bytes the backend stored under
        // that id must equal the recorded clip, so the upload carried the file intact.
        String videoId = ((VideoPlayResult) play.getIntent().getParcelableExtra("video_info")).getVideoId();
        assertArrayEquals(Files.readAllBytes(clip.toPath()), backend.server.store.videos.get(videoId));
        TestBackend.idleUntil(() -> play.findViewById(R.id.ll_control_play).isShown());
    }

    /**
     * Taps Next and then OK on the latest dialog; the caller waits for the outcome, a toast or a
     * further dialog.
     */
    private static void submitSesame(Activity sesame) {
        tap(sesame.findViewById(R.id.btn_next));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }

}
