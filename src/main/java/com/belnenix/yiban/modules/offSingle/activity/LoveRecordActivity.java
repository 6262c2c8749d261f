/*
 * Paged list of shared relationship stories built on BaseRecyclerActivity. requestData and
 * loadMore set pageIndex and ask the presenter for that page. setData replaces the list on page 1
 * and appends on later pages. The presenter, which the adapter also holds, reports deletes and
 * blessings back through onRecordDeleted and onRecordBlessed. Opening the screen also clears the
 * new-message flag.
 */
package com.belnenix.yiban.modules.offSingle.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.offSingle.adapter.LoveRecordAdapter;
import com.belnenix.yiban.modules.offSingle.event.OfflineSingleListResult;
import com.belnenix.yiban.modules.offSingle.event.ShowFlag;
import com.belnenix.yiban.modules.offSingle.presenter.LoveRecordPresenter;
import com.belnenix.yiban.modules.offSingle.view.LoveRecordView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ConfigStore;

import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;

/**
 * 脱单圈：大家分享的脱单记录，可祝福、删除自己的，右上角去分享
 */
public class LoveRecordActivity extends BaseRecyclerActivity<LoveRecordView, LoveRecordPresenter, OfflineSingleListResult.PageData, LoveRecordAdapter>
        implements LoveRecordView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rightButton.setText(R.string.share_off_single);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openShareHappy(context);
            }
        });
        //已查看脱单圈新消息
        ConfigStore.setOffSingleRed(false);
        // The flag is stored locally and also posted as a sticky event, so subscribers that
        // register later still see it cleared.
        EventBus.getDefault().postSticky(new ShowFlag(false));
    }

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.off_single_circle);
    }

    @Override
    public LoveRecordPresenter createPresenter() {
        return new LoveRecordPresenter();
    }

    @Override
    public LoveRecordAdapter createAdapter() {
        return new LoveRecordAdapter(getPresenter());
    }

    @Override
    protected void requestData() {
        // Resets to page 1 so that setData replaces the list instead of appending.
        getPresenter().loadRecords(pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        // pageIndex is bumped before the request, for example from 2 to 3, and setData reads it to
        // decide whether to append.
        getPresenter().loadRecords(++pageIndex);
    }

    @Override
    public void setData(OfflineSingleListResult.PageData data) {
        if (pageIndex == 1) {
            getAdapter().setNewData(data.getList());
        } else {
            getAdapter().addData(data.getList());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onRecordDeleted(int position) {
        getAdapter().remove(position);
    }

    @Override
    public void onRecordBlessed(int position) {
        getAdapter().getItem(position).bless();
        // Adapter rows include header views, so the list position is shifted; with one header,
        // item 2 is refreshed at row 3.
        getAdapter().notifyItemChanged(position + getAdapter().getHeaderLayoutCount());
    }
}
