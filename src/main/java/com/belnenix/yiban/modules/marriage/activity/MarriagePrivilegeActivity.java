/*
 * Shows the description of one marriage-service privilege, chosen by an integer passed in the
 * Intent. onCreate reads that type and asks MarriagePricesPresenter to load it; showPrices puts
 * the returned title and description in the text views and picks an image for the type. App type 4
 * gets its own image set and a different title colour. A missing or zero type closes the screen
 * before any request is made.
 */
package com.belnenix.yiban.modules.marriage.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.marriage.model.PrivilegeResponse;
import com.belnenix.yiban.modules.marriage.contract.MarriagePricesView;
import com.belnenix.yiban.modules.marriage.presenter.MarriagePricesPresenter;
import com.belnenix.yiban.util.AppConfig;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public class MarriagePrivilegeActivity extends BaseActivity implements MarriagePricesView {

    /**
     * Intent extra key holding the privilege type; showPrices has images for values 1 to 6.
     */
    public static String EXTRA_JUMP_TYPE = "jumpType";
    /**
     * Read once in onCreate and used for the load request, the image choice and retries.
     */
    private int privilegeType;

    @BindView(R.id.iv_privilege)
    ImageView ivPrivilege;
    @BindView(R.id.tv_privilege_name)
    TextView tvPrivilegeName;
    @BindView(R.id.tv_privilege_desc)
    TextView tvPrivilegeDesc;

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BaseModel getModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(R.layout.activity_marriage_privilege, R.string.service_instructions);

        // With no extra the default is 0, and 0 closes the screen instead of loading.
        privilegeType = getIntent().getIntExtra(EXTRA_JUMP_TYPE, 0);
        if (privilegeType == 0) {
            finish();
        } else {
            ((MarriagePricesPresenter) getPresenter()).loadPrices(privilegeType);
        }
    }

    public MarriagePricesPresenter createPresenter() {
        return new MarriagePricesPresenter();
    }

    public MarriagePricesView createView() {
        return this;
    }

    /**
     * Hides the loading dialog before checking the response, so it also closes when the data is
     * missing.
     */
    @Override
    public void showPrices(PrivilegeResponse info) {
        hideLoadingDialog();
        if (info == null || info.getData() == null)
            return;
        tvPrivilegeName.setText(info.getData().getTitle());

        // Only app type 4 changes the title colour; other types keep the layout's colour.
        if (AppConfig.isAppType4()) {
            tvPrivilegeName.setTextColor(context.getResources().getColor(R.color.c_ddb174));
        }
        tvPrivilegeDesc.setText(info.getData().getDescription());
        // Each type from 1 to 6 has one image for app type 4 and one for other types; any other
        // value leaves the image unchanged.
        switch (privilegeType) {
            case 1:
                if (AppConfig.isAppType4()) {
                    ivPrivilege.setImageResource(R.mipmap.marriage_hands_service_four);
                } else {
                    ivPrivilege.setImageResource(R.mipmap.marriage_hands_service);
                }
                break;
            case 2:
                if (AppConfig.isAppType4()) {
                    ivPrivilege.setImageResource(R.mipmap.apply_info_top_four);
                } else {
                    ivPrivilege.setImageResource(R.mipmap.apply_info_top);
                }
                break;
            case 3:
                if (AppConfig.isAppType4()) {
                    ivPrivilege.setImageResource(R.mipmap.look_visit_record_four);
                } else {
                    ivPrivilege.setImageResource(R.mipmap.look_visit_record);
                }
                break;
            case 4:
                if (AppConfig.isAppType4()) {
                    ivPrivilege.setImageResource(R.mipmap.master_she_online_state_four);
                } else {
                    ivPrivilege.setImageResource(R.mipmap.master_she_online_state);
                }
                break;
            case 5:
                if (AppConfig.isAppType4()) {
                    ivPrivilege.setImageResource(R.mipmap.vip_privilege_all_four);
                } else {
                    ivPrivilege.setImageResource(R.mipmap.vip_privilege_all);
                }
                break;
            case 6:
                if (AppConfig.isAppType4()) {
                    ivPrivilege.setImageResource(R.mipmap.ys_function_desc_four);
                } else {
                    ivPrivilege.setImageResource(R.mipmap.ys_function_desc);
                }
                break;
        }
    }

    /**
     * Repeats the load with the type saved in onCreate.
     */
    @Override
    protected void onRetry() {
        super.onRetry();

        ((MarriagePricesPresenter) getPresenter()).loadPrices(privilegeType);
    }
}
