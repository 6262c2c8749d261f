/*
 * Serves a MoodListView. The four loaders build different request calls but all feed the shared
 * paged-list subscriber. updateMood changes one mood's reveal setting and toggles that row on
 * success. refreshLocation delegates to the inherited loadMessageList.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.request2.IdPairQueryCall;
import com.belnenix.yiban.request2.IdQueryCall;
import com.belnenix.yiban.request2.MapSubmitCall;
import com.belnenix.yiban.request2.MoodUpdateCall;
import com.belnenix.yiban.request2.TripleRequestCall;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.request.ZoneRevealRequest;
import com.belnenix.yiban.modules.mood.view.MoodListView;
import com.belnenix.yiban.net.ApiClient;

import java.util.HashMap;

import yiban.yiban1314.com.lib.util.LogUtils;

public class MoodPresenter extends ActionPresenter<MoodListView> {

    public void loadMoodsByParams(HashMap<String, Object> map) {
        // Only exceptions thrown while the request is being set up reach this catch, where they
        // are printed and dropped. Response errors still go to the subscriber.
        try {
            LogUtils.debug("getMoodNewListData", "getMoodNewListData");
            ApiClient.request(getView(), new MapSubmitCall(map), new PagedListSubscriber(getView()));
            LogUtils.debug("getMoodNewListData", "getMoodNewListData1");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadMoodsByEndIndex(int id) {
        ApiClient.request(getView(), new IdQueryCall(id), new PagedListSubscriber(getView()));
    }

    public void loadUserMoods(int page, int id) {
        ApiClient.request(getView(), new IdPairQueryCall(page, id), new PagedListSubscriber(getView()));
    }

    /**
     * Works like loadUserMoods with an added size value; all three values are passed to the
     * request call in this order.
     */
    public void loadUserMoodsBySex(int page, int id, int size) {
        ApiClient.request(getView(), new TripleRequestCall(page, id, size), new PagedListSubscriber(getView()));
    }

    /**
     * position is captured so the success callback toggles the row the user acted on. If rows
     * shift before the response arrives, whatever row is then at that index is toggled instead.
     */
    public void updateMood(ZoneRevealRequest request, final int position) {
        ApiClient.request(getView(), new MoodUpdateCall(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                getView().showToastText(bean.getMessage());
                getView().toggleReveal(position);
            }

            @Override
            public void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                getView().showToastText(bean.getMessage());
            }
        });
    }

    /**
     * 打招呼开关
     */
    public void refreshLocation() {
        // Delegates entirely to the inherited loadMessageList, passing 1.
        loadMessageList(1);
    }
}
