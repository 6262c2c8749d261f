/*
 * Connects a MeFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view in the source hierarchy and stores it in the matching field of the target. It
 * attaches a debouncing click listener to seventeen views, and all of them forward to
 * target.onViewClicked. Ten of those clickable views have no field on the fragment and are kept
 * only in this binding's private fields. unbind must follow construction exactly once: it clears
 * the fragment's view fields, detaches every listener and drops the stored views, so the fragment
 * no longer holds the layout.
 */
package com.belnenix.yiban.modules.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.MoreTextView2;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.linearLayout.NoChildTouchLinearLayout;

/**
 * Implements ButterKnife's Unbinder; an instance is the handle whose unbind reverses everything
 * its constructor did to the target.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; unbind reads null here as proof of
     * an earlier call and throws.
     */
    private MeFragment target;

    /**
     * Each of the seventeen fields below keeps one view that received a click listener, so unbind
     * can detach that listener. The first seven match views that are also stored on the fragment,
     * and the remaining ten are referenced only here.
     */
    private View perfectInfoView;
    private View formalProfessionAuthView;
    private View formalHouseAuthView;
    private View formalDetailInfoView;
    private View formalGiftView;
    private View formalJobRzView;
    private View settingView;
    private View formalEduAuthView;
    private View formalChooseStandardInfoView;
    private View editAccountView;
    private View formalDetailInfoRightView;
    private View formalWechatView;
    private View formalCarAuthView;
    private View freeGoldVipView;
    private View myAccountView;
    private View videoAuthView;
    private View formalCardAuthView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Plain fields: each is found by resource id and cast to the declared widget type in one
        // step, with no listener attached.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvAuthCard = Utils.findRequiredViewAsType(source, R.id.tv_auth_card, "field 'tvAuthCard'", TextView.class);
        target.tvMerryTime = Utils.findRequiredViewAsType(source, R.id.tv_marry_time, "field 'tvMerryTime'", TextView.class);
        target.ivHeadSmall = Utils.findRequiredViewAsType(source, R.id.iv_head_small, "field 'ivHeadSmall'", ImageView.class);
        target.tvFormalName = Utils.findRequiredViewAsType(source, R.id.tv_formal_name, "field 'tvFormalName'", TextView.class);
        target.ivFormalVip = Utils.findRequiredViewAsType(source, R.id.iv_formal_vip, "field 'ivFormalVip'", ImageView.class);
        target.tvFormalInfo = Utils.findRequiredViewAsType(source, R.id.tv_formal_info, "field 'tvFormalInfo'", TextView.class);
        target.llFormalInfo = Utils.findRequiredViewAsType(source, R.id.ll_formal_info, "field 'llFormalInfo'", LinearLayout.class);
        target.tvFormalWechatAdd = Utils.findRequiredViewAsType(source, R.id.tv_formal_wechat_add, "field 'tvFormalWechatAdd'", TextView.class);
        target.mtvFormalContent = Utils.findRequiredViewAsType(source, R.id.mtv_formal_content, "field 'mtvFormalContent'", MoreTextView2.class);
        target.llMyDesc = Utils.findRequiredViewAsType(source, R.id.ll_my_desc, "field 'llMyDesc'", LinearLayout.class);
        target.tvPerfectTip = Utils.findRequiredViewAsType(source, R.id.tv_perfect_tip, "field 'tvPerfectTip'", TextView.class);
        // Reused for every clickable view: it is found untyped first, so the same reference can be
        // cast into the fragment field and also kept here for unbind.
        View view;
        // Sequence for a view that is both a field and a click source: find it, cast it into the
        // fragment field, keep it for unbind, then attach the listener. The cast comes first, so a
        // wrong widget type throws before any listener exists on that view.
        view = Utils.findRequiredView(source, R.id.rl_perfect_info, "field 'rlPerfectInfo' and method 'onViewClicked'");
        target.rlPerfectInfo = Utils.castView(view, R.id.rl_perfect_info, "field 'rlPerfectInfo'", RelativeLayout.class);
        perfectInfoView = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // after the previous one, so a fast double tap reaches onViewClicked once. doClick passes
        // the tapped View, which is how the single handler can tell the seventeen sources apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_check_score, "field 'tvCheckScore'", TextView.class);
        target.tvCheckScoreContent = Utils.findRequiredViewAsType(source, R.id.tv_check_score_content, "field 'tvCheckScoreContent'", TextView.class);
        target.llCheckScore = Utils.findRequiredViewAsType(source, R.id.ll_check_score, "field 'llCheckScore'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so the field only needs to be a View; any
        // widget class at this id is accepted.
        target.vCheckScore = Utils.findRequiredView(source, R.id.v_check_score, "field 'vCheckScore'");
        target.ivFormalRedMe = Utils.findRequiredViewAsType(source, R.id.iv_formal_red_me, "field 'ivFormalRedMe'", ImageView.class);
        target.tvNoAuthVideo = Utils.findRequiredViewAsType(source, R.id.tv_no_auth_video, "field 'tvNoAuthVideo'", TextView.class);
        target.flNoVideo = Utils.findRequiredViewAsType(source, R.id.fl_no_video, "field 'flNoVideo'", FrameLayout.class);
        target.ivVideoHead = Utils.findRequiredViewAsType(source, R.id.iv_video_head, "field 'ivVideoHead'", ImageView.class);
        target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
        target.tvFormalPhotosCount = Utils.findRequiredViewAsType(source, R.id.tv_formal_photos_count, "field 'tvFormalPhotosCount'", TextView.class);
        target.nsgvFormalPhotos = Utils.findRequiredViewAsType(source, R.id.nsgv_formal_photos, "field 'nsgvFormalPhotos'", NoScrollGridView.class);
        target.ivFormalCard = Utils.findRequiredViewAsType(source, R.id.iv_formal_card, "field 'ivFormalCard'", ImageView.class);
        target.tvFormalCard = Utils.findRequiredViewAsType(source, R.id.tv_formal_card, "field 'tvFormalCard'", TextView.class);
        target.tvFormalCardInfoName = Utils.findRequiredViewAsType(source, R.id.tv_formal_card_info_name, "field 'tvFormalCardInfoName'", TextView.class);
        target.ivFormalProfession = Utils.findRequiredViewAsType(source, R.id.iv_formal_profession, "field 'ivFormalProfession'", ImageView.class);
        target.tvFormalProfession = Utils.findRequiredViewAsType(source, R.id.tv_formal_profession, "field 'tvFormalProfession'", TextView.class);
        target.tvFormalProfessionName = Utils.findRequiredViewAsType(source, R.id.tv_formal_profession_name, "field 'tvFormalProfessionName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_formal_profession_auth, "field 'llFormalProfessionAuth' and method 'onViewClicked'");
        target.llFormalProfessionAuth = Utils.castView(view, R.id.ll_formal_profession_auth, "field 'llFormalProfessionAuth'", LinearLayout.class);
        formalProfessionAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same find, cast, store and listen sequence. The field name ll_formal_house_auth is used
        // as it stands on the fragment, and the quoted string is what an error at this id reports.
        view = Utils.findRequiredView(source, R.id.ll_formal_house_auth, "field 'll_formal_house_auth' and method 'onViewClicked'");
        target.ll_formal_house_auth = Utils.castView(view, R.id.ll_formal_house_auth, "field 'll_formal_house_auth'", LinearLayout.class);
        formalHouseAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivFormalEdu = Utils.findRequiredViewAsType(source, R.id.iv_formal_edu, "field 'ivFormalEdu'", ImageView.class);
        target.tvFormalEdu = Utils.findRequiredViewAsType(source, R.id.tv_formal_edu, "field 'tvFormalEdu'", TextView.class);
        target.tvFormalEduName = Utils.findRequiredViewAsType(source, R.id.tv_formal_edu_name, "field 'tvFormalEduName'", TextView.class);
        target.ivFormalCar = Utils.findRequiredViewAsType(source, R.id.iv_formal_car, "field 'ivFormalCar'", ImageView.class);
        target.tvFormalCar = Utils.findRequiredViewAsType(source, R.id.tv_formal_car, "field 'tvFormalCar'", TextView.class);
        target.tvFormalCarName = Utils.findRequiredViewAsType(source, R.id.tv_formal_car_name, "field 'tvFormalCarName'", TextView.class);
        target.ivFormalHouse = Utils.findRequiredViewAsType(source, R.id.iv_formal_house, "field 'ivFormalHouse'", ImageView.class);
        target.tvFormalHouse = Utils.findRequiredViewAsType(source, R.id.tv_formal_house, "field 'tvFormalHouse'", TextView.class);
        target.tvFormalHouseName = Utils.findRequiredViewAsType(source, R.id.tv_formal_house_name, "field 'tvFormalHouseName'", TextView.class);
        target.tvFormalMoodCount = Utils.findRequiredViewAsType(source, R.id.tv_formal_mood_count, "field 'tvFormalMoodCount'", TextView.class);
        target.tvFormalMoodCountAdd = Utils.findRequiredViewAsType(source, R.id.tv_formal_mood_count_add, "field 'tvFormalMoodCountAdd'", TextView.class);
        target.rvFormalMoodDatas = Utils.findRequiredViewAsType(source, R.id.rv_formal_mood_datas, "field 'rvFormalMoodDatas'", RecyclerView.class);
        target.ivFormalCorner = Utils.findRequiredViewAsType(source, R.id.iv_formal_corner, "field 'ivFormalCorner'", ImageView.class);
        target.tvFormalMoodContent = Utils.findRequiredViewAsType(source, R.id.tv_formal_mood_content, "field 'tvFormalMoodContent'", TextView.class);
        target.tvFormalBaseCount = Utils.findRequiredViewAsType(source, R.id.tv_formal_base_count, "field 'tvFormalBaseCount'", TextView.class);
        target.rlFormalBaseCount = Utils.findRequiredViewAsType(source, R.id.rl_formal_base_count, "field 'rlFormalBaseCount'", RelativeLayout.class);
        // Besides this layout, iv_formal_detail_info_right gets its own listener further down;
        // onViewClicked receives whichever of the two was tapped, each with its own id.
        view = Utils.findRequiredView(source, R.id.ll_formal_detail_info, "field 'llFormalDetailInfo' and method 'onViewClicked'");
        target.llFormalDetailInfo = Utils.castView(view, R.id.ll_formal_detail_info, "field 'llFormalDetailInfo'", LinearLayout.class);
        formalDetailInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvFormalMateCount = Utils.findRequiredViewAsType(source, R.id.tv_formal_mate_count, "field 'tvFormalMateCount'", TextView.class);
        target.rlFormalMateCount = Utils.findRequiredViewAsType(source, R.id.rl_formal_mate_count, "field 'rlFormalMateCount'", RelativeLayout.class);
        target.llFormalNoChooseStandard = Utils.findRequiredViewAsType(source, R.id.ll_formal_no_choose_standard, "field 'llFormalNoChooseStandard'", LinearLayout.class);
        target.llFormalChooseStandard = Utils.findRequiredViewAsType(source, R.id.ll_formal_choose_standard, "field 'llFormalChooseStandard'", LinearLayout.class);
        target.tvFormalGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_formal_gift_count, "field 'tvFormalGiftCount'", TextView.class);
        target.tvFormalGiftCountAdd = Utils.findRequiredViewAsType(source, R.id.tv_formal_gift_count_add, "field 'tvFormalGiftCountAdd'", TextView.class);
        target.llNoMeGift = Utils.findRequiredViewAsType(source, R.id.ll_no_me_gift, "field 'llNoMeGift'", LinearLayout.class);
        target.rvFormalGiftDatas = Utils.findRequiredViewAsType(source, R.id.rv_formal_gift_datas, "field 'rvFormalGiftDatas'", RecyclerView.class);
        target.llHaveGift = Utils.findRequiredViewAsType(source, R.id.ll_have_gift, "field 'llHaveGift'", LinearLayout.class);
        // Cast to NoChildTouchLinearLayout rather than LinearLayout, so the layout must declare
        // that class or a subclass at ll_formal_gift, or the cast throws.
        view = Utils.findRequiredView(source, R.id.ll_formal_gift, "field 'llFormalGift' and method 'onViewClicked'");
        target.llFormalGift = Utils.castView(view, R.id.ll_formal_gift, "field 'llFormalGift'", NoChildTouchLinearLayout.class);
        formalGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.osvMain = Utils.findRequiredViewAsType(source, R.id.osv_main, "field 'osvMain'", ObservableScrollView.class);
        view = Utils.findRequiredView(source, R.id.formal_rl_job_rz, "field 'formalRlJobRz' and method 'onViewClicked'");
        target.formalRlJobRz = Utils.castView(view, R.id.formal_rl_job_rz, "field 'formalRlJobRz'", RelativeLayout.class);
        formalJobRzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivMeInfoRed = Utils.findRequiredViewAsType(source, R.id.iv_me_info_red, "field 'ivMeInfoRed'", ImageView.class);
        target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llFormalMoodWave = Utils.findRequiredViewAsType(source, R.id.ll_formal_mood_wave, "field 'llFormalMoodWave'", LinearLayout.class);
        target.tvSendNote = Utils.findRequiredViewAsType(source, R.id.tv_send_note, "field 'tvSendNote'", TextView.class);
        target.noteDivider = Utils.findRequiredView(source, R.id.note_divider, "field 'noteDivider'");
        // Cast to DrawableCenterTextView. Like every other listener here, its listener calls
        // onViewClicked with the view, so this entry is distinguished only by the id dctv_setting.
        view = Utils.findRequiredView(source, R.id.dctv_setting, "field 'dctvSetting' and method 'onViewClicked'");
        target.dctvSetting = Utils.castView(view, R.id.dctv_setting, "field 'dctvSetting'", DrawableCenterTextView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvInvitePhoto = Utils.findRequiredViewAsType(source, R.id.tv_invite_photo, "field 'tvInvitePhoto'", TextView.class);
        target.ivRedInvitePhoto = Utils.findRequiredViewAsType(source, R.id.iv_red_invite_photo, "field 'ivRedInvitePhoto'", ImageView.class);

        // From here on the views have no fragment field. The description names only the method,
        // the view is neither cast nor stored on target, and this binding's own field is the sole
        // reference that lets unbind remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_formal_edu_auth, "method 'onViewClicked'");
        formalEduAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_formal_choose_standard_info, "method 'onViewClicked'");
        formalChooseStandardInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit_account, "method 'onViewClicked'");
        editAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Also forwards to onViewClicked, separately from ll_formal_detail_info; the handler sees
        // this id, not the layout's, when the icon itself is tapped.
        view = Utils.findRequiredView(source, R.id.iv_formal_detail_info_right, "method 'onViewClicked'");
        formalDetailInfoRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_formal_wechat, "method 'onViewClicked'");
        formalWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_formal_car_auth, "method 'onViewClicked'");
        formalCarAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // No cast is done for method-only views, so any View class is accepted at tv_free_gold_vip
        // and the ids that follow; only the id's presence is required.
        view = Utils.findRequiredView(source, R.id.tv_free_gold_vip, "method 'onViewClicked'");
        freeGoldVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_account, "method 'onViewClicked'");
        myAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_video_auth, "method 'onViewClicked'");
        videoAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last of the ten method-only views; once its listener is set, the constructor returns
        // with all seventeen listeners live.
        view = Utils.findRequiredView(source, R.id.ll_formal_card_auth, "method 'onViewClicked'");
        formalCardAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MeFragment target = this.target;
        // Copying the target to a local and nulling the field first makes any second call throw
        // here instead of repeating the clearing on a fragment that no longer holds views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor filled, including the seven clickable ones, so
        // the fragment drops its references to the layout; fragment code that reads these fields
        // after unbind sees null.
        target.ivHead = null;
        target.tvAuthCard = null;
        target.tvMerryTime = null;
        target.ivHeadSmall = null;
        target.tvFormalName = null;
        target.ivFormalVip = null;
        target.tvFormalInfo = null;
        target.llFormalInfo = null;
        target.tvFormalWechatAdd = null;
        target.mtvFormalContent = null;
        target.llMyDesc = null;
        target.tvPerfectTip = null;
        target.rlPerfectInfo = null;
        target.tvCheckScore = null;
        target.tvCheckScoreContent = null;
        target.llCheckScore = null;
        target.vCheckScore = null;
        target.ivFormalRedMe = null;
        target.tvNoAuthVideo = null;
        target.flNoVideo = null;
        target.ivVideoHead = null;
        target.flVideo = null;
        target.tvFormalPhotosCount = null;
        target.nsgvFormalPhotos = null;
        target.ivFormalCard = null;
        target.tvFormalCard = null;
        target.tvFormalCardInfoName = null;
        target.ivFormalProfession = null;
        target.tvFormalProfession = null;
        target.tvFormalProfessionName = null;
        target.llFormalProfessionAuth = null;
        target.ll_formal_house_auth = null;
        target.ivFormalEdu = null;
        target.tvFormalEdu = null;
        target.tvFormalEduName = null;
        target.ivFormalCar = null;
        target.tvFormalCar = null;
        target.tvFormalCarName = null;
        target.ivFormalHouse = null;
        target.tvFormalHouse = null;
        target.tvFormalHouseName = null;
        target.tvFormalMoodCount = null;
        target.tvFormalMoodCountAdd = null;
        target.rvFormalMoodDatas = null;
        target.ivFormalCorner = null;
        target.tvFormalMoodContent = null;
        target.tvFormalBaseCount = null;
        target.rlFormalBaseCount = null;
        target.llFormalDetailInfo = null;
        target.tvFormalMateCount = null;
        target.rlFormalMateCount = null;
        target.llFormalNoChooseStandard = null;
        target.llFormalChooseStandard = null;
        target.tvFormalGiftCount = null;
        target.tvFormalGiftCountAdd = null;
        target.llNoMeGift = null;
        target.rvFormalGiftDatas = null;
        target.llHaveGift = null;
        target.llFormalGift = null;
        target.osvMain = null;
        target.formalRlJobRz = null;
        target.tvTitleName = null;
        target.ivMeInfoRed = null;
        target.rlHeadTitle = null;
        target.ivBack = null;
        target.llFormalMoodWave = null;
        target.tvSendNote = null;
        target.noteDivider = null;
        target.dctvSetting = null;
        target.tvInvitePhoto = null;
        target.ivRedInvitePhoto = null;

        // Detaches each listener before dropping the stored view. The anonymous listeners capture
        // target, so listeners left on the views would keep the fragment reachable from anything
        // that still holds those views.
        perfectInfoView.setOnClickListener(null);
        perfectInfoView = null;
        formalProfessionAuthView.setOnClickListener(null);
        formalProfessionAuthView = null;
        formalHouseAuthView.setOnClickListener(null);
        formalHouseAuthView = null;
        formalDetailInfoView.setOnClickListener(null);
        formalDetailInfoView = null;
        formalGiftView.setOnClickListener(null);
        formalGiftView = null;
        formalJobRzView.setOnClickListener(null);
        formalJobRzView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        // The ten method-only views are cleared the same way; these fields are their only handle
        // here, so these are the only calls that remove those listeners.
        formalEduAuthView.setOnClickListener(null);
        formalEduAuthView = null;
        formalChooseStandardInfoView.setOnClickListener(null);
        formalChooseStandardInfoView = null;
        editAccountView.setOnClickListener(null);
        editAccountView = null;
        formalDetailInfoRightView.setOnClickListener(null);
        formalDetailInfoRightView = null;
        formalWechatView.setOnClickListener(null);
        formalWechatView = null;
        formalCarAuthView.setOnClickListener(null);
        formalCarAuthView = null;
        freeGoldVipView.setOnClickListener(null);
        freeGoldVipView = null;
        myAccountView.setOnClickListener(null);
        myAccountView = null;
        videoAuthView.setOnClickListener(null);
        videoAuthView = null;
        // Last listener removed. The binding now references no views, and because target is
        // already null, any further unbind throws.
        formalCardAuthView.setOnClickListener(null);
        formalCardAuthView = null;
    }
}
