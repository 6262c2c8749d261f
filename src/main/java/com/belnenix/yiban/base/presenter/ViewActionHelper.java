/*
 * Sends a follow request for a user id and reacts in the shared EmptyView. Result type 0 shows the
 * empty state, any other type opens a type-specific dialog, and errors and failed results show
 * toasts. Views passed in are re-enabled when the request completes, so callers can disable them
 * before calling. The six other public methods forward their int to follow as the user id, with no
 * views.
 */
package com.belnenix.yiban.base.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.model.response.ResultResponse;
import com.belnenix.yiban.contract.EmptyView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.member.UserFollowRequest;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs2;

/**
 * <pre>
 *     desc   : view的操作
 * </pre>
 */
public class ViewActionHelper {

    /**
     * Serves both as the owner of the request and as the target of every result.
     */
    private EmptyView view;

    public ViewActionHelper(EmptyView view) {
        this.view = view;
    }

    public void follow(int userId, View... views) {
        ApiClient.request(view, new UserFollowRequest(userId), new HttpOnNextListener<ResultResponse>() {
            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view.showToastText(UserPrefs2.getErrorTip());
            }

            @Override
            public void onNext(ResultResponse response) {
                // A reply with null data changes nothing on screen.
                if (response.getData() != null) {
                    if (response.getData().getType() == 0) {
                        view.showEmpty();
                    } else {
                        // Any non-zero type, negatives included, goes to the dialog helper
                        // unchanged.
                        DialogUtils2.showTypeDialog(view.getContext(), response.getData().getType());
                    }
                }
            }

            @Override
            public void onResultFail(ResultResponse response) {
                // The inherited onResultFail is not called, so only this toast runs for a failed
                // result.
                view.showToastText(response.getMsg());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // A varargs call with no views passes an empty array, so the length check skips
                // the loop; null entries are skipped one by one.
                if (views != null && views.length > 0) {
                    for (View v : views) {
                        if (v != null) {
                            v.setEnabled(true);
                        }
                    }
                }
            }
        });
    }

    public void checkAction(int type) {
        // With no views given, nothing is re-enabled afterwards.
        follow(type);
    }

    public void requestAction(int type) {
        follow(type);
    }

    public void performAction(int type) {
        follow(type);
    }

    public void checkAccess(int type) {
        follow(type);
    }

    public void check(int type) {
        follow(type);
    }

    public void selectTab(int type) {
        follow(type);
    }
}
