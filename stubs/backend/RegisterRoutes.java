// Stand-in for the Yiban backend's endpoints for registration profile, identity/job/education/car/house/video verification, admission, pin to top.
package backend;

import backend.BackendServer.Fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.map;

/**
 * 资料与认证存在 Account.user 里（UserProfile 的字段：resume、headImg、identityAuth、authJob/authEdu/authCar/authHouse、authVideo），
 * 认证状态 0 未提交 1 审核中 2 通过 3 未通过；没有审核后台，提交的认证一直在审核中。入驻只随付费或会员的邀请码
 */
final class RegisterRoutes {

    /** 省市表（area/get） */
    private static final String AREAS = "北京市:北京市;天津市:天津市;上海市:上海市;重庆市:重庆市;"
            + "河北省:石家庄市,唐山市,秦皇岛市,邯郸市,邢台市,保定市,张家口市,承德市,沧州市,廊坊市,衡水市;"
            + "山西省:太原市,大同市,阳泉市,长治市,晋城市,朔州市,晋中市,运城市,忻州市,临汾市,吕梁市;"
            + "内蒙古自治区:呼和浩特市,包头市,乌海市,赤峰市,通辽市,鄂尔多斯市,呼伦贝尔市,巴彦淖尔市,乌兰察布市;"
            + "辽宁省:沈阳市,大连市,鞍山市,抚顺市,本溪市,丹东市,锦州市,营口市,阜新市,辽阳市,盘锦市,铁岭市,朝阳市,葫芦岛市;"
            + "吉林省:长春市,吉林市,四平市,辽源市,通化市,白山市,松原市,白城市,延边州;"
            + "黑龙江省:哈尔滨市,齐齐哈尔市,鸡西市,鹤岗市,双鸭山市,大庆市,伊春市,佳木斯市,七台河市,牡丹江市,黑河市,绥化市;"
            + "江苏省:南京市,无锡市,徐州市,常州市,苏州市,南通市,连云港市,淮安市,盐城市,扬州市,镇江市,泰州市,宿迁市;"
            + "浙江省:杭州市,宁波市,温州市,嘉兴市,湖州市,绍兴市,金华市,衢州市,舟山市,台州市,丽水市;"
            + "安徽省:合肥市,芜湖市,蚌埠市,淮南市,马鞍山市,淮北市,铜陵市,安庆市,黄山市,滁州市,阜阳市,宿州市,六安市,亳州市,池州市,宣城市;"
            + "福建省:福州市,厦门市,莆田市,三明市,泉州市,漳州市,南平市,龙岩市,宁德市;"
            + "江西省:南昌市,景德镇市,萍乡市,九江市,新余市,鹰潭市,赣州市,吉安市,宜春市,抚州市,上饶市;"
            + "山东省:济南市,青岛市,淄博市,枣庄市,东营市,烟台市,潍坊市,济宁市,泰安市,威海市,日照市,临沂市,德州市,聊城市,滨州市,菏泽市;"
            + "河南省:郑州市,开封市,洛阳市,平顶山市,安阳市,鹤壁市,新乡市,焦作市,濮阳市,许昌市,漯河市,三门峡市,南阳市,商丘市,信阳市,周口市,驻马店市;"
            + "湖北省:武汉市,黄石市,十堰市,宜昌市,襄阳市,鄂州市,荆门市,孝感市,荆州市,黄冈市,咸宁市,随州市,恩施州;"
            + "湖南省:长沙市,株洲市,湘潭市,衡阳市,邵阳市,岳阳市,常德市,张家界市,益阳市,郴州市,永州市,怀化市,娄底市,湘西州;"
            + "广东省:广州市,韶关市,深圳市,珠海市,汕头市,佛山市,江门市,湛江市,茂名市,肇庆市,惠州市,梅州市,汕尾市,河源市,阳江市,清远市,东莞市,中山市,潮州市,揭阳市,云浮市;"
            + "广西壮族自治区:南宁市,柳州市,桂林市,梧州市,北海市,防城港市,钦州市,贵港市,玉林市,百色市,贺州市,河池市,来宾市,崇左市;"
            + "海南省:海口市,三亚市,三沙市,儋州市;"
            + "四川省:成都市,自贡市,攀枝花市,泸州市,德阳市,绵阳市,广元市,遂宁市,内江市,乐山市,南充市,眉山市,宜宾市,广安市,达州市,雅安市,巴中市,资阳市;"
            + "贵州省:贵阳市,六盘水市,遵义市,安顺市,毕节市,铜仁市;"
            + "云南省:昆明市,曲靖市,玉溪市,保山市,昭通市,丽江市,普洱市,临沧市,大理州;"
            + "西藏自治区:拉萨市,日喀则市,昌都市,林芝市,山南市,那曲市;"
            + "陕西省:西安市,铜川市,宝鸡市,咸阳市,渭南市,延安市,汉中市,榆林市,安康市,商洛市;"
            + "甘肃省:兰州市,嘉峪关市,金昌市,白银市,天水市,武威市,张掖市,平凉市,酒泉市,庆阳市,定西市,陇南市;"
            + "青海省:西宁市,海东市;宁夏回族自治区:银川市,石嘴山市,吴忠市,固原市,中卫市;"
            + "新疆维吾尔自治区:乌鲁木齐市,克拉玛依市,吐鲁番市,哈密市;"
            + "台湾:台北市,高雄市,台中市;香港:香港;澳门:澳门;海外:海外";

    /** 职业分类 → 职能（profession/list） */
    private static final String PROFESSIONS = "IT/互联网:技术开发,产品,设计,运营,测试;金融:银行,证券,保险,投资;教育:教师,培训,教育管理;"
            + "医疗:医生,护士,药剂,医疗管理;政府/事业单位:公务员,事业单位;制造业:工程师,生产管理,技术工人;"
            + "销售/服务:销售,客服,餐饮,酒店;自由职业:个体经营,自由职业;其他:其他";

    private static final String[] AUTH_KEYS = {"", "authJob", "authEdu", "authCar", "authHouse", "authVideo"};
    private static final String[] AUTH_NAMES = {"", "职业", "学历", "车产", "房产", "视频"};
    private static final double APPROVE_PRICE = 199, OLD_APPROVE_PRICE = 399, BAIL_PRICE = 500;

    static void register(BackendServer server) {
        final Store store = server.store;
        // 认证邀请（auth/invite/*）：AuthRecord 的字段，user 在读出时填
        final List<Map<String, Object>> invites = new ArrayList<>();
        // bizNo → 芝麻认证请求（userId）；认证要在支付宝里完成，这里没有支付宝，不会完成
        final Map<String, Integer> certifies = new LinkedHashMap<>();
        final int[] seq = {0};

        // ---- 完善资料 ----
        server.route("user/getUserRegisterBaseInfo", r -> {
            Store.Account a = r.me();
            Map<String, Object> head = head(a);
            return map("sexTip", "性别提交后不可修改", "headtips", Arrays.asList("请上传本人清晰正脸照片", "不可使用明星、风景等非本人照片"),
                    "user", map("resume", resume(a), "headImg", head.isEmpty() ? null : map("headImg", head.get("url"), "smallHeadImg", head.get("smallHeadImg"))));
        });
        server.route("user/uploadUserAvatar", r -> {
            Store.Account a = r.me();
            String url = file(server, r, "avatar");
            a.user.put("headImg", map("url", url, "thumbUrl", url, "smallHeadImg", url, "realUrl", url));
            r.msg = "头像上传成功";
            return map("headImg", url, "smallHeadImg", url);
        });
        server.route("user/upateUserBaseInfo", r -> {
            Store.Account a = r.me();
            Map<String, Object> resume = resume(a);
            if (r.get("chenghu").isEmpty() || r.get("birthday").split("-").length != 3 || r.get("height").isEmpty() || r.get("city").isEmpty()
                    || !r.get("sex").matches("[12]")) {
                throw new Fail(400, "请完善基本资料");
            }
            int sex = Integer.parseInt(r.get("sex"));
            if (resume.get("sex") != null && num(resume.get("sex")) != sex) {
                throw new Fail(400, "性别提交后不可修改");
            }
            String[] ymd = r.get("birthday").split("-");
            String birthday = String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - Integer.parseInt(ymd[0])
                    - (now.get(Calendar.MONTH) + 1 < Integer.parseInt(ymd[1]) || now.get(Calendar.MONTH) + 1 == Integer.parseInt(ymd[1]) && now.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(ymd[2]) ? 1 : 0);
            resume.putAll(map("sex", sex, "age", age, "birthday", birthday, "height", Integer.parseInt(r.get("height")), "province", r.get("province"),
                    "city", r.get("city"), "chenghu", r.get("chenghu"), "nickName", r.get("chenghu") + (sex == 1 ? "先生" : "女士")));
            for (String key : new String[]{"salaryMin", "salaryMax", "education", "marryTime", "marryState"}) {
                if (!r.get(key).isEmpty()) {
                    resume.put(key, Integer.parseInt(r.get(key)));
                }
            }
            if (a.step == 2) {
                a.step = 3;
            }
            r.msg = "资料已保存";
            return a.user;
        });
        // 按 IP 定位：本机和内网地址定位不到
        server.route("area/ip", r -> {
            throw new Fail(430, "未能定位到您所在的城市，请手动选择");
        });
        server.route("area/get", r -> {
            List<Object> list = new ArrayList<>();
            for (String province : AREAS.split(";")) {
                List<Object> cities = new ArrayList<>();
                for (String city : province.split(":")[1].split(",")) {
                    cities.add(map("city", city));
                }
                list.add(map("province", province.split(":")[0], "cityList", cities));
            }
            return map("version", 1, "list", list);
        });

        // ---- 身份认证与入驻 ----
        server.route("userEnter/unofficialUserEnter", r -> {
            r.me();
            return null;
        });
        server.route("identityAuth/getDoc", r -> {
            r.me();
            return map("list", Arrays.asList(map("title", "什么是身份认证？", "desc", "上传手持身份证照片和身份证正面照片，经人工审核确认为本人后完成认证，保证平台用户真实。"),
                    map("title", "我们如何保护您的隐私？", "desc", "证件照片仅用于审核，不会向任何用户展示，审核后加密保存。")),
                    "bailMode", 1, "showCasualUser", true, "zhimaShow", true, "basicInfoZhimaShow", true, "showEnterState", true);
        });
        server.route("identityAuth/get", r -> {
            Map<String, Object> id = identity(r.me());
            return map("identityState", id.get("identityState"), "warnMsg", id.get("warnMsg"), "imgF", id.get("imgF"), "imgZ", id.get("imgZ"),
                    "identityName", id.get("identityName"), "identityCode", id.get("identityCode"), "passCertificationTime", id.get("passCertTime"), "remark", id.get("remark"));
        });
        server.route("identityAuth/uploadAuth", r -> {
            Store.Account a = r.me();
            if (r.get("holderIdentity").isEmpty() || r.get("frontIdentity").isEmpty()) {
                throw new Fail(400, "请上传手持身份证照片和身份证正面照片");
            }
            Map<String, Object> id = identity(a);
            if (num(id.get("identityState")) == 2) {
                throw new Fail(400, "身份认证已通过");
            }
            id.putAll(map("identityState", 1, "imgF", file(server, r, "holderIdentity"), "imgZ", file(server, r, "frontIdentity"), "warnMsg", "身份证照片已提交，审核中"));
            // 资料里的身份认证状态（UserProfile.globalIdentityInfo，BaseInfoEditActivity、“我的”页读它）
            a.user.put("globalIdentityInfo", map("globalIdentityState", 1));
            r.msg = "提交成功，请等待审核";
            return registerInfo(store);
        });
        server.route("identityAuth/getSysRegisterInfo", r -> {
            r.me();
            return registerInfo(store);
        });
        server.route("user/getGuarAndApprEntrance", r -> {
            r.me();
            return map("oldApproveprice", (int) OLD_APPROVE_PRICE, "approveprice", APPROVE_PRICE, "guaranteedPrice", BAIL_PRICE,
                    "guaranteedPriceNumber", admitted(store), "wxPaySwitch", true, "inviteCodeSwitch", 1);
        });
        // 下单（Store.orders，type 4 保证金含认证费、5 认证费）：支付宝或微信；付费成功才入驻，经替身的付费从不成功
        server.route("order/getGuarAndApprOdrAlipay", r -> order(store, r, 4, "支付宝"));
        server.route("weixinPay/getBaoOrder", r -> order(store, r, 4, "微信"));
        server.route("order/getApproveOrderAlipay", r -> order(store, r, 5, "支付宝"));
        server.route("weixinPay/getApproveOrder", r -> order(store, r, 5, "微信"));
        // 邀请我的人的邀请码（由邀请页 H5 记下，App 里没有记录的入口）
        server.route("user/getInviteCode", r -> {
            Object inviter = r.me().user.get("inviterId");
            if (inviter == null) {
                throw new Fail(430, "暂无数据");
            }
            return map("code", String.valueOf(inviter));
        });
        // 邀请码入驻：邀请码是已入驻会员的 uid
        server.route("user/registerEnterByInviteCode", r -> {
            Store.Account a = r.me();
            Store.Account inviter = null;
            for (Store.Account x : store.accounts.values()) {
                if (x != a && r.get("inviteCode").equals(x.user.get("uid")) && Boolean.TRUE.equals(x.user.get("isEnterUser"))) {
                    inviter = x;
                }
            }
            if (inviter == null) {
                throw new Fail(400, "邀请码无效");
            }
            a.user.put("isEnterUser", true);
            a.user.put("inviterId", inviter.id);
            a.step = 1;
            r.msg = "入驻成功";
            return null;
        });

        // ---- 芝麻认证 ----
        server.route("zhima/getDoc", r -> map("footMsg", "认证信息仅用于实名认证，平台不会泄露您的个人信息", "isNewChannel", false));
        server.route("zhima/getCertify", r -> {
            Store.Account a = r.me();
            if (r.get("certName").length() < 2 || !validIdCode(r.get("certCode"))) {
                throw new Fail(400, "请输入正确的姓名和身份证号码");
            }
            String bizNo = "ZM" + UUID.randomUUID().toString().replace("-", "");
            certifies.put(bizNo, a.id);
            return map("bizNo", bizNo, "url", "https://openapi.alipay.com/gateway.do?method=zhima.customer.certification.certify&biz_no=" + bizNo);
        });
        server.route("zhima/getResult", r -> {
            Store.Account a = r.me();
            if (!Integer.valueOf(a.id).equals(certifies.get(r.get("bizNo")))) {
                throw new Fail(400, "认证记录不存在");
            }
            throw new Fail(400, "认证未完成，请在支付宝中完成刷脸认证");
        });

        // ---- 职业、学历、车产、房产认证 ----
        for (int type = 1; type <= 4; type++) {
            final int t = type;
            final String path = "auth/" + new String[]{"", "job", "edu", "car", "house"}[t] + "/";
            server.route(path + "get", r -> r.me().user.get(AUTH_KEYS[t]));
            server.route(path + "addAndUpdate", r -> {
                Store.Account a = r.me();
                @SuppressWarnings("unchecked")
                Map<String, Object> auth = (Map<String, Object>) a.user.get(AUTH_KEYS[t]);
                String state = new String[]{"", "jobState", "eduState", "carState", "houseState"}[t];
                boolean hasFile = !r.get("file").isEmpty();
                if (auth != null && (num(auth.get(state)) == 1 || num(auth.get(state)) == 2)) {
                    throw new Fail(400, num(auth.get(state)) == 1 ? "认证审核中，请耐心等待" : "认证已通过");
                }
                if (!hasFile && (t == 3 || t == 4) && (auth == null || auth.get("img") == null)) {
                    throw new Fail(400, t == 3 ? "请上传行驶证照片" : "请上传房产证照片");
                }
                if (auth == null) {
                    auth = map("id", ++seq[0], "userId", a.id, state, 0, "authType", 0);
                    a.user.put(AUTH_KEYS[t], auth);
                }
                for (String key : new String[]{"profession", "function", "position", "compName", "schoolName", "education", "carName", "province", "city", "addr", "authType"}) {
                    if (!r.get(key).isEmpty()) {
                        auth.put(key, key.equals("education") || key.equals("authType") ? (Object) Integer.parseInt(r.get(key)) : r.get(key));
                    }
                }
                auth.put("updateTime", System.currentTimeMillis());
                if (hasFile || auth.get("img") != null) {
                    if (hasFile) {
                        auth.put("img", file(server, r, "file"));
                    }
                    submitted(a, t, auth, state, invites);
                    r.msg = "提交成功，请等待审核";
                } else {
                    r.msg = "保存成功";
                }
                return auth;
            });
        }
        server.route("profession/list", r -> {
            int id = r.get("id").isEmpty() ? 0 : Integer.parseInt(r.get("id"));
            String[] groups = PROFESSIONS.split(";");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < groups.length; i++) {
                if (id == 0) {
                    list.add(map("id", i + 1, "name", groups[i].split(":")[0]));
                } else if (id == i + 1) {
                    for (String name : groups[i].split(":")[1].split(",")) {
                        list.add(map("id", (i + 1) * 100 + list.size() + 1, "name", name));
                    }
                }
            }
            return HomeRoutes.nonEmpty(list);
        });

        // ---- 视频认证：先取上传凭证（video/getAuth），传到点播后以视频 id 提交（video/update） ----
        server.route("tips/video", r -> Arrays.asList("请本人正对镜头录制5-20秒的视频", "可以做个自我介绍，展示真实的你", "视频审核通过后会展示在你的资料页"));
        server.route("video/getAuth", r -> {
            Store.Account a = r.me();
            int id = ++seq[0];
            String videoId = store.issueVideo();
            a.user.put("videoUpload", map("id", id, "videoId", videoId));
            return map("id", id, "videoId", videoId, "requestId", UUID.randomUUID().toString(),
                    "uploadAddress", server.url() + "vod/" + videoId, "uploadAuth", UUID.randomUUID().toString());
        });
        server.route("video/update", r -> {
            Store.Account a = r.me();
            Map<?, ?> upload = (Map<?, ?>) a.user.get("videoUpload");
            if (upload == null || !String.valueOf(upload.get("id")).equals(r.get("id"))) {
                throw new Fail(400, "视频不存在，请重新上传");
            }
            a.user.put("authVideo", map("state", 1, "warnMsg", "视频审核中", "id", upload.get("id"), "videoId", upload.get("videoId")));
            a.user.remove("videoUpload");
            submitted(a, 5, null, null, invites);
            r.msg = "提交成功，请等待审核";
            return null;
        });
        // 播放某人（toUserId）的认证视频：自己的随时可看；看别人的要 TA 的视频审核通过，自己是 VIP 或也上传了视频（472：去开 VIP 或上传）
        server.route("video/getPlay", r -> {
            Store.Account me = r.me();
            Store.Account a = byId(store, Integer.parseInt(r.get("toUserId")));
            Map<?, ?> video = a == null ? null : (Map<?, ?>) a.user.get("authVideo");
            if (video == null || a != me && num(video.get("state")) != 2) {
                throw new Fail(473, a == me ? "您还没有上传视频" : "TA的视频还未通过审核");
            }
            if (a != me && !Boolean.TRUE.equals(me.user.get("vipStatus")) && me.user.get("authVideo") == null) {
                throw new Fail(472, "上传您的认证视频或开通VIP，即可查看TA的视频");
            }
            return map("playAuth", UUID.randomUUID().toString(), "videoInfo", map("videoId", video.get("videoId")));
        });
        server.route("video/getVideoInfo", r -> {
            Map<?, ?> video = (Map<?, ?>) r.me().user.get("authVideo");
            return video == null ? null : map("videoId", video.get("videoId"), "zoneVideoId", video.get("id"), "state", video.get("state"), "warnMsg", video.get("warnMsg"));
        });

        // ---- 认证邀请：邀请 TA 做某项认证；TA 提交该认证后 state 为 1 ----
        server.route("auth/invite/add", r -> {
            Store.Account a = r.me();
            int to = Integer.parseInt(r.get("toUserId"));
            int type = Integer.parseInt(r.get("type"));
            Store.Account target = byId(store, to);
            if (target == null || to == a.id || type < 1 || type > 5) {
                throw new Fail(400, "邀请失败");
            }
            for (Map<String, Object> x : invites) {
                if (x.get("userId").equals(a.id) && x.get("toUserId").equals(to) && x.get("authType").equals(type)) {
                    throw new Fail(400, "您已邀请过TA" + AUTH_NAMES[type] + "认证");
                }
            }
            invites.add(0, map("id", ++seq[0], "userId", a.id, "toUserId", to, "authType", type, "state", 0, "authTip", AUTH_NAMES[type],
                    "updateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())));
            r.msg = "邀请成功，等待TA认证";
            return null;
        });
        // type 2 谁邀请了我，1 我邀请的
        server.route("auth/invite/listAuth", r -> {
            Store.Account a = r.me();
            boolean received = r.get("type").equals("2");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : invites) {
                if (x.get(received ? "toUserId" : "userId").equals(a.id)) {
                    Map<String, Object> item = new LinkedHashMap<>(x);
                    Store.Account other = byId(store, (Integer) x.get(received ? "userId" : "toUserId"));
                    Map<String, Object> user = new LinkedHashMap<>(other.user);
                    user.putIfAbsent("headImg", map("url", ""));
                    item.put("user", user);
                    item.put("timeTip", x.get("updateTime"));
                    list.add(item);
                }
            }
            int page = r.get("pageNum").isEmpty() ? 1 : Integer.parseInt(r.get("pageNum"));
            List<Object> result = HomeRoutes.nonEmpty(list.subList(Math.min((page - 1) * 20, list.size()), Math.min(page * 20, list.size())));
            return map("currentPageNo", page, "pageSize", 20, "totalCount", list.size(), "totalPageCount", (list.size() + 19) / 20, "result", result);
        });
        server.route("auth/invite/del", r -> {
            Store.Account a = r.me();
            if (!invites.removeIf(x -> String.valueOf(x.get("id")).equals(r.get("id")) && (x.get("userId").equals(a.id) || x.get("toUserId").equals(a.id)))) {
                throw new Fail(400, "邀请不存在");
            }
            r.msg = "删除成功";
            return null;
        });

        // ---- 资料置顶：红娘服务会员的权益 ----
        server.route("resume/addTopApply", r -> {
            Store.Account a = r.me();
            if (!Boolean.TRUE.equals(a.state.get("marriageIsOpen"))) {
                throw new Fail(416, "资料置顶是红娘服务专享，开通红娘服务即可置顶");
            }
            if (Boolean.TRUE.equals(a.state.get("marriageIsExpired"))) {
                throw new Fail(417, "您的红娘服务已到期，续费后可继续置顶");
            }
            if (resume(a).get("nickName") == null) {
                throw new Fail(400, "请先完善基本资料");
            }
            if (a.user.get("topTime") != null) {
                throw new Fail(414, "您的资料已在置顶中");
            }
            a.user.put("topTime", System.currentTimeMillis());
            r.msg = "资料置顶成功";
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> resume(Store.Account a) {
        return (Map<String, Object>) a.user.get("resume");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> head(Store.Account a) {
        Object head = a.user.get("headImg");
        return head == null ? new LinkedHashMap<>() : (Map<String, Object>) head;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> identity(Store.Account a) {
        if (a.user.get("identityAuth") == null) {
            a.user.put("identityAuth", map("identityState", 0));
        }
        return (Map<String, Object>) a.user.get("identityAuth");
    }

    /** 上传的文件：存下，回替身上的地址 */
    private static String file(BackendServer server, BackendServer.Req r, String part) {
        return server.file(r, part);
    }

    private static int num(Object value) {
        return value == null ? 0 : value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    private static int admitted(Store store) {
        int n = 0;
        for (Store.Account x : store.accounts.values()) {
            n += Boolean.TRUE.equals(x.user.get("isEnterUser")) ? 1 : 0;
        }
        return n;
    }

    private static Store.Account byId(Store store, int id) {
        for (Store.Account x : store.accounts.values()) {
            if (x.id == id) {
                return x;
            }
        }
        return null;
    }

    /** 认证付费页的配置（PaymentConfigData） */
    private static Map<String, Object> registerInfo(Store store) {
        return map("registerSum", admitted(store), "certificationCosts", (int) OLD_APPROVE_PRICE, "nowCertificationCosts", APPROVE_PRICE,
                "wxPaySwitch", true, "inviteCodeSwitch", 1);
    }

    /** 建一个待支付的订单，回支付宝的订单串或微信的预支付单 */
    private static Object order(Store store, BackendServer.Req r, int type, String channel) {
        Store.Account a = r.me();
        if (Boolean.TRUE.equals(a.user.get("isEnterUser"))) {
            throw new Fail(400, "您已入驻，无需支付");
        }
        String orderNo = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + String.format("%04d", store.orders.size() + 1);
        float money = (float) (type == 4 ? APPROVE_PRICE + BAIL_PRICE : APPROVE_PRICE);
        String subject = type == 4 ? "认证保证金" : "认证费";
        store.orders.put(orderNo, map("orderNo", orderNo, "userId", a.id, "type", type, "subject", subject, "money", money, "channel", channel,
                "status", 1, "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        return channel.equals("支付宝")
                ? map("outTradeNo", orderNo, "order", "out_trade_no=" + orderNo + "&total_amount=" + money + "&subject=" + subject)
                : map("outTradeNo", orderNo, "prepayId", "wx" + orderNo, "mchId", "1900000109");
    }

    /** 认证已提交（进入审核）：状态改为审核中，邀请 TA 做这项认证的记录标为已认证 */
    private static void submitted(Store.Account a, int type, Map<String, Object> auth, String state, List<Map<String, Object>> invites) {
        if (auth != null) {
            auth.putAll(map(state, 1, "remark", "认证资料已提交，我们将在1-3个工作日内完成审核", "passTip", "审核中"));
        }
        for (Map<String, Object> x : invites) {
            if (x.get("toUserId").equals(a.id) && x.get("authType").equals(type)) {
                x.put("state", 1);
            }
        }
    }

    /** 18 位身份证号：前 17 位数字，末位为校验码 */
    private static boolean validIdCode(String code) {
        if (!code.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (code.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(code.charAt(17));
    }
}
