/*
 * Shows the paged list of praise replies for one mood zone. The zone id from the intent and the
 * current page go to MoodFeedPresenter.loadPraiseList, and the page the presenter returns comes
 * back through showPraiseList into a PraiseMeMoodAdapter.
 */
package com.belnenix.yiban.modules.mood.activity;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.adapter.PraiseMeMoodAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodReplyListResult;
import com.belnenix.yiban.modules.mood.presenter.MoodFeedPresenter;
import com.belnenix.yiban.modules.mood.view.MoodFeedView;

import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;

public class PraiseMeMoodActivity extends BaseRecyclerActivity implements MoodFeedView {
    private int zoneId;

    @Override
    protected String getHeaderTitle() {
        // The zone id is read from the intent here; requestData and loadMore both send it, and a
        // missing extra gives 0.
        zoneId = getIntent().getIntExtra("zone_id", 0);
        return context.getString(R.string.praise_me);
    }

    @Override
    protected void requestData() {
        ((MoodFeedPresenter) getPresenter()).loadPraiseList(zoneId, pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        ((MoodFeedPresenter) getPresenter()).loadPraiseList(zoneId, ++pageIndex);
    }

    @Override
    public PraiseMeMoodAdapter createAdapter() {
        return new PraiseMeMoodAdapter();
    }

    @Override
    public void showPraiseList(MoodReplyListResult.ReplyPage data) {
        // Page 1 replaces the rows so a refresh drops the old ones; later pages are appended.
        if (pageIndex == 1) {
            ((PraiseMeMoodAdapter) getAdapter()).setNewData(data.getResult());
        } else {
            ((PraiseMeMoodAdapter) getAdapter()).addData(data.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public MoodFeedView getMvpView() {
        return this;
    }

    @Override
    public MoodFeedPresenter createPresenter() {
        return new MoodFeedPresenter();
    }
}
