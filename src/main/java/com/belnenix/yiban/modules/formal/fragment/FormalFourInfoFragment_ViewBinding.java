/*
 * Connects the views of one inflated layout to the fields of a FormalFourInfoFragment, and later
 * disconnects them. The constructor finds each view by resource id under the given root, checks it
 * against the field's declared type, and assigns it to the target. unbind nulls the same fields
 * and forgets the target. The two must be paired: construct once with a root that contains every
 * listed id, then call unbind exactly once when the views go away, because a second unbind throws.
 * The constructor is annotated @UiThread, and unbind carries @CallSuper.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;

import yiban.yiban1314.com.lib.widge.ExpandableTextView;

/**
 * Implements Unbinder, so a holder can keep this object through that interface and release the
 * bindings without naming this class.
 */
public class FormalFourInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind reads it back to find those fields, then
     * nulls it so a repeated unbind can be detected.
     */
    private FormalFourInfoFragment target;

    /**
     * All bindings are resolved eagerly here. Any id that is absent from source, or that points at
     * a view of an incompatible class, makes Utils throw an IllegalStateException during
     * construction. A failure partway through leaves the earlier fields assigned and the later
     * ones untouched.
     */
    @UiThread
    public FormalFourInfoFragment_ViewBinding(FormalFourInfoFragment target, View source) {
        // Stored before any lookup runs; nothing else in the constructor depends on it.
        this.target = target;

        // Every line below follows the same pattern: search source's hierarchy for the id, cast
        // the result to the given class, and assign it. The quoted string serves only to name the
        // field in the error message if the view is missing or has the wrong type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvAuthCard = Utils.findRequiredViewAsType(source, R.id.tv_auth_card, "field 'tvAuthCard'", TextView.class);
        target.tvMarryTime = Utils.findRequiredViewAsType(source, R.id.tv_marry_time, "field 'tvMarryTime'", TextView.class);
        // The class is the project widget DrawableCenterTextView, so the view at this id must be
        // that class or a subclass; a plain TextView would fail the cast.
        target.tvConnectTa = Utils.findRequiredViewAsType(source, R.id.tv_connect_ta, "field 'tvConnectTa'", DrawableCenterTextView.class);
        target.tvFormalWechatAdd = Utils.findRequiredViewAsType(source, R.id.tv_formal_wechat_add, "field 'tvFormalWechatAdd'", DrawableCenterTextView.class);
        target.llConnectAndWx = Utils.findRequiredViewAsType(source, R.id.ll_connect_and_wx, "field 'llConnectAndWx'", LinearLayout.class);
        target.tvFormalName = Utils.findRequiredViewAsType(source, R.id.tv_formal_name, "field 'tvFormalName'", TextView.class);
        target.tvFormalInfo = Utils.findRequiredViewAsType(source, R.id.tv_formal_info, "field 'tvFormalInfo'", TextView.class);
        target.tvStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_status_time, "field 'tvStatusTime'", TextView.class);
        target.ivLoveStatus = Utils.findRequiredViewAsType(source, R.id.iv_love_status, "field 'ivLoveStatus'", ImageView.class);
        // Bound only as TextView, so any TextView subclass in the layout passes this check.
        target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
        target.ivVideoHead = Utils.findRequiredViewAsType(source, R.id.iv_video_head, "field 'ivVideoHead'", ImageView.class);
        target.ivPlayVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'ivPlayVideo'", ImageView.class);
        // NoScrollGridView and ObservableScrollView below are project widgets, so the layout must
        // declare these exact classes or their subclasses at these ids.
        target.nsgvFormalPhotos = Utils.findRequiredViewAsType(source, R.id.nsgv_formal_photos, "field 'nsgvFormalPhotos'", NoScrollGridView.class);
        // This is the support-library RecyclerView (android.support.v7.widget), and the view at
        // this id must be an instance of that class.
        target.rvFormalMoodDatas = Utils.findRequiredViewAsType(source, R.id.rv_formal_mood_datas, "field 'rvFormalMoodDatas'", RecyclerView.class);
        target.tvMoodMsg = Utils.findRequiredViewAsType(source, R.id.tv_mood_msg, "field 'tvMoodMsg'", TextView.class);
        target.ivMoodRight = Utils.findRequiredViewAsType(source, R.id.iv_mood_right, "field 'ivMoodRight'", ImageView.class);
        target.ivFormalCard = Utils.findRequiredViewAsType(source, R.id.iv_formal_card, "field 'ivFormalCard'", ImageView.class);
        target.tvFormalCard = Utils.findRequiredViewAsType(source, R.id.tv_formal_card, "field 'tvFormalCard'", TextView.class);
        target.tvFormalCardInfoName = Utils.findRequiredViewAsType(source, R.id.tv_formal_card_info_name, "field 'tvFormalCardInfoName'", TextView.class);
        target.llFormalCardAuth = Utils.findRequiredViewAsType(source, R.id.ll_formal_card_auth, "field 'llFormalCardAuth'", LinearLayout.class);
        target.ivFormalProfession = Utils.findRequiredViewAsType(source, R.id.iv_formal_profession, "field 'ivFormalProfession'", ImageView.class);
        target.tvFormalProfession = Utils.findRequiredViewAsType(source, R.id.tv_formal_profession, "field 'tvFormalProfession'", TextView.class);
        target.tvFormalProfessionName = Utils.findRequiredViewAsType(source, R.id.tv_formal_profession_name, "field 'tvFormalProfessionName'", TextView.class);
        target.tvFormalInviteJob = Utils.findRequiredViewAsType(source, R.id.tv_formal_invite_job, "field 'tvFormalInviteJob'", TextView.class);
        target.llFormalProfessionAuth = Utils.findRequiredViewAsType(source, R.id.ll_formal_profession_auth, "field 'llFormalProfessionAuth'", LinearLayout.class);
        target.ivFormalEdu = Utils.findRequiredViewAsType(source, R.id.iv_formal_edu, "field 'ivFormalEdu'", ImageView.class);
        target.tvFormalEdu = Utils.findRequiredViewAsType(source, R.id.tv_formal_edu, "field 'tvFormalEdu'", TextView.class);
        target.tvFormalEduName = Utils.findRequiredViewAsType(source, R.id.tv_formal_edu_name, "field 'tvFormalEduName'", TextView.class);
        target.tvFormalInviteEdu = Utils.findRequiredViewAsType(source, R.id.tv_formal_invite_edu, "field 'tvFormalInviteEdu'", TextView.class);
        target.llFormalEduAuth = Utils.findRequiredViewAsType(source, R.id.ll_formal_edu_auth, "field 'llFormalEduAuth'", LinearLayout.class);
        target.ivFormalCar = Utils.findRequiredViewAsType(source, R.id.iv_formal_car, "field 'ivFormalCar'", ImageView.class);
        target.tvFormalCar = Utils.findRequiredViewAsType(source, R.id.tv_formal_car, "field 'tvFormalCar'", TextView.class);
        target.tvFormalCarName = Utils.findRequiredViewAsType(source, R.id.tv_formal_car_name, "field 'tvFormalCarName'", TextView.class);
        target.tvFormalInviteCar = Utils.findRequiredViewAsType(source, R.id.tv_formal_invite_car, "field 'tvFormalInviteCar'", TextView.class);
        target.llFormalCarAuth = Utils.findRequiredViewAsType(source, R.id.ll_formal_car_auth, "field 'llFormalCarAuth'", LinearLayout.class);
        target.ivFormalHouse = Utils.findRequiredViewAsType(source, R.id.iv_formal_house, "field 'ivFormalHouse'", ImageView.class);
        target.tvFormalHouse = Utils.findRequiredViewAsType(source, R.id.tv_formal_house, "field 'tvFormalHouse'", TextView.class);
        target.tvFormalHouseName = Utils.findRequiredViewAsType(source, R.id.tv_formal_house_name, "field 'tvFormalHouseName'", TextView.class);
        target.tvFormalInviteHouse = Utils.findRequiredViewAsType(source, R.id.tv_formal_invite_house, "field 'tvFormalInviteHouse'", TextView.class);
        target.llFormalHouseAuth = Utils.findRequiredViewAsType(source, R.id.ll_formal_house_auth, "field 'llFormalHouseAuth'", LinearLayout.class);
        target.llInfoDetail = Utils.findRequiredViewAsType(source, R.id.ll_info_detail, "field 'llInfoDetail'", LinearLayout.class);
        target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
        target.rvFormalGiftDatas = Utils.findRequiredViewAsType(source, R.id.rv_formal_gift_datas, "field 'rvFormalGiftDatas'", RecyclerView.class);
        target.tvFormalGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_formal_gift_content, "field 'tvFormalGiftContent'", TextView.class);
        target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", DrawableCenterTextView.class);
        target.tvInviteVideoAuth = Utils.findRequiredViewAsType(source, R.id.tv_invite_video_auth, "field 'tvInviteVideoAuth'", TextView.class);
        target.tvMoodFlag = Utils.findRequiredViewAsType(source, R.id.tv_mood_flag, "field 'tvMoodFlag'", TextView.class);
        // The required type is the support-library android.support.constraint.ConstraintLayout. A
        // layout using another ConstraintLayout class at this id fails the cast.
        target.clInfoMood = Utils.findRequiredViewAsType(source, R.id.cl_info_mood, "field 'clInfoMood'", ConstraintLayout.class);
        // This one must be an ExpandableTextView or a subclass. That is stricter than
        // expandableText above, which accepts any TextView.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ExpandableTextView.class);
        target.flDetailFlag = Utils.findRequiredViewAsType(source, R.id.fl_detail_flag, "field 'flDetailFlag'", FrameLayout.class);
        target.flStandardFlag = Utils.findRequiredViewAsType(source, R.id.fl_standard_flag, "field 'flStandardFlag'", FrameLayout.class);
        target.flGiftFlag = Utils.findRequiredViewAsType(source, R.id.fl_gift_flag, "field 'flGiftFlag'", FrameLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivMeInfoSetting = Utils.findRequiredViewAsType(source, R.id.iv_me_info_setting, "field 'ivMeInfoSetting'", ImageView.class);
        target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
        target.osvMain = Utils.findRequiredViewAsType(source, R.id.osv_main, "field 'osvMain'", ObservableScrollView.class);
        target.clVideoAuth = Utils.findRequiredViewAsType(source, R.id.cl_video_auth, "field 'clVideoAuth'", ConstraintLayout.class);
        target.tvAccountException = Utils.findRequiredViewAsType(source, R.id.tv_account_exception, "field 'tvAccountException'", TextView.class);
        target.ivGreetHot = Utils.findRequiredViewAsType(source, R.id.iv_greet_hot, "field 'ivGreetHot'", ImageView.class);
        target.tvGreet = Utils.findRequiredViewAsType(source, R.id.tv_greet, "field 'tvGreet'", DrawableCenterTextView.class);
        target.clOnlyAddWx = Utils.findRequiredViewAsType(source, R.id.cl_only_add_wx, "field 'clOnlyAddWx'", ConstraintLayout.class);
        // findRequiredView takes no class, so the field receives a plain View and any widget type
        // at this id is accepted; only a missing id fails.
        target.viewMarginBottom = Utils.findRequiredView(source, R.id.view_margin_bottom, "field 'viewMarginBottom'");
        target.btnOpenYs = Utils.findRequiredViewAsType(source, R.id.btn_open_ys, "field 'btnOpenYs'", Button.class);
        target.tvOpenYsTip = Utils.findRequiredViewAsType(source, R.id.tv_open_ys_tip, "field 'tvOpenYsTip'", TextView.class);
        target.clYs = Utils.findRequiredViewAsType(source, R.id.cl_ys, "field 'clYs'", ConstraintLayout.class);
        // This is the last lookup. Once it returns, every field assigned above is non-null, and
        // stays that way until unbind clears them.
        target.clSendNote = Utils.findRequiredViewAsType(source, R.id.cl_send_note, "field 'clSendNote'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is nulled just below, before the view fields are
        // cleared through this copy.
        FormalFourInfoFragment target = this.target;
        // On a second call this finds null and throws. So unbind may run only once per instance,
        // and a caller that could invoke it twice must guard the call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is dropped before the fields are cleared. The guard above therefore trips on
        // any later call, while clearing continues through the local copy.
        this.target = null;

        // This clears exactly the fields assigned in the constructor. A field added there must
        // also be nulled here, or it will keep pointing at a view from the old layout.
        target.ivHead = null;
        target.tvAuthCard = null;
        target.tvMarryTime = null;
        target.tvConnectTa = null;
        target.tvFormalWechatAdd = null;
        target.llConnectAndWx = null;
        target.tvFormalName = null;
        target.tvFormalInfo = null;
        target.tvStatusTime = null;
        target.ivLoveStatus = null;
        target.expandableText = null;
        target.ivVideoHead = null;
        target.ivPlayVideo = null;
        target.nsgvFormalPhotos = null;
        target.rvFormalMoodDatas = null;
        target.tvMoodMsg = null;
        target.ivMoodRight = null;
        target.ivFormalCard = null;
        target.tvFormalCard = null;
        target.tvFormalCardInfoName = null;
        target.llFormalCardAuth = null;
        target.ivFormalProfession = null;
        target.tvFormalProfession = null;
        target.tvFormalProfessionName = null;
        target.tvFormalInviteJob = null;
        target.llFormalProfessionAuth = null;
        target.ivFormalEdu = null;
        target.tvFormalEdu = null;
        target.tvFormalEduName = null;
        target.tvFormalInviteEdu = null;
        target.llFormalEduAuth = null;
        target.ivFormalCar = null;
        target.tvFormalCar = null;
        target.tvFormalCarName = null;
        target.tvFormalInviteCar = null;
        target.llFormalCarAuth = null;
        target.ivFormalHouse = null;
        target.tvFormalHouse = null;
        target.tvFormalHouseName = null;
        target.tvFormalInviteHouse = null;
        target.llFormalHouseAuth = null;
        target.llInfoDetail = null;
        target.llStandard = null;
        target.rvFormalGiftDatas = null;
        target.tvFormalGiftContent = null;
        target.tvChat = null;
        target.tvInviteVideoAuth = null;
        target.tvMoodFlag = null;
        target.clInfoMood = null;
        target.tvDesc = null;
        target.flDetailFlag = null;
        target.flStandardFlag = null;
        target.flGiftFlag = null;
        target.ivBack = null;
        target.tvTitleName = null;
        target.ivMeInfoSetting = null;
        target.rlHeadTitle = null;
        target.osvMain = null;
        target.clVideoAuth = null;
        target.tvAccountException = null;
        target.ivGreetHot = null;
        target.tvGreet = null;
        target.clOnlyAddWx = null;
        target.viewMarginBottom = null;
        target.btnOpenYs = null;
        target.tvOpenYsTip = null;
        target.clYs = null;
        // After this line, the object holds no reference to the fragment or to any of its views.
        target.clSendNote = null;
    }
}
