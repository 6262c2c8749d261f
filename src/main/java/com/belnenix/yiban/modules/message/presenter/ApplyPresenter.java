/*
 * Drives an application screen through two requests. loadVipInfo fetches a configuration by
 * message id, hands its data to the view, and switches to the network-error view on an error.
 * submitApply shows a loading dialog and posts the message id, type and content. On success it
 * toasts, posts RefreshFlag(true) and finishes the hosting activity. A server rejection becomes a
 * VIP purchase prompt, a follow prompt or a plain toast, and onFinish hides the loading dialog.
 */
package com.belnenix.yiban.modules.message.presenter;

import android.app.Activity;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.message.bean.RefreshFlag;
import com.belnenix.yiban.modules.message.bean.SendConfigResponse;
import com.belnenix.yiban.modules.message.view.MessageSelectCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.LoadMessageById;
import com.belnenix.yiban.request.message.SearchMessages;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs2;

public class ApplyPresenter extends ActionPresenter<MessageSelectCallback> {

    public void loadVipInfo(int messageId){
        LoadMessageById request = new LoadMessageById(messageId);

        ApiClient.request(getMvpView(), request, new ApiCallback<SendConfigResponse>(){

            @Override
            public void onSuccess(SendConfigResponse vipInfoResponse) {
                // Leaves the loading state before handing the data to onItemChosen.
                getMvpView().showRealView();
                getMvpView().onItemChosen(vipInfoResponse.getData());
            }

            @Override
            public void onError(ApiException e) {
                // onFail is not overridden here, so a server rejection does not switch this screen
                // to the network-error view.
                super.onError(e);
                getMvpView().showNetError();
            }
        });
    }

    public void submitApply(int messageId, int vipType, String content){
        // Shown before the request is built. The onFinish override below is what hides it.
        getMvpView().showLoadingDialog(R.string.connecting);
        SearchMessages request = new SearchMessages(messageId, vipType, content);

        ApiClient.request(getMvpView(), request, new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse commonResponse) {
                getMvpView().showToastText(commonResponse.getMsg());
                // The event is posted before the activity finishes. The cast requires the view's
                // context to be an Activity, or it throws ClassCastException.
                BaseUtils.postEvent(new RefreshFlag(true));
                ((Activity)getMvpView().getContext()).finish();
            }

            @Override
            public void onFail(BaseResponse commonResponse) {
                super.onFail(commonResponse);

                int errCode = commonResponse.getCode();
                // Codes 422 and 40012 share the VIP prompt. Its confirm button opens the buy-VIP
                // page with false.
                if (errCode == 422 || errCode == 40012){
                    DialogUtils2.showConfirmDialog(getMvpView().getContext(), R.string.tip, commonResponse.getMsg(), R.string.open_vip2, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openBuyVip(getMvpView().getContext(), false);
                        }
                    });
                }else if (errCode == 40015){

                    // Code 40015 shows the follow image dialog. Its button calls the inherited
                    // openAgreementPage with 8.
                    DialogUtils2.showImageDialog(getMvpView().getContext(), R.mipmap.bg_wx_follow_dialog, 0, commonResponse.getMsg(),
                            R.string.go_follow_wx, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openAgreementPage(getMvpView().getContext(), 8);
                                }
                            });
                }  else {
                    // Every other code only toasts the server message.
                    getMvpView().showToastText(commonResponse.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Shows the stored network error text from UserPrefs2, not the exception's
                // message.
                getMvpView().showToastText(UserPrefs2.getNetErrorMsg());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the dialog opened at the start of submitApply.
                getMvpView().hideLoadingDialog();
            }
        });
    }


}
