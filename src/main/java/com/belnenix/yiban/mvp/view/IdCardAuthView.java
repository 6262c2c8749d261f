/*
 * View contract the identity presenter calls, with one method each for the current verification
 * info, the explanatory tips and the result of a successful upload.
 */
package com.belnenix.yiban.mvp.view;

import com.belnenix.yiban.modules.loginregist.bean.IdentityResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.TipsResponse;

import yiban.yiban1314.com.lib.base.BaseView;

public interface IdCardAuthView extends BaseView {
    void showAuthInfo(IdentityResponse info);

    void showAuthExplain(TipsResponse explain);

    void onSubmitSuccess(PaymentConfigResponse result);
}
