/*
 * Lists the vouchers usable for one purchase as a single page. requestData reads the goods type,
 * goods id and amount from the intent and asks ScorePresenter for them. showScore fills the
 * adapter or shows the empty view, and onSubmitFinished turns off further paging. The adapter
 * receives the voucherId extra, which is 0 when absent.
 */
package com.belnenix.yiban.modules.user.activity;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.adapter.GoSelectVoucherAdapter;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.modules.user.presenter.ScorePresenter;
import com.belnenix.yiban.modules.user.view.ScoreView;

import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;

/**
 * 支付时选择代金券，选中后以 UserWrapper 事件返回
 */
public class GoSelectVoucherActivity extends BaseRecyclerActivity<ScoreView, ScorePresenter, Object, GoSelectVoucherAdapter>
        implements ScoreView {

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.select_voucher);
    }

    @Override
    public ScorePresenter createPresenter() {
        return new ScorePresenter();
    }

    @Override
    public GoSelectVoucherAdapter createAdapter() {
        return new GoSelectVoucherAdapter(context, getIntent().getIntExtra("voucherId", 0));
    }

    @Override
    protected void requestData() {
        // Missing extras become 0 (0f for the amount), so the request is still sent, with zero
        // values.
        getPresenter().submitScore(getIntent().getIntExtra("GOODSTYPE", 0), getIntent().getIntExtra("GOODS_ID", 0),
                getIntent().getFloatExtra("MONEY_COUNT", 0));
    }

    @Override
    protected void loadMore() {
    }

    @Override
    public void showScore(VoucherResponse.VoucherInfo voucherInfo) {
        // A null info, a null list or an empty list all lead to the empty view.
        if (voucherInfo != null && voucherInfo.getList() != null && !voucherInfo.getList().isEmpty()) {
            getAdapter().setNewData(voucherInfo.getList());
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onSubmitFinished() {
        // Tells the base list there is nothing more to load, which matches the empty loadMore.
        setHasMore(false);
    }

    @Override
    public int getPage() {
        return 1;
    }
}
