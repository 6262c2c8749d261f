/*
 * markRead sends QueryMessages with a type and target id and lets PagedListSubscriber fill the
 * list view. hideVisitor posts an IdTypeReqBody built from the visitor id and type. On success it
 * reports the id through onSourceChanged and toasts the server message. The view must implement
 * both MessageSourceCallback and ListMvpView.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.message.bean.IdTypeReqBody;
import com.belnenix.yiban.modules.message.view.MessageSourceCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.PostMessage;
import com.belnenix.yiban.request.message.QueryMessages;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class HiddenVisitPresenter extends BaseModel<MessageSourceCallback> {

    public void markRead(int type, int targetId){
        QueryMessages request = new QueryMessages(type, targetId);

        ApiClient.request(getMvpView(), request, new PagedListSubscriber((ListMvpView) getMvpView()));
    }

    /**
     * WxDownListAdapter calls this from its delete dialog with the record id and the adapter's
     * mode.
     */
    public void hideVisitor(int visitorId, int visitorType){
        IdTypeReqBody paramsBean = new IdTypeReqBody(visitorId, visitorType);
        PostMessage request = new PostMessage(paramsBean);

        ApiClient.request(getMvpView(), request, new HiddenVisitCallback(visitorId));
    }

    /**
     * Keeps the id per request, so overlapping hides each report their own id. Only onSuccess is
     * overridden, so failures get the base ApiCallback handling alone.
     */
    private class HiddenVisitCallback extends ApiCallback<BaseResponse> {

        private int visitorId;

        public HiddenVisitCallback(int visitorId) {
            this.visitorId = visitorId;
        }

        @Override
        public void onSuccess(BaseResponse commonResponse) {

            getMvpView().onSourceChanged(visitorId);
            getMvpView().showToastText(commonResponse.getMsg());
        }
    }
}
