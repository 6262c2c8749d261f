/*
 * Shows the guest login page: a success count from the presenter and a register button that opens
 * the first registration screen. The layout is set in onActivityCreated; once the content view
 * exists, the presenter is asked for the count, which comes back through showSuccessCount.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.presenter.TouristLoginPresenter;
import com.belnenix.yiban.modules.main.view.TouristLoginView;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 游客登录页
 *
 */

public class TouristLoginFragment extends BaseMvpFragment implements TouristLoginView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_success_count)
    TextView tvSuccessCount;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is set here and the real view shown at once, so no loading state stays
        // visible.
        setContentLayoutWithTitle(R.layout.fragment_tourist_login, false);
        showRealView();
    }

    @Override
    public BaseModel createPresenter() {
        return attachPresenter();
    }

    @Override
    public MvpView createView() {
        return buildView();
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ((TouristLoginPresenter) getPresenter()).loadSuccessCount();
    }

    public TouristLoginPresenter attachPresenter() {
        return new TouristLoginPresenter();
    }

    @OnClick(R.id.btn_register_login)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_register_login) {
            ActivityNavigator.openRegOne(context);
        }
    }

    /**
     * A null or empty count falls back to the new_login_tip string.
     */
    @Override
    public void showSuccessCount(String successCount) {
        if (!TextUtils.isEmpty(successCount)) {
            tvSuccessCount.setText(successCount);
        } else {
            tvSuccessCount.setText(R.string.new_login_tip);
        }
    }

    public TouristLoginView buildView() {
        return this;
    }
}
