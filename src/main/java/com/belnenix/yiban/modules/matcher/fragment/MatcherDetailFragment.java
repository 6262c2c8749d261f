/*
 * Shows the detail list for one matcher record. The record arrives through a sticky EventBus
 * subscriber, its id drives the presenter's loadDetail request, and the returned
 * MatcherNoticeResponse fills a MatcherRecordDetailsAdapter. On the first non-empty response, a
 * header is inflated that shows the record's user and opens that user's profile on tap.
 * Registration happens in onCreate and is undone in onDestroy. item stays null until the sticky
 * event is delivered, yet requestData, attachPresenter and the header all dereference it. Retrying
 * and clearing both just issue the request again.
 */
package com.belnenix.yiban.modules.matcher.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.matcher.model.MatcherModel;
import com.belnenix.yiban.modules.matcher.model.MatcherNoticeResponse;
import com.belnenix.yiban.modules.matcher.adapter.MatcherRecordDetailsAdapter;
import com.belnenix.yiban.modules.matcher.presenter.MatchDetailPresenter;
import com.belnenix.yiban.modules.matcher.view.MatchDetailView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseListFragment;

public class MatcherDetailFragment extends BaseListFragment<MatchDetailView, MatchDetailPresenter, MatcherNoticeResponse, MatcherRecordDetailsAdapter> implements MatchDetailView {

    /**
     * Guards addResumeHeader so that repeated loads from retry or clearItems don't stack duplicate
     * headers.
     */
    private boolean firstLoad = true;
    /**
     * Assigned only by getBasicInfo.
     */
    private MatcherModel.ProgressSummary.PageResult.PageItem item;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must precede any request, because item, which requestData and
        // attachPresenter read, is only assigned by the sticky subscriber getBasicInfo.
        BaseUtils.register(this);
    }

    /**
     * A sticky subscription also receives the most recent matching event posted before
     * registration; POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void getBasicInfo(MatcherModel.ProgressSummary.PageResult.PageItem item) {
        this.item = item;
    }

    @Override
    protected void requestData() {
        // Throws if item has not been delivered yet.
        getPresenter().loadDetail(item.getId());
    }

    @Override
    public MatcherRecordDetailsAdapter attachPresenter() {
        // The adapter is given both the presenter and the record id.
        return new MatcherRecordDetailsAdapter(getPresenter(), item.getId());
    }

    @Override
    public MatcherRecordDetailsAdapter createAdapter() {
        // Builds a new adapter on each call, so it also needs item to be set.
        return attachPresenter();
    }

    @Override
    public MatchDetailPresenter createPresenter() {
        return new MatchDetailPresenter();
    }

    public MatchDetailView getMatchDetailView() {
        return this;
    }

    @Override
    public MatchDetailView createView() {
        return getMatchDetailView();
    }

    @Override
    protected void loadMore() {
    }

    @Override
    public void showData(MatcherNoticeResponse data) {
        MatcherNoticeResponse t = (MatcherNoticeResponse) data;
        showDetails(t);
    }

    @Override
    public int getPage() {
        // Always reports page 0, since the detail is loaded in one request.
        return 0;
    }

    @Override
    public void showDetails(final MatcherNoticeResponse response) {
        // An empty list or a missing item shows the empty view instead; in that case no header is
        // added and the adapter keeps whatever data it had.
        if (ViewUtils.isListNotEmpty(response.getData()) && ViewUtils.isNotNull(item)) {
            if (firstLoad) {
                addResumeHeader();
                firstLoad = false;
            }
            // setNewData replaces the rows, so results from retry or clearItems overwrite rather
            // than append.
            getAdapter().setNewData(response.getData());
        } else {
            showEmptyView();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Runs after the base retry handling, then re-issues the detail request for the same item.
        requestData();
    }

    private void addResumeHeader() {
        // The header is inflated fresh once, so each optional view starts in its layout default.
        View view = LayoutInflater.from(context).inflate(R.layout.matcher_record_details_resume, null);
        ImageLoaderHelper.displayCircle(((ImageView) view.findViewById(R.id.iv_head)), item.getUser().getAvatar().getUrl());
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getUser().getBaseInfo().getNickname());
        if (item.getUser().isVip()) {
            view.findViewById(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.iv_vip).setVisibility(View.GONE);
        }
        //设置工作信息
        if (ViewUtils.isNotNull(item.getUser().getJobInfo())) {
            ((TextView) view.findViewById(R.id.tv_company)).setText(item.getUser().getJobInfo().getCompany());
            ((TextView) view.findViewById(R.id.tv_position)).setText(item.getUser().getJobInfo().getPosition());
            view.findViewById(R.id.v_1).setVisibility(View.VISIBLE);
            if (item.getUser().isCertified()) {
                view.findViewById(R.id.iv_v).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.iv_v).setVisibility(View.GONE);
            }
        } else {
            ((TextView) view.findViewById(R.id.tv_company)).setText("");
            ((TextView) view.findViewById(R.id.tv_position)).setText("");
            view.findViewById(R.id.v_1).setVisibility(View.GONE);
            view.findViewById(R.id.iv_v).setVisibility(View.GONE);
        }

        TextView tvAge = (TextView) view.findViewById(R.id.tv_age);
        if (item.getUser().getBaseInfo().getAge() == 0) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(item.getUser().getBaseInfo().getAge() + "岁");
        }
        TextView tvHeight = (TextView) view.findViewById(R.id.tv_height);
        if (item.getUser().getBaseInfo().getHeight() == 0) {
            tvHeight.setVisibility(View.GONE);
        } else {
            tvHeight.setVisibility(View.VISIBLE);
            // Uses the same clamping as the list row, for example 140 gives "145cm以下", 210 gives
            // "200cm以上" and 170 gives "170cm".
            if (item.getUser().getBaseInfo().getHeight() < 145) {
                tvHeight.setText("145cm以下");
            } else if (item.getUser().getBaseInfo().getHeight() > 200) {
                tvHeight.setText("200cm以上");
            } else {
                tvHeight.setText(item.getUser().getBaseInfo().getHeight() + "cm");
            }
        }
        // Because the view is freshly inflated and never reused, only the empty case needs a
        // visibility change.
        TextView tvCity = (TextView) view.findViewById(R.id.tv_city);
        if (TextUtils.isEmpty(item.getUser().getBaseInfo().getCity())) {
            tvCity.setVisibility(View.GONE);
        } else {
            tvCity.setText(item.getUser().getBaseInfo().getCity());
        }
        TextView tvConstellation = (TextView) view.findViewById(R.id.tv_constellation);
        if (TextUtils.isEmpty(item.getUser().getBaseInfo().getConstellation())) {
            tvConstellation.setVisibility(View.GONE);
        } else {
            tvConstellation.setText(item.getUser().getBaseInfo().getConstellation());
        }
        // The whole header is clickable, whereas the list row opens the profile only from the
        // avatar.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openUserInfo(context, item.getUser().getBaseInfo().getUserId());
            }
        });
        getAdapter().addHeaderView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so the subscriber no longer receives events once the
        // fragment is gone.
        BaseUtils.unregister(this);
    }

    @Override
    public void clearItems() {
        // Clearing re-requests the detail instead of emptying the adapter; the response then
        // replaces the rows through setNewData.
        requestData();
    }
}
