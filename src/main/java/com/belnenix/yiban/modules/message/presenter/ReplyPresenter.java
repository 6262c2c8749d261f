/*
 * markHandled sends FetchMessageRange with a type and handled flag and lets PagedListSubscriber
 * fill the view. The view must therefore also implement ListMvpView, or the cast throws.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.message.view.MessageListCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.FetchMessageRange;

import yiban.yiban1314.com.lib.base.ListMvpView;

public class ReplyPresenter extends ActionPresenter<MessageListCallback> {

    public void markHandled(int type, int handled){
        FetchMessageRange request = new FetchMessageRange(type, handled);
        ApiClient.request(getMvpView(), request, new PagedListSubscriber((ListMvpView) getMvpView()));
    }


}
