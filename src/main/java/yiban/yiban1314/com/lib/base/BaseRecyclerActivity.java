/*
 * Gives activities a pull-to-refresh, load-more list. onCreate installs the shared list layout
 * under a title and calls requestData right away. When initRealView receives the content view, it
 * binds the lazily created adapter to the SwipeRecyclerview, sets a linear layout manager and
 * routes refresh to requestData and load-more to loadMore; onRetry also requests again. The
 * ListMvpView methods update hasMore, the footer, the page index and the empty view.
 */
package yiban.yiban1314.com.lib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.recyclerview.LoadingFooter;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import yiban.yiban1314.com.lib.util.StringUtils;

/**
 * Description   :带下拉刷新与加载更多列表的Activity，标题由getHeaderTitle提供
 */
public abstract class BaseRecyclerActivity<V extends MvpView, P extends BaseModel<V>, D, A extends BaseQuickAdapter>
        extends BaseActivity<V, P> implements ListMvpView<D>, BaseView {

    protected SwipeRecyclerview swipeRecyclerView;
    protected int pageIndex = 1;
    protected boolean hasMore;

    protected ImageView noDataImage;
    protected TextView noDataText;
    private A adapter;
    protected View emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title resolves through getHeaderTitle, getTitleText and getListTitle down to
        // getPageTitle, so overriding any one of them sets it; with none overridden it is empty.
        setupHeaderTitle(R.layout.lib_base_list_layout, getHeaderTitle());
        requestData();
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    protected String getHeaderTitle() {
        return getTitleText();
    }

    protected String getTitleText() {
        return getListTitle();
    }

    protected String getListTitle() {
        return getPageTitle();
    }

    protected String getPageTitle() {
        return "";
    }

    /**
     * 重试的时候回调
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        requestData();
    }

    /**
     * 获取数据
     */
    protected abstract void requestData();

    /**
     * 加载更多
     */
    protected abstract void loadMore();

    @Override
    public void initRealView(View view) {
        super.initRealView(view);
        swipeRecyclerView = (SwipeRecyclerview) view.findViewById(R.id.srrv_datas);
        // By default createAdapter, createQuickAdapter and initAdapter chain down to null, so a
        // subclass must override one of them; a null adapter throws here.
        getAdapter().bindToRecyclerView(swipeRecyclerView.getRecyclerView());
        swipeRecyclerView.setAdapter(getAdapter());
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRecyclerView.setOnRefreshListener(new SwipeRecyclerview.RefreshLoadListener() {

            @Override
            public void onRefresh() {
                requestData();
            }

            @Override
            public void loadMore() {
                BaseRecyclerActivity.this.loadMore();
            }
        });
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (swipeRecyclerView != null) {
            swipeRecyclerView.loadFinish(hasMore);
            // With no more pages, the footer is switched to its TheEnd state after loadFinish.
            if (!hasMore) {
                swipeRecyclerView.setNewFooterState(LoadingFooter.FooterState.TheEnd);
            }
        }

    }

    @Override
    public int getDataSize() {
        return adapter != null ? adapter.getData().size() : 0;
    }

    @Override
    public void showEmptyView() {
        // Inflated once, with swipeRecyclerView as the parent argument, and reused on later calls.
        if (emptyView == null && swipeRecyclerView != null) {
            emptyView = StringUtils.inflate(context, R.layout.lib_layout_no_data, swipeRecyclerView);
            emptyView.setVisibility(View.VISIBLE);
            noDataImage = emptyView.findViewById(R.id.iv_no_data);
            noDataText = emptyView.findViewById(R.id.tv_no_data);
        }
        getAdapter().removeAllFooterView();
        getAdapter().removeAllHeaderView();
        getAdapter().setEmptyView(emptyView);
    }

    @Override
    public void decrementPage() {
        // Keeps the page at 1 or above, e.g. 2 becomes 1 and 1 stays 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * 返回用于RxJava生命周期绑定的Activity
     */
    public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getRxActivity() {
        return (com.trello.rxlifecycle2.components.support.RxAppCompatActivity) context;
    }

    public A getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    public int getListType() {
        // Fixed at 0, since this activity reads no arg_type as BaseListFragment does.
        return 0;
    }

    public A createAdapter() {
        return createQuickAdapter();
    }

    public A createQuickAdapter() {
        return initAdapter();
    }

    public A initAdapter() {
        return null;
    }
}
