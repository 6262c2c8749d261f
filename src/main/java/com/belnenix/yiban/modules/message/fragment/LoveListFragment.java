package com.belnenix.yiban.modules.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.event.ToggleHolder;
import com.belnenix.yiban.modules.message.adapter.LoveListAdapter;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.ReportPresenter;
import com.belnenix.yiban.modules.message.view.MessageStateCallback;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * One of the two love lists; LovePagerFragment creates it with listType 1 and 2.
 */
public class LoveListFragment extends BaseListFragment implements MessageStateCallback {

    @Override
    public void setData(Object data) {
        showLoveList((VisitRecordListResponse.VisitRecordPage) data);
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This registration lets onLoveStateEvent receive ToggleHolder events.
        BaseUtils.register(this);
    }

    @Override
    protected void requestData() {
        ((ReportPresenter) getPresenter()).reportUser(listType, pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        ++pageIndex;
        ((ReportPresenter) getPresenter()).reportUser(listType, pageIndex);
    }

    public LoveListAdapter newAdapter() {
        return new LoveListAdapter(listType, (ReportPresenter) getPresenter());
    }

    public ReportPresenter newModel() {
        return new ReportPresenter();
    }

    public void showLoveList(VisitRecordListResponse.VisitRecordPage page) {
        if (pageIndex == 1) {
            if (!DialogUtils2.shouldShow(context, false)) {
                // The VIP tip header is added only for list type 2 and only when shouldShow
                // returns false; the header count check stops a refresh from adding a second copy.
                if (listType == 2 && ((LoveListAdapter) getAdapter()).getHeaderLayoutCount() < 1) {
                    View tipView = ViewUtils.inflateView(context, R.layout.layout_msg_list_vip_tip,
                        swipeRecyclerView);
                    ((LoveListAdapter) getAdapter()).addHeaderView(tipView);
                }
            }
            ((LoveListAdapter) getAdapter()).setNewData(page.getResult());
        } else {
            ((LoveListAdapter) getAdapter()).addData(page.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onIndexChanged(int index) {
        ((LoveListAdapter) getAdapter()).removeById(index);
    }

    /**
     * Only a false flag removes the selected rows; true leaves the list unchanged.
     */
    @Override
    public void onFlagChanged(boolean flag) {
        if (!flag) {
            ((LoveListAdapter) getAdapter()).removeSelected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoveStateEvent(ToggleHolder toggleHolder) {
        // A null event is ignored; otherwise its active state is handled by onFlagChanged.
        if (toggleHolder != null) {
            onFlagChanged(toggleHolder.getActive());
        }
    }

    public MessageStateCallback asView() {
        return this;
    }
}
