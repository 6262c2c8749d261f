/*
 * Drives the home screen's loading of lists, menus, banners and popups, passing each server
 * response to a HomeListView. Home and paged list requests share one callback, homeListObserver,
 * whose hasMore flag carries across calls and is pushed to the view when a request completes. The
 * nearby list has its own callback, which always switches paging off. Startup runs as a chain:
 * loadTopicList loads menus, its completion calls loadSidebar, and the sidebar's completion either
 * ends the refresh or, through showLoginPrompt, requests the discover list and the greeting popup.
 */
package com.belnenix.yiban.modules.home.presenter;

import android.view.View;
import android.widget.ImageView;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.home.bean.BannerListResult;
import com.belnenix.yiban.modules.home.bean.HangAroundListResult;
import com.belnenix.yiban.modules.home.bean.HomeListResult;
import com.belnenix.yiban.modules.home.bean.MenuListResult;
import com.belnenix.yiban.modules.home.list.HomeListView;
import com.belnenix.yiban.modules.main.a.GreetingResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.feed.ItemDetailRequest;
import com.belnenix.yiban.request.feed.LoadMoreRequest;
import com.belnenix.yiban.request.feed.PagedRequest;
import com.belnenix.yiban.request.feed.ParamsRequest;
import com.belnenix.yiban.request.feed.RefreshListRequest;
import com.belnenix.yiban.request.feed.StatusRequest;
import com.belnenix.yiban.request.feed.UnreadCountRequest;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.widget.dailog.BatchGreetDialog;

import java.util.HashMap;

import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * 说明:获取心情列表的Presenter
 */


public class HomeListPresenter extends ActionPresenter<HomeListView> {

    private boolean firstPage;


    /**
     * Shared by loadHomeList and loadPagedList, so every list request updates the same hasMore.
     * The flag starts true and keeps the last value set until a later response changes it.
     */
    private HttpCallback homeListObserver = new HttpCallback<HomeListResult>() {
        private boolean hasMore = true;

        @Override
        public void onNext(HomeListResult detailInfo) {
            if (detailInfo.getData() != null) {
                getView().showRealView();
                getView().setRefreshing(!UserPrefs.isEnterUser());
                getView().showHomeData(detailInfo.getData());
                hasMore = detailInfo.getData().hasMore();
            } else {
                getView().stopLoading();
                getView().showErrorMessage(UserPrefs2.getNetErrorMessage());
            }
        }

        @Override
        public void onFailed(HomeListResult detailInfo) {
            super.onFailed(detailInfo);
            // Only code 430 is handled beyond the base class behaviour. Here hasMore falls back to
            // false when the failure carries no data, and the newest moods from the failure body
            // are still shown.
            if (detailInfo.getCode() == 430) {
                getView().stopLoading();
                hasMore = detailInfo.getData() != null && detailInfo.getData().hasMore();
                // The error text appears only if the view still reports loading after
                // stopLoading(), so these two calls must stay in this order.
                if (getView().isLoading()) {
                    getView().showErrorMessage(UserPrefs2.getNetErrorMessage());
                }
                getView().showMoodNewest(detailInfo.getNewestMoods());
            }
        }

        @Override
        public void onError(ApiException e) {
            getView().stopLoading();
            // Same order as in onFailed: the loading state is checked only after stopLoading(),
            // and the message depends on what isLoading() then reports.
            if (getView().isLoading()) {
                getView().showErrorMessage(UserPrefs2.getNetErrorMessage());
            }
        }

        @Override
        public void onComplete() {
            // Pushes whatever hasMore holds at completion, so a success without data keeps the
            // value from the previous response.
            getView().setHasMore(hasMore);
        }
    };



    private HttpCallback hangAroundObserver = new HttpCallback<HangAroundListResult>() {

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            if (getView().isLoading()) {
                getView().showErrorMessage(UserPrefs2.getNetErrorMessage());
            }
        }

        @Override
        public void onNext(HangAroundListResult hangAroundListBean) {
            if (hangAroundListBean.getData() != null) {
                getView().showRealView();
                getView().showList(hangAroundListBean.getData());
            } else {
                getView().showErrorMessage(UserPrefs2.getNetErrorMessage());
            }
        }

        @Override
        public void onComplete() {
            // Nearby results are treated as a single page, so paging is turned off every time this
            // request completes.
            getView().setHasMore(false);
        }
    };

    /**
     * 获取列表数据
     * @param page      页码
     * @param pageCount 一页数据的个数
     */
    public void loadHomeList(int page,int pageCount) {
        PagedRequest request = new PagedRequest(page,pageCount);
        ApiClient.request(getView(), request, homeListObserver);
    }

    /**
     * Writes into the caller's map before the login check, so the keys stay in that map even when
     * no request is sent. Page 1 sends only pageNum=1, while page 2 with TAG 5 adds listParam=5
     * and pageNum=2.
     */
    public void  loadPagedList(int page, HashMap<String, Object> params, int TAG){
        if (page > 1){
            params.put("listParam",TAG);
        }
        params.put("pageNum",page);
        // A user id of 0 counts as not logged in. In that case a toast is shown and the method
        // returns without sending a request.
        if (UserPrefs.getUserId() == 0) {
            ToastUtils.showToast("请先登录!");
            return;
        }
        ParamsRequest request = new ParamsRequest(params);
        ApiClient.getInstance().request(request, homeListObserver);
    }


    /**
     * 作用:加载周边列表
     * @param itemId    请求的id
     */
    public void loadHangAroundList(int itemId) {
        ItemDetailRequest request = new ItemDetailRequest(itemId);
        ApiClient.getInstance().request(request, hangAroundObserver);
    }
    /**
     * 作用:加载话题数据，完成后加载侧边广告
     */
    public void loadTopicList() {
        ApiClient.request(getView(), new LoadMoreRequest(), new HttpCallback<MenuListResult>() {
            @Override
            public void onNext(MenuListResult result) {
                getView().showMenus(result);
            }

            @Override
            public void onFailed(MenuListResult result) {
                getView().showMenus(null);
            }

            @Override
            public void onComplete() {
                // The sidebar load follows the menu request whether that request succeeded or
                // failed.
                loadSidebar();
            }
        });
    }
    /**
     * 作用:广告点击加载
     * @param optype 操作类型
     */
    public void hideAdOnLoad(int optype, final ImageView ivAd) {
        // The ad image is hidden only when the status request succeeds, so on failure it stays
        // visible.
        ApiClient.request(getView(), new StatusRequest(optype),new HttpCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse result) {
                //点击完直接消失
                ivAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 作用:加载侧边广告
     */
    public void loadSidebar() {
        ApiClient.request(getView(), new RefreshListRequest(),
                new HttpCallback<BannerListResult>() {
                    @Override
                    public void onNext(BannerListResult result) {
                        getView().showBanners(result);
                    }
                    @Override
                    public void onFailed(BannerListResult result) {
                        getView().showBanners(null);
                    }
                    @Override
                    public void onComplete() {
                        //检查是否已经匿名登录----游客登录
                        if (AuthGuard.checkTouristLogin(getView().getContext(),false)) {
                            // When checkTouristLogin returns true, loading ends here. Otherwise
                            // showLoginPrompt goes on with further requests.
                            getView().setRefreshing(false);
                            getView().hideLoading();
                        } else {
                            showLoginPrompt();
                        }
                    }
                });
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * 已登录：未正式入驻的用户显示非正式用户入口
     */
    private void showLoginPrompt() {
        getView().setRefreshing(!UserPrefs.isEnterUser());
        // 先取同城推荐、单身心情（插在列表中），完成后加载首页列表
        loadDiscoverList();
        loadGreetPopup();
    }

    /**
     * 首页问候弹窗：可批量问候的用户
     */
    public void loadGreetPopup() {
        ApiClient.request(getView(), new UnreadCountRequest(), new HttpCallback<GreetingResponse>() {
            @Override
            public void onNext(GreetingResponse result) {
                // The dialog is built only when data is present and isPopup() is true. It takes
                // the greeting user list and the isExistPassGreeting flag.
                if (result.getData() != null && result.getData().isPopup()) {
                    new BatchGreetDialog(getView().getContext(), result.getData().getListGreetingUser(), result.getData().isExistPassGreeting());
                }
            }
        });
    }
}
