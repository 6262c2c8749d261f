/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Every method is a GET whose relative
 * path and query parameters come from its annotations, and each returns an RxJava Observable of a
 * typed response bean. Retrofit generates the implementation, so a caller gets an instance from a
 * configured Retrofit object and subscribes to the returned Observable; the base URL, converter
 * and call adapter are set up outside this interface. The methods share no fields, and each call
 * builds one independent request. Arguments become query-string pairs in parameter order, a path
 * placeholder for the one @Path method, or one pair per entry for the @QueryMap methods.
 */
package com.belnenix.yiban.net;

import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.base.bean.DataResponse;
import com.belnenix.yiban.im.bean.AccountStateResponse;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.bean.HintResponse;
import com.belnenix.yiban.im.bean.FastReplyResponse;
import com.belnenix.yiban.im.bean.ImUserInfoResponse;
import com.belnenix.yiban.im.bean.WaresStoreResponse;
import com.belnenix.yiban.model.response.CertResponse;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.model.response.ImErrorResponse;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.model.response.ResultResponse;
import com.belnenix.yiban.model.response.UserStateResponse;
import com.belnenix.yiban.model.response.PassResponse;
import com.belnenix.yiban.modules.discovery.model.BannerResponse;
import com.belnenix.yiban.modules.discovery.model.DiscoverResponse;
import com.belnenix.yiban.modules.discovery.model.DiscoveryAreaResponse;
import com.belnenix.yiban.modules.discovery.model.LoveLetterShowResponse;
import com.belnenix.yiban.modules.discovery.model.SpecialRegionResponse;
import com.belnenix.yiban.modules.home.bean.GuideResult;
import com.belnenix.yiban.modules.home.bean.HangAroundListResult;
import com.belnenix.yiban.modules.home.bean.HomeBannerResult;
import com.belnenix.yiban.modules.home.bean.HomeListResult;
import com.belnenix.yiban.modules.home.bean.MenuListResult;
import com.belnenix.yiban.modules.home.bean.UidSearchResult;
import com.belnenix.yiban.modules.loginregist.bean.CodeResponse;
import com.belnenix.yiban.modules.loginregist.bean.LoginConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.IpAreaResponse;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.QuickLoginResponse;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.loginregist.bean.PriceResponse;
import com.belnenix.yiban.modules.loginregist.bean.UserInfoResponse;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListResult;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.main.a.GreetingResponse;
import com.belnenix.yiban.modules.main.a.TogetherResponse;
import com.belnenix.yiban.modules.marriage.model.MarriageAlertResponse;
import com.belnenix.yiban.modules.marriage.model.PrivilegeResponse;
import com.belnenix.yiban.modules.matcher.model.MatcherModel;
import com.belnenix.yiban.modules.matcher.model.MatcherNoticeResponse;
import com.belnenix.yiban.modules.matcher.model.MatcherStatusResponse;
import com.belnenix.yiban.modules.matcher.model.MatcherTipsResponse;
import com.belnenix.yiban.modules.me.bean.AboutMeResult;
import com.belnenix.yiban.modules.me.bean.AuthImageResponse;
import com.belnenix.yiban.modules.me.bean.BannerListResult;
import com.belnenix.yiban.modules.me.bean.BizUrlResponse;
import com.belnenix.yiban.modules.me.bean.CarResponse;
import com.belnenix.yiban.modules.me.bean.CategoryListResult;
import com.belnenix.yiban.modules.me.bean.ConfigListResponse;
import com.belnenix.yiban.modules.me.bean.EducationResponse;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.me.bean.GiftPageResponse;
import com.belnenix.yiban.modules.me.bean.GreetingResult;
import com.belnenix.yiban.modules.me.bean.HouseAuthResponse;
import com.belnenix.yiban.modules.me.bean.IdentityPassResponse;
import com.belnenix.yiban.modules.me.bean.InstitutionResponse;
import com.belnenix.yiban.modules.me.bean.InviteResponse;
import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.me.bean.JobInfoResult;
import com.belnenix.yiban.modules.me.bean.LogoutInfoResult;
import com.belnenix.yiban.modules.me.bean.MemberPageResult;
import com.belnenix.yiban.modules.me.bean.MessageListResult;
import com.belnenix.yiban.modules.me.bean.NoticeResult;
import com.belnenix.yiban.modules.me.bean.NoticeResponse;
import com.belnenix.yiban.modules.me.bean.SignInResponse;
import com.belnenix.yiban.modules.me.bean.UploadTokenResult;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.modules.me.bean.VideoAuthInfoResult;
import com.belnenix.yiban.modules.me.bean.WechatResponse;
import com.belnenix.yiban.modules.message.bean.AuthRecordListResponse;
import com.belnenix.yiban.modules.message.bean.BannerListResponse;
import com.belnenix.yiban.modules.message.bean.ChatUnlockResponse;
import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import com.belnenix.yiban.modules.message.bean.MsgListResponse;
import com.belnenix.yiban.modules.message.bean.UnreadConfigResponse;
import com.belnenix.yiban.modules.message.bean.SendConfigResponse;
import com.belnenix.yiban.modules.message.bean.UntieGoldNumResponse;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult;
import com.belnenix.yiban.modules.mood.bean.MoodCountResult;
import com.belnenix.yiban.modules.mood.bean.MoodDetailHeadResult;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.mood.bean.MoodLikeListResult;
import com.belnenix.yiban.modules.mood.bean.MoodLikeUserListResult;
import com.belnenix.yiban.modules.mood.bean.MoodListResult;
import com.belnenix.yiban.modules.mood.bean.MoodMsgListResult;
import com.belnenix.yiban.modules.mood.bean.MoodNewListResult;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult2;
import com.belnenix.yiban.modules.mood.bean.MoodTagResult;
import com.belnenix.yiban.modules.offSingle.event.OfflineSingleListResult;
import com.belnenix.yiban.modules.offSingle.event.PayOrderResult;
import com.belnenix.yiban.modules.offSingle.event.PrepayResult;
import com.belnenix.yiban.modules.offSingle.event.WxPayConfigResult;
import com.belnenix.yiban.modules.recommend.model.ConfigResponse;
import com.belnenix.yiban.modules.recommend.model.GreetingListResponse;
import com.belnenix.yiban.modules.recommend.model.RecommendUserResponse;
import com.belnenix.yiban.modules.user.model.CurrentUserResponse;
import com.belnenix.yiban.modules.user.model.ExpenseRecordResponse;
import com.belnenix.yiban.modules.user.model.GiftListResponse;
import com.belnenix.yiban.modules.user.model.GoldResponse;
import com.belnenix.yiban.modules.user.model.IntimacyResponse;
import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.PayNotifyResponse;
import com.belnenix.yiban.modules.user.model.PayOrderContract;
import com.belnenix.yiban.modules.user.model.PlayInfoResponse;
import com.belnenix.yiban.modules.user.model.ProductResponse;
import com.belnenix.yiban.modules.user.model.ResourceResponse;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VisitorListResponse;
import com.belnenix.yiban.modules.user.model.VoucherListResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Keep only annotated abstract methods here. Retrofit checks each method's HTTP annotation,
 * parameter annotations and return type, so a missing annotation fails when that method is first
 * used, or when the proxy is created if eager validation is on.
 */
public interface ApiService {

    /**
     * With no parameters the URL is just this relative path resolved against the base URL. Because
     * the path has no leading slash, it is appended to the base URL's path rather than replacing
     * it, and Retrofit requires that base URL to end in a slash.
     */
    @GET(value = "user/touristLoginRegTip")
    Observable<BaseResponse> getTouristLoginRegTip();

    /**
     * A primitive int can't be null, so toUserId is always sent: 42 yields msg/rule?toUserId=42,
     * and 0 is sent as toUserId=0 rather than left out.
     */
    @GET(value = "msg/rule")
    Observable<SendConfigResponse> getMsgRule(@Query(value = "toUserId") int toUserId);

    /**
     * 获取视频认证服务条款
     *
     * @return
     */
    @GET(value = "identityAuth/getDoc")
    Observable<com.belnenix.yiban.modules.loginregist.bean.BannerResponse> doc();

    /**
     * Paged by pageNum. getTopUpBill parses into the same ExpenseRecordResponse bean, so both
     * paths must return a shape that bean can be filled from.
     */
    @GET(value = "accountData/goldBill")
    Observable<ExpenseRecordResponse> getGoldBill(@Query(value = "pageNum") int pageNum);

    /**
     * 微信支付——获取订单
     */
    @GET(value = "weixinPay/getBaoOrder")
    Observable<PayResponse> createWeiChartBaoOrder();

    @GET(value = "accountData/topUpBill")
    Observable<ExpenseRecordResponse> getTopUpBill(@Query(value = "pageNum") int pageNum);

    /**
     * 微信支付——获取审核订单
     */
    @GET(value = "weixinPay/getApproveOrder")
    Observable<PayResponse> createWeiChartOrder();

    //礼金规则详情
    @GET(value = "gold/prices")
    Observable<VipInfoResponse> getGoldPrices(@Query(value = "showType") int showType);

    @GET(value = "webUrl/userSetting")
    Observable<InviteResult> getUserSettingWebUrl();

    /**
     * The blocked-user list is parsed into VisitorListResponse, the same bean type the visitor
     * screens use, and is paged by pageNum.
     */
    @GET(value = "black/list")
    Observable<VisitorListResponse> getBlackList(@Query(value = "pageNum") int pageNum);

    @GET(value = "zhima/getDoc")
    Observable<InstitutionResponse> getZhimaDoc();

    /**
     * Pages the letters themselves; getLoveLetterMsgList further down pages the messages inside
     * one letter, keyed by letterId.
     */
    @GET(value = "loveLetter/list")
    Observable<LoveLetterResult> getLoveLetterList(@Query(value = "pageNum") int pageNum);

    //获取消息通知开关
    @GET(value = "notifySet/get")
    Observable<CurrentUserResponse> getNotifySet();

    /**
     * 获取视频播放链接
     *
     * @return
     */
    @GET(value = "video/getPlay")
    Observable<PlayInfoResponse> getVideoPlay(@Query(value = "toUserId") int userId);

    /**
     * The method name does not follow the path: the call goes to identityAuth/getSysRegisterInfo
     * and parses into PaymentConfigResponse.
     */
    @GET(value = "identityAuth/getSysRegisterInfo")
    Observable<PaymentConfigResponse> identityAuth();

    /**
     * Paged like photoInviteList, but parsed into IdentityPassResponse rather than InviteResponse.
     */
    @GET(value = "resume/listInvite")
    Observable<IdentityPassResponse> resumeInviteList(@Query(value = "pageNum") int pageNum);

    /**
     * Parsed into the message.bean BannerListResponse, not the me.bean BannerListResult that
     * getVipPageBannerList returns.
     */
    @GET(value = "warmTip/list")
    Observable<BannerListResponse> getWarmTipList();

    @GET(value = "identityAuth/authRecheck")
    Observable<ResultResponse> authRecheck(@Query(value = "type") int type);

    @GET(value = "version/check")
    Observable<PassResponse> checkVersion();

    /**
     * The snake_case prefix is only a Java identifier. The request path comes solely from the
     * annotation, here chat/chatPageVipCheck with toUserId.
     */
    @GET(value = "chat/chatPageVipCheck")
    Observable<HintResponse> user_checkChatPageVip(@Query(value = "toUserId") int toUserId);

    /**
     * Both sysParam message calls, this one and getVerifyCodeErrorMsg, parse into CertResponse.
     */
    @GET(value = "sysParam/timeoutMsg")
    Observable<CertResponse> getTimeoutMsg();

    @GET(value = "cdtctdCoil/list")
    Observable<OfflineSingleListResult> getCoilList(@Query(value = "pageNum") int pageNum);

    @GET(value = "sysParam/getVerifyCodeErrorMsg")
    Observable<CertResponse> getVerifyCodeErrorMsg();

    //离线单身-用户打赏
    @GET(value = "weixinPay/getCdtctdDonationOrder")
    Observable<PrepayResult> getDonationOrder(@Query(value = "payFee") int payFee);

    //系统参数->系统信息
    @GET(value = "sysParam/getMsg")
    Observable<ImErrorResponse> getSysMsg();

    //获取VIP页面广告
    @GET(value = "vipPageBanner/list")
    Observable<BannerListResult> getVipPageBannerList(@Query(value = "showPage") int showType);

    /**
     * 检查火花入口
     */
    @GET(value = "greeting/indexPopup")
    Observable<GreetingResponse> getGreetingIndexPopup();

    /**
     * Paged by pageNum and parsed into MemberPageResult.
     */
    @GET(value = "userHiding/list")
    Observable<MemberPageResult> getUserHidingList(@Query(value = "pageNum") int pageNum);

    //获取首页自动打招呼
    @GET(value = "greeting/autoSendGreeting")
    Observable<BaseResponse> autoSendGreeting();

    /**
     * sex is an int code passed through unchanged; the outcome is read from ChatUnlockResponse.
     */
    @GET(value = "chat/chatUnlockCheck")
    Observable<ChatUnlockResponse> chatUnlockCheck(@Query(value = "sex") int sex);

    //首页置顶
    @GET(value = "homePageTop")
    Observable<MenuListResult> getHomePageTop();

    /**
     * 会话配置参数接口
     * @param id    用户id
     * @return
     */
    @GET(value = "chat/enterChatPage")
    Observable<ChatConfigResponse> enterChatPage(@Query(value = "toUserId") int id);

    @GET(value = "homePageBanner")
    Observable<HomeBannerResult> getHomePageBanner();

    /**
     * Unlike most lists here, the zoneNewList calls take endIndex instead of pageNum, so the
     * caller supplies an index position rather than a page count.
     */
    @GET(value = "zoneNewList/loveList")
    Observable<MoodNewListResult> getZoneLoveList(@Query(value = "endIndex") int endIndex);

    /**
     * 首页中间弹框
     *
     * @return
     */
    @GET(value = "signIn/dialog")
    Observable<GuideResult> dialog();

    /**
     * The segment getPaly is sent exactly as written and must match the server route character for
     * character. Compare video/getPlay, which takes toUserId instead of id.
     */
    @GET(value = "zoneVideo/getPaly")
    Observable<PlayInfoResponse> zoneVideoGetPlay(@Query(value = "id") int id);

    //app参数同步
    @GET(value = "sysParam/global")
    Observable<SettingsResponse> getGlobalSysParam();

    /**
     * Shares the fig/ prefix with getAboutMe; the int type is sent as given and always present.
     */
    @GET(value = "fig/privacySetting")
    Observable<NoticeResult> getPrivacySetting(@Query(value = "type") int type);

    /**
     * 检验快速登录开关
     */
    @GET(value = "sysParam/checkQuickLoginSwitch")
    Observable<QuickLoginResponse> user_checkLoginSwitch();

    /**
     * Paged invite list parsed into InviteResponse, while resume/listInvite uses
     * IdentityPassResponse.
     */
    @GET(value = "photo/inviteList")
    Observable<InviteResponse> photoInviteList(@Query(value = "pageNum") int pageNum);

    @GET(value = "cdtctdCoil/publishPage")
    Observable<WxPayConfigResult> getCoilPublishPage();

    /**
     * The response is parsed only as BaseResponse, so the caller gets no payload bean beyond that
     * base type.
     */
    @GET(value = "marryThroughCodeWx/addWeChatHistory")
    Observable<BaseResponse> addWeChatHistory(@Query(value = "marriageWechatId") int marriageWechatId);

    /**
     * 申请 token bucket
     *
     * @return
     */
    @GET(value = "zoneVideo/getVideoCertificate")
    Observable<UploadTokenResult> zoneVideoCertificate();

    /**
     * Although the name says update, this is a GET like every call here, keyed by userId and
     * parsed into MoodHeaderResult.
     */
    @GET(value = "userDynamic/updateUserDynamicShow")
    Observable<MoodHeaderResult> updateUserDynamicShow(@Query(value = "userId") int userId);

    @GET(value = "zoneTopic/nameList")
    Observable<MoodTagResult> zoneTopicNameList();

    /**
     * Keyed by userId and parsed only as BaseResponse.
     */
    @GET(value = "identityAuth/statisticsEnterNumber")
    Observable<BaseResponse> statisticsEnterNumber(@Query(value = "userId") int userId);

    /**
     * 发布前权限判断
     *
     * @return
     */
    @GET(value = "zone/publishCheck")
    Observable<BaseResponse> publishCheck();

    @GET(value = "chat/messagePage")
    Observable<UnreadConfigResponse> getMessagePage();

    @GET(value = "area/ip")
    Observable<IpAreaResponse> getAreaByIp();

    @GET(value = "user/getUserRegisterBaseInfo")
    Observable<UserInfoResponse> getUserRegisterBaseInfo();

    /**
     * Shares the home path with getHomeWithListParam. This form leaves listParam out of the URL,
     * while the other always sends it because it is a primitive int.
     */
    @GET(value = "home")
    Observable<HomeListResult> getHome(@Query(value = "pageNum") int pageNum);

    /**
     * getHomeWithListParam(2, 1) requests home?pageNum=2&listParam=1, with the parameters in
     * declaration order.
     */
    @GET(value = "home")
    Observable<HomeListResult> getHomeWithListParam(@Query(value = "pageNum") int pageNum, @Query(value = "listParam") int listParam);

    //优惠券查询
    @GET(value = "voucher/payOutline")
    Observable<VoucherResponse> getPayOutline(@Query(value = "subjectType") int subjectType, @Query(value = "subjectId") int subjectId,
            @Query(value = "subjectPrice") float subjectPrice);

    /**
     * getMsgDetailList(5, 7, 1) builds msg/listDt?id=5&toUserId=7&pageNum=1.
     */
    @GET(value = "msg/listDt")
    Observable<MsgListResponse> getMsgDetailList(@Query(value = "id") int id, @Query(value = "toUserId") int toUserId,
            @Query(value = "pageNum") int pageNum);

    /**
     * 支付宝订单生成
     */
    @GET(value = "order/goldAlipay")
    Observable<PayContract> order_goldAlipay(@Query(value = "id") int id, @Query(value = "payType") int payType, @Query(value = "voucherId") int voucherId,
            @Query(value = "payTypeDt") int payTypeDt);

    @GET(value = "chat/sendChatCheckDetails")
    Observable<BaseResponse> sendChatCheckDetails(@Query(value = "userId") int userId, @Query(value = "toUserId") int toUserId,
            @Query(value = "type") int type, @Query(value = "targetId") String targetId);

    /**
     * 获取小助手快速回复
     */
    @GET(value = "chat/getFastReplyInfo")
    Observable<FastReplyResponse> getFastReplyInfo(@Query(value = "userId") int userId, @Query(value = "sex") int sex,
            @Query(value = "userIdStr") String userIdStr, @Query(value = "type") int type);

    /**
     * city and province are Strings that Retrofit URL-encodes. Passing null for either leaves that
     * key out, while specialsId and pageNum always appear.
     */
    @GET(value = "discovery/specialRegionInsideUser")
    Observable<DiscoverResponse> getSpecialRegionUsers(@Query(value = "specialsId") int specialsId, @Query(value = "pageNum") int pageNum,
            @Query(value = "city") String city, @Query(value = "province") String province);

    /**
     * inviteCode is left out of the query when null; payType, an int, is always sent.
     */
    @GET(value = "order/getGuarAndInviteCodeOdrAlipay")
    Observable<PayResponse> getGuarAndInviteCodeOrderAlipay(@Query(value = "payType") int payType, @Query(value = "inviteCode") String inviteCode);

    /**
     * The phone number travels as a percent-encoded query value. getResetPswCode,
     * getLoginVerifyCode, getLogoutVerifyCode and getWechatUpdateVerifyCode use the same
     * single-phone shape under sms/dayu.
     */
    @GET(value = "sms/dayu/getRegVerifyCode")
    Observable<BaseResponse> getRegVerifyCode(@Query(value = "phone") String phone);

    /**
     * Differs from the other sms/dayu calls only by the extra int phoneType, which is always sent.
     */
    @GET(value = "sms/dayu/getChangePhoneVerifyCode")
    Observable<BaseResponse> getChangePhoneVerifyCode(@Query(value = "phone") String phone, @Query(value = "phoneType") int phoneType);

    /**
     * 获取芝麻信用第三方链接
     *
     * @return
     */
    @GET(value = "zhima/getCertify")
    Observable<BizUrlResponse> getZhimaCertify(@Query(value = "certName") String certName, @Query(value = "certCode") String certCode);

    /**
     * Returns the discovery.model BannerResponse imported above, not the loginregist one that
     * doc() names in full. model is always sent.
     */
    @GET(value = "discovery/listBanner")
    Observable<BannerResponse> getDiscoveryBannerList(@Query(value = "province") String province, @Query(value = "city") String city,
            @Query(value = "model") int model);

    /**
     * Each map entry becomes one query pair, its value converted with toString. A null key or null
     * value makes Retrofit throw IllegalArgumentException when the request is built. HashMap
     * iteration order is unspecified, so the pairs may appear in any order.
     */
    @GET(value = "home/condition")
    Observable<HomeListResult> getHomeCondition(@QueryMap HashMap<String, Object> map);

    /**
     * A boolean query value is written with String.valueOf, so the URL carries receive=true or
     * receive=false.
     */
    @GET(value = "wares/updateUserReceiveState")
    Observable<BaseResponse> updateUserReceiveState(@Query(value = "receive") boolean receive);

    @GET(value = "visit/getUntieGoldNum")
    Observable<UntieGoldNumResponse> user_getUntieGoldNum();

    /**
     * 获取用户设置
     *
     * @return
     */
    @GET(value = "userSetting/get")
    Observable<GreetingResult> getUserSetting();

    /**
     *权限列表
     */
    @GET(value = "vip/vipPrivilegeMsgList")
    Observable<MessageListResult> getVipPrivilegeMsgList();

    @GET(value = "greeting/checkResumeGreeting")
    Observable<BaseResponse> checkResumeGreeting();

    @GET(value = "user/logoutPage")
    Observable<LogoutInfoResult> getLogoutPage();

    @GET(value = "marryThroughCodeWx/getMarriageThroughCodeWeChat")
    Observable<WechatResponse> getMarriageThroughCodeWeChat();

    @GET(value = "marryThroughCodeWx/listThroughCodeRule")
    Observable<ConfigListResponse> listThroughCodeRule();

    //打开商城就请求
    @GET(value = "wares/sentStoreNotifyMessage")
    Observable<NoticeResponse> sentStoreNotifyMessage();

    //商城跳转链接
    @GET(value = "wares/getWaresStoreUrl")
    Observable<WaresStoreResponse> getWaresStoreUrl();

    @GET(value = "localRecommend/getLocalUser")
    Observable<DiscoverResponse> getLocalUser();

    @GET(value = "identityAuth/get")
    Observable<LoginConfigResponse> getIdentityAuth();

    /**
     * version is always sent; getArea(3) requests area/get?version=3.
     */
    @GET(value = "area/get")
    Observable<CityResponse> getArea(@Query(value = "version") int version);

    /**
     * Both ints are always sent; getGiftList(1, 2) becomes gift/list?type=1&pageNum=2.
     */
    @GET(value = "gift/list")
    Observable<GiftPageResponse> getGiftList(@Query(value = "type") int type, @Query(value = "pageNum") int pageNum);

    //优惠券使用归档
    @GET(value = "voucher/payDetail")
    Observable<VoucherResponse> getPayDetail(@Query(value = "subjectType") int subjectType, @Query(value = "subjectId") int subjectId,
            @Query(value = "subjectPrice") float subjectPrice);

    /**
     * All three arguments are ints and always sent; chatCheck(10, 1, 2) becomes
     * chat/chatCheck?toUserId=10&sex=1&type=2.
     */
    @GET(value = "chat/chatCheck")
    Observable<BaseResponse> chatCheck(@Query(value = "toUserId") int toUserId, @Query(value = "sex") int sex, @Query(value = "type") int type);

    /**
     * Has the same four-int shape and PayContract result as order_goldAlipay and marriageAlipay.
     * voucherId can't be omitted, so a caller with no voucher still passes an int such as 0, and
     * it reaches the server as voucherId=0.
     */
    @GET(value = "order/vipAlipay")
    Observable<PayContract> vipAlipay(@Query(value = "id") int id, @Query(value = "payType") int payType, @Query(value = "voucherId") int voucherId,
            @Query(value = "payTypeDt") int payTypeDt);

    /**
     * Unlike most toUserId parameters this one is a String, so a null value removes toUserId from
     * the query entirely.
     */
    @GET(value = "resume/get")
    Observable<UserInfoResult> resumeGet(@Query(value = "toUserId") String userId);

    /**
     * goldCoinPaySucc, vipPaySucc and marriagePaySucc share this outTradeNo plus txnTime shape.
     * Both values are Strings, so either one is dropped from the URL if null.
     */
    @GET(value = "unionPay/virtual/goldCoinPaySucc")
    Observable<BaseResponse> goldCoinPaySucc(@Query(value = "outTradeNo") String outTradeNo, @Query(value = "txnTime") String txnTime);

    /**
     * 获取广场列表的方法
     */
    @GET(value = "zoneList/getList")
    Observable<MoodListResult> getZoneList(@QueryMap HashMap<String, Object> params);

    @GET(value = "user/getInviteCode")
    Observable<CodeResponse> getInviteCode();

    @GET(value = "user/hangAround")
    Observable<HangAroundListResult> getHangAroundList(@Query(value = "sex") int sex);

    @GET(value = "userLove/listLove")
    Observable<VisitRecordListResponse> getLoveList(@Query(value = "type") int type, @Query(value = "pageNum") int pageNum);

    /**
     * Three ints, all always sent. Like the other zoneNewList calls it takes endIndex rather than
     * pageNum.
     */
    @GET(value = "zoneNewList/getTopiclList")
    Observable<MoodNewListResult> getTopicList(@Query(value = "endIndex") int endIndex, @Query(value = "topicId") int topicId,
            @Query(value = "sex") int sex);

    @GET(value = "order/marriageAlipay")
    Observable<PayContract> marriageAlipay(@Query(value = "id") int id, @Query(value = "payType") int payType,
            @Query(value = "voucherId") int voucherId, @Query(value = "payTypeDt") int payTypeDt);

    /**
     * uid is a String, so a value with leading zeros or letters reaches the server unchanged apart
     * from URL encoding.
     */
    @GET(value = "home/uid")
    Observable<UidSearchResult> getHomeByUid(@Query(value = "uid") String uid);

    @GET(value = "unionPay/virtual/vipPaySucc")
    Observable<BaseResponse> vipPaySucc(@Query(value = "outTradeNo") String outTradeNo, @Query(value = "txnTime") String txnTime);

    /**
     * Follows the same QueryMap rules as getZoneList: keys and values must be non-null, and each
     * value is sent as its toString.
     */
    @GET(value = "zoneList/userList")
    Observable<MoodListResult> getZoneUserList(@QueryMap HashMap<String, Object> params);

    @GET(value = "user/getGuarAndApprEntrance")
    Observable<PriceResponse> getGuarAndApprEntrance();

    @GET(value = "gift/receiveDisplay")
    Observable<GiftCountResponse> getGiftReceiveDisplay(@Query(value = "toUserId") int toUserId);

    @GET(value = "wechat/listDown")
    Observable<VisitRecordListResponse> getWechatDownList(@Query(value = "type") int type, @Query(value = "pageNum") int pageNum);

    @GET(value = "sms/dayu/getResetPswCode")
    Observable<BaseResponse> getResetPswCode(@Query(value = "phone") String phone);

    @GET(value = "unionPay/virtual/marriagePaySucc")
    Observable<BaseResponse> marriagePaySucc(@Query(value = "outTradeNo") String outTradeNo, @Query(value = "txnTime") String txnTime);

    /**
     * QueryMap form of the zoneNewList family. The typed siblings getZoneLoveList, getTopicList
     * and getZoneNewUserList fix their keys in the method signature instead.
     */
    @GET(value = "zoneNewList/getList")
    Observable<MoodNewListResult> getZoneNewList(@QueryMap HashMap<String, Object> params);

    @GET(value = "resume/getPdescAttention")
    Observable<ListResponse> getPdescAttention();

    /**
     * The Java parameter is spelled paayType, but only the annotation value reaches the URL, so
     * the query key is payType.
     */
    @GET(value = "order/getApproveOrderAlipay")
    Observable<PayResponse> aliPay_order(@Query(value = "payType") int paayType);

    @GET(value = "auth/invite/listAuth")
    Observable<AuthRecordListResponse> getInviteAuthList(@Query(value = "type") int type, @Query(value = "pageNum") int pageNum);

    /**
     * The Java name account maps to the query key toAccount; a null account omits it.
     */
    @GET(value = "rcIM/userInfo")
    Observable<ImUserInfoResponse> getRCIMUserInfo(@Query(value = "toAccount") String account);

    @GET(value = "auth/job/get")
    Observable<JobInfoResult> getJobAuth();

    /**
     * As with aliPay_order, the paayType parameter is sent under the key payType.
     */
    @GET(value = "order/getGuarAndApprOdrAlipay")
    Observable<PayResponse> order_getGuarAndApprOdrAlipay(@Query(value = "payType") int paayType);

    @GET(value = "msg/list")
    Observable<MessageListResponse> getMsgList(@Query(value = "state") int state, @Query(value = "pageNum") int pageNum);

    @GET(value = "sms/dayu/getLoginVerifyCode")
    Observable<BaseResponse> getLoginVerifyCode(@Query(value = "phone") String phone);

    @GET(value = "auth/edu/get")
    Observable<EducationResponse> getEduAuth();

    /**
     * id is always sent, and the result is parsed as the me.bean CategoryListResult.
     */
    @GET(value = "profession/list")
    Observable<CategoryListResult> getProfessionList(@Query(value = "id") int id);

    /**
     * 消息，广场icon提示
     *
     * @return
     */
    @GET(value = "zone/showTip")
    Observable<MoodCountResult> getZoneShowTip(@Query(value = "sex") int sex, @Query(value = "type") int type);

    /**
     * bizNo is a String and omitted when null. The result is parsed only as BaseResponse.
     */
    @GET(value = "zhima/getResult")
    Observable<BaseResponse> getZhimaResult(@Query(value = "bizNo") String bizNo);

    @GET(value = "auth/car/get")
    Observable<CarResponse> getCarAuth();

    @GET(value = "discovery/specialRegion")
    Observable<SpecialRegionResponse> getSpecialRegion(@Query(value = "sex") int sex);

    /**
     * Requests the same path with the same keys as getZoneLikeUserList. For equal arguments the
     * two methods send an identical URL and differ only in the bean the converter fills.
     */
    @GET(value = "zoneDynamic/listLike")
    Observable<MoodLikeListResult> getZoneLikeList(@Query(value = "id") int id, @Query(value = "pageNum") int pageNum);

    /**
     * Named in full because ProductResponse is already imported from user.model for
     * getFirstDownloadType; this one is the me.bean type. mac is a String query value, omitted
     * when null.
     */
    @GET(value = "resume/checkVersion")
    Observable<com.belnenix.yiban.modules.me.bean.ProductResponse> getVoiceOrVideoConfig(@Query(value = "mac") String mac);

    @GET(value = "auth/house/get")
    Observable<HouseAuthResponse> getHouseAuth();

    /**
     * toUserId is always sent, and the prices are parsed into the user.model GiftListResponse.
     */
    @GET(value = "gift/prices")
    Observable<GiftListResponse> getGiftPrices(@Query(value = "toUserId") int toUserId);

    /**
     * 获取匹配历史记录
     * @return
     */
    @GET(value = "matcher/list")
    Observable<MatcherModel> getMatcherList(@Query(value = "type") int id, @Query(value = "pageNum") int pageNum);

    /**
     * Takes only outTradeNo, unlike the PaySucc calls, which also send txnTime.
     */
    @GET(value = "unionPay/virtual/cancel")
    Observable<BaseResponse> cancelVirtualPay(@Query(value = "outTradeNo") String outTradeNo);

    @GET(value = "wechat")
    Observable<AuthImageResponse> getWechat();

    /**
     * getVisitRecordList sends the identical request, with the same path, key and bean.
     */
    @GET(value = "visit/list")
    Observable<VisitRecordListResponse> getVisitList(@Query(value = "pageNum") int pageNum);

    /**
     * See getZoneLikeList: same URL for the same id and pageNum, but parsed into
     * MoodLikeUserListResult.
     */
    @GET(value = "zoneDynamic/listLike")
    Observable<MoodLikeUserListResult> getZoneLikeUserList(@Query(value = "id") int id, @Query(value = "pageNum") int pageNum);

    @GET(value = "chat/checkGreetingReply")
    Observable<AccountStateResponse> checkGreetingReply(@Query(value = "toAccount") String toAccount);

    @GET(value = "wechat/getDayNum")
    Observable<SignInResponse> getWechatDayNum();

    /**
     * Identical to getVisitList, so either method yields the same URL and bean for a given page.
     */
    @GET(value = "visit/list")
    Observable<VisitRecordListResponse> getVisitRecordList(@Query(value = "pageNum") int pageNum);

    /**
     * Returns MoodCommentListResult2, a separate type from the MoodCommentListResult that
     * getCommentList uses.
     */
    @GET(value = "zoneDynamicNew/getListReply")
    Observable<MoodCommentListResult2> getReplyList(@Query(value = "id") int id, @Query(value = "pageNum") int pageNum);

    @GET(value = "sms/dayu/getLogoutVerifyCode")
    Observable<BaseResponse> getLogoutVerifyCode(@Query(value = "phone") String phone);

    @GET(value = "loveLetter/listShow")
    Observable<LoveLetterShowResponse> getLoveLetterShowList();

    @GET(value = "newRecommend/list")
    Observable<RecommendUserResponse> getNewRecommendList(@Query(value = "sex") int sex);

    /**
     * Both ints are always sent; getVoucherList(0, 1) becomes voucher/list?type=0&pageNum=1.
     */
    @GET(value = "voucher/list")
    Observable<VoucherListResponse> getVoucherList(@Query(value = "type") int type, @Query(value = "pageNum") int pageNum);

    @GET(value = "sms/dayu/getWechatUpdateVerifyCode")
    Observable<BaseResponse> getWechatUpdateVerifyCode(@Query(value = "phone") String phone);

    @GET(value = "discovery/area")
    Observable<DiscoveryAreaResponse> getDiscoveryArea();

    @GET(value = "marriage/alert/{userId}")
    Observable<MarriageAlertResponse> getMarriageAlert(@Path(value = "userId") int userId);

    /**
     * Pages messages within one letter; (8, 1) gives loveLetter/listMsg?letterId=8&pageNum=1.
     */
    @GET(value = "loveLetter/listMsg")
    Observable<LoveLetterListResult> getLoveLetterMsgList(@Query(value = "letterId") int letterId, @Query(value = "pageNum") int pageNum);

    @GET(value = "wechat/submitThroughCode")
    Observable<BaseResponse> submitThroughCode(@Query(value = "throughCode") String throughCode);

    @GET(value = "fig/aboutMe")
    Observable<AboutMeResult> getAboutMe();

    /**
     * The whole path is the single segment url, resolved against the base URL like every other
     * path here.
     */
    @GET(value = "url")
    Observable<DataResponse> getUrl(@Query(value = "type") int type);

    /**
     * 微信支付
     */
    @GET(value = "weixinPay/getGoldOrder")
    Observable<PayContract> getGoldOrder(@Query(value = "id") int id, @Query(value = "voucherId") int voucherId);

    /**
     * Takes only outTradeNo and parses into PayNotifyResponse.
     */
    @GET(value = "weixinPay/payNotify")
    Observable<PayNotifyResponse> payNotify(@Query(value = "outTradeNo") String outTradeNo);

    @GET(value = "user/globalState")
    Observable<UserStateResponse> getGlobalState();

    @GET(value = "zoneDynamic/listMsg")
    Observable<MoodMsgListResult> getZoneMsgList(@Query(value = "pageNum") int pageNum);

    /**
     * The weixinPay order calls take only id and voucherId, with no payType or payTypeDt, unlike
     * the order/...Alipay calls.
     */
    @GET(value = "weixinPay/getVipOrder")
    Observable<PayContract> weixinPay_getVipOrder(@Query(value = "id") int id, @Query(value = "voucherId") int voucherId);

    @GET(value = "greeting/getList")
    Observable<GreetingListResponse> getGreetingList();

    @GET(value = "zone/get")
    Observable<MoodDetailHeadResult> getZoneDetail(@Query(value = "id") int id);

    @GET(value = "weixinPay/getMarriageOrder")
    Observable<PayContract> getMarriageOrder(@Query(value = "id") int id, @Query(value = "voucherId") int voucherId);

    @GET(value = "greeting/listRule")
    Observable<ConfigResponse> getGreetingRuleList();

    //获取对应收件箱的权限说明
    @GET(value = "marriage/permissionStatement")
    Observable<PrivilegeResponse> getMarriagePermissionStatement(@Query(value = "type") int showType);

    /**
     * getGoldCoinTn, getVipTn and getMarriageTn return PayOrderContract, not PayContract, even
     * though they take the same id and voucherId pair as the weixinPay calls.
     */
    @GET(value = "unionPay/virtual/getGoldCoinTn")
    Observable<PayOrderContract> getGoldCoinTn(@Query(value = "id") int id, @Query(value = "voucherId") int voucherId);

    @GET(value = "user/togetherNum")
    Observable<TogetherResponse> getTogetherNum();

    /**
     * 检查红娘速配入口状态
     * @param id 用户id
     * @return
     */
    @GET(value = "matcher/usage")
    Observable<MatcherStatusResponse> getMatcherUsage(@Query(value = "userId") int id);

    @GET(value = "unionPay/virtual/getVipTn")
    Observable<PayOrderContract> getVipTn(@Query(value = "id") int id, @Query(value = "voucherId") int voucherId);

    /**
     * 红娘速配权益说明
     * @return
     */
    @GET(value = "matcher/descriptions")
    Observable<MatcherTipsResponse> getMatcherDescriptions();

    /**
     * 红娘速配红娘建议信息
     * @return
     */
    @GET(value = "matcher/details")
    Observable<MatcherNoticeResponse> getMatcherDetails(@Query(value = "id") int id);

    @GET(value = "unionPay/virtual/getMarriageTn")
    Observable<PayOrderContract> getMarriageTn(@Query(value = "id") int id, @Query(value = "voucherId") int voucherId);

    /**
     * marriage/prices and vip/prices parse into VipInfoResponse, as does gold/prices with its
     * showType.
     */
    @GET(value = "marriage/prices")
    Observable<VipInfoResponse> getMarriagePrices();

    @GET(value = "wechat/visit")
    Observable<IntimacyResponse> visitWechat(@Query(value = "toUserId") int toUserId);

    //离线单身-用户打赏
    @GET(value = "order/getCdtctdDontionOrderAlipay")
    Observable<PayOrderResult> getDonationOrderAlipay(@Query(value = "payType") int payType, @Query(value = "payFee") int payFee);

    //查看用户账户余额
    @GET(value = "accountData")
    Observable<GoldResponse> getAccountData();

    /**
     * V3 is a literal path segment, not a parameter. ProductResponse here is the user.model
     * import.
     */
    @GET(value = "wechat/firstDownloadType/V3")
    Observable<ProductResponse> getFirstDownloadType(@Query(value = "toUserId") int toUserId);

    @GET(value = "zoneDynamicNew/getCommentList")
    Observable<MoodCommentListResult> getCommentList(@Query(value = "pageNum") int pageNum, @Query(value = "zoneId") int zoneId);

    @GET(value = "vip/prices")
    Observable<VipInfoResponse> getVipPrices();

    /**
     * downloadByVip and downloadByVipV3 differ only by the literal /V3 segment. All the
     * wechat/downloadBy calls take toUserId and return ResourceResponse.
     */
    @GET(value = "wechat/downloadByVIP")
    Observable<ResourceResponse> downloadByVip(@Query(value = "toUserId") int toUserId);

    /**
     * Typed form of zoneNewList/userList, keyed by endIndex and toUserId. zoneList/userList above
     * is a different path that takes a QueryMap.
     */
    @GET(value = "zoneNewList/userList")
    Observable<MoodNewListResult> getZoneNewUserList(@Query(value = "endIndex") int endIndex, @Query(value = "toUserId") int toUserId);

    //视频认证提示
    @GET(value = "tips/video")
    Observable<ListResponse> getVideoTips();

    @GET(value = "wechat/downloadByVIP/V3")
    Observable<ResourceResponse> downloadByVipV3(@Query(value = "toUserId") int toUserId);

    /**
     * The userDynamic calls all parse into MoodHeaderResult; this one pages by pageNum for a given
     * userId.
     */
    @GET(value = "userDynamic/newestList")
    Observable<MoodHeaderResult> getNewestDynamicList(@Query(value = "userId") int userId, @Query(value = "pageNum") int pageNum);

    @GET(value = "video/getVideoInfo")
    Observable<VideoAuthInfoResult> getVideoInfo();

    @GET(value = "wechat/downloadByGold/V3")
    Observable<ResourceResponse> downloadByGoldV3(@Query(value = "toUserId") int toUserId);

    /**
     * Same bean as getNewestDynamicList, but the second key is type instead of pageNum.
     */
    @GET(value = "userDynamic/outreachNewestList")
    Observable<MoodHeaderResult> getOutreachNewestList(@Query(value = "userId") int userId, @Query(value = "type") int type);

    /**
     * 拉取上传视频的 uploadToken
     * @return
     */
    @GET(value = "video/getAuth")
    Observable<UploadTokenResult> getVideoAuth();

    /**
     * Same toUserId shape and ResourceResponse result as the other wechat/downloadBy calls; only
     * the path differs.
     */
    @GET(value = "wechat/downloadByRepeat")
    Observable<ResourceResponse> downloadByRepeat(@Query(value = "toUserId") int toUserId);

    @GET(value = "loveLetter/loveSubmitRule")
    Observable<ListResponse> getLoveSubmitRule();

    /**
     * toUserId is always sent; downloadByChatIntimacy(42) requests
     * wechat/downloadByChatIntimacy?toUserId=42.
     */
    @GET(value = "wechat/downloadByChatIntimacy")
    Observable<ResourceResponse> downloadByChatIntimacy(@Query(value = "toUserId") int toUserId);
}
