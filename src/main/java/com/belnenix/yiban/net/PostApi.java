package com.belnenix.yiban.net;

import b.c.n;
import b.c.s;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.ResultResponse;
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
import com.belnenix.yiban.request.order.AlipayVerifyReq;
import com.belnenix.yiban.request.order.OrderCancelParam;

import io.reactivex.f_2;

public interface PostApi {

    // 取消订单
    @n(a = "order/cancel")
    f_2<ObjectResponse> cancelOrder(@b.c.a_2 OrderCancelParam body);


    //验证支付宝订单结果
    @n(a = "order/alipayVerify")
    f_2<ObjectResponse> verifyAlipayOrder(@b.c.a_2 AlipayVerifyReq body);

    /**
     * 添加推送设置状态
     */
    @n(a = "notifySet/add")
    f_2<BaseResponse> addNotifySettings(@b.c.a_2 NotifySettings body);

    /**
     * 批量查询招呼回复状态
     */
    @n(a = "chat/checkGreetingReplyList")
    f_2<AccountStateListResponse> checkGreetingReplyList(@b.c.a_2 ToAccountsBody body);


    /**
     * 批量非VIP聊天列表
     */
    @n(a = "chat/chatListToNotVip")
    f_2<ConversationListResponse> chatListToNotVip(@b.c.a_2 UsersBody body);

    /**
     * 批量打招呼
     */
    @n(a = "greeting/batchGreetingAndLove")
    f_2<BaseResponse> batchGreetingAndLove(@b.c.a_2 GreetingRequestBody body);

    /**
     * 更新密码
     */
    @n(a = "user/updatePsw")
    f_2<ResultResponse> updatePassword(@b.c.a_2 PasswordForm passwordForm);

    /**
     * 修改简历里的数据
     */
    @n(a = "resume/updateDetails")
    f_2<LimitResult> updateResumeDetails(@b.c.a_2 UserProfile user);

    /**
     * 修改 updateDayDown 状态
     */
    @n(a = "wechat/updateDayDown")
    f_2<BaseResponse> updateDayDown(@b.c.a_2 SignInRequest signInRequest);

    /**
     * 修改状态
     */
    @n(a = "wechat/updateState")
    f_2<BaseResponse> updateWechatState(@b.c.a_2 DeleteRequest deleteRequest);

    /**
     * 更新视频
     */
    @n(a = "video/update")
    f_2<BaseResponse> updateVideo(@b.c.a_2 IdReqBody request);

    /**
     * 添加点赞
     */
    @n(a = "zoneDynamic/addLike")
    f_2<BaseResponse> addLike(@b.c.a_2 ZoneRequest zoneRequest);

    /**
     * 更新动态显示状态
     */
    @n(a = "zone/updateReveal")
    f_2<BaseResponse> updateReveal(@b.c.a_2 ZoneRevealRequest idBody);

    /**
     * 更新招呼
     */
    @n(a = "greeting/update")
    f_2<GreetingResponse> updateGreeting(@b.c.a_2 IdMessageBody idMessageBody);

    /**
     * 删除相册邀请
     */
    @n(a = "photo/delInvite")
    f_2<BaseResponse> deleteInvite(@b.c.a_2 BaseReqBody body);

    /**
     * 确认联系方式
     */
    @n(a = "matcher/contactInfoConfirm/{id}")
    f_2<BaseResponse> confirmContactInfo(@s(a = "id") int id);

    @n(a = "marriage/alert/{userId}")
    f_2<StatusResponse> alertMarriage(@s(a = "userId") int userId);

    /**
     * 点赞
     */
    @n(a = "cdtctdCoil/sendLike")
    f_2<BaseResponse> sendCoilLike(@b.c.a_2 IdReqBody body);

}
