// Stand-in for the Yiban backend's database: accounts, the SMS codes issued and the login sessions, in memory.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    public static class Account {
        public int id;
        public String phone;
        public String psw = "";
        // 注册到了第几步：1/4/5 已完成，2 待填基本资料，3 待认证/付费
        public int step = 2;
        // 登录时回的 user（data.bean.UserProfile 的字段）
        public final Map<String, Object> user = new LinkedHashMap<>();
        // user/globalState 的 data（UserStateResponse.UserState 的字段）
        public final Map<String, Object> state = new LinkedHashMap<>();
        // 金币余额：只随付费增加（替身里付费不会成功）
        public int gold;
        // 代金券（id, name, price, subjectType 1 金币/2 VIP/3 红娘服务, payBasePrice, exprieDate, restEffectiveDays, used）、金币收支（ExpenseRecord 的字段：name, num, createTime）
        public final List<Map<String, Object>> vouchers = new ArrayList<>();
        public final List<Map<String, Object>> goldBill = new ArrayList<>();
    }

    /** 被访者 id → 来访记录（VisitRecord 的字段，按访客 toUserId 各一条，最近的在前；user 在读出时填），资料页被别人打开时记下 */
    public final Map<Integer, List<Map<String, Object>>> visits = new ConcurrentHashMap<>();

    public void visit(Account viewer, Account viewed) {
        List<Map<String, Object>> list = visits.computeIfAbsent(viewed.id, k -> new ArrayList<>());
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        Map<String, Object> v = list.stream().filter(x -> x.get("toUserId").equals(viewer.id)).findFirst()
                .orElseGet(() -> BackendServer.map("id", ++visitSeq, "toUserId", viewer.id, "goldUntie", 0, "createTime", now));
        list.remove(v);
        v.put("visitTime", now);
        v.put("updateTime", now);
        list.add(0, v);
    }

    private int visitSeq;

    /** 后台发布的温馨提示（BannerListResponse.BannerItem 的字段：title、url、urlType 1 站内网页 2 浏览器、tag 1 重要） */
    public final List<Map<String, Object>> warmTips = new ArrayList<>();

    /** 订单号 → 订单（orderNo, userId, type, id, voucherId, subject, money, channel, status：1 待支付 2 已取消 3 已支付, createTime）；经替身的付费从不成功 */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();

    /** 动态的话题（MoodTagResult.MoodTag 的字段 id、name、tag），由运营设定，App 只读 */
    public final List<Map<String, Object>> topics = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** 由运营设定、App 只读：首页顶部入口（MenuListResult.MenuItem 的字段）、发现页专区（TopicResponse.TopicInfo 的字段，及成员 userIds） */
    public final List<Map<String, Object>> homeEntries = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> specialRegions = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** 由运营设定、App 启动时读取：审核中（version/check 回 pass=false，注册后走邀请码页）、系统参数（SettingsResponse.SettingsData 的字段）、提示语 */
    public boolean inReview;
    public final Map<String, Object> sysParams = new ConcurrentHashMap<>(BackendServer.map("photoInviteListVipLimit", 1, "userLoveListVipLimit", 1,
            "specialVipLimit", 1, "specialVipLimitMsg", "该专区仅对会员开放", "basicInfoLimit", 1, "userEnterAppUnofficialLimit", 1, "intimacyShow", 1,
            "resumeConstellation", 1, "resumeAuth", 1, "zoneSearch", 1, "cdtctdEntrance", 1, "zoneAnonymous", 1, "photoBeautifySwitch", false));
    public final Map<String, Object> tips = new ConcurrentHashMap<>(BackendServer.map("timeoutMsg", "登录超时，请重新登录",
            "codeErrorMsg", "*验证码错误，请重新输入", "certMsg", "身份证照片不清晰，请重新上传", "imErrorMsg", "消息发送失败，请稍后重试",
            "touristLoginRegTip", "注册登录后才能使用此功能"));

    /** 由运营设定、App 只读：首页横幅（BannerListResult.BannerItem 的字段 id、name、picture、url、jumpType 1 站内网页 2 浏览器）、
     *  VIP 页的横幅（同上，另有 showPage：显示在哪一页）、发现页横幅（discovery BannerResponse.BannerItem 的字段 type 1 站内网页 2 浏览器、img、title、url） */
    public final List<Map<String, Object>> homeBanners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> vipPageBanners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> discoveryBanners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** 后台发布的最新安装包（ProductResponse.ProductData 的字段 url、msg、type 1 可选更新 2 强制更新，及 versionId 版本号）；没发布时为空 */
    public final Map<String, Object> latestApp = new ConcurrentHashMap<>();

    /** 上传的文件：替身上的名字（files/ 之后）→ 内容；点播：发出的视频 id → 传上来的视频（还没传时为空） */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, byte[]> videos = new ConcurrentHashMap<>();

    /** 喜欢：谁 → (喜欢的人 → 时间)，按喜欢的先后 */
    public final Map<Integer, Map<Integer, String>> loves = new ConcurrentHashMap<>();

    /** 手机号 → 最近发出、还没用掉的验证码 */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** 手机号 → 账号 */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** token → 账号 */
    final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final Random random = new Random();

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** 发一个点播的视频 id，等视频传上来 */
    String issueVideo() {
        String videoId = UUID.randomUUID().toString().replace("-", "");
        videos.put(videoId, new byte[0]);
        return videoId;
    }

    /** 只认这个手机号最近发出的验证码，用过即失效 */
    boolean useCode(String phone, String code) {
        return codes.remove(phone, code);
    }

    /** 手机号的账号，没有就开一个：不是 VIP，没有金币，未入驻（这些只随付费改变） */
    public Account account(String phone) {
        Account a = accounts.get(phone);
        if (a == null) {
            a = new Account();
            a.id = 10001 + accounts.size();
            a.phone = phone;
            a.user.put("uid", String.valueOf(a.id));
            a.user.put("resume", BackendServer.map("userId", a.id, "uid", String.valueOf(a.id)));
            // 融云账号即 App 的 targetId：userId 的 Base64（URL 安全、无填充，见 CacheUtils.toTargetId）
            a.user.put("imAccount", BackendServer.map("account", java.util.Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(String.valueOf(a.id).getBytes(java.nio.charset.StandardCharsets.UTF_8)), "password", UUID.randomUUID().toString()));
            a.user.put("vipStatus", false);
            a.user.put("vipInfo", BackendServer.map("vipStatus", 0, "vipLevel", 0));
            a.user.put("isEnterUser", false);
            a.state.putAll(BackendServer.map("isNewUser", true, "userVisitType", 0, "resumeState", 0, "wechatState", 0, "vipState", 0,
                    "cashDepositUser", false, "oldMarriageState", false, "marriageIsOpen", false, "marriageIsExpired", false, "marriageIsApply", false));
            accounts.put(phone, a);
        }
        return a;
    }

    /** 开一个会话，返回它的 token */
    public String login(Account a) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, a);
        return token;
    }
}
