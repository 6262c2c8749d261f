/*
 * Base screen for a paged list of items with a bottom comment and praise bar. onCreate sets a
 * fixed layout with the subclass's title and then asks the subclass to load its data. initRealView
 * finds the list and comment views, binds the lazily created adapter to the list and passes
 * load-more events on to the subclass, while pull-to-refresh does nothing. The remaining methods
 * answer the list view contract: they finish loading, report the item count, clear footers when
 * empty and step the page counter back.
 */
package com.belnenix.yiban.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.decoration.SpacingItemDecoration;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.recyclerview.LoadingFooter;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public abstract class BaseMoodListActivity<V extends MvpView, P extends BaseModel<V>, D, A extends BaseQuickAdapter>
        extends BaseActivity<V, P> implements ListMvpView<D> {
    protected SwipeRecyclerview recyclerView;
    protected TextView publishCommentView;
    protected View praiseLayout;
    protected RelativeLayout moodDetailLayout;
    private TextView sendCommentView;
    /**
     * Created on first call to getAdapter; getDataSize reads this field directly so that asking
     * for a size never creates an adapter.
     */
    private A adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitle(R.layout.layout_base_mood_list,getTitleText());
        // Runs after the header layout is set, so the subclass starts loading only once the screen
        // has a layout.
        loadData();
    }

    protected abstract String getTitleText();

    @Override
    protected void initViews() {
        super.initViews();

    }

    protected abstract void loadData();

    @Override
    public void initRealView(View mainView) {
        super.initRealView(mainView);
        recyclerView = (SwipeRecyclerview) mainView.findViewById(R.id.srrv_datas);
        publishCommentView = (TextView) mainView.findViewById(R.id.tv_publish_comment);
        sendCommentView = (TextView) mainView.findViewById(R.id.tv_send_comment);
        praiseLayout = mainView.findViewById(R.id.ll_bottom_comment_praise);
        ShapeBackgrounds.setSolidBackground(sendCommentView, context.getResources().getColor(R.color.c_main), ViewUtils.sp(context, 14.0F));
        moodDetailLayout = (RelativeLayout) mainView.findViewById(R.id.rl_mood_detail);
        // The first getAdapter call creates the adapter, so the binding, setAdapter and later
        // calls all share one instance.
        getAdapter().bindToRecyclerView(recyclerView.getRecyclerView());
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration(context, ViewUtils.dp(context, 24.0F)));
        // Only load-more is forwarded; the refresh callback is left empty, so pulling down
        // triggers no reload here.
        recyclerView.setRefreshLoadListener(new SwipeRecyclerview.RefreshLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                BaseMoodListActivity.this.onLoadMore();
            }
        }, true);
    }

    protected abstract void onLoadMore();

    @Override
    public void setHasMore(boolean hasMore) {
        // Guards against a callback arriving before initRealView has found the list view.
        if (recyclerView != null) {
            recyclerView.loadFinish(hasMore);
            // After loading finishes with no further pages, the footer is switched to its end
            // state instead of offering more.
            if (!hasMore) {
                recyclerView.setNewFooterState(LoadingFooter.FooterState.TheEnd);
            }
        }
    }

    @Override
    public int getDataSize() {
        if (adapter != null) {
            return getAdapter().getData().size();
        }
        return 0;
    }

    @Override
    public void showEmptyView() {
        // Only footers are removed; the adapter's items and any empty layout are left untouched.
        getAdapter().removeAllFooterView();
    }

    /**
     * 1-based page counter; decrementPage never lowers it below 1, so page 2 becomes 1 and page 1
     * stays 1.
     */
    protected int page = 1;

    @Override
    public void decrementPage() {
        if (page > 1)
            --page;
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getRxActivity() {
        // The cast throws ClassCastException if the context is not an RxAppCompatActivity.
        return (com.trello.rxlifecycle2.components.support.RxAppCompatActivity) context;
    }

    public A getAdapter() {
        if (adapter == null)
            adapter = createAdapter();
        return adapter;
    }

    public abstract A createAdapter();
}
