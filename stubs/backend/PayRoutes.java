// Stand-in for the Yiban backend's endpoints for VIP, gold, vouchers, marriage and matchmaker services, orders (never paid through the stand-ins).
package backend;

import backend.BackendServer.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.map;

/**
 * 商品（type 1 金币、2 VIP、3 红娘服务）的价格表是服务端的配置；下单只记下待支付的订单，付费经替身从不成功，
 * 所以支付结果的确认一律拒绝，VIP、金币、红娘服务都不会因此改变
 */
final class PayRoutes {

    private static final int PAGE_SIZE = 10;
    /** 一期红娘服务可牵线的次数 */
    private static final int MATCHER_TIMES = 5;

    static void register(BackendServer server) {
        final Store store = server.store;
        final Map<Integer, List<Map<String, Object>>> products = new LinkedHashMap<>();
        products.put(1, Arrays.asList(
                map("id", 1, "productId", "gold60", "num", 60, "price", 6f, "newPrice", 6f),
                map("id", 2, "productId", "gold300", "num", 300, "price", 30f, "newPrice", 30f),
                map("id", 3, "productId", "gold680", "num", 680, "price", 68f, "newPrice", 68f, "oldPrice", "78", "discount", "送100金币"),
                map("id", 4, "productId", "gold1980", "num", 1980, "price", 198f, "newPrice", 198f, "oldPrice", "238", "discount", "送400金币")));
        products.put(2, Arrays.asList(
                map("id", 1, "productId", "vip1", "name", "1个月", "price", 30f),
                map("id", 3, "productId", "vip3", "name", "3个月", "price", 68f, "oldPrice", "90", "tagContent", "7.5折"),
                map("id", 12, "productId", "vip12", "name", "12个月", "price", 198f, "oldPrice", "360", "tagContent", "最划算")));
        products.put(3, Arrays.asList(
                map("id", 1, "productId", "marriage3", "name", "红娘服务3个月", "price", 1999f, "howMuchPerDay", "约22元/天", "isDefault", 1),
                map("id", 2, "productId", "marriage6", "name", "红娘服务6个月", "price", 2999f, "howMuchPerDay", "约17元/天", "tag", "推荐")));
        final List<Map<String, Object>> privileges = new ArrayList<>();
        for (String[] p : new String[][]{{"尊贵标识", "昵称旁显示VIP标识，更受关注"}, {"免费加微信", "每天可免费查看对方微信"},
                {"高级筛选", "按学历、收入、住房等条件筛选"}, {"谁加了我微信", "知道谁下载了你的微信"}, {"心情筛选", "按城市、性别筛选心情"},
                {"查看谁喜欢我", "查看所有喜欢你的人"}, {"免费畅聊", "与任何人聊天无需解锁"}, {"纸条短信提醒", "纸条以短信提醒对方"},
                {"曝光展示", "资料优先展示给更多人"}, {"认证优先", "认证用户优先推荐给你"}, {"真实特权", "只与实名用户互动"}, {"动态优先展示", "心情优先展示在广场"}}) {
            privileges.add(map("title", p[0], "msg", p[1]));
        }
        final String[][] statements = {{"红娘牵线", "专属红娘为你牵线，联系心仪的人"}, {"资料置顶", "资料在首页置顶展示"},
                {"查看访客", "查看谁看过你的资料"}, {"在线状态", "掌握对方的在线状态"}, {"VIP全部特权", "服务期内享有VIP的全部特权"},
                {"隐身功能", "浏览资料不留下访客记录"}};
        final List<Map<String, Object>> matcherTips = Arrays.asList(
                map("title", "什么是红娘牵线", "details", Arrays.asList("开通红娘服务后，可请红娘向心仪的人转达你的心意", "对方同意后，红娘为你们交换联系方式")),
                map("title", "服务次数", "details", Arrays.asList("每期服务可牵线" + MATCHER_TIMES + "次，对方拒绝不计次数")));
        // 红娘服务的开通提醒开关（账号 id → 是否提醒）、牵线记录（id, userId, toUserId, createTime, notices）
        final Map<Integer, Boolean> alerts = new LinkedHashMap<>();
        final List<Map<String, Object>> matches = new ArrayList<>();

        // ---- 价格、特权说明 ----
        server.route("vip/vipPrivilegeMsgList", r -> privileges);
        server.route("vip/prices", r -> map("prices", products.get(2), "vipState", r.me().state.get("vipState"), "exclusiveDiscount", 1f,
                "helpTip", "如有疑问，请联系客服"));
        server.route("gold/prices", r -> map("prices", products.get(1), "goldSum", r.me().gold));
        server.route("marriage/prices", r -> {
            r.me();
            return map("list", products.get(3), "open", true, "countDownDay", 0);
        });
        server.route("marriage/permissionStatement", r -> {
            int type = Integer.parseInt(r.get("type"));
            if (type < 1 || type > statements.length) {
                throw new Fail(430, "暂无数据");
            }
            return map("title", statements[type - 1][0], "description", statements[type - 1][1]);
        });

        // ---- 代金券 ----
        BackendServer.Handler payVouchers = r -> {
            Store.Account me = r.me();
            int type = Integer.parseInt(r.get("subjectType"));
            float price = Float.parseFloat(r.get("subjectPrice"));
            List<Map<String, Object>> list = me.vouchers.stream().filter(v -> !isUsed(v))
                    .map(v -> voucher(v, usable(v, type, price))).collect(Collectors.toList());
            Map<String, Object> best = list.stream().filter(v -> (Boolean) v.get("available"))
                    .max((a, b) -> Float.compare(num(a, "price"), num(b, "price"))).orElse(null);
            return map("availableNum", list.stream().filter(v -> (Boolean) v.get("available")).count(), "allNum", list.size(),
                    "defaultVoucher", best, "list", list, "zfbSwitch", true, "wxPaySwitch", true, "unionPaySwitch", true);
        };
        server.route("voucher/payOutline", payVouchers);
        server.route("voucher/payDetail", payVouchers);
        // 我的代金券：type 0 可使用，1 已使用或已过期
        server.route("voucher/list", r -> {
            boolean usable = r.get("type").equals("0");
            List<Map<String, Object>> list = r.me().vouchers.stream().filter(v -> usable == (!isUsed(v) && num(v, "restEffectiveDays") > 0))
                    .map(v -> map("name", v.get("name"), "value", (int) num(v, "price"), "type", useDesc(v), "subType", baseDesc(v),
                            "usefulTime", "有效期至" + expiry(v), "available", !isUsed(v), "active", num(v, "restEffectiveDays") > 0,
                            "daysLeft", (int) num(v, "restEffectiveDays"), "action", (int) num(v, "subjectType")))
                    .collect(Collectors.toList());
            return map("list", page(list, r));
        });

        // ---- 下单：支付宝、微信、银联；只记下待支付的订单 ----
        String[][] orderPaths = {{"order/goldAlipay", "weixinPay/getGoldOrder", "unionPay/virtual/getGoldCoinTn"},
                {"order/vipAlipay", "weixinPay/getVipOrder", "unionPay/virtual/getVipTn"},
                {"order/marriageAlipay", "weixinPay/getMarriageOrder", "unionPay/virtual/getMarriageTn"}};
        for (int i = 0; i < orderPaths.length; i++) {
            final int type = i + 1;
            server.route(orderPaths[i][0], r -> {
                // The Alipay orderString built here holds only the order number, amount and
                // subject, with no app id and no signature. A real backend returns an order string
                // signed for Alipay's app payment, which the Alipay SDK needs before it will open
                // a payment. So this order can be placed but not paid.
                Map<String, Object> o = newOrder(store, r, products.get(type), type, "支付宝");
                return map("orderNo", o.get("orderNo"), "alipay", true, "orderString", "out_trade_no=" + o.get("orderNo")
                        + "&total_amount=" + o.get("money") + "&subject=" + o.get("subject"));
            });
            server.route(orderPaths[i][1], r -> {
                Map<String, Object> o = newOrder(store, r, products.get(type), type, "微信");
                // The prepayId is made locally from the order number, and partnerId is a fixed
                // value. A real backend gets its prepay id from WeChat Pay's order API, and the
                // client needs that id to start a payment, so no WeChat payment can follow from
                // this reply.
                return map("prepayId", "wx" + o.get("orderNo"), "partnerId", "1900000109", "outTradeNo", o.get("orderNo"));
            });
            server.route(orderPaths[i][2], r -> {
                Map<String, Object> o = newOrder(store, r, products.get(type), type, "银联");
                // The tn returned here is built from the order number and is not issued by
                // UnionPay. A real backend gets the transaction number from UnionPay, and the
                // UnionPay client needs it to start a payment, so the client cannot pay with this
                // value.
                return map("status", 1, "tn", "tn" + o.get("orderNo"), "orderId", o.get("orderNo"), "orderNo", o.get("orderNo"));
            });
        }

        // ---- 支付结果：替身里没有付成的订单，确认一律拒绝；取消把待支付的订单标为已取消 ----
        BackendServer.Handler unpaid = r -> {
            myOrder(store, r, r.get("orderNo").isEmpty() ? r.get("outTradeNo") : r.get("orderNo"));
            throw new Fail(400, "订单未支付");
        };
        for (String path : new String[]{"order/alipayVerify", "unionPay/virtual/goldCoinPaySucc", "unionPay/virtual/vipPaySucc", "unionPay/virtual/marriagePaySucc"}) {
            server.route(path, unpaid);
        }
        BackendServer.Handler cancel = r -> {
            Map<String, Object> o = myOrder(store, r, r.get("orderNo").isEmpty() ? r.get("outTradeNo") : r.get("orderNo"));
            if (o.get("status").equals(1)) {
                o.put("status", 2);
            }
            r.msg = "订单已取消";
            return null;
        };
        server.route("order/cancel", cancel);
        server.route("unionPay/virtual/cancel", cancel);
        server.route("weixinPay/payNotify", r -> map("status", myOrder(store, r, r.get("outTradeNo")).get("status")));

        // ---- 账户：余额、充值金额（已支付的订单）、金币收支、购买明细 ----
        server.route("accountData", r -> {
            Store.Account me = r.me();
            return map("goldSum", me.gold, "topUpMoney", (float) orders(store, me).stream()
                    .filter(o -> o.get("status").equals(3)).mapToDouble(o -> num(o, "money")).sum());
        });
        server.route("accountData/goldBill", r -> billPage(r.me().goldBill, r));
        server.route("accountData/topUpBill", r -> billPage(orders(store, r.me()).stream()
                .map(o -> map("subject", o.get("subject") + "（" + o.get("channel") + "）", "money", o.get("money") + "元",
                        "statusMsg", new String[]{"", "待支付", "已取消", "已支付"}[(Integer) o.get("status")], "displayTime", o.get("createTime")))
                .collect(Collectors.toList()), r));

        // ---- 红娘服务：开通提醒开关 ----
        server.route("marriage/alert/{}", r -> {
            int id = Integer.parseInt(r.get("{}"));
            if (id != r.me().id) {
                throw new Fail(400, "只能设置自己的提醒");
            }
            if (r.method.equals("PATCH")) {
                alerts.put(id, !alerts.getOrDefault(id, false));
            }
            return map("isAlert", alerts.getOrDefault(id, false));
        });

        // ---- 红娘牵线：未开通 416，已过期 417；开通时（服务只随付费开通）可请红娘牵线 ----
        server.route("matcher/descriptions", r -> matcherTips);
        server.route("matcher/usage", r -> matcherStatus(r.me(), matches));
        server.route("matcher/contactConfirm", r -> {
            Store.Account me = r.me();
            Map<String, Object> status = matcherStatus(me, matches);
            int toUserId = Integer.parseInt(r.get("toUserId"));
            Store.Account to = store.accounts.values().stream().filter(a -> a.id == toUserId).findFirst().orElse(null);
            if (to == null || to.id == me.id) {
                throw new Fail(456, "该用户不存在");
            }
            if (matches.stream().anyMatch(m -> m.get("userId").equals(me.id) && m.get("toUserId").equals(toUserId))) {
                throw new Fail(457, "你已请红娘为Ta牵线，请耐心等待");
            }
            if ((Integer) status.get("availableNum") <= 0) {
                throw new Fail(417, "本期红娘服务的牵线次数已用完，是否续费？");
            }
            String now = now();
            matches.add(map("id", matches.size() + 1, "userId", me.id, "toUserId", toUserId, "createTime", now,
                    "notices", new ArrayList<>(Arrays.asList(map("id", 1, "type", 1, "typeDescription", "已提交",
                            "feedback", "红娘已收到你的牵线申请，会尽快联系对方", "displayTime", now, "needConfirm", false)))));
            r.msg = "已提交，红娘会尽快为你牵线";
            return null;
        });
        // type 1 跟进中，2 已完结
        server.route("matcher/list", r -> {
            Store.Account me = r.me();
            List<Map<String, Object>> mine = matches.stream().filter(m -> m.get("userId").equals(me.id)).collect(Collectors.toList());
            List<Map<String, Object>> list = mine.stream().filter(m -> r.get("type").equals("1") != isDone(m)).map(m -> map("id", m.get("id"),
                    "user", store.accounts.values().stream().filter(a -> a.id == (Integer) m.get("toUserId")).findFirst().get().user,
                    "displayTime", m.get("createTime"), "statusDescription", last(m).get("typeDescription"))).collect(Collectors.toList());
            int pageNum = pageNum(r);
            long done = mine.stream().filter(PayRoutes::isDone).count();
            return map("followUP", mine.size() - done, "completed", done, "terminated", 0,
                    "openPage", map("result", page(list, r), "currentPageNo", pageNum, "pageSize", PAGE_SIZE, "totalCount", list.size(),
                            "hasNext", pageNum * PAGE_SIZE < list.size()));
        });
        server.route("matcher/details", r -> myMatch(matches, r, r.get("id")).get("notices"));
        // 确认红娘转达的联系方式（需要确认的进度）
        server.route("matcher/contactInfoConfirm/{}", r -> {
            Map<String, Object> notice = last(myMatch(matches, r, r.get("{}")));
            if (!Boolean.TRUE.equals(notice.get("needConfirm"))) {
                throw new Fail(400, "没有需要确认的联系方式");
            }
            notice.put("needConfirm", false);
            r.msg = "已确认";
            return null;
        });
    }

    /** 下单：商品 id、代金券（须可用）都要对；金额为价格减去代金券 */
    private static Map<String, Object> newOrder(Store store, BackendServer.Req r, List<Map<String, Object>> products, int type, String channel) {
        Store.Account me = r.me();
        Map<String, Object> product = products.stream().filter(p -> p.get("id").toString().equals(r.get("id"))).findFirst()
                .orElseThrow(() -> new Fail(400, "商品不存在"));
        float money = num(product, type == 1 ? "newPrice" : "price");
        int voucherId = r.get("voucherId").isEmpty() ? 0 : Integer.parseInt(r.get("voucherId"));
        if (voucherId != 0) {
            Map<String, Object> v = me.vouchers.stream().filter(x -> num(x, "id") == voucherId && usable(x, type, num(product, "price")))
                    .findFirst().orElseThrow(() -> new Fail(400, "代金券不可用"));
            money = Math.max(0, money - num(v, "price"));
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", store.orders.size() + 1);
        Map<String, Object> order = map("orderNo", orderNo, "userId", me.id, "type", type, "id", product.get("id"), "voucherId", voucherId,
                "subject", type == 1 ? product.get("num") + "金币" : product.get("name"), "money", money, "channel", channel, "status", 1, "createTime", now());
        store.orders.put(orderNo, order);
        return order;
    }

    private static Map<String, Object> myOrder(Store store, BackendServer.Req r, String orderNo) {
        Map<String, Object> o = store.orders.get(orderNo);
        if (o == null || !o.get("userId").equals(r.me().id)) {
            throw new Fail(400, "订单不存在");
        }
        return o;
    }

    private static List<Map<String, Object>> orders(Store store, Store.Account me) {
        List<Map<String, Object>> list = store.orders.values().stream().filter(o -> o.get("userId").equals(me.id)).collect(Collectors.toList());
        list.sort((a, b) -> b.get("orderNo").toString().compareTo(a.get("orderNo").toString()));
        return list;
    }

    private static Map<String, Object> matcherStatus(Store.Account me, List<Map<String, Object>> matches) {
        if (!Boolean.TRUE.equals(me.state.get("marriageIsOpen"))) {
            if (Boolean.TRUE.equals(me.state.get("marriageIsExpired"))) {
                throw new Fail(417, "你的红娘服务已过期，是否续费？");
            }
            throw new Fail(416, "你还没有开通红娘服务");
        }
        List<Map<String, Object>> mine = matches.stream().filter(m -> m.get("userId").equals(me.id)).collect(Collectors.toList());
        long done = mine.stream().filter(PayRoutes::isDone).count();
        return map("allNum", MATCHER_TIMES, "alreadyUsedNum", mine.size(), "availableNum", MATCHER_TIMES - mine.size(),
                "inProcessNum", mine.size() - done, "completedNum", done);
    }

    private static Map<String, Object> myMatch(List<Map<String, Object>> matches, BackendServer.Req r, String id) {
        int me = r.me().id;
        return matches.stream().filter(m -> m.get("id").toString().equals(id) && m.get("userId").equals(me)).findFirst()
                .orElseThrow(() -> new Fail(430, "暂无数据"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> last(Map<String, Object> match) {
        List<Map<String, Object>> notices = (List<Map<String, Object>>) match.get("notices");
        return notices.get(notices.size() - 1);
    }

    /** 最后一条进度是“已完结” */
    private static boolean isDone(Map<String, Object> match) {
        return "已完结".equals(last(match).get("typeDescription"));
    }

    private static int pageNum(BackendServer.Req r) {
        return r.get("pageNum").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.get("pageNum")));
    }

    /** 第 pageNum 页（每页 10 条）；第一页就没有时 430 */
    private static List<Map<String, Object>> page(List<Map<String, Object>> list, BackendServer.Req r) {
        int pageNum = pageNum(r);
        if (list.isEmpty() && pageNum == 1) {
            throw new Fail(430, "暂无数据");
        }
        return list.subList(Math.min(list.size(), (pageNum - 1) * PAGE_SIZE), Math.min(list.size(), pageNum * PAGE_SIZE));
    }

    /** ExpenseRecordPage：一页账单 */
    private static Map<String, Object> billPage(List<Map<String, Object>> list, BackendServer.Req r) {
        return map("result", page(list, r), "currentPageNo", pageNum(r), "pageSize", PAGE_SIZE, "totalCount", list.size(),
                "totalPageCount", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    // ---- 代金券（Store.Account.vouchers）----

    private static boolean isUsed(Map<String, Object> v) {
        return Boolean.TRUE.equals(v.get("used"));
    }

    /** 未用、未过期、用于这类商品且价格满额 */
    private static boolean usable(Map<String, Object> v, int type, float price) {
        return !isUsed(v) && num(v, "restEffectiveDays") > 0 && num(v, "subjectType") == type && price >= num(v, "payBasePrice");
    }

    private static Map<String, Object> voucher(Map<String, Object> v, boolean available) {
        return map("id", (int) num(v, "id"), "name", v.get("name"), "price", num(v, "price"), "useDesc", useDesc(v), "payBasePriceDesc", baseDesc(v),
                "exprieDate", expiry(v), "restEffectiveDays", (int) num(v, "restEffectiveDays"), "available", available, "notUsed", !isUsed(v),
                "unexpired", num(v, "restEffectiveDays") > 0);
    }

    private static String useDesc(Map<String, Object> v) {
        return "仅限购买" + new String[]{"", "金币", "VIP", "红娘服务"}[(int) num(v, "subjectType")];
    }

    private static String baseDesc(Map<String, Object> v) {
        return "满" + (int) num(v, "payBasePrice") + "元可用";
    }

    private static String expiry(Map<String, Object> v) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + (long) num(v, "restEffectiveDays") * 86400000L));
    }

    private static float num(Map<String, Object> m, String key) {
        Object value = m.get(key);
        return value == null ? 0 : Float.parseFloat(value.toString());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
