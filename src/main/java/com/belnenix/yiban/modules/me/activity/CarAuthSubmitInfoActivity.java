/*
 * Shows the user's current car authentication and lets them send a car name and one photo. On
 * creation the presenter loads the saved data, and showCarAuthInfo fills the name, message and
 * server image, or locks the form when a state text is present. The params map is shared state:
 * showCarAuthInfo seeds "carName" and "id", and submit overwrites "carName" and sends the whole
 * map with carImagePath as a form request. A successful submit posts a refresh event and closes
 * the screen.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.event.auth.bean.AuthRefreshEvent;
import com.belnenix.yiban.modules.me.bean.CarResponse;
import com.belnenix.yiban.modules.me.presenter.CarAuthPresenter;
import com.belnenix.yiban.modules.me.view.CarAuthView;
import com.belnenix.yiban.request.form.GetFormRequest;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

import java.util.HashMap;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BasePresenter;
import yiban.yiban1314.com.lib.base.BaseView;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.utils.OnClickCallback;
import yiban.yiban1314.com.lib.utils.image.ImageLoader;

/**
 * @description: 车辆认证 -- 提交 认证信息
 */
public class CarAuthSubmitInfoActivity extends BaseActivity implements CarAuthView {
    @BindView(R.id.acl)
    AuthContransLayout acl;
    /**
     * Local path of the photo picked from the gallery. Only a gallery pick sets it, and delete
     * sets it to the empty string. Showing the server image in showCarAuthInfo leaves it
     * unchanged.
     */
    private String carImagePath;
    @BindView(R.id.et_car_name)
    TextView etCarName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * Lives for the whole screen, so the "id" put by showCarAuthInfo is sent again with every
     * submit.
     */
    HashMap<String, Object> params = new HashMap<>();
    private PhotoPicker photoSelector = null;
    private PhotoCallback mOnHanlderResultCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> resultList) {
            // Only the first result is used. An empty list or empty path is ignored, so the
            // previous choice and preview stay as they were.
            if (ViewUtils.isNotEmpty(resultList) && !TextUtils.isEmpty(resultList.get(0).getPhotoPath())) {
                carImagePath = resultList.get(0).getPhotoPath();
                ImageLoader.loadLocal(acl.ivPhoto, carImagePath);
                // 0 is View.VISIBLE, which reveals both the preview and its delete control.
                acl.ivPhoto.setVisibility(0);
                acl.ivDelete.setVisibility(0);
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
        // The load starts once the layout is set, and its result comes back through
        // showCarAuthInfo.
        setContentWithTitle(R.layout.activity_car_auth_submit_info, R.string.car);
        ((CarAuthPresenter) getPresenter()).loadCarAuthInfo();
    }

    @Override
    protected void initRealView(View view) {
        photoSelector = new PhotoPicker(mOnHanlderResultCallback, context);
    }

    @Override
    protected void initListener() {
        ClickUtils.setOnClick(acl.ivAdd, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                photoSelector.openGallerySingle();
            }
        });
        // Tapping the shown photo is registered but does nothing.
        ClickUtils.setOnClick(acl.ivPhoto, new OnClickCallback() {
            @Override
            public void onClick(Object o) {}
        });
        ClickUtils.setOnClick(acl.ivDelete, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                // Clears the chosen path and hides the preview and delete control; 8 is View.GONE.
                carImagePath = "";
                acl.ivPhoto.setVisibility(8);
                acl.ivDelete.setVisibility(8);
            }
        });
        ClickUtils.setOnClick(acl.btnSubmit, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                // An empty name only shows a toast. Otherwise the typed name replaces any loaded
                // "carName" and is submitted with the current image path; the button is handed to
                // the presenter with the request.
                if (!TextUtils.isEmpty(etCarName.getText().toString())) {
                    params.put("carName", etCarName.getText().toString());
                    ((CarAuthPresenter) getPresenter())
                            .submitCarAuth(new GetFormRequest(params, carImagePath), acl.btnSubmit);
                    return;
                }
                showToast(R.string.please_input_car);
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        // The refresh event is posted before the screen closes.
        BaseUtils.post(new AuthRefreshEvent(true));
        finish();
    }

    @Override
    public void showCarAuthInfo(CarResponse.CarData data) {
        if (!TextUtils.isEmpty(data.getCarName())) {
            params.put("carName", data.getCarName());
            etCarName.setText(data.getCarName());
        }
        // The id is stored even when the loaded name is empty.
        params.put("id", data.getId());
        if (!TextUtils.isEmpty(data.getMessage())) {
            tvMsg.setText(data.getMessage());
            tvMsg.setVisibility(0);
        } else {
            tvMsg.setVisibility(8);
        }
        // Status 3 shows the message in red and any other status uses the main text color. This
        // runs even when the message is hidden.
        if (data.getStatus() == 3) {
            tvMsg.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            tvMsg.setTextColor(context.getResources().getColor(R.color.text_main));
        }
        // Nothing below runs without a server image URL. When a state text exists, the delete icon
        // stays hidden so the loaded photo can't be removed.
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            ImageLoaderHelper.load(acl.ivPhoto, data.getImageUrl());
            acl.ivPhoto.setVisibility(0);
            // a state text means the submission is locked
            if (!TextUtils.isEmpty(data.getStateText())) {
                acl.btnSubmit.setText(data.getStateText());
                acl.btnSubmit.setBackgroundResource(R.drawable.authentication_btn_bg);
                // A fixed ARGB color value for the locked button text.
                acl.btnSubmit.setTextColor(-7829368);
                acl.btnSubmit.setEnabled(false);
                etCarName.setEnabled(false);
            } else {
                acl.ivDelete.setVisibility(0);
            }
        }
    }

    /**
     * Supplies the presenter returned by providePresenter.
     */
    public CarAuthPresenter createPresenter() {
        return new CarAuthPresenter();
    }

    public CarAuthView createView() {
        return this;
    }
}
