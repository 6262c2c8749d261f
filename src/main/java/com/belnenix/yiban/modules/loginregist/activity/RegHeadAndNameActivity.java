/*
 * Runs the registration step where the user uploads an avatar and enters a form of address, then
 * submits every profile value collected on earlier screens. A picked photo goes to a beauty
 * preview screen when the global settings switch is on, and that screen reports back through a
 * BeautyPhotoEvent. Otherwise the photo is uploaded at once through
 * InfoSubmitPresenter.uploadAvatar. The presenter answers through showAccount, which shows the
 * avatar and unlocks submit through headUploaded, and through showEmpty, which saves the sex and
 * opens the next screen. The activity itself serves as the presenter's view.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.AccountView;
import com.belnenix.yiban.modules.BeautyPhoto.event.BeautyPhotoEvent;
import com.belnenix.yiban.modules.BeautyPhoto.activity.ShowPhotoActivity;
import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.modules.loginregist.presenter.InfoSubmitPresenter;
import com.belnenix.yiban.modules.loginregist.view.NextView;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.RegStepHeadView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.LogUtils;

/**
 * description: 上传头像和姓氏
 */

public class RegHeadAndNameActivity extends BaseActivity implements AccountView,NextView {

    @BindView(R.id.reg_step)
    RegStepHeadView regStep;
    @BindView(R.id.iv_add_head)
    ImageView ivAddHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_submit_info)
    TextView tvSubmitInfo;
    /**
     * Created on the first submit that passes validation and then reused, so each later submit
     * overwrites the same keys.
     */
    private Map<String, Object> submitParams;
    private PhotoPicker galleryHelper = null;
    /**
     * Set only in showAccount when the server returns a non-empty head URL. Until then the submit
     * button only shows a toast.
     */
    private boolean headUploaded = false;

    /**
     * Only the first picked photo is used. An empty or null result list does nothing.
     */
    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (null != resultList && resultList.size() > 0) {
                // When the switch is on, the upload is deferred: ShowPhotoActivity gets the path,
                // and beautyPhotoEvent uploads it later. When the settings are missing or the
                // switch is off, the photo is uploaded directly.
                SettingsResponse.SettingsData settingsData = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
                if (settingsData != null && settingsData.getPhotoBeautifySwitch()){
                    Intent intent = new Intent(mContext, ShowPhotoActivity.class);
                    intent.putExtra("Beauty_photo",resultList.get(0).getPhotoPath());
                    startActivity(intent);
                }else {
                    ((InfoSubmitPresenter)getPresenter()).uploadAvatar(resultList.get(0).getPhotoPath());
                }
            }
        }

        // Picker failures are ignored, so headUploaded stays as it was and no message is shown.
        @Override
        public void onFailure(int requestCode, String errorMsg) {
        }
    };

    /**
     * Returns this activity, so the presenter's callbacks showAccount and showEmpty are delivered
     * here.
     */
    @Override
    public MvpView createView() {
        return getNextView();
    }

    @Override
    public BaseModel createPresenter() {
        return createInfoSubmitPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        setupContentLayout(R.layout.activity_reg_head_and_name, false);
        showRealView();

    }

    /**
     * The event bus delivers this handler on the main thread, and only while this object is
     * registered. A null event or an empty path uploads nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void beautyPhotoEvent(BeautyPhotoEvent event){
        if (event != null){
            if (!TextUtils.isEmpty(event.getPhotoPath())){
                ((InfoSubmitPresenter)getPresenter()).uploadAvatar(event.getPhotoPath());
            }
        }
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        // Built with photoCallback and handed to the image selector dialog when the avatar view is
        // tapped.
        galleryHelper = new PhotoPicker(photoCallback,mContext);
        if (UserPrefs2.getRegInfo() != null){
            // Sex 1 shows the gentleman label, and any other value shows the lady label.
            tvName.setText(UserPrefs2.getRegInfo().getSex() == 1 ? R.string.gentleman : R.string.lady);
        }
        // Uses a main-colour solid background, with 23dp converted to pixels for the current
        // screen density.
        ShapeBackgrounds.setSolidBackground(tvSubmitInfo, mContext.getResources().getColor(R.color.main_color), ViewUtils.dp2px(mContext,23.0f));
        regStep.setMonitorBackClick(new RegStepHeadView.MonitorBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        ViewUtils2.setOnClick(ivAddHead, new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                DialogUtils2.showImageSelector(mContext, galleryHelper);
            }
        });

        ViewUtils2.setOnClick(tvSubmitInfo, new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                // The avatar is checked before the name, so a user missing both sees only the
                // avatar prompt.
                if (!headUploaded){
                    showToast(R.string.please_upload_head);
                    return;
                }

                if (TextUtils.isEmpty(ViewUtils.trim(etName.getText().toString()))){
                    showToast(R.string.please_write_surname);
                    return;
                }

                if (submitParams == null){
                    submitParams = new HashMap<>();
                }

                if (UserPrefs2.getRegInfo() != null){
                    UserFilter userFilter = UserPrefs2.getRegInfo();
                    // The date parts are joined as returned, without padding. For example, 1990, 3
                    // and 7 give "1990-3-7".
                    submitParams.put("birthday", userFilter.getYear() + "-" + userFilter.getMonth() + "-" + userFilter.getDay());
                    submitParams.put("province", userFilter.getProvince());
                    submitParams.put("city", userFilter.getCity());
                    submitParams.put("chenghu", ViewUtils.trim(etName.getText().toString()));
                    // The height is stored as a string, for example "175" from the height screen.
                    // parseInt throws NumberFormatException if that screen cleared it to null or
                    // it is not numeric.
                    submitParams.put("height", Integer.parseInt(userFilter.getHight()));
                    submitParams.put("sex", userFilter.getSex());
                    submitParams.put("salaryMin",userFilter.getIncomeMin());
                    submitParams.put("salaryMax",userFilter.getIncomeMax());
                    submitParams.put("education",userFilter.getEdu());
                    LogUtils.print("看看信息","生日：" +userFilter.getYear() + "-" + userFilter.getMonth() + "-" + userFilter.getDay()+"\t"
                    +"省："+userFilter.getProvince()+"\t"
                            +"城市："+userFilter.getCity()+"\t"
                            +"姓氏："+ViewUtils.trim(etName.getText().toString())+"\t"
                            +"身高："+Integer.parseInt(userFilter.getHight())+"\t"
                            +"性别："+userFilter.getSex()+"\t"
                            +"学历："+userFilter.getEdu()+"\t"
                            +"最低月收入："+userFilter.getIncomeMin()+"\t"
                            +"最高月收入："+userFilter.getIncomeMax());
                    ((InfoSubmitPresenter)getPresenter()).submitInfo(submitParams, tvSubmitInfo);

                }else {
                    showMessage(UserPrefs.getRegSex());
                }
            }
        });
    }

    public InfoSubmitPresenter createInfoSubmitPresenter() {
        return new InfoSubmitPresenter();
    }

    @Override
    public void showAccount(AvatarResponse response) {
        // Reads response.getData() without a null check. An empty head URL leaves the avatar and
        // the headUploaded flag unchanged.
        if (!TextUtils.isEmpty(response.getData().getHeadUrl())){
            ImageLoaderHelper.displayCircle(ivAddHead, response.getData().getHeadUrl(), new int[]{});
            headUploaded = true;
        }
    }

    /**
     * The sex is copied into UserPrefs before leaving the screen. AppConfig.isCheckSaveOff decides
     * between the invitation screen and the second registration screen.
     */
    @Override
    public void showEmpty() {
        //保存了用户选择的性别
        if (UserPrefs2.getRegInfo() != null){
            UserPrefs.setSex(UserPrefs2.getRegInfo().getSex());
        }
        if(AppConfig.isCheckSaveOff()){
            ActivityNavigator.openInvitation(mContext);
        }else{
            ActivityNavigator.openRegTwo(mContext);
        }
    }

    public NextView getNextView() {
        return this;
    }
}
