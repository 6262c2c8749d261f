/*
 * Runs the ID card step of registration. onCreate picks a layout, pings the presenter and fetches
 * the login state. showLoginResult reveals the page and fills the tip texts, bail mode, message
 * and alert from the response. Two PhotoInfo objects hold the front and back card paths.
 * openCardPhoto sets currentCardSide before it opens the picker, and the picker callback reads
 * that value to decide which slot to fill. The next button uploads both paths. showRegisterResult
 * then routes to the invitation or fee page by app mode, and the bail button routes by mode and
 * bailMode.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.contract.LoginView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ImagePreviewLauncher;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ScrollFadeHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.modules.loginregist.bean.IdentityResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.loginregist.bean.TipsResponse;
import com.belnenix.yiban.widget.ObservableScrollView;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class RegTwoActivity extends BaseActivity implements LoginView{

    @BindView(R.id.tv_how_protect_privacy)
    TextView tvHowProtectPrivacy;
    @BindView(R.id.tv_protect_privacy)
    TextView tvProtectPrivacy;
    @BindView(R.id.piv_card1)
    ImageView pivCard1;
    @BindView(R.id.piv_card2)
    ImageView pivCard2;
    @BindView(R.id.piv_card1_example)
    ImageView pivCard1Example;
    @BindView(R.id.piv_card2_example)
    ImageView pivCard2Example;
    @BindView(R.id.tv_hand)
    TextView tvHand;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_bail)
    Button btnBail;
    @BindView(R.id.tv_what_identity_auth)
    TextView tvWhatIdentityAuth;
    @BindView(R.id.tv_identity_auth_explain)
    TextView tvIdentityAuthExplain;
    @BindView(R.id.iv_card_desc1)
    ImageView ivCardDesc1;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.iv_card_desc2)
    ImageView ivCardDesc2;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head_casual_user)
    ImageView ivHeadCasualUser;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rl_head)
    RelativeLayout rlHeadView;
    @BindView(R.id.sv_main)
    ObservableScrollView svMain;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Created in initRealView with photoCallback; null before that.
     */
    private PhotoPicker photoPicker = null;

    /**
     * 1 means front and 2 means back. openCardPhoto sets it just before it shows the picker. The
     * callback treats any value other than 1 as the back card.
     */
    private int currentCardSide;
    /**
     * Defaults to 1, which makes the bail button open the bail page. showLoginResult overwrites it
     * when the response carries a tips list.
     */
    private int bailMode = 1;

    /**
     * Both slots are created in initRealView. An empty path means no photo has been chosen for
     * that side.
     */
    private PhotoInfo frontCardPhoto;
    private PhotoInfo backCardPhoto;

    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first picked photo is used. A null or empty result list changes nothing,
            // and onFailure ignores errors.
            if (resultList != null && resultList.size() > 0) {
                if (currentCardSide == 1) {
                    ProfileBinder.setPhotoPreview(frontCardPhoto, null, resultList.get(0).getPhotoPath(), pivCard1, ivDelete1, ivCardDesc1);
                } else {
                    ProfileBinder.setPhotoPreview(backCardPhoto, null, resultList.get(0).getPhotoPath(), pivCard2, ivDelete2, ivCardDesc2);
                }
            }
        }

        @Override
        public void onFailure(int reqeustCode, String errorMsg) {

        }
    };

    @Override
    public MvpView getViewPresenter() {
        return getView();
    }

    @Override
    public BaseModel getViewModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.isAppType4()) {
            setContentLayout(R.layout.activity_four_regist_second, false);
        } else {
            StatusBarUtil.setTransparentStatusBar(this);
            setContentLayout(R.layout.activity_regist_second, false);
        }
        ((ActionPresenter) getPresenter()).sendPing();
        ((ActionPresenter) getPresenter()).fetchLoginState(false);
    }

    @Override
    protected void onDestroy() {
        // The callback is dropped before the base teardown, so a late picker result cannot reach
        // this activity's views.
        photoCallback = null;
        super.onDestroy();
    }

    public ActionPresenter<LoginView> createPresenter() {
        return new ActionPresenter<>();
    }


    @Override
    protected void initRealView(View view) {
        // The click handlers and the picker callback rely on these objects existing, and they are
        // created only once the real view is shown.
        frontCardPhoto = new PhotoInfo();
        backCardPhoto = new PhotoInfo();
        photoPicker = new PhotoPicker(photoCallback, this);
        tvTitle.setText(R.string.iden_auth);

        // In mode one the bail button is hidden unless upgrades are blocked.
        if (AppConfig.isModeOne() && !AppConfig.isUpgradeBlocked()) {
            btnBail.setVisibility(View.GONE);
        }
        if (AppConfig.isAppType4()) {
            ImageLoaderHelper.displayWithPlaceholder(ivBanner, "", ViewUtils.dp2px(context, 8.0F), new int[]{R.mipmap.bg_four_register_second});
            pivCard1.setImageResource(R.mipmap.ic_four_regist_second);
            pivCard2.setImageResource(R.mipmap.ic_four_regist_second);
            ShapeBackgrounds.setSolidBackground(pivCard1Example, context.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(context, 8.0F));
            ImageLoaderHelper.displayWithPlaceholder(pivCard1Example, "", ViewUtils.dp2px(context, 8.0F), new int[]{R.mipmap.ic_four_hand_front});
            ShapeBackgrounds.setSolidBackground(pivCard2Example, context.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(context, 8.0F));
            ImageLoaderHelper.displayWithPlaceholder(pivCard2Example, "", ViewUtils.dp2px(context, 8.0F), new int[]{R.mipmap.ic_four_front});
            ShapeBackgrounds.setHorizontalGradient(btnNext, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)}, ViewUtils.dp2px(context, 23.0F));
            ShapeBackgrounds.setStrokeSolidBackground((View) btnBail, ViewUtils.dp2pxStroke(context, 1.0F), context.getResources().getColor(R.color.c_ffb400), Color.TRANSPARENT, (float) ViewUtils.dp2px(context, 23.0F));
        }
        ScrollFadeHelper.bindScrollFade(svMain, rlHeadView, tvTitle);
        // Logout is offered only to users who are not enter users.
        if (UserPrefs.isEnterUser()) {
            tvLogout.setVisibility(View.GONE);
        } else {
            tvLogout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_bail, R.id.btn_next, R.id.iv_back, R.id.iv_delete1, R.id.iv_delete2, R.id.iv_head_casual_user,
            R.id.piv_card1, R.id.piv_card2, R.id.tv_hand, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both paths are sent as they stand, with type 1. A missing side is sent as an empty
            // path or whatever the slot holds.
            case R.id.btn_next:
                ((ActionPresenter) getPresenter()).uploadIdCard(
                        frontCardPhoto.getPhotoPath(),
                        backCardPhoto.getPhotoPath(),
                        view,
                        1);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_bail: {
                // In mode two, or when upgrades are blocked, the invitation page opens. Otherwise
                // bailMode 1 opens the bail page and any other value opens the fee page.
                if (AppConfig.isModeTwo() || AppConfig.isUpgradeBlocked()) {
                    ActivityNavigator.openInvitation(context);
                } else {
                    if (bailMode == 1) {
                        ActivityNavigator.openRegBail(context);
                    } else {
                        ActivityNavigator.openRegThree(context);
                    }
                }
                break;
            }
            case R.id.iv_head_casual_user: {
                ActivityNavigator.openInvitationWithFlag(context, true);
                break;
            }
            case R.id.piv_card1: {
                openCardPhoto(frontCardPhoto);
                break;
            }
            case R.id.piv_card2: {
                openCardPhoto(backCardPhoto);
                break;
            }
            case R.id.iv_delete1: {
                resetCardPhoto(frontCardPhoto, pivCard1, ivDelete1, ivCardDesc1);
                break;
            }
            case R.id.iv_delete2: {
                resetCardPhoto(backCardPhoto, pivCard2, ivDelete2, ivCardDesc2);
                break;
            }
            case R.id.tv_hand: {
                // Shows the hand-held card example; the iv_cancel view in that layout is passed as
                // the dialog's dismiss control.
                DialogUtils.showDialogWithViews(this,
                        R.layout.dialog_hand_card,
                        null,
                        new int[]{R.id.iv_cancel});
                break;
            }
            case R.id.tv_logout:
                DialogUtils.showConfirmDialogResIds(context,
                        R.string.alert,
                        R.string.sign_out_tip,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.openGuideAfterLogout(context);
                            }
                        });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The cancel listener is empty, so cancelling just closes the dialog. On confirm, the
        // session is cleared only when the cached global settings set the unofficial-entry limit
        // to 1 and the user is an enter user; otherwise the page finishes.
        DialogUtils2.showConfirmDialog(context, R.string.alert, R.string.regist_two_alert, R.string.regist_one_dialog_cancel, R.string.regist_one_dialog_ok,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SettingsResponse.SettingsData data = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
                        if (data != null && data.getUserEnterAppUnofficialLimit() == 1 && UserPrefs.isEnterUser()) {
                            ((ActionPresenter) getPresenter()).clearLoginSession();
                        } else {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void showPasswordResult(IdentityResponse result) {
        // Fills both slots from the server image URLs with a null local path. The result and its
        // data are not null-checked here.
        ProfileBinder.setPhotoPreview(frontCardPhoto, result.getData().getFrontImage(), null, pivCard1, ivDelete1, ivCardDesc1);
        ProfileBinder.setPhotoPreview(backCardPhoto, result.getData().getBackImage(), null, pivCard2, ivDelete2, ivCardDesc2);
    }

    @Override
    public void showRegisterResult(PaymentConfigResponse result) {
        // The response is not read. Modes one and two both go to the invitation page, and any
        // other mode goes to the fee page.
        if (AppConfig.isModeOne()) {
            ActivityNavigator.openInvitation(context);
        } else if (AppConfig.isModeTwo()) {
            ActivityNavigator.openInvitation(context);
        } else {
            ActivityNavigator.openRegThree(context);
        }
    }

    @Override
    public void showLoginResult(TipsResponse result) {
        // The real view is shown before the null checks, so even an empty response reveals the
        // page with its layout texts.
        showRealView();
        if (result == null || result.getData() == null) {
            return;
        }

        TipsResponse.TipsData tipsData = result.getData();
        if (result.getData().getTips() != null) {
            // Tip 0 fills the identity auth title and text, and tip 1 fills the privacy ones. An
            // empty title or content keeps the layout text, and a list with one entry leaves the
            // privacy texts alone.
            if (tipsData.getTips().size() > 0 && tipsData.getTips().get(0) != null) {
                if (!TextUtils.isEmpty(tipsData.getTips().get(0).getTitle())) {
                    tvWhatIdentityAuth.setText(tipsData.getTips().get(0).getTitle());
                }
                if (!TextUtils.isEmpty(tipsData.getTips().get(0).getContent())) {
                    tvIdentityAuthExplain.setText(tipsData.getTips().get(0).getContent());
                }
            }
            if (tipsData.getTips().size() > 1 && tipsData.getTips().get(1) != null) {
                if (!TextUtils.isEmpty(tipsData.getTips().get(1).getTitle())) {
                    tvHowProtectPrivacy.setText(tipsData.getTips().get(1).getTitle());
                }
                if (!TextUtils.isEmpty(tipsData.getTips().get(1).getContent())) {
                    tvProtectPrivacy.setText(tipsData.getTips().get(1).getContent());
                }
            }

            // Updated only when the tips list is non-null. Otherwise the previous value, 1 by
            // default, stays.
            bailMode = tipsData.getBailMode();
        }
        ivHeadCasualUser.setVisibility(tipsData.isShowCasualUser() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(tipsData.getMessage())) {
            tvMessage.setText(tipsData.getMessage());
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        // A non-empty alert tip is shown once per response in a dialog with a single acknowledge
        // button.
        if (!TextUtils.isEmpty(tipsData.getAlertTip())) {
            DialogUtils.showCancelDialogStringRes(context,
                    R.string.tip,
                    tipsData.getAlertTip(),
                    R.string.ok_know);
        }
    }

    // previews an existing card photo, otherwise opens the picker for that card side
    private void openCardPhoto(PhotoInfo photo) {
        if (photo == null) {
            return;
        }

        // A slot that already has a path is previewed rather than replaced. To pick again, it must
        // first be cleared through the delete icon.
        if (!TextUtils.isEmpty(photo.getPhotoPath())) {
            ImagePreviewLauncher.previewImage(this, photo, false);
        } else {
            // Compared by identity, so only the two field instances open the picker; the back side
            // passes true to the picker dialog.
            if (photo == frontCardPhoto) {
                currentCardSide = 1;
                DialogUtils2.showPhotoPicker(context, photoPicker, false);
            } else if (photo == backCardPhoto) {
                currentCardSide = 2;
                DialogUtils2.showPhotoPicker(context, photoPicker, true);
            }
        }
    }

    /**
     * Restores the type-specific placeholder and sets the path to "". The next tap then opens the
     * picker again, and the upload sends an empty path for this side.
     */
    private void resetCardPhoto(PhotoInfo photo, ImageView photoView, ImageView deleteView, ImageView descView) {
        if (AppConfig.isAppType4()) {
            photoView.setImageResource(R.mipmap.ic_four_regist_second);
        } else {
            ImageLoader2.loadResource(photoView, R.mipmap.ic_id_add);
        }
        photo.setPhotoPath("");
        deleteView.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 102 with RESULT_OK takes the path from the IDCardFront extra and puts it
            // into the back card slot. It creates that slot first if it is missing and refreshes
            // the back preview.
            case 102:
                if (resultCode == RESULT_OK) {
                    String path = data.getStringExtra("IDCardFront");
                    if (!TextUtils.isEmpty(path)) {
                        if (backCardPhoto == null) {
                            backCardPhoto = new PhotoInfo();
                        }
                        backCardPhoto.setPhotoPath(path);
                        ProfileBinder.setPhotoPreview(backCardPhoto, null, path, pivCard2, ivDelete2, ivCardDesc2);
                    }
                }
                break;
        }
    }

    public LoginView getView() {
        // The activity serves as its own LoginView for the presenter.
        return this;
    }
}
