/*
 * deleteVisit sends FetchMessageByPage with an id and type and passes the paged result to the list
 * view through PagedListSubscriber. removeVisit posts an IdTypeReqBody. On success it reports the
 * caller's list position through onItemSelected, then toasts the server message.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.modules.message.bean.IdTypeReqBody;
import com.belnenix.yiban.modules.message.view.MessageItemCallback;
import com.belnenix.yiban.request.message.FetchMessageByPage;
import com.belnenix.yiban.request.message.SendMessage;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class RecentVisitPresenter extends BaseModel<MessageItemCallback> {

    public void deleteVisit(int visitedId, int type){
        FetchMessageByPage request = new FetchMessageByPage(visitedId, type);
        // The cast throws unless the view also implements ListMvpView.
        ApiClient.request(getMvpView(), request, new PagedListSubscriber((ListMvpView) getMvpView()));
    }

    public void removeVisit(int visitId, int type, int position){
        IdTypeReqBody params = new IdTypeReqBody(visitId, type);
        SendMessage request = new SendMessage(params);
        // The callback stores the caller's position, not the visit id, and reports it back
        // unchanged.
        ApiClient.request(getMvpView(), request, new RemoveVisitCallback(position));
    }

    /**
     * Only onSuccess is overridden, so failures get the base ApiCallback handling.
     */
    private class RemoveVisitCallback extends ApiCallback<BaseResponse>{

        private int position;

        public RemoveVisitCallback(int position) {
            this.position = position;
        }

        @Override
        public void onSuccess(BaseResponse commonResponse) {
            getMvpView().onItemSelected(position);
            getMvpView().showToastText(commonResponse.getMsg());
        }
    }
}
