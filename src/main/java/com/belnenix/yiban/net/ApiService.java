package com.belnenix.yiban.net;

import b.c.s;
import b.c.t;
import b.c.u;

import com.yiban.rxretrofitlibrary.retrofit_rx.bean.BaseResult;
import com.belnenix.yiban.base.bean.DataResponse;
import com.belnenix.yiban.im.bean.AccountStateResponse;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.bean.ChatVipCheckResponse;
import com.belnenix.yiban.im.bean.FastReplyResponse;
import com.belnenix.yiban.im.bean.ImUserInfoResponse;
import com.belnenix.yiban.im.bean.WaresStoreResponse;
import com.belnenix.yiban.model.response.CertResponse;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.model.response.ImErrorResponse;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.model.response.ResultResponse;
import com.belnenix.yiban.model.response.UserStateResponse;
import com.belnenix.yiban.model.response.VersionResponse;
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
import com.belnenix.yiban.modules.loginregist.bean.EntranceResponse;
import com.belnenix.yiban.modules.loginregist.bean.IdentityResponse;
import com.belnenix.yiban.modules.loginregist.bean.IpAreaResponse;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.QuickLoginResponse;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.loginregist.bean.TipsResponse;
import com.belnenix.yiban.modules.loginregist.bean.UserInfoResponse;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListResult;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.main.bean.GreetingResponse;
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
import com.belnenix.yiban.modules.me.bean.ResumeVersionResult;
import com.belnenix.yiban.modules.me.bean.SignInResponse;
import com.belnenix.yiban.modules.me.bean.UploadTokenResult;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.modules.me.bean.VideoAuthInfoResult;
import com.belnenix.yiban.modules.me.bean.WechatResponse;
import com.belnenix.yiban.modules.message.bean.AuthRecordListResponse;
import com.belnenix.yiban.modules.message.bean.BannerListResponse;
import com.belnenix.yiban.modules.message.bean.ChatUnlockResponse;
import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import com.belnenix.yiban.modules.message.bean.MessagePageResponse;
import com.belnenix.yiban.modules.message.bean.MsgListResponse;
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
import com.belnenix.yiban.modules.mood.bean.MoodReplyListResult;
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

import io.reactivex.f_2;

import java.util.HashMap;

public interface ApiService {

    @b.c.f(a = "user/touristLoginRegTip")
    f_2<BaseResult> getTouristLoginRegTip();

    @b.c.f(a = "msg/rule")
    f_2<SendConfigResponse> getMsgRule(@t(a = "toUserId") int toUserId);

    /**
     * 获取视频认证服务条款
     *
     * @return
     */
    @b.c.f(a = "identityAuth/getDoc")
    f_2<TipsResponse> doc();

    @b.c.f(a = "accountData/goldBill")
    f_2<ExpenseRecordResponse> getGoldBill(@t(a = "pageNum") int pageNum);

    /**
     * 微信支付——获取订单
     */
    @b.c.f(a = "weixinPay/getBaoOrder")
    f_2<PayResponse> createWeiChartBaoOrder();

    @b.c.f(a = "accountData/topUpBill")
    f_2<ExpenseRecordResponse> getTopUpBill(@t(a = "pageNum") int pageNum);

    /**
     * 微信支付——获取审核订单
     */
    @b.c.f(a = "weixinPay/getApproveOrder")
    f_2<PayResponse> createWeiChartOrder();

    //礼金规则详情
    @b.c.f(a = "gold/prices")
    f_2<VipInfoResponse> getGoldPrices(@t(a = "showType") int showType);

    @b.c.f(a = "webUrl/userSetting")
    f_2<InviteResult> getUserSettingWebUrl();

    @b.c.f(a = "black/list")
    f_2<VisitorListResponse> getBlackList(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "zhima/getDoc")
    f_2<InstitutionResponse> getZhimaDoc();

    @b.c.f(a = "loveLetter/list")
    f_2<LoveLetterResult> getLoveLetterList(@t(a = "pageNum") int pageNum);

    //获取消息通知开关
    @b.c.f(a = "notifySet/get")
    f_2<CurrentUserResponse> getNotifySet();

    /**
     * 获取视频播放链接
     *
     * @return
     */
    @b.c.f(a = "video/getPlay")
    f_2<PlayInfoResponse> getVideoPlay(@t(a = "toUserId") int userId);

    @b.c.f(a = "identityAuth/getSysRegisterInfo")
    f_2<PaymentConfigResponse> identityAuth();

    @b.c.f(a = "resume/listInvite")
    f_2<IdentityPassResponse> resumeInviteList(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "warmTip/list")
    f_2<BannerListResponse> getWarmTipList();

    @b.c.f(a = "identityAuth/authRecheck")
    f_2<ResultResponse> authRecheck(@t(a = "type") int type);

    @b.c.f(a = "version/check")
    f_2<VersionResponse> checkVersion();

    @b.c.f(a = "chat/chatPageVipCheck")
    f_2<ChatVipCheckResponse> user_checkChatPageVip(@t(a = "toUserId") int toUserId);

    @b.c.f(a = "sysParam/timeoutMsg")
    f_2<CertResponse> getTimeoutMsg();

    @b.c.f(a = "cdtctdCoil/list")
    f_2<OfflineSingleListResult> getCoilList(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "sysParam/getVerifyCodeErrorMsg")
    f_2<CertResponse> getVerifyCodeErrorMsg();

    //离线单身-用户打赏
    @b.c.f(a = "weixinPay/getCdtctdDonationOrder")
    f_2<PrepayResult> getDonationOrder(@t(a = "payFee") int payFee);

    //系统参数->系统信息
    @b.c.f(a = "sysParam/getMsg")
    f_2<ImErrorResponse> getSysMsg();

    //获取VIP页面广告
    @b.c.f(a = "vipPageBanner/list")
    f_2<BannerListResult> getVipPageBannerList(@t(a = "showPage") int showType);

    /**
     * 检查火花入口
     */
    @b.c.f(a = "greeting/indexPopup")
    f_2<GreetingResponse> getGreetingIndexPopup();

    @b.c.f(a = "userHiding/list")
    f_2<MemberPageResult> getUserHidingList(@t(a = "pageNum") int pageNum);

    //获取首页自动打招呼
    @b.c.f(a = "greeting/autoSendGreeting")
    f_2<BaseResult> autoSendGreeting();

    @b.c.f(a = "chat/chatUnlockCheck")
    f_2<ChatUnlockResponse> chatUnlockCheck(@t(a = "sex") int sex);

    //首页置顶
    @b.c.f(a = "homePageTop")
    f_2<MenuListResult> getHomePageTop();

    /**
     * 会话配置参数接口
     * @param id    用户id
     * @return
     */
    @b.c.f(a = "chat/enterChatPage")
    f_2<ChatConfigResponse> enterChatPage(@t(a = "toUserId") int id);

    @b.c.f(a = "homePageBanner")
    f_2<HomeBannerResult> getHomePageBanner();

    @b.c.f(a = "zoneNewList/loveList")
    f_2<MoodNewListResult> getZoneLoveList(@t(a = "endIndex") int endIndex);

    /**
     * 首页中间弹框
     *
     * @return
     */
    @b.c.f(a = "signIn/dialog")
    f_2<GuideResult> dialog();

    @b.c.f(a = "zoneVideo/getPaly")
    f_2<PlayInfoResponse> zoneVideoGetPlay(@t(a = "id") int id);

    //app参数同步
    @b.c.f(a = "sysParam/global")
    f_2<SettingsResponse> getGlobalSysParam();

    @b.c.f(a = "fig/privacySetting")
    f_2<NoticeResult> getPrivacySetting(@t(a = "type") int type);

    /**
     * 检验快速登录开关
     */
    @b.c.f(a = "sysParam/checkQuickLoginSwitch")
    f_2<QuickLoginResponse> user_checkLoginSwitch();

    @b.c.f(a = "photo/inviteList")
    f_2<InviteResponse> photoInviteList(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "cdtctdCoil/publishPage")
    f_2<WxPayConfigResult> getCoilPublishPage();

    @b.c.f(a = "marryThroughCodeWx/addWeChatHistory")
    f_2<BaseResult> addWeChatHistory(@t(a = "marriageWechatId") int marriageWechatId);

    /**
     * 申请 token bucket
     *
     * @return
     */
    @b.c.f(a = "zoneVideo/getVideoCertificate")
    f_2<UploadTokenResult> zoneVideoCertificate();

    @b.c.f(a = "userDynamic/updateUserDynamicShow")
    f_2<MoodHeaderResult> updateUserDynamicShow(@t(a = "userId") int userId);

    @b.c.f(a = "zoneTopic/nameList")
    f_2<MoodTagResult> zoneTopicNameList();

    @b.c.f(a = "identityAuth/statisticsEnterNumber")
    f_2<BaseResult> statisticsEnterNumber(@t(a = "userId") int userId);

    /**
     * 发布前权限判断
     *
     * @return
     */
    @b.c.f(a = "zone/publishCheck")
    f_2<BaseResult> publishCheck();

    @b.c.f(a = "chat/messagePage")
    f_2<MessagePageResponse> getMessagePage();

    @b.c.f(a = "area/ip")
    f_2<IpAreaResponse> getAreaByIp();

    @b.c.f(a = "user/getUserRegisterBaseInfo")
    f_2<UserInfoResponse> getUserRegisterBaseInfo();

    @b.c.f(a = "home")
    f_2<HomeListResult> getHome(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "home")
    f_2<HomeListResult> getHomeWithListParam(@t(a = "pageNum") int pageNum, @t(a = "listParam") int listParam);

    //优惠券查询
    @b.c.f(a = "voucher/payOutline")
    f_2<VoucherResponse> getPayOutline(@t(a = "subjectType") int subjectType, @t(a = "subjectId") int subjectId,
            @t(a = "subjectPrice") float subjectPrice);

    @b.c.f(a = "msg/listDt")
    f_2<MessageListResponse> getMsgDetailList(@t(a = "id") int id, @t(a = "toUserId") int toUserId,
            @t(a = "pageNum") int pageNum);

    /**
     * 支付宝订单生成
     */
    @b.c.f(a = "order/goldAlipay")
    f_2<PayContract> order_goldAlipay(@t(a = "id") int id, @t(a = "payType") int payType, @t(a = "voucherId") int voucherId,
            @t(a = "payTypeDt") int payTypeDt);

    @b.c.f(a = "chat/sendChatCheckDetails")
    f_2<BaseResult> sendChatCheckDetails(@t(a = "userId") int userId, @t(a = "toUserId") int toUserId,
            @t(a = "type") int type, @t(a = "targetId") String targetId);

    /**
     * 获取小助手快速回复
     */
    @b.c.f(a = "chat/getFastReplyInfo")
    f_2<FastReplyResponse> getFastReplyInfo(@t(a = "userId") int userId, @t(a = "sex") int sex,
            @t(a = "userIdStr") String userIdStr, @t(a = "type") int type);

    @b.c.f(a = "discovery/specialRegionInsideUser")
    f_2<DiscoverResponse> getSpecialRegionUsers(@t(a = "specialsId") int specialsId, @t(a = "pageNum") int pageNum,
            @t(a = "city") String city, @t(a = "province") String province);

    @b.c.f(a = "order/getGuarAndInviteCodeOdrAlipay")
    f_2<PayResponse> getGuarAndInviteCodeOrderAlipay(@t(a = "payType") int payType, @t(a = "inviteCode") String inviteCode);

    @b.c.f(a = "sms/dayu/getRegVerifyCode")
    f_2<BaseResult> getRegVerifyCode(@t(a = "phone") String phone);

    @b.c.f(a = "sms/dayu/getChangePhoneVerifyCode")
    f_2<BaseResult> getChangePhoneVerifyCode(@t(a = "phone") String phone, @t(a = "phoneType") int phoneType);

    /**
     * 获取芝麻信用第三方链接
     *
     * @return
     */
    @b.c.f(a = "zhima/getCertify")
    f_2<BizUrlResponse> getZhimaCertify(@t(a = "certName") String certName, @t(a = "certCode") String certCode);

    @b.c.f(a = "discovery/listBanner")
    f_2<BannerResponse> getDiscoveryBannerList(@t(a = "province") String province, @t(a = "city") String city,
            @t(a = "model") int model);

    @b.c.f(a = "home/condition")
    f_2<HomeListResult> getHomeCondition(@u HashMap<String, Object> map);

    @b.c.f(a = "wares/updateUserReceiveState")
    f_2<BaseResult> updateUserReceiveState(@t(a = "receive") boolean receive);

    @b.c.f(a = "visit/getUntieGoldNum")
    f_2<UntieGoldNumResponse> user_getUntieGoldNum();

    /**
     * 获取用户设置
     *
     * @return
     */
    @b.c.f(a = "userSetting/get")
    f_2<GreetingResult> getUserSetting();

    /**
     *权限列表
     */
    @b.c.f(a = "vip/vipPrivilegeMsgList")
    f_2<MessageListResult> getVipPrivilegeMsgList();

    @b.c.f(a = "greeting/checkResumeGreeting")
    f_2<BaseResult> checkResumeGreeting();

    @b.c.f(a = "user/logoutPage")
    f_2<LogoutInfoResult> getLogoutPage();

    @b.c.f(a = "marryThroughCodeWx/getMarriageThroughCodeWeChat")
    f_2<WechatResponse> getMarriageThroughCodeWeChat();

    @b.c.f(a = "marryThroughCodeWx/listThroughCodeRule")
    f_2<ConfigListResponse> listThroughCodeRule();

    //打开商城就请求
    @b.c.f(a = "wares/sentStoreNotifyMessage")
    f_2<BaseResult> sentStoreNotifyMessage();

    //商城跳转链接
    @b.c.f(a = "wares/getWaresStoreUrl")
    f_2<WaresStoreResponse> getWaresStoreUrl();

    @b.c.f(a = "localRecommend/getLocalUser")
    f_2<DiscoverResponse> getLocalUser();

    @b.c.f(a = "identityAuth/get")
    f_2<IdentityResponse> getIdentityAuth();

    @b.c.f(a = "area/get")
    f_2<CityResponse> getArea(@t(a = "version") int version);

    @b.c.f(a = "gift/list")
    f_2<GiftPageResponse> getGiftList(@t(a = "type") int type, @t(a = "pageNum") int pageNum);

    //优惠券使用归档
    @b.c.f(a = "voucher/payDetail")
    f_2<VoucherResponse> getPayDetail(@t(a = "subjectType") int subjectType, @t(a = "subjectId") int subjectId,
            @t(a = "subjectPrice") float subjectPrice);

    @b.c.f(a = "chat/chatCheck")
    f_2<BaseResult> chatCheck(@t(a = "toUserId") int toUserId, @t(a = "sex") int sex, @t(a = "type") int type);

    @b.c.f(a = "order/vipAlipay")
    f_2<PayContract> vipAlipay(@t(a = "id") int id, @t(a = "payType") int payType, @t(a = "voucherId") int voucherId,
            @t(a = "payTypeDt") int payTypeDt);

    @b.c.f(a = "resume/get")
    f_2<UserInfoResult> resumeGet(@t(a = "toUserId") String userId);

    @b.c.f(a = "unionPay/virtual/goldCoinPaySucc")
    f_2<BaseResult> goldCoinPaySucc(@t(a = "outTradeNo") String outTradeNo, @t(a = "txnTime") String txnTime);

    /**
     * 获取广场列表的方法
     */
    @b.c.f(a = "zoneList/getList")
    f_2<MoodListResult> getZoneList(@u HashMap<String, Object> params);

    @b.c.f(a = "user/getInviteCode")
    f_2<CodeResponse> getInviteCode();

    @b.c.f(a = "user/hangAround")
    f_2<HangAroundListResult> getHangAroundList(@t(a = "sex") int sex);

    @b.c.f(a = "userLove/listLove")
    f_2<VisitRecordListResponse> getLoveList(@t(a = "type") int type, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "zoneNewList/getTopiclList")
    f_2<MoodNewListResult> getTopicList(@t(a = "endIndex") int endIndex, @t(a = "topicId") int topicId,
            @t(a = "sex") int sex);

    @b.c.f(a = "order/marriageAlipay")
    f_2<PayContract> marriageAlipay(@t(a = "id") int id, @t(a = "payType") int payType,
            @t(a = "voucherId") int voucherId, @t(a = "payTypeDt") int payTypeDt);

    @b.c.f(a = "home/uid")
    f_2<UidSearchResult> getHomeByUid(@t(a = "uid") String uid);

    @b.c.f(a = "unionPay/virtual/vipPaySucc")
    f_2<BaseResult> vipPaySucc(@t(a = "outTradeNo") String outTradeNo, @t(a = "txnTime") String txnTime);

    @b.c.f(a = "zoneList/userList")
    f_2<MoodListResult> getZoneUserList(@u HashMap<String, Object> params);

    @b.c.f(a = "user/getGuarAndApprEntrance")
    f_2<EntranceResponse> getGuarAndApprEntrance();

    @b.c.f(a = "gift/receiveDisplay")
    f_2<GiftCountResponse> getGiftReceiveDisplay(@t(a = "toUserId") int toUserId);

    @b.c.f(a = "wechat/listDown")
    f_2<VisitRecordListResponse> getWechatDownList(@t(a = "type") int type, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "sms/dayu/getResetPswCode")
    f_2<BaseResult> getResetPswCode(@t(a = "phone") String phone);

    @b.c.f(a = "unionPay/virtual/marriagePaySucc")
    f_2<BaseResult> marriagePaySucc(@t(a = "outTradeNo") String outTradeNo, @t(a = "txnTime") String txnTime);

    @b.c.f(a = "zoneNewList/getList")
    f_2<MoodNewListResult> getZoneNewList(@u HashMap<String, Object> params);

    @b.c.f(a = "resume/getPdescAttention")
    f_2<ListResponse> getPdescAttention();

    @b.c.f(a = "order/getApproveOrderAlipay")
    f_2<PayResponse> aliPay_order(@t(a = "payType") int paayType);

    @b.c.f(a = "auth/invite/listAuth")
    f_2<AuthRecordListResponse> getInviteAuthList(@t(a = "type") int type, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "rcIM/userInfo")
    f_2<ImUserInfoResponse> getRCIMUserInfo(@t(a = "toAccount") String account);

    @b.c.f(a = "auth/job/get")
    f_2<JobInfoResult> getJobAuth();

    @b.c.f(a = "order/getGuarAndApprOdrAlipay")
    f_2<PayResponse> order_getGuarAndApprOdrAlipay(@t(a = "payType") int paayType);

    @b.c.f(a = "msg/list")
    f_2<MsgListResponse> getMsgList(@t(a = "state") int state, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "sms/dayu/getLoginVerifyCode")
    f_2<BaseResult> getLoginVerifyCode(@t(a = "phone") String phone);

    @b.c.f(a = "auth/edu/get")
    f_2<EducationResponse> getEduAuth();

    @b.c.f(a = "profession/list")
    f_2<CategoryListResult> getProfessionList(@t(a = "id") int id);

    /**
     * 消息，广场icon提示
     *
     * @return
     */
    @b.c.f(a = "zone/showTip")
    f_2<MoodCountResult> getZoneShowTip(@t(a = "sex") int sex, @t(a = "type") int type);

    @b.c.f(a = "zhima/getResult")
    f_2<BaseResult> getZhimaResult(@t(a = "bizNo") String bizNo);

    @b.c.f(a = "auth/car/get")
    f_2<CarResponse> getCarAuth();

    @b.c.f(a = "discovery/specialRegion")
    f_2<SpecialRegionResponse> getSpecialRegion(@t(a = "sex") int sex);

    @b.c.f(a = "zoneDynamic/listLike")
    f_2<MoodLikeListResult> getZoneLikeList(@t(a = "id") int id, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "resume/checkVersion")
    f_2<ResumeVersionResult> getVoiceOrVideoConfig(@t(a = "mac") String mac);

    @b.c.f(a = "auth/house/get")
    f_2<HouseAuthResponse> getHouseAuth();

    @b.c.f(a = "gift/prices")
    f_2<GiftListResponse> getGiftPrices(@t(a = "toUserId") int toUserId);

    /**
     * 获取匹配历史记录
     * @return
     */
    @b.c.f(a = "matcher/list")
    f_2<MatcherModel> getMatcherList(@t(a = "type") int id, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "unionPay/virtual/cancel")
    f_2<BaseResult> cancelVirtualPay(@t(a = "outTradeNo") String outTradeNo);

    @b.c.f(a = "wechat")
    f_2<AuthImageResponse> getWechat();

    @b.c.f(a = "visit/list")
    f_2<VisitRecordListResponse> getVisitList(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "zoneDynamic/listLike")
    f_2<MoodLikeUserListResult> getZoneLikeUserList(@t(a = "id") int id, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "chat/checkGreetingReply")
    f_2<AccountStateResponse> checkGreetingReply(@t(a = "toAccount") String toAccount);

    @b.c.f(a = "wechat/getDayNum")
    f_2<SignInResponse> getWechatDayNum();

    @b.c.f(a = "visit/list")
    f_2<VisitRecordListResponse> getVisitRecordList(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "zoneDynamicNew/getListReply")
    f_2<MoodReplyListResult> getReplyList(@t(a = "id") int id, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "sms/dayu/getLogoutVerifyCode")
    f_2<BaseResult> getLogoutVerifyCode(@t(a = "phone") String phone);

    @b.c.f(a = "loveLetter/listShow")
    f_2<LoveLetterShowResponse> getLoveLetterShowList();

    @b.c.f(a = "newRecommend/list")
    f_2<RecommendUserResponse> getNewRecommendList(@t(a = "sex") int sex);

    @b.c.f(a = "voucher/list")
    f_2<VoucherListResponse> getVoucherList(@t(a = "type") int type, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "sms/dayu/getWechatUpdateVerifyCode")
    f_2<BaseResult> getWechatUpdateVerifyCode(@t(a = "phone") String phone);

    @b.c.f(a = "discovery/area")
    f_2<DiscoveryAreaResponse> getDiscoveryArea();

    @b.c.f(a = "marriage/alert/{userId}")
    f_2<MarriageAlertResponse> getMarriageAlert(@s(a = "userId") int userId);

    @b.c.f(a = "loveLetter/listMsg")
    f_2<LoveLetterListResult> getLoveLetterMsgList(@t(a = "letterId") int letterId, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "wechat/submitThroughCode")
    f_2<BaseResult> submitThroughCode(@t(a = "throughCode") String throughCode);

    @b.c.f(a = "fig/aboutMe")
    f_2<AboutMeResult> getAboutMe();

    @b.c.f(a = "url")
    f_2<DataResponse> getUrl(@t(a = "type") int type);

    /**
     * 微信支付
     */
    @b.c.f(a = "weixinPay/getGoldOrder")
    f_2<PayContract> getGoldOrder(@t(a = "id") int id, @t(a = "voucherId") int voucherId);

    @b.c.f(a = "weixinPay/payNotify")
    f_2<PayNotifyResponse> payNotify(@t(a = "outTradeNo") String outTradeNo);

    @b.c.f(a = "user/globalState")
    f_2<UserStateResponse> getGlobalState();

    @b.c.f(a = "zoneDynamic/listMsg")
    f_2<MoodMsgListResult> getZoneMsgList(@t(a = "pageNum") int pageNum);

    @b.c.f(a = "weixinPay/getVipOrder")
    f_2<PayContract> weixinPay_getVipOrder(@t(a = "id") int id, @t(a = "voucherId") int voucherId);

    @b.c.f(a = "greeting/getList")
    f_2<GreetingListResponse> getGreetingList();

    @b.c.f(a = "zone/get")
    f_2<MoodDetailHeadResult> getZoneDetail(@t(a = "id") int id);

    @b.c.f(a = "weixinPay/getMarriageOrder")
    f_2<PayContract> getMarriageOrder(@t(a = "id") int id, @t(a = "voucherId") int voucherId);

    @b.c.f(a = "greeting/listRule")
    f_2<ConfigResponse> getGreetingRuleList();

    //获取对应收件箱的权限说明
    @b.c.f(a = "marriage/permissionStatement")
    f_2<PrivilegeResponse> getMarriagePermissionStatement(@t(a = "type") int showType);

    @b.c.f(a = "unionPay/virtual/getGoldCoinTn")
    f_2<PayOrderContract> getGoldCoinTn(@t(a = "id") int id, @t(a = "voucherId") int voucherId);

    @b.c.f(a = "user/togetherNum")
    f_2<TogetherResponse> getTogetherNum();

    /**
     * 检查红娘速配入口状态
     * @param id 用户id
     * @return
     */
    @b.c.f(a = "matcher/usage")
    f_2<MatcherStatusResponse> getMatcherUsage(@t(a = "userId") int id);

    @b.c.f(a = "unionPay/virtual/getVipTn")
    f_2<PayOrderContract> getVipTn(@t(a = "id") int id, @t(a = "voucherId") int voucherId);

    /**
     * 红娘速配权益说明
     * @return
     */
    @b.c.f(a = "matcher/descriptions")
    f_2<MatcherTipsResponse> getMatcherDescriptions();

    /**
     * 红娘速配红娘建议信息
     * @return
     */
    @b.c.f(a = "matcher/details")
    f_2<MatcherNoticeResponse> getMatcherDetails(@t(a = "id") int id);

    @b.c.f(a = "unionPay/virtual/getMarriageTn")
    f_2<PayOrderContract> getMarriageTn(@t(a = "id") int id, @t(a = "voucherId") int voucherId);

    @b.c.f(a = "marriage/prices")
    f_2<VipInfoResponse> getMarriagePrices();

    @b.c.f(a = "wechat/visit")
    f_2<IntimacyResponse> visitWechat(@t(a = "toUserId") int toUserId);

    //离线单身-用户打赏
    @b.c.f(a = "order/getCdtctdDontionOrderAlipay")
    f_2<PayOrderResult> getDonationOrderAlipay(@t(a = "payType") int payType, @t(a = "payFee") int payFee);

    //查看用户账户余额
    @b.c.f(a = "accountData")
    f_2<GoldResponse> getAccountData();

    @b.c.f(a = "wechat/firstDownloadType/V3")
    f_2<ProductResponse> getFirstDownloadType(@t(a = "toUserId") int toUserId);

    @b.c.f(a = "zoneDynamicNew/getCommentList")
    f_2<MoodCommentListResult> getCommentList(@t(a = "pageNum") int pageNum, @t(a = "zoneId") int zoneId);

    @b.c.f(a = "vip/prices")
    f_2<VipInfoResponse> getVipPrices();

    @b.c.f(a = "wechat/downloadByVIP")
    f_2<ResourceResponse> downloadByVip(@t(a = "toUserId") int toUserId);

    @b.c.f(a = "zoneNewList/userList")
    f_2<MoodNewListResult> getZoneNewUserList(@t(a = "endIndex") int endIndex, @t(a = "toUserId") int toUserId);

    //视频认证提示
    @b.c.f(a = "tips/video")
    f_2<ListResponse> getVideoTips();

    @b.c.f(a = "wechat/downloadByVIP/V3")
    f_2<ResourceResponse> downloadByVipV3(@t(a = "toUserId") int toUserId);

    @b.c.f(a = "userDynamic/newestList")
    f_2<MoodHeaderResult> getNewestDynamicList(@t(a = "userId") int userId, @t(a = "pageNum") int pageNum);

    @b.c.f(a = "video/getVideoInfo")
    f_2<VideoAuthInfoResult> getVideoInfo();

    @b.c.f(a = "wechat/downloadByGold/V3")
    f_2<ResourceResponse> downloadByGoldV3(@t(a = "toUserId") int toUserId);

    @b.c.f(a = "userDynamic/outreachNewestList")
    f_2<MoodHeaderResult> getOutreachNewestList(@t(a = "userId") int userId, @t(a = "type") int type);

    /**
     * 拉取上传视频的 uploadToken
     * @return
     */
    @b.c.f(a = "video/getAuth")
    f_2<UploadTokenResult> getVideoAuth();

    @b.c.f(a = "wechat/downloadByRepeat")
    f_2<ResourceResponse> downloadByRepeat(@t(a = "toUserId") int toUserId);

    @b.c.f(a = "loveLetter/loveSubmitRule")
    f_2<ListResponse> getLoveSubmitRule();

    @b.c.f(a = "wechat/downloadByChatIntimacy")
    f_2<ResourceResponse> downloadByChatIntimacy(@t(a = "toUserId") int toUserId);
}
