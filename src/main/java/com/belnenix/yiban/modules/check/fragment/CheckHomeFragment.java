/*
 * Shows a paged grid of user cards, laid out per AppConfig.flavor, and picks its data source by
 * login state. BaseListFragment gets its adapter, presenter and view from createAdapter,
 * createPresenter and createView, which tie a CheckPresenter to this fragment as its CheckView.
 * Logged-in users page through submitCheck: pageIndex and the cursorId from the last page shown go
 * into each request. Guests get one hang-around list with a register footer after it.
 */
package com.belnenix.yiban.modules.check.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.decoration.SpacingItemDecoration;
import com.belnenix.yiban.modules.check.adapter.CheckHomeAdapter;
import com.belnenix.yiban.modules.check.presenter.CheckPresenter;
import com.belnenix.yiban.modules.check.view.CheckView;
import com.belnenix.yiban.modules.home.bean.BaseListBean;
import com.belnenix.yiban.modules.home.bean.HangAroundListResult;
import com.belnenix.yiban.modules.home.bean.HomeListResult;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public class CheckHomeFragment extends BaseListFragment implements CheckView {
    /**
     * Paging cursor sent with each submitCheck call. It starts at -1 and is replaced by
     * getListParam() of each page that showHomeList handles.
     */
    private int cursorId = -1;
    /**
     * Makes the grid setup in attachPresenter run once, so a later adapter does not add a second
     * SpacingItemDecoration on top of the first.
     */
    private boolean needInitLayout = true;
    /**
     * Set only in onCreate, so logging in later does not change this fragment's behaviour until it
     * is recreated.
     */
    private boolean isGuest;
    /**
     * Register footer for guests; once it is non-null, showHangAroundList does not add it again.
     */
    private View footerView;
    /**
     * Column count and pixel gap set by the flavor switch; showHangAroundList reuses both to place
     * the footer.
     */
    private int spanCount;
    private int spacing;

    @Override
    public BaseQuickAdapter createAdapter() {
        // attachPresenter returns the flavor's adapter and, on its first call, sets up the grid.
        return attachPresenter();
    }

    @Override
    public void showData(Object res) {
        // A result of any other type throws ClassCastException here.
        HomeListResult.DataBean data = (HomeListResult.DataBean) res;
        showHomeList(data);
    }

    @Override
    public MvpView createView() {
        return getCheckView();
    }

    @Override
    public BaseModel createPresenter() {
        return createPresenter2();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initList is called in place of super.onCreate, which is why the missing-super lint check
        // is suppressed.
        super.initList(savedInstanceState, false);
        isGuest = !UserPrefs2.isLoggedIn();
    }

    @Override
    protected void requestData() {
        if (isGuest) {
            ((CheckPresenter) getPresenter()).loadHangAroundList(
                    listType);
        } else {
            // A refresh goes back to page 1 so showHomeList replaces the data; cursorId keeps the
            // value from the last page shown.
            pageIndex = 1;
            ((CheckPresenter) getPresenter()).submitCheck(pageIndex, cursorId);
        }
    }

    @Override
    protected void loadMore() {
        // Guests have no further pages, so load-more does nothing for them.
        if (!isGuest) {
            // Raised before the request so that showHomeList, which reads pageIndex, appends the
            // response.
            ++pageIndex;
            ((CheckPresenter) getPresenter()).submitCheck(pageIndex, cursorId);
        }
    }

    public CheckHomeAdapter attachPresenter() {
        if (needInitLayout) {
            switch (AppConfig.flavor) {
                case 1:
                    spanCount = 2;
                    spacing = ViewUtils.dp2px(context, 12.0F);
                    swipeRecyclerView.setBackgroundColor(getResources().getColor(R.color.bg_f8f8f8));
                    break;
                case 2:
                    spanCount = 2;
                    spacing = ViewUtils.dp2px(context, 5.0F);
                    swipeRecyclerView.setBackgroundColor(getResources().getColor(R.color.bg_f8f8f8));
                    break;
                case 3:
                    spanCount = 3;
                    spacing = ViewUtils.dp2px(context, 12.0F);
                    swipeRecyclerView.setBackgroundColor(getResources().getColor(R.color.bg_1e2125));
                    break;
            }
            // The switch must run first because the layout manager and the decoration both read
            // spanCount.
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            swipeRecyclerView.getRecyclerView().setHasFixedSize(true);
            swipeRecyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration(true, spacing, spanCount));
            needInitLayout = false;
        }
        // Any flavor other than 1 or 2 falls through to the three-column item layout.
        if (AppConfig.flavor == 1) {
            return new CheckHomeAdapter(R.layout.item_check_home_one);
        } else if (AppConfig.flavor == 2) {
            return new CheckHomeAdapter(R.layout.item_check_home_two);
        } else {
            return new CheckHomeAdapter(R.layout.item_check_home_three);
        }

    }

    public CheckPresenter createPresenter2() {
        return new CheckPresenter();
    }

    public void showHomeList(HomeListResult.DataBean result) {
        List<BaseListBean> list = new ArrayList<>();
        // addAll throws NullPointerException if getRandomUserList returns null.
        list.addAll(result.getRandomUserList());
        if (pageIndex == 1) {
            ((CheckHomeAdapter) getAdapter()).setNewData(list);
        } else {
            ((CheckHomeAdapter) getAdapter()).addData(list);
        }
        // Stored after the adapter update, so the next loadMore sends this page's cursor.
        cursorId = result.getListParam();
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void showHangAroundList(HangAroundListResult result) {
        if (footerView == null) {
            ((CheckHomeAdapter) getAdapter()).removeAllFooterView();
            footerView = ViewUtils.inflate(context, R.layout.item_to_login);
            footerView.findViewById(R.id.btn_to_register).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openGuideAfterLogout(context);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 根据列数设置footerView对应的居中的位置
            int itemSize = result.getList().size() + 1;
            switch (itemSize % spanCount) {
                case 0:
                    if (spanCount == 2) {
                        params.leftMargin = spacing / 2;
                    } else if (spanCount == 3) {
                        params.leftMargin = spacing * 2 / 3;
                    }
                    break;
                case 1:
                    if (spanCount == 2) {
                        params.rightMargin = spacing / 2;
                    } else if (spanCount == 3) {
                        params.rightMargin = spacing * 2 / 3;
                    }
                    break;
                // Only reachable with three columns, since a remainder of 2 needs spanCount above
                // 2.
                case 2:
                    params.leftMargin = spacing / 3;
                    params.rightMargin = spacing / 3;
                    break;
            }
            footerView.setLayoutParams(params);
            ((CheckHomeAdapter) getAdapter()).addFooterView(footerView);
        }
        ((CheckHomeAdapter) getAdapter()).setNewData(result.getList());
    }

    public CheckView getCheckView() {
        return this;
    }

}
