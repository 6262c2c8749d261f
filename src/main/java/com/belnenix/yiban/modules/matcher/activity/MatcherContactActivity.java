/*
 * Shows the remaining matchmaker service days and the usage counts from the MatcherStatus passed
 * in the "matcherTime" extra. Confirming asks the presenter to send action 1 for the "to_user_id"
 * extra. The screen closes when the presenter calls hideLoading, which here finishes the activity.
 */
package com.belnenix.yiban.modules.matcher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.matcher.model.MatcherStatusResponse;
import com.belnenix.yiban.modules.matcher.presenter.MatchActionPresenter;
import com.belnenix.yiban.modules.matcher.view.MatchActionView;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 请红娘牵线：显示剩余服务次数，确认后提交
 */
public class MatcherContactActivity extends BaseActivity<MatchActionView, MatchActionPresenter> implements MatchActionView {

    private TextView tvRestDay;
    private TextView tvMatcherNum;
    private TextView tvConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_matcher_contact, getString(R.string.matcher_service), "");
        showRealView();
    }

    @Override
    public MatchActionPresenter createPresenter() {
        return new MatchActionPresenter();
    }

    @Override
    protected void initRealView(View view) {
        tvRestDay = view.findViewById(R.id.tv_matcher_rest_day);
        tvMatcherNum = view.findViewById(R.id.tv_matcher_num);
        tvConfirm = view.findViewById(R.id.tv_matcher_confirm);
        // Without the extra, both text views keep their layout text, but the confirm button is
        // still wired.
        MatcherStatusResponse.MatcherStatus status = (MatcherStatusResponse.MatcherStatus) getIntent().getSerializableExtra("matcherTime");
        if (status != null) {
            tvRestDay.setText(getString(R.string.matcher_rest_day, status.getMarriageServiceRestDay()));
            // The four counts fill the matcher_num format in this order: available, already used,
            // in process, completed.
            tvMatcherNum.setText(getString(R.string.matcher_num, status.getAvailableNum(), status.getAlreadyUsedNum(),
                    status.getInProcessNum(), status.getCompletedNum()));
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the "to_user_id" extra is missing, user id 0 is sent.
                getPresenter().sendAction(1, getIntent().getIntExtra("to_user_id", 0));
            }
        });
    }

    @Override
    public void hideLoading() {
        // Every hideLoading call closes this screen, from whichever path in the presenter it
        // comes.
        finish();
    }
}
