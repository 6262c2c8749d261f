/*
 * Me page for product types 1 and 5, and the base class of the type 2 page. onCreate sets the
 * content layout named by getLayoutId. loadData and onRetry both ask the presenter to load the
 * user, and the presenter hands the result back through showUserInfo, which stores it and fills
 * the header. onContentViewCreated wires the back, settings, edit and account buttons. Subclasses
 * swap the layout by overriding getLayoutId, which is why the views found only in one layout are
 * null-checked.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.me.presenter.UserInfoPresenter2;
import com.belnenix.yiban.modules.me.view.LogoutView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.DrawableRightCenterTextView;
import com.belnenix.yiban.widget.ExceptedTextView;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 我的（产品类型1/5，类型2见FormalTwoMeFragment）：我的资料、设置与账户入口
 */
public class FormalOneMeFragment extends BaseMvpFragment implements LogoutView {

    /**
     * These view fields are not assigned in the code shown. They are used only after the content
     * view exists, and tvUid and dctvEdit can be null for layouts that lack them.
     */
    ImageView ivHead, ivVip2, ivRedMe, ivHead2, ivVideoHead, ivVideoNoHead, ivProfession, ivEducation, ivCar, ivHouse,
            ivProfessionNow, ivEducationNow, ivCarNow, ivHouseNow, ivBack, ivMeInfoRed, ivRedInvitePhoto;
    Button btnNoAuthentication, btnOpenYs;
    TextView tvInfo, tvName, tvCheckScore, tvCheckScoreContent, tvMyAccount, tvAccountException, tvLoginState,
            tvContactShe, tvWechatAlert, tvVideo, tvNoVideo, tvNumMoodDynamic, tvMoodDynamicAdd, tvMoodDynamic, tvShield,
            tvShield1, tvTemId, tvCardName, tvCardNo, tvCardTime, tvProfession, tvProfessionState, tvInviteProAuth,
            tvEducation, tvEducationState, tvInviteEduAuth, tvCar, tvCarState, tvInviteCarAuth, tvHouse, tvHouseState,
            tvInviteHouseAuth, tvAuOne, tvAuTwo, tvAuThree, tvAuFour, tvDataInfo, tvUid, tvDataInfoMore, tvTabAge,
            tvTabHeight, tvTabEducation, tvTabIncome, tvTabCity, tvTabExpect, tvStandard, tvDataStandardMore,
            tvStandardTabAge, tvStandardTabMarry, tvStandardTabEducation, tvStandardTabIncome, tvStandardTabHeight,
            tvStandardTabCity, tvStandard1, tvReceGift, tvReceGiftCount, tvNoGift, tvTitleName, tvOpenYsTip, tvSendNote,
            tvFreeGoldVip, tvPhoto, tvInvitePhoto;
    ExceptedTextView etvDesc;
    LinearLayout llCheckScore, llStatusInvitation, llOther, llTriangle, llAuInfo, llDataInfo, llDataStandard, llReceGift,
            llReceivedGift, llInfoMain;
    RelativeLayout flWechat, rlMoodDynamic, rlDefaultMood, rlProfession, rlHeadTitle, rlID, rlEducation, rlCar, rlHouse,
            formalRlJobRz;
    FrameLayout flVideo, flNoVideo, flBottom, flMainInfo;
    NoScrollGridView nsgvPhotos;
    TableLayout tlInfo, tlStandard;
    RecyclerView rvGiftDatas;
    ObservableScrollView osvMain;
    ConstraintLayout clMainInfo, clYs;
    DrawableCenterTextView dctvSetting;
    DrawableRightCenterTextView dctvEdit;
    View v1, vLine, noteDivider;

    /**
     * Set through setShowBack and read once when the content view is created.
     */
    private boolean showBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is a virtual call here, so a subclass's override picks the layout inflated
        // for it. false is passed for the title flag.
        setContentLayoutWithTitle(getLayoutId(), false);
    }

    /**
     * Overridden by FormalTwoMeFragment to return its own layout. The rest of the setup is shared.
     */
    protected int getLayoutId() {
        return R.layout.fragment_formal_one_me;
    }

    @Override
    public BaseModel createPresenter() {
        // The presenter must be a UserInfoPresenter2, because attachPresenter casts to it.
        return new UserInfoPresenter2();
    }

    @Override
    public MvpView createView() {
        return this;
    }

    /**
     * Must be called before the content view is created. Later calls do not change the back
     * button.
     */
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    @Override
    protected void loadData() {
        // The first load and a retry after an error both run the same request, keyed by the user
        // id string from UserPrefs.
        attachPresenter();
    }

    @Override
    protected void onRetry() {
        attachPresenter();
    }

    @Override
    public void attachPresenter() {
        ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // The back button is hidden unless showBack was set. When it is shown, pressing it
        // finishes the hosting activity.
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        dctvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings, edit and my account each just open a page through ActivityNavigator,
                // with no data passed.
                ActivityNavigator.openSettings(context);
            }
        });
        // 类型2的页面没有编辑入口与UID
        if (dctvEdit != null) {
            dctvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openBaseInfoEdit(context);
                }
            });
        }
        tvMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMyAccount(context);
            }
        });
    }

    @Override
    public void showUserInfo(UserProfile profile) {
        // The profile is saved before any view is touched, so the stored user is updated even if
        // some fields are missing.
        UserPrefs.saveUser(profile);
        // The avatar is skipped when headImg is null, and the name and summary are skipped when
        // resume is null, so a partial profile leaves those views as they were.
        if (profile.getHeadImg() != null) {
            ImageLoaderHelper.displayImage2(ivHead, profile.getHeadImg().getUrl());
        }
        if (profile.getResume() != null) {
            tvName.setText(profile.getResume().getNickName());
            ProfileBinder.setProfileSummary(context, profile.getResume(), tvInfo);
        }
        // Only the type 1 layout has a UID view. In the type 2 layout it is null, so the uid is
        // not shown there.
        if (tvUid != null) {
            tvUid.setText(profile.getUid());
        }
    }
}
