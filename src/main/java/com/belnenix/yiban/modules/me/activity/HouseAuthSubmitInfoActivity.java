/*
 * Shows a house-verification request and submits it with an address and an optional proof image.
 * onCreate asks AccountInfoPresenter for the existing record, and showHouseAuthInfo copies
 * province, city, address and id into extraParams and fills the views. The province/city picker
 * opened from setSwitchState also writes into extraParams and the address label. On submit, the
 * label text becomes "addr" and the presenter uploads extraParams with imagePath as a
 * DeleteFormRequest. hideLoading posts a visibility event and closes the screen.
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
import com.belnenix.yiban.request.form.DeleteFormRequest;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.me.presenter.AccountInfoPresenter;
import com.belnenix.yiban.modules.me.bean.HouseAuthResponse;
import com.belnenix.yiban.modules.me.view.ProfileDetailView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

import java.util.HashMap;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

// 房产认证 申请
public class HouseAuthSubmitInfoActivity extends BaseActivity implements SettingsView, ProfileDetailView {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_house_info)
    TextView tvHouseInfo;
    @BindView(R.id.acl)
    AuthContransLayout acl;

    /**
     * Filled from the loaded record and from the picker; later puts overwrite earlier values for
     * the same key.
     */
    HashMap<String, Object> extraParams = new HashMap<>(); // 存值
    /**
     * Set only by the picker or cleared by delete; the image already on record is displayed but
     * never stored here, so it stays null until the user picks one.
     */
    private String imagePath;

    private PhotoPicker imagePicker = null;
    private PhotoCallback photoCallback = new PhotoCallback() {

        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> photoList) {
            if (ViewUtils.isNotEmpty(photoList) && !TextUtils.isEmpty(photoList.get(0).getPhotoPath())) {
                imagePath = photoList.get(0).getPhotoPath();  // 拿到地址唯一的
                ImageLoader2.loadUrl(acl.showImage, imagePath);
                acl.showImage.setVisibility(View.VISIBLE);
                acl.deleteImage.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(int requestCode, String errorMsg) {

        }
    };

    @Override
    public MvpView provideMvpView() {
        return getMvpView();
    }

    @Override
    public BaseModel provideModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before loading starts, because showHouseAuthInfo writes into the bound
        // views.
        setContentWithTitle(R.layout.activity_house_auth_submit_info, R.string.house);
        ((AccountInfoPresenter) getPresenter()).loadAccountInfo();
    }

    @Override
    protected void initRealView(View view) {
        imagePicker = new PhotoPicker(photoCallback, context);
    }

    @Override
    protected void initListeners() {
        // Tapping the address label calls refreshAccount(false) on the presenter.
        ClickUtils.setOnClick(tvHouseInfo, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                ((AccountInfoPresenter) getPresenter()).refreshAccount(false);
            }
        });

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
                imagePath = "";
                acl.showImage.setVisibility(View.GONE);
                acl.deleteImage.setVisibility(View.GONE);
            }
        });

        ClickUtils.setOnClick(acl.submitButton, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // The label text always replaces "addr"; after a picker choice of province P and
                // city C, the label reads "P C", so "addr" is sent as "P C" along with province P
                // and city C.
                if (!TextUtils.isEmpty(tvHouseInfo.getText().toString())) {
                    extraParams.put("addr", tvHouseInfo.getText().toString());
                    ((AccountInfoPresenter) getPresenter()).upload(new DeleteFormRequest(extraParams, imagePath), acl.submitButton);
                } else {
                    showToastRes(R.string.please_input_house);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Posts VisibilityHolder(true), without the EmptyBean that the education screen also
        // sends, then closes this screen.
        BaseUtils.post(new VisibilityHolder(true));
        finish();
    }

    @Override
    public void showHouseAuthInfo(HouseAuthResponse.HouseAuthData authData) {
        // Only non-empty values overwrite extraParams, so picker choices made earlier survive
        // blank fields in the record.
        if (!TextUtils.isEmpty(authData.getProvince())) {
            extraParams.put("province", authData.getProvince());
        }
        if (!TextUtils.isEmpty(authData.getCity())) {
            extraParams.put("city", authData.getCity());
        }
        if (!TextUtils.isEmpty(authData.getAddr())) {
            extraParams.put("addr", authData.getAddr());
            tvHouseInfo.setText(authData.getAddr());
        }

        // The id is put unconditionally and goes out with the upload.
        extraParams.put("id", authData.getId());

        if (!TextUtils.isEmpty(authData.getRemark())) {
            tvMsg.setText(authData.getRemark());
            tvMsg.setVisibility(View.VISIBLE);
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        // State 3 shows the remark in red; any other state uses the main text colour.
        if (authData.getHouseState() == 3) {
            tvMsg.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            tvMsg.setTextColor(context.getResources().getColor(R.color.text_main));
        }

        if (!TextUtils.isEmpty(authData.getImg())) {
            ImageLoaderHelper.displayImage2(acl.showImage, authData.getImg());
            acl.showImage.setVisibility(View.VISIBLE);

            // With a pass tip, both submit and the address label are disabled so neither the
            // address nor the request can change; without one, delete is shown.
            if (!TextUtils.isEmpty(authData.getPassTip())) {
                acl.submitButton.setText(authData.getPassTip());
                acl.submitButton.setBackgroundResource(R.drawable.authentication_btn_bg);
                acl.submitButton.setTextColor(Color.GRAY);
                acl.submitButton.setEnabled(false);
                tvHouseInfo.setEnabled(false);
            } else {
                acl.deleteImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public AccountInfoPresenter createPresenter() {
        return new AccountInfoPresenter();
    }

    public ProfileDetailView getMvpView() {
        return this;
    }

    @Override
    public void showSettingsResult(CityResponse.CityData requestCodeData) {
        // Handling of the result is left entirely to ActionResultHandler.
        ActionResultHandler.handle(requestCodeData);
    }

    @Override
    public void setSwitchState(boolean checked) {
        // The checked flag is ignored; the picker opens only when both cached province and city
        // lists exist.
        if (UserPrefs2.getProvinceList() != null && UserPrefs2.getCityList() != null)
            showCityPicker(UserPrefs2.getProvinceList(), UserPrefs2.getCityList());
    }

    public void showCityPicker(String[] citys, String[][] areas) {
        PickerDialog.show(context, citys, areas, R.string.select_city, new PickerDialog.OnRangeSelectListener() {

            @Override
            public void onCancel() {

            }

            // The chosen names go into extraParams and also into the label, whose text submit
            // later sends as "addr".
            @Override
            public void onSelected(int option1, int option2, String province, String city) {
                extraParams.put("province", province);
                extraParams.put("city", city);

                tvHouseInfo.setText(province + " " + city);
            }
        });
    }
}
