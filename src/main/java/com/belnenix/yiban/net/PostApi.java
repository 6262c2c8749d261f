/*
 * Retrofit interface whose calls all use HTTP PATCH, even though it is named PostApi. Most calls
 * send a JSON body object converted by the configured converter, including orders, notification
 * settings, greetings, passwords, resume data, dynamics and invites. deleteInvite sends a
 * BaseReqBody, so its userId is whatever UserPrefs held when that body was constructed. Two calls
 * put an id into the URL path instead. Each returns a cold Observable that issues its request on
 * subscription.
 */
package com.belnenix.yiban.net;

import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Body;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.ApiResult;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.model.response.ResultResponse;
import com.belnenix.yiban.im.bean.AccountStateListResponse;
import com.belnenix.yiban.im.bean.ConversationListResponse;
import com.belnenix.yiban.im.bean.ToAccountsBody;
import com.belnenix.yiban.im.bean.UsersBody;
import com.belnenix.yiban.model.response.ObjectResponse;
import com.belnenix.yiban.modules.main.a.GreetingRequestBody;
import com.belnenix.yiban.modules.marriage.model.StatusResponse;
import com.belnenix.yiban.modules.me.bean.DeleteRequest;
import com.belnenix.yiban.modules.me.bean.LimitResult;
import com.belnenix.yiban.modules.me.bean.SignInRequest;
import com.belnenix.yiban.modules.me.bean.UserProfile;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.modules.mood.request.ZoneRequest;
import com.belnenix.yiban.modules.mood.request.ZoneRevealRequest;
import com.belnenix.yiban.modules.recommend.model.GreetingResponse;
import com.belnenix.yiban.modules.recommend.model.IdMessageBody;
import com.belnenix.yiban.modules.me.password.PasswordForm;
import com.belnenix.yiban.request3.NotifySettings;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;

import io.reactivex.Observable;

public interface PostApi {

    // 取消订单
    @PATCH(value = "order/cancel")
    Observable<ObjectResponse> cancelOrder(@Body OrderCancelParam body);


    //验证支付宝订单结果
    @PATCH(value = "order/alipayVerify")
    Observable<ObjectResponse> verifyAlipayOrder(@Body AlipayVerifyReq body);

    /**
     * 添加推送设置状态
     */
    @PATCH(value = "notifySet/add")
    Observable<BaseResponse> addNotifySettings(@Body NotifySettings body);

    /**
     * 批量查询招呼回复状态
     */
    @PATCH(value = "chat/checkGreetingReplyList")
    Observable<AccountStateListResponse> checkGreetingReplyList(@Body ToAccountsBody body);


    /**
     * 批量非VIP聊天列表
     */
    @PATCH(value = "chat/chatListToNotVip")
    Observable<ConversationListResponse> chatListToNotVip(@Body UsersBody body);

    /**
     * 批量打招呼
     */
    @PATCH(value = "greeting/batchGreetingAndLove")
    Observable<BaseResponse> batchGreetingAndLove(@Body GreetingRequestBody body);

    /**
     * 更新密码
     */
    @PATCH(value = "user/updatePsw")
    Observable<ResultResponse> updatePassword(@Body PasswordForm passwordForm);

    /**
     * 修改简历里的数据
     */
    @PATCH(value = "resume/updateDetails")
    Observable<LimitResult> updateResumeDetails(@Body UserProfile user);

    /**
     * 修改 updateDayDown 状态
     */
    @PATCH(value = "wechat/updateDayDown")
    Observable<BaseResponse> updateDayDown(@Body SignInRequest signInRequest);

    /**
     * 修改状态
     */
    @PATCH(value = "wechat/updateState")
    Observable<BaseResponse> updateWechatState(@Body DeleteRequest deleteRequest);

    /**
     * 更新视频
     */
    @PATCH(value = "video/update")
    Observable<BaseResponse> updateVideo(@Body IdReqBody request);

    /**
     * 添加点赞
     */
    @PATCH(value = "zoneDynamic/addLike")
    Observable<BaseResponse> addLike(@Body ZoneRequest zoneRequest);

    /**
     * 更新动态显示状态
     */
    @PATCH(value = "zone/updateReveal")
    Observable<BaseResponse> updateReveal(@Body ZoneRevealRequest idBody);

    /**
     * 更新招呼
     */
    @PATCH(value = "greeting/update")
    Observable<GreetingResponse> updateGreeting(@Body IdMessageBody idMessageBody);

    /**
     * 删除相册邀请
     */
    @PATCH(value = "photo/delInvite")
    Observable<BaseResponse> deleteInvite(@Body BaseReqBody body);

    /**
     * 确认联系方式
     */
    @PATCH(value = "matcher/contactInfoConfirm/{id}")
    Observable<ApiResult> confirmContactInfo(@Path(value = "id") int id);

    /**
     * Replaces {userId} in the path with the given int, for example 42 becomes marriage/alert/42,
     * and maps the reply to StatusResponse.
     */
    @PATCH(value = "marriage/alert/{userId}")
    Observable<StatusResponse> alertMarriage(@Path(value = "userId") int userId);

    /**
     * 点赞
     */
    @PATCH(value = "cdtctdCoil/sendLike")
    Observable<BaseResponse> sendCoilLike(@Body IdReqBody body);

}
