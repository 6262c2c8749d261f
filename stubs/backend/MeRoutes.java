// Stand-in for the Yiban backend's endpoints for reports, black and hidden lists, my profile, album, settings, web pages.
package backend;

import backend.BackendServer.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.map;
import static backend.HomeRoutes.byId;
import static backend.HomeRoutes.page;
import static backend.HomeRoutes.resume;

/**
 * 举报、黑名单、隐身名单、相册邀请、消息通知、意见反馈按账号 id 存在这里；我的资料（resume、photoList、spouse）存在 Account.user
 */
final class MeRoutes {

    /** 资料里可以修改的字段：基本资料（resume/update）、详细资料（resume/updateDetails） */
    private static final String[] BASE_FIELDS = {"nickName", "birthday", "height", "province", "city", "homeProvince", "homeCity", "pdesc",
            "marryTime", "education", "salaryMin", "salaryMax"};
    private static final String[] DETAIL_FIELDS = {"nationality", "childState", "drink", "familyOrder", "marryState", "parentState", "somke",
            "tryst", "weight", "constellation", "nickName", "birthday", "height", "province", "city", "homeProvince", "homeCity", "marryTime",
            "education", "salaryMin", "salaryMax"};
    private static final String[] SPOUSE_FIELDS = {"ageMin", "ageMax", "heightMin", "heightMax", "educationMin", "educationMax", "salaryMin",
            "salaryMax", "province", "city", "marryState", "childState", "houseState", "carState"};

    static void register(BackendServer server) {
        final Store store = server.store;
        // 账号 id → 举报（model 1 用户 3 动态）、意见反馈
        final Map<Integer, List<Map<String, Object>>> reports = new LinkedHashMap<>();
        final Map<Integer, List<Map<String, Object>>> advices = new LinkedHashMap<>();
        // 账号 id → 拉黑的人、对其隐身的人（toUserId → 时间），先加的在前
        final Map<Integer, Map<Integer, String>> blacks = new LinkedHashMap<>();
        final Map<Integer, Map<Integer, String>> hidings = new LinkedHashMap<>();
        // 账号 id → 邀请 TA 上传照片的记录（id、userId 邀请人、inviteTime），新的在前
        final Map<Integer, List<Map<String, Object>>> invites = new LinkedHashMap<>();
        // 账号 id → 新消息通知设置（NotifySet 的字段）
        final Map<Integer, Map<String, Object>> notifySets = new LinkedHashMap<>();
        // 已验证过短信的账号 id：注销账号、换手机号（旧手机或身份证验证过）
        final List<Integer> logoutVerified = new ArrayList<>();
        final List<Integer> oldPhoneVerified = new ArrayList<>();
        final int[] seq = {0};

        // ---- 举报、拉黑、隐身 ----
        server.route("user/addReport", r -> {
            Store.Account me = r.me();
            reports.computeIfAbsent(me.id, k -> new ArrayList<>()).add(map("model", r.get("model"), "type", r.get("type"), "relId", r.get("relId"),
                    "relUserId", r.get("relUserId"), "msg", r.get("msg"), "imgs", files(server, r, "imgFile"), "createTime", now()));
            r.msg = "举报成功，我们会尽快核实处理";
            return null;
        });
        server.route("black/add", r -> {
            Store.Account me = r.me();
            Store.Account to = other(store, me, r.get("toUserId"));
            Map<Integer, String> mine = blacks.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            if (mine.containsKey(to.id)) {
                throw new Fail(452, "已将TA拉黑");
            }
            mine.put(to.id, now());
            r.msg = "拉黑成功";
            return null;
        });
        server.route("black/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : blacks.getOrDefault(r.me().id, new LinkedHashMap<>()).entrySet()) {
                list.add(0, map("id", e.getKey(), "toUserId", e.getKey(), "nickName", resume(byId(store, e.getKey())).get("nickName"),
                        "headImg", headUrl(byId(store, e.getKey())), "updateTime", e.getValue()));
            }
            return page(list, r);
        });
        server.route("black/del", r -> {
            if (blacks.getOrDefault(r.me().id, new LinkedHashMap<>()).remove(Integer.parseInt(r.get("id"))) == null) {
                throw new Fail(400, "TA不在您的黑名单中");
            }
            r.msg = "已移出黑名单";
            return null;
        });
        // 对 TA 隐身（POST）/ 取消隐身（DELETE）
        server.route("userHiding", r -> {
            Store.Account me = r.me();
            Store.Account to = other(store, me, r.get("toUserId"));
            Map<Integer, String> mine = hidings.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            if ("DELETE".equals(r.method)) {
                if (mine.remove(to.id) == null) {
                    throw new Fail(400, "您未对TA隐身");
                }
                r.msg = "已取消对TA隐身";
            } else {
                mine.put(to.id, now());
                r.msg = "已对TA隐身";
            }
            return null;
        });
        server.route("userHiding/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : hidings.getOrDefault(r.me().id, new LinkedHashMap<>()).entrySet()) {
                Store.Account a = byId(store, e.getKey());
                list.add(0, map("id", a.id, "userId", a.id, "nickName", resume(a).get("nickName"), "headImg", headUrl(a), "createTime", e.getValue(),
                        "vipStatus", a.user.get("vipStatus")));
            }
            return page(list, r);
        });

        // ---- 我的资料 ----
        server.route("resume/update", r -> {
            Store.Account me = r.me();
            copy(r, resume(me), BASE_FIELDS);
            if (!r.get("avatar").isEmpty()) {
                String url = server.file(r, "avatar");
                me.user.put("headImg", map("url", url, "thumbUrl", url, "smallHeadImg", url, "realUrl", url));
            }
            r.msg = "保存成功";
            return null;
        });
        server.route("resume/updateDetails", r -> {
            copy(r, resume(r.me()), DETAIL_FIELDS);
            r.msg = "保存成功";
            return null;
        });
        server.route("spouse/add", r -> {
            Store.Account me = r.me();
            Map<String, Object> spouse = new LinkedHashMap<>();
            copy(r, spouse, SPOUSE_FIELDS);
            me.user.put("spouse", spouse);
            r.msg = "保存成功";
            return null;
        });
        server.route("resume/getPdescAttention", r -> Arrays.asList("自我介绍不少于10个字，不多于500字", "请勿留下微信、QQ、手机号等联系方式",
                "介绍您的性格、爱好、工作和对另一半的期待，更容易获得关注"));
        server.route("photo/upload", r -> {
            Store.Account me = r.me();
            if (r.get("img1").isEmpty()) {
                throw new Fail(400, "请选择照片");
            }
            List<Object> photos = photos(me);
            for (String url : files(server, r, "img")) {
                photos.add(map("photoId", ++seq[0], "url", url, "img", url));
            }
            // 上传了照片：邀请 TA 上传照片的人不用再提醒
            invites.remove(me.id);
            inviteCounts(me, invites);
            r.msg = "上传成功";
            return photos;
        });
        server.route("photo/delete", r -> {
            if (!photos(r.me()).removeIf(p -> String.valueOf(((Map<?, ?>) p).get("photoId")).equals(r.get("id")))) {
                throw new Fail(400, "照片不存在");
            }
            r.msg = "删除成功";
            return null;
        });

        // ---- 相册邀请 ----
        server.route("photo/addInvite", r -> {
            Store.Account me = r.me();
            Store.Account to = other(store, me, r.get("toUserId"));
            List<Map<String, Object>> list = invites.computeIfAbsent(to.id, k -> new ArrayList<>());
            if (list.stream().anyMatch(x -> x.get("userId").equals(me.id))) {
                throw new Fail(400, "您已邀请过TA上传照片");
            }
            list.add(0, map("id", ++seq[0], "userId", me.id, "inviteTime", now(), "read", false));
            inviteCounts(to, invites);
            r.msg = "邀请成功，TA上传照片后会通知您";
            return null;
        });
        server.route("photo/inviteList", r -> {
            Store.Account me = r.me();
            // 运营开了限制时，邀请列表只对会员开放（App 先把非会员带去开通会员）
            if (Integer.valueOf(1).equals(store.sysParams.get("photoInviteListVipLimit")) && Integer.valueOf(0).equals(me.state.get("vipState"))) {
                throw new Fail(400, "邀请列表仅对会员开放");
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : invites.getOrDefault(me.id, new ArrayList<>())) {
                // 邀请人的资料：没有头像的也带上 headImg（ProfileBinder.bindProfileHeader 读它）
                Map<String, Object> user = new LinkedHashMap<>(byId(store, (Integer) x.get("userId")).user);
                user.putIfAbsent("headImg", map("url", ""));
                list.add(map("id", x.get("id"), "userId", x.get("userId"), "inviteTime", x.get("inviteTime"), "user", user));
            }
            return page(list, r);
        });
        // 看过了邀请：不再算新的
        server.route("photo/delInvite", r -> {
            Store.Account me = r.me();
            invites.getOrDefault(me.id, new ArrayList<>()).forEach(x -> x.put("read", true));
            inviteCounts(me, invites);
            return null;
        });
        server.route("photo/toDeleteInvite", r -> {
            Store.Account me = r.me();
            if (!invites.getOrDefault(me.id, new ArrayList<>()).removeIf(x -> String.valueOf(x.get("id")).equals(r.get("id")))) {
                throw new Fail(400, "该邀请不存在");
            }
            inviteCounts(me, invites);
            r.msg = "删除成功";
            return null;
        });

        // ---- 设置 ----
        server.route("webUrl/userSetting", r -> {
            Store.Account me = r.me();
            return map("inviteUrl", server.url() + "h5/invite?userId=" + me.id, "inviteCourseUrl", server.url() + "h5/inviteCourse",
                    "baoApplyUrl", Boolean.TRUE.equals(me.state.get("cashDepositUser")) ? server.url() + "h5/baoApply?userId=" + me.id : null);
        });
        // 上面的网页：邀请页带邀请人的邀请码（uid，见 user/registerEnterByInviteCode）
        server.route("h5/invite", r -> {
            Store.Account inviter = r.get("userId").matches("\\d+") ? byId(store, Integer.parseInt(r.get("userId"))) : null;
            return inviter == null ? new BackendServer.Raw(null, null) : BackendServer.page("邀请好友加入一伴", "邀请码：" + inviter.user.get("uid"));
        });
        server.route("h5/inviteCourse", r -> BackendServer.page("邀请教程", "把邀请页分享给好友，好友在一伴填写你的邀请码即可入驻。"));
        server.route("h5/baoApply", r -> BackendServer.page("申请退还保证金"));
        server.route("notifySet/get", r -> notifySet(notifySets, r.me()));
        server.route("notifySet/add", r -> {
            Map<String, Object> set = notifySet(notifySets, r.me());
            for (String key : new String[]{"msg", "love", "visit", "invite", "sound", "shock", "night"}) {
                set.put(key, Integer.parseInt(r.get(key)));
            }
            r.msg = "设置成功";
            return null;
        });
        server.route("fig/privacySetting", r -> {
            String[] names = {"", "位置信息", "相机", "存储", "麦克风"};
            String name = names[Math.max(0, Math.min(4, Integer.parseInt(r.get("type"))))];
            return map("title", "访问" + name + "权限说明", "content", Arrays.asList("一伴仅在您使用相关功能时访问" + name + "，不会在后台收集。",
                    "您可以随时在系统设置中关闭该权限，关闭后不影响其他功能的使用。"));
        });
        server.route("fig/aboutMe", r -> map("wechat", "yiban_kefu", "email", "service@yiban.example", "qq", "800012345"));
        server.route("advice/add", r -> {
            advices.computeIfAbsent(r.me().id, k -> new ArrayList<>()).add(map("msg", r.get("msg"), "imgs", files(server, r, "imgFile"), "createTime", now()));
            r.msg = "感谢您的反馈，我们会认真处理";
            return null;
        });
        // 版本检查：App 的版本号（请求头 versionId）比后台发布的最新安装包旧时回它的下载地址和更新说明
        server.route("resume/checkVersion", r -> {
            Object latest = store.latestApp.get("versionId");
            if (latest == null || r.version == null || Integer.parseInt(r.version) >= Integer.parseInt(String.valueOf(latest))) {
                return map("type", 0, "msg", "当前已是最新版本");
            }
            return map("type", store.latestApp.get("type"), "msg", store.latestApp.get("msg"), "url", store.latestApp.get("url"));
        });

        // ---- 注销账号 ----
        server.route("user/logoutPage", r -> {
            r.me();
            return map("logoutPageExplain", "注销后账号的资料、照片、动态、聊天记录将被清除且无法恢复，已购买的会员和金币将一并作废",
                    "reasonPageExplain", Arrays.asList("注销申请提交后立即生效", "同一手机号注销后可重新注册"));
        });
        server.route("sms/dayu/getLogoutVerifyCode", r -> {
            Store.Account me = r.me();
            if (!me.phone.equals(r.get("phone"))) {
                throw new Fail(400, "请使用当前绑定的手机号");
            }
            System.out.println("[backend] " + r.path + ": code " + store.issueCode(me.phone) + " for " + me.phone);
            r.msg = "验证码已发送";
            return null;
        });
        server.route("user/checkLogoutSmsVerifyCode", r -> {
            Store.Account me = r.me();
            if (!me.phone.equals(r.get("phone")) || !store.useCode(me.phone, r.get("code"))) {
                throw new Fail(400, "验证码错误");
            }
            logoutVerified.add(me.id);
            return null;
        });
        server.route("user/logout", r -> {
            Store.Account me = r.me();
            if (!logoutVerified.remove((Integer) me.id)) {
                throw new Fail(400, "请先验证手机号");
            }
            store.accounts.remove(me.phone);
            store.sessions.values().removeIf(a -> a == me);
            r.msg = "账号已注销";
            return null;
        });

        // ---- 换手机号：先验证旧手机（短信或身份证号），再验证新手机 ----
        server.route("sms/dayu/getChangePhoneVerifyCode", r -> {
            Store.Account me = r.me();
            String phone = r.get("phone");
            if (r.get("phoneType").equals("1") ? !me.phone.equals(phone) : store.accounts.containsKey(phone)) {
                throw new Fail(400, r.get("phoneType").equals("1") ? "请输入当前绑定的手机号" : "该手机号已注册");
            }
            System.out.println("[backend] " + r.path + ": code " + store.issueCode(phone) + " for " + phone);
            r.msg = "验证码已发送";
            return null;
        });
        server.route("user/checkChangePhoneSmsVerifyCode", r -> {
            Store.Account me = r.me();
            String phone = r.get("phone");
            if (r.get("phoneType").equals("1")) {
                if (!me.phone.equals(phone) || !store.useCode(phone, r.get("code"))) {
                    throw new Fail(400, "验证码错误");
                }
                oldPhoneVerified.add(me.id);
                return null;
            }
            if (!oldPhoneVerified.contains(me.id)) {
                throw new Fail(400, "请先验证原手机号");
            }
            if (!r.get("code").equals(store.codes.get(phone))) {
                throw new Fail(400, "验证码错误");
            }
            return map("msg", "确定将绑定的手机号更换为" + phone + "吗？更换后请用新手机号登录");
        });
        server.route("user/checkChangePhoneIdentityCode", r -> {
            Store.Account me = r.me();
            Object identity = me.user.get("identityAuth");
            Object code = identity instanceof Map ? ((Map<?, ?>) identity).get("identityCode") : null;
            if (!me.phone.equals(r.get("phone"))) {
                throw new Fail(400, "请输入当前绑定的手机号");
            }
            if (code == null) {
                throw new Fail(40001, "您还没有通过身份认证，请用原手机号验证");
            }
            if (!code.toString().equalsIgnoreCase(r.get("identityCode"))) {
                throw new Fail(40002, "身份证号与认证的不一致");
            }
            oldPhoneVerified.add(me.id);
            return null;
        });
        server.route("user/changePhone", r -> {
            Store.Account me = r.me();
            String phone = r.get("newPhone");
            if (!oldPhoneVerified.contains(me.id) || !me.phone.equals(r.get("oldPhone"))) {
                throw new Fail(400, "请先验证原手机号");
            }
            if (store.accounts.containsKey(phone)) {
                throw new Fail(400, "该手机号已注册");
            }
            if (!store.useCode(phone, r.get("code"))) {
                throw new Fail(400, "验证码错误");
            }
            oldPhoneVerified.remove((Integer) me.id);
            store.accounts.remove(me.phone);
            me.phone = phone;
            store.accounts.put(phone, me);
            r.msg = "手机号已更换";
            return null;
        });

        // ---- H5 任务：今日分享 ----
        server.route("taskCenter/todayShare", r -> {
            Store.Account me = r.me();
            me.user.put("todayShare", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            r.msg = "分享任务已完成";
            return null;
        });
    }

    /** 另一个账号（toUserId）：不能是自己 */
    private static Store.Account other(Store store, Store.Account me, String toUserId) {
        Store.Account to = toUserId.matches("\\d+") ? byId(store, Integer.parseInt(toUserId)) : null;
        if (to == null || to.id == me.id) {
            throw new Fail(400, "用户不存在");
        }
        return to;
    }

    /** 请求里带来的字段，数字按数字存 */
    private static void copy(BackendServer.Req r, Map<String, Object> into, String[] keys) {
        for (String key : keys) {
            String value = r.p.get(key);
            if (value != null && !value.equals("null")) {
                into.put(key, value.matches("-?\\d+") ? (Object) Integer.parseInt(value) : value);
            }
        }
    }

    /** 上传的文件（存下，取其地址）：App 按 key1、key2…… 逐个上传 */
    private static List<String> files(BackendServer server, BackendServer.Req r, String key) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; !r.get(key + i).isEmpty(); i++) {
            urls.add(server.file(r, key + i));
        }
        return urls;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> photos(Store.Account a) {
        return (List<Object>) a.user.computeIfAbsent("photoList", k -> new ArrayList<>());
    }

    /** 资料里的邀请数：photoInviteListCount 全部、photoInviteNum 没看过的 */
    private static void inviteCounts(Store.Account a, Map<Integer, List<Map<String, Object>>> invites) {
        List<Map<String, Object>> list = invites.getOrDefault(a.id, new ArrayList<>());
        a.user.put("photoInviteListCount", list.size());
        a.user.put("photoInviteNum", (int) list.stream().filter(x -> !Boolean.TRUE.equals(x.get("read"))).count());
    }

    private static Map<String, Object> notifySet(Map<Integer, Map<String, Object>> sets, Store.Account a) {
        return sets.computeIfAbsent(a.id, k -> map("id", a.id, "msg", 1, "love", 1, "visit", 1, "invite", 1, "sound", 1, "shock", 1, "night", 0));
    }

    private static String headUrl(Store.Account a) {
        Object head = a.user.get("headImg");
        return head instanceof Map ? (String) ((Map<?, ?>) head).get("url") : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
