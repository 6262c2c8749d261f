/*
 * Turns user actions into ApiClient requests and hands each response to whichever view interface
 * the attached view implements, so one presenter serves login, profile, mood, message, payment and
 * settings screens. Each public method builds a request object and passes it to ApiClient with an
 * ApiCallback. The callback tests getView() with instanceof before casting, so a view that lacks
 * an interface skips that branch, while the base MvpView calls (toasts, loading dialog, error
 * state) apply to any view. Two callback fields and several inner callback classes are reused
 * across methods. Some calls chain: the discover list starts a mood list load on completion, and a
 * banner refresh can start a login-config fetch.
 */
package com.belnenix.yiban.base.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.bean.DataResponse;
import com.belnenix.yiban.contract.AccountView;
import com.belnenix.yiban.base.contract.BlacklistView;
import com.belnenix.yiban.contract.LoginView;
import com.belnenix.yiban.contract.OptionsView;
import com.belnenix.yiban.contract.PlaceholderView;
import com.belnenix.yiban.contract.ProfileView;
import com.belnenix.yiban.contract.RecommendView;
import com.belnenix.yiban.base.contract.StatusCheckView;
import com.belnenix.yiban.contract.SwitchView;
import com.belnenix.yiban.base.contract.UserUpdateView;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.model.response.ObjectResponse;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.bean.FastReplyResponse;
import com.belnenix.yiban.modules.message.bean.RefreshFlag;
import com.belnenix.yiban.im.view.ChatView;
import com.belnenix.yiban.im.view.UnreadView;
import com.belnenix.yiban.modules.discovery.model.DiscoverResponse;
import com.belnenix.yiban.modules.discovery.view.DiscoveryRefreshView;
import com.belnenix.yiban.modules.home.bean.GuideResult;
import com.belnenix.yiban.modules.home.list.HomeListView;
import com.belnenix.yiban.im.bean.AccountStateResponse;
import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;
import com.belnenix.yiban.modules.loginregist.bean.BannerResponse;
import com.belnenix.yiban.modules.loginregist.bean.IdCardResponse;
import com.belnenix.yiban.modules.loginregist.bean.LoginConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.LoginResponse;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.bean.PriceResponse;
import com.belnenix.yiban.modules.loginregist.view.AccountStateView;
import com.belnenix.yiban.modules.loginregist.view.BirthdayView;
import com.belnenix.yiban.modules.main.view.MainView;
import com.belnenix.yiban.modules.me.bean.BannerListResult;
import com.belnenix.yiban.modules.me.bean.NoticeResponse;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.modules.message.bean.ChatUnlockResponse;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.modules.message.bean.MsgListResponse;
import com.belnenix.yiban.modules.message.bean.UnreadConfigResponse;
import com.belnenix.yiban.modules.message.view.MessageListCallback;
import com.belnenix.yiban.modules.message.view.MessageViewCallback;
import com.belnenix.yiban.modules.mood.bean.CommentReplyResult;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.mood.bean.MoodListState;
import com.belnenix.yiban.modules.mood.bean.MoodPageResult;
import com.belnenix.yiban.modules.mood.request.ZoneRequest;
import com.belnenix.yiban.modules.mood.view.MoodCommentView;
import com.belnenix.yiban.modules.mood.view.MoodDetailView;
import com.belnenix.yiban.modules.mood.view.MoodLikeView;
import com.belnenix.yiban.modules.mood.view.MoodListView;
import com.belnenix.yiban.modules.mood.view.MoodPraiseView;
import com.belnenix.yiban.modules.offSingle.view.OffSingleView;
import com.belnenix.yiban.modules.recommend.model.GreetingResponse;
import com.belnenix.yiban.modules.user.model.CurrentUserResponse;
import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.UserNameResponse;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.modules.user.view.BuyGoldView;
import com.belnenix.yiban.modules.user.view.SettingsView;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;
import com.belnenix.yiban.modules.user.view.UserMoodView;
import com.belnenix.yiban.modules.user.view.UserPageView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.observer.LoadingObserver;
import com.belnenix.yiban.request3.ZoneReqBody;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.request.account.AccountStateRequest;
import com.belnenix.yiban.request.AvatarUploadRequest;
import com.belnenix.yiban.request.BannerRequest;
import com.belnenix.yiban.request.CampusRequest;
import com.belnenix.yiban.request.account.EnterMainRequest;
import com.belnenix.yiban.request.IdentityUploadRequest;
import com.belnenix.yiban.request.PostRequest;
import com.belnenix.yiban.request.SettingsRequest;
import com.belnenix.yiban.request.ThemeRequest;
import com.belnenix.yiban.request.chat.FlagsRequest;
import com.belnenix.yiban.request.chat.ServiceTimeRequest;
import com.belnenix.yiban.request.chat.TimedRequest;
import com.belnenix.yiban.request.config.CheckLoginRequest;
import com.belnenix.yiban.request.config.RuleRequest;
import com.belnenix.yiban.request.config.StatusCheckRequest;
import com.belnenix.yiban.request.feed.ListAllRequest;
import com.belnenix.yiban.request.feed.ResetRequest;
import com.belnenix.yiban.request.message.FetchMessageTriple;
import com.belnenix.yiban.request.message.PagedMessageList;
import com.belnenix.yiban.request.message.ReplyMessage;
import com.belnenix.yiban.request.message.UnreadConfigRequest;
import com.belnenix.yiban.request.message.UnreadCount;
import com.belnenix.yiban.request.mood.CommentDeleteCall;
import com.belnenix.yiban.request2.ContentRequestCall;
import com.belnenix.yiban.request2.MoodSendCall;
import com.belnenix.yiban.request2.ObjectDeleteCall;
import com.belnenix.yiban.request2.ObjectSubmitCall;
import com.belnenix.yiban.request2.SimpleQueryCall;
import com.belnenix.yiban.request2.ToggleRequestCall;
import com.belnenix.yiban.request2.TopicRequestCall;
import com.belnenix.yiban.request2.UserIdQueryCall;
import com.belnenix.yiban.request2.UserQueryCall;
import com.belnenix.yiban.request.pay.AlipayVerifyCall;
import com.belnenix.yiban.request.pay.OrderCancelCall;
import com.belnenix.yiban.request.profile.NoticeRequest;
import com.belnenix.yiban.api.profile.ProfileCountRequest;
import com.belnenix.yiban.api.profile.ProfileCurrentRequest;
import com.belnenix.yiban.api.profile.ProfileNameRequest;
import com.belnenix.yiban.request.misc.CommunicateWordsRequest;
import com.belnenix.yiban.request.byflag.FlagRequest;
import com.belnenix.yiban.request.byflag.NameRequest;
import com.belnenix.yiban.request.byflag.PagedRequest;
import com.belnenix.yiban.request.user.BlockRequest;
import com.belnenix.yiban.net.request.user.FeedContactRequest;
import com.belnenix.yiban.net.request.user.FeedCountRequest;
import com.belnenix.yiban.net.request.user.FeedDeleteRequest;
import com.belnenix.yiban.net.request.user.FeedItemRequest;
import com.belnenix.yiban.net.request.user.FeedScoreRequest;
import com.belnenix.yiban.net.request.user.FeedSearchRequest;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.FileUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.dailog.MoodPublishDialog;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.ApiResult;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.MessageUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import com.belnenix.yiban.widget.TipDialog;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * V is bounded by MvpView, so the base methods used throughout (showToastText, showToastRes,
 * showLoadingDialog, hideLoadingDialog, showRealView, showNetError, getContext, getRxActivity)
 * work on any attached view. getView() comes from BaseModel, and every screen-specific call
 * depends on a runtime instanceof check against one of the imported view interfaces.
 */
public class ActionPresenter<V extends MvpView> extends BaseModel<V> {

    /**
     * Field callback used by uploadAvatar. On success it acts only when the view is an
     * AccountView: it toasts the server message, clears the file cache, then passes the whole
     * AvatarResponse to showAccount. Because it is a single field instance, every avatar upload
     * goes through the same callback object.
     */
    private ApiCallback<AvatarResponse> loginCallback = new ApiCallback<AvatarResponse>() {

        @Override
        public void onError(ApiException error) {
            // Only the base error handling runs here; no view method is called, so closing the
            // loading dialog is left to onComplete.
            super.onError(error);
        }

        @Override
        public void onSuccess(AvatarResponse data) {
            if (getView() instanceof AccountView) {
                getView().showToastText(data.getMessage());
                com.belnenix.yiban.util.FileUtils.clearCache();
                ((AccountView) getView()).showAccount(data);
            }
        }


        @Override
        public void onComplete() {
            super.onComplete();
            // Closes the dialog that uploadAvatar opened with R.string.uploading.
            getView().hideLoadingDialog();
        }
    };
    /**
     * Field callback used by loadRegisterInfo. An error switches the view to its network-error
     * state; success switches it to real content and, for a ProfileView, hands over the
     * PriceResponse through showProfile.
     */
    private ApiCallback<PriceResponse> verifyCallback = new ApiCallback<PriceResponse>() {

        @Override
        public void onError(ApiException error) {
            super.onError(error);
            getView().showNetError();
        }

        @Override
        public void onSuccess(PriceResponse priceResponse) {
            if (getView() instanceof ProfileView) {
                getView().showRealView();
                ((ProfileView) getView()).showProfile(priceResponse);
            }
        }

    };

    /**
     * 获取用户信息
     */
    public void loadCurrentUser() {
        // FeedContactRequest is built with a null argument. The result is routed to SettingsView
        // and MainView in two separate checks, so a view that implements both interfaces receives
        // both calls.
        ApiClient.request(getView(), new FeedContactRequest(null), new ApiCallback<CurrentUserResponse>() {

            @Override
            public void onSuccess(CurrentUserResponse data) {
                // A response without data returns here, so neither view is updated and no error
                // state is shown.
                if (data.getData() == null) {
                    return;
                }
                if (getView() instanceof SettingsView) {
                    getView().showRealView();
                    ((SettingsView) getView()).showSettings(data.getData());
                }
                if (getView() instanceof MainView) {
                    ((MainView) getView()).showSettings(data.getData());
                }
            }


        });
    }

    /**
     * 首页推荐
     */
    public void loadHomeRecommend() {
        // The GuideResult reaches only a MainView, and only when the result object itself is
        // non-null; its inner data is passed on without a check.
        ApiClient.request(getView(), new ResetRequest(), new ApiCallback<GuideResult>() {

            @Override
            public void onSuccess(GuideResult data) {
                if (getView() instanceof MainView && data != null) {
                    ((MainView) getView()).showHomeData(data.getData());
                }
            }

        });
    }

    /**
     * Validates the phone first, then the password; the first empty field shows its message and
     * the method returns before any loading dialog or request. The view argument is re-enabled by
     * a timer and also handed to ApiClient.
     */
    public void login(String phone, String pass, final View view) {
        if (TextUtils.isEmpty(phone)) {
            getView().showToastRes(R.string.please_input_phone);
            return;
        }

        if (TextUtils.isEmpty(pass)) {
            getView().showToastRes(R.string.please_input_pass);
            return;
        }

        // The dialog shown here can be hidden by either the 800 ms timer below or
        // LoginResultCallback.onComplete, whichever runs first.
        getView().showLoadingDialog(R.string.logining);

        // The timer fires 800 ms after the request starts, independent of when the response
        // arrives, and hides the dialog and re-enables the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The presenter's view may be detached by the time the runnable fires, so a null
                // view or null button makes it do nothing.
                if (getView() == null || view == null) {
                    return;
                }
                getView().hideLoadingDialog();
                view.setEnabled(true);
            }
        }, 800);

        // The phone goes both into PostRequest and into LoginResultCallback, which stores it after
        // a successful login. PostRequest is given 0 as its first argument and an empty string as
        // its third.
        ApiClient.getInstance()
                .request(getView().getRxActivity(), new PostRequest(0, phone, "", pass), new LoginResultCallback(phone), view);
    }

    /**
     * 获取分页列表
     */
    public void loadUserPage(final int pageIndex, int pageSize, int flag, View view) {
        // Arguments reach PagedRequest in the order (pageSize, pageIndex, flag), not the order of
        // this method's parameters. Results with non-null data go to a UserPageView.
        ApiClient.getInstance()
                .request(getView().getRxActivity(), new PagedRequest(pageSize, pageIndex, flag), new ApiCallback<PayContract>() {

                    @Override
                    public void onSuccess(PayContract data) {
                        if (data.getData() != null) {
                            if (getView() instanceof UserPageView) {
                                ((UserPageView) getView()).showUserPage(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(PayContract data) {
                        super.onFailure(data);
                        getView().showToastText(data.getMessage());
                        // After the failure message is toasted, code 484 also makes the
                        // UserPageView show its VIP dialog; any other failure code only toasts.
                        if (data.getCode() == 484) {
                            ((UserPageView) getView()).showVipDialog();
                        }
                    }


                }, view);
    }

    /**
     * The boolean becomes a FlagRequest. The view passed in is handed to ApiClient and re-enabled
     * on success.
     */
    public void checkRegisterStatus(final View view, boolean eventType) {
        ApiClient.getInstance()
                .request(getView().getRxActivity(), new FlagRequest(eventType), new ApiCallback<PayResponse>() {

                    @Override
                    public void onSuccess(PayResponse data) {
                        // view may be null here. The re-enable happens before the data check, so
                        // it runs even when data is absent.
                        if (view != null) {
                            view.setEnabled(true);
                        }
                        // A BirthdayView receives the entire PayResponse, not just its data, once
                        // the data is known to be non-null.
                        if (data.getData() != null) {
                            if (getView() instanceof BirthdayView) {
                                ((BirthdayView) getView()).showStatus(data);
                            }
                        }
                    }

                }, view);
    }

    /**
     * 用户资料头像上传
     */
    public void uploadAvatar(String data) {
        // An empty value shows the select-avatar message and returns before the loading dialog or
        // any request.
        if (TextUtils.isEmpty(data)) {
            getView().showToastRes(R.string.please_select_avatar);
            return;
        }

        getView().showLoadingDialog(R.string.uploading);
        // Uses the shared loginCallback field, which closes this uploading dialog in its
        // onComplete.
        ApiClient.request(getView(), new AvatarUploadRequest(data), loginCallback);
    }

    /**
     * 刷新用户信息
     */
    public void refreshAccountWithDelay() {
        // Shows a waiting dialog that a timer hides after 800 ms, then sends CheckLoginRequest for
        // the stored user id with CheckLoginCallback(false), whose onComplete also hides the
        // dialog and passes false to setSwitchState.
        getView().showLoadingDialog(R.string.waiting);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against a detached view when the 800 ms timer fires.
                if (getView() == null) {
                    return;
                }
                getView().hideLoadingDialog();
            }
        }, 800);
        ApiClient.request(getView(), new CheckLoginRequest(UserPrefs2.getUserId()), new CheckLoginCallback(false));
    }

    /**
     * Same request as refreshAccountWithDelay without the waiting dialog or timer. showLoading
     * does not control a dialog: CheckLoginCallback forwards it to the contract SettingsView's
     * setSwitchState.
     */
    public void refreshAccount(boolean showLoading) {
        ApiClient.request(getView(), new CheckLoginRequest(UserPrefs2.getUserId()), new CheckLoginCallback(showLoading));
    }

    /**
     * A LoginView receives the LoginConfigResponse through showPasswordResult. forceRefresh
     * matters only on error: true switches the view to its network-error state, false leaves it
     * unchanged. RefreshCallback calls this with false.
     */
    public void fetchLoginConfig(final boolean forceRefresh) {
        ApiClient.getInstance().request(getView().getRxActivity(), new SettingsRequest(), new ApiCallback<LoginConfigResponse>() {

            @Override
            public void onSuccess(LoginConfigResponse data) {
                if (getView() instanceof LoginView) {
                    ((LoginView) getView()).showPasswordResult(data);
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                if (forceRefresh) {
                    getView().showNetError();
                }
            }

        });
    }

    public void fetchLoginState(boolean refresh) {
        // refresh becomes RefreshCallback's fromLocal flag: false makes that callback chain
        // fetchLoginConfig(false) on completion, true stops after the banner step.
        ApiClient.request(getView(), new BannerRequest(), new RefreshCallback(refresh));
    }

    /**
     * Both strings must be non-empty, otherwise a card-error toast is shown and nothing is sent.
     * type is stored in PublishCallback, where the value 1 clears the file cache on success; view
     * is passed on to ApiClient.
     */
    public void uploadIdCard(String front, String version, View view, int type) {
        if (TextUtils.isEmpty(front) || TextUtils.isEmpty(version)) {
            getView().showToastRes(R.string.card_error);
            return;
        }
        getView().showLoadingDialog(R.string.uploading);
        // The uploading dialog opened just above is closed in PublishCallback.onComplete.
        ApiClient.request(getView(), new IdentityUploadRequest(front, version), new PublishCallback(type), view);
    }

    public void loadRegisterInfo() {
        // Reuses the shared verifyCallback, so the result reaches a ProfileView through
        // showProfile, and an error shows the network-error state.
        ApiClient.getInstance().request(getView().getRxActivity(), new ThemeRequest(), verifyCallback);
    }

    public void reportContent(AlipayVerifyReq req) {
        // The AlipayVerifyCall result is not read in onSuccess; the only view update is in
        // onComplete, where a UserPageView is asked to refreshUser.
        ApiClient.request(getView(), new AlipayVerifyCall(req), new ApiCallback<ObjectResponse>() {
            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() == null || !(getView() instanceof UserPageView)) {
                    return;
                }
                ((UserPageView) getView()).refreshUser();
            }

            @Override
            public void onSuccess(ObjectResponse data) {
            }
        });
    }

    public void cancelOrder(OrderCancelParam param) {
        // Sent with no view or activity, so there is no loading UI and no view callback; success
        // is ignored.
        ApiClient.getInstance().request(new OrderCancelCall(param), new ApiCallback<ObjectResponse>() {

            @Override
            public void onSuccess(ObjectResponse data) {

            }
        });
    }

    public void loadNearbyUsers() {
        // The ListResponse from ProfileCurrentRequest is shown only by an OptionsView; loadOptions
        // delegates here.
        ApiClient.request(getView(), new ProfileCurrentRequest(), new ApiCallback<ListResponse>() {

            @Override
            public void onSuccess(ListResponse data) {
                if (getView() instanceof OptionsView) {
                    ((OptionsView) getView()).showOptions(data);
                }
            }

        });
    }

    public void likeUser(final int userId, final LikeButton action) {
        // When the stored forbidden-word state is set, a toast is shown and no request is sent.
        if (UserPrefs.isForbiddenWordState()) {
            ToastUtils.show(R.string.forbidden_tip);
            return;
        }
        ApiClient.request(getView(), new FeedDeleteRequest(userId), new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult data) {
                // Success and failure both pass the same user id, response and button to
                // ActionResultHandler.handleLikeResponse; only success also toasts the server
                // message.
                ActionResultHandler.handleLikeResponse(userId, data, getView(), action);
                getView().showToastText(data.getMessage());
            }

            @Override
            public void onFailure(ApiResult data) {
                super.onFailure(data);
                ActionResultHandler.handleLikeResponse(userId, data, getView(), action);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // action may be null, so it is checked before being re-enabled once the request
                // completes.
                if (action != null) {
                    action.setEnabled(true);
                }
            }
        });
    }

    /**
     * Fetches greeting words; from is passed back unchanged to RecommendView.showRecommend along
     * with the data. Unlike loadRecommendByQuery, the view argument is handed to ApiClient.
     */
    public void loadRecommendBy(final String from, View view) {
        ApiClient.request(getView(), new CommunicateWordsRequest(), new ApiCallback<GreetingResponse>() {

            @Override
            public void onSuccess(GreetingResponse data) {
                if (data.getData() != null && getView() instanceof RecommendView) {
                    ((RecommendView) getView()).showRecommend(data.getData(), from);
                }
            }


        }, view);
    }

    /**
     * Same request and routing as loadRecommendBy, but without a view passed to ApiClient.
     */
    public void loadRecommendByQuery(final String from) {
        ApiClient.request(getView(), new CommunicateWordsRequest(), new ApiCallback<GreetingResponse>() {

            @Override
            public void onSuccess(GreetingResponse data) {
                if (data.getData() != null && getView() instanceof RecommendView) {
                    ((RecommendView) getView()).showRecommend(data.getData(), from);
                }
            }

        });
    }

    /**
     * Requests the URL for document type and opens it in a web page whose title is chosen by type:
     * 0 user_agreement_title, 2 yinsi_title, 1 and 9 how_invitation_title, 7 midu_web_title, 8
     * wx_follow, 5 manual_delivery, 6 successful_case. Any other type does nothing on success.
     */
    public void openAgreementPage(final Context context, final int type) {
        LogUtils.debug("getBaseUrl", type + "");
        ApiClient.getInstance().request(new RuleRequest(type), new ApiCallback<DataResponse>() {

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                // Only type 2 has a fallback: on a request error it opens a page bundled in the
                // app assets under yinsi_title. Other types get only the base error handling.
                if (type == 2) {
                    ActivityNavigator.openWebUrl(context, "file:///android_asset/only_yinsi.html", getView().getContext().getString(R.string.yinsi_title));
                }
            }

            @Override
            public void onSuccess(DataResponse data) {
                // The switch reads data.getData().getUrl() in each case, so the response must
                // carry data for every listed type.
                switch (type) {
                    case 0:
                        ActivityNavigator.openWebUrl(context, data.getData().getUrl(), context.getString(R.string.user_agreement_title));
                        break;
                    case 2:
                        ActivityNavigator.openWebUrl(context, data.getData().getUrl(), context.getString(R.string.yinsi_title));
                        break;
                    case 1:
                    case 9:
                        ActivityNavigator.openWebUrl(context, data.getData().getUrl(), context.getString(R.string.how_invitation_title));
                        break;
                    case 7:
                        ActivityNavigator.openWebUrl(context, data.getData().getUrl(), context.getString(R.string.midu_web_title));
                        break;
                    case 8:
                        ActivityNavigator.openWebUrl(context, data.getData().getUrl(), context.getString(R.string.wx_follow));
                        break;
                    case 5:
                        ActivityNavigator.openWebUrl(context, data.getData().getUrl(), context.getString(R.string.manual_delivery));

                        break;
                    case 6:
                        ActivityNavigator.openWebUrl(context, data.getData().getUrl(), context.getString(R.string.successful_case));
                        break;
                }
            }


        });
    }

    /**
     * likeMood, submitVote and toggleMoodLikeAt share MoodSendCall and LikeMoodCallback and differ
     * only in what the callback receives: the button here, nothing in submitVote, and the button
     * plus list position in toggleMoodLikeAt.
     */
    public void likeMood(ZoneRequest action, LikeButton button) {
        ApiClient.request(getView(), new MoodSendCall(action), new LikeMoodCallback(action, button));
    }

    public void submitVote(ZoneRequest vote) {
        ApiClient.request(getView(), new MoodSendCall(vote), new LikeMoodCallback(vote));
    }

    /**
     * position reaches MoodListView.updateItemLike; with the other two entry points the callback's
     * position field stays at 0.
     */
    public void toggleMoodLikeAt(ZoneRequest action, int position, LikeButton button) {
        ApiClient.request(getView(), new MoodSendCall(action), new LikeMoodCallback(action, position, button));
    }

    public void sendGift(Context context, String userId, int toUserId, String nick, int type) {
        // Muted users are stopped here with a toast before any request.
        if (UserPrefs.isForbiddenWordState()) {
            ToastUtils.show(R.string.forbidden_tip);
            return;
        }
        // Two different ids are used: the int toUserId goes to PagedMessageList, while the String
        // userId is kept by ConversationCallback to open the chat. The request is sent without a
        // view, so ConversationCallback reports through the given context.
        ApiClient.getInstance().request(new PagedMessageList(toUserId, type), new ConversationCallback(context, userId, nick, type));
    }

    /**
     * level decides the target call for a MoodCommentView: level > 0 goes to replyComment with the
     * reply content, otherwise addComment also receives the new comment id. A MoodPraiseView is
     * checked only when the view is not a MoodCommentView and gets showPraise with a fixed 2.
     */
    public void sendMoodComment(final int id, final int type, final String cont, final int level, final String atReplayUserName, final Dialog dialog) {
        ApiClient.request(getView(), new TopicRequestCall(id, type, cont, level), new ApiCallback<CommentReplyResult>() {

            @Override
            public void onSuccess(CommentReplyResult data) {
                // The input dialog is dismissed first, even when the response data turns out to be
                // null.
                if (dialog != null) {
                    dialog.dismiss();
                }
                getView().showToastText(data.getMessage());
                // Overwrites the comment text stored under id + "mooddetailcommentcontent" with an
                // empty string; replyMoodComment writes the same key.
                UserPrefs2.setMoodCommentContent(id + "mooddetailcommentcontent", "");

                if (data.getData() != null) {
                    if (getView() instanceof MoodCommentView) {
                        if (level > 0) {
                            ((MoodCommentView) getView()).replyComment(level, data.getData().getReplyContent(), cont, type, atReplayUserName);
                        } else {
                            ((MoodCommentView) getView()).addComment(data.getData().getReplyContent(), cont, data.getData().getCommentId());
                        }
                    } else if (getView() instanceof MoodPraiseView) {
                        ((MoodPraiseView) getView()).showPraise(level, cont, 2, atReplayUserName);
                    }
                }

            }

            @Override
            public void onFailure(CommentReplyResult data) {
                super.onFailure(data);
                // Code 413 shows a tip dialog whose confirm button opens the VIP purchase screen
                // with true; every other failure code only toasts the message.
                if (data.getCode() == 413) {
                    DialogUtils2.showTipDialog(getView().getContext(), R.string.tip, data.getMessage(), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openBuyVip(getView().getContext(), true);
                        }

                    });
                } else {
                    getView().showToastText(data.getMessage());
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                // The network-error text comes from UserPrefs2, while other callbacks in this
                // presenter use MessageUtils for the same purpose.
                getView().showToastText(UserPrefs2.getNetErrorMessage());
            }


        });
    }

    /**
     * toUserId goes only into ContentRequestCall. Unlike sendMoodComment, the MoodCommentView and
     * MoodPraiseView checks are independent, and both receive the server's new reply id with the
     * text, level and reply-target name.
     */
    public void replyMoodComment(final int id, int toUserId, final int commentId, final String cont, final int level, final String atReplayUserName, final Dialog dialog) {
        ApiClient.request(getView(), new ContentRequestCall(id, toUserId, commentId, cont), new ApiCallback<CommentReplyResult>() {

            @Override
            public void onSuccess(CommentReplyResult data) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                getView().showToastText(data.getMessage());
                UserPrefs2.setMoodCommentContent(id + "mooddetailcommentcontent", "");

                if (data.getData() != null) {
                    if (getView() instanceof MoodCommentView) {
                        ((MoodCommentView) getView()).replyItem(data.getData().getReplyId(), commentId, cont, level, atReplayUserName);
                    }

                    if (getView() instanceof MoodPraiseView) {
                        ((MoodPraiseView) getView()).showPraise(data.getData().getReplyId(), cont, level, atReplayUserName);
                    }
                }

            }

            @Override
            public void onFailure(CommentReplyResult data) {
                super.onFailure(data);
                getView().showToastText(data.getMessage());
            }

        });
    }

    /**
     * action, type, moodId and cancelExpose build the ZoneReqBody sent to the server; vipShow is
     * used only after success, passed to MoodCommentView.setPrivacy.
     */
    public void setMoodPrivacy(final int action, final int type, final int moodId, final int vipShow, final int cancelExpose) {
        ApiClient.request(getView(), new ObjectSubmitCall(new ZoneReqBody(action, type, moodId, cancelExpose)), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                getView().showToastText(data.getMessage());
                if (getView() instanceof MoodCommentView) {
                    ((MoodCommentView) getView()).setPrivacy(action, vipShow);
                }

                // A MoodPraiseView gets only the action value, not vipShow.
                if (getView() instanceof MoodPraiseView) {
                    ((MoodPraiseView) getView()).refreshPrivacy(action);
                }
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                getView().showToastText(data.getMessage());
            }

        });
    }

    public void loadMoodFeed(int moodId) {
        ApiClient.request(getView(), new ToggleRequestCall(moodId), new ApiCallback<MoodPageResult>() {

            @Override
            public void onSuccess(MoodPageResult data) {
                // Only a non-empty mood list is forwarded; a missing or empty list leaves the
                // MoodCommentView unchanged.
                if (data.getData() != null && ViewUtils.isNotEmpty(data.getData().getMoods())) {
                    if (getView() instanceof MoodCommentView) {
                        ((MoodCommentView) getView()).showMoods(data.getData().getMoods());
                    }
                }
            }

        });
    }

    /**
     * On success each matching view is updated in turn: MoodLikeView and MoodCommentView remove
     * this id, MoodListView reloads fully. The checks are independent, so a view implementing
     * several interfaces gets each call.
     */
    public void deleteMood(final int id) {
        ApiClient.request(getView(), new ObjectDeleteCall(new ZoneReqBody(id)), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                getView().showToastText(data.getMessage());
                if (getView() instanceof MoodLikeView) {
                    ((MoodLikeView) getView()).removeMood(id);
                }

                if (getView() instanceof MoodCommentView) {
                    ((MoodCommentView) getView()).removeMood(id);
                }

                if (getView() instanceof MoodListView) {
                    ((MoodListView) getView()).reload();
                }
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                getView().showToastText(data.getMessage());
            }

        });
    }

    public void submitRating(int userId, int status, final float value) {
        // Sends user id, status and the float value; the voucher data in the response is passed to
        // a UserPageView without a null check.
        ApiClient.request(getView(), new FeedScoreRequest(userId, status, value), new ApiCallback<VoucherResponse>() {

            @Override
            public void onSuccess(VoucherResponse data) {
                if (getView() instanceof UserPageView) {
                    ((UserPageView) getView()).showVoucher(data.getData());
                }
            }

        });
    }

    public void loadUserGrid(int userId, int flag, int pageIndex, int pageSize, final View view) {
        // Same routing as loadUserPage but through FeedSearchRequest and without the 484 branch.
        ApiClient.request(getView(), new FeedSearchRequest(userId, flag, pageIndex, pageSize), new ApiCallback<PayContract>() {

            @Override
            public void onSuccess(PayContract data) {
                if (data.getData() != null) {
                    if (getView() instanceof UserPageView) {
                        ((UserPageView) getView()).showUserPage(data.getData());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // view is dereferenced here without a null check, so callers must pass a real
                // view.
                view.setEnabled(true);
            }

        });
    }

    public void handleUserAction(int userId, final int status) {
        // Loads VIP info for a user. Null data on success shows the network-error state instead of
        // content.
        ApiClient.request(getView(), new FeedCountRequest(userId, status), new ApiCallback<VipInfoResponse>() {

            @Override
            public void onSuccess(VipInfoResponse data) {
                getView().showRealView();
                if (data.getData() != null) {
                    if (getView() instanceof UserPageView) {
                        ((UserPageView) getView()).showVipInfo(data.getData());
                    }
                } else {
                    getView().showNetError();
                }
            }

            @Override
            public void onFailure(VipInfoResponse data) {
                super.onFailure(data);
                // status 2 changes failure handling: the server message is toasted and the hosting
                // screen is finished; any other status shows the network-error state. The cast
                // requires the view's context to be an Activity.
                if (status == 2) {
                    getView().showToastText(data.getMessage());
                    ((Activity) getView().getContext()).finish();
                } else {
                    getView().showNetError();
                }

            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                // Network errors follow the same status 2 rule as failures, using the MessageUtils
                // network message instead of the server's.
                if (status == 2) {
                    getView().showToastText(MessageUtils.getNetErrorMessage());
                    ((Activity) getView().getContext()).finish();
                } else {
                    getView().showNetError();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // A BuyGoldView hides its own loading indicator when the request completes.
                if (getView() instanceof BuyGoldView) {
                    ((BuyGoldView) getView()).hideLoading();
                }
            }

        });
    }

    public void handleAuthResult(int type, final Context context) {
        // Every outcome goes through DialogUtils.handleRequestResult; a network error passes null
        // instead of a response.
        ApiClient.request(getView(), new FeedItemRequest(type), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                DialogUtils.handleRequestResult(data, context);
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                DialogUtils.handleRequestResult(data, context);
                // On failure a UserInfoCallback is refreshed immediately; if onComplete also runs
                // afterwards, refreshInfo is called a second time there.
                if (getView() == null) {
                    return;
                }
                if (getView() instanceof UserInfoCallback) {
                    ((UserInfoCallback) getView()).refreshInfo();
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                DialogUtils.handleRequestResult(null, context);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() != null && getView() instanceof UserInfoCallback) {
                    ((UserInfoCallback) getView()).refreshInfo();
                }
            }

        });
    }

    public void sendMessage(int userId, int pageIndex, int pageSize, View... view) {
        // Fetches page pageIndex of size pageSize of messages for userId. The varargs views go to
        // ApiClient, and each call gets its own MessageListResultCallback.
        ApiClient.request(getView(), new FetchMessageTriple(userId, pageIndex, pageSize), new MessageListResultCallback(userId), view);
    }

    public void markMessageRead(int userId) {
        // The user id is wrapped in IdReqBody for ReplyMessage. This is also called from the OK
        // buttons of MessageListResultCallback's failure dialogs.
        IdReqBody param = new IdReqBody(userId);
        ApiClient.request(getView(), new ReplyMessage(param), new MessageReadCallback(userId));
    }

    public void sendTextMessage(String key) {
        // ProfileNameRequest with the given key; CurrentUserCallback saves the returned user and
        // asks a UserUpdateView to retry. This form passes the view to ApiClient.
        ApiClient.request(getView(), new ProfileNameRequest(key), new CurrentUserCallback());
    }

    public void sendTextMessageAsync(String key) {
        // Same request and callback as sendTextMessage, but without the view, so ApiClient gets no
        // screen to attach to.
        ApiClient.getInstance().request(new ProfileNameRequest(key), new CurrentUserCallback());
    }

    public void loadMessageList(int source) {
        // ProfileCountRequest(source) yields a banner list. A SwitchView gets
        // setLoadingState(true) when the list is non-empty and false when it is empty or missing,
        // or onFailed on failure.
        ApiClient.request(getView(), new ProfileCountRequest(source), new ApiCallback<BannerListResult>() {

            @Override
            public void onSuccess(BannerListResult data) {
                if (getView() == null || !(getView() instanceof SwitchView)) {
                    return;
                }
                ((SwitchView) getView()).setLoadingState(ViewUtils.isNotEmpty(data.getData()));
            }

            @Override
            public void onFailure(BannerListResult data) {
                super.onFailure(data);
                if (getView() == null || !(getView() instanceof SwitchView)) {
                    return;
                }
                ((SwitchView) getView()).onFailed();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // A UserMoodView hides its loading indicator when the request completes.
                if (getView() instanceof UserMoodView) {
                    ((UserMoodView) getView()).hideLoading();
                }
            }

        });
    }

    public void showInviteDialog(final Context context, final String userId) {
        // A LoadingObserver built from the given context is used instead of the presenter's view.
        // No callback here touches getView(); feedback goes through ToastUtils.
        ApiClient.getInstance().request(new LoadingObserver(context), new SimpleQueryCall(), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                // On success a MoodPublishDialog is constructed for the given context and user id;
                // nothing keeps a reference to it.
                new MoodPublishDialog(context, userId);
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                ToastUtils.show(data.getMessage());
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                ToastUtils.show(MessageUtils.getNetErrorMessage());
            }
        });
    }

    public void setBlockState(final int userId) {
        // BlockRequest is always sent with true. Messages go through ToastUtils rather than the
        // view.
        ApiClient.request(getView(), new BlockRequest(userId, true), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                ToastUtils.show(data.getMessage());
                // After success a BlacklistView gets showError and a UserInfoCallback gets
                // setBlocked(false); each check is independent and null-guarded.
                if (getView() != null && getView() instanceof BlacklistView) {
                    ((BlacklistView) getView()).showError();
                }
                if (getView() != null && getView() instanceof UserInfoCallback) {
                    ((UserInfoCallback) getView()).setBlocked(false);
                }
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                ToastUtils.show(data.getMessage());
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                ToastUtils.show(MessageUtils.getNetErrorMessage());
            }
        });
    }

    public void loadMessageConfig(final boolean markRecentVisit) {
        // Sent without a view. Success stores the unread-message config in UserPrefs2 first, then
        // posts RefreshFlag(true) through BaseUtils.post.
        ApiClient.getInstance().request(new UnreadConfigRequest(), new ApiCallback<UnreadConfigResponse>() {

            @Override
            public void onSuccess(UnreadConfigResponse data) {
                UserPrefs2.saveMessageConfig(data.getData());
                BaseUtils.post(new RefreshFlag(true));
            }

            @Override
            public void onFailure(UnreadConfigResponse data) {
                super.onFailure(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // markRecentVisit sets the "myCus.recent_visit" flag in ConfigStore in onComplete
                // rather than onSuccess.
                if (markRecentVisit) {
                    ConfigStore.setNewMessageFlag("myCus.recent_visit", true);
                }
            }
        });
    }

    /**
     * moodId is used only in the request. A MoodCommentView removes just this comment; a
     * MoodPraiseView refreshes completely when refreshAll is true and removes just this comment
     * otherwise.
     */
    public void deleteComment(final int commentId, int moodId, final boolean refreshAll) {
        ApiClient.request(getView(), new CommentDeleteCall(commentId, moodId), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                if (getView() instanceof MoodCommentView) {
                    ((MoodCommentView) getView()).removeComment(commentId);
                }

                if (getView() instanceof MoodPraiseView) {
                    if (refreshAll) {
                        ((MoodPraiseView) getView()).refresh();
                    } else {
                        ((MoodPraiseView) getView()).removeComment(commentId);
                    }
                }
                // The toast comes after the view updates.
                getView().showToastText(data.getMessage());
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                getView().showToastText(data.getMessage());
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                getView().showToastText(UserPrefs2.getNetErrorMessage());
            }

        });
    }

    public void loadNotice() {
        ApiClient.request(getView(), new NoticeRequest(), new ApiCallback<NoticeResponse>() {

            @Override
            public void onSuccess(NoticeResponse data) {
                // The notice page opens only when data exists and its URL is non-empty, using the
                // notice title as the page title.
                if (data.getData() != null && !TextUtils.isEmpty(data.getData().getUrl())) {
                    ActivityNavigator.openLink(getView().getContext(), data.getData().getUrl(), data.getData().getTitle());
                }
            }

        });
    }

    public void checkStatus() {
        // When AuthGuard.checkTouristLogin returns true, no request is sent.
        if (AuthGuard.checkTouristLogin(getView().getContext(), false)) {
            return;
        }
        ApiClient.request(getView(), new StatusCheckRequest(), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                if (getView() instanceof StatusCheckView) {
                    ((StatusCheckView) getView()).showCheckResult(true);
                }
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                // Only code 495 gives the StatusCheckView false; success and every other failure
                // code give true.
                if (getView() instanceof StatusCheckView) {
                    if (data.getCode() == 495) {
                        ((StatusCheckView) getView()).showCheckResult(false);
                    } else {
                        ((StatusCheckView) getView()).showCheckResult(true);
                    }
                }
            }

        });
    }

    public void enterMain() {
        ApiClient.request(getView(), new EnterMainRequest(), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                // Success opens the main screen and clears the back stack; failure only toasts.
                ActivityNavigator.openMainClearingStack(getView().getContext());
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                getView().showToastText(data.getMessage());
            }

        });
    }

    public void loadAccountState() {
        ApiClient.request(getView(), new AccountStateRequest(), new ApiCallback<AccountStateResponse>() {

            @Override
            public void onSuccess(AccountStateResponse data) {
                // The AccountStateView receives the response on both success and failure, so it
                // must check the state itself.
                if (getView() instanceof AccountStateView) {
                    ((AccountStateView) getView()).showAccountState(data);
                }
            }

            @Override
            public void onFailure(AccountStateResponse data) {
                super.onFailure(data);
                if (getView() instanceof AccountStateView) {
                    ((AccountStateView) getView()).showAccountState(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The loading dialog is hidden when the request completes, though this method does
                // not open one.
                getView().hideLoadingDialog();
            }

        });
    }

    public void setNotificationEnabled(boolean open) {
        // Sends ServiceTimeRequest(open) without a view; neither outcome updates any UI beyond the
        // base handling.
        ApiClient.getInstance().request(new ServiceTimeRequest(open), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {

            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
            }
        });
    }

    public void loadUserDetail(String userId) {
        // NameRequest(userId) result goes to the first matching view of UserPageView,
        // OffSingleView and BirthdayView.
        ApiClient.request(getView(), new NameRequest(userId), new ApiCallback<UserNameResponse>() {

            @Override
            public void onSuccess(UserNameResponse data) {
                // Null data returns with no view call, whereas a network error below reports -1.
                if (data.getData() == null) {
                    return;
                }
                if (getView() instanceof UserPageView) {
                    ((UserPageView) getView()).showName(data.getData().getName());
                } else if (getView() instanceof OffSingleView) {
                    ((OffSingleView) getView()).showName(data.getData().getName());
                } else if (getView() instanceof BirthdayView) {
                    ((BirthdayView) getView()).showName(data.getData().getName());
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                // On a network error the same first matching view gets showName(-1).
                if (getView() instanceof UserPageView) {
                    ((UserPageView) getView()).showName(-1);
                } else if (getView() instanceof OffSingleView) {
                    ((OffSingleView) getView()).showName(-1);
                } else if (getView() instanceof BirthdayView) {
                    ((BirthdayView) getView()).showName(-1);
                }
            }

        });
    }

    public void loadDiscoverList() {
        // A HomeListView gets the list via setData; a DiscoveryRefreshView switches to real
        // content, then shows the list.
        ApiClient.request(getView(), new ListAllRequest(), new ApiCallback<DiscoverResponse>() {

            @Override
            public void onSuccess(DiscoverResponse data) {
                if (getView() instanceof HomeListView) {
                    ((HomeListView) getView()).setData(data.getData());
                } else if (getView() instanceof DiscoveryRefreshView) {
                    ((DiscoveryRefreshView) getView()).showRealView();
                    ((DiscoveryRefreshView) getView()).showList(data.getData());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Chains loadMoodList(1, false) after the discover request; its false makes that
                // second request's onComplete stop the view's loading or refresh indicator.
                loadMoodList(1, false);
            }

        });
    }

    public void showMessageDialog(String moodId, final int userId) {
        ApiClient.request(getView(), new TimedRequest(moodId, userId), new ApiCallback<FastReplyResponse>() {

            @Override
            public void onSuccess(FastReplyResponse data) {
                FastReplyResponse.FastReplyData fastReplyData = data.getData();
                // The dialog needs showFastReply equal to 1, isUserShow true, and both the
                // not-replied id list and the reply list non-empty.
                if (fastReplyData == null || fastReplyData.getShowFastReply() != 1 || !fastReplyData.isUserShow()) {
                    return;
                }
                if (ViewUtils.isNotEmpty(fastReplyData.getNotReplyUserIdList()) && ViewUtils.isNotEmpty(fastReplyData.getList())) {
                    DialogUtils2.showGiftDialog(getView().getContext(), fastReplyData.getList(), fastReplyData.getNotReplyUserIdList(), userId, new UnreadView() {

                        // The int the UnreadView reports becomes sendGiftMessage's toUserId, sent
                        // with isGift 0.
                        @Override
                        public void onCountChanged(int count) {
                            //礼物回复接口
                            sendGiftMessage(count, 0);
                        }
                    });
                }
            }

        });
    }

    public void sendGiftMessage(int toUserId, int isGift) {
        // The body is a map of the current user's sex, the target id and the isGift value, sent
        // through FlagsRequest with true.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sex", UserPrefs.getSex());
        map.put("toUserId", toUserId);
        map.put("isGift", isGift);
        ApiClient.request(getView(), new FlagsRequest(map, true), new ApiCallback<ChatConfigResponse>() {

            @Override
            public void onSuccess(ChatConfigResponse data) {
                // A ChatView gets the returned filter through onUnreadChanged; data.getData() is
                // read without a null check.
                if (getView() instanceof ChatView) {
                    ((ChatView) getView()).onUnreadChanged(data.getData().getFilter());
                }
            }

        });
    }

    public void loadMoodList(final int position, final boolean showLoading) {
        // position goes to UserIdQueryCall. The first matching view among HomeListView,
        // MoodListView and UserMoodView gets the moods.
        ApiClient.request(getView(), new UserIdQueryCall(position), new ApiCallback<MoodHeaderResult>() {

            @Override
            public void onSuccess(MoodHeaderResult data) {
                if (data != null && data.getData() != null && data.getData().hasMoods()) {
                    if (getView() instanceof HomeListView) {
                        ((HomeListView) getView()).showMoodNewest(data.getData().getMoods());
                    } else if (getView() instanceof MoodListView) {
                        ((MoodListView) getView()).showMoods(data.getData().getMoods());
                    } else if (getView() instanceof UserMoodView) {
                        ((UserMoodView) getView()).showMoods(data.getData().getMoods());
                    }
                } else {
                    // With no response, no data or no moods, the same view gets null, so these
                    // views must treat null as an empty list.
                    if (getView() instanceof HomeListView) {
                        ((HomeListView) getView()).showMoodNewest(null);
                    } else if (getView() instanceof MoodListView) {
                        ((MoodListView) getView()).showMoods(null);
                    } else if (getView() instanceof UserMoodView) {
                        ((UserMoodView) getView()).showMoods(null);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // With showLoading false, onComplete stops the view's indicator: hideLoading,
                // stopRefresh or finishRefresh by view type. With true, nothing is stopped here.
                if (!showLoading) {
                    if (getView() instanceof HomeListView) {
                        ((HomeListView) getView()).hideLoading();
                    } else if (getView() instanceof MoodListView) {
                        ((MoodListView) getView()).stopRefresh();
                    } else if (getView() instanceof UserMoodView) {
                        ((UserMoodView) getView()).finishRefresh();
                    }
                }
            }

        });
    }

    public void refreshMoodStatus() {
        // The response body is not read; success posts MoodListState(true, false) through
        // BaseUtils and failure toasts.
        ApiClient.request(getView(), new UserQueryCall(), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                BaseUtils.post(new MoodListState(true, false));
            }

            @Override
            public void onFailure(BaseResponse data) {
                super.onFailure(data);
                getView().showToastText(data.getMessage());
            }

        });
    }

    public void sendPing() {
        // Sends CampusRequest and ignores the response.
        ApiClient.request(getView(), new CampusRequest(), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {

            }

        });
    }

    /**
     * Holds the id from markMessageRead so that success can call removeAt on a MessageViewCallback
     * and onCountChanged on a MessageListCallback with that id, then toast the server message.
     */
    private class MessageReadCallback extends ApiCallback<BaseResponse> {
        private int userId;

        public MessageReadCallback(int userId) {
            this.userId = userId;
        }

        @Override
        public void onSuccess(BaseResponse data) {
            if (getView() instanceof MessageViewCallback) {
                ((MessageViewCallback) getView()).removeAt(userId);
            }

            if (getView() instanceof MessageListCallback) {
                ((MessageListCallback) getView()).onCountChanged(userId);
            }

            getView().showToastText(data.getMessage());
        }
    }

    /**
     * One instance per sendMessage call. hasMore starts true, is set from the response on success
     * and forced to false on failure, and is reported to a MessageViewCallback in onComplete;
     * after a network error it stays at the initial true.
     */
    private class MessageListResultCallback extends ApiCallback<MsgListResponse> {
        private int userId;

        private boolean hasMore = true;

        public MessageListResultCallback(int userId) {
            this.userId = userId;
        }

        @Override
        public void onError(ApiException error) {
            super.onError(error);
            if (getView() instanceof MessageViewCallback) {
                ((MessageViewCallback) getView()).showError();
            }
        }

        @Override
        public void onSuccess(MsgListResponse data) {
            if (getView() instanceof MessageViewCallback) {
                ((MessageViewCallback) getView()).showList(data);
            }

            if (getView() instanceof MessageListCallback) {
                // For a MessageListCallback, the whole response is posted as a sticky event before
                // reload() is called.
                BaseUtils.postSticky(data);
                ((MessageListCallback) getView()).reload();
            }

            // Set after the views are updated; onComplete reads it.
            hasMore = data.getData().hasMore();
        }

        @Override
        public void onFailure(MsgListResponse data) {
            super.onFailure(data);

            hasMore = false;

            if (getView() instanceof MessageListCallback) {
                // Codes 423 to 425 inclusive, and 418, show an OK tip dialog whose button calls
                // markMessageRead(userId). Code 430 posts the response and reloads, like success.
                // Other codes add nothing beyond the base handling.
                if (data.getCode() >= 423 && data.getCode() <= 425) {
                    DialogUtils2.showOkTipDialog(getView().getContext(), R.string.tip, data.getMessage(), R.string.ok_know, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            markMessageRead(userId);
                        }

                    });
                } else if (data.getCode() == 430) {
                    BaseUtils.postSticky(data);
                    ((MessageListCallback) getView()).reload();
                } else if (data.getCode() == 418) {
                    DialogUtils2.showOkTipDialog(getView().getContext(), R.string.tip, data.getMessage(), R.string.ok_know, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            markMessageRead(userId);
                        }

                    });
                }

            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() instanceof MessageViewCallback) {
                ((MessageViewCallback) getView()).setHasMore(hasMore);
            }
        }
    }

    /**
     * Used by sendTextMessage and sendTextMessageAsync.
     */
    private class CurrentUserCallback extends ApiCallback<UserInfoResult> {

        @Override
        public void onSuccess(UserInfoResult data) {
            // The user is saved before the view check, so storage is updated even when no
            // UserUpdateView is attached.
            UserPrefs.saveUser(data.getData());

            if (getView() == null || !(getView() instanceof UserUpdateView)) {
                return;
            }
            ((UserUpdateView) getView()).onRetry();
        }

        @Override
        public void onFailure(UserInfoResult data) {
            super.onFailure(data);
            getView().showToastText(data.getMessage());
        }

    }

    /**
     * Keeps the chat target (context, String user id, nick and the int giff) from sendGift,
     * because opening the chat or the chat-limit dialog needs them after the response arrives.
     * Feedback goes through the stored context and ToastUtils, not getView().
     */
    private class ConversationCallback extends ApiCallback<BaseResponse> {
        private Context context;
        private String userId;
        private String nick;
        private int giff;

        public ConversationCallback(Context context, String userId, String nick, int giff) {
            this.context = context;
            this.userId = userId;
            this.nick = nick;
            this.giff = giff;
        }

        @Override
        public void onSuccess(BaseResponse data) {
            ChatManager.startConversation(context, Conversation.ConversationType.PRIVATE, userId, nick, giff);
        }

        @Override
        public void onFailure(BaseResponse data) {
            super.onFailure(data);
            // The failure code picks the UI: 408 and 482 a plain tip, 409 and 410 an icon tip
            // whose button opens base-info editing, 498 and 499 a second request, 40012 a VIP
            // offer, anything else a toast.
            switch (data.getCode()) {
                case 408:
                case 482:
                    TipDialog.showCancelDialogText(context, context.getString(R.string.tip), data.getMessage(), context.getString(R.string.sure));
                    break;

                case 409:
                case 410:
                    DialogUtils2.showIconTipDialog(context, R.mipmap.resume_state_tip, data.getMessage(), R.string.to_perfect, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openBaseInfoEdit(context);
                        }

                    });
                    break;

                case 498:
                case 499:
                    // Fetches chat-unlock data, then opens showChatLimitDialog with it and the
                    // same user id, nick and giff.
                    ApiClient.getInstance().request(new UnreadCount(), new ApiCallback<ChatUnlockResponse>() {

                        @Override
                        public void onSuccess(ChatUnlockResponse data) {
                            DialogUtils2.showChatLimitDialog(context, data.getData(), userId, nick, giff);
                        }

                        @Override
                        public void onFailure(ChatUnlockResponse data) {
                            super.onFailure(data);
                            ToastUtils.show(data.getMessage());
                        }

                        @Override
                        public void onError(ApiException error) {
                            super.onError(error);
                            ToastUtils.show(MessageUtils.getNetErrorMessage());
                        }

                    });
                    break;

                case 40012:
                    // The first button opens the VIP purchase screen with false; the second is
                    // labelled cancel.
                    DialogUtils2.showTwoButtonTipDialog(context, R.string.tip, data.getMessage(), R.string.open_vip2, R.string.cancel, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openBuyVip(context, false);
                        }

                    });
                    break;

                default:
                    ToastUtils.show(data.getMessage());
                    break;
            }
        }

        @Override
        public void onError(ApiException error) {
            super.onError(error);
            ToastUtils.show(MessageUtils.getNetErrorMessage());
        }


    }

    /**
     * Three constructors set only what each caller has: action alone from submitVote, action and
     * button from likeMood, all three from toggleMoodLikeAt. An unset button stays null and an
     * unset position stays 0.
     */
    private class LikeMoodCallback extends ApiCallback<BaseResponse> {
        private ZoneRequest action;
        private int position;
        private LikeButton button;

        LikeMoodCallback(ZoneRequest action) {
            this.action = action;
        }

        LikeMoodCallback(ZoneRequest action, int position, LikeButton button) {
            this.action = action;
            this.position = position;
            this.button = button;
        }

        public LikeMoodCallback(ZoneRequest action, LikeButton button) {
            this.action = action;
            this.button = button;
        }

        @Override
        public void onSuccess(BaseResponse data) {
            if (button != null) {
                // performClick runs the button's own click handling, then the button is disabled;
                // on failure it is re-enabled instead.
                button.performClick();
                button.setEnabled(false);
            }

            // The view checks are independent. Detail, like and comment views work from
            // action.getZoneId(), while MoodListView uses the stored position.
            if (getView() instanceof MoodDetailView) {
                ((MoodDetailView) getView()).showMood(action.getZoneId());
            }

            if (getView() instanceof MoodCommentView) {
                ((MoodCommentView) getView()).refreshMood();
            }

            if (getView() instanceof MoodLikeView) {
                ((MoodLikeView) getView()).onMoodLiked(action.getZoneId());
            }

            if (getView() instanceof MoodListView) {
                ((MoodListView) getView()).updateItemLike(position);
            }

            // The server message is toasted through ToastUtils after the view updates.
            ToastUtils.show(data.getMessage());
        }

        @Override
        public void onFailure(BaseResponse data) {
            super.onFailure(data);
            ToastUtils.show(data.getMessage());
            if (button != null) {
                button.setEnabled(true);
            }
        }

    }

    /**
     * source is the type passed to uploadIdCard.
     */
    private class PublishCallback extends ApiCallback<IdCardResponse> {

        private int source;

        public PublishCallback(int source) {
            this.source = source;
        }

        @Override
        public void onError(ApiException error) {
            // Errors only toast the network message from UserPrefs2.
            getView().showToastText(UserPrefs2.getNetErrorMessage());
        }

        @Override
        public void onSuccess(IdCardResponse data) {
            getView().showToastRes(R.string.publish_success);
            // Only a LoginView gets the result; source 1 clears the file cache before
            // showRegisterResult.
            if (getView() instanceof LoginView) {
                if (source == 1) {
                    com.belnenix.yiban.util.FileUtils.clearCache();
                }
                ((LoginView) getView()).showRegisterResult(data);
            }
        }


        @Override
        public void onComplete() {
            super.onComplete();
            // Closes the uploading dialog opened by uploadIdCard.
            getView().hideLoadingDialog();
        }

    }

    /**
     * fromLocal is the refresh flag from fetchLoginState.
     */
    private class RefreshCallback extends ApiCallback<BannerResponse> {

        private boolean fromLocal;

        public RefreshCallback(boolean fromLocal) {
            this.fromLocal = fromLocal;
        }

        @Override
        public void onSuccess(BannerResponse data) {

            // A HomeListView is handed null banners rather than the response; a LoginView gets the
            // full response through showLoginResult.
            if (getView() instanceof HomeListView) {
                ((HomeListView) getView()).showBanners(null);
            } else if (getView() instanceof LoginView) {
                ((LoginView) getView()).showLoginResult(data);
            }
        }


        @Override
        public void onComplete() {
            super.onComplete();
            // Unless fromLocal is true, completion chains fetchLoginConfig(false), so a LoginView
            // receives the banner result first and then the login config.
            if (!fromLocal) {
                fetchLoginConfig(false);
            }
        }

    }

    /**
     * Public, unlike the other inner callbacks; used by refreshAccount and
     * refreshAccountWithDelay. refreshing is forwarded to setSwitchState, not used to control a
     * dialog.
     */
    public class CheckLoginCallback extends ApiCallback<CityResponse> {

        private boolean refreshing;

        public CheckLoginCallback(boolean refreshing) {
            this.refreshing = refreshing;
        }

        @Override
        public void onError(ApiException error) {
            // The network-error toast appears only when no user token is stored; with a token, an
            // error shows nothing.
            if (UserPrefs2.getUserToken() == null) {
                ToastUtils.show(UserPrefs2.getNetErrorMessage());
            }
        }

        @Override
        public void onSuccess(CityResponse data) {
            // The fully qualified name selects the contract package's SettingsView, a different
            // type from the imported user-module SettingsView used by loadCurrentUser.
            if (getView() instanceof com.belnenix.yiban.contract.SettingsView) {
                ((com.belnenix.yiban.contract.SettingsView) getView()).showSettingsResult(data.getData());
            }
        }

        @Override
        public void onComplete() {
            if (getView() instanceof com.belnenix.yiban.contract.SettingsView) {
                ((com.belnenix.yiban.contract.SettingsView) getView()).setSwitchState(refreshing);
            }
            // Hides the loading dialog for both callers; refreshAccount opens none, so this only
            // closes a dialog opened elsewhere.
            getView().hideLoadingDialog();
        }

    }

    /**
     * Holds the phone from login(). Success acts only for a PlaceholderView with non-null data: it
     * stores the session, then navigates by the returned step.
     */
    private class LoginResultCallback extends ApiCallback<LoginResponse> {
        private String phone;

        private boolean logoutOnFinish;

        LoginResultCallback(String phone) {
            this.phone = phone;
        }

        @Override
        public void onSuccess(LoginResponse data) {
            if (getView() instanceof PlaceholderView && data.getData() != null) {
                LoginResponse.LoginData loginData = data.getData();
                // setUserId is called twice, first with the login data's id and then with the
                // nested user's id, so the nested value is the one left stored.
                UserPrefs.setUserId(loginData.getUserId());
                UserPrefs.setToken(loginData.getToken());
                UserPrefs.setUserId(loginData.getUser().getUserId());
                UserPrefs.setImAccount(loginData.getUser().getImInfo().getAccount());
                UserPrefs.setImPassword(loginData.getUser().getImInfo().getPassword());

                // login() rejects an empty phone, so on that path the typed phone is the one
                // stored; the server's phone is used only when this field is empty.
                if (!TextUtils.isEmpty(phone)) {
                    UserPrefs2.setPhone(phone);
                } else if (!TextUtils.isEmpty(data.getData().getPhone())) {
                    UserPrefs2.setPhone(data.getData().getPhone());
                }

                UserPrefs2.setCheckUser(data.getData().getAuditAccount());

                // Steps 1, 4 and 5 save the user when ViewUtils.isValidUser accepts it and open
                // the main screen. Step 2 opens sex selection when AppConfig.isAppType4() and the
                // user's VIP status is 0, else base-info registration. Step 3 opens the second
                // registration page. Other steps navigate nowhere.
                switch (data.getData().getStep()) {
                    case 1:
                    case 4:
                    case 5:
                        if (ViewUtils.isValidUser(loginData.getUser())) {
                            UserPrefs.saveUser(loginData.getUser());
                        }
                        ActivityNavigator.openMainClearingStack(getView().getContext());
                        // When logoutOnFinish is set, the one-key login auth activity is also
                        // finished after navigating.
                        if(logoutOnFinish){
                            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                        break;
                    case 2:
                        if (AppConfig.isAppType4() && data.getData().getUser() != null && data.getData().getUser().getVipInfo() != null && data.getData().getUser().getVipInfo().getVipStatus() == 0) {
                            ActivityNavigator.openSexWithRegType(getView().getContext(), true);
                        } else {
                            ActivityNavigator.openRegBaseInfo(getView().getContext());
                        }
                        if(logoutOnFinish){
                            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                        break;
                    case 3:
                        ActivityNavigator.openRegTwo(getView().getContext());
                        if (logoutOnFinish) {
                            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                        break;
                }

            }
        }

        @Override
        public void onFailure(LoginResponse data) {
            super.onFailure(data);
            getView().showToastText(data.getMessage());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Hides the dialog shown by login(); the 800 ms timer may already have hidden it.
            getView().hideLoadingDialog();
        }


    }


    public void loadOptions() {
        // Delegates to loadNearbyUsers, so an OptionsView gets the same ListResponse.
        loadNearbyUsers();
    }

    /**
     * 给评论点赞
     */
    public void setMoodLike(int commentId, int toUserId, boolean liked) {
        // The ZoneRequest carries the stored user id, the target user id and the comment id, and
        // submitVote sends it with a LikeMoodCallback that has no button and position 0.
        submitVote(new ZoneRequest(UserPrefs.getUserId(), toUserId, commentId));
    }

    /**
     * 退出当前登录，回到引导页
     */
    public void clearLoginSession() {
        // Only navigates to the guide page through ActivityNavigator; nothing in this method
        // touches UserPrefs or sends a request.
        ActivityNavigator.openGuideAfterLogout(getView().getContext());
    }
}
