/*
 * Loads the matchmaker service tips through MatchInfoPresenter and renders them as plain
 * TextViews: a 16sp title for each tip, followed by one view per detail line. Loading starts in
 * onCreate and again on refresh. Each showInfo call rebuilds the list from scratch, and the apply
 * button opens the marriage price page.
 */
package com.belnenix.yiban.modules.matcher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.matcher.model.MatcherTipsResponse;
import com.belnenix.yiban.modules.matcher.presenter.MatchInfoPresenter;
import com.belnenix.yiban.modules.matcher.view.MatchInfoView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 红娘服务说明，可去开通
 */
public class MatcherDescriptionsActivity extends BaseActivity<MatchInfoView, MatchInfoPresenter> implements MatchInfoView {

    private LinearLayout llMatcherTips;
    private TextView tvApplyMatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_matcher_descriptions, getString(R.string.matcher_service), "");
        getPresenter().loadInfo();
    }

    @Override
    public MatchInfoPresenter createPresenter() {
        return new MatchInfoPresenter();
    }

    @Override
    protected void refresh() {
        getPresenter().loadInfo();
    }

    @Override
    public void showInfo(MatcherTipsResponse model) {
        showRealView();
        // Clearing first keeps a refresh from adding a second copy of the tips.
        llMatcherTips.removeAllViews();
        // A null model or empty data leaves the list empty, but the real view is still shown and
        // the button is still wired.
        if (model != null && ViewUtils.isNotEmpty(model.getData())) {
            for (MatcherTipsResponse.Tip tip : model.getData()) {
                TextView title = new TextView(context);
                title.setText(tip.getTitle());
                title.setTextSize(16);
                llMatcherTips.addView(title);
                // A tip with no detail lines gets only its title.
                if (tip.getDetails() != null) {
                    for (String detail : tip.getDetails()) {
                        TextView text = new TextView(context);
                        text.setText(detail);
                        llMatcherTips.addView(text);
                    }
                }
            }
        }
        // The listener is set on every showInfo call, so the button does nothing until the first
        // result arrives.
        tvApplyMatcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMarriagePrices(context);
            }
        });
    }

    @Override
    protected void initRealView(View view) {
        // Only looks up views; showInfo relies on both being set before it runs.
        llMatcherTips = view.findViewById(R.id.ll_matcher_tips);
        tvApplyMatcher = view.findViewById(R.id.tv_apply_matcher);
    }

}
