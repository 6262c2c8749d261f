/*
 * Shows the users of one area as a horizontal card pager. DiscoveryUserPresenter loads the pages
 * and hands them back through the DiscoveryRefreshView callbacks. onCreate reads the area id and a
 * VIP flag from the intent, and the flag chooses between one discover-list load and paged
 * loadUsers calls. showData builds or extends the AreaAdapter, and the scroll listener asks for
 * the next page at the last card, guarded by loadingMore and hasMore until setHasMore answers. A
 * LocationInfo event stores a city or province in UserPrefs2 and reloads from page 1.
 */
package com.belnenix.yiban.modules.discovery.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.event.FlagHolder;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.discovery.model.DiscoverResponse;
import com.belnenix.yiban.modules.discovery.model.LocationInfo;
import com.belnenix.yiban.modules.discovery.adapter.AreaAdapter;
import com.belnenix.yiban.modules.discovery.presenter.DiscoveryUserPresenter;
import com.belnenix.yiban.modules.discovery.view.DiscoveryRefreshView;
import com.belnenix.yiban.widget.viewpager.RecyclerViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;

public class AreaActivity extends BaseActivity<DiscoveryRefreshView, DiscoveryUserPresenter> implements DiscoveryRefreshView {

    /**
     * Intent extra key of the boolean read into isVip; when true the screen loads the discover
     * list once, hides the city filter and adds a suffix to the title.
     */
    public static String RECOMMEND_EXTRA_KEY = "is_recommend";

    @BindView(R.id.iv_area_back)
    ImageView ivAreaBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_filtrate_city)
    TextView tvFiltrateCity;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.rvp_pager)
    RecyclerViewPager rvpPager;
    private AreaAdapter adapter;
    /**
     * Set once in onCreate from the RECOMMEND_EXTRA_KEY extra and not changed afterwards.
     */
    private boolean isVip;

    /**
     * Area sent with every loadUsers call; it is 0 when the intent has no id, and then a saved
     * value is tried.
     */
    private int areaId;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Stops the same next page from being requested twice while one request runs; it is set before
     * loadUsers and cleared only in setHasMore.
     */
    private boolean loadingMore;
    /**
     * Holds the final title of the last response; in VIP mode it is the text shown when the user
     * scrolls to the last card.
     */
    private String lastCursor;

    /**
     * 1-based page number: refresh resets it to 1, the scroll listener pre-increments it, and
     * decrementPage lowers it but not below 1.
     */
    private int page = 1;
    private boolean hasMore = true;
    /**
     * Makes sure only the first random user after real results gets the recommend tag, once per
     * refresh.
     */
    private boolean vipHeaderShown = false;
    /**
     * True once page 1 returned real users; it decides whether random users are appended or get an
     * adapter of their own.
     */
    private boolean hasData = false;
    /**
     * Time of the last end-of-list tip in VIP mode, used to throttle it.
     */
    private long lastLoadTime = 0;


    @Override
    public DiscoveryRefreshView getView() {
        return this;
    }

    @Override
    public DiscoveryUserPresenter createModel() {
        return new DiscoveryUserPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        setContentLayout(R.layout.activity_area, false);
        BaseUtils.registerEventBus((Object) this);

        // The intent's id is preferred; the value saved in onSaveInstanceState is used only when
        // the intent gives 0.
        areaId = getIntent().getIntExtra("id", 0);
        if (areaId == 0 && savedInstanceState != null) {
            areaId = savedInstanceState.getInt("id");
        }
        isVip = getIntent().getBooleanExtra(RECOMMEND_EXTRA_KEY, false);
        // VIP mode loads one discover list and does not page; otherwise the first page of the
        // area's users is requested.
        if (isVip) {
            getPresenter().loadDiscoverList();
        } else {
            getPresenter().loadUsers(areaId, page);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps areaId across recreation so onCreate can restore it when the intent lacks it.
        outState.putInt("id", areaId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(LocationInfo info) {
        if (!TextUtils.isEmpty(info.getCity())) {
            UserPrefs2.setAreaFilterCity(info.getCity());
            UserPrefs2.setAreaFilterProvince("");
            tvFiltrateCity.setText(info.getCity());
            refresh();
        } else if (!TextUtils.isEmpty(info.getProvince())) {
            UserPrefs2.setAreaFilterProvince(info.getProvince());
            UserPrefs2.setAreaFilterCity("");
            tvFiltrateCity.setText(info.getProvince());
            refresh();
        }
    }

    @Override
    protected void initRealView(View realView) {
        super.initRealView(realView);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            if (isVip) {
                tvTitle.setText(getIntent().getStringExtra("title") + "-VIP专享");
            } else {
                tvTitle.setText(getIntent().getStringExtra("title"));
            }
        }
        if (AppConfig.isAppType4()) {
            ivAreaBack.setImageResource(R.mipmap.ic_back_white_four);
        }
        if (isVip) {
            tvFiltrateCity.setVisibility(View.GONE);
        } else {
            tvFiltrateCity.setVisibility(View.VISIBLE);
            // Province is checked first; a filter set through onFilterEvent leaves the other value
            // empty, so only that one is shown.
            if (!TextUtils.isEmpty(UserPrefs2.getAreaFilterProvince())) {
                tvFiltrateCity.setText(UserPrefs2.getAreaFilterProvince());
            } else if (!TextUtils.isEmpty(UserPrefs2.getAreaFilterCity())) {
                tvFiltrateCity.setText(UserPrefs2.getAreaFilterCity());
            } else {
                tvFiltrateCity.setText(R.string.address_filtrate);
            }
        }
        // Horizontal and not reversed, so findLastVisibleItemPosition reaches getDataSize() - 1 at
        // the right end of the list.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvpPager.setLayoutManager(layoutManager);
        rvpPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only when a drag or fling settles, so each stop triggers at most one load
                // or tip.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the tourist-login check returns true, reaching the last card only shows
                    // a login prompt and no paging happens.
                    if (!AuthGuard.checkTouristLogin(context, false)) {
                        // The card that opens the random-user section carries the recommend tag,
                        // and stopping on it shows a hint.
                        if (adapter.getData().get(rvpPager.getCurrentPosition()).isRecommendTag()) {
                            showToastRes(R.string.area_no_data_tip);
                        }
                        if (adapter != null && layoutManager.findLastVisibleItemPosition() == getDataSize() - 1) {
                            if (isVip) {
                                // show the tip at most once every 3 seconds
                                long now = System.currentTimeMillis();
                                if (now - lastLoadTime > 3000) {
                                    showToastText(lastCursor);
                                    lastLoadTime = now;
                                }
                            } else if (!loadingMore && hasMore) {
                                loadingMore = true;
                                getPresenter().loadUsers(areaId, ++page);
                            }
                        }
                    } else {
                        if (layoutManager.findLastVisibleItemPosition() == getDataSize() - 1) {
                            showToastRes(R.string.login_get_more);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scale and fade the cards depending on their distance from the centre slot
                int childCount = rvpPager.getChildCount();
                // Every attached child is taken to share the first child's width; padding is the
                // gap that centres one card in the pager.
                int itemWidth = rvpPager.getChildAt(0).getWidth();
                int padding = (rvpPager.getWidth() - itemWidth) / 2;
                for (int i = 0; i < childCount; i++) {
                    View v = recyclerView.getChildAt(i);
                    float rate = 0;
                    // Example with pager width 1000 and card width 800, so padding is 100: a card
                    // at left 100 gets rate 0 and full scale and opacity; at left -300 the rate is
                    // 400/800 = 0.5, giving scale 0.95 and alpha 0.7; left of -700 clamps rate to
                    // 1, giving scale 0.9 and alpha 0.4.
                    if (v.getLeft() <= padding) {
                        if (v.getLeft() >= padding - v.getWidth()) {
                            rate = (padding - v.getLeft()) * 1f / v.getWidth();
                        } else {
                            rate = 1;
                        }
                        v.setScaleY(1 - rate * 0.1f);
                        v.setScaleX(1 - rate * 0.1f);
                        v.setAlpha(1 - rate * 0.6f);
                    } else {
                        // Cards right of the centre slot grow as they near it: at left 500 the
                        // rate is (1000 - 100 - 500)/800 = 0.5, giving scale 0.95 and alpha 0.75;
                        // a card starting beyond width minus padding keeps rate 0, scale 0.9 and
                        // alpha 0.4.
                        if (v.getLeft() <= recyclerView.getWidth() - padding) {
                            rate = (recyclerView.getWidth() - padding - v.getLeft()) * 1f / v.getWidth();
                        }
                        v.setScaleY(0.9f + rate * 0.1f);
                        v.setScaleX(0.9f + rate * 0.1f);
                        v.setAlpha(0.4f + rate * 0.7f);
                    }
                }
            }
        });

        rvpPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // shrink the side cards next to the current one
                if (rvpPager.getChildCount() < 3) {
                    // With fewer than three attached cards only one neighbour exists: at position
                    // 0 it is child 1 on the right, otherwise child 0 on the left, and the current
                    // card keeps its size.
                    if (rvpPager.getChildAt(1) != null) {
                        if (rvpPager.getCurrentPosition() == 0) {
                            View v1 = rvpPager.getChildAt(1);
                            v1.setScaleY(0.9f);
                            v1.setScaleX(0.9f);
                        } else {
                            View v1 = rvpPager.getChildAt(0);
                            v1.setScaleY(0.9f);
                            v1.setScaleX(0.9f);
                        }
                    }
                } else {
                    // With three or more children, child 1 is taken as the centred card, so the
                    // outer two get 0.9, the scale onScrolled gives a card a full slot away.
                    if (rvpPager.getChildAt(0) != null) {
                        View v1 = rvpPager.getChildAt(0);
                        v1.setScaleY(0.9f);
                        v1.setScaleX(0.9f);
                    }
                    // Child 2 is shrunk only when the list holds more than two items.
                    if (getDataSize() > 2) {
                        if (rvpPager.getChildAt(2) != null) {
                            View v1 = rvpPager.getChildAt(2);
                            v1.setScaleY(0.9f);
                            v1.setScaleX(0.9f);
                        }
                    }
                }
            }
        });
        ((DefaultItemAnimator) rvpPager.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Paging restarts from the first page, and the recommend tag and real-data state are set
        // again by the next showData.
        page = 1;
        vipHeaderShown = false;
        hasData = false;
        getPresenter().loadUsers(areaId, page);
    }

    /**
     * Handles one page from the presenter: real users come first, then random users, which go
     * behind real results or fill the pager alone when none came back.
     */
    public void showData(DiscoverResponse.DiscoverData data) {
        // Stored before any check, so even an empty response updates the VIP end-of-list tip.
        lastCursor = data.getFinalTitle();
        if (ViewUtils.isNotEmpty(data.getUserList())) {
            // Page 1 replaces the adapter, choosing the layout by app type and VIP mode; later
            // pages only append to the existing adapter.
            if (page == 1) {
                if (AppConfig.isAppType4() && !isVip) {
                    adapter = new AreaAdapter(context, getPresenter(), R.layout.item_area_user_four, data.isJobShow());
                } else {
                    adapter = new AreaAdapter(context, getPresenter(), R.layout.item_area_user, data.isJobShow());
                }
                adapter.setFilter(isVip, data.getTipsMsg());
                rvpPager.setAdapter(adapter);
                adapter.setNewData(data.getUserList());
                hasData = true;
            } else {
                adapter.addData(data.getUserList());
            }
        } else if (page == 1) {
            if (!TextUtils.isEmpty(UserPrefs2.getAreaFilterCity()) ||
                    !TextUtils.isEmpty(UserPrefs2.getAreaFilterProvince())) {
                showToastText("当前筛选条件没数据，下面展示默认推荐用户");
            }
        }
        if (ViewUtils.isNotEmpty(data.getRandomUserList())) {
            // Only the first random user after real results is tagged, and only once per refresh,
            // because vipHeaderShown stays true until refresh.
            if (!vipHeaderShown && hasData) {
                data.getRandomUserList().get(0).setRecommendTag(true);
                vipHeaderShown = true;
            }
            if (hasData) {
                adapter.addData(data.getRandomUserList());
            } else {
                if (AppConfig.isAppType4()) {
                    adapter = new AreaAdapter(context, getPresenter(), R.layout.item_area_user_four, data.isJobShow());
                } else {
                    adapter = new AreaAdapter(context, getPresenter(), R.layout.item_area_user, data.isJobShow());
                }
                rvpPager.setAdapter(adapter);
                adapter.setNewData(data.getRandomUserList());
            }
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // The presenter's reply to a page load; clearing loadingMore lets the scroll listener ask
        // for the next page.
        this.hasMore = hasMore;
        loadingMore = false;
    }

    @Override
    public int getDataSize() {
        // Returns 0 before the first adapter exists, so end-of-list checks compare against -1.
        return adapter != null ? adapter.getData().size() : 0;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void showEmptyView() {
        showToastRes(R.string.mood_nodata);
        finish();
    }

    @Override
    public void decrementPage() {
        // Steps back one page but not below 1.
        if (page > 1) {
            page--;
        }
    }

    @OnClick({R.id.iv_area_back, R.id.tv_filtrate_city,R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_area_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_filtrate_city:
                // The filter entry stops at the first failing check: tourist login, then enter
                // status, then the dialog check; users with VIP state 0 go to the buy-VIP screen
                // instead of the filter screen.
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }
                if (!AuthGuard.checkEnterStatus(context)) {
                    return;
                }
                if (!DialogUtils2.checkWithDialog(context, true)) {
                    return;
                }
                if (UserPrefs.getVipState() == 0) {
                    ActivityNavigator.openBuyVip(context, true);
                } else {
                    ActivityNavigator.openAreaFilter(context);
                }
                break;
        }
    }


    @Override
    public void setLoadingMore(boolean isLoadingMore) {
        if (adapter != null) {
            adapter.updateLike(isLoadingMore);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoveStateEvent(FlagHolder holder){
        if (holder != null){
            adapter.updateLike(holder.getEnabled());
        }
    }
}
