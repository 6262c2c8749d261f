/*
 * Sends a profile page's user actions to the server and routes each response to the
 * UserInfoCallback view, to toasts or to follow-up screens. Most methods build one request object
 * and pass it to ApiClient.request together with the view. requestStatus, enterChat and
 * checkVipAndRequest instead go through ApiClient.getInstance() and reply without the view, the
 * latter two showing a loading indicator bound to the given context. Callbacks held in fields
 * serve the name, detail and favorite requests, while the other methods create a callback per
 * call. Failure codes choose the next step, often a confirm dialog whose button opens a purchase
 * or editing screen through ActivityNavigator.
 */
package com.belnenix.yiban.modules.user.presenter;

import android.content.Context;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.friend.FriendRemarkRequest;
import com.belnenix.yiban.api.profile.ProfileIdRequest;
import com.belnenix.yiban.api.profile.ProfileNameRequest;
import com.belnenix.yiban.net.request.user.FeedCountByIdRequest;
import com.belnenix.yiban.net.request.user.FeedFavoriteRequest;
import com.belnenix.yiban.net.request.user.FeedHideRequest;
import com.belnenix.yiban.net.request.user.FeedNotifyRequest;
import com.belnenix.yiban.net.request.user.FeedPageRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.observer.LoadingObserver;
import com.belnenix.yiban.modules.matcher.model.MatcherStatusResponse;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.modules.user.model.IntimacyResponse;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ErrorDialogUtils;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import yiban.yiban1314.com.lib.util.MessageUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class UserActionPresenter extends ActionPresenter<UserInfoCallback> {

    /**
     * Used by submitContent: a response reaches the view only when it is non-null with code 200,
     * any other successful response is dropped silently, and transport errors call
     * onUserInfoError.
     */
    private HttpCallback<UserInfoResult> infoCallback = new HttpCallback<UserInfoResult>() {

        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            getView().onUserInfoError();
        }

        @Override
        public void onSuccess(UserInfoResult info) {
            if (info != null && info.getCode() == 200)
                getView().showUserInfo(info.getData());
        }
    };

    /**
     * The reply is handled as user info by infoCallback, so on code 200 the view receives the
     * returned profile data.
     */
    public void submitContent(String nick) {
        ProfileNameRequest request = new ProfileNameRequest(nick);
        ApiClient.request(getView(), request, infoCallback);
    }

    /**
     * Passes every successful response to the view without checking its code or data.
     */
    private HttpCallback<GiftCountResponse> detailCallback = new HttpCallback<GiftCountResponse>() {
        @Override
        public void onSuccess(GiftCountResponse response) {
            getView().showDetail(response);
        }
    };

    public void requestDetail(int uid) {
        ProfileIdRequest request = new ProfileIdRequest(uid);
        ApiClient.request(getView(), request, detailCallback);
    }

    /**
     * Unlike most methods here it does not pass the view to ApiClient; the outcome is reported
     * only by errorCallback.
     */
    public void requestStatus(int status) {
        FeedFavoriteRequest request = new FeedFavoriteRequest(status);
        ApiClient.getInstance().execute(request, errorCallback);
    }

    /**
     * Success and failure both toast the server's message, while network errors only print the
     * stack trace, so the user sees nothing in that case.
     */
    private HttpCallback<BaseResponse> errorCallback = new HttpCallback<BaseResponse>() {
        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            throwable.printStackTrace();
        }

        @Override
        public void onSuccess(BaseResponse error) {
            ToastUtils.show(error.getMsg());
        }

        @Override
        public void onFail(BaseResponse error) {
            super.onFail(error);
            ToastUtils.show(error.getMsg());
        }
    };

    /**
     * position plays no part in the request; it is only carried through to the contact screen on
     * success.
     */
    public class MatcherResultCallback extends HttpCallback<MatcherStatusResponse> {
        private int position;

        public MatcherResultCallback(int position) {
            this.position = position;
        }

        @Override
        public void onSuccess(MatcherStatusResponse response) {
            // Success needs code 200 and non-null data; otherwise nothing happens.
            if (response.getCode() == 200 && response.getData() != null)
                ActivityNavigator.openMatcherContact(getView().getContext(), response.getData(), position);
        }

        @Override
        public void onFail(MatcherStatusResponse response) {
            super.onFail(response);

            // 416 opens the descriptions screen directly, 417 asks for confirmation before opening
            // the price list, and any other code shows the server message.
            switch (response.getCode()) {
                case 416:
                    ActivityNavigator.openMatcherDescriptions(getView().getContext());
                    break;
                case 417:
                    DialogUtils.showConfirmDialogCancelable(getView().getContext(), R.string.alert, response.getMsg(), R.string.ok, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityNavigator.openMarriagePrices(getView().getContext());
                        }
                    }, true);
                    break;
                default:
                    getView().showMessage(response.getMsg());
                    break;
            }
        }
    }

    public void requestAction(int uid, int position) {
        FriendRemarkRequest request = new FriendRemarkRequest(uid);
        ApiClient.request(getView(), request, new MatcherResultCallback(position));
    }

    /**
     * A user in forbidden-word state is stopped here with a toast before any request is made.
     */
    public void enterChat(final Context context, int uid, String token) {
        if (UserPrefs.isForbiddenWordState()) {
            ToastUtils.showRes(R.string.forbidden_tip);
            return;
        }

        FeedCountByIdRequest request = new FeedCountByIdRequest(uid);
        // The passed context, not the view's, is used for the loading indicator and for every
        // follow-up screen, dialog and toast.
        ApiClient.getInstance().executeWithLoading(new LoadingObserver(context), request, new HttpCallback<IntimacyResponse>() {
            @Override
            public void onSuccess(IntimacyResponse response) {
                // The response data is handed, together with uid and token, to openWxDownLoadInfo.
                ActivityNavigator.openWxDownLoadInfo(context, uid, token, response.getData());
            }

            @Override
            public void onFail(IntimacyResponse response) {
                super.onFail(response);
                ErrorDialogUtils.showErrorDialog(context, response.getMsg(), response.getCode());
            }

            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                ToastUtils.show(UserPrefs2.getNetErrorTip());
            }
        });
    }

    public void requestRelation(int userId, int position) {
        FeedPageRequest request = new FeedPageRequest(userId, position);
        // Success and failure both only show the server message.
        ApiClient.request(getView(), request, new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse error) {
                getView().showMessage(error.getMsg());
            }

            @Override
            public void onFail(BaseResponse error) {
                getView().showMessage(error.getMsg());
            }
        });
    }

    /**
     * Two guards run before the request, the forbidden-word state and DialogUtils2.checkAllowed,
     * and if either stops the call no request is sent.
     */
    public void checkVipAndRequest(final Context context, int feedId) {
        if (UserPrefs.isForbiddenWordState()) {
            ToastUtils.showRes(R.string.forbidden_tip);
            return;
        }
        if (!DialogUtils2.checkAllowed(context, true))
            return;

        FeedHideRequest request = new FeedHideRequest(feedId);
        ApiClient.getInstance().executeWithLoading(new LoadingObserver(context), request, new HttpCallback<BaseResponse>() {
            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                ToastUtils.show(UserPrefs2.getNetErrorTip());
            }

            @Override
            public void onSuccess(BaseResponse error) {
                ToastUtils.show(error.getMsg());
            }

            @Override
            public void onFail(BaseResponse error) {
                // Each listed code shows its own dialog and returns, so the generic toast below is
                // skipped: 40012 and 493 lead to VIP purchase, and 491 and 492 to the
                // communicate-words screen. Unlisted codes fall through to the toast.
                switch (error.getCode()) {
                    case 40012:
                        DialogUtils2.showConfirmDialog(context, R.string.tip, error.getMsg(), R.string.open_vip2, R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.openBuyVip(context, false);
                            }
                        });
                        return;
                    case 491:
                        DialogUtils.showDialogToImprove(context, context.getString(R.string.fate_tip), R.mipmap.fate_secret, context.getString(R.string.fate_tip_msg), context.getString(R.string.fate_tip_improve), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.openCommunicateWords(context);
                            }
                        });
                        return;
                    case 492:
                        DialogUtils2.showConfirmDialog(context, R.string.tip, context.getString(R.string.state_nopassed), R.string.go_edit, R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.openCommunicateWords(context);
                            }
                        });
                        return;
                    case 493:
                        DialogUtils2.showConfirmDialog(context, R.string.tip, context.getString(R.string.greet_resume_vip_tip), R.string.go_to_know, R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.openBuyVip(context, false);
                            }
                        });
                        return;
                }
                ToastUtils.show(error.getMsg());
            }
        });
    }

    public void setBlockState2(int feedId) {
        // This method passes false and cancelBlockState passes true to the same request type;
        // success here reports state true to the view, while cancelBlockState reports false.
        FeedNotifyRequest request = new FeedNotifyRequest(feedId, false);
        ApiClient.request(getView(), request, new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse error) {
                getView().updateState(true);
                getView().showMessage(error.getMsg());
            }

            @Override
            public void onFail(BaseResponse error) {
                super.onFail(error);
                getView().showMessage(error.getMsg());
            }

            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                // Takes the network tip from MessageUtils, while the other methods in this file
                // take it from UserPrefs2.
                getView().showMessage(MessageUtils.getNetErrorTip());
            }
        });
    }

    /**
     * 取消对TA隐身（DELETE userHiding）
     */
    public void cancelBlockState(int userId) {
        ApiClient.request(getView(), new FeedNotifyRequest(userId, true), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().updateState(false);
                getView().showMessage(response.getMsg());
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                getView().showMessage(response.getMsg());
            }
        });
    }

    /**
     * 打招呼开关（资料页加载时）
     */
    public void refreshLocation() {
        // refreshLocation, reset and refreshStatus all call the inherited loadMessageList with 1,
        // so they have the same effect.
        loadMessageList(1);
    }

    public void reset() {
        loadMessageList(1);
    }

    public void refreshStatus() {
        loadMessageList(1);
    }
}
