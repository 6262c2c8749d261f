/*
 * Retrofit interface for delete endpoints that send a JSON body. Each call returns a cold
 * Observable<BaseResponse>, so no request goes out until something subscribes to it.
 */
package com.belnenix.yiban.net;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.HTTP;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.modules.me.bean.IdRequest;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.modules.message.bean.IdTypeReqBody;
import com.belnenix.yiban.modules.message.bean.ToUserReqBody;
import com.belnenix.yiban.request3.ZoneReqBody;

public interface DeleteApi {

    /**
     * 删除评论或回复
     */
    @HTTP(method = "DELETE", path = "zoneDynamic/delCommentOrReply", hasBody = true)
    Observable<BaseResponse> deleteCommentOrReply(@Body ZoneReqBody body);

    /**
     * 删除照片
     */
    @HTTP(method = "DELETE", path = "photo/delete", hasBody = true)
    Observable<BaseResponse> deletePhoto(@Body IdRequest photoBody);

    /**
     * 取消心动
     */
    @HTTP(method = "DELETE", path = "userLove/delToUserLove", hasBody = true)
    Observable<BaseResponse> deleteUserLove(@Body IdReqBody idBody);

    /**
     * 删除动态
     */
    @HTTP(method = "DELETE", path = "zone/del", hasBody = true)
    Observable<BaseResponse> deleteZone(@Body ZoneReqBody zoneBody);

    /**
     * 删除留言消息
     */
    @HTTP(method = "DELETE", path = "msg/del", hasBody = true)
    Observable<BaseResponse> deleteMsg(@Body IdReqBody idBody);

    /**
     * 删除 用户隐藏
     */
    @HTTP(method = "DELETE", path = "userHiding", hasBody = true)
    Observable<BaseResponse> deleteUserHiding(@Body ToUserReqBody body);

    /**
     * 删除微信
     */
    @HTTP(method = "DELETE", path = "wechat/del", hasBody = true)
    Observable<BaseResponse> deleteWechat(@Body IdTypeReqBody body);

    /**
     * 删除认证邀请
     */
    @HTTP(method = "DELETE", path = "auth/invite/del", hasBody = true)
    Observable<BaseResponse> deleteAuthInvite(@Body IdTypeReqBody body);

    /**
     * 删除消息
     */
    @HTTP(method = "DELETE", path = "msg/delDt", hasBody = true)
    Observable<BaseResponse> deleteMsgDt(@Body IdReqBody body);

    /**
     * 删除访问记录
     */
    @HTTP(method = "DELETE", path = "visit/del", hasBody = true)
    Observable<BaseResponse> deleteVisit(@Body IdReqBody body);

    /**
     * 取消拉黑
     */
    @HTTP(method = "DELETE", path = "black/del", hasBody = true)
    Observable<BaseResponse> deleteBlack(@Body IdReqBody body);

    /**
     * 删除动态的留言
     */
    @HTTP(method = "DELETE", path = "zoneDynamic/delMsg", hasBody = true)
    Observable<BaseResponse> deleteZoneDynamicMsg(@Body IdReqBody body);

    /**
     * 删除 cdtctdCoil
     */
    @HTTP(method = "DELETE", path = "cdtctdCoil/del", hasBody = true)
    Observable<BaseResponse> deleteCoil(@Body IdReqBody body);

    /**
     * 删除相册邀请
     */
    @HTTP(method = "DELETE", path = "photo/toDeleteInvite", hasBody = true)
    Observable<BaseResponse> deleteToDeleteInvite(@Body IdReqBody body);
    
}
