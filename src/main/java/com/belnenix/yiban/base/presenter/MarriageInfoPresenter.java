/*
 * Fetches group members or group info by id and hands the StatusResponse to the attached
 * UserAlertView as an alert. Both requests go through ApiClient.request with the view, and every
 * outcome is reported through getView(), so a view must be attached before either method is
 * called. loadUserAlert and toggleUserAlert only forward their id as the group id.
 */
package com.belnenix.yiban.base.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.modules.marriage.contract.UserAlertView;
import com.belnenix.yiban.modules.marriage.model.StatusResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.api.group.GroupInfoRequest;
import com.belnenix.yiban.api.group.GroupMembersRequest;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

public class MarriageInfoPresenter extends BaseModel<UserAlertView> {

    public void loadMembers(int groupId) {
        // Both success and error switch the view to its real content first, so the screen leaves
        // its placeholder whatever the result.
        ApiClient.request(getView(), new GroupMembersRequest(groupId), new HttpOnNextListener<StatusResponse>() {
            @Override
            public void onNext(StatusResponse response) {
                getView().showRealView();
                getView().showAlert(response);
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                getView().showRealView();
                getView().showToastText(UserPrefs2.getErrorTip());
            }
        });
    }

    public void loadGroupInfo(int groupId) {
        ApiClient.request(getView(), new GroupInfoRequest(groupId), new HttpOnNextListener<StatusResponse>() {
            @Override
            public void onNext(StatusResponse response) {
                getView().showAlert(response);
            }

            @Override
            public void onResultFail(StatusResponse response) {
                super.onResultFail(response);
                if (response.getCode() == 479) {
                    getView().showToastText(response.getMsg());
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                getView().showToastText(UserPrefs2.getErrorTip());
            }
        });
    }

    public void loadUserAlert(int userId) {
        // userId is passed unchanged as the group id.
        loadMembers(userId);
    }

    public void toggleUserAlert(int userId) {
        loadGroupInfo(userId);
    }

}
