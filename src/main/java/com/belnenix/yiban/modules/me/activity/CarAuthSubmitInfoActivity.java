package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.b.b_2;
import cn.finalteam.galleryfinal.d.c;
import cn.finalteam.galleryfinal.d.e;

import com.belnenix.yiban.R;
import com.belnenix.yiban.event.auth.bean.AuthRefreshEvent;
import com.belnenix.yiban.modules.me.bean.CarAuthBean;
import com.belnenix.yiban.modules.me.presenter.CarAuthPresenter;
import com.belnenix.yiban.modules.me.view.CarAuthView;
import com.belnenix.yiban.net.me.request.CarAuthRequest;
import com.belnenix.yiban.utils.CommonUtils;
import com.belnenix.yiban.utils.EventUtils;
import com.belnenix.yiban.utils.ImageLoadUtils;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

import java.util.HashMap;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BasePresenter;
import yiban.yiban1314.com.lib.base.BaseView;
import yiban.yiban1314.com.lib.util.ClickUtils;
import yiban.yiban1314.com.lib.utils.OnClickCallback;
import yiban.yiban1314.com.lib.utils.image.ImageLoader;

/**
 * @description: 车辆认证 -- 提交 认证信息
 */
public class CarAuthSubmitInfoActivity extends BaseActivity implements CarAuthView {
    @BindView(R.id.acl)
    AuthContransLayout acl;
    private String carImagePath;
    @BindView(R.id.et_car_name)
    TextView etCarName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    HashMap<String, Object> params = new HashMap<>();
    private e photoSelector = null;
    private c mOnHanlderResultCallback = new c() {
        @Override
        public void b(int requestCode, List<b_2> resultList) {
            if (CommonUtils.isNotEmpty(resultList) && !TextUtils.isEmpty(resultList.get(0).h())) {
                carImagePath = resultList.get(0).h();
                ImageLoader.loadLocal(acl.ivPhoto, carImagePath);
                acl.ivPhoto.setVisibility(0);
                acl.ivDelete.setVisibility(0);
            }
        }

        @Override
        public void b(int requestCode, String errorMsg) {}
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
        setContentWithTitle(R.layout.activity_car_auth_submit_info, R.string.car);
        ((CarAuthPresenter) getPresenter()).loadCarAuthInfo();
    }

    @Override
    protected void initRealView(View view) {
        photoSelector = new e(mOnHanlderResultCallback, context);
    }

    @Override
    protected void initListener() {
        ClickUtils.setOnClick(acl.ivAdd, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                photoSelector.a();
            }
        });
        ClickUtils.setOnClick(acl.ivPhoto, new OnClickCallback() {
            @Override
            public void onClick(Object o) {}
        });
        ClickUtils.setOnClick(acl.ivDelete, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                carImagePath = "";
                acl.ivPhoto.setVisibility(8);
                acl.ivDelete.setVisibility(8);
            }
        });
        ClickUtils.setOnClick(acl.btnSubmit, new OnClickCallback() {
            @Override
            public void onClick(Object o) {
                if (!TextUtils.isEmpty(etCarName.getText().toString())) {
                    params.put("carName", etCarName.getText().toString());
                    ((CarAuthPresenter) getPresenter())
                            .submitCarAuth(new CarAuthRequest(params, carImagePath), acl.btnSubmit);
                    return;
                }
                showToast(R.string.please_input_car);
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        EventUtils.post(new AuthRefreshEvent(true));
        finish();
    }

    @Override
    public void showCarAuthInfo(CarAuthBean.Data data) {
        if (!TextUtils.isEmpty(data.getCarName())) {
            params.put("carName", data.getCarName());
            etCarName.setText(data.getCarName());
        }
        params.put("id", data.getId());
        if (!TextUtils.isEmpty(data.getMessage())) {
            tvMsg.setText(data.getMessage());
            tvMsg.setVisibility(0);
        } else {
            tvMsg.setVisibility(8);
        }
        if (data.getStatus() == 3) {
            tvMsg.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            tvMsg.setTextColor(context.getResources().getColor(R.color.text_main));
        }
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            ImageLoadUtils.load(acl.ivPhoto, data.getImageUrl());
            acl.ivPhoto.setVisibility(0);
            // a state text means the submission is locked
            if (!TextUtils.isEmpty(data.getStateText())) {
                acl.btnSubmit.setText(data.getStateText());
                acl.btnSubmit.setBackgroundResource(R.drawable.authentication_btn_bg);
                acl.btnSubmit.setTextColor(-7829368);
                acl.btnSubmit.setEnabled(false);
                etCarName.setEnabled(false);
            } else {
                acl.ivDelete.setVisibility(0);
            }
        }
    }

    public CarAuthPresenter createPresenter() {
        return new CarAuthPresenter();
    }

    public CarAuthView createView() {
        return this;
    }
}
