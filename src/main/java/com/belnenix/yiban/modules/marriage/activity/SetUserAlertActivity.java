/*
 * Screen holding one switch for a user alert setting. onCreate shows the layout and asks the
 * presenter to load the alert state for the stored user id. The presenter reports back through
 * showAlert, which draws the switch as on or off. A tap on the switch asks the same presenter to
 * toggle the state for that user. The base activity gets this screen and its presenter through
 * createView and createPresenter. getPresenter is cast to MarriageInfoPresenter, so
 * createPresenter must keep returning that type.
 */
package com.belnenix.yiban.modules.marriage.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.MarriageInfoPresenter;
import com.belnenix.yiban.modules.marriage.contract.UserAlertView;
import com.belnenix.yiban.modules.marriage.model.StatusResponse;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class SetUserAlertActivity extends BaseActivity implements UserAlertView {

    @BindView(R.id.iv_btn_switch)
    ImageView ivBtnSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_alert, R.string.set_name_alert );
        ((MarriageInfoPresenter) getPresenter()).loadUserAlert(UserPrefs.getUserId());

    }

    public UserAlertView getAlertView() {
        return this;
    }

    @Override
    public MvpView createView() {
        return getAlertView();
    }

    public MarriageInfoPresenter createAlertPresenter() {
        return new MarriageInfoPresenter();
    }

    @Override
    public BaseModel createPresenter() {
        return createAlertPresenter();
    }

    @Override
    public void showAlert(StatusResponse response) {
        // A null response or null data leaves the switch image as it was.
        if(response!=null && response.getData()!=null){
            if(response.getData().isAlert()){
                ivBtnSwitch.setImageResource(R.mipmap.set_alert_btn_select);
            }else{
                ivBtnSwitch.setImageResource(R.mipmap.set_alert_btn_normal);
            }
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ClickUtils.a(ivBtnSwitch, new ClickCallback() {
            @Override
            public void onClick(Object param) {
                ((MarriageInfoPresenter) getPresenter()).toggleUserAlert(UserPrefs.getUserId());
            }
        });

    }
}
