/*
 * Attaches FormalFourMeFragment's view fields to views found by id under a root view, and later
 * detaches them. The constructor resolves every id with Utils.findRequiredViewAsType and writes
 * the result straight into the fragment's fields. unbind() sets each of those fields back to null.
 * The stored target doubles as the bound/unbound flag. The expected order is one construction
 * after the fragment's layout exists, then at most one unbind() call; a second call throws. After
 * unbind(), the fragment's view fields must not be read without null checks.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.MyDivider;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.contransLayout.SettingItemConstrainLayout;

/**
 * Callers hold this object through the Unbinder interface, so releasing the views needs no
 * knowledge of the fragment's field list.
 */
public class FormalFourMeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding writes; null once unbind() has run, which is how a
   * repeated unbind() is detected.
   */
  private FormalFourMeFragment target;

  /**
   * Must run on the UI thread with a source whose hierarchy contains every id below. A missing id,
   * or a view of the wrong class, throws IllegalStateException and stops the constructor at that
   * lookup.
   */
  @UiThread
  public FormalFourMeFragment_ViewBinding(FormalFourMeFragment target, View source) {
    // Set before any lookup, so if a later lookup throws, the fields bound before it remain
    // assigned on the fragment.
    this.target = target;

    // The quoted "field '...'" text only labels the failing field in the exception message; the
    // lookup itself uses only the R.id value and the class.
    target.ivMeHead = Utils.findRequiredViewAsType(source, R.id.iv_me_head, "field 'ivMeHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMerryTime = Utils.findRequiredViewAsType(source, R.id.tv_merry_time, "field 'tvMerryTime'", TextView.class);
    target.ivMeInfoSettingRed = Utils.findRequiredViewAsType(source, R.id.iv_me_info_setting_red, "field 'ivMeInfoSettingRed'", ImageView.class);
    target.ivMeInfoSetting = Utils.findRequiredViewAsType(source, R.id.iv_me_info_setting, "field 'ivMeInfoSetting'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivAuthCard = Utils.findRequiredViewAsType(source, R.id.iv_auth_card, "field 'ivAuthCard'", ImageView.class);
    target.tvAuthCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_card_status, "field 'tvAuthCardStatus'", TextView.class);
    // The auth rows each bind an icon, a status TextView and a ConstraintLayout container. The edu
    // status field keeps the spelling tvAuthEudStatus and its id tv_auth_eud_status, so a rename
    // must change both the fragment field and the layout id together.
    target.clAuthCard = Utils.findRequiredViewAsType(source, R.id.cl_auth_card, "field 'clAuthCard'", ConstraintLayout.class);
    target.ivAuthEdu = Utils.findRequiredViewAsType(source, R.id.iv_auth_edu, "field 'ivAuthEdu'", ImageView.class);
    target.tvAuthEudStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_eud_status, "field 'tvAuthEudStatus'", TextView.class);
    target.clAuthEdu = Utils.findRequiredViewAsType(source, R.id.cl_auth_edu, "field 'clAuthEdu'", ConstraintLayout.class);
    target.ivAuthJob = Utils.findRequiredViewAsType(source, R.id.iv_auth_job, "field 'ivAuthJob'", ImageView.class);
    target.tvAuthJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_job_status, "field 'tvAuthJobStatus'", TextView.class);
    target.clAuthJob = Utils.findRequiredViewAsType(source, R.id.cl_auth_job, "field 'clAuthJob'", ConstraintLayout.class);
    target.ivAuthCar = Utils.findRequiredViewAsType(source, R.id.iv_auth_car, "field 'ivAuthCar'", ImageView.class);
    target.tvAuthCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_car_status, "field 'tvAuthCarStatus'", TextView.class);
    target.clAuthCar = Utils.findRequiredViewAsType(source, R.id.cl_auth_car, "field 'clAuthCar'", ConstraintLayout.class);
    target.ivAuthHouse = Utils.findRequiredViewAsType(source, R.id.iv_auth_house, "field 'ivAuthHouse'", ImageView.class);
    target.tvAuthHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_house_status, "field 'tvAuthHouseStatus'", TextView.class);
    target.clAuthHouse = Utils.findRequiredViewAsType(source, R.id.cl_auth_house, "field 'clAuthHouse'", ConstraintLayout.class);
    target.ivAuthVideo = Utils.findRequiredViewAsType(source, R.id.iv_auth_video, "field 'ivAuthVideo'", ImageView.class);
    target.tvAuthVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_video_status, "field 'tvAuthVideoStatus'", TextView.class);
    target.clAuthVideo = Utils.findRequiredViewAsType(source, R.id.cl_auth_video, "field 'clAuthVideo'", ConstraintLayout.class);
    // These lookups cast to SettingItemConstrainLayout, so the layout must declare that class or a
    // subclass at these ids, otherwise the cast check throws.
    target.sclMyAccount = Utils.findRequiredViewAsType(source, R.id.scl_my_account, "field 'sclMyAccount'", SettingItemConstrainLayout.class);
    target.sclWxAccount = Utils.findRequiredViewAsType(source, R.id.scl_wx_account, "field 'sclWxAccount'", SettingItemConstrainLayout.class);
    target.sclInfoDetail = Utils.findRequiredViewAsType(source, R.id.scl_info_detail, "field 'sclInfoDetail'", SettingItemConstrainLayout.class);
    target.sclMyStandard = Utils.findRequiredViewAsType(source, R.id.scl_my_standard, "field 'sclMyStandard'", SettingItemConstrainLayout.class);
    target.sclMyGift = Utils.findRequiredViewAsType(source, R.id.scl_my_gift, "field 'sclMyGift'", SettingItemConstrainLayout.class);
    target.sclMySetting = Utils.findRequiredViewAsType(source, R.id.scl_my_setting, "field 'sclMySetting'", SettingItemConstrainLayout.class);
    target.tvMoodFlag = Utils.findRequiredViewAsType(source, R.id.tv_mood_flag, "field 'tvMoodFlag'", TextView.class);
    // Typed as RecyclerView here; the fragment's field must have this type or a supertype for the
    // assignment to compile.
    target.rvFormalMoodDatas = Utils.findRequiredViewAsType(source, R.id.rv_formal_mood_datas, "field 'rvFormalMoodDatas'", RecyclerView.class);
    target.tvMoodMsg = Utils.findRequiredViewAsType(source, R.id.tv_mood_msg, "field 'tvMoodMsg'", TextView.class);
    target.ivMoodRight = Utils.findRequiredViewAsType(source, R.id.iv_mood_right, "field 'ivMoodRight'", ImageView.class);
    target.clInfoMood = Utils.findRequiredViewAsType(source, R.id.cl_info_mood, "field 'clInfoMood'", ConstraintLayout.class);
    // Bound as NoScrollGridView, so the layout at nsgv_formal_photos must use that widget rather
    // than a plain GridView.
    target.nsgvFormalPhotos = Utils.findRequiredViewAsType(source, R.id.nsgv_formal_photos, "field 'nsgvFormalPhotos'", NoScrollGridView.class);
    target.tvInfoErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_info_error_tip, "field 'tvInfoErrorTip'", TextView.class);
    // Each auth row's name TextView is bound here. Rows other than video also bind a MyDivider:
    // lineCard, line1, lineJob, line2, lineHouse. The video row has no divider lookup.
    target.tvAuthCardName = Utils.findRequiredViewAsType(source, R.id.tv_auth_card_name, "field 'tvAuthCardName'", TextView.class);
    // MyDivider is a custom view type, so a plain View at line_card in the layout would fail the
    // class check.
    target.lineCard = Utils.findRequiredViewAsType(source, R.id.line_card, "field 'lineCard'", MyDivider.class);
    target.tvAuthEduName = Utils.findRequiredViewAsType(source, R.id.tv_auth_edu_name, "field 'tvAuthEduName'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", MyDivider.class);
    target.tvAuthJobName = Utils.findRequiredViewAsType(source, R.id.tv_auth_job_name, "field 'tvAuthJobName'", TextView.class);
    target.lineJob = Utils.findRequiredViewAsType(source, R.id.line_job, "field 'lineJob'", MyDivider.class);
    target.tvAuthCarName = Utils.findRequiredViewAsType(source, R.id.tv_auth_car_name, "field 'tvAuthCarName'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", MyDivider.class);
    target.tvAuthHouseName = Utils.findRequiredViewAsType(source, R.id.tv_auth_house_name, "field 'tvAuthHouseName'", TextView.class);
    target.lineHouse = Utils.findRequiredViewAsType(source, R.id.line_house, "field 'lineHouse'", MyDivider.class);
    target.tvAuthVideoName = Utils.findRequiredViewAsType(source, R.id.tv_auth_video_name, "field 'tvAuthVideoName'", TextView.class);
    target.tvPhotoFlag = Utils.findRequiredViewAsType(source, R.id.tv_photo_flag, "field 'tvPhotoFlag'", TextView.class);
    target.formalRlJobRz = Utils.findRequiredViewAsType(source, R.id.formal_rl_job_rz, "field 'formalRlJobRz'", RelativeLayout.class);
    // slMain is resolved as ObservableScrollView. A layout using an ordinary ScrollView at sl_main
    // fails here, not later where the fragment uses it.
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", ObservableScrollView.class);
    target.ivFourMeBack = Utils.findRequiredViewAsType(source, R.id.iv_four_me_back, "field 'ivFourMeBack'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_check_score, "field 'tvCheckScore'", TextView.class);
    target.tvCheckScoreContent = Utils.findRequiredViewAsType(source, R.id.tv_check_score_content, "field 'tvCheckScoreContent'", TextView.class);
    // The only LinearLayout lookup in this class. Changing the container type in the layout
    // requires changing this class argument and the fragment field's type to match.
    target.llCheckScore = Utils.findRequiredViewAsType(source, R.id.ll_check_score, "field 'llCheckScore'", LinearLayout.class);
    target.tvInvitePhoto = Utils.findRequiredViewAsType(source, R.id.tv_invite_photo, "field 'tvInvitePhoto'", TextView.class);
    // The last lookup. Any field added to this constructor needs a matching null assignment in
    // unbind(), or the fragment keeps that view after unbinding.
    target.ivRedInvitePhoto = Utils.findRequiredViewAsType(source, R.id.iv_red_invite_photo, "field 'ivRedInvitePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once, so the null check and every field write below use the same reference
    // even though this.target is cleared immediately after.
    FormalFourMeFragment target = this.target;
    // A second unbind() finds target null and throws, so double release shows up as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so this binding drops its reference to the fragment even
    // though the local copy is still used below.
    this.target = null;

    // Setting each field to null drops the fragment's references to the views found in the
    // constructor, so the fragment no longer holds that view hierarchy. Code in the fragment that
    // runs after this must handle these fields being null.
    target.ivMeHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvMerryTime = null;
    target.ivMeInfoSettingRed = null;
    target.ivMeInfoSetting = null;
    target.tvDesc = null;
    target.ivAuthCard = null;
    target.tvAuthCardStatus = null;
    target.clAuthCard = null;
    target.ivAuthEdu = null;
    target.tvAuthEudStatus = null;
    target.clAuthEdu = null;
    target.ivAuthJob = null;
    target.tvAuthJobStatus = null;
    target.clAuthJob = null;
    target.ivAuthCar = null;
    target.tvAuthCarStatus = null;
    target.clAuthCar = null;
    target.ivAuthHouse = null;
    target.tvAuthHouseStatus = null;
    target.clAuthHouse = null;
    target.ivAuthVideo = null;
    target.tvAuthVideoStatus = null;
    target.clAuthVideo = null;
    target.sclMyAccount = null;
    target.sclWxAccount = null;
    target.sclInfoDetail = null;
    target.sclMyStandard = null;
    target.sclMyGift = null;
    target.sclMySetting = null;
    target.tvMoodFlag = null;
    target.rvFormalMoodDatas = null;
    target.tvMoodMsg = null;
    target.ivMoodRight = null;
    target.clInfoMood = null;
    target.nsgvFormalPhotos = null;
    target.tvInfoErrorTip = null;
    target.tvAuthCardName = null;
    target.lineCard = null;
    target.tvAuthEduName = null;
    target.line1 = null;
    target.tvAuthJobName = null;
    target.lineJob = null;
    target.tvAuthCarName = null;
    target.line2 = null;
    target.tvAuthHouseName = null;
    target.lineHouse = null;
    target.tvAuthVideoName = null;
    target.tvPhotoFlag = null;
    target.formalRlJobRz = null;
    target.slMain = null;
    target.ivFourMeBack = null;
    target.tv1 = null;
    target.tvCheckScore = null;
    target.tvCheckScoreContent = null;
    target.llCheckScore = null;
    target.tvInvitePhoto = null;
    // The last field cleared; this list must stay in step with the constructor's lookups.
    target.ivRedInvitePhoto = null;
  }
}
