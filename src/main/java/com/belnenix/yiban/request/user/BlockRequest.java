/*
 * Builds either the block call or the unblock call for one user id, chosen by the cancel flag
 * fixed at construction.
 */
package com.belnenix.yiban.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

/**
 * 拉黑，cancel 为 true 时取消拉黑
 */
public class BlockRequest extends BaseApi {

    private int userId;
    private boolean cancel;

    public BlockRequest(int userId, boolean cancel) {
        this.userId = userId;
        this.cancel = cancel;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Unblocking sends the id wrapped in an IdReqBody through DeleteApi; blocking sends the
        // raw id through FormPostApi.
        if (cancel) {
            return retrofit.create(DeleteApi.class).deleteBlack(new IdReqBody(userId));
        }
        return retrofit.create(FormPostApi.class).addBlack(userId);
    }
}
