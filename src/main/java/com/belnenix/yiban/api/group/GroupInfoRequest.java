/*
 * Sends a group id through PostApi.alertMarriage. getObservable reads the id through getGroupId
 * rather than the field, so a subclass overriding that getter would change the id that is sent.
 */
package com.belnenix.yiban.api.group;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.PostApi;

public class GroupInfoRequest extends BaseApi {

    private int groupId;

    public GroupInfoRequest(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class)
                .alertMarriage(getGroupId());
    }
}
