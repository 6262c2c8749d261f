/*
 * Result screen that follows the external authorization. It picks up the bizNo from a sticky
 * event, sends it through the presenter's resetPassword request, and setData shows success or
 * failure from a response. Code 200 counts as success: other screens are notified over EventBus,
 * and the confirm button then also closes the earlier identity-selection screens. onRetry repeats
 * the same request.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.me.bean.AuthStatus;
import com.belnenix.yiban.modules.me.bean.BizUrlResponse;
import com.belnenix.yiban.modules.me.presenter.PasswordPresenter;
import com.belnenix.yiban.modules.me.view.BaseListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class SesameAuthBackActivity extends BaseActivity implements BaseListView {
    @BindView(R.id.iv_sesame_result)
    ImageView ivSesameResult;
    @BindView(R.id.tv_auth_result)
    TextView tvAuthResult;
    @BindView(R.id.tv_sesame_result_tip)
    TextView tvSesameResultTip;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Set only by setData and read by the confirm button to decide whether the earlier screens are
     * closed too.
     */
    private boolean authSuccess;
    private String bizNo;

    @Override
    public MvpView initMvpView() {
        return getMvpView();
    }

    @Override
    public BaseModel initPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to come before the bizNo check. The BizUrlData event is sticky and the
        // subscriber uses POSTING, so EventBus hands over any stored event synchronously inside
        // register, which fills bizNo in time.
        EventBus.getDefault().register(this);
        setupHeaderTitleRes(R.layout.activity_sesame_auth_back, R.string.sesame_auth_title);
        // When no event was stored, bizNo stays null and no request is sent.
        if (!TextUtils.isEmpty(bizNo))
            ((PasswordPresenter) getPresenter()).resetPassword(bizNo);
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void bizNoEvent(BizUrlResponse.BizUrlData bizUrlEvent) {
        // Only the bizNo is kept from the event.
        bizNo = bizUrlEvent.getBizNo();
    }

    @Override
    protected void onRetry() {
        if (!TextUtils.isEmpty(bizNo))
            ((PasswordPresenter) getPresenter()).resetPassword(bizNo);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The screen is closed whether or not the auth succeeded; the success branch first clears
        // the two earlier screens if they are on the stack.
        ClickUtils.bindClick(btnSure, new ClickCallback() {
            @Override
            public void onClick(Object t) {
                //授权成功
                if(authSuccess){
                    //关闭跳转过来可以弹出选择证件类型的跳转链
                    if (ActivityStack.contains(CardAuthenticationActivity.class)) {
                        ActivityStack.finishActivity(CardAuthenticationActivity.class);
                    }
                    if (ActivityStack.contains(SelectIdAuthActivity.class)) {
                        ActivityStack.finishActivity(SelectIdAuthActivity.class);
                    }
                }
                finish();
            }
        });
    }

    public PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    public BaseListView getMvpView() {
        return this;
    }

    /**
     * Any code other than 200 is treated as failure, and both branches show the server's msg as
     * the tip text.
     */
    public void setData(BaseResponse item) {
        if (item.getCode() == 200) {
            authSuccess = true;
            ivSesameResult.setImageResource(R.mipmap.ic_sesame_auth_success);
            tvAuthResult.setText(R.string.sesame_auth_success);
            tvSesameResultTip.setText(item.getMsg());
            //如果在BaseInfo页面直接刷新基本信息，如果不在，发送信号标记
            if(ActivityStack.contains(BaseInfoEditActivity.class)){
                EventBus.getDefault().post(new AuthStatus(true));
            }else{
                EventBus.getDefault().post(new VisibilityHolder(true));
            }
        }else{
            authSuccess = false;
            ivSesameResult.setImageResource(R.mipmap.ic_sesame_auth_fail);
            tvAuthResult.setText(R.string.sesame_auth_fail);
            tvSesameResultTip.setText(item.getMsg());
        }
    }
}
