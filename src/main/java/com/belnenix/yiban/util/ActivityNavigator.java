/*
 * Builds explicit Intents for the app's screens, puts the data each target screen needs into
 * extras under fixed string keys or constants of the target class, and starts them from the
 * Context the caller passes in. The class has no state of its own; shared state lives in
 * UserPrefs, UserPrefs2, ConfigStore and BaseUtils. Some of that state is read to choose a screen,
 * as in the VIP gates and the own-profile check, and some is written before a screen starts, as in
 * the logged-in flag and the message item. A few flows also reset state: logout clears cached user
 * data but keeps the phone, finishes every tracked activity and signs out of chat. Most of the
 * methods near the end are aliases that only forward to an earlier method, so their behaviour and
 * extras match it exactly.
 */
package com.belnenix.yiban.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.ocr.ui.camera.CameraActivity;
import yiban.yiban1314.com.lib.util.ActivityStack;
import com.belnenix.yiban.R;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.activity.GreetsNoVipChatListActivity;
import com.belnenix.yiban.im.activity.SubGreetsConversationListActivity;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.discovery.activity.AreaFilterActivity;
import com.belnenix.yiban.modules.home.activity.FiltrateActivity;
import com.belnenix.yiban.modules.home.activity.SearchUidActivity;
import com.belnenix.yiban.modules.loginregist.activity.ForgetPasswdNewActivity;
import com.belnenix.yiban.modules.loginregist.activity.GuideActivity;
import com.belnenix.yiban.modules.loginregist.activity.InvitationActivity;
import com.belnenix.yiban.modules.loginregist.activity.LoginActivity;
import com.belnenix.yiban.modules.loginregist.activity.LoginCodeActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegBailActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegBaseInfoActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegBirthdayActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegCityActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegEduSelectActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegHeadAndNameActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegHightActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegOneNewActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegThreeActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegTwoActivity;
import com.belnenix.yiban.modules.loginregist.activity.SexActivity;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.love_letter.activity.LetterMsgActivity;
import com.belnenix.yiban.modules.love_letter.activity.LetterUploadActivity;
import com.belnenix.yiban.modules.love_letter.activity.LoveLetterDetailActivity;
import com.belnenix.yiban.modules.love_letter.activity.LoveLetterVerticalListActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.marriage.activity.MarriagePricesActivity;
import com.belnenix.yiban.modules.marriage.activity.MarriagePrivilegeActivity;
import com.belnenix.yiban.modules.matcher.activity.MatcherContactActivity;
import com.belnenix.yiban.modules.matcher.activity.MatcherDescriptionsActivity;
import com.belnenix.yiban.modules.matcher.activity.MatcherListActivity;
import com.belnenix.yiban.modules.matcher.activity.MatcherRecordDetailsActivity;
import com.belnenix.yiban.modules.matcher.model.MatcherStatusResponse;
import com.belnenix.yiban.modules.me.activity.AboutUsActivity;
import com.belnenix.yiban.modules.me.activity.BaseInfoEditActivity;
import com.belnenix.yiban.modules.me.activity.CarAuthSubmitInfoActivity;
import com.belnenix.yiban.modules.me.activity.CardAuthenticationActivity;
import com.belnenix.yiban.modules.me.activity.DetailedInfoActivity;
import com.belnenix.yiban.modules.me.activity.EduAuthActivity;
import com.belnenix.yiban.modules.me.activity.EduAuthSubmitInfoActivity;
import com.belnenix.yiban.modules.me.activity.HouseAuthSubmitInfoActivity;
import com.belnenix.yiban.modules.me.activity.ImageActivity;
import com.belnenix.yiban.modules.me.activity.InfoTopActivity;
import com.belnenix.yiban.modules.me.activity.InviteRecordListActivity;
import com.belnenix.yiban.modules.me.activity.InviteUploadPhotoActivity;
import com.belnenix.yiban.modules.me.activity.JobAuthActivity;
import com.belnenix.yiban.modules.me.activity.JobAuthSubmitInfoActivity;
import com.belnenix.yiban.modules.me.activity.LogoutActivity;
import com.belnenix.yiban.modules.me.activity.LogoutVerifyActivity;
import com.belnenix.yiban.modules.me.activity.MeActivity;
import com.belnenix.yiban.modules.me.activity.MyGiftActivity;
import com.belnenix.yiban.modules.me.activity.MyIntroductionActivity;
import com.belnenix.yiban.modules.me.activity.OldPhoneAuthActivity;
import com.belnenix.yiban.modules.me.activity.OldPhoneStateActivity;
import com.belnenix.yiban.modules.me.activity.RuleDetailsActivity;
import com.belnenix.yiban.modules.me.activity.SelectIdAuthActivity;
import com.belnenix.yiban.modules.me.activity.SelectJobListActivity;
import com.belnenix.yiban.modules.me.activity.SesameAuthBackActivity;
import com.belnenix.yiban.modules.me.activity.SesameAuthInfoActivity;
import com.belnenix.yiban.modules.me.activity.SettingActivity;
import com.belnenix.yiban.modules.me.activity.SettingAutoGreetActivity;
import com.belnenix.yiban.modules.me.activity.SpouseStandardActivity;
import com.belnenix.yiban.modules.me.activity.UpdatePasswordActivity;
import com.belnenix.yiban.modules.me.activity.UploadJobMaterialActivity;
import com.belnenix.yiban.modules.me.activity.UserHideListActivity;
import com.belnenix.yiban.modules.me.activity.VideoAuthActivity;
import com.belnenix.yiban.modules.me.activity.WxMyCodeActivity;
import com.belnenix.yiban.modules.me.activity.WxPassActivity;
import com.belnenix.yiban.modules.me.activity.WxSettingActivity;
import com.belnenix.yiban.modules.me.activity.WxUpOrDownActivity;
import com.belnenix.yiban.modules.me.activity.YinsiSettingActivity;
import com.belnenix.yiban.modules.message.activity.InvitationsAuthActivity;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.message.activity.NotesActivity;
import com.belnenix.yiban.modules.message.activity.NotesInfoActivity;
import com.belnenix.yiban.modules.message.activity.RecentVisitActivity;
import com.belnenix.yiban.modules.message.activity.SendNotesActivity;
import com.belnenix.yiban.modules.message.activity.WarmTipListActivity;
import com.belnenix.yiban.modules.message.activity.WxDownloadActivity;
import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import com.belnenix.yiban.modules.mood.activity.MoodDetailActivity;
import com.belnenix.yiban.modules.mood.activity.MoodFiltrateActivity;
import com.belnenix.yiban.modules.mood.activity.MoodNewestActivity;
import com.belnenix.yiban.modules.mood.activity.MoodOfficialActivity;
import com.belnenix.yiban.modules.mood.activity.MoodPublishActivity;
import com.belnenix.yiban.modules.mood.activity.MoodReplyDetailActivity;
import com.belnenix.yiban.modules.mood.activity.MoodUserActivity;
import com.belnenix.yiban.modules.mood.activity.MoodUserNewActivity;
import com.belnenix.yiban.modules.mood.activity.NoticeActivity;
import com.belnenix.yiban.modules.mood.activity.PraiseMeMoodActivity;
import com.belnenix.yiban.modules.mood.activity.SelectTopicActivity;
import com.belnenix.yiban.modules.offSingle.activity.LoveRecordActivity;
import com.belnenix.yiban.modules.offSingle.activity.ShareHappyActivity;
import com.belnenix.yiban.modules.other.activity.WebActivity;
import com.belnenix.yiban.modules.other.activity.WebLocationActivity;
import com.belnenix.yiban.modules.recommend.activity.CommunicateWordsActivity;
import com.belnenix.yiban.modules.recommend.activity.EditWordsActivity;
import com.belnenix.yiban.modules.recommend.activity.GreetWordsPreviewActivity;
import com.belnenix.yiban.modules.recommend.activity.NewUserRecommendActivity;
import com.belnenix.yiban.modules.user.activity.BlackListActivity;
import com.belnenix.yiban.modules.user.activity.BuyGoldActivity;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.modules.user.activity.FeedbackActivity;
import com.belnenix.yiban.modules.user.activity.GiftSendActivity;
import com.belnenix.yiban.modules.user.activity.GoSelectVoucherActivity;
import com.belnenix.yiban.modules.user.activity.GoldDetailedActivity;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.modules.user.activity.MyAccountActivity;
import com.belnenix.yiban.modules.user.activity.MyVouchersActivity;
import com.belnenix.yiban.modules.user.activity.NewMsgNoticeActivity;
import com.belnenix.yiban.modules.user.activity.ReportActivity;
import com.belnenix.yiban.modules.user.activity.TransactionRecordActivity;
import com.belnenix.yiban.modules.user.activity.VIPPrivilegeInstructionsActivity;
import com.belnenix.yiban.modules.user.activity.WxDownLoadInfoActivity;
import com.belnenix.yiban.modules.user.model.IntimacyResponse;
import com.belnenix.yiban.modules.video.activity.VideoBasePlayActivity;
import com.belnenix.yiban.modules.video.activity.VideoBrowseListActivity;
import com.belnenix.yiban.modules.video.activity.VideoSelectActivity;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.widget.dailog.GoldCoinShorDialogActivity;

import java.io.File;
import java.util.ArrayList;

import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * 主要用于页面之间的跳转，以及相关数据传递封装起来
 */
public class ActivityNavigator {


    /**
     * 跳转到主页（清除栈操作）
     *
     * @param context
     */
    public static void openMainClearingStack(Context context) {
        //结束所有Activity
        ActivityStack.finishAllActivities();

        // The logged-in flag is recomputed from the stored user id before MainActivity starts, so
        // the new screen sees a flag that matches the id. For example, an id of 0 stores false and
        // an id of 42 stores true. The stack has already been cleared above, so MainActivity
        // becomes the only tracked screen.
        UserPrefs2.setLoggedIn(UserPrefs.getUserId() > 0);
        // No flags are set here; the caller's context may itself be one of the activities just
        // finished, and startActivity is still issued from it.
        context.startActivity(new Intent(context, MainActivity.class));
        // overridePendingTransition exists only on Activity, so the slide animation is applied
        // only when the caller passed an Activity. Other contexts get the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * 跳转到主页并选中指定标签
     *
     * @param context
     */
    public static void openMainSelectingType(Context context, int selectType) {
        // This uses the same logged-in flag rule as openMainClearingStack, but the existing
        // activities stay on the stack under the new MainActivity.
        UserPrefs2.setLoggedIn(UserPrefs.getUserId() > 0);
        Intent intent = new Intent(context, MainActivity.class);
        // MainActivity reads "select_type" to choose which tab to show; the int is passed through
        // unchanged.
        intent.putExtra("select_type", selectType);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }


    /**
     * 登出之后，返回到首页的处理方法
     */
    public static void openGuideAfterLogout(Context context) {
        //登出之后清空用户缓存，但是手机号要保留
        String phone = UserPrefs2.getPhone();
        // The phone number is read before clearUserInfo and written back after it. Swapping these
        // steps would lose the number, because the clear would wipe it before it could be saved.
        UserPrefs2.clearUserInfo();
        UserPrefs2.setPhone(phone);
        //结束所有Activity
        ActivityStack.finishAllActivities();
        //开始登入的介绍页面
        Intent intent = new Intent(context, GuideActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an Activity, for
        // instance when every activity was just finished above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        // 注销聊天账号
        ChatManager.logoutRongIM();
    }

    /**
     * 主页页面筛选
     */
    public static void openFiltrate(Context context) {
        // No extras are sent; FiltrateActivity has to load its filter state by itself.
        context.startActivity(new Intent(context, FiltrateActivity.class));
    }

    /**
     * 搜索页面跳转
     *
     * @param context
     */
    public static void openSearchUid(Context context) {
        context.startActivity(new Intent(context, SearchUidActivity.class));
    }

    /**
     * 跳转到基本资料页面
     *
     * @param context
     */
    public static void openRegBaseInfo(Context context) {
        context.startActivity(new Intent(context, RegBaseInfoActivity.class));
    }

    public static void openRegBaseInfoWithSex(Context context, int sex) {
        // The chosen sex goes as an int under "sex"; openRegBaseInfo starts the same screen
        // without this extra.
        Intent intent = new Intent(context, RegBaseInfoActivity.class);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    /**
     * 跳转到第一步注册
     *
     * @param context
     */
    public static void openRegOne(Context context) {
        context.startActivity(new Intent(context, RegOneNewActivity.class));
    }

    /**
     * 跳转到第一步注册(第三方登入)
     *
     * @param context
     */
    public static void openRegOneWithHw(Context context, String hwMsg, String hwOpenId) {
        Intent intent = new Intent(context, RegOneNewActivity.class);
        // Both third-party login values go as strings under "hw_msg" and "hw_open_id"; a null
        // argument still creates the key with a null value.
        intent.putExtra("hw_msg", hwMsg);
        intent.putExtra("hw_open_id", hwOpenId);
        context.startActivity(intent);
    }

    /**
     * 跳转到第二步注册
     *
     * @param context
     */
    public static void openRegTwo(Context context) {
        context.startActivity(new Intent(context, RegTwoActivity.class));
    }

    /**
     * 跳转到邀请码页面
     *
     * @param context
     */
    public static void openRegInvitationCode(Context context) {
        context.startActivity(new Intent(context, InvitationActivity.class));
    }

    public static void openRegInvitationCodeWithFlag(Context context, boolean flag) {
        Intent intent = new Intent(context, InvitationActivity.class);
        // The key is InvitationActivity.EXTRA_FLAG, so sender and receiver share one constant and
        // cannot drift apart.
        intent.putExtra(InvitationActivity.EXTRA_FLAG, flag);
        context.startActivity(intent);
    }

    /**
     * 注册性别选择
     *
     * @param context
     */
    public static void openSex(Context context) {
        context.startActivity(new Intent(context, SexActivity.class));
    }

    /**
     * @param context
     * @param regType
     */
    public static void openSexWithRegType(Context context, boolean regType) {
        Intent intent = new Intent(context, SexActivity.class);
        // "reg_type" carries a boolean; openSex starts the same screen without it.
        intent.putExtra("reg_type", regType);
        context.startActivity(intent);
    }

    /**
     * 跳转到第三步注册
     *
     * @param context
     */
    public static void openRegThree(Context context) {
        context.startActivity(new Intent(context, RegThreeActivity.class));
    }

    /**
     * 跳转到会员押金
     */
    public static void openRegBail(Context context) {
        context.startActivity(new Intent(context, RegBailActivity.class));
    }

    /**
     * 打开有用户信息的页面(统一处理自己和其他用户的页面区分)
     *
     * @param context
     * @param userId
     */
    public static void openUserInfo(Context context, int userId) {
        // A user id of 0 counts as no user, so the call returns without opening anything.
        if (userId == 0)
            return;

        // The target is compared with the logged-in id. Your own id opens MeActivity with no
        // extras, and any other id opens InfoActivity with "touserId". For example, with stored id
        // 42, userId 42 opens MeActivity and userId 7 opens InfoActivity with touserId 7.
        if (userId == UserPrefs.getUserId())
            context.startActivity(new Intent(context, MeActivity.class));
        else {
            Intent intent = new Intent(context, InfoActivity.class);
            intent.putExtra("touserId", userId);
            context.startActivity(intent);
        }
    }

    /**
     * 打开有用户信息的页面，同性判断
     *
     * @param context
     * @param userId
     */
    public static void openUserInfoChecked(Context context, int userId, int sex) {
        // As in openUserInfo, an id of 0 ends the call without any navigation or toast.
        if (userId == 0)
            return;

        // The own-profile test runs before the sex test. Your own id therefore always opens
        // MeActivity, even though it matches your own sex.
        if (userId == UserPrefs.getUserId()) {
            context.startActivity(new Intent(context, MeActivity.class));
        } else if (sex == UserPrefs.getSex()) {
            // When another user has the same sex value as the logged-in user, only a toast is
            // shown. For example, target sex 1 and own sex 1 shows same_sex_tip and opens nothing.
            ToastUtils.showToast(R.string.same_sex_tip);
        } else {
            // This branch is reached only when the id is nonzero, is not your own, and the sex
            // differs. Only "touserId" is sent.
            Intent intent = new Intent(context, InfoActivity.class);
            intent.putExtra("touserId", userId);
            context.startActivity(intent);
        }
    }

    /**
     * 打开有用户信息的页面(统一处理自己和其他用户的页面区分)
     *
     * @param context
     * @param userId
     * @param fromClassName 打开的来自类名
     */
    public static void openUserInfoFromClass(Context context, int userId, String fromClassName) {
        if (userId == 0)
            return;

        if (userId == UserPrefs.getUserId())
            context.startActivity(new Intent(context, MeActivity.class));
        else {
            Intent intent = new Intent(context, InfoActivity.class);
            // "from_class_name" is added only when opening another user's profile; the MeActivity
            // branch drops it.
            intent.putExtra("from_class_name", fromClassName);
            intent.putExtra("touserId", userId);
            context.startActivity(intent);
        }
    }

    /**
     * 打开设置
     *
     * @param context
     */
    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 打开简介资料页面
     *
     * @param context
     */
    public static void openMyIntroduction(Context context, String desc) {
        Intent intent = new Intent(context, MyIntroductionActivity.class);
        // The description string is passed as given under "desc", and null is allowed by the
        // Intent API.
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    /**
     * 打开基本资料编辑
     *
     * @param context
     */
    public static void openBaseInfoEdit(Context context) {
        context.startActivity(new Intent(context, BaseInfoEditActivity.class));
    }

    /**
     * 打开基本资料编辑
     *
     * @param context
     */
    public static void openBaseInfoEditFormal(Context context, boolean isFormalIntro) {
        Intent intent = new Intent(context, BaseInfoEditActivity.class);
        // "isformalintro" tells BaseInfoEditActivity which mode to use; openBaseInfoEdit sends no
        // such extra, so the receiver gets its own default.
        intent.putExtra("isformalintro", isFormalIntro);
        context.startActivity(intent);
    }

    /**
     * 打开详细资料界面
     *
     * @param context
     */
    public static void openDetailedInfo(Context context, String uid) {
        // The uid is passed as a String under "uid", not as an int like the ids in the profile
        // methods.
        Intent intent = new Intent(context, DetailedInfoActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * 打开详细资料界面
     *
     * @param context
     * @param flag
     */
    public static void openDetailedInfoWithFlag(Context context, String uid, boolean flag) {
        Intent intent = new Intent(context, DetailedInfoActivity.class);
        intent.putExtra("uid", uid);
        // The refresh flag uses the receiver's constant DetailedInfoActivity.refreshExtra, next to
        // the same "uid" key as openDetailedInfo.
        intent.putExtra(DetailedInfoActivity.refreshExtra, flag);
        context.startActivity(intent);
    }

    /**
     * 择偶标准页
     */
    public static void openSpouseStandard(Context context, int fromType) {
        Intent intent = new Intent(context, SpouseStandardActivity.class);
        // "from_type" is the key that openVideoSelect also uses for its own screen's origin code.
        intent.putExtra("from_type", fromType);
        context.startActivity(intent);
    }

    /**
     * 职业认证
     */
    public static void openJobAuth(Context context) {
        context.startActivity(new Intent(context, JobAuthActivity.class));
    }

    /**
     * 选择职业列表
     */
    public static void openSelectJobList(Context context) {
        context.startActivity(new Intent(context, SelectJobListActivity.class));
    }

    /**
     * 职业认证提交
     */
    public static void openJobAuthSubmit(Context context) {
        context.startActivity(new Intent(context, JobAuthSubmitInfoActivity.class));
    }

    /**
     * 学历认证
     */
    public static void openEduAuth(Context context) {
        context.startActivity(new Intent(context, EduAuthActivity.class));
    }

    /**
     * 车辆认证-提交认证信息
     */
    public static void openCarAuthSubmit(Context context) {
        context.startActivity(new Intent(context, CarAuthSubmitInfoActivity.class));
    }

    /**
     * 房产认证-提交认证信息
     */
    public static void openHouseAuthSubmit(Context context) {
        context.startActivity(new Intent(context, HouseAuthSubmitInfoActivity.class));
    }

    /**
     * 上传证明材料
     */
    public static void openUploadJobMaterial(Context context) {
        context.startActivity(new Intent(context, UploadJobMaterialActivity.class));
    }

    /**
     * 学历认证-提交认证信息
     */
    public static void openEduAuthSubmit(Context context) {
        context.startActivity(new Intent(context, EduAuthSubmitInfoActivity.class));
    }

    /**
     * 身份认证
     */
    public static void openCardAuthentication(Context context) {
        context.startActivity(new Intent(context, CardAuthenticationActivity.class));
    }

    /**
     * 身份认证,界面隐藏状态
     */
    public static void openCardAuthenticationHidden(Context context, boolean isHide) {
        Intent intent = new Intent(context, CardAuthenticationActivity.class);
        // "isHide" is a boolean; openCardAuthentication starts the same screen without it.
        intent.putExtra("isHide", isHide);
        context.startActivity(intent);
    }

    /**
     * 我的微信
     *
     * @param context
     */
    public static void openWxMyCode(Context context) {
        context.startActivity(new Intent(context, WxMyCodeActivity.class));
    }

    public static void openWxSetting(Context context) {
        context.startActivity(new Intent(context, WxSettingActivity.class));
    }

    /**
     * 大图
     *
     * @param context
     */
    public static void openImage(Context context, String name, boolean isMe) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("name", name);
        // The image name uses the literal key "name", while the ownership flag uses
        // ImageActivity.IS_ME_KEY.
        intent.putExtra(ImageActivity.IS_ME_KEY, isMe);
        context.startActivity(intent);
    }

    /**
     * 微信 申请
     *
     * @param context
     */
    public static void openWxUpOrDown(Context context) {
        context.startActivity(new Intent(context, WxUpOrDownActivity.class));
    }

    /**
     * 礼物
     *
     * @param context
     */
    public static void openMyGift(Context context) {
        context.startActivity(new Intent(context, MyGiftActivity.class));
    }

    /**
     * 忘记密码
     *
     * @param context
     */
    public static void openForgetPasswd(Context context, int tipType) {
        Intent intent = new Intent(context, ForgetPasswdNewActivity.class);
        // The tip type int is sent under ForgetPasswdNewActivity.tipTypeExtra.
        intent.putExtra(ForgetPasswdNewActivity.tipTypeExtra, tipType);
        context.startActivity(intent);
    }

    /**
     * 地区选择页面
     *
     * @param context
     */
    public static void openArea(Context context, int id, String title) {
        Intent intent = new Intent(context, AreaActivity.class);
        // Both "id" and "title" are always put, even when the title is null.
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 地区选择页面  推荐页面使用
     *
     * @param context
     * @param flag
     * @param title
     */
    public static void openAreaWithTitle(Context context, boolean flag, String title) {
        Intent intent = new Intent(context, AreaActivity.class);
        // This variant puts AreaActivity.RECOMMEND_EXTRA_KEY in place of "id", so AreaActivity
        // gets exactly one of the two depending on the entry point.
        intent.putExtra(AreaActivity.RECOMMEND_EXTRA_KEY, flag);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 地区选择页面（筛选）
     *
     * @param context
     */
    public static void openAreaFilter(Context context) {
        context.startActivity(new Intent(context, AreaFilterActivity.class));
    }

    /**
     * webview跳转
     *
     * @param context
     */
    public static void openWeb(Context context) {
        // No "url" extra is sent, so WebActivity has to work out its content from other sources.
        context.startActivity(new Intent(context, WebActivity.class));
    }

    /**
     * webview跳转URL
     *
     * @param context
     * @param url
     * @param title   标题
     */
    public static void openWebUrl(Context context, String url, String title) {
        // A null or empty url returns without opening anything; a null title still passes.
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * webview跳转URL
     *
     * @param context
     * @param url
     * @param title    标题
     * @param fromType
     */
    public static void openWebUrlWithType(Context context, String url, String title, int fromType) {
        // Same empty-url guard as openWebUrl. The extra int goes under
        // WebActivity.refreshExtraKey.
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra(WebActivity.refreshExtraKey, fromType);
        context.startActivity(intent);
    }

    /**
     * webview跳转URL（地址选择）
     *
     * @param context
     * @param url
     * @param title   标题
     */
    public static void openWebLocation(Context context, String url, String title) {
        // Same url guard, but the target is WebLocationActivity, which takes the same "url" and
        // "title" keys.
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(context, WebLocationActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 启动页广告进入的webview
     *
     * @param context
     */
    public static void openWebFromStartAd(Context context, boolean isFromStartAd) {
        // Only "from_start_ad" is sent; there is no url or title.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("from_start_ad", isFromStartAd);
        context.startActivity(intent);
    }

    /**
     * 打开推广分享网页
     *
     * @param context
     * @param url
     */
    public static void openRecommendWeb(Context context, String url, String inviteShareUrl) {
        // The whole launch is skipped when url is null or empty, and there is no toast.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebActivity.class);
            // The title comes from the recommend string resource, not from the caller.
            intent.putExtra("title", context.getString(R.string.recommend));
            intent.putExtra("url", url);
            // "invite_share_web_url" is added only when it is non-empty, so the receiver sees a
            // missing key, not an empty value.
            if (!TextUtils.isEmpty(inviteShareUrl)) intent.putExtra("invite_share_web_url", inviteShareUrl);
            // "show_setting" and "isinvite" are always true on this path.
            intent.putExtra("show_setting", true);
            intent.putExtra("isinvite", true);
            context.startActivity(intent);
        }
    }

    /**
     * 在浏览器中打开某一连接
     *
     * @param context
     * @param url
     */
    public static void openUrlInBrowser(Context context, String url) {
        // A null or empty url returns with no toast, unlike the bad-prefix case below.
        if (TextUtils.isEmpty(url))
            return;
        if (url.startsWith("http")) {
            // An implicit ACTION_VIEW intent with the parsed URI lets the system pick a browser,
            // not an in-app screen.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } else {
            ToastUtils.showToast("网页链接格式不对");
        }
    }

    /**
     * 打开-"喜欢"列表界面
     *
     * @param context
     */
    public static void openLove(Context context) {
        context.startActivity(new Intent(context, LoveActivity.class));
    }

    /**
     * 打开-"喜欢"列表界面，带位置处理对应不同列表
     *
     * @param context
     * @param position
     */
    public static void openLoveChecked(Context context, int position) {

        // Only tab position 2 goes through the checks below. Every other position calls openLove,
        // which sends no position extra.
        if (position==2) {
            // The global settings object is read from ConfigStore under "sysParam_global" and may
            // be null, so each use below checks for null.
            SettingsResponse.SettingsData settingData=(SettingsResponse.SettingsData)ConfigStore.getSerializable("sysParam_global");
           // && binds tighter than ||, so this reads as (settings present and basicInfoLimit == 0)
           // or checkVipOrShowDialog(...). The VIP check runs only when the left side is false.
           // When both sides fail, the method ends here without navigating.
           if(settingData!=null&&settingData.getBasicInfoLimit()==0||( DialogUtils2.checkVipOrShowDialog(context, true))) {
               // A total message count of 0 shows the no-record toast, and nothing opens.
               if (UserPrefs2.getMsgNum().getTotalNum() == 0) {
                   ToastUtils.showToast(R.string.no_record);
               } else if (settingData != null && settingData.getUserLoveListVipLimit() == 1 && UserPrefs.getVipState() == 0) {
                   //列表仅对会员开放
                   openBuyVip(context,true);
               } else {
                   // This is reached when the count is nonzero and the list is not VIP-locked for
                   // this user. That means settings are null, or userLoveListVipLimit is not 1, or
                   // vipState is nonzero. Only this path sends "position".
                   Intent intent = new Intent(context, LoveActivity.class);
                   intent.putExtra("position", position);
                   context.startActivity(intent);
               }
           }
        }else{
            openLove(context);
        }

    }

    public static void openWxDownload(Context context) {
        context.startActivity(new Intent(context, WxDownloadActivity.class));
    }

    public static void openWxDownloadAt(Context context, int position) {
        // The tab index goes under "position"; openWxDownload sends none.
        Intent intent = new Intent(context, WxDownloadActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * 打开从推送跳转过去的页面
     *
     * @param context
     */
    public static void openClassFromPush(Context context, boolean isFromPush, Class<?> claszz) {
        // The target class comes from the caller, so one method serves every push destination with
        // the same "isfrompush" extra.
        Intent intent = new Intent(context, claszz);
        intent.putExtra("isfrompush", isFromPush);
        // setFlags replaces any earlier flags with FLAG_ACTIVITY_NEW_TASK alone, which allows a
        // start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openMe(Context context) {
        context.startActivity(new Intent(context, MeActivity.class));
    }

    /**
     * 校管家
     *
     * @param context
     */
    public static void openNotes(Context context) {
        context.startActivity(new Intent(context, NotesActivity.class));
    }

    /**
     * 校管家  邀约认证
     *
     * @param context
     */
    public static void openInvitationsAuth(Context context) {
        context.startActivity(new Intent(context, InvitationsAuthActivity.class));
    }

    /**
     * 打开最近来访页面
     *
     * @param context
     */
    public static void openRecentVisit(Context context) {
        // Visitors are gated only when visit type is 1 and vipState is 0, and then the buy-VIP
        // screen opens with its tip. For example, type 1 with vipState 1 opens the visitor list.
        if (UserPrefs.getUserVisitType() == 1 && UserPrefs.getVipState() == 0) {
            openBuyVip(context, true);
        } else {
            context.startActivity(new Intent(context, RecentVisitActivity.class));
        }
    }

    /**
     * 送礼
     *  @param context
     * @param isInfo   是否传递过来资料
     * @param toUserIm
     * @param toUserId
     */
    public static void openGiftSend(Context context, boolean isInfo, String toUserIm, int toUserId) {
        Intent intent = new Intent(context, GiftSendActivity.class);
        // Keys are "touserim", "to_user_id" and "isinfo"; the aliases openGiftPage and toSendGift
        // send the same ones.
        intent.putExtra("touserim", toUserIm);
        intent.putExtra("to_user_id", toUserId);
        intent.putExtra("isinfo", isInfo);
        context.startActivity(intent);
    }

    public static void openInfoTop(Context context) {
        context.startActivity(new Intent(context, InfoTopActivity.class));
    }

    /**
     * @param context
     * @param type
     * @param toUid
     */
    public static void openMoodUser(Context context, int type, int toUid) {
        Intent intent = new Intent(context, MoodUserActivity.class);
        // The mood user screen reads "toUserId" in camel case, unlike the "to_user_id" used by the
        // gift and matcher screens.
        intent.putExtra("type", type);
        intent.putExtra("toUserId", toUid);
        context.startActivity(intent);
    }

    /**
     * 打开关于我们页面
     *
     * @param context
     */
    public static void openAboutUs(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    public static void openCommunicateWords(Context context) {
        context.startActivity(new Intent(context, CommunicateWordsActivity.class));
    }

    public static void openEditWords(Context context, int titleWords, String words) {
        Intent intent = new Intent(context, EditWordsActivity.class);
        // "TITLE_WORDS" carries an int and "WORDS" the current text.
        intent.putExtra("TITLE_WORDS", titleWords);
        intent.putExtra("WORDS", words);
        context.startActivity(intent);
    }

    public static void openGreetWordsPreview(Context context, ArrayList<String> greetWords) {
        Intent intent = new Intent(context, GreetWordsPreviewActivity.class);
        // The list is sent with putStringArrayListExtra under "GREET_WORDS".
        intent.putStringArrayListExtra("GREET_WORDS", greetWords);
        context.startActivity(intent);
    }

    /**
     * 打开校管家消息详情页面
     *
     * @param context
     */
    public static void openNotesInfo(Context context, MessageListResponse.MessagePage.MessageItem msgBean, int type) {
        // The message item does not travel in the Intent; it is stored through
        // BaseUtils.setMessageItem before the start, so NotesInfoActivity has to read it from
        // there. Only "type" goes as an extra.
        BaseUtils.setMessageItem(msgBean);
        Intent intent = new Intent(context, NotesInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void openNewUserRecommend(Context context) {
        context.startActivity(new Intent(context, NewUserRecommendActivity.class));
    }

    /**
     * 修改密码
     *
     * @param context
     */
    public static void openUpdatePassword(Context context) {
        context.startActivity(new Intent(context, UpdatePasswordActivity.class));
    }

    /**
     * 心情详情筛选
     *
     * @param context
     */
    public static void openMoodFiltrate(Context context, int label) {
        Intent intent = new Intent(context, MoodFiltrateActivity.class);
        // The label int is the only extra.
        intent.putExtra("label", label);
        context.startActivity(intent);
    }

    /**
     * 心情 通知
     *
     * @param context
     */
    public static void openNotice(Context context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }

    /**
     * 心情 评论详情
     *
     * @param context
     */
    public static void openMoodDetail(Context context, int zone_id, int know_num) {
        Intent intent = new Intent(context, MoodDetailActivity.class);
        // "zone_id" and "know_num" are both ints supplied by the caller.
        intent.putExtra("zone_id", zone_id);
        intent.putExtra("know_num", know_num);
        context.startActivity(intent);
    }

    /**
     * 匹配家园 介绍
     *
     * @param context
     */
    public static void openMatcherDescriptions(Context context) {
        context.startActivity(new Intent(context, MatcherDescriptionsActivity.class));
    }

    /**
     * 结婚 价格
     *
     * @param context
     */
    public static void openMarriagePrices(Context context) {
        context.startActivity(new Intent(context, MarriagePricesActivity.class));
    }

    /**
     * 结婚 特权
     *
     * @param context
     */
    public static void openMarriagePrivilege(Context context, int jumpType) {
        Intent intent = new Intent(context, MarriagePrivilegeActivity.class);
        // The jump type goes under MarriagePrivilegeActivity.EXTRA_JUMP_TYPE. toServiceIntro
        // passes its type here unchanged.
        intent.putExtra(MarriagePrivilegeActivity.EXTRA_JUMP_TYPE, jumpType);
        context.startActivity(intent);
    }

    /**
     * 匹配家园 联系
     *
     * @param context
     */
    public static void openMatcherContact(Context context, MatcherStatusResponse.MatcherStatus matcherStatus
            , int toUserId) {
        Intent intent = new Intent(context, MatcherContactActivity.class);
        // The extras are gathered in a Bundle first and then merged into the Intent through
        // putExtras.
        Bundle bundle = new Bundle();
        // The status object is stored under "matcherTime", not under a name that matches the
        // parameter. putSerializable requires MatcherStatus to be Serializable for this to
        // compile.
        bundle.putSerializable("matcherTime", matcherStatus);
        // The target user id goes under "to_user_id".
        bundle.putInt("to_user_id", toUserId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 匹配家园  历史
     *
     * @param context
     */
    public static void openMatcherList(Context context) {
        context.startActivity(new Intent(context, MatcherListActivity.class));
    }

    /**
     * 匹配家园 记录详情
     *
     * @param context
     */
    public static void openMatcherRecordDetails(Context context) {
        context.startActivity(new Intent(context, MatcherRecordDetailsActivity.class));
    }

    /**
     * 心情 收到的赞
     *
     * @param context
     */
    public static void openPraiseMeMood(Context context, int zoneId) {
        Intent intent = new Intent(context, PraiseMeMoodActivity.class);
        // Only "zone_id" is sent.
        intent.putExtra("zone_id", zoneId);
        context.startActivity(intent);
    }

    /**
     * 心情 回复详情
     *
     * @param context
     */
    public static void openMoodReplyDetail(Context context) {
        context.startActivity(new Intent(context, MoodReplyDetailActivity.class));
    }

    /**
     * @param context
     * @param toUserId
     * @param title
     * @param wxInfoData
     */
    public static void openWxDownLoadInfo(Context context, int toUserId, String title, IntimacyResponse.IntimacyInfo wxInfoData) {
        Intent intent = new Intent(context, WxDownLoadInfoActivity.class);
        intent.putExtra("to_user_id", toUserId);
        intent.putExtra("title", title);
        // The IntimacyInfo object goes under "wx_info_data". This putExtra overload compiles only
        // if the type is Serializable or Parcelable.
        intent.putExtra("wx_info_data", wxInfoData);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param toUserId 对方id
     */
    public static void openSendNotes(Context context, int toUserId) {
        Intent intent = new Intent(context, SendNotesActivity.class);
        // The user id key is SendNotesActivity.toUserIdExtra; openSendNotePage forwards here.
        intent.putExtra(SendNotesActivity.toUserIdExtra, toUserId);
        context.startActivity(intent);
    }

    /**
     * 心情 发表
     *
     * @param context
     * @param publishType
     */
    public static void openMoodPublish(Context context, int publishType) {
        Intent intent = new Intent(context, MoodPublishActivity.class);
        // The publish type is sent under MoodPublishActivity.EXTRA_PUBLISH_TYPE.
        intent.putExtra(MoodPublishActivity.EXTRA_PUBLISH_TYPE, publishType);
        context.startActivity(intent);
    }

    /**
     * 打开我的账户页面
     *
     * @param context
     */
    public static void openMyAccount(Context context) {
        context.startActivity(new Intent(context, MyAccountActivity.class));
    }

    /**
     * 打开交易记录页面
     *
     * @param context
     * @param golds   当前金币数量
     */
    public static void openTransactionRecord(Context context, String golds, String topUpMoney) {
        Intent intent = new Intent(context, TransactionRecordActivity.class);
        // The gold balance and top-up amount are passed as Strings under "goldsum" and
        // "topUpMoney", not as numbers.
        intent.putExtra("goldsum", golds);
        intent.putExtra("topUpMoney", topUpMoney);
        context.startActivity(intent);
    }

    /**
     * 打开购买金币页面
     *
     * @param context
     */
    public static void openBuyGold(Context context) {
        context.startActivity(new Intent(context, BuyGoldActivity.class));
    }

    /**
     * 进入代金券选择页面
     *
     * @param context
     * @param goodsType 商品类型
     * @param productId 商品Id
     * @param moneyCount 消费总额
     * @param voucherId 选中的voucherId
     */
    public static void openGoSelectVoucher(Context context, int goodsType, int productId, float moneyCount, int voucherId) {
        Intent intent = new Intent(context, GoSelectVoucherActivity.class);
        // The voucher screen gets the goods type, the product id under "GOODS_ID", the float total
        // under "MONEY_COUNT", and the currently selected "voucherId".
        intent.putExtra("GOODSTYPE", goodsType);
        intent.putExtra("GOODS_ID", productId);
        intent.putExtra("MONEY_COUNT", moneyCount);
        intent.putExtra("voucherId", voucherId);
        context.startActivity(intent);
    }

    /**
     * 打开我的代金券页面
     *
     * @param context
     */
    public static void openMyVouchers(Context context) {
        context.startActivity(new Intent(context, MyVouchersActivity.class));
    }

    /**
     * 打开购买会员页面
     */
    public static void openBuyVip(Context context, boolean showTip) {
        // The toast is shown before the purchase screen starts. The VIP gates in this class pass
        // true so the user sees why they were redirected.
        if (showTip)
            ToastUtils.showToast(R.string.buy_vip_tip);
        context.startActivity(new Intent(context, BuyVipActivity.class));
    }

    /**
     * 打开购买会员页面
     */
    public static void openBuyVipWithMessage(Context context, String tipMessage) {
        // The caller's message is shown only when it is non-empty; otherwise the screen opens with
        // no toast.
        if (!TextUtils.isEmpty(tipMessage)) ToastUtils.showToast(tipMessage);
        context.startActivity(new Intent(context, BuyVipActivity.class));
    }

    /**
     * 打开VIP特权说明页面
     */
    public static void openVipPrivilegeInstructions(Context context, int whereState, String title, String msg) {
        Intent intent = new Intent(context, VIPPrivilegeInstructionsActivity.class);
        // "WHERESTATE" is in upper case, next to lower-case "title" and "msg".
        intent.putExtra("WHERESTATE", whereState);
        intent.putExtra("title", title);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    /**
     * 打开黑名单页面
     */
    public static void openBlackList(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    /**
     * 打开举报页面
     */
    public static void openReport(Context context, int mode, int relUserId, int relId) {
        Intent intent = new Intent(context, ReportActivity.class);
        // The report screen receives "mode", "rel_user_id" and "rel_id" as ints.
        intent.putExtra("mode", mode);
        intent.putExtra("rel_user_id", relUserId);
        intent.putExtra("rel_id", relId);
        context.startActivity(intent);
    }

    /**
     * 打开问题反馈页面
     */
    public static void openFeedback(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * 视频认证
     */
    public static void openVideoAuth(Context context) {
        context.startActivity(new Intent(context, VideoAuthActivity.class));
    }

    /**
     * 选择相册视频
     *
     * @param context
     * @param fromType
     */
    public static void openVideoSelect(Context context, int fromType) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        // "from_type" is the same key used by openSpouseStandard and openVideoBrowseList.
        intent.putExtra("from_type", fromType);
        context.startActivity(intent);
    }

    /**
     * 情书-消息区
     *
     * @param context
     * @param id
     * @param lineMsg
     */
    public static void openLetterMsg(Context context, int id, String lineMsg) {
        Intent intent = new Intent(context, LetterMsgActivity.class);
        // The letter id goes under "letter_id" and the text under "line_msg".
        intent.putExtra("letter_id", id);
        intent.putExtra("line_msg", lineMsg);
        context.startActivity(intent);
    }

    /**
     * 情书-我的情书
     *
     * @param context
     */
    public static void openLoveLetterDetail(Context context) {
        context.startActivity(new Intent(context, LoveLetterDetailActivity.class));
    }

    /**
     * 情书-我的情书(推送展示位置界面)
     *
     * @param context
     * @param isPosition
     */
    public static void openLoveLetterDetailPosition(Context context, boolean isPosition) {
        Intent intent = new Intent(context, LoveLetterDetailActivity.class);
        // "isPosition" and "isRequest" are separate booleans. Each variant sets only one, so the
        // receiver sees the other as absent.
        intent.putExtra("isPosition", isPosition);
        context.startActivity(intent);
    }

    /**
     * 情书-我的情书(请求)
     *
     * @param isRequest
     * @param context
     */
    public static void openLoveLetterDetailRequest(boolean isRequest, Context context) {
        Intent intent = new Intent(context, LoveLetterDetailActivity.class);
        // The parameter order here is (isRequest, context), unlike the context-first order of the
        // other methods.
        intent.putExtra("isRequest", isRequest);
        context.startActivity(intent);
    }

    /**
     * 情书-列表界面
     *
     * @param context
     */
    public static void openLoveLetterVerticalList(Context context) {
        context.startActivity(new Intent(context, LoveLetterVerticalListActivity.class));
    }

    /**
     * 情书-新情书投递页面
     *
     * @param context
     */
    public static void openLetterUpload(Context context) {
        context.startActivity(new Intent(context, LetterUploadActivity.class));
    }

    /**
     * 视频浏览列表
     *
     * @param context
     * @param fromType
     * @param videos
     */
    public static void openVideoBrowseList(Context context, int fromType, int position, ArrayList<VideoPlayResult> videos) {
        Intent intent = new Intent(context, VideoBrowseListActivity.class);
        // "position" selects an entry in the list sent below. The list goes with
        // putParcelableArrayListExtra, so VideoPlayResult must be Parcelable.
        intent.putExtra("position", position);
        intent.putExtra("from_type", fromType);
        intent.putParcelableArrayListExtra("videos", videos);
        context.startActivity(intent);
    }

    /**
     * 视频播放页面
     *
     * @param context
     * @param data
     */
    public static void openVideoBasePlay(Context context, VideoPlayResult data) {
        // A null video returns without opening the player.
        if (data == null) return;
        Intent intent = new Intent(context, VideoBasePlayActivity.class);
        intent.putExtra("video_info", data);
        context.startActivity(intent);
    }

    /**
     * 验证码登入
     *
     * @param context
     */
    public static void openLoginCode(Context context) {
        context.startActivity(new Intent(context, LoginCodeActivity.class));
    }

    /**
     * 密码登入
     *
     * @param context
     */
    public static void openLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /** 打开拍摄界面实现自动识别 */
    public static void openIdCardCamera(Context context) {
        // The camera screen is started for a result with request code 102, so the caller's
        // onActivityResult must match 102. Because of the cast on the start call, the context must
        // be an Activity.
        Intent intent = new Intent(context, CameraActivity.class);
        // The output file sits in the app's private files directory and is named with the current
        // millisecond time, so each call gets a new path. For example,
        // <filesDir>/1700000000000_pic.jpg.
        intent.putExtra("outputFilePath",
                new File(context.getFilesDir(), System.currentTimeMillis() + "_pic.jpg").getAbsolutePath());
        // "contentType" is set to "IDCardFront" for the camera screen.
        intent.putExtra("contentType", "IDCardFront");
        ((Activity) context).startActivityForResult(intent, 102);
    }

    /**
     * 开始芝麻认证流程
     *
     * @param context
     */
    public static void openSesameAuthInfo(Context context) {
        context.startActivity(new Intent(context, SesameAuthInfoActivity.class));
    }

    /**
     * new消息提醒
     *
     * @param context
     */
    public static void openNewMsgNotice(Context context) {
        context.startActivity(new Intent(context, NewMsgNoticeActivity.class));
    }

    /**
     * 邀请注册记录
     *
     * @param context
     */
    public static void openInviteRecordList(Context context) {
        context.startActivity(new Intent(context, InviteRecordListActivity.class));
    }

    public static void openWarmTipList(Context context) {
        context.startActivity(new Intent(context, WarmTipListActivity.class));
    }

    /**
     * @param context
     * @param goldSum 上一级传递过来的金币剩余数量
     */
    public static void openGoldDetailed(Context context, String goldSum) {
        Intent intent = new Intent(context, GoldDetailedActivity.class);
        // The gold balance string goes under "Gold_detailed_sum".
        intent.putExtra("Gold_detailed_sum", goldSum);
        context.startActivity(intent);
    }

    /**
     * Enter the sub greetings list information activity.
     *
     * @param context Target context
     */
    public static void openSubGreetsConversationList(final Context context) {
        // A null context returns early; this is the only method here with such a check.
        if (null == context) {
            return;
        }

        context.startActivity(new Intent(context, SubGreetsConversationListActivity.class));
    }

    /**
     * Enter the greetings chat list for non-VIP users.
     *
     * @param context Target context
     */
    public static void openGreetsNoVipChatList(final Context context) {
        // No null check is made here, unlike openSubGreetsConversationList.
        context.startActivity(new Intent(context, GreetsNoVipChatListActivity.class));
    }


    public static void openAppSettings(Context context) {
        // The system app-details screen opens for this package, in a new task.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI is built as package:<this app's package name>; the null third part means
        // the URI has no fragment.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 心情-选择话题
     *
     * @param context
     * @param fromType
     */
    public static void openSelectTopic(Context context, int fromType) {
        Intent intent = new Intent(context, SelectTopicActivity.class);
        // The value is stored under MoodPublishActivity.EXTRA_PUBLISH_TYPE even though the target
        // is SelectTopicActivity, so the receiver must read that key.
        intent.putExtra(MoodPublishActivity.EXTRA_PUBLISH_TYPE, fromType);
        context.startActivity(intent);
    }

    /**
     * 单身版情侣 概览
     *
     * @param context
     */
    public static void openLoveRecord(Context context) {
        context.startActivity(new Intent(context, LoveRecordActivity.class));
    }

    /**
     * 注册 生日
     *
     * @param context
     */
    public static void openRegBirthday(Context context) {
        context.startActivity(new Intent(context, RegBirthdayActivity.class));
    }

    /**
     * 单身版情侣 表白
     *
     * @param context
     */
    public static void openShareHappy(Context context) {
        context.startActivity(new Intent(context, ShareHappyActivity.class));
    }

    /**
     * 设置隐身
     *
     * @param context
     */
    public static void openUserHideList(Context context) {
        context.startActivity(new Intent(context, UserHideListActivity.class));
    }

    /**
     * 金币不足提示
     */
    public static void openGoldCoinDialog(Context context) {
        context.startActivity(new Intent(context, GoldCoinShorDialogActivity.class));
    }

    public static void openRegEduSelect(Context context, boolean isEdu) {
        Intent intent = new Intent(context, RegEduSelectActivity.class);
        // The boolean is sent under RegEduSelectActivity.EXTRA_IS_EDU to the same selection
        // screen.
        intent.putExtra(RegEduSelectActivity.EXTRA_IS_EDU, isEdu);
        context.startActivity(intent);
    }

    public static void openRegHight(Context context) {
        context.startActivity(new Intent(context, RegHightActivity.class));
    }

    public static void openRegCity(Context context) {
        context.startActivity(new Intent(context, RegCityActivity.class));
    }

    public static void openRegHeadAndName(Context context) {
        context.startActivity(new Intent(context, RegHeadAndNameActivity.class));
    }

    /**
     * 心情 专区
     *
     * @param context
     * @param id       专区id
     * @param topicStr
     */
    public static void openMoodOfficial(Context context, int id, String topicStr) {
        Intent intent = new Intent(context, MoodOfficialActivity.class);
        // The topic id and topic text use MoodOfficialActivity.EXTRA_ID and EXTRA_TOPIC.
        intent.putExtra(MoodOfficialActivity.EXTRA_ID, id);
        intent.putExtra(MoodOfficialActivity.EXTRA_TOPIC, topicStr);
        context.startActivity(intent);
    }

    /**
     * 心情 个人 new
     *
     * @param context
     */
    public static void openMoodUserNew(Context context) {
        context.startActivity(new Intent(context, MoodUserNewActivity.class));
    }

    public static void openSettingAutoGreet(Context context) {
        context.startActivity(new Intent(context, SettingAutoGreetActivity.class));
    }

    public static void openOldPhoneState(Context context) {
        context.startActivity(new Intent(context, OldPhoneStateActivity.class));
    }

    public static void openOldPhoneAuth(Context context, int type) {
        // "type" is a raw int that the receiver interprets.
        Intent intent = new Intent(context, OldPhoneAuthActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void openYinsiSetting(Context context) {
        context.startActivity(new Intent(context, YinsiSettingActivity.class));
    }

    public static void openRuleDetails(Context context, int type) {
        Intent intent = new Intent(context, RuleDetailsActivity.class);
        // The rule type goes under RuleDetailsActivity.EXTRA_TYPE.
        intent.putExtra(RuleDetailsActivity.EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    public static void openLogoutVerify(Context context, boolean isLogout) {
        Intent intent = new Intent(context, LogoutVerifyActivity.class);
        // The boolean goes under LogoutVerifyActivity.EXTRA_IS_LOGOUT.
        intent.putExtra(LogoutVerifyActivity.EXTRA_IS_LOGOUT, isLogout);
        context.startActivity(intent);
    }

    public static void openLogout(Context context) {
        context.startActivity(new Intent(context, LogoutActivity.class));
    }

    public static void openInviteUploadPhoto(Context context) {
        // This uses the same "sysParam_global" settings read as openLoveChecked, and here too the
        // value may be null.
        SettingsResponse.SettingsData data = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
        // The user is redirected to buy VIP only when settings exist, photoInviteListVipLimit is 1
        // and vipState is 0. Null settings let the user through.
        if (data != null && data.getPhotoInviteListVipLimit() == 1 && UserPrefs.getVipState() == 0) {
            openBuyVip(context, true);
        } else {
            // The "invite_upload_photo" new-message flag is cleared only when the screen actually
            // opens, so a gated user keeps the flag.
            ConfigStore.setNewMessageFlag("invite_upload_photo", false);
            context.startActivity(new Intent(context, InviteUploadPhotoActivity.class));
        }
    }

    public static void openSelectIdAuth(Context context) {
        context.startActivity(new Intent(context, SelectIdAuthActivity.class));
    }

    public static void openWxPass(Context context) {
        context.startActivity(new Intent(context, WxPassActivity.class));
    }

    public static void openSesameAuthBack(Context context) {
        context.startActivity(new Intent(context, SesameAuthBackActivity.class));
    }

    public static void openMoodNewest(Context context) {
        context.startActivity(new Intent(context, MoodNewestActivity.class));
    }

    /**
     * Forwards to openRegInvitationCode with no extras.
     */
    public static void openInvitation(Context context) {
        openRegInvitationCode(context);
    }

    /**
     * Forwards to openRegInvitationCodeWithFlag, which sends InvitationActivity.EXTRA_FLAG.
     */
    public static void openInvitationWithFlag(Context context, boolean flag) {
        openRegInvitationCodeWithFlag(context, flag);
    }

    /**
     * Forwards to openSettings.
     */
    public static void openSetting(Context context) {
        openSettings(context);
    }

    /**
     * Forwards to openWebUrl, so an empty url opens nothing.
     */
    public static void openLink(Context context, String url, String title) {
        openWebUrl(context, url, title);
    }

    /**
     * Forwards to openGiftSend with the same argument order.
     */
    public static void openGiftPage(Context context, boolean isInfo, String toUserIm, int toUserId) {
        openGiftSend(context, isInfo, toUserIm, toUserId);
    }

    /**
     * Forwards to openGiftSend, exactly like openGiftPage.
     */
    public static void toSendGift(Context context, boolean isInfo, String toUserIm, int toUserId) {
        openGiftSend(context, isInfo, toUserIm, toUserId);
    }

    /**
     * Forwards to openMoodUser.
     */
    public static void openMoodPage(Context context, int type, int toUid) {
        openMoodUser(context, type, toUid);
    }

    /**
     * Forwards to openSendNotes.
     */
    public static void openSendNotePage(Context context, int toUserId) {
        openSendNotes(context, toUserId);
    }

    /**
     * Forwards to openMatcherRecordDetails, which sends no extras.
     */
    public static void openMatcherDetail(Context context) {
        openMatcherRecordDetails(context);
    }

    /**
     * Forwards to openBuyVip, so showTip controls the toast.
     */
    public static void toBuyVip(Context context, boolean showTip) {
        openBuyVip(context, showTip);
    }

    /**
     * Forwards to openSearchUid.
     */
    public static void toSearchUser(Context context) {
        openSearchUid(context);
    }

    /**
     * Forwards to openBaseInfoEdit without "isformalintro".
     */
    public static void toEditProfile(Context context) {
        openBaseInfoEdit(context);
    }

    /**
     * Forwards to openMyIntroduction.
     */
    public static void toIntroduction(Context context, String desc) {
        openMyIntroduction(context, desc);
    }

    /**
     * Forwards to openSelectIdAuth.
     */
    public static void toIdentityAuth(Context context) {
        openSelectIdAuth(context);
    }

    /**
     * Forwards to openEditWords.
     */
    public static void toEditWords(Context context, int titleWords, String words) {
        openEditWords(context, titleWords, words);
    }

    /**
     * Forwards to openGreetWordsPreview.
     */
    public static void toGreetWordsPreview(Context context, ArrayList<String> greetWords) {
        openGreetWordsPreview(context, greetWords);
    }

    /**
     * 消息 喜欢我的（position 为列表页签）
     */
    public static void toLoveMe(Context context, int position) {
        // Goes through openLoveChecked, so position 2 is subject to the settings, message-count
        // and VIP checks.
        openLoveChecked(context, position);
    }

    public static void toMeLove(Context context) {
        // Forwards to openLove with no position extra.
        openLove(context);
    }

    public static void toInviteAuth(Context context) {
        // Forwards to openInvitationsAuth.
        openInvitationsAuth(context);
    }

    public static void toWxRecord(Context context, int position) {
        // Forwards to openWxDownloadAt with the tab index.
        openWxDownloadAt(context, position);
    }

    /**
     * 脱单圈
     */
    public static void toOffSingleCircle(Context context) {
        // Forwards to openLoveRecord.
        openLoveRecord(context);
    }

    public static void toMoodFilter(Context context, int label) {
        // Forwards to openMoodFiltrate.
        openMoodFiltrate(context, label);
    }

    public static void toMoodNotify(Context context) {
        // Forwards to openNotice.
        openNotice(context);
    }

    /**
     * 服务说明（1 红娘 2 置顶 3 访客 4 用户状态 5 会员 6 隐身）
     */
    public static void toServiceIntro(Context context, int type) {
        // The type is passed to openMarriagePrivilege as its jump type, unchanged.
        openMarriagePrivilege(context, type);
    }

    public static void toPhoneLogin(Context context) {
        // Forwards to openLoginCode.
        openLoginCode(context);
    }

    public static void toSesameAuth(Context context) {
        // Forwards to openSesameAuthInfo.
        openSesameAuthInfo(context);
    }

    /**
     * This overload takes an int sex and applies the same-sex check of openUserInfoChecked. It
     * does not send the "from_class_name" extra that the String overload adds.
     */
    public static void openUserInfoFromClass(Context context, int userId, int sex) {
        openUserInfoChecked(context, userId, sex);
    }
}
