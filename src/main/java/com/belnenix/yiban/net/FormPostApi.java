/*
 * Retrofit interface for form-encoded POST endpoints covering login and registration, messaging,
 * dynamics, love letters, profile details and chat. Every method carries @FormUrlEncoded, which
 * Retrofit requires before @Field or @FieldMap may be used. Each @Field becomes one name=value
 * pair in the body, and int and boolean values are sent through their string form. A null String
 * argument to a @Field is left out of the body. The response body is converted into the declared
 * type, which ranges from BaseResponse to endpoint-specific results and, for addChatRecord, plain
 * Object.
 */
package com.belnenix.yiban.net;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.ApiResult;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.model.response.ResultResponse;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.bean.TokenResponse;
import com.belnenix.yiban.model.response.ObjectResponse;
import com.belnenix.yiban.modules.loginregist.bean.LoginResponse;
import com.belnenix.yiban.modules.loginregist.bean.TokenUserResponse;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterStateResult;
import com.belnenix.yiban.modules.me.bean.EducationResponse;
import com.belnenix.yiban.modules.me.bean.GreetingResult;
import com.belnenix.yiban.modules.me.bean.JobInfoResult;
import com.belnenix.yiban.modules.me.bean.MessageResponse;
import com.belnenix.yiban.modules.message.bean.MsgItemResponse;
import com.belnenix.yiban.modules.mood.bean.CommentReplyResult;

import io.reactivex.Observable;

import java.util.Map;

public interface FormPostApi {
    /**
     * 私密相册邀请
     */
    @FormUrlEncoded
    @POST(value = "photo/addInvite")
    Observable<BaseResponse> addInvite(@Field(value = "toUserId") int toUserId);

    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST(value = "gift/give")
    Observable<BaseResponse> giveGift(@Field(value = "id") int id, @Field(value = "toUserId") int toUserId);

    /**
     * 添加消息
     */
    @FormUrlEncoded
    @POST(value = "msg/addDt")
    Observable<MsgItemResponse> addMsgDt(@Field(value = "id") int conversationId, @Field(value = "toUserId") int userId, @Field(value = "type") int type, @Field(value = "msg") String msg);

    /**
     * 添加留言消息
     */
    @FormUrlEncoded
    @POST(value = "msg/add")
    Observable<BaseResponse> addMsg(@Field(value = "toUserId") int toUserId, @Field(value = "state") int state, @Field(value = "msg") String msg);

    /**
     * 动态留言
     */
    @FormUrlEncoded
    @POST(value = "zoneDynamic/addComment")
    Observable<CommentReplyResult> addComment(@Field(value = "zoneId") int zoneId, @Field(value = "toUserId") int toUserId, @Field(value = "msg") String msg, @Field(value = "commentId") int commentId);

    /**
     * 情书留言
     */
    @FormUrlEncoded
    @POST(value = "loveLetter/addMsg")
    Observable<BaseResponse> addLoveLetterMsg(@Field(value = "letterId") int letterId, @Field(value = "msg") String msg);

    /**
     * 第三方注册
     */
    @FormUrlEncoded
    @POST(value = "thirdAuth/reg")
    Observable<TokenUserResponse> thirdAuthRegister(@Field(value = "phone") String phone, @Field(value = "code") String code, @Field(value = "authType") int authType, @Field(value = "openId") String openId);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST(value = "user/resetPsw")
    Observable<BaseResponse> resetPassword(@Field(value = "phone") String phone, @Field(value = "psw") String psw, @Field(value = "code") String code);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST(value = "user/login")
    Observable<LoginResponse> login(@Field(value = "phone") String phone, @Field(value = "code") String code, @Field(value = "psw") String psw, @Field(value = "type") int type, @Field(value = "mac") String mac);

    /**
     * 用户注册账号
     */
    @FormUrlEncoded
    @POST(value = "user/register")
    Observable<TokenUserResponse> register(@Field(value = "phone") String phone, @Field(value = "psw") String psw, @Field(value = "code") String code, @Field(value = "mac") String mac);

    /**
     * 添加更新资料
     */
    @FormUrlEncoded
    @POST(value = "user/upateUserBaseInfo")
    Observable<com.belnenix.yiban.modules.me.bean.UserInfoResult> updateUserBaseInfo(@FieldMap Map<String, Object> map);

    /**
     * 获取融云通信token
     */
    @FormUrlEncoded
    @POST(value = "rcIM/token")
    Observable<TokenResponse> getRcImToken(@Field(value = "valid") boolean vip);

    /**
     * 添加心动
     */
    @FormUrlEncoded
    @POST(value = "userLove/addLove")
    Observable<ApiResult> addLove(@Field(value = "toUserId") int toUserId);

    /**
     * 用户确认成功获得联系方式
     */
    @FormUrlEncoded
    @POST(value = "matcher/contactConfirm")
    Observable<ApiResult> confirmContact(@Field(value = "userId") int userId, @Field(value = "toUserId") int toUserId);

    /**
     * 动态回复
     */
    @FormUrlEncoded
    @POST(value = "zoneDynamic/addReply")
    Observable<CommentReplyResult> addReply(@Field(value = "zoneId") int zoneId, @Field(value = "toUserId") int toUserId, @Field(value = "id") int commentId, @Field(value = "msg") String msg);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST(value = "thirdAuth/login")
    Observable<LoginResponse> thirdAuthLogin(@Field(value = "authType") int authType, @Field(value = "openId") String openId);

    /**
     * 批量心动
     */
    @FormUrlEncoded
    @POST(value = "newRecommend/batchLove")
    Observable<ResultResponse> batchLove(@Field(value = "ids") String ids);

    /**
     * 快速登录
     */
    @FormUrlEncoded
    @POST(value = "user/quickLogin")
    Observable<LoginResponse> quickLogin(@Field(value = "appId") String appId, @Field(value = "accessToken") String accessToken);

    /**
     * 更换手机
     */
    @FormUrlEncoded
    @POST(value = "user/changePhone")
    Observable<BaseResponse> changePhone(@Field(value = "newPhone") String newPhone, @Field(value = "oldPhone") String oldPhone, @Field(value = "code") String code);

    /**
     * 添加配偶信息
     */
    @FormUrlEncoded
    @POST(value = "spouse/add")
    Observable<BaseResponse> addSpouse(@FieldMap Map<String, Object> map);

    /**
     * 更新聊天用户
     */
    @FormUrlEncoded
    @POST(value = "chat/updateUser")
    Observable<BaseResponse> updateChatUser(@Field(value = "toUserId") int toUserId);

    /**
     * 点赞情书留言
     */
    @FormUrlEncoded
    @POST(value = "loveLetter/loveMsgLike")
    Observable<LoveLetterStateResult> likeLoveMsg(@Field(value = "loveMsgId") int loveMsgId, @Field(value = "type") int type);

    /**
     * 批量招呼
     */
    @FormUrlEncoded
    @POST(value = "newRecommend/batchSend")
    Observable<ResultResponse> batchSend(@Field(value = "toUserIds") String ids);

    /**
     * 检查更换手机认证码
     */
    @FormUrlEncoded
    @POST(value = "user/checkChangePhoneSmsVerifyCode")
    Observable<MessageResponse> checkChangePhoneSmsCode(@Field(value = "phone") String phone, @Field(value = "phoneType") int phoneType, @Field(value = "code") String code);

    /**
     * 上报设备标识
     */
    @FormUrlEncoded
    @POST(value = "idfa/idfa")
    Observable<BaseResponse> reportIdfa(@Field(value = "idfa") String idfa, @Field(value = "imeiCode") String imeiCode);

    /**
     * 检查旧手机认证码
     */
    @FormUrlEncoded
    @POST(value = "user/checkChangePhoneIdentityCode")
    Observable<BaseResponse> checkChangePhoneIdentityCode(@Field(value = "phone") String phone, @Field(value = "identityCode") String identityCode);

    /**
     * 检查更换微信认证码
     */
    @FormUrlEncoded
    @POST(value = "sms/dayu/checkWechatUpdateSmsVerifyCode")
    Observable<BaseResponse> checkWechatUpdateSmsCode(@Field(value = "phone") String phone, @Field(value = "code") String code);

    /**
     * 添加或更新职业信息
     */
    @FormUrlEncoded
    @POST(value = "auth/job/addAndUpdate")
    Observable<JobInfoResult> addOrUpdateJob(@FieldMap Map<String, Object> map);

    /**
     * 拉黑
     */
    @FormUrlEncoded
    @POST(value = "black/add")
    Observable<BaseResponse> addBlack(@Field(value = "toUserId") int toUserId);

    /**
     * 添加认证邀请
     */
    @FormUrlEncoded
    @POST(value = "auth/invite/add")
    Observable<BaseResponse> addAuthInvite(@Field(value = "toUserId") int toUserId, @Field(value = "type") int type);

    /**
     * 用户登出
     */
    @FormUrlEncoded
    @POST(value = "user/logout")
    Observable<BaseResponse> logout(@Field(value = "logoutReason") String reason);

    /**
     * 检查登出认证码
     */
    @FormUrlEncoded
    @POST(value = "user/checkLogoutSmsVerifyCode")
    Observable<BaseResponse> checkLogoutSmsCode(@Field(value = "phone") String phone, @Field(value = "code") String code);

    /**
     * 添加或更新教育背景
     */
    @FormUrlEncoded
    @POST(value = "auth/edu/addAndUpdate")
    Observable<EducationResponse> addOrUpdateEducation(@FieldMap Map<String, Object> map);

    /**
     * 点赞情书
     */
    @FormUrlEncoded
    @POST(value = "loveLetter/loveLike")
    Observable<LoveLetterStateResult> likeLoveLetter(@Field(value = "letterId") int letterId);

    /**
     * 解锁聊天
     */
    @FormUrlEncoded
    @POST(value = "chat/chatUnlock")
    Observable<BaseResponse> unlockChat(@Field(value = "toUserId") int toUserId, @Field(value = "sex") int sex);

    /**
     * 添加或更新车辆信息
     */
    @FormUrlEncoded
    @POST(value = "auth/car/addAndUpdate")
    Observable<BaseResponse> addOrUpdateCar(@FieldMap Map<String, Object> map);

    /**
     * 上线
     */
    @FormUrlEncoded
    @POST(value = "user/onlineLaunch")
    Observable<BaseResponse> onlineLaunch(@Field(value = "userId") int userId);

    /**
     * 点赞评论
     */
    @FormUrlEncoded
    @POST(value = "zoneDynamicNew/like")
    Observable<BaseResponse> likeZoneComment(@Field(value = "commentId") int commentId, @Field(value = "toUserId") int userId);

    /**
     * 添加或更新住房信息
     */
    @FormUrlEncoded
    @POST(value = "auth/house/addAndUpdate")
    Observable<BaseResponse> addOrUpdateHouse(@FieldMap Map<String, Object> map);

    /**
     * 添加警告
     */
    @FormUrlEncoded
    @POST(value = "msg/addWarn")
    Observable<BaseResponse> addWarn(@Field(value = "toUserId") int toUserId);

    /**
     * 添加聊天记录
     */
    @FormUrlEncoded
    @POST(value = "chat/add")
    Observable<Object> addChatRecord(@FieldMap Map<String, Object> fields);

    /**
     * 更新已读状态
     */
    @FormUrlEncoded
    @POST(value = "chat/updateRead")
    Observable<BaseResponse> updateRead(@Field(value = "toUserId") int toUserId);

    /**
     * 添加会话
     */
    @FormUrlEncoded
    @POST(value = "chat/addChat")
    Observable<ChatConfigResponse> addChat(@FieldMap Map<String, Object> fields);

    /**
     * 首页banner点击
     */
    @FormUrlEncoded
    @POST(value = "homePageTop/hit")
    Observable<BaseResponse> hitHomePageTop(@Field(value = "homePageTopId") int homePageTopId);

    /**
     * 完成每日分享任务
     */
    @FormUrlEncoded
    @POST(value = "taskCenter/todayShare")
    Observable<BaseResponse> todayShare(@Field(value = "userId") int userId);

    /**
     * 发送自定义招呼
     */
    @FormUrlEncoded
    @POST(value = "greeting/manualGreeting")
    Observable<BaseResponse> manualGreeting(@Field(value = "toUserId") int userId);

    /**
     * 隐藏用户
     */
    @FormUrlEncoded
    @POST(value = "userHiding")
    Observable<BaseResponse> hideUser(@Field(value = "toUserId") int toUserId);

    /**
     * 解锁访问
     */
    @FormUrlEncoded
    @POST(value = "visit/goldUntie")
    Observable<BaseResponse> unlockVisit(@Field(value = "visitId") int id);

    /**
     * 修改自动招呼状态
     */
    @FormUrlEncoded
    @POST(value = "userSetting/updateAutoGreeting")
    Observable<GreetingResult> updateAutoGreeting(@Field(value = "userId") int userId);

    /**
     * 非正式用户进入
     */
    @FormUrlEncoded
    @POST(value = "userEnter/unofficialUserEnter")
    Observable<BaseResponse> unofficialUserEnter(@Field(value = "userId") int userId);

    /**
     * 填写邀请码登录
     */
    @FormUrlEncoded
    @POST(value = "user/registerEnterByInviteCode")
    Observable<ObjectResponse> registerByInviteCode(@Field(value = "inviteCode") String inviteCode);

}
