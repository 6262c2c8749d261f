package com.belnenix.yiban.net;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.modules.me.bean.PhotoDeleteBody;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.modules.message.bean.InviteDeleteBody;
import com.belnenix.yiban.modules.message.bean.UserHidingBody;
import com.belnenix.yiban.request3.ZoneReqBody;

public interface DeleteApi {

    /**
     * 删除评论或回复
     */
    @b.c.h(a = "DELETE", b = "zoneDynamic/delCommentOrReply", c = true)
    f_2<BaseResponse> deleteCommentOrReply(@b.c.a_2 ZoneReqBody body);

    /**
     * 删除照片
     */
    @b.c.h(a = "DELETE", b = "photo/delete", c = true)
    f_2<BaseResponse> deletePhoto(@b.c.a_2 PhotoDeleteBody photoBody);

    /**
     * 取消心动
     */
    @b.c.h(a = "DELETE", b = "userLove/delToUserLove", c = true)
    f_2<BaseResponse> deleteUserLove(@b.c.a_2 IdReqBody idBody);

    /**
     * 删除动态
     */
    @b.c.h(a = "DELETE", b = "zone/del", c = true)
    f_2<BaseResponse> deleteZone(@b.c.a_2 ZoneReqBody zoneBody);

    /**
     * 删除留言消息
     */
    @b.c.h(a = "DELETE", b = "msg/del", c = true)
    f_2<BaseResponse> deleteMsg(@b.c.a_2 IdReqBody idBody);

    /**
     * 删除 用户隐藏
     */
    @b.c.h(a = "DELETE", b = "userHiding", c = true)
    f_2<BaseResponse> deleteUserHiding(@b.c.a_2 UserHidingBody body);

    /**
     * 删除微信
     */
    @b.c.h(a = "DELETE", b = "wechat/del", c = true)
    f_2<BaseResponse> deleteWechat(@b.c.a_2 InviteDeleteBody body);

    /**
     * 删除认证邀请
     */
    @b.c.h(a = "DELETE", b = "auth/invite/del", c = true)
    f_2<BaseResponse> deleteAuthInvite(@b.c.a_2 InviteDeleteBody body);

    /**
     * 删除消息
     */
    @b.c.h(a = "DELETE", b = "msg/delDt", c = true)
    f_2<BaseResponse> deleteMsgDt(@b.c.a_2 IdReqBody body);

    /**
     * 删除访问记录
     */
    @b.c.h(a = "DELETE", b = "visit/del", c = true)
    f_2<BaseResponse> deleteVisit(@b.c.a_2 IdReqBody body);

    /**
     * 取消拉黑
     */
    @b.c.h(a = "DELETE", b = "black/del", c = true)
    f_2<BaseResponse> deleteBlack(@b.c.a_2 IdReqBody body);

    /**
     * 删除动态的留言
     */
    @b.c.h(a = "DELETE", b = "zoneDynamic/delMsg", c = true)
    f_2<BaseResponse> deleteZoneDynamicMsg(@b.c.a_2 IdReqBody body);

    /**
     * 删除 cdtctdCoil
     */
    @b.c.h(a = "DELETE", b = "cdtctdCoil/del", c = true)
    f_2<BaseResponse> deleteCoil(@b.c.a_2 IdReqBody body);

    /**
     * 删除相册邀请
     */
    @b.c.h(a = "DELETE", b = "photo/toDeleteInvite", c = true)
    f_2<BaseResponse> deleteToDeleteInvite(@b.c.a_2 IdReqBody body);
    
}
