/*
 * Gives fragments a pull-to-refresh, load-more list. In onCreate it sets the shared list layout
 * and reads its list type from the arg_type argument. When the content view is created, it binds
 * the lazily created adapter to the SwipeRecyclerview, sets a linear layout manager and routes
 * refresh to requestData and load-more to loadMore. Loading follows the parent's visibility rules,
 * with loadData and onRetry both calling requestData. The ListMvpView methods let a presenter
 * update hasMore, the page index and the empty view, and listType is kept across recreation in the
 * saved state.
 */
package yiban.yiban1314.com.lib.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import yiban.yiban1314.com.lib.util.StringUtils;

/**
 * Description   :带下拉刷新与加载更多列表的Fragment，列表类型通过arg_type参数传入
 */
public abstract class BaseListFragment<V extends MvpView, P extends BaseModel<V>, D, A extends BaseQuickAdapter>
        extends BaseMvpFragment<V, P> implements ListMvpView<D>, BaseView {


    protected SwipeRecyclerview swipeRecyclerView;
    /**
     * One-based page counter; decrementPage never lets it drop below 1.
     */
    protected int pageIndex = 1;
    protected boolean hasMore;
    protected int listType;
    protected View publishButton;
    protected View progressView;
    protected TextView noDataText;
    protected LinearLayout noDataLayout;
    //是否使用默认的LayoutManager
    private boolean useLinearLayoutManager = true;
    private boolean bindAdapter = true;
    protected ImageView noDataImage;
    protected ConstraintLayout contentLayout;
    /**
     * Created on the first getAdapter call; getDataSize reads the field directly, so it reports 0
     * before then.
     */
    private A adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Restores the type only when the arguments gave none (0). It runs before super, so a
        // loadData triggered by the parent already sees the restored type.
        if (listType == 0 && savedInstanceState != null) {
            listType = savedInstanceState.getInt("arg_type");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("arg_type", listType);

    }

    /**
     * 为Fragment设置列表类型参数
     */
    public static <T extends BaseMvpFragment> T newInstance(T fragment, int listType) {
        // Stores the type under arg_type, which onCreate reads back; the fragment's arguments
        // bundle is replaced by this one.
        Bundle args = new Bundle();
        args.putInt("arg_type", listType);
        fragment.setArguments(args);
        return (T) fragment;
    }


    protected abstract void requestData();


    @Override
    protected void loadData() {
        requestData();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        requestData();
    }


    /**
     * 加载更多
     */
    protected abstract void loadMore();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent only records this layout here; it is inflated into the shell later, when
        // showRealView runs.
        setContentLayout(R.layout.lib_base_list_layout);
        if (getArguments() != null) {
            listType = getArguments().getInt("arg_type");
        }
    }

    /**
     * Repeats the onCreate steps and also records whether the default linear layout manager is
     * used; the flag matters only if this runs before onContentViewCreated.
     */
    public void initList(@Nullable Bundle savedInstanceState, boolean useLinearLayoutManager) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.lib_base_list_layout);
        if (getArguments() != null) {
            listType = getArguments().getInt("arg_type");
        }
        this.useLinearLayoutManager = useLinearLayoutManager;
    }

    @Override
    public void onContentViewCreated(View mainLayout) {
        super.onContentViewCreated(mainLayout);
        swipeRecyclerView = (SwipeRecyclerview) mainLayout.findViewById(R.id.srrv_datas);
        publishButton = mainLayout.findViewById(R.id.iv_mood_publish);
        progressView = mainLayout.findViewById(R.id.ll_progress);
        contentLayout = mainLayout.findViewById(R.id.cl_base_main);
        // getAdapter creates the adapter on first use, so createAdapter must return non-null by
        // this point.
        if (bindAdapter) {
            getAdapter().bindToRecyclerView(swipeRecyclerView.getRecyclerView());
            swipeRecyclerView.setAdapter(getAdapter());
        }
        if (useLinearLayoutManager) {
            // When useLinearLayoutManager is false, the subclass has to set its own layout
            // manager.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        swipeRecyclerView.setOnRefreshListener(new SwipeRecyclerview.RefreshLoadListener() {
            @Override
            public void onRefresh() {
                requestData();
            }

            @Override
            public void loadMore() {
                BaseListFragment.this.loadMore();
            }
        });
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (swipeRecyclerView != null) {
            swipeRecyclerView.loadFinish(hasMore);
        }
    }

    /**
     * 返回适配器中的数据数量
     */
    @Override
    public int getDataSize() {
        return adapter != null ? adapter.getData().size() : 0;
    }


    @Override
    public void showEmptyView() {
        // Headers and footers are removed before the empty view is set on the adapter.
        getAdapter().removeAllFooterView();
        getAdapter().removeAllHeaderView();

        // The no-data layout is inflated once and reused; noDataImage and noDataText let
        // subclasses change its image and text.
        if (noDataLayout == null) {
            noDataLayout = (LinearLayout) StringUtils.inflate(context, R.layout.lib_layout_no_data, null);
            noDataImage = noDataLayout.findViewById(R.id.iv_no_data);
            noDataText = noDataLayout.findViewById(R.id.tv_no_data);
        }
        if (noDataLayout != null) {
            noDataLayout.setVisibility(View.VISIBLE);
            getAdapter().setEmptyView(noDataLayout);
        }
    }


    @Override
    public void decrementPage() {
        // Keeps the page at 1 or above, e.g. 3 becomes 2 but 1 stays 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * 返回用于RxJava生命周期绑定的Activity
     */
    public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getRxActivity() {
        // Casts the activity captured in onCreate; a host that is not an RxAppCompatActivity
        // throws ClassCastException.
        return (com.trello.rxlifecycle2.components.support.RxAppCompatActivity) context;
    }

    public A getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    public abstract A createAdapter();

    public int getListType() {
        return listType;
    }

}
