/*
 * Shows an education-verification request and submits it with one proof image. The sticky handler
 * eduAuthInfoEvent supplies the earlier request (authInfo), the form fields (extraParams) and
 * editMode, and initRealView fills the views from authInfo. imagePath holds either a newly picked
 * local file or the remote address of the image already on record. The submit click checks it by
 * its "http" prefix, asks for confirmation, then hands extraParams and any local file to
 * UploadPresenter as a PutFormRequest. hideLoading posts two events and closes the screen.
 */
package com.belnenix.yiban.modules.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.request.form.PutFormRequest;
import com.belnenix.yiban.base.presenter.UploadPresenter;
import com.belnenix.yiban.contract.LoadingView;
import com.belnenix.yiban.model.params.EmptyBean;
import com.belnenix.yiban.model.params.ProfileParams;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.me.bean.EducationResponse;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.config.HelpUtils;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * @Project: Yiban.
 * @Package com.belnenix.yiban.modules.me.activity
 * @Description: 学历认证 申请
 */
public class EduAuthSubmitInfoActivity extends BaseActivity implements LoadingView {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_edu_content)
    TextView tvEduContent;
    @BindView(R.id.acl)
    AuthContransLayout acl;


    /**
     * Set only by eduAuthInfoEvent, and only when the event carries a profile; while it is null,
     * initRealView leaves the school, education and message views as the layout defines them.
     */
    private EducationResponse.EducationData authInfo; // 认证申请内容
    /**
     * Passed unchanged to PutFormRequest on submit; it stays null unless an event carrying params
     * has arrived.
     */
    private HashMap<String, Object> extraParams; // 上传信息
    /**
     * Either a local path from the picker, a remote address copied from authInfo, or "" after
     * delete; the submit logic tells the first two apart by the "http" prefix.
     */
    private String imagePath;
    /**
     * Overwritten by every eduAuthInfoEvent; when true, submitting an unchanged remote image is
     * refused.
     */
    private boolean editMode; // 控制编辑

    private PhotoPicker imagePicker = null;
    private PhotoCallback photoCallback = new PhotoCallback() {

        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> photoList) {
            // Only the first picked photo is used; an empty list or a blank path keeps whatever
            // image was shown before.
            if (ViewUtils.isNotEmpty(photoList) && !TextUtils.isEmpty(photoList.get(0).getPhotoPath())) {
                imagePath = photoList.get(0).getPhotoPath();  // 拿到地址唯一的
                ImageLoader2.loadUrl(acl.showImage, imagePath);
                acl.showImage.setVisibility(View.VISIBLE);
                acl.deleteImage.setVisibility(View.VISIBLE);
            }
        }

        // A failed pick is ignored, so the previous image and imagePath stay as they were.
        @Override
        public void onFailure(int requestCode, String errorMsg) {

        }
    };

    @Override
    public MvpView provideMvpView() {
        // Together with provideModel this gives the base class this activity as the LoadingView
        // and a fresh UploadPresenter, which getPresenter() is later cast back to.
        return getMvpView();
    }

    @Override
    public BaseModel provideModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册eventBus传递数据
        BaseUtils.register((Object) this);
        setContentWithTitle(R.layout.activity_edu_auth_submit_detail_info, R.string.education_au);
        initViews();
    }

    @Override
    protected void initRealView(View view) {
        // Created here rather than at field init because it needs the activity context.
        imagePicker = new PhotoPicker(photoCallback, context);

        if (ViewUtils.isNotNull(authInfo)) {
            tvSchoolName.setText(authInfo.getSchoolName());
            // The stored education value is a key into HelpUtils.educationNames, and the label
            // shows the name mapped to it.
            tvEduContent.setText(HelpUtils.educationNames.get(authInfo.getEducation()));
            if (!TextUtils.isEmpty(authInfo.getRemark())) {
                tvMsg.setText(authInfo.getRemark());
                tvMsg.setVisibility(View.VISIBLE);
            } else {
                tvMsg.setVisibility(View.GONE);
            }
            // State 3 shows the remark in red; any other state uses the main text colour.
            if (authInfo.getEduState() == 3) {
                tvMsg.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                tvMsg.setTextColor(context.getResources().getColor(R.color.text_main));
            }

            if (!TextUtils.isEmpty(authInfo.getImg())) {
                // Seeding imagePath with the stored address lets the user submit without picking
                // again, subject to the editMode check on submit.
                imagePath = authInfo.getImg();
                ImageLoaderHelper.displayImage2(acl.showImage, imagePath);
                acl.showImage.setVisibility(View.VISIBLE);

                // With a pass tip, submit is disabled and shows the tip in grey, and the delete
                // button stays hidden; without one, delete is shown so the image can be replaced.
                if (!TextUtils.isEmpty(authInfo.getPassTip())) {
                    acl.submitButton.setText(authInfo.getPassTip());
                    acl.submitButton.setBackgroundResource(R.drawable.authentication_btn_bg);
                    acl.submitButton.setTextColor(Color.GRAY);
                    acl.submitButton.setEnabled(false);
                } else {
                    acl.deleteImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void initListeners() {
        ClickUtils.setOnClick(acl.addImageText, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                imagePicker.openGallerySingle();
            }
        });

        ClickUtils.setOnClick(acl.showImage, new ClickCallback() {
            @Override
            public void onClick(Object view) {

            }
        });

        ClickUtils.setOnClick(acl.deleteImage, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // An empty string rather than null, so the next submit shows the please-select
                // toast.
                imagePath = "";
                acl.showImage.setVisibility(View.GONE);
                acl.deleteImage.setVisibility(View.GONE);
            }
        });

        ClickUtils.setOnClick(acl.submitButton, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // Example: imagePath "" gives the select-image toast; a remote address with
                // editMode true gives the please-update toast; a local path, or a remote address
                // with editMode false, opens the confirm dialog.
                if (TextUtils.isEmpty(imagePath)) {
                    showToastRes(R.string.please_select_img);
                } else if (editMode && imagePath.startsWith("http")) {
                    showToastRes(R.string.please_eidt_update);
                } else {
                    DialogUtils.showCancelDialogResWithListener(context, R.string.tip, R.string.au_alert_msg, R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A remote address is dropped so that only a newly picked file is
                            // sent; imagePath then stays null, so tapping submit again asks for an
                            // image.
                            if (imagePath.startsWith("http")) {
                                imagePath = null;
                            }
                            ((UploadPresenter) getPresenter()).upload(new PutFormRequest(extraParams, imagePath), view);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sticky, so a ProfileParams posted before this activity registered is still delivered;
     * removeSticky below stops the same event reaching a later instance. Null params or profile
     * keep the earlier values.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void eduAuthInfoEvent(ProfileParams profileParams) {
        if (ViewUtils.isNotNull((Object) profileParams.getParams()))
            extraParams = profileParams.getParams();
        if (ViewUtils.isNotNull(profileParams.getProfile()))
            authInfo = profileParams.getProfile();
        editMode = profileParams.getEnabled();

        BaseUtils.removeSticky(profileParams);
    }

    @Override
    public void hideLoading() {
        // Posts VisibilityHolder(true) and an EmptyBean for other subscribers, then closes this
        // screen.
        BaseUtils.post(new VisibilityHolder(true));
        BaseUtils.post(new EmptyBean());
        finish();
    }

    public UploadPresenter createPresenter() {
        return new UploadPresenter();
    }

    public LoadingView getMvpView() {
        return this;
    }
}
