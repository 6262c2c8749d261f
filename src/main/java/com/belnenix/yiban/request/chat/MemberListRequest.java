package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.im.bean.ImBaseInfo;
import com.belnenix.yiban.im.bean.UsersBody;
import com.belnenix.yiban.net.BodyApiService;

import io.reactivex.f_2;

import java.util.List;

/**
 * 聊天成员列表请求
 */

public class MemberListRequest extends BaseApi {

    private UsersBody memberBody;

    public MemberListRequest(List<ImBaseInfo> imBaseInfoList) {
        this.memberBody = new UsersBody(imBaseInfoList);
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(BodyApiService.class).getUsersProfile(memberBody);
    }
}
