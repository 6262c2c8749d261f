package com.belnenix.yiban.modules.message.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.modules.message.adapter.InvitationsAuthListAdapter;
import com.belnenix.yiban.modules.message.bean.AuthRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.RecentVisitPresenter;
import com.belnenix.yiban.modules.message.view.MessageItemCallback;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * Paged list of auth records; the first page replaces the adapter data and every later page is
 * appended.
 */
public class InvitationsAuthListFragment extends BaseListFragment implements MessageItemCallback {

    @Override
    public void setData(Object data) {
        showInvitations((AuthRecordListResponse.AuthRecordPage) data);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return attachPresenter();
    }

    @Override
    public MvpView createMvpView() {
        return asView();
    }

    @Override
    public BaseModel getModel() {
        return newModel();
    }

    /**
     * Sets pageIndex to 1 inside the call, so showInvitations treats the reply as a fresh list.
     */
    @Override
    protected void requestData() {
        ((RecentVisitPresenter) getPresenter()).deleteVisit(listType, pageIndex = 1);
    }

    /**
     * pageIndex is raised before the request, so the number sent is the one showInvitations later
     * compares against 1.
     */
    @Override
    protected void loadMore() {
        ++pageIndex;
        ((RecentVisitPresenter) getPresenter()).deleteVisit(listType, pageIndex);
    }

    public InvitationsAuthListAdapter attachPresenter() {
        return new InvitationsAuthListAdapter(listType, (RecentVisitPresenter) getPresenter());
    }

    public RecentVisitPresenter newModel() {
        return new RecentVisitPresenter();
    }

    /**
     * Chooses replace or append from the current pageIndex, not from anything in the page.
     */
    public void showInvitations(AuthRecordListResponse.AuthRecordPage page) {
        if (pageIndex == 1) {
            ((InvitationsAuthListAdapter) getAdapter()).setNewData(page.getResult());
        } else {
            ((InvitationsAuthListAdapter) getAdapter()).addData(page.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onItemSelected(int i) {
        ((InvitationsAuthListAdapter) getAdapter()).remove(i);
    }

    public MessageItemCallback asView() {
        return this;
    }
}
