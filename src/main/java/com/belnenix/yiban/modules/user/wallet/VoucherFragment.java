package com.belnenix.yiban.modules.user.wallet;

import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.adapter.MyVoucherAdapter;
import com.belnenix.yiban.modules.user.model.VoucherListResponse;
import com.belnenix.yiban.modules.user.presenter.VoucherPresenter;
import com.belnenix.yiban.modules.user.view.VoucherView;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseListFragment;

public class VoucherFragment extends BaseListFragment<VoucherView, VoucherPresenter, VoucherListResponse.VoucherData, MyVoucherAdapter> implements VoucherView {
    @Override
    protected void requestData() {
        getPresenter().loadVouchers(listType, pageIndex = 1);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // The inherited swipeRecyclerView is checked for null here; when present it gets the
        // background colour.
        if (swipeRecyclerView != null){
            swipeRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.background));
        }
    }

    @Override
    protected void loadMore() {
        // Pre-increment: after page 1, the first call requests page 2.
        getPresenter().loadVouchers(listType, ++pageIndex);
    }

    @Override
    public MyVoucherAdapter createAdapter() {
        return new MyVoucherAdapter(context, listType);
    }


    @Override
    public VoucherPresenter createPresenter() {
        return new VoucherPresenter();
    }

    @Override
    public VoucherView getMvpView() {
        return this;
    }

    @Override
    public void showData(VoucherListResponse.VoucherData data) {
        if (pageIndex == 1) {
            if (ViewUtils.isNotEmpty(data.getList()))
                getAdapter().setNewData(data.getList());
            else
                showEmptyView();
        } else {
            getAdapter().addData(data.getList());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }
}
