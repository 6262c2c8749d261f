// Stand-in for the Yiban backend's endpoints for IM tokens and chat checks, message centre, notes, visitors, WeChat exchange, gifts.
package backend;

import backend.BackendServer.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.map;

final class ChatRoutes {

    /** 解锁一位访客要花的金币 */
    static final int UNTIE_GOLD = 20;
    private static final int PAGE_SIZE = 20;
    /** VIP 每天可随纸条发的短信条数 */
    private static final int SMS_PER_DAY = 3;
    /** 非 VIP 每天可以开聊的新朋友数 */
    static final int CHAT_FREE = 3;
    /** 下载一次微信的金币，蜜度到多少可免费下载 */
    static final int WX_GOLD = 30;
    static final int WX_INTIMACY = 20;
    private static final String WX_TUTORIAL = "h5/wechatTutorial";
    private static final String MATCHMAKER_WECHAT = "yiban_hongniang";
    private static final List<String> NOTE_RULES = Arrays.asList("纸条内容不少于5个字", "同时发短信通知对方需开通VIP");

    static void register(BackendServer server) {
        final Store store = server.store;

        // 最近来访：来访者的资料随记录一起回
        server.route("visit/list", r -> page(withUsers(store, store.visits.getOrDefault(r.me().id, Collections.emptyList()), "toUserId"), r));
        server.route("visit/getUntieGoldNum", r -> {
            r.me();
            return map("goldNum", UNTIE_GOLD);
        });
        // 花金币解锁一位访客，金币不够回 460
        server.route("visit/goldUntie", r -> {
            Store.Account me = r.me();
            Map<String, Object> visit = find(store.visits.get(me.id), r.get("visitId"));
            if (!visit.get("goldUntie").equals(1)) {
                if (me.gold < UNTIE_GOLD) {
                    throw new Fail(460, "金币不足，请先充值");
                }
                me.gold -= UNTIE_GOLD;
                visit.put("goldUntie", 1);
            }
            r.msg = "解锁成功";
            return null;
        });
        notes(server, store);
        gifts(server, store);
        // 两人之间的蜜度：互发的聊天消息数（chat/addChat）
        final Map<String, Integer> intimacy = new HashMap<>();
        chat(server, store, intimacy, wechat(server, store, intimacy));
        server.route("visit/del", r -> {
            store.visits.get(r.me().id).remove(find(store.visits.get(r.me().id), r.get("id")));
            r.msg = "删除成功";
            return null;
        });
    }

    /** 小纸条：纸条（发件人 userId、收件人 toUserId、tilte、是否同时发了短信 isSend），每条纸条下的回复，谁屏蔽了谁，谁删了哪条 */
    private static void notes(BackendServer server, Store store) {
        final List<Map<String, Object>> notes = new ArrayList<>();
        final Map<Integer, List<Map<String, Object>>> replies = new HashMap<>();
        final Map<Integer, Set<Integer>> blocked = new HashMap<>();
        final Map<Integer, Set<Object>> deleted = new HashMap<>();
        final int[] replySeq = {1};

        server.route("msg/rule", r -> {
            Store.Account me = r.me();
            boolean vip = !me.user.get("vipStatus").equals(false);
            return map("sendNum", vip ? SMS_PER_DAY : 0, "sendTo", !byId(store, r.get("toUserId")).phone.isEmpty(),
                    "vipState", vip ? 1 : 0, "configList", NOTE_RULES);
        });
        // 发纸条：不少于 5 个字；同时发短信（state=1）要 VIP；被对方屏蔽了发不出；给对方发就取消自己对对方的屏蔽
        server.route("msg/add", r -> {
            Store.Account me = r.me();
            Store.Account to = byId(store, r.get("toUserId"));
            if (r.get("msg").trim().length() < 5) {
                throw new Fail(400, "内容不能少于5个字");
            }
            if (r.get("state").equals("1") && me.user.get("vipStatus").equals(false)) {
                throw new Fail(40012, "开通VIP才能同时发短信通知对方");
            }
            checkNotBlocked(blocked, me, to);
            notes.add(map("id", notes.size() + 1, "userId", me.id, "toUserId", to.id, "tilte", r.get("msg"),
                    "isSend", r.get("state").equals("1") ? 1 : 0, "createTime", now()));
            r.msg = "纸条已送出";
            return null;
        });
        // state 0 我收到的，1 我发出的；userId 是我，toUserId、user 是对方
        server.route("msg/list", r -> {
            Store.Account me = r.me();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> note : notes) {
                boolean received = note.get("toUserId").equals(me.id);
                if ((r.get("state").equals("0") ? received : note.get("userId").equals(me.id))
                        && !deleted.getOrDefault(me.id, Collections.emptySet()).contains(note.get("id"))) {
                    Store.Account other = byId(store, received ? note.get("userId") : note.get("toUserId"));
                    Map<String, Object> item = new LinkedHashMap<>(note);
                    item.putAll(map("userId", me.id, "toUserId", other.id, "user", other.user,
                            "isForbidden", blocked.getOrDefault(me.id, Collections.emptySet()).contains(other.id)));
                    List<Map<String, Object>> details = new ArrayList<>();
                    for (Map<String, Object> reply : replies.getOrDefault(note.get("id"), Collections.emptyList())) {
                        Map<String, Object> detail = new LinkedHashMap<>(reply);
                        detail.put("nickName", nickName(byId(store, reply.get("userId"))));
                        details.add(detail);
                    }
                    item.put("msgDtList", details);
                    mine.add(0, item);
                }
            }
            return page(mine, r);
        });
        // 一条纸条的回复（发件人看时，纸条本身作为 type -1 的一条排在最前）；对方给我的回复就此已读
        server.route("msg/listDt", r -> {
            Store.Account me = r.me();
            Map<String, Object> note = find(notes, r.get("id"));
            List<Map<String, Object>> thread = new ArrayList<>();
            if (note.get("userId").equals(me.id)) {
                thread.add(map("id", 0, "msgId", note.get("id"), "userId", me.id, "toUserId", note.get("toUserId"),
                        "msg", note.get("tilte"), "type", -1, "isRead", 1, "createTime", note.get("createTime")));
            }
            for (Map<String, Object> reply : replies.getOrDefault(note.get("id"), Collections.emptyList())) {
                if (reply.get("toUserId").equals(me.id)) {
                    reply.put("isRead", 1);
                }
                thread.add(reply);
            }
            return page(withUsers(store, thread, "userId"), r);
        });
        server.route("msg/addDt", r -> {
            Store.Account me = r.me();
            Map<String, Object> note = find(notes, r.get("id"));
            Store.Account to = byId(store, r.get("toUserId"));
            checkNotBlocked(blocked, me, to);
            List<Map<String, Object>> list = replies.computeIfAbsent((Integer) note.get("id"), k -> new ArrayList<>());
            Map<String, Object> reply = map("id", replySeq[0]++, "msgId", note.get("id"), "userId", me.id, "toUserId", to.id,
                    "msg", r.get("msg"), "type", 0, "isRead", 0, "createTime", now());
            list.add(reply);
            r.msg = "回复成功";
            return withUsers(store, Collections.singletonList(reply), "userId").get(0);
        });
        server.route("msg/delDt", r -> {
            Store.Account me = r.me();
            for (List<Map<String, Object>> list : replies.values()) {
                list.removeIf(reply -> String.valueOf(reply.get("id")).equals(r.get("id")) && reply.get("userId").equals(me.id));
            }
            r.msg = "删除成功";
            return null;
        });
        server.route("msg/del", r -> {
            deleted.computeIfAbsent(r.me().id, k -> new HashSet<>()).add(find(notes, r.get("id")).get("id"));
            r.msg = "删除成功";
            return null;
        });
        server.route("msg/addWarn", r -> {
            blocked.computeIfAbsent(r.me().id, k -> new HashSet<>()).add(byId(store, r.get("toUserId")).id);
            r.msg = "已屏蔽";
            return null;
        });
    }

    /**
     * 聊天：融云 token（"融云账号:随机串"，融云替身以冒号前的部分连上），聊天前的检查（非 VIP 每天只能和 CHAT_FREE 位新的人开聊，
     * 超了回 498，去开 VIP），聊天页的信息（蜜度），发消息计入两人的蜜度
     */
    private static void chat(BackendServer server, Store store, Map<String, Integer> intimacy, java.util.function.IntUnaryOperator wechatDownloads) {
        // 我 id → 对方 id → 哪天开聊的
        final Map<Integer, Map<Integer, String>> opened = new HashMap<>();

        server.route("rcIM/token", r -> map("token", imAccount(r.me()) + ":" + java.util.UUID.randomUUID()));
        server.route("rcIM/userInfo", r -> {
            r.me();
            for (Store.Account a : store.accounts.values()) {
                if (imAccount(a).equals(r.get("toAccount"))) {
                    Object head = a.user.get("headImg");
                    return map("name", nickName(a), "portrait", head == null ? "" : ((Map<?, ?>) head).get("url"));
                }
            }
            throw new Fail(400, "用户不存在");
        });
        server.route("chat/chatCheck", r -> {
            Store.Account me = r.me();
            Store.Account to = byId(store, r.get("toUserId"));
            if (to.id == me.id) {
                throw new Fail(400, "不能和自己聊天");
            }
            if (nickName(me).equals("null")) {
                throw new Fail(409, "请先完善资料再聊天");
            }
            Map<Integer, String> mine = opened.computeIfAbsent(me.id, k -> new HashMap<>());
            boolean known = mine.containsKey(to.id) || opened.getOrDefault(to.id, Collections.emptyMap()).containsKey(me.id);
            if (!known) {
                if (!me.user.get("vipStatus").equals(true) && mine.values().stream().filter(today()::equals).count() >= CHAT_FREE) {
                    throw new Fail(498, "今天的聊天次数已用完");
                }
                mine.put(to.id, today());
            }
            return null;
        });
        server.route("chat/chatUnlockCheck", r -> map("chatUnlcok", false, "goldAccount", r.me().gold,
                "chatNumLimitExplain", Arrays.asList("非VIP每天可以和" + CHAT_FREE + "位新朋友聊天", "今天的次数已用完，明天再来吧"),
                "buyVipAddChatNumExplain", "开通VIP，不限聊天人数"));
        server.route("chat/enterChatPage", r -> {
            Store.Account me = r.me();
            Store.Account to = byId(store, r.get("toUserId"));
            return map("enterResumeLimit", 0, "chatIntimacy", intimacy.getOrDefault(pair(me.id, to.id), 0),
                    "chatPageViolationContent", "请文明聊天，不要发布广告、色情等违规内容");
        });
        server.route("chat/chatPageVipCheck", r -> map("tip", r.me().user.get("vipStatus").equals(true) ? "" : "送TA一份礼物，TA会更快注意到你"));
        // 发出一条消息：两人的蜜度加一
        server.route("chat/addChat", r -> {
            Store.Account me = r.me();
            Store.Account to = byId(store, r.get("toUserId"));
            return map("chatIntimacy", intimacy.merge(pair(me.id, to.id), 1, Integer::sum));
        });
        for (String path : new String[]{"chat/updateRead", "chat/sendChatCheckDetails"}) {
            server.route(path, r -> {
                r.me();
                return null;
            });
        }
        server.route("warmTip/list", r -> {
            r.me();
            if (store.warmTips.isEmpty()) {
                throw new Fail(430, "暂无数据");
            }
            return store.warmTips;
        });
        // 消息页的计数：来访的人数，我的微信被下载的次数，我喜欢的、喜欢我的人数（认证邀请的计数不在这里记）
        server.route("chat/messagePage", r -> {
            Store.Account me = r.me();
            return map("userVisitNum", store.visits.getOrDefault(me.id, Collections.emptyList()).size(),
                    "wechatDownloadNum", wechatDownloads.applyAsInt(me.id),
                    "userLoveNum", store.loves.getOrDefault(me.id, Collections.emptyMap()).size(),
                    "toUserLoveNum", store.loves.values().stream().filter(loved -> loved.containsKey(me.id)).count());
        });
        // 有未读消息的人里还没回复的：快捷回复（替身不提供快捷回复语）
        server.route("chat/getFastReplyInfo", r -> {
            r.me();
            return map("showFastReply", 0);
        });
        server.route("chat/checkGreetingReplyList", r -> {
            r.me();
            List<Map<String, Object>> states = new ArrayList<>();
            for (com.google.gson.JsonElement account : com.google.gson.JsonParser.parseString(r.get("toAccounts")).getAsJsonArray()) {
                states.add(map("toAccount", account.getAsString(), "state", 0));
            }
            return states;
        });
        server.route("chat/checkGreetingReply", r -> {
            r.me();
            return map("id", r.get("toAccount"), "status", 0);
        });
    }

    @SuppressWarnings("unchecked")
    static String imAccount(Store.Account a) {
        return String.valueOf(((Map<String, Object>) a.user.get("imAccount")).get("account"));
    }

    /** 礼物：价目表（后台配置；替身没有运营上传的礼物图片，img 为空），送出的礼物（礼物、送的人 userId、收的人 toUserId） */
    private static void gifts(BackendServer server, Store store) {
        final List<Map<String, Object>> prices = Arrays.asList(
                map("id", 1, "giftName", "玫瑰", "img", "", "gold", 10, "isDefault", 1),
                map("id", 2, "giftName", "巧克力", "img", "", "gold", 30, "isDefault", 0),
                map("id", 3, "giftName", "钻戒", "img", "", "gold", 520, "isDefault", 0));
        final List<Map<String, Object>> given = new ArrayList<>();

        server.route("gift/prices", r -> {
            r.me();
            return map("receiver", byId(store, r.get("toUserId")).user, "prices", prices);
        });
        // 送礼物花金币，不够回 460
        server.route("gift/give", r -> {
            Store.Account me = r.me();
            Store.Account to = byId(store, r.get("toUserId"));
            Map<String, Object> gift = find(prices, r.get("id"));
            if (me.gold < (Integer) gift.get("gold")) {
                throw new Fail(460, "金币不足，请先充值");
            }
            me.gold -= (Integer) gift.get("gold");
            given.add(0, map("giftName", gift.get("giftName"), "img", gift.get("img"), "userId", me.id, "toUserId", to.id, "createTime", now()));
            r.msg = "赠送成功";
            return null;
        });
        // type 0 我收到的（user 是送的人），1 我送出的（user 是收的人）
        server.route("gift/list", r -> {
            Store.Account me = r.me();
            boolean received = r.get("type").equals("0");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> g : given) {
                if (g.get(received ? "toUserId" : "userId").equals(me.id)) {
                    Map<String, Object> record = new LinkedHashMap<>(g);
                    record.put("user", byId(store, g.get(received ? "userId" : "toUserId")).user);
                    record.put("giveDescription", (received ? "送给你" : "送给TA") + "一个" + g.get("giftName"));
                    mine.add(record);
                }
            }
            return page(mine, r);
        });
        // 某人收到的礼物，按礼物计数
        server.route("gift/receiveDisplay", r -> {
            r.me();
            Map<Object, Map<String, Object>> counts = new LinkedHashMap<>();
            int count = 0;
            for (Map<String, Object> g : given) {
                if (String.valueOf(g.get("toUserId")).equals(r.get("toUserId"))) {
                    count++;
                    counts.computeIfAbsent(g.get("giftName"), k -> map("giftName", k, "img", g.get("img"), "receiveCount", 0))
                            .merge("receiveCount", 1, (a, b) -> (Integer) a + (Integer) b);
                }
            }
            return map("count", count, "list", new ArrayList<>(counts.values()));
        });
    }

    /**
     * 微信：各人上传的微信二维码（imgURL；isDel 1 为下架；dayDown 每天最多被下载几次，0 不限；throughCodeState 已用红娘给的验证码绑定），
     * 谁下载了谁的微信（按下载的人 userId、微信的主人 toUserId）。看别人的微信要先上传自己的；VIP 免费下载，否则花金币；
     * 下载过的再下免费；蜜度够了免费
     */
    private static java.util.function.IntUnaryOperator wechat(BackendServer server, Store store, Map<String, Integer> intimacy) {
        final Map<Integer, Map<String, Object>> wx = new HashMap<>();
        final List<Map<String, Object>> downloads = new ArrayList<>();
        final int[] downloadSeq = {1};

        server.route("wechat", r -> {
            Map<String, Object> mine = wx.getOrDefault(r.me().id, Collections.emptyMap());
            return map("state", mine.isEmpty() ? 0 : 2, "imgURL", mine.get("imgURL"), "canModify", true,
                    "topTip", "上传微信二维码后，其他用户才能下载你的微信", "updateHint", "请上传本人微信的二维码",
                    "throughCodeState", mine.getOrDefault("throughCodeState", false));
        });
        // 上传即审核通过（替身里没有审核员），去用红娘的验证码绑定
        server.route("wechat/upload", r -> {
            Store.Account me = r.me();
            Map<String, Object> mine = wx.computeIfAbsent(me.id, k -> map("isDel", 0, "dayDown", 0, "throughCodeState", false));
            mine.put("imgURL", server.file(r, "file"));
            me.user.put("wechat", map("state", 2, "isDel", mine.get("isDel"), "totalState", 2));
            r.msg = "上传成功";
            return map("throughCodeState", true);
        });
        server.route("wechat/getDayNum", r -> map("dayDown", myWechat(wx, r.me()).get("dayDown"), "list", Arrays.asList(
                map("dayDown", 0, "msg", "不限"), map("dayDown", 1, "msg", "每天1次"), map("dayDown", 3, "msg", "每天3次"), map("dayDown", 5, "msg", "每天5次"))));
        server.route("wechat/updateDayDown", r -> {
            myWechat(wx, r.me()).put("dayDown", Integer.parseInt(r.get("dayDown")));
            r.msg = "设置成功";
            return null;
        });
        server.route("wechat/updateState", r -> {
            Store.Account me = r.me();
            myWechat(wx, me).put("isDel", Integer.parseInt(r.get("isDel")));
            me.user.put("wechat", map("state", 2, "isDel", Integer.parseInt(r.get("isDel")), "totalState", 2));
            r.msg = r.get("isDel").equals("1") ? "微信已下架" : "微信已上架";
            return null;
        });
        server.route("marryThroughCodeWx/getMarriageThroughCodeWeChat", r -> {
            r.me();
            return map("id", 1, "wechat", MATCHMAKER_WECHAT);
        });
        server.route("marryThroughCodeWx/listThroughCodeRule", r -> Arrays.asList(
                map("config", "1、添加红娘微信 " + MATCHMAKER_WECHAT), map("config", "2、红娘会把验证码发给你，填入下方完成绑定")));
        // 加了红娘微信：红娘把验证码发给用户（替身打印出来，像短信一样记在手机号上）
        server.route("marryThroughCodeWx/addWeChatHistory", r -> {
            Store.Account me = r.me();
            System.out.println("[backend] matchmaker: through code " + store.issueCode(me.phone) + " for " + me.phone);
            return null;
        });
        server.route("wechat/submitThroughCode", r -> {
            Store.Account me = r.me();
            if (!store.useCode(me.phone, r.get("throughCode"))) {
                throw new Fail(400, "验证码错误");
            }
            myWechat(wx, me).put("throughCodeState", true);
            r.msg = "绑定成功";
            return null;
        });
        server.route("wechat/visit", r -> {
            Store.Account me = r.me();
            Store.Account to = wechatOwner(store, wx, me, r.get("toUserId"));
            int level = intimacy.getOrDefault(pair(me.id, to.id), 0);
            return map("imgURL", wx.get(to.id).get("imgURL"), "intimacyExplain", "你们的蜜度为" + level + "，达到" + WX_INTIMACY + "可免费下载TA的微信",
                    "intimacyEnough", level >= WX_INTIMACY ? 1 : 0, "downloadTutorialURL", server.url() + WX_TUTORIAL);
        });
        server.route(WX_TUTORIAL, r -> BackendServer.page("如何添加TA的微信", "下载后，二维码图片保存在手机相册里。",
                "打开微信，点“扫一扫”，在右上角选择“相册”，选中这张二维码即可添加TA为好友。"));
        // 下载前问一下怎么下：state 1 VIP 免费，0 花金币，-1 金币不够；下载过的（436）、蜜度够了的（40000）免费
        server.route("wechat/firstDownloadType/V3", r -> {
            Store.Account me = r.me();
            Store.Account to = wechatOwner(store, wx, me, r.get("toUserId"));
            if (downloaded(downloads, me, to)) {
                throw new Fail(436, "你已下载过TA的微信，可免费再次下载");
            }
            if (intimacy.getOrDefault(pair(me.id, to.id), 0) >= WX_INTIMACY) {
                throw new Fail(40000, "你们的蜜度已达到" + WX_INTIMACY + "，可免费下载TA的微信");
            }
            checkDayDown(wx, downloads, to);
            if (me.user.get("vipStatus").equals(true)) {
                return map("state", 1, "title", "下载微信", "content", "VIP 免费下载TA的微信", "showVipTip", false);
            }
            String content = "下载TA的微信需要" + WX_GOLD + "金币，你有" + me.gold + "金币";
            return map("state", me.gold >= WX_GOLD ? 0 : -1, "title", "下载微信", "content", content, "showVipTip", true);
        });
        for (final String way : new String[]{"wechat/downloadByVIP", "wechat/downloadByVIP/V3", "wechat/downloadByGold/V3",
                "wechat/downloadByRepeat", "wechat/downloadByChatIntimacy"}) {
            server.route(way, r -> {
                Store.Account me = r.me();
                Store.Account to = wechatOwner(store, wx, me, r.get("toUserId"));
                if (way.contains("Repeat") ? !downloaded(downloads, me, to)
                        : way.contains("Intimacy") ? intimacy.getOrDefault(pair(me.id, to.id), 0) < WX_INTIMACY
                        : way.contains("VIP") && !me.user.get("vipStatus").equals(true)) {
                    throw new Fail(400, "不能这样下载TA的微信");
                }
                if (!way.contains("Repeat")) {
                    checkDayDown(wx, downloads, to);
                }
                if (way.contains("Gold")) {
                    if (me.gold < WX_GOLD) {
                        throw new Fail(460, "金币不足，请先充值");
                    }
                    me.gold -= WX_GOLD;
                }
                downloads.add(0, map("id", downloadSeq[0]++, "userId", me.id, "toUserId", to.id, "createTime", now(), "day", today()));
                r.msg = "下载成功";
                return map("url", wx.get(to.id).get("imgURL"));
            });
        }
        // type 1 我下载的（user 是微信的主人），2 谁下载了我的（user 是下载的人）；删的只是自己这边的记录
        server.route("wechat/listDown", r -> {
            Store.Account me = r.me();
            boolean mineDownloads = r.get("type").equals("1");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : downloads) {
                if (d.get(mineDownloads ? "userId" : "toUserId").equals(me.id) && !d.containsKey("del" + me.id)) {
                    Map<String, Object> record = new LinkedHashMap<>(d);
                    record.put("user", byId(store, d.get(mineDownloads ? "toUserId" : "userId")).user);
                    list.add(record);
                }
            }
            return page(list, r);
        });
        server.route("wechat/del", r -> {
            Store.Account me = r.me();
            find(downloads, r.get("id")).put("del" + me.id, true);
            r.msg = "删除成功";
            return null;
        });
        return id -> (int) downloads.stream().filter(d -> d.get("toUserId").equals(id)).count();
    }

    private static Map<String, Object> myWechat(Map<Integer, Map<String, Object>> wx, Store.Account me) {
        Map<String, Object> mine = wx.get(me.id);
        if (mine == null) {
            throw new Fail(431, "你还没有上传微信，请先上传");
        }
        return mine;
    }

    /** 要看的微信的主人：自己要先上传了微信，对方的微信要在架上 */
    private static Store.Account wechatOwner(Store store, Map<Integer, Map<String, Object>> wx, Store.Account me, String toUserId) {
        if (!wx.containsKey(me.id)) {
            throw new Fail(431, "上传自己的微信后，才能查看对方的微信");
        }
        Store.Account to = byId(store, toUserId);
        if (!wx.containsKey(to.id) || wx.get(to.id).get("isDel").equals(1)) {
            throw new Fail(435, "对方暂未开放微信");
        }
        return to;
    }

    private static boolean downloaded(List<Map<String, Object>> downloads, Store.Account me, Store.Account to) {
        return downloads.stream().anyMatch(d -> d.get("userId").equals(me.id) && d.get("toUserId").equals(to.id));
    }

    /** 微信主人设了每天最多被下载几次，今天已满则 434 */
    private static void checkDayDown(Map<Integer, Map<String, Object>> wx, List<Map<String, Object>> downloads, Store.Account to) {
        int dayDown = (Integer) wx.get(to.id).get("dayDown");
        if (dayDown > 0 && downloads.stream().filter(d -> d.get("toUserId").equals(to.id) && d.get("day").equals(today())).count() >= dayDown) {
            throw new Fail(434, "对方今天的微信下载次数已用完，明天再来吧");
        }
    }

    /** 两人之间的蜜度的键，与顺序无关 */
    static String pair(int a, int b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** 对方屏蔽了我则拒绝；我主动发给对方就取消我对对方的屏蔽 */
    private static void checkNotBlocked(Map<Integer, Set<Integer>> blocked, Store.Account me, Store.Account to) {
        if (blocked.getOrDefault(to.id, Collections.emptySet()).contains(me.id)) {
            throw new Fail(400, "对方已屏蔽了你的纸条");
        }
        blocked.getOrDefault(me.id, new HashSet<>()).remove(to.id);
    }

    @SuppressWarnings("unchecked")
    static String nickName(Store.Account a) {
        return String.valueOf(((Map<String, Object>) a.user.get("resume")).get("nickName"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static Store.Account byId(Store store, Object id) {
        for (Store.Account a : store.accounts.values()) {
            if (String.valueOf(a.id).equals(String.valueOf(id))) {
                return a;
            }
        }
        throw new Fail(400, "用户不存在");
    }

    /** 列表里 id 为 id 的一条，没有则 400 */
    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list == null ? Collections.<Map<String, Object>>emptyList() : list) {
            if (String.valueOf(item.get("id")).equals(id)) {
                return item;
            }
        }
        throw new Fail(400, "记录不存在");
    }

    /** 每条记录的副本，加上 userKey 所指用户的资料（user） */
    private static List<Map<String, Object>> withUsers(Store store, List<Map<String, Object>> list, String userKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : list) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.put("user", byId(store, item.get(userKey)).user);
            out.add(copy);
        }
        return out;
    }

    /** 第 pageNum 页（分页 bean 的字段）；第一页就没有数据时回 430 */
    private static Map<String, Object> page(List<Map<String, Object>> all, BackendServer.Req r) {
        int pageNum = r.get("pageNum").isEmpty() ? 1 : Integer.parseInt(r.get("pageNum"));
        if (all.isEmpty()) {
            throw new Fail(430, "暂无数据");
        }
        int from = Math.min((pageNum - 1) * PAGE_SIZE, all.size());
        return map("currentPageNo", pageNum, "pageSize", PAGE_SIZE, "totalCount", all.size(),
                "totalPageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE,
                "result", new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size()))));
    }
}
