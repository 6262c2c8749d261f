// Stand-in for the Yiban backend's endpoints for home, filters, search, recommendations, discovery, profiles, likes, greetings.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import static backend.BackendServer.map;

final class HomeRoutes {

    private static final int PAGE_SIZE = 20;
    // 资料里的数字项：没填时库里是 0
    private static final String[] NUMBERS = {"height", "marryTime", "education", "salaryMin", "salaryMax", "marryState", "childState", "drink",
            "familyOrder", "parentState", "somke", "weight"};

    static void register(BackendServer server) {
        final Store store = server.store;
        final Map<Integer, Map<Integer, String>> loves = store.loves;
        // 打招呼语（最多三句）、打过招呼的人、自动打招呼开关、点过的首页入口
        final Map<Integer, List<String>> words = new ConcurrentHashMap<>();
        final Map<Integer, List<Integer>> greeted = new ConcurrentHashMap<>();
        final Map<Integer, Integer> autoGreeting = new ConcurrentHashMap<>();
        final Map<Integer, List<Object>> hits = new ConcurrentHashMap<>();

        // ---- 首页 ----
        // 首页：除自己以外的异性用户，置顶的在前，一页 PAGE_SIZE 个；VIP 另列一组
        server.route("home", r -> homePage(store, loves, r, null));
        // 首页筛选：年龄、身高、省市、学历
        server.route("home/condition", r -> homePage(store, loves, r, a -> matches(a, r)));
        // 游客随便看看：指定性别的用户
        server.route("user/hangAround", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Account a : users(store, null, a -> r.get("sex").isEmpty() || r.get("sex").equals("0") || r.get("sex").equals(str(a, "sex")))) {
                list.add(item(a, null, loves));
            }
            return nonEmpty(list);
        });
        // 首页顶部入口（运营设定）；点过的不再显示红点
        server.route("homePageTop", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> entry : store.homeEntries) {
                Map<String, Object> e = new LinkedHashMap<>(entry);
                e.put("notify", Boolean.TRUE.equals(entry.get("notify")) && !hits.getOrDefault(r.me().id, new ArrayList<>()).contains(String.valueOf(entry.get("id"))));
                list.add(e);
            }
            return nonEmpty(list);
        });
        server.route("homePageTop/hit", r -> {
            hits.computeIfAbsent(r.me().id, k -> new ArrayList<>()).add(r.get("homePageTopId"));
            return null;
        });
        // 首页横幅、VIP 页（showPage）的横幅（运营设定）
        server.route("homePageBanner", r -> nonEmpty(new ArrayList<Object>(store.homeBanners)));
        server.route("vipPageBanner/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> banner : store.vipPageBanners) {
                if (String.valueOf(banner.get("showPage")).equals(r.get("showPage"))) {
                    list.add(banner);
                }
            }
            return nonEmpty(list);
        });
        // 同城推荐：和我同一城市的异性用户
        server.route("localRecommend/getLocalUser", r -> {
            Store.Account me = r.me();
            List<Object> list = new ArrayList<>();
            for (Store.Account a : users(store, me, a -> !str(me, "city").isEmpty() && str(me, "city").equals(str(a, "city")))) {
                list.add(recommendUser(a, me, loves));
            }
            return map("title", str(me, "city"), "showLocal", list.size() >= 3, "userList", nonEmpty(list));
        });
        // 查看前的认证检查：已入驻（入驻时已实名）为 0，否则要先实名认证
        server.route("identityAuth/authRecheck", r -> map("type", Boolean.TRUE.equals(r.me().user.get("isEnterUser")) ? 0 : 6));

        // ---- 按 UID 搜索、资料页 ----
        server.route("home/uid", r -> {
            Store.Account me = r.me();
            for (Store.Account a : store.accounts.values()) {
                if (String.valueOf(a.user.get("uid")).equals(r.get("uid").trim()) && a.id != me.id) {
                    Map<String, Object> data = item(a, me, loves);
                    data.put("headImg", map("headImg", url(a), "smallHeadImg", url(a)));
                    return data;
                }
            }
            throw new BackendServer.Fail(430, "没有找到该用户");
        });
        // 某人的资料（UserProfile）；看别人的资料记一次来访
        server.route("resume/get", r -> {
            Store.Account me = r.me();
            Store.Account a = r.get("toUserId").isEmpty() ? me : byId(store, Integer.parseInt(r.get("toUserId")));
            if (a == null) {
                throw new BackendServer.Fail(430, "该用户不存在");
            }
            if (a.id != me.id) {
                store.visit(me, a);
            }
            Map<String, Object> data = item(a, me, loves);
            // 别人的资料页上有“发纸条”的入口
            data.put("msgEnterShow", a.id != me.id ? 1 : 0);
            return data;
        });

        // ---- 喜欢 ----
        // 喜欢 / 取消喜欢，flag 1 为喜欢了
        server.route("userLove/addLove", r -> {
            Store.Account me = r.me();
            Store.Account a = byId(store, Integer.parseInt(r.get("toUserId")));
            if (a == null || a.id == me.id) {
                throw new BackendServer.Fail(400, "操作失败");
            }
            Map<Integer, String> mine = loves.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            boolean love = mine.remove(a.id) == null;
            if (love) {
                mine.put(a.id, now());
            }
            r.msg = love ? "已心动" : "已取消心动";
            return map("flag", love ? 1 : 0);
        });
        // type 1 我喜欢的，2 喜欢我的；记录的 id 为对方的 userId
        server.route("userLove/listLove", r -> {
            Store.Account me = r.me();
            List<Object> list = new ArrayList<>();
            if (r.get("type").equals("1")) {
                for (Map.Entry<Integer, String> e : loves.getOrDefault(me.id, new LinkedHashMap<>()).entrySet()) {
                    list.add(0, loveRecord(byId(store, e.getKey()), e.getValue()));
                }
            } else {
                for (Map.Entry<Integer, Map<Integer, String>> e : loves.entrySet()) {
                    if (e.getValue().containsKey(me.id)) {
                        list.add(loveRecord(byId(store, e.getKey()), e.getValue().get(me.id)));
                    }
                }
            }
            return page(nonEmpty(list), r);
        });
        // 删除一条：我喜欢的 TA（取消喜欢），或喜欢我的 TA（从列表移除）
        server.route("userLove/delToUserLove", r -> {
            Store.Account me = r.me();
            int id = Integer.parseInt(r.get("id"));
            if (loves.getOrDefault(me.id, new LinkedHashMap<>()).remove(id) == null && loves.getOrDefault(id, new LinkedHashMap<>()).remove(me.id) == null) {
                throw new BackendServer.Fail(400, "记录不存在");
            }
            r.msg = "删除成功";
            return null;
        });

        // ---- 打招呼 ----
        // 我的打招呼语；state：-1 没有招呼语，2 可直接发送；homeState：3 去设置招呼语，2 可进入新人推荐
        server.route("greeting/getList", r -> {
            List<String> mine = words.getOrDefault(r.me().id, new ArrayList<>());
            List<Object> list = new ArrayList<>();
            for (String w : mine) {
                list.add(map("msg", w, "state", 0));
            }
            return map("state", mine.isEmpty() ? -1 : 2, "warnMsg", mine.isEmpty() ? "请先设置您的打招呼语" : null,
                    "homeState", mine.isEmpty() ? 3 : 2, "homeTip", mine.isEmpty() ? "请先设置您的打招呼语" : null, "greetingList", list);
        });
        // 保存打招呼语（JSON：id, msg 数组），第一句必填
        server.route("greeting/update", r -> {
            List<String> list = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.get("msg").isEmpty() ? "[]" : r.get("msg")).getAsJsonArray()) {
                if (!e.isJsonNull() && !e.getAsString().trim().isEmpty()) {
                    list.add(e.getAsString().trim());
                }
            }
            if (list.isEmpty()) {
                throw new BackendServer.Fail(400, "请填写第一句打招呼语");
            }
            words.put(r.me().id, list);
            r.msg = "保存成功";
            return map("state", 2, "homeState", 2, "greetingList", new ArrayList<>());
        });
        // 对 TA 打招呼：没有招呼语 491
        server.route("greeting/manualGreeting", r -> {
            Store.Account me = r.me();
            Store.Account a = byId(store, Integer.parseInt(r.get("toUserId")));
            greet(me, a, words, greeted);
            r.msg = "打招呼成功";
            return null;
        });
        // 新人推荐：没被我喜欢、没被我打过招呼的新注册异性用户，最多 9 个
        server.route("newRecommend/list", r -> {
            Store.Account me = r.me();
            List<Object> list = new ArrayList<>();
            for (Store.Account a : users(store, me, a -> Boolean.TRUE.equals(a.state.get("isNewUser"))
                    && !loves.getOrDefault(me.id, new LinkedHashMap<>()).containsKey(a.id) && !greeted.getOrDefault(me.id, new ArrayList<>()).contains(a.id))) {
                if (list.size() < 9) {
                    Map<String, Object> u = recommendUser(a, me, loves);
                    u.put("headImg", map("headImg", url(a), "smallHeadImg", url(a)));
                    u.put("imAccount", a.user.get("imAccount"));
                    list.add(u);
                }
            }
            return nonEmpty(list);
        });
        // 批量喜欢、批量打招呼（ids 以逗号分隔）
        server.route("newRecommend/batchLove", r -> {
            Store.Account me = r.me();
            for (String id : r.get("ids").split(",")) {
                loves.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).putIfAbsent(Integer.parseInt(id.trim()), now());
            }
            r.msg = "心动成功";
            return map("type", 0);
        });
        server.route("newRecommend/batchSend", r -> {
            Store.Account me = r.me();
            for (String id : r.get("toUserIds").split(",")) {
                greet(me, byId(store, Integer.parseInt(id.trim())), words, greeted);
            }
            r.msg = "打招呼成功";
            return map("type", 0);
        });
        // 首页弹窗：喜欢了我、我还没打过招呼的人（已入驻才弹）
        server.route("greeting/indexPopup", r -> {
            Store.Account me = r.me();
            ArrayList<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Map<Integer, String>> e : loves.entrySet()) {
                if (e.getValue().containsKey(me.id) && !greeted.getOrDefault(me.id, new ArrayList<>()).contains(e.getKey())) {
                    list.add(map("userId", e.getKey(), "headImg", url(byId(store, e.getKey()))));
                }
            }
            return map("popup", Boolean.TRUE.equals(me.user.get("isEnterUser")) && !list.isEmpty(),
                    "existPassGreeting", !words.getOrDefault(me.id, new ArrayList<>()).isEmpty(), "listGreetingUser", list);
        });
        // 批量问候并喜欢（JSON：autoSend, listGreetingUserId）；autoSend 时打开自动打招呼
        server.route("greeting/batchGreetingAndLove", r -> {
            Store.Account me = r.me();
            for (JsonElement e : JsonParser.parseString(r.get("listGreetingUserId")).getAsJsonArray()) {
                greet(me, byId(store, e.getAsInt()), words, greeted);
                loves.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).putIfAbsent(e.getAsInt(), now());
            }
            if (Boolean.parseBoolean(r.get("autoSend"))) {
                autoGreeting.put(me.id, 1);
            }
            r.msg = "问候成功";
            return null;
        });
        // 自动打招呼开关：读取、切换
        server.route("userSetting/get", r -> map("autoGreeting", autoGreeting.getOrDefault(r.me().id, 0)));
        server.route("userSetting/updateAutoGreeting", r -> {
            int id = r.me().id;
            autoGreeting.put(id, 1 - autoGreeting.getOrDefault(id, 0));
            return map("autoGreeting", autoGreeting.get(id));
        });

        // ---- 发现 ----
        // 横幅（运营设定）
        server.route("discovery/listBanner", r -> nonEmpty(new ArrayList<Object>(store.discoveryBanners)));
        // 专区（运营设定），每个带三位异性成员的预览
        server.route("discovery/specialRegion", r -> {
            Store.Account me = r.me();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> region : store.specialRegions) {
                Map<String, Object> topic = new LinkedHashMap<>(region);
                topic.remove("userIds");
                List<Object> preview = new ArrayList<>();
                for (Store.Account a : users(store, me, a -> inRegion(region, a))) {
                    if (preview.size() < 3) {
                        preview.add(map("avatar", map("url", url(a)), "userInfo", resume(a), "vip", a.user.get("vipStatus")));
                    }
                }
                topic.put("userList", preview);
                list.add(topic);
            }
            return nonEmpty(list);
        });
        // 专区里的用户，可按省或市筛；筛选无结果时第一页给全部成员作推荐
        server.route("discovery/specialRegionInsideUser", r -> {
            Store.Account me = r.me();
            Map<String, Object> region = null;
            for (Map<String, Object> x : store.specialRegions) {
                if (String.valueOf(x.get("id")).equals(r.get("specialsId"))) {
                    region = x;
                }
            }
            if (region == null) {
                throw new BackendServer.Fail(430, "暂无数据");
            }
            final Map<String, Object> found = region;
            List<Object> list = new ArrayList<>();
            List<Object> random = new ArrayList<>();
            for (Store.Account a : users(store, me, a -> inRegion(found, a))) {
                if ((r.get("province").isEmpty() || r.get("province").equals(str(a, "province"))) && (r.get("city").isEmpty() || r.get("city").equals(str(a, "city")))) {
                    list.add(recommendUser(a, me, loves));
                }
                random.add(recommendUser(a, me, loves));
            }
            int page = r.get("pageNum").isEmpty() ? 1 : Integer.parseInt(r.get("pageNum"));
            List<Object> onPage = list.subList(Math.min((page - 1) * PAGE_SIZE, list.size()), Math.min(page * PAGE_SIZE, list.size()));
            if (onPage.isEmpty() && (page > 1 || random.isEmpty())) {
                throw new BackendServer.Fail(430, "暂无数据");
            }
            return map("title", region.get("name"), "jobShow", region.get("jobShow"), "userList", onPage,
                    "randomUserList", list.isEmpty() ? random : null, "currentPageNo", page, "totalPageCount", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        // 地区筛选：我的所在地和家乡，以及用户最多的城市
        server.route("discovery/area", r -> {
            Store.Account me = r.me();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Account a : users(store, me, a -> !str(a, "city").isEmpty())) {
                counts.merge(str(a, "city"), 1, Integer::sum);
            }
            List<String> hot = new ArrayList<>(counts.keySet());
            hot.sort((x, y) -> counts.get(y) - counts.get(x));
            return map("city", str(me, "city"), "province", str(me, "province"), "homeCity", str(me, "homeCity"),
                    "homeProvince", str(me, "homeProvince"), "hotAreaList", hot.subList(0, Math.min(hot.size(), 9)));
        });
    }

    /** 一页首页数据（HomeListResult.DataBean）；filter 不为空时放在 conditionUserList */
    private static Object homePage(Store store, Map<Integer, Map<Integer, String>> loves, BackendServer.Req r, Predicate<Store.Account> filter) {
        Store.Account me = r.me();
        List<Store.Account> all = users(store, me, filter == null ? a -> true : filter);
        all.sort((x, y) -> Boolean.compare(y.user.get("topTime") != null, x.user.get("topTime") != null));
        int page = r.get("pageNum").isEmpty() ? 1 : Integer.parseInt(r.get("pageNum"));
        List<Object> top = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        List<Object> vip = new ArrayList<>();
        for (Store.Account a : all.subList(Math.min((page - 1) * PAGE_SIZE, all.size()), Math.min(page * PAGE_SIZE, all.size()))) {
            (a.user.get("topTime") != null ? top : list).add(item(a, me, loves));
            if (Boolean.TRUE.equals(a.user.get("vipStatus")) && page == 1) {
                vip.add(item(a, me, loves));
            }
        }
        if (list.isEmpty() && top.isEmpty() && filter != null && page == 1) {
            // 筛选无人符合：conditionUserList 为空，randomUserList 给不加筛选的用户作推荐（HomeFragment.buildFiltrateList）
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) homePage(store, loves, r, null);
            data.put("conditionUserList", new ArrayList<>());
            return data;
        }
        if (list.isEmpty() && top.isEmpty()) {
            // HomeListPresenter 在 430 时也读 data.hasMore()
            throw new BackendServer.Fail(430, "暂无数据", map("currentPageNo", page, "totalPageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        }
        return map("listParam", page, "currentPageNo", page, "totalPageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE, "topUserList", top,
                filter == null ? "randomUserList" : "conditionUserList", list, "vipUserList", vip.isEmpty() ? null : vip);
    }

    /** 可被 me 看到的用户：不是自己，性别已知时为异性；按 id 排 */
    static List<Store.Account> users(Store store, Store.Account me, Predicate<Store.Account> filter) {
        List<Store.Account> list = new ArrayList<>();
        for (Store.Account a : store.accounts.values()) {
            if (me != null && (a.id == me.id || !str(me, "sex").isEmpty() && str(me, "sex").equals(str(a, "sex")))) {
                continue;
            }
            if (filter.test(a)) {
                list.add(a);
            }
        }
        list.sort((x, y) -> x.id - y.id);
        return list;
    }

    /** 列表里、资料页上的一个用户（UserProfile / home.bean.BaseListBean 的字段），带我是否喜欢 TA */
    static Map<String, Object> item(Store.Account a, Store.Account me, Map<Integer, Map<Integer, String>> loves) {
        Map<String, Object> item = new LinkedHashMap<>(a.user);
        Map<String, Object> resume = new LinkedHashMap<>(resume(a));
        for (String key : NUMBERS) {
            resume.putIfAbsent(key, 0);
        }
        item.put("resume", resume);
        item.put("headImg", a.user.containsKey("headImg") ? a.user.get("headImg") : map("url", ""));
        item.put("imageList", a.user.get("photoList"));
        item.put("checkIsLove", me != null && loves != null && loves.getOrDefault(me.id, new LinkedHashMap<>()).containsKey(a.id));
        return item;
    }

    /** 发现、新人推荐里的一个用户（DiscoverResponse.RecommendUser 的字段：resume 以 id、name 标识） */
    private static Map<String, Object> recommendUser(Store.Account a, Store.Account me, Map<Integer, Map<Integer, String>> loves) {
        Map<String, Object> item = item(a, me, loves);
        @SuppressWarnings("unchecked")
        Map<String, Object> resume = (Map<String, Object>) item.get("resume");
        resume.put("id", a.id);
        resume.put("name", resume.get("nickName"));
        item.put("headImg", map("url", url(a)));
        return item;
    }

    private static Map<String, Object> loveRecord(Store.Account a, String time) {
        return map("id", a.id, "toUserId", a.id, "updateTime", time, "createTime", time, "user", item(a, null, null));
    }

    private static void greet(Store.Account me, Store.Account a, Map<Integer, List<String>> words, Map<Integer, List<Integer>> greeted) {
        if (a == null || a.id == me.id) {
            throw new BackendServer.Fail(400, "打招呼失败");
        }
        if (words.getOrDefault(me.id, new ArrayList<>()).isEmpty()) {
            throw new BackendServer.Fail(491, "请先设置您的打招呼语");
        }
        List<Integer> mine = greeted.computeIfAbsent(me.id, k -> new ArrayList<>());
        if (!mine.contains(a.id)) {
            mine.add(a.id);
        }
    }

    private static boolean inRegion(Map<String, Object> region, Store.Account a) {
        return region.get("userIds") instanceof List && ((List<?>) region.get("userIds")).contains(a.id);
    }

    /** 一页分页数据（PageData：currentPageNo、totalPageCount、result） */
    static Map<String, Object> page(List<Object> list, BackendServer.Req r) {
        int page = r.get("pageNum").isEmpty() ? 1 : Integer.parseInt(r.get("pageNum"));
        List<Object> result = nonEmpty(list.subList(Math.min((page - 1) * PAGE_SIZE, list.size()), Math.min(page * PAGE_SIZE, list.size())));
        return map("currentPageNo", page, "pageSize", PAGE_SIZE, "totalCount", list.size(), "totalPageCount", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE, "result", result);
    }

    static Store.Account byId(Store store, int id) {
        for (Store.Account a : store.accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    static Map<String, Object> resume(Store.Account a) {
        @SuppressWarnings("unchecked")
        Map<String, Object> resume = (Map<String, Object>) a.user.get("resume");
        return resume;
    }

    /** 资料中的一项（整数按整数写出），没有为 "" */
    static String str(Store.Account a, String key) {
        Object v = resume(a).get(key);
        return v == null ? "" : v instanceof Double && (Double) v == Math.floor((Double) v) ? String.valueOf(((Double) v).intValue()) : String.valueOf(v);
    }

    private static String url(Store.Account a) {
        Object head = a == null ? null : a.user.get("headImg");
        return head instanceof Map && ((Map<?, ?>) head).get("url") != null ? String.valueOf(((Map<?, ?>) head).get("url")) : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static boolean matches(Store.Account a, BackendServer.Req r) {
        return within(a, "age", r.get("ageMin"), r.get("ageMax")) && within(a, "height", r.get("heightMin"), r.get("heightMax"))
                && within(a, "education", r.get("educationMin"), r.get("educationMax"))
                && (r.get("province").isEmpty() || r.get("province").equals(str(a, "province")))
                && (r.get("city").isEmpty() || r.get("city").equals(str(a, "city")));
    }

    private static boolean within(Store.Account a, String key, String min, String max) {
        if (min.isEmpty() && max.isEmpty()) {
            return true;
        }
        String v = str(a, key);
        return !v.isEmpty() && (min.isEmpty() || Integer.parseInt(v) >= Integer.parseInt(min)) && (max.isEmpty() || Integer.parseInt(v) <= Integer.parseInt(max));
    }

    static <T> List<T> nonEmpty(List<T> list) {
        if (list.isEmpty()) {
            throw new BackendServer.Fail(430, "暂无数据");
        }
        return list;
    }
}
