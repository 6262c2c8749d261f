/*
 * Identity-card authentication screen with two photo slots, slot 1 for the hand-held card and slot
 * 2 for the card front. On creation the presenter loads saved data into showAuthInfo, which resets
 * both slots, shows server images and status marks, and then asks for the explanation texts shown
 * by showAuthExplain. Photos enter the slots from the server, from the gallery picker through
 * photoCallback, or from a capture screen through onActivityResult. selectIndex records which slot
 * the picker is filling. A submit whose paths both equal the loaded URLs is refused.
 */
package com.belnenix.yiban.modules.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import yiban.yiban1314.com.lib.util.ActivityStack;
import com.belnenix.yiban.R;
import com.belnenix.yiban.event.auth.bean.AuthRefreshEvent;
import com.belnenix.yiban.modules.loginregist.bean.IdentityResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.TipsResponse;
import com.belnenix.yiban.modules.me.bean.IdentityState;
import com.belnenix.yiban.mvp.presenter.IdCardAuthPresenter;
import com.belnenix.yiban.mvp.view.IdCardAuthView;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.utils.IdCardImageUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImagePreviewLauncher;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.AppConfig;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BasePresenter;
import yiban.yiban1314.com.lib.base.BaseView;
import yiban.yiban1314.com.lib.utils.ActivityStackUtils;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.utils.OnClickCallback;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class CardAuthenticationActivity extends BaseActivity implements IdCardAuthView {
    /**
     * 1 means the hand-held slot and 2 the front slot. It is set in selectCardPhoto before the
     * picker opens, and any value other than 1 routes the result to the front slot.
     */
    private int selectIndex;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_sesame_auth_enter)
    Button btn_sesame_auth_enter;
    /**
     * Both slots stay null until showAuthInfo creates them, and selectCardPhoto ignores a null
     * slot.
     */
    private PhotoInfo handCardPhoto;
    private PhotoInfo frontCardPhoto;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_card_desc1)
    ImageView ivCardDesc1;
    @BindView(R.id.iv_card_desc2)
    ImageView ivCardDesc2;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.iv_nopass1)
    ImageView ivNopass1;
    @BindView(R.id.iv_nopass2)
    ImageView ivNopass2;
    @BindView(R.id.piv_card1)
    ImageView pivCard1;
    @BindView(R.id.piv_card1_example)
    ImageView pivCard1Example;
    @BindView(R.id.piv_card2)
    ImageView pivCard2;
    @BindView(R.id.piv_card2_example)
    ImageView pivCard2Example;
    @BindView(R.id.tv_how_protect_privacy)
    TextView tvHowProtectPrivacy;
    @BindView(R.id.tv_identity_auth_explain)
    TextView tvIdentityAuthExplain;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_protect_privacy)
    TextView tvProtectPrivacy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_what_identity_auth)
    TextView tvWhatIdentityAuth;
    private PhotoPicker photoSelector = null;
    /**
     * URLs from the last load. They stay at the empty string unless the server returns a non-empty
     * URL, and they are compared with the slot paths to detect an unchanged submit.
     */
    private String originalHandCardUrl = "";
    private String originalFrontCardUrl = "";
    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> resultList) {
            // Only the first picked photo is used. It is passed as a local path with no URL, into
            // the slot chosen by selectIndex.
            if (resultList != null && resultList.size() > 0) {
                if (selectIndex == 1) {
                    IdCardImageUtils.showCardImage(handCardPhoto, null, resultList.get(0).getPhotoPath(),
                            pivCard1, ivDelete1, ivCardDesc1);
                } else {
                    IdCardImageUtils.showCardImage(frontCardPhoto, null, resultList.get(0).getPhotoPath(),
                            pivCard2, ivDelete2, ivCardDesc2);
                }
            }
        }

        @Override
        public void onFailure(int requestCode, String errorMsg) {}
    };

    @Override
    public BaseView provideView() {
        return createView();
    }

    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The four theme uses a layout without a title bar, and initRealView then styles that
        // layout's banner, back button and title.
        if (AppConfig.isFourTheme()) {
            setContentWithoutTitle(R.layout.activity_card_auth_four, false);
        } else {
            setContentWithTitle(R.layout.activity_card_authentication, R.string.card_authentication);
        }
        // The picker is built here, after the layout, and later handed to the select dialog.
        photoSelector = new PhotoPicker(photoCallback, this);
        ((IdCardAuthPresenter) getPresenter()).loadAuthInfo(true);
    }

    @Override
    protected void onRetry() {
        // A retry repeats the same load as onCreate.
        super.onRetry();
        ((IdCardAuthPresenter) getPresenter()).loadAuthInfo(true);
    }

    public IdCardAuthPresenter<IdCardAuthView> createPresenter() {
        return new IdCardAuthPresenter<>();
    }

    @Override
    protected void initRealView(View view) {
        // The four-theme styling uses rounded images with an 8dp radius, a gradient submit button
        // and an outlined sesame button, both with 23dp corners.
        boolean fourTheme = AppConfig.isFourTheme();
        if (fourTheme) {
            tvTitle.setText(R.string.card_authentication);
            ImageLoaderHelper.loadRound(ivBanner, "", ViewUtils.dp2px(context, 8.0F),
                    new int[]{R.mipmap.bg_four_register_second});
            pivCard1.setImageResource(R.mipmap.ic_four_regist_second);
            pivCard2.setImageResource(R.mipmap.ic_four_regist_second);
            ShapeBackgrounds.setSolid(pivCard1Example, context.getResources().getColor(R.color.c_f6),
                    ViewUtils.dp2px(context, 8.0F));
            ImageLoaderHelper.loadRound(pivCard1Example, "", ViewUtils.dp2px(context, 8.0F),
                    new int[]{R.mipmap.ic_four_hand_front});
            ShapeBackgrounds.setSolid(pivCard2Example, context.getResources().getColor(R.color.c_f6),
                    ViewUtils.dp2px(context, 8.0F));
            ImageLoaderHelper.loadRound(pivCard2Example, "", ViewUtils.dp2px(context, 8.0F),
                    new int[]{R.mipmap.ic_four_front});
            ShapeBackgrounds.setGradient(btnNext,
                    new int[]{context.getResources().getColor(R.color.c_fdd619),
                            context.getResources().getColor(R.color.c_fdb719)},
                    ViewUtils.dp2px(context, 23.0F));
            ShapeBackgrounds.setStroke(btn_sesame_auth_enter, ViewUtils.dp2pxRound(context, 1.0F),
                    context.getResources().getColor(R.color.c_ffb400), 0,
                    (float) ViewUtils.dp2px(context, 23.0F));
        }
        // The "isHide" extra hides the sesame entry (8 is GONE); without it the entry is shown.
        // showAuthExplain can only hide it further, never show it again.
        btn_sesame_auth_enter.setVisibility(getIntent().getBooleanExtra("isHide", false) ? 8 : 0);
    }

    @Override
    public void showAuthInfo(IdentityResponse info) {
        hideLoadingDialog();
        ((IdCardAuthPresenter) getPresenter()).loadAuthExplain(true);
        // New slot objects on every load drop any photos picked before a reload.
        handCardPhoto = new PhotoInfo();
        frontCardPhoto = new PhotoInfo();
        // Only non-empty URLs replace the stored originals, so an empty URL keeps the earlier
        // value, which starts as "".
        if (!TextUtils.isEmpty(info.getData().getHandCardUrl())) {
            originalHandCardUrl = info.getData().getHandCardUrl();
        }
        if (!TextUtils.isEmpty(info.getData().getFrontCardUrl())) {
            originalFrontCardUrl = info.getData().getFrontCardUrl();
        }
        IdCardImageUtils.showCardImage(handCardPhoto, info.getData().getHandCardUrl(), null,
                pivCard1, ivDelete1, ivCardDesc1);
        IdCardImageUtils.showCardImage(frontCardPhoto, info.getData().getFrontCardUrl(), null,
                pivCard2, ivDelete2, ivCardDesc2);
        if (!TextUtils.isEmpty(info.getData().getMessage())) {
            tvMessage.setText(info.getData().getMessage());
            tvMessage.setVisibility(0);
        } else {
            tvMessage.setVisibility(8);
        }
        if (info.getData() != null && info.getData().getStatus() == 3) {
            // Status 3 turns the message red; any other status uses the main text color.
            tvMessage.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            tvMessage.setTextColor(context.getResources().getColor(R.color.text_main));
        }
        // Status 2 locks the form. Status 3 marks both photos as rejected, 4 only the hand-held
        // one and 5 only the front one. For example, status 4 shows ivNopass1 and leaves ivNopass2
        // as it was; other values change nothing.
        switch (info.getData().getStatus()) {
            case 2:
                // locks the photos and the submit button
                ivDelete1.setVisibility(4);
                // 4 is View.INVISIBLE, so the delete icons keep their layout space while hidden.
                ivDelete2.setVisibility(4);
                btnNext.setBackgroundResource(R.drawable.authentication_btn_bg);
                // The locked button shows the server message if there is one, otherwise a fixed
                // string, and the sesame entry and both photo views are disabled too.
                if (!TextUtils.isEmpty(info.getData().getMessage())) {
                    btnNext.setText(info.getData().getMessage());
                } else {
                    btnNext.setText(R.string.au_pass_update);
                }
                btn_sesame_auth_enter.setVisibility(8);
                btnNext.setTextColor(-7829368);
                btnNext.setEnabled(false);
                pivCard1.setEnabled(false);
                pivCard2.setEnabled(false);
                break;
            case 3:
                ivNopass1.setVisibility(0);
                ivNopass2.setVisibility(0);
                break;
            case 4:
                ivNopass1.setVisibility(0);
                break;
            case 5:
                ivNopass2.setVisibility(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSubmitSuccess(PaymentConfigResponse result) {
        // Two notifications go out, IdentityState(1) through BaseUtils and a refresh event on the
        // default EventBus. If SelectIdAuthActivity is still on the stack it is closed as well,
        // before this screen finishes.
        BaseUtils.post(new IdentityState(1));
        EventBus.getDefault().post(new AuthRefreshEvent(true));
        if (ActivityStackUtils.isActivityExist(SelectIdAuthActivity.class)) {
            ActivityStack.finishActivity(SelectIdAuthActivity.class);
        }
        finish();
    }

    @Override
    public void showAuthExplain(TipsResponse explain) {
        // The first tip item fills the "what is identity auth" title and text, and the second
        // fills the privacy title and text. A missing item or an empty field keeps the layout's
        // own text.
        if (explain != null && explain.getData() != null) {
            List<TipsResponse.TipsData.TipItem> list = explain.getData().getExplainList();
            if (list != null) {
                if (list.size() > 0 && explain.getData().getExplainList().get(0) != null) {
                    if (!TextUtils.isEmpty(explain.getData().getExplainList().get(0).getTitle())) {
                        tvWhatIdentityAuth.setText(explain.getData().getExplainList().get(0).getTitle());
                    }
                    if (!TextUtils.isEmpty(explain.getData().getExplainList().get(0).getContent())) {
                        tvIdentityAuthExplain.setText(explain.getData().getExplainList().get(0).getContent());
                    }
                }
                if (list.size() > 1 && explain.getData().getExplainList().get(1) != null) {
                    if (!TextUtils.isEmpty(explain.getData().getExplainList().get(1).getTitle())) {
                        tvHowProtectPrivacy.setText(explain.getData().getExplainList().get(1).getTitle());
                    }
                    if (!TextUtils.isEmpty(explain.getData().getExplainList().get(1).getContent())) {
                        tvProtectPrivacy.setText(explain.getData().getExplainList().get(1).getContent());
                    }
                }
            }
            // The sesame entry is checked only while visible, and isShowSesame being false sets it
            // to GONE.
            if (btn_sesame_auth_enter.getVisibility() == 0) {
                btn_sesame_auth_enter.setVisibility(!explain.getData().isShowSesame() ? 8 : 0);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtils.setOnClick(btn_sesame_auth_enter, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                ActivityNavigator.toSesameAuth(context);
            }
        });
        ClickUtils.setOnClick(btnNext, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                // both photos unchanged since loading
                if (handCardPhoto.getPhotoPath() != null && frontCardPhoto.getPhotoPath() != null
                        && originalHandCardUrl.equals(handCardPhoto.getPhotoPath())
                        && originalFrontCardUrl.equals(frontCardPhoto.getPhotoPath())) {
                    // For example, with originals "a" and "b" and slot paths "a" and "b", only
                    // this toast appears. Any changed or null path goes on to submit both paths
                    // with the button and the fixed value 2.
                    ToastUtils.show(R.string.no_modify_content);
                    return;
                }
                ((IdCardAuthPresenter) getPresenter())
                        .submitIdCard(handCardPhoto.getPhotoPath(), frontCardPhoto.getPhotoPath(), btnNext, 2);
            }
        });
        ClickUtils.setOnClick(ivBack, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                finish();
            }
        });
    }

    /**
     * Delete buttons empty their slot. Tapping a card previews its photo or opens the picker, and
     * tv_hand opens a dialog that closes from iv_cancel.
     */
    @OnClick({R.id.piv_card1, R.id.piv_card2, R.id.iv_delete1, R.id.iv_delete2, R.id.tv_hand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete1:
                clearCardPhoto(handCardPhoto, pivCard1, ivDelete1, ivCardDesc1, ivNopass1);
                break;
            case R.id.iv_delete2:
                clearCardPhoto(frontCardPhoto, pivCard2, ivDelete2, ivCardDesc2, ivNopass2);
                break;
            case R.id.piv_card1:
                selectCardPhoto(handCardPhoto);
                break;
            case R.id.piv_card2:
                selectCardPhoto(frontCardPhoto);
                break;
            case R.id.tv_hand:
                {
                    DialogUtils.showDialog(context, R.layout.dialog_hand_card, null, new int[]{R.id.iv_cancel});
                    break;
                }
            default:
                break;
        }
    }

    private void selectCardPhoto(PhotoInfo photo) {
        if (photo == null) {
            return;
        }
        // A slot that already has a path is previewed instead of replaced. An empty slot records
        // its index and opens the select dialog, with false passed for the hand-held slot and true
        // for the front slot.
        if (!TextUtils.isEmpty(photo.getPhotoPath())) {
            ImagePreviewLauncher.preview(this, photo, false);
        } else if (photo == handCardPhoto) {
            selectIndex = 1;
            DialogUtils2.showSelectDialog(context, photoSelector, false);
        } else if (photo == frontCardPhoto) {
            selectIndex = 2;
            DialogUtils2.showSelectDialog(context, photoSelector, true);
        }
    }

    private void clearCardPhoto(PhotoInfo photo, ImageView cardView, ImageView deleteView, ImageView descView,
                                ImageView nopassView) {
        // The placeholder image depends on the theme.
        if (AppConfig.isFourTheme()) {
            cardView.setImageResource(R.mipmap.ic_four_regist_second);
        } else {
            cardView.setImageResource(R.mipmap.ic_id_add);
        }
        // The path becomes "" rather than null, so a later tap on the card opens the picker.
        // Clearing also hides the slot's delete, description and rejected marks.
        photo.setPhotoPath("");
        deleteView.setVisibility(8);
        descView.setVisibility(8);
        nopassView.setVisibility(8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // front side photo returned by the capture screen
        if (requestCode == 102 && resultCode == -1) {
            // This runs only for request 102 with RESULT_OK (-1). An empty extra is ignored, and
            // the front slot is created here if the capture returns before showAuthInfo has run.
            String stringExtra = intent.getStringExtra("IDCardFront");
            if (!TextUtils.isEmpty(stringExtra)) {
                if (frontCardPhoto == null) {
                    frontCardPhoto = new PhotoInfo();
                }
                frontCardPhoto.setPhotoPath(stringExtra);
                IdCardImageUtils.showCardImage(frontCardPhoto, null, stringExtra, pivCard2, ivDelete2, ivCardDesc2);
            }
        }
    }

    /**
     * Supplies the view returned by provideView, which is this activity.
     */
    public IdCardAuthView createView() {
        return this;
    }
}
