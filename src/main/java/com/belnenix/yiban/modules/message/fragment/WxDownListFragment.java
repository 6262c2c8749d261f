/*
 * Paged list fragment that loads records through HiddenVisitPresenter.markRead and shows them in a
 * WxDownListAdapter. requestData restarts at page 1, and loadMore asks for the following page.
 * showList replaces the data on page 1 and appends it on later pages. On list type 2 a non-VIP
 * user gets one VIP tip header. That header is removed by a PlaceholderBean event once the user
 * has become VIP.
 */
package com.belnenix.yiban.modules.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.PlaceholderBean;
import com.belnenix.yiban.modules.message.adapter.WxDownListAdapter;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.HiddenVisitPresenter;
import com.belnenix.yiban.modules.message.view.MessageSourceCallback;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public class WxDownListFragment extends BaseListFragment implements MessageSourceCallback {


    @Override
    public void showData(Object data) {
        // The base class hands over an untyped object; this fragment expects a VisitRecordPage.
        showList((VisitRecordListResponse.VisitRecordPage) data);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is given whatever getPresenter() returns at the moment the adapter is
        // created.
        return attachPresenter();
    }

    @Override
    public MvpView createView() {
        return getViewCallback();
    }

    @Override
    public BaseModel createPresenter() {
        return createModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the default EventBus so that onBuyVipAfterEvent receives PlaceholderBean
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void requestData() {
        ((HiddenVisitPresenter) getPresenter()).markRead(listType, pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        ((HiddenVisitPresenter) getPresenter()).markRead(listType, ++pageIndex);
    }

    public WxDownListAdapter attachPresenter() {
        return new WxDownListAdapter(listType, (HiddenVisitPresenter) getPresenter());
    }

    public HiddenVisitPresenter createModel() {
        return new HiddenVisitPresenter();
    }

    public void showList(VisitRecordListResponse.VisitRecordPage data) {
        // The header count check keeps repeated first-page loads from stacking extra tip headers.
        if (pageIndex == 1) {
            //加入购买vip提示
            if (!DialogUtils2.isVip(context, false) && listType == 2
                    && ((WxDownListAdapter) getAdapter()).getHeaderLayoutCount() < 1) {
                ((WxDownListAdapter) getAdapter()).addHeaderView(
                        ViewUtils.inflate(context, R.layout.layout_msg_list_vip_tip, swipeRecyclerView));
            }

            ((WxDownListAdapter) getAdapter()).setNewData(data.getResult());
        } else {
            ((WxDownListAdapter) getAdapter()).addData(data.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onSourceChanged(int sourceId) {
        ((WxDownListAdapter) getAdapter()).removeItemById(sourceId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyVipAfterEvent(PlaceholderBean message) {
        // The header is dropped only after the VIP check passes and only on list type 2, the only
        // type that ever adds it.
        if (message != null && DialogUtils2.isVip(context, false) && listType == 2) {
            ((WxDownListAdapter) getAdapter()).removeAllHeaderView();
        }
    }

    public MessageSourceCallback getViewCallback() {
        return this;
    }
}
