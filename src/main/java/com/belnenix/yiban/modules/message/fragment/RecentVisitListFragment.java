package com.belnenix.yiban.modules.message.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.modules.message.adapter.RecentVisitListAdapter;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.BlockPresenter;
import com.belnenix.yiban.modules.message.view.MessageCountCallback;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * Paged visit list with no listType; the presenter gets only the page number.
 */
public class RecentVisitListFragment extends BaseListFragment implements MessageCountCallback {

    @Override
    public void setData(Object data) {
        showVisits((VisitRecordListResponse.VisitRecordPage) data);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    public MvpView createMvpView() {
        return asView();
    }

    @Override
    public BaseModel getModel() {
        return newModel();
    }

    @Override
    protected void requestData() {
        ((BlockPresenter) getPresenter()).unblockUser(pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        ++pageIndex;
        ((BlockPresenter) getPresenter()).unblockUser(pageIndex);
    }

    public RecentVisitListAdapter newAdapter() {
        return new RecentVisitListAdapter((BlockPresenter) getPresenter());
    }

    public BlockPresenter newModel() {
        return new BlockPresenter();
    }

    public void showVisits(VisitRecordListResponse.VisitRecordPage page) {
        if (pageIndex == 1) {
            ((RecentVisitListAdapter) getAdapter()).setNewData(page.getResult());
        } else {
            ((RecentVisitListAdapter) getAdapter()).addData(page.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onNumberChanged(int id) {
        // Removes the first record with a matching id. The list is redrawn even when no record
        // matches.
        for (VisitRecordListResponse.VisitRecordPage.VisitRecord visitRecord : ((RecentVisitListAdapter) getAdapter())
            .getData()) {
            if (visitRecord.getId() == id) {
                ((RecentVisitListAdapter) getAdapter()).getData().remove(visitRecord);
                // The break is needed: going on with the for-each after removing from the list it
                // walks would throw ConcurrentModificationException.
                break;
            }
        }
        ((RecentVisitListAdapter) getAdapter()).notifyDataSetChanged();
    }

    public MessageCountCallback asView() {
        return this;
    }
}
