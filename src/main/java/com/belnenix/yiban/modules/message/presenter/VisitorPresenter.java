/*
 * Handles visitor actions for a MessageViewCallback view. submitMessage sends type, read flag,
 * target id and content, also passing the button view to ApiClient.request. Its callback hands
 * success data to onActionSelected, and codes 423 to 425, 40015 and all others each get their own
 * dialog or toast. loadVisitor posts an IdReqBody and reports the id through onPositionRemoved.
 * loadWxStatus sends RemoveMessage, toasts, then calls onLoadMore.
 */
package com.belnenix.yiban.modules.message.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.modules.message.bean.MsgItemResponse;
import com.belnenix.yiban.modules.message.view.MessageViewCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.DeleteMessage;
import com.belnenix.yiban.request.message.FetchMessageQuad;
import com.belnenix.yiban.request.message.RemoveMessage;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs2;

public class VisitorPresenter extends ActionPresenter<MessageViewCallback>{

    public void submitMessage(int type, int read, int targetId, String content, View btnView){
        FetchMessageQuad request = new FetchMessageQuad(type, read, targetId, content);
        // The callback is built with type. It keeps type in its visitorId field and later passes
        // it to markMessageRead.
        ApiClient.request(getMvpView(), request, new VisitorErrorCallback(type), btnView);
    }

    public void loadVisitor(int visitorId){
        IdReqBody paramsBean = new IdReqBody(visitorId);
        DeleteMessage request = new DeleteMessage(paramsBean);

        // VisitorCallback keeps the same id that the request body carries, so onPositionRemoved
        // reports the posted id.
        ApiClient.request(getMvpView(), request, new VisitorCallback(visitorId));
    }

    public void loadWxStatus(int visitorId){
        RemoveMessage request = new RemoveMessage(visitorId);

        ApiClient.request(getMvpView(), request, new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse commonResponse) {
                getMvpView().showToastText(commonResponse.getMsg());
                // onLoadMore runs only after the toast on success.
                getMvpView().onLoadMore();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getMvpView().showToastText(UserPrefs2.getNetErrorMsg());
            }

            // Overrides onFail without calling super, so a server rejection only toasts.
            @Override
            public void onFail(BaseResponse commonResponse) {
                getMvpView().showToastText(commonResponse.getMsg());
            }
        });
    }

    private class VisitorErrorCallback extends ApiCallback<MsgItemResponse>{
        private int visitorId;

        public VisitorErrorCallback(int visitorId) {
            this.visitorId = visitorId;
        }

        @Override
        public void onSuccess(MsgItemResponse msgItemResponse) {
            getMvpView().onActionSelected(msgItemResponse.getData());
        }

        @Override
        public void onFail(MsgItemResponse msgItemResponse) {
            super.onFail(msgItemResponse);

            // The range is inclusive, so 423, 424 and 425 show the single-button dialog, while 422
            // and 426 fall to the later branches.
            if (msgItemResponse.getCode() >= 423 && msgItemResponse.getCode() <= 425){
                DialogUtils2.showSingleButtonDialog(getMvpView().getContext(), R.string.tip, msgItemResponse.getMsg(), R.string.ok_know, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // markMessageRead is not defined in this class. It runs only when the user
                        // taps the dialog's button.
                        markMessageRead(visitorId);
                    }
                });
            }else if (msgItemResponse.getCode() == 40015){

                DialogUtils2.showImageDialog(getMvpView().getContext(), R.mipmap.bg_wx_follow_dialog, 0, msgItemResponse.getMsg(),
                        R.string.go_follow_wx, false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the same openAgreementPage argument 8 that ApplyPresenter
                                // uses for code 40015.
                                openAgreementPage(getMvpView().getContext(), 8);
                            }
                        });
            }else {
                // Every other failure code only toasts the server message.
                getMvpView().showToastText(msgItemResponse.getMsg());
            }
        }
    }

    /**
     * Stores the visitor id, so onSuccess reports the id that was posted. Failures get the base
     * handling.
     */
    private class VisitorCallback extends ApiCallback<BaseResponse>{
        private int visitorId;

        public VisitorCallback(int visitorId) {
            this.visitorId = visitorId;
        }

        @Override
        public void onSuccess(BaseResponse commonResponse) {
            getMvpView().onPositionRemoved(visitorId);
            getMvpView().showToastText(commonResponse.getMsg());
        }
    }
}
