/*
 * Runs a phone-number change flow in steps: sending a code, checking a code, checking an identity
 * pair, and submitting the change. Each request goes through ApiClient.request, most of them with
 * the tapped button passed along, and results come back to the PhoneChangeView as toasts, dialogs
 * or navigation. State between steps is carried in UserPrefs2 under the key "old_phone".
 * verifyIdentity and a type 1 code check store it, and a type 2 code check reads it back when it
 * calls changePhone. Empty inputs are caught before any request; changePhone returns silently, and
 * the other methods show a resource toast.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.text.TextUtils;
import android.view.View;

import yiban.yiban1314.com.lib.util.ActivityStack;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request.params.KeyCountRequest;
import com.belnenix.yiban.request.params.KeyCountValueRequest;
import com.belnenix.yiban.request.params.KeyValueRequest;
import com.belnenix.yiban.request.params.StringTripleRequest;
import com.belnenix.yiban.modules.me.activity.OldPhoneAuthActivity;
import com.belnenix.yiban.modules.me.activity.OldPhoneStateActivity;
import com.belnenix.yiban.modules.me.bean.MessageResponse;
import com.belnenix.yiban.modules.me.view.PhoneChangeView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Phone change presenter
 */
public class PhoneChangePresenter extends BaseModel<PhoneChangeView> {
    /**
     * Send phone change code
     *
     * @param phone  phone number
     * @param type   code type
     * @param button send button
     */
    public void sendPhoneCode(String phone, int type, View button) {
        // A null or empty phone stops here with the phone_error toast, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            getView().showToastRes(R.string.phone_error);
        } else {
            ApiClient.request(getView(), new KeyCountRequest(phone, type), new HttpCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse result) {
                    getView().refresh();
                    getView().showToast(result.getMsg());
                }

                @Override
                public void onFail(BaseResponse baseResult) {
                    super.onFail(baseResult);
                    getView().showToast(baseResult.getMsg());
                }

                @Override
                public void onError(ApiException throwable) {
                    super.onError(throwable);
                    // A transport error shows the stored network-error text from UserPrefs2
                    // instead of a server message. The other calls in this class do the same.
                    getView().showToast(UserPrefs2.getNetErrorMessage());
                }
            }, button);
        }
    }

    /**
     * Verify phone code
     *
     * @param phone   phone number
     * @param type    verify type
     * @param content verification code
     * @param button  verify button
     */
    public void verifyPhoneCode(String phone, int type, String content, View button) {
        // The phone is checked before the code, so when both are empty only the phone_error toast
        // appears.
        if (TextUtils.isEmpty(phone)) {
            getView().showToastRes(R.string.phone_error);
        } else if (TextUtils.isEmpty(content)) {
            getView().showToastRes(R.string.code_error);
        } else {
            // The outcome goes to a PhoneVerifyCallback, which keeps the phone, code and type so
            // the next step can use them.
            ApiClient.request(getView(), new KeyCountValueRequest(phone, type, content), new PhoneVerifyCallback(phone, content, type), button);
        }
    }

    /**
     * Change phone number
     *
     * @param phone        phone number
     * @param phone_code   saved old phone number
     * @param new_phone    verification code
     */
    public void changePhone(String phone, String phone_code, String new_phone) {
        // If any argument is empty, the method returns with no toast and no request.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone_code) || TextUtils.isEmpty(new_phone)) return;
        ApiClient.request(getView(), new StringTripleRequest(phone, phone_code, new_phone), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResult) {
                getView().showToast(baseResult.getMsg());
                // On success, if the tourist-login check passes with false, both old-phone
                // activities are finished through ActivityStack; otherwise the guide screen is
                // opened.
                if (AuthGuard.checkTouristLogin(getView().getContext(), false)) {
                    ActivityStack.finishActivity(OldPhoneAuthActivity.class);
                    ActivityStack.finishActivity(OldPhoneStateActivity.class);
                } else {
                    ActivityNavigator.openGuideAfterLogout(getView().getContext());
                }
            }

            @Override
            public void onFail(BaseResponse baseResult) {
                super.onFail(baseResult);
                getView().showToast(baseResult.getMsg());
            }

            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                getView().showToast(UserPrefs2.getNetErrorMessage());
            }
        });
    }

    /**
     * Verify identity
     *
     * @param identity  phone number
     * @param birthday  identity number
     * @param button    verify button
     */
    public void verifyIdentity(final String identity, String birthday, View button) {
        if (TextUtils.isEmpty(identity)) {
            getView().showToastRes(R.string.phone_error);
        } else if (TextUtils.isEmpty(birthday)) {
            getView().showToastRes(R.string.identity_error);
        } else {
            ApiClient.request(getView(), new KeyValueRequest(identity, birthday), new HttpCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResult) {
                    // Success stores the verified identity value as "old_phone" and opens the
                    // old-phone auth screen with 2. These are the same steps a type 1 code check
                    // takes.
                    UserPrefs2.saveString("old_phone", identity);
                    ActivityNavigator.openOldPhoneAuth(getView().getContext(), 2);
                }

                @Override
                public void onFail(BaseResponse baseResult) {
                    super.onFail(baseResult);
                    // Codes 40001 and 40002 get a tip dialog whose click listener is empty, so it
                    // only shows the message. Any other code gets a toast.
                    if (baseResult.getCode() == 40001 || baseResult.getCode() == 40002) {
                        DialogUtils2.showTipDialog(getView().getContext(), R.string.tip, baseResult.getMsg(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else {
                        getView().showToast(baseResult.getMsg());
                    }
                }

                @Override
                public void onError(ApiException throwable) {
                    super.onError(throwable);
                    getView().showToast(UserPrefs2.getNetErrorMessage());
                }
            }, button);
        }
    }

    /**
     * Phone verify target
     */
    private class PhoneVerifyCallback extends HttpCallback<MessageResponse> {
        /**
         * These fields hold the request inputs so that onSuccess can choose the next step once the
         * response arrives.
         */
        private String phone;
        private String code;
        private int type;

        public PhoneVerifyCallback(String phone, String code, int type) {
            this.phone = phone;
            this.code = code;
            this.type = type;
        }

        @Override
        public void onSuccess(MessageResponse result) {
            // Type 1 stores the phone as "old_phone" and opens the auth screen with 2. Type 2 with
            // a non-empty tip shows the tip, and a tap then calls changePhone. For example,
            // verifying phone P with code C under type 2 submits changePhone(P, saved old_phone,
            // C). Any other type, or type 2 with an empty tip, does nothing visible.
            if (type == 1) {
                UserPrefs2.saveString("old_phone", phone);
                ActivityNavigator.openOldPhoneAuth(getView().getContext(), 2);
            } else if (type == 2 && !TextUtils.isEmpty(result.getData().getTip())) {
                DialogUtils2.showTipDialog(getView().getContext(), R.string.tip, result.getData().getTip(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // changePhone makes no request if the saved old_phone value is empty.
                        changePhone(phone, UserPrefs2.getString("old_phone"), code);
                    }
                });
            }
        }

        @Override
        public void onFail(MessageResponse baseResult) {
            super.onFail(baseResult);
            getView().showToast(baseResult.getMsg());
        }

        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            getView().showToast(UserPrefs2.getNetErrorMessage());
        }
    }
}
