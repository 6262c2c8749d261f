/*
 * Places a RecyclerView, inflated in init, inside the refresh layout, and drives pull-to-refresh
 * and load-more through one RefreshLoadListener. Refresh and load-more each start a 4-second
 * RxJava timer whose subscription calls the listener at once, so the timer only acts as a
 * fallback. If loadFinish or loadFinishWithFooter is not called within 4 seconds, onNext stops the
 * spinner or allows loading again. Those finish methods dispose the timer, set the footer and set
 * canLoadMore, which gates the next scroll-triggered load. Load-more fires only after
 * setLayoutManager has installed the scroll listener, and the footer exists only after setAdapter.
 */
package yiban.yiban1314.com.lib.recyclerview;

import android.content.Context;
import android.support.v4.widget.MySwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.base.RecyclerAdapter;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.StringUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * 集成SwipeRefreshLayout和RecyclerView组合控制
 */
public class SwipeRecyclerview extends MySwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;      //列表
    private RefreshLoadListener refreshListener;   //接口
    private LoadingFooter footer;           //列表底部提示View
    /**
     * Shared by the refresh timer and the load-more timer. A newer timer overwrites the older
     * reference, so the finish methods dispose only the latest one.
     */
    private Disposable disposable;        //当前计时订阅
    /**
     * Cleared when a load starts, and set again by the finish methods, by the 4-second fallback or
     * by a refresh. This way, one scroll to the bottom leads to one request.
     */
    private boolean canLoadMore = true;    //是否可以加载更多

    /**
     * onLoadMoreStart calls onLoadMore, which calls loadMore, so an implementer can override
     * whichever level it needs. Only onRefresh must be written.
     */
    public interface RefreshLoadListener extends MySwipeRefreshLayout.OnRefreshListener {
        @Override
        void onRefresh();   //刷新

        default void onLoadMoreStart() {  //加载更多
            onLoadMore();
        }

        default void onLoadMore() {
            loadMore();
        }

        default void loadMore() {
        }
    }

    public SwipeRecyclerview(Context context) {
        // Delegates to the two-argument constructor, so init runs for both constructors.
        this(context, null);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    //设置Adapter的时候需要实现加载页面样式
    public void setAdapter(BaseQuickAdapter adapter) {
        // An adapter already on the RecyclerView is kept. The footer is still created only once
        // and attached to the adapter passed in the first call, even when that adapter was not
        // installed.
        if (recyclerView.getAdapter() == null) { //如果没有设置Adapter
            recyclerView.setAdapter(adapter);
        }
        if (footer == null) {
            footer = new LoadingFooter(getContext());
            footer.setState(LoadingFooter.FooterState.Loading);//添加footview
            adapter.addFooterView(footer);  //加载更多的View显示
            initFooterClick();
        }
    }

    public void setAdapter(RecyclerAdapter recyclerAdapter) {
        if (recyclerAdapter == null) {
            throw new NullPointerException("adapter is null");
        }
        // Unlike the BaseQuickAdapter overload, this one replaces any adapter already set.
        recyclerView.setAdapter(recyclerAdapter);
        if (footer == null) {
            footer = new LoadingFooter(getContext());
            footer.setState(LoadingFooter.FooterState.Loading);
            recyclerAdapter.addFooterView(footer);
            initFooterClick();
        }
    }

    /**
     * 重写RecyclerView显示样式时使用
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Each call adds another EndlessScrollListener and keeps the earlier ones, so call it once
        // per list.
        recyclerView.setLayoutManager(layoutManager);

        //监听滚动列表修改，防止连续监听
        EndlessScrollListener endListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(View view) {
                if (checkNetwork()) { //有网络的情况下
                    if (canLoadMore && !isRefreshing()) {   //允许加载更多&不是刷新状态
                        setCanLoadMore(false);  //防止连续加载
                        requestLoadMore();
                        // The footer returns to Loading after the request starts, which replaces
                        // an error state left by an earlier failed attempt.
                        if (footer != null) {
                            footer.setState(LoadingFooter.FooterState.Loading);
                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(endListener);
    }

    private void requestLoadMore() {
        // onSubscribe runs during subscribe, so the listener's onLoadMoreStart is called right
        // away. The 4-second timer matters only if no finish call disposes it first.
        Observable.timer(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SwipeRecyclerview.this.disposable = d;
                        if (refreshListener != null)
                            refreshListener.onLoadMoreStart();
                    }

                    @Override
                    public void onNext(Long o) {
                        // This is the fallback after 4 seconds without a finish call: loading is
                        // allowed again and the footer is hidden.
                        canLoadMore = true;
                        if (footer != null)
                            footer.setVisibility(GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置当前是否允许加载更多（连续滚动时处理）
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    //初始化点击
    public void initFooterClick() {
        if (footer != null) {
            // The click acts only when the footer shows NetWorkError, a listener is registered,
            // the network is back and no refresh is running. Clicks in any other state are
            // ignored.
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //网络错误点击之后继续请求接口
                    if (footer.state.equals(LoadingFooter.FooterState.NetWorkError)
                            && refreshListener != null
                            && checkNetwork()
                            && !isRefreshing()) {//是否联网
                        setCanLoadMore(false);  //防止连续加载
                        setNewFooterState(LoadingFooter.FooterState.Loading);
                        requestLoadMore();
                    }
                }
            });
        }
    }

    /**
     * 加载结束后设置在显示状态
     */
    public void setNewFooterState(LoadingFooter.FooterState state) {
        if (footer != null) {
            footer.setState(state);
        }
    }

    public void setFooterVisible(boolean visible) {
        if (footer != null) {
            footer.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    //检测网络状态，未连网时提示网络错误
    public boolean checkNetwork() {
        // Called before every refresh, load-more and retry. When offline it returns false, and it
        // also sets the footer to NetWorkError and shows a toast; that error state is what makes
        // the footer clickable for a retry.
        if (!StringUtils.isNetworkConnected(getContext())) {
            setNewFooterState(LoadingFooter.FooterState.NetWorkError);
            ToastUtils.show(R.string.on_net_error);
            return false;
        }
        return true;
    }

    public SwipeRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //设置刷新头部颜色
        this.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The layout is inflated with a null parent and then added as a child, so the root's XML
        // layout parameters are not applied. recyclerView is taken from this layout.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.swiperef_recyclerview, null);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);

        addView(layout);
    }

    /**
     * 设置监听刷新状态，可实现下拉效果和上拉加载更多
     */
    public void setOnRefreshListener(RefreshLoadListener refreshListener) {
        // Registers this object as the underlying listener, so onRefresh below can check the
        // network and start the fallback timer before passing the call on to refreshListener.
        this.refreshListener = refreshListener;
        super.setOnRefreshListener(this);
    }

    public void setRefreshLoadListener(RefreshLoadListener refreshListener, boolean isNoCanRefresh) {
        setOnRefreshListener(refreshListener, isNoCanRefresh);
    }

    public void setNoCanRefresh(boolean isNoCanRefresh) {
        this.isNoCanRefresh = isNoCanRefresh;
    }

    public void enableLoadMore() {
        setCanLoadMore(true);
    }

    public void setOnRefreshListener(RefreshLoadListener refreshListener, boolean isNoCanRefresh) {
        this.refreshListener = refreshListener;
        this.isNoCanRefresh = isNoCanRefresh;
        super.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner stops at once. When online, loading is allowed again and the
        // footer is reset to Loading, even if no listener is registered.
        if (checkNetwork()) {
            setCanLoadMore(true);
            if (refreshListener != null) {
                Observable.timer(4, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                LogUtils.log("onSubscribe", "timer");
                                disposable = d;
                                refreshListener.onRefresh();
                            }

                            @Override
                            public void onNext(Long o) {
                                // Fallback: hides the spinner if no finish call arrived within 4
                                // seconds.
                                setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
            setNewFooterState(LoadingFooter.FooterState.Loading);
        } else {
            stopRefresh();
        }
    }

    //手动控制刷新状态
    public final void stopRefresh() {
        setRefreshing(false);
    }

    //手动加载开始默认请求数据调用   【结束刷新和footview】
    public final void loadFinish(boolean isHaveMore) {
        // Disposing the pending timer stops its onNext from later hiding the footer or changing
        // canLoadMore after this result.
        if (disposable != null && !disposable.isDisposed()) {
            LogUtils.log("onSubscribe", "loadingFinish");
            disposable.dispose();
        }
        if (isRefreshing()) {
            stopRefresh();
        }
        // With more data, the footer is shown in its current state. Without more data, the state
        // becomes TheEnd, which inflates the end view, but the footer itself is hidden.
        if (isHaveMore) {
            if (footer != null)
                footer.setVisibility(VISIBLE);
        } else {
            setNewFooterState(LoadingFooter.FooterState.TheEnd);
            if (footer != null)
                footer.setVisibility(GONE);
        }
        // Set last, so it holds the caller's answer even if the fallback timer had already allowed
        // loading again.
        canLoadMore = isHaveMore;
    }

    public void setHasMore(boolean isHaveMore, boolean visibleFooter) {
        loadFinishWithFooter(isHaveMore, visibleFooter);
    }

    //列表请求数据结束   【结束刷新和footview】
    public final void loadFinishWithFooter(boolean isHaveMore, boolean visibleFooter) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (isRefreshing()) {
            stopRefresh();
        }

        // Only the no-more case touches the footer: it switches to TheEnd, and visibleFooter
        // decides whether the end view is shown. With more data, the footer keeps its current
        // state and visibility.
        if (!isHaveMore) {
            setNewFooterState(LoadingFooter.FooterState.TheEnd);
            if (footer != null)
                footer.setVisibility(visibleFooter ? VISIBLE : GONE);
        }
        canLoadMore = isHaveMore;
    }
}
