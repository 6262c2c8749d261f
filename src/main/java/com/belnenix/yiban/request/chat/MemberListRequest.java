/*
 * Wraps a list of ImBaseInfo entries in a UsersBody when constructed and posts that body through
 * PostApi's chatListToNotVip when getObservable is called.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.im.bean.ImBaseInfo;
import com.belnenix.yiban.im.bean.UsersBody;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 聊天成员列表请求
 */

public class MemberListRequest extends BaseApi {

    private UsersBody memberBody;

    public MemberListRequest(List<ImBaseInfo> imBaseInfoList) {
        // The body is built once, here, so every getObservable call on this instance sends the
        // same UsersBody object.
        this.memberBody = new UsersBody(imBaseInfoList);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).chatListToNotVip(memberBody);
    }
}
