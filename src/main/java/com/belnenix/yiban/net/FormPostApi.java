package com.belnenix.yiban.net;

import b.c.o;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.ResultResponse;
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

import io.reactivex.f_2;

import java.util.Map;

public interface FormPostApi {
    /**
     * 私密相册邀请
     */
    @b.c.e
    @o(a = "photo/addInvite")
    f_2<BaseResponse> addInvite(@b.c.c(a = "toUserId") int toUserId);

    /**
     * 赠送礼物
     */
    @b.c.e
    @o(a = "gift/give")
    f_2<BaseResponse> giveGift(@b.c.c(a = "id") int id, @b.c.c(a = "toUserId") int toUserId);

    /**
     * 添加消息
     */
    @b.c.e
    @o(a = "msg/addDt")
    f_2<MsgItemResponse> addMsgDt(@b.c.c(a = "id") int conversationId, @b.c.c(a = "toUserId") int userId, @b.c.c(a = "type") int type, @b.c.c(a = "msg") String msg);

    /**
     * 添加留言消息
     */
    @b.c.e
    @o(a = "msg/add")
    f_2<BaseResponse> addMsg(@b.c.c(a = "toUserId") int toUserId, @b.c.c(a = "state") int state, @b.c.c(a = "msg") String msg);

    /**
     * 动态留言
     */
    @b.c.e
    @o(a = "zoneDynamic/addComment")
    f_2<CommentReplyResult> addComment(@b.c.c(a = "zoneId") int zoneId, @b.c.c(a = "toUserId") int toUserId, @b.c.c(a = "msg") String msg, @b.c.c(a = "commentId") int commentId);

    /**
     * 情书留言
     */
    @b.c.e
    @o(a = "loveLetter/addMsg")
    f_2<BaseResponse> addLoveLetterMsg(@b.c.c(a = "letterId") int letterId, @b.c.c(a = "msg") String msg);

    /**
     * 第三方注册
     */
    @b.c.e
    @o(a = "thirdAuth/reg")
    f_2<TokenUserResponse> thirdAuthRegister(@b.c.c(a = "phone") String phone, @b.c.c(a = "code") String code, @b.c.c(a = "authType") int authType, @b.c.c(a = "openId") String openId);

    /**
     * 忘记密码
     */
    @b.c.e
    @o(a = "user/resetPsw")
    f_2<BaseResponse> resetPassword(@b.c.c(a = "phone") String phone, @b.c.c(a = "psw") String psw, @b.c.c(a = "code") String code);

    /**
     * 用户登录
     */
    @b.c.e
    @o(a = "user/login")
    f_2<LoginResponse> login(@b.c.c(a = "phone") String phone, @b.c.c(a = "code") String code, @b.c.c(a = "psw") String psw, @b.c.c(a = "type") int type, @b.c.c(a = "mac") String mac);

    /**
     * 用户注册账号
     */
    @b.c.e
    @o(a = "user/register")
    f_2<TokenUserResponse> register(@b.c.c(a = "phone") String phone, @b.c.c(a = "psw") String psw, @b.c.c(a = "code") String code, @b.c.c(a = "mac") String mac);

    /**
     * 添加更新资料
     */
    @b.c.e
    @o(a = "user/upateUserBaseInfo")
    f_2<BaseResponse> updateUserBaseInfo(@b.c.d Map<String, Object> map);

    /**
     * 获取融云通信token
     */
    @b.c.e
    @o(a = "rcIM/token")
    f_2<TokenResponse> getRcImToken(@b.c.c(a = "valid") boolean vip);

    /**
     * 添加心动
     */
    @b.c.e
    @o(a = "userLove/addLove")
    f_2<ResultResponse> addLove(@b.c.c(a = "toUserId") int toUserId);

    /**
     * 用户确认成功获得联系方式
     */
    @b.c.e
    @o(a = "matcher/contactConfirm")
    f_2<BaseResponse> confirmContact(@b.c.c(a = "userId") int userId, @b.c.c(a = "toUserId") int toUserId);

    /**
     * 动态回复
     */
    @b.c.e
    @o(a = "zoneDynamic/addReply")
    f_2<CommentReplyResult> addReply(@b.c.c(a = "zoneId") int zoneId, @b.c.c(a = "toUserId") int toUserId, @b.c.c(a = "id") int commentId, @b.c.c(a = "msg") String msg);

    /**
     * 第三方登录
     */
    @b.c.e
    @o(a = "thirdAuth/login")
    f_2<LoginResponse> thirdAuthLogin(@b.c.c(a = "authType") int authType, @b.c.c(a = "openId") String openId);

    /**
     * 批量心动
     */
    @b.c.e
    @o(a = "newRecommend/batchLove")
    f_2<ResultResponse> batchLove(@b.c.c(a = "ids") String ids);

    /**
     * 快速登录
     */
    @b.c.e
    @o(a = "user/quickLogin")
    f_2<LoginResponse> quickLogin(@b.c.c(a = "appId") String appId, @b.c.c(a = "accessToken") String accessToken);

    /**
     * 更换手机
     */
    @b.c.e
    @o(a = "user/changePhone")
    f_2<BaseResponse> changePhone(@b.c.c(a = "newPhone") String newPhone, @b.c.c(a = "oldPhone") String oldPhone, @b.c.c(a = "code") String code);

    /**
     * 添加配偶信息
     */
    @b.c.e
    @o(a = "spouse/add")
    f_2<BaseResponse> addSpouse(@b.c.d Map<String, Object> map);

    /**
     * 更新聊天用户
     */
    @b.c.e
    @o(a = "chat/updateUser")
    f_2<BaseResponse> updateChatUser(@b.c.c(a = "toUserId") int toUserId);

    /**
     * 点赞情书留言
     */
    @b.c.e
    @o(a = "loveLetter/loveMsgLike")
    f_2<LoveLetterStateResult> likeLoveMsg(@b.c.c(a = "loveMsgId") int loveMsgId, @b.c.c(a = "type") int type);

    /**
     * 批量招呼
     */
    @b.c.e
    @o(a = "newRecommend/batchSend")
    f_2<ResultResponse> batchSend(@b.c.c(a = "toUserIds") String ids);

    /**
     * 检查更换手机认证码
     */
    @b.c.e
    @o(a = "user/checkChangePhoneSmsVerifyCode")
    f_2<MessageResponse> checkChangePhoneSmsCode(@b.c.c(a = "phone") String phone, @b.c.c(a = "phoneType") int phoneType, @b.c.c(a = "code") String code);

    /**
     * 上报设备标识
     */
    @b.c.e
    @o(a = "idfa/idfa")
    f_2<BaseResponse> reportIdfa(@b.c.c(a = "idfa") String idfa, @b.c.c(a = "imeiCode") String imeiCode);

    /**
     * 检查旧手机认证码
     */
    @b.c.e
    @o(a = "user/checkChangePhoneIdentityCode")
    f_2<BaseResponse> checkChangePhoneIdentityCode(@b.c.c(a = "phone") String phone, @b.c.c(a = "identityCode") String identityCode);

    /**
     * 检查更换微信认证码
     */
    @b.c.e
    @o(a = "sms/dayu/checkWechatUpdateSmsVerifyCode")
    f_2<BaseResponse> checkWechatUpdateSmsCode(@b.c.c(a = "phone") String phone, @b.c.c(a = "code") String code);

    /**
     * 添加或更新职业信息
     */
    @b.c.e
    @o(a = "auth/job/addAndUpdate")
    f_2<JobInfoResult> addOrUpdateJob(@b.c.d Map<String, Object> map);

    /**
     * 拉黑
     */
    @b.c.e
    @o(a = "black/add")
    f_2<BaseResponse> addBlack(@b.c.c(a = "toUserId") int toUserId);

    /**
     * 添加认证邀请
     */
    @b.c.e
    @o(a = "auth/invite/add")
    f_2<BaseResponse> addAuthInvite(@b.c.c(a = "toUserId") int toUserId, @b.c.c(a = "type") int type);

    /**
     * 用户登出
     */
    @b.c.e
    @o(a = "user/logout")
    f_2<BaseResponse> logout(@b.c.c(a = "logoutReason") String reason);

    /**
     * 检查登出认证码
     */
    @b.c.e
    @o(a = "user/checkLogoutSmsVerifyCode")
    f_2<BaseResponse> checkLogoutSmsCode(@b.c.c(a = "phone") String phone, @b.c.c(a = "code") String code);

    /**
     * 添加或更新教育背景
     */
    @b.c.e
    @o(a = "auth/edu/addAndUpdate")
    f_2<EducationResponse> addOrUpdateEducation(@b.c.d Map<String, Object> map);

    /**
     * 点赞情书
     */
    @b.c.e
    @o(a = "loveLetter/loveLike")
    f_2<LoveLetterStateResult> likeLoveLetter(@b.c.c(a = "letterId") int letterId);

    /**
     * 解锁聊天
     */
    @b.c.e
    @o(a = "chat/chatUnlock")
    f_2<BaseResponse> unlockChat(@b.c.c(a = "toUserId") int toUserId, @b.c.c(a = "sex") int sex);

    /**
     * 添加或更新车辆信息
     */
    @b.c.e
    @o(a = "auth/car/addAndUpdate")
    f_2<BaseResponse> addOrUpdateCar(@b.c.d Map<String, Object> map);

    /**
     * 上线
     */
    @b.c.e
    @o(a = "user/onlineLaunch")
    f_2<BaseResponse> onlineLaunch(@b.c.c(a = "userId") int userId);

    /**
     * 点赞评论
     */
    @b.c.e
    @o(a = "zoneDynamicNew/like")
    f_2<BaseResponse> likeZoneComment(@b.c.c(a = "commentId") int commentId, @b.c.c(a = "toUserId") int userId);

    /**
     * 添加或更新住房信息
     */
    @b.c.e
    @o(a = "auth/house/addAndUpdate")
    f_2<BaseResponse> addOrUpdateHouse(@b.c.d Map<String, Object> map);

    /**
     * 添加警告
     */
    @b.c.e
    @o(a = "msg/addWarn")
    f_2<BaseResponse> addWarn(@b.c.c(a = "toUserId") int toUserId);

    /**
     * 添加聊天记录
     */
    @b.c.e
    @o(a = "chat/add")
    f_2<Object> addChatRecord(@b.c.d Map<String, Object> fields);

    /**
     * 更新已读状态
     */
    @b.c.e
    @o(a = "chat/updateRead")
    f_2<BaseResponse> updateRead(@b.c.c(a = "toUserId") int toUserId);

    /**
     * 添加会话
     */
    @b.c.e
    @o(a = "chat/addChat")
    f_2<ChatConfigResponse> addChat(@b.c.d Map<String, Object> fields);

    /**
     * 首页banner点击
     */
    @b.c.e
    @o(a = "homePageTop/hit")
    f_2<BaseResponse> hitHomePageTop(@b.c.c(a = "homePageTopId") int homePageTopId);

    /**
     * 完成每日分享任务
     */
    @b.c.e
    @o(a = "taskCenter/todayShare")
    f_2<BaseResponse> todayShare(@b.c.c(a = "userId") int userId);

    /**
     * 发送自定义招呼
     */
    @b.c.e
    @o(a = "greeting/manualGreeting")
    f_2<BaseResponse> manualGreeting(@b.c.c(a = "toUserId") int userId);

    /**
     * 隐藏用户
     */
    @b.c.e
    @o(a = "userHiding")
    f_2<BaseResponse> hideUser(@b.c.c(a = "toUserId") int toUserId);

    /**
     * 解锁访问
     */
    @b.c.e
    @o(a = "visit/goldUntie")
    f_2<BaseResponse> unlockVisit(@b.c.c(a = "visitId") int id);

    /**
     * 修改自动招呼状态
     */
    @b.c.e
    @o(a = "userSetting/updateAutoGreeting")
    f_2<GreetingResult> updateAutoGreeting(@b.c.c(a = "userId") int userId);

    /**
     * 非正式用户进入
     */
    @b.c.e
    @o(a = "userEnter/unofficialUserEnter")
    f_2<BaseResponse> unofficialUserEnter(@b.c.c(a = "userId") int userId);

    /**
     * 填写邀请码登录
     */
    @b.c.e
    @o(a = "user/registerEnterByInviteCode")
    f_2<ObjectResponse> registerByInviteCode(@b.c.c(a = "inviteCode") String inviteCode);

}
