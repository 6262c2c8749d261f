/*
 * Feeds a MoodDetailView with a mood list and a header of counts. loadMoodList reads the page
 * number from the request map, so the list subscriber can treat page 1 differently from later
 * pages. loadMoodCount fetches the header for the stored user sex and an id. Its shared subscriber
 * hides the progress indicator shortly after the request completes.
 */
package com.belnenix.yiban.modules.mood.presenter;

import android.os.Handler;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.request2.MapRequestCall;
import com.belnenix.yiban.request2.PairRequestCall;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.bean.MoodCountResult;
import com.belnenix.yiban.modules.mood.bean.MoodListResult;
import com.belnenix.yiban.modules.mood.view.MoodDetailView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import java.util.HashMap;

public class MoodDetailPresenter extends ActionPresenter<MoodDetailView> {

    public void loadMoodList(HashMap<String, Object> map, boolean isPulldown) {
        // Defaults to page 1 when the map has no pageNum. A stored value must be an Integer,
        // because the cast unboxes it.
        int page = 1;
        if (map.containsKey("pageNum")) {
            page = (int) map.get("pageNum");
        }
        ApiClient.request(getView(), new MapRequestCall(map), new MoodListSubscriber(isPulldown, page));
    }

    public void loadMoodCount(int id) {
        ApiClient.request(getView(), new PairRequestCall(UserPrefs.getSex(), id), countSubscriber);
    }

    /**
     * Held as a field, so every count request reuses this one listener.
     */
    private HttpListener<MoodCountResult> countSubscriber = new HttpListener<MoodCountResult>() {
        @Override
        public void onSuccess(MoodCountResult bean) {
            getView().showTopHeader(bean.getData());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // stop the refresh indicator a little later
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // new Handler() binds to the Looper of the thread running onComplete. Because
                    // of the 300 ms delay, the view may already be detached when this runs, so a
                    // null view ends the call quietly.
                    if (getView() == null) {
                        return;
                    }
                    getView().setProgressVisible(false);
                }
            }, 300);
        }
    };

    /**
     * A new listener is made for each request and remembers the page and whether the load was
     * paged, because failure handling depends on both.
     */
    private class MoodListSubscriber extends HttpListener<MoodListResult> {

        private int page;
        private boolean paged;

        public MoodListSubscriber(boolean paged, int page) {
            this.paged = paged;
            this.page = page;
        }

        @Override
        public void onSuccess(MoodListResult bean) {
            getView().showRealView();
            if (ViewUtils.isNotEmpty(bean.getData().getResult())) {
                getView().showData(bean.getData());
            } else {
                getView().showEmptyView();
            }
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            // The network error page replaces the list only when it is empty. When data is already
            // shown, the list stays and only stops loading.
            if (getView().getDataSize() == 0) {
                getView().showNetError();
            }
            getView().stopLoading();
        }

        @Override
        public void onFailure(MoodListResult bean) {
            getView().showRealView();
            // Example: a paged load of page 1 that fails with 430 clears the moods and shows the
            // empty view. Page 3 failing with any code only shows a toast. Page 1 failing with
            // another code shows neither.
            if (bean.getCode() == 430 && paged && page == 1) {
                getView().clearMoods();
                getView().showEmptyView();
            }
            if (page > 1) {
                getView().showToastText(bean.getMessage());
            }
        }

        @Override
        public void onHasMore(boolean nextPage) {
            super.onComplete();
            getView().setHasMore(nextPage);
        }
    }
}
