package com.belnenix.yiban.api.group;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class GroupMembersRequest extends BaseApi {

    private int groupId;

    public GroupMembersRequest(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class)
                .getMarriageAlert(getGroupId());
    }
}
