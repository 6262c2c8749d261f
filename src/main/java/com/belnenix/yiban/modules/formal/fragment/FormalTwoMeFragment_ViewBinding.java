/*
 * Binds the views of an inflated layout to the fields of a FormalTwoMeFragment and later releases
 * them. The constructor finds each id under the source view through the butterknife Utils helpers,
 * casts it to the expected widget type, and stores it in the fragment. Five name labels (card,
 * profession, edu, car, house) also get debounced click listeners, and each one calls the
 * fragment's onViewClicked. Those five views are kept in fields of this object so that unbind can
 * remove their listeners after it has nulled the fragment's fields. The target field records
 * whether the bindings are live: unbind works once after construction, and a second call throws.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

/**
 * Implements Unbinder so the fragment's owner can drop every view reference with a single unbind
 * call once the layout is no longer used.
 */
public class FormalTwoMeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value means the bindings
   * have already been cleared.
   */
  private FormalTwoMeFragment target;

  /**
   * Raw reference to the card-name label. unbind nulls the fragment's tvCardName before it removes
   * listeners, so it reaches the view through this field.
   */
  private View cardNameView;

  /**
   * Raw reference to the profession-name label, kept only so unbind can detach its click listener.
   */
  private View professionNameView;

  /**
   * Raw reference to the edu-name label, kept only so unbind can detach its click listener.
   */
  private View eduNameView;

  /**
   * Raw reference to the car-name label, kept only so unbind can detach its click listener.
   */
  private View carNameView;

  /**
   * Raw reference to the house-name label, kept only so unbind can detach its click listener.
   */
  private View houseNameView;

  /**
   * Must run on the main thread because it reads the view tree and attaches listeners. Every id
   * below must exist under source with a matching widget type, or the lookup throws and the
   * constructor never completes.
   */
  @UiThread
  public FormalTwoMeFragment_ViewBinding(final FormalTwoMeFragment target, View source) {
    // The field is assigned before any lookup. The anonymous listeners below capture the final
    // parameter, not this field, so they still reach the fragment after unbind nulls the field,
    // until unbind removes them.
    this.target = target;

    // Holds each of the five clickable labels between the untyped lookup, the cast, the saved
    // field and the listener setup. It is reused for each of them in turn.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class. The
    // quoted string is only used in the error message. If a lookup fails partway, the fields
    // assigned before it keep their values, because nothing here rolls them back.
    target.osvMain = Utils.findRequiredViewAsType(source, R.id.osv_main, "field 'osvMain'", ObservableScrollView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvEditInfo = Utils.findRequiredViewAsType(source, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    target.llEditAccount = Utils.findRequiredViewAsType(source, R.id.ll_edit_account, "field 'llEditAccount'", LinearLayout.class);
    target.ivRedMe = Utils.findRequiredViewAsType(source, R.id.iv_red_me, "field 'ivRedMe'", ImageView.class);
    target.rlMyAccount = Utils.findRequiredViewAsType(source, R.id.rl_my_account, "field 'rlMyAccount'", RelativeLayout.class);
    target.clFreeGoldVip = Utils.findRequiredViewAsType(source, R.id.cl_free_gold_vip, "field 'clFreeGoldVip'", ConstraintLayout.class);
    target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
    target.tvFreeGoldVip = Utils.findRequiredViewAsType(source, R.id.tv_free_gold_vip, "field 'tvFreeGoldVip'", TextView.class);
    target.tvAccountException = Utils.findRequiredViewAsType(source, R.id.tv_account_exception, "field 'tvAccountException'", TextView.class);
    target.tvCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_check_score, "field 'tvCheckScore'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // Divider-style fields are declared as plain View, so the untyped lookup is enough and no cast
    // check is made.
    target.vLineScore = Utils.findRequiredView(source, R.id.v_line_score, "field 'vLineScore'");
    target.tvCheckScoreContent = Utils.findRequiredViewAsType(source, R.id.tv_check_score_content, "field 'tvCheckScoreContent'", TextView.class);
    target.clCheckScore = Utils.findRequiredViewAsType(source, R.id.cl_check_score, "field 'clCheckScore'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExcept = Utils.findRequiredViewAsType(source, R.id.tv_except, "field 'tvExcept'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.tvWechatAlert = Utils.findRequiredViewAsType(source, R.id.tv_wechat_alert, "field 'tvWechatAlert'", TextView.class);
    target.ivWxRight = Utils.findRequiredViewAsType(source, R.id.iv_wx_right, "field 'ivWxRight'", ImageView.class);
    target.clWechat = Utils.findRequiredViewAsType(source, R.id.cl_wechat, "field 'clWechat'", ConstraintLayout.class);
    target.llNoInfo = Utils.findRequiredViewAsType(source, R.id.ll_no_info, "field 'llNoInfo'", LinearLayout.class);
    target.btnFormalNoInfo = Utils.findRequiredViewAsType(source, R.id.btn_formal_no_info, "field 'btnFormalNoInfo'", Button.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // The custom MoreTextView2 type is checked against the class argument, so a layout that uses a
    // plain TextView at this id would fail here.
    target.mtvContent = Utils.findRequiredViewAsType(source, R.id.mtv_content, "field 'mtvContent'", MoreTextView2.class);
    target.ivContentRight = Utils.findRequiredViewAsType(source, R.id.iv_content_right, "field 'ivContentRight'", ImageView.class);
    // The field is bound as a ConstraintLayout. The cast follows the class argument, so the
    // fragment's field type and the layout element must both agree with it.
    target.llMtvContent = Utils.findRequiredViewAsType(source, R.id.ll_mtv_content, "field 'llMtvContent'", ConstraintLayout.class);
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    target.tvVd = Utils.findRequiredViewAsType(source, R.id.tv_vd, "field 'tvVd'", TextView.class);
    target.ivVideoHead = Utils.findRequiredViewAsType(source, R.id.iv_video_head, "field 'ivVideoHead'", ImageView.class);
    target.ivPlayVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'ivPlayVideo'", ImageView.class);
    target.tvAuthVideoState = Utils.findRequiredViewAsType(source, R.id.tv_auth_video_state, "field 'tvAuthVideoState'", TextView.class);
    target.clVideoAuth = Utils.findRequiredViewAsType(source, R.id.cl_video_auth, "field 'clVideoAuth'", ConstraintLayout.class);
    target.vLine4 = Utils.findRequiredView(source, R.id.v_line_4, "field 'vLine4'");
    target.tvPhotos = Utils.findRequiredViewAsType(source, R.id.tv_photos, "field 'tvPhotos'", TextView.class);
    // NoScrollGridView is a project widget. Only the reference is bound here; no adapter or
    // listener is attached.
    target.nsgvPhotos = Utils.findRequiredViewAsType(source, R.id.nsgv_photos, "field 'nsgvPhotos'", NoScrollGridView.class);
    target.clPhotos = Utils.findRequiredViewAsType(source, R.id.cl_photos, "field 'clPhotos'", ConstraintLayout.class);
    target.vLine5 = Utils.findRequiredView(source, R.id.v_line_5, "field 'vLine5'");
    target.tvRzMsg = Utils.findRequiredViewAsType(source, R.id.tv_rz_msg, "field 'tvRzMsg'", TextView.class);
    target.vLine6 = Utils.findRequiredView(source, R.id.v_line_6, "field 'vLine6'");
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    // The untyped lookup comes first because the same View is needed three ways: cast for the
    // fragment field, saved raw in cardNameView, and given a listener. The description names both
    // the field and the method so that an error points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName' and method 'onViewClicked'");
    // castView checks the found view against TextView. A mismatch throws here, before the listener
    // is attached, so no half-wired label is left listening.
    target.tvCardName = Utils.castView(view, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    // Saved before the listener is set, so that unbind always has a view to detach when
    // construction reaches this point.
    cardNameView = view;
    // The debouncing listener drops further clicks on debounced views until its reset is posted to
    // the main thread, so a rapid double tap on this label produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five labels call this same method with the tapped view, so any per-label behaviour
        // has to be chosen from that argument.
        target.onViewClicked(clickedView);
      }
    });
    target.vLocationLine1 = Utils.findRequiredView(source, R.id.v_location_line_1, "field 'vLocationLine1'");
    target.tvCardInfoName = Utils.findRequiredViewAsType(source, R.id.tv_card_info_name, "field 'tvCardInfoName'", TextView.class);
    target.tvCardInfoNo = Utils.findRequiredViewAsType(source, R.id.tv_card_info_no, "field 'tvCardInfoNo'", TextView.class);
    target.tvCardInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_card_info_time, "field 'tvCardInfoTime'", TextView.class);
    target.tvCardInfoEdit = Utils.findRequiredViewAsType(source, R.id.tv_card_info_edit, "field 'tvCardInfoEdit'", TextView.class);
    target.clCardInfo = Utils.findRequiredViewAsType(source, R.id.cl_card_info, "field 'clCardInfo'", ConstraintLayout.class);
    target.vLine7 = Utils.findRequiredView(source, R.id.v_line_7, "field 'vLine7'");
    target.ivProfession = Utils.findRequiredViewAsType(source, R.id.iv_profession, "field 'ivProfession'", ImageView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    // Repeats the card-label sequence (find, cast, save, listen) for the profession name, again
    // reusing the local view.
    view = Utils.findRequiredView(source, R.id.tv_profession_name, "field 'tvProfessionName' and method 'onViewClicked'");
    target.tvProfessionName = Utils.castView(view, R.id.tv_profession_name, "field 'tvProfessionName'", TextView.class);
    professionNameView = view;
    // A separate listener instance per label, all forwarding to the same fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vLocationLine2 = Utils.findRequiredView(source, R.id.v_location_line_2, "field 'vLocationLine2'");
    target.tvProfessionInfoName = Utils.findRequiredViewAsType(source, R.id.tv_profession_info_name, "field 'tvProfessionInfoName'", TextView.class);
    // A different id from tvProfessionName above. Only the first of the two gets a click listener.
    target.tvProfessionName2 = Utils.findRequiredViewAsType(source, R.id.tv_profession_name2, "field 'tvProfessionName2'", TextView.class);
    target.tvProfessionState = Utils.findRequiredViewAsType(source, R.id.tv_profession_state, "field 'tvProfessionState'", TextView.class);
    target.tvInviteJob = Utils.findRequiredViewAsType(source, R.id.tv_invite_job, "field 'tvInviteJob'", TextView.class);
    target.clProfessionInfo = Utils.findRequiredViewAsType(source, R.id.cl_profession_info, "field 'clProfessionInfo'", ConstraintLayout.class);
    target.vLine8 = Utils.findRequiredView(source, R.id.v_line_8, "field 'vLine8'");
    target.ivEdu = Utils.findRequiredViewAsType(source, R.id.iv_edu, "field 'ivEdu'", ImageView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    // Same find, cast, save and listen sequence for the edu-name label.
    view = Utils.findRequiredView(source, R.id.tv_edu_name, "field 'tvEduName' and method 'onViewClicked'");
    target.tvEduName = Utils.castView(view, R.id.tv_edu_name, "field 'tvEduName'", TextView.class);
    eduNameView = view;
    // Forwards to the shared handler, like the other four labels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vLocationLine3 = Utils.findRequiredView(source, R.id.v_location_line_3, "field 'vLocationLine3'");
    target.tvProfessionEduName = Utils.findRequiredViewAsType(source, R.id.tv_profession_edu_name, "field 'tvProfessionEduName'", TextView.class);
    // Second edu-name field with its own id. It is not clickable.
    target.tvEduName2 = Utils.findRequiredViewAsType(source, R.id.tv_edu_name2, "field 'tvEduName2'", TextView.class);
    target.tvEduState = Utils.findRequiredViewAsType(source, R.id.tv_edu_state, "field 'tvEduState'", TextView.class);
    target.tvInviteEdu = Utils.findRequiredViewAsType(source, R.id.tv_invite_edu, "field 'tvInviteEdu'", TextView.class);
    target.clEduInfo = Utils.findRequiredViewAsType(source, R.id.cl_edu_info, "field 'clEduInfo'", ConstraintLayout.class);
    target.vLine9 = Utils.findRequiredView(source, R.id.v_line_9, "field 'vLine9'");
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    // Same find, cast, save and listen sequence for the car-name label.
    view = Utils.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName' and method 'onViewClicked'");
    target.tvCarName = Utils.castView(view, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    carNameView = view;
    // Forwards to the shared handler, like the other four labels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vLocationLine4 = Utils.findRequiredView(source, R.id.v_location_line_4, "field 'vLocationLine4'");
    target.tvProfessionCarName = Utils.findRequiredViewAsType(source, R.id.tv_profession_car_name, "field 'tvProfessionCarName'", TextView.class);
    // Second car-name field with its own id. It is not clickable.
    target.tvCarName2 = Utils.findRequiredViewAsType(source, R.id.tv_car_name2, "field 'tvCarName2'", TextView.class);
    target.tvCarState = Utils.findRequiredViewAsType(source, R.id.tv_car_state, "field 'tvCarState'", TextView.class);
    target.tvInviteCar = Utils.findRequiredViewAsType(source, R.id.tv_invite_car, "field 'tvInviteCar'", TextView.class);
    target.clCarInfo = Utils.findRequiredViewAsType(source, R.id.cl_car_info, "field 'clCarInfo'", ConstraintLayout.class);
    target.vLine10 = Utils.findRequiredView(source, R.id.v_line_10, "field 'vLine10'");
    target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", ImageView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // Last of the five clickable labels: the house-name label, wired the same way as the others.
    view = Utils.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName' and method 'onViewClicked'");
    target.tvHouseName = Utils.castView(view, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    houseNameView = view;
    // Forwards to the shared handler. After this point, no later binding attaches a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vLocationLine5 = Utils.findRequiredView(source, R.id.v_location_line_5, "field 'vLocationLine5'");
    target.tvProfessionHouseName = Utils.findRequiredViewAsType(source, R.id.tv_profession_house_name, "field 'tvProfessionHouseName'", TextView.class);
    // Second house-name field with its own id. It is not clickable.
    target.tvHouseName2 = Utils.findRequiredViewAsType(source, R.id.tv_house_name2, "field 'tvHouseName2'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvInviteHouse = Utils.findRequiredViewAsType(source, R.id.tv_invite_house, "field 'tvInviteHouse'", TextView.class);
    target.clHouseInfo = Utils.findRequiredViewAsType(source, R.id.cl_house_info, "field 'clHouseInfo'", ConstraintLayout.class);
    // The container for all five section groups above is bound only after them. Lookup order does
    // not matter for success, only for which error is reported first.
    target.clAuth = Utils.findRequiredViewAsType(source, R.id.cl_auth, "field 'clAuth'", ConstraintLayout.class);
    target.vLine11 = Utils.findRequiredView(source, R.id.v_line_11, "field 'vLine11'");
    target.tvMoodWave = Utils.findRequiredViewAsType(source, R.id.tv_mood_wave, "field 'tvMoodWave'", TextView.class);
    target.tvMoodCountAdd = Utils.findRequiredViewAsType(source, R.id.tv_mood_count_add, "field 'tvMoodCountAdd'", TextView.class);
    target.tvMoodCount = Utils.findRequiredViewAsType(source, R.id.tv_mood_count, "field 'tvMoodCount'", TextView.class);
    target.ivMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'ivMood'", ImageView.class);
    target.tvMoodContent = Utils.findRequiredViewAsType(source, R.id.tv_mood_content, "field 'tvMoodContent'", TextView.class);
    target.clMoodWave = Utils.findRequiredViewAsType(source, R.id.cl_mood_wave, "field 'clMoodWave'", ConstraintLayout.class);
    target.vLine12 = Utils.findRequiredView(source, R.id.v_line_12, "field 'vLine12'");
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", LinearLayout.class);
    target.ivDetailInfoRight = Utils.findRequiredViewAsType(source, R.id.iv_detail_info_right, "field 'ivDetailInfoRight'", ImageView.class);
    target.clDetail = Utils.findRequiredViewAsType(source, R.id.cl_detail, "field 'clDetail'", ConstraintLayout.class);
    target.vLine13 = Utils.findRequiredView(source, R.id.v_line_13, "field 'vLine13'");
    target.tvStandardChoose = Utils.findRequiredViewAsType(source, R.id.tv_standard_choose, "field 'tvStandardChoose'", TextView.class);
    target.llStandardChooseInfo = Utils.findRequiredViewAsType(source, R.id.ll_standard_choose_info, "field 'llStandardChooseInfo'", LinearLayout.class);
    target.ivNoStandard = Utils.findRequiredViewAsType(source, R.id.iv_no_standard, "field 'ivNoStandard'", ImageView.class);
    target.ivStandardChooseRight = Utils.findRequiredViewAsType(source, R.id.iv_standard_choose_right, "field 'ivStandardChooseRight'", ImageView.class);
    target.clChooseStandard = Utils.findRequiredViewAsType(source, R.id.cl_choose_standard, "field 'clChooseStandard'", ConstraintLayout.class);
    target.vLine14 = Utils.findRequiredView(source, R.id.v_line_14, "field 'vLine14'");
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvGiftCountAdd = Utils.findRequiredViewAsType(source, R.id.tv_gift_count_add, "field 'tvGiftCountAdd'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.ivNotGift = Utils.findRequiredViewAsType(source, R.id.iv_not_gift, "field 'ivNotGift'", ImageView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    // A support-library RecyclerView. Only the reference is stored; its adapter and layout manager
    // are not set by this binding.
    target.rvGiftDatas = Utils.findRequiredViewAsType(source, R.id.rv_gift_datas, "field 'rvGiftDatas'", RecyclerView.class);
    target.ivGiftRight = Utils.findRequiredViewAsType(source, R.id.iv_gift_right, "field 'ivGiftRight'", ImageView.class);
    target.clGift = Utils.findRequiredViewAsType(source, R.id.cl_gift, "field 'clGift'", ConstraintLayout.class);
    target.vLine15 = Utils.findRequiredView(source, R.id.v_line_15, "field 'vLine15'");
    // Another plain View field, so the untyped lookup is used and no cast check is made.
    target.vTaSpace = Utils.findRequiredView(source, R.id.v_ta_space, "field 'vTaSpace'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivMeInfoSetting = Utils.findRequiredViewAsType(source, R.id.iv_me_info_setting, "field 'ivMeInfoSetting'", ImageView.class);
    target.ivMeInfoRed = Utils.findRequiredViewAsType(source, R.id.iv_me_info_red, "field 'ivMeInfoRed'", ImageView.class);
    target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
    // Bound under the id tv_1 as a TextView. The field name is kept exactly as the layout lookup
    // expects.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.formalRlJobRz = Utils.findRequiredViewAsType(source, R.id.formal_rl_job_rz, "field 'formalRlJobRz'", RelativeLayout.class);
    target.ivWxHead = Utils.findRequiredViewAsType(source, R.id.iv_wx_head, "field 'ivWxHead'", ImageView.class);
    target.tvSendNote = Utils.findRequiredViewAsType(source, R.id.tv_send_note, "field 'tvSendNote'", TextView.class);
    target.noteDivider = Utils.findRequiredView(source, R.id.note_divider, "field 'noteDivider'");
    // DrawableCenterTextView is a project widget, checked by class like MoreTextView2 above.
    target.dctvSetting = Utils.findRequiredViewAsType(source, R.id.dctv_setting, "field 'dctvSetting'", DrawableCenterTextView.class);
    target.tvInvitePhoto = Utils.findRequiredViewAsType(source, R.id.tv_invite_photo, "field 'tvInvitePhoto'", TextView.class);
    // Final lookup. When the constructor returns, every field it lists is non-null and exactly
    // five views have listeners.
    target.ivRedInvitePhoto = Utils.findRequiredViewAsType(source, R.id.iv_red_invite_photo, "field 'ivRedInvitePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fragment is still reachable
    // for the nulling below.
    FormalTwoMeFragment target = this.target;
    // A second unbind call fails here with a clear message, instead of throwing a
    // NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the bindings as released even if a later step throws.
    this.target = null;

    // Every fragment field assigned in the constructor is reset to null, so the fragment stops
    // holding the view tree. Fragment code that reads these fields after unbind sees null.
    target.osvMain = null;
    target.ivHead = null;
    target.tvEditInfo = null;
    target.llEditAccount = null;
    target.ivRedMe = null;
    target.rlMyAccount = null;
    target.clFreeGoldVip = null;
    target.tvMyAccount = null;
    target.tvFreeGoldVip = null;
    target.tvAccountException = null;
    target.tvCheckScore = null;
    target.tvScore = null;
    target.vLineScore = null;
    target.tvCheckScoreContent = null;
    target.clCheckScore = null;
    target.tvName = null;
    target.tvExcept = null;
    target.tvInfo = null;
    target.clInfo = null;
    target.tvWechatAlert = null;
    target.ivWxRight = null;
    target.clWechat = null;
    target.llNoInfo = null;
    target.btnFormalNoInfo = null;
    target.vLine2 = null;
    target.tvIntroduce = null;
    // The custom widget reference is released like the others. Nothing else is done to the widget
    // itself.
    target.mtvContent = null;
    target.ivContentRight = null;
    target.llMtvContent = null;
    target.vLine3 = null;
    target.tvVd = null;
    target.ivVideoHead = null;
    target.ivPlayVideo = null;
    target.tvAuthVideoState = null;
    target.clVideoAuth = null;
    target.vLine4 = null;
    target.tvPhotos = null;
    target.nsgvPhotos = null;
    target.clPhotos = null;
    target.vLine5 = null;
    target.tvRzMsg = null;
    target.vLine6 = null;
    target.ivCard = null;
    target.tvCard = null;
    // The fragment field is dropped here, but the same view stays reachable through cardNameView
    // until its listener is removed below.
    target.tvCardName = null;
    target.vLocationLine1 = null;
    target.tvCardInfoName = null;
    target.tvCardInfoNo = null;
    target.tvCardInfoTime = null;
    target.tvCardInfoEdit = null;
    target.clCardInfo = null;
    target.vLine7 = null;
    target.ivProfession = null;
    target.tvProfession = null;
    // Cleared here, while professionNameView still holds the view for the listener removal at the
    // end.
    target.tvProfessionName = null;
    target.vLocationLine2 = null;
    target.tvProfessionInfoName = null;
    target.tvProfessionName2 = null;
    target.tvProfessionState = null;
    target.tvInviteJob = null;
    target.clProfessionInfo = null;
    target.vLine8 = null;
    target.ivEdu = null;
    target.tvEdu = null;
    // Cleared here, while eduNameView still holds the view for the listener removal at the end.
    target.tvEduName = null;
    target.vLocationLine3 = null;
    target.tvProfessionEduName = null;
    target.tvEduName2 = null;
    target.tvEduState = null;
    target.tvInviteEdu = null;
    target.clEduInfo = null;
    target.vLine9 = null;
    target.ivCar = null;
    target.tvCar = null;
    // Cleared here, while carNameView still holds the view for the listener removal at the end.
    target.tvCarName = null;
    target.vLocationLine4 = null;
    target.tvProfessionCarName = null;
    target.tvCarName2 = null;
    target.tvCarState = null;
    target.tvInviteCar = null;
    target.clCarInfo = null;
    target.vLine10 = null;
    target.ivHouse = null;
    target.tvHouse = null;
    // Cleared here, while houseNameView still holds the view for the listener removal at the end.
    target.tvHouseName = null;
    target.vLocationLine5 = null;
    target.tvProfessionHouseName = null;
    target.tvHouseName2 = null;
    target.tvHouseState = null;
    target.tvInviteHouse = null;
    target.clHouseInfo = null;
    target.clAuth = null;
    target.vLine11 = null;
    target.tvMoodWave = null;
    target.tvMoodCountAdd = null;
    target.tvMoodCount = null;
    target.ivMood = null;
    target.tvMoodContent = null;
    target.clMoodWave = null;
    target.vLine12 = null;
    target.tvDetail = null;
    target.llDetailInfo = null;
    target.ivDetailInfoRight = null;
    target.clDetail = null;
    target.vLine13 = null;
    target.tvStandardChoose = null;
    target.llStandardChooseInfo = null;
    target.ivNoStandard = null;
    target.ivStandardChooseRight = null;
    target.clChooseStandard = null;
    target.vLine14 = null;
    target.tvGift = null;
    target.tvGiftCountAdd = null;
    target.tvGiftCount = null;
    target.ivNotGift = null;
    target.tvGiftContent = null;
    // The RecyclerView reference is dropped without touching its adapter, which stays whatever the
    // fragment set.
    target.rvGiftDatas = null;
    target.ivGiftRight = null;
    target.clGift = null;
    target.vLine15 = null;
    target.vTaSpace = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.ivMeInfoSetting = null;
    target.ivMeInfoRed = null;
    target.rlHeadTitle = null;
    target.tv1 = null;
    target.formalRlJobRz = null;
    target.ivWxHead = null;
    target.tvSendNote = null;
    target.noteDivider = null;
    target.dctvSetting = null;
    target.tvInvitePhoto = null;
    // Last fragment field. The remaining steps only concern the five views this object saved
    // itself.
    target.ivRedInvitePhoto = null;

    // The listener captured the fragment, so if it stayed attached the view would keep the
    // fragment reachable. Removing it comes before nulling the saved reference because the
    // reference is needed to reach the view.
    cardNameView.setOnClickListener(null);
    cardNameView = null;
    // Same detach-then-drop step for the profession label.
    professionNameView.setOnClickListener(null);
    professionNameView = null;
    // Same detach-then-drop step for the edu label.
    eduNameView.setOnClickListener(null);
    eduNameView = null;
    // Same detach-then-drop step for the car label.
    carNameView.setOnClickListener(null);
    carNameView = null;
    // Same detach-then-drop step for the house label. After this, this object holds no views and
    // no fragment.
    houseNameView.setOnClickListener(null);
    houseNameView = null;
  }
}
