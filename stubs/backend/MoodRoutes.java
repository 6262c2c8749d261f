// Stand-in for the Yiban backend's endpoints for moods, topics, comments, love letters, the 脱单 circle, videos.
package backend;

import backend.BackendServer.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.map;

final class MoodRoutes {

    private static final int PAGE_SIZE = 10;

    /** 一条动态（zone）：type 1 文字 3 图片 4 视频；reveal 1 私密；anonymous 1 匿名 */
    static final class Mood {
        int id, userId, type, topicId, anonymous, reveal, zoneVideoId;
        String msg, topicName, createTime = now();
        List<String> imgs = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>(), viewers = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    /** 评论（commentId 为 0）或对评论 commentId 的回复，回复给 toUserId */
    static final class Comment {
        int id, userId, toUserId, commentId;
        String msg, createTime = now();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static void register(BackendServer server) {
        final Store store = server.store;
        final List<Mood> moods = new ArrayList<>();
        final List<Map<String, Object>> notices = new ArrayList<>();
        final Map<Integer, Map<String, Object>> videos = new java.util.HashMap<>();
        final int[] seq = {0};

        letters(server);
        circle(server, moods, seq);
        // 动态的视频：先领上传凭证（点播的视频 id），传到点播后随动态发布；看视频时领播放凭证（点播替身不截封面，没有封面图）
        server.route("zoneVideo/getVideoCertificate", r -> {
            Store.Account me = r.me();
            int id = videos.size() + 1;
            String vid = store.issueVideo();
            videos.put(id, map("userId", me.id, "videoId", vid));
            return map("id", id, "videoId", vid, "requestId", UUID.randomUUID().toString(), "uploadAddress", server.url() + "vod/" + vid, "uploadAuth", UUID.randomUUID().toString());
        });
        server.route("zoneVideo/getPaly", r -> {
            r.me();
            Map<String, Object> video = videos.get(num(r, "id"));
            if (video == null) {
                throw new Fail(400, "视频不存在");
            }
            return map("playAuth", UUID.randomUUID().toString(), "video", map("videoId", video.get("videoId"), "coverURL", video.get("coverURL")));
        });
        // 话题由运营设定（store.topics），App 只读
        server.route("zoneTopic/nameList", r -> {
            if (store.topics.isEmpty()) {
                throw new Fail(430, "暂无数据");
            }
            return store.topics;
        });
        server.route("zone/publishCheck", r -> {
            r.me();
            return null;
        });
        // 发布：文字、图片（imgs 为上传的文件名）或已上传的视频（zoneVideoId）
        server.route("zone/addNew", r -> {
            Store.Account me = r.me();
            Mood m = new Mood();
            m.id = ++seq[0];
            m.userId = me.id;
            m.msg = r.get("msg");
            m.type = num(r, "type");
            m.topicId = num(r, "topicId");
            m.anonymous = num(r, "anonymous");
            m.reveal = num(r, "reveal");
            m.zoneVideoId = num(r, "zoneVideoId");
            if (m.zoneVideoId != 0 && !videos.containsKey(m.zoneVideoId)) {
                throw new Fail(400, "视频不存在");
            }
            for (Map<String, Object> t : store.topics) {
                if (String.valueOf(t.get("id")).equals(String.valueOf(m.topicId))) {
                    m.topicName = String.valueOf(t.get("name"));
                }
            }
            m.imgs.addAll(files(server, r, "imgs"));
            moods.add(0, m);
            r.msg = "发布成功";
            return null;
        });
        // 列表：label 1 最新、2 最热；sex 1 只看异性；另可按资料筛选（MoodFiltrateActivity 的参数）
        server.route("zoneNewList/getList", r -> {
            Store.Account me = r.me();
            List<Mood> list = visible(moods, me, m -> opposite(store, r, me, m.userId) && matches(resume(byId(store, m.userId)), r));
            if (num(r, "label") == 2) {
                list.sort(Comparator.comparingInt((Mood m) -> m.likes.size() + m.comments.size()).reversed());
            }
            return feed(store, videos, list, me, r);
        });
        // 心动：我赞过的动态
        server.route("zoneNewList/loveList", r -> {
            Store.Account me = r.me();
            return feed(store, videos, visible(moods, me, m -> m.likes.contains(me.id)), me, r);
        });
        server.route("zoneNewList/userList", r -> {
            Store.Account me = r.me();
            return feed(store, videos, visible(moods, me, m -> m.userId == num(r, "toUserId")), me, r);
        });
        server.route("zoneNewList/getTopiclList", r -> {
            Store.Account me = r.me();
            return feed(store, videos, visible(moods, me, m -> m.topicId == num(r, "topicId") && opposite(store, r, me, m.userId)), me, r);
        });
        // 旧版列表（分页）：某人的动态，或 label 1 最新、2 最热
        server.route("zoneList/userList", r -> {
            Store.Account me = r.me();
            return page(views(store, videos, visible(moods, me, m -> m.userId == num(r, "toUserId")), me), r);
        });
        server.route("zoneList/getList", r -> {
            Store.Account me = r.me();
            List<Mood> list = visible(moods, me, m -> matches(resume(byId(store, m.userId)), r));
            if (num(r, "label") == 2) {
                list.sort(Comparator.comparingInt((Mood m) -> m.likes.size() + m.comments.size()).reversed());
            }
            return page(views(store, videos, list, me), r);
        });
        // 最新动态：最近发过动态的人（异性），各取最新的一条
        for (String path : new String[]{"userDynamic/newestList", "userDynamic/outreachNewestList", "userDynamic/updateUserDynamicShow"}) {
            server.route(path, r -> {
                Store.Account me = r.me();
                Set<Integer> seen = new LinkedHashSet<>();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Mood m : visible(moods, me, m -> m.anonymous == 0 && m.userId != me.id && opposite(store, r, me, m.userId))) {
                    if (seen.add(m.userId)) {
                        Map<String, Object> resume = resume(byId(store, m.userId));
                        Object head = byId(store, m.userId).user.get("headImg");
                        list.add(map("userId", m.userId, "nickName", resume.get("nickName"), "sex", resume.get("sex"), "remark", m.msg,
                                "timeRemark", m.createTime, "headImage", head instanceof Map ? ((Map<?, ?>) head).get("smallHeadImg") : null));
                    }
                }
                Map<String, Object> page = page(list, r);
                page.put("showDynamic", true);
                page.put("list", page.remove("result"));
                return page;
            });
        }
        server.route("zone/get", r -> {
            Store.Account me = r.me();
            Mood m = mood(moods, num(r, "id"));
            if (m.reveal == 1 && m.userId != me.id) {
                throw new Fail(400, "该动态已设为私密");
            }
            m.viewers.add(me.id);
            return view(store, videos, m, me);
        });
        server.route("zone/updateReveal", r -> {
            Mood m = own(moods, num(r, "zoneId"), r.me());
            m.reveal = num(r, "reveal");
            r.msg = m.reveal == 1 ? "已设为私密" : "已取消私密";
            return null;
        });
        server.route("zone/del", r -> {
            moods.remove(own(moods, num(r, "id"), r.me()));
            r.msg = "删除成功";
            return null;
        });
        server.route("zoneDynamic/addLike", r -> {
            Store.Account me = r.me();
            Mood m = mood(moods, num(r, "zoneId"));
            if (!m.likes.add(me.id)) {
                throw new Fail(400, "你已经赞过了");
            }
            notice(notices, seq, m, me, 1, "");
            r.msg = "点赞成功";
            return null;
        });
        // 赞过这条动态的人
        server.route("zoneDynamic/listLike", r -> {
            r.me();
            List<Map<String, Object>> likers = new ArrayList<>();
            for (int userId : mood(moods, num(r, "id")).likes) {
                likers.add(0, map("id", userId, "userId", userId, "type", 1, "user", byId(store, userId).user));
            }
            return page(likers, r);
        });
        // 评论（commentId 不为 0 时是对该评论的回复）
        server.route("zoneDynamic/addComment", r -> comment(store, notices, seq, moods, r, num(r, "commentId")));
        server.route("zoneDynamic/addReply", r -> comment(store, notices, seq, moods, r, num(r, "id")));
        server.route("zoneDynamicNew/getCommentList", r -> {
            Store.Account me = r.me();
            Mood m = mood(moods, num(r, "zoneId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment c : m.comments) {
                if (c.commentId == 0) {
                    // 评论下只带最新的两条回复，更多的在回复详情里看（state）
                    List<Map<String, Object>> replies = new ArrayList<>();
                    for (Comment reply : replies(m, c.id)) {
                        replies.add(reply(store, reply, me));
                    }
                    list.add(map("id", c.id, "zoneId", m.id, "userId", c.userId, "createTime", c.createTime, "msg", c.msg, "state", replies.size() > 2,
                            "zoneCommentLikeVO", like(c, me), "user", byId(store, c.userId).user, "zoneDynamicReplyVOS", replies.subList(0, Math.min(2, replies.size()))));
                }
            }
            return page(list, r);
        });
        // 一条评论下的回复
        server.route("zoneDynamicNew/getListReply", r -> {
            Store.Account me = r.me();
            for (Mood m : moods) {
                for (Comment c : m.comments) {
                    if (c.id == num(r, "id") && c.commentId == 0) {
                        List<Map<String, Object>> list = replies(m, c.id).stream().map(reply -> reply(store, reply, me)).collect(Collectors.toList());
                        Map<String, Object> page = page(list, r);
                        page.put("hasNext", (int) page.get("currentPageNo") < (int) page.get("totalPageCount"));
                        return page;
                    }
                }
            }
            throw new Fail(400, "评论不存在");
        });
        server.route("zoneDynamicNew/like", r -> {
            Store.Account me = r.me();
            Comment c = moods.stream().flatMap(m -> m.comments.stream()).filter(x -> x.id == num(r, "commentId")).findFirst()
                    .orElseThrow(() -> new Fail(400, "评论不存在"));
            if (!c.likes.add(me.id)) {
                throw new Fail(400, "你已经赞过了");
            }
            return null;
        });
        // 删评论或回复：自己的，或在自己动态下的
        server.route("zoneDynamic/delCommentOrReply", r -> {
            Store.Account me = r.me();
            Mood m = mood(moods, num(r, "zoneId"));
            Comment c = m.comments.stream().filter(x -> x.id == num(r, "id")).findFirst().orElseThrow(() -> new Fail(400, "评论不存在"));
            if (c.userId != me.id && m.userId != me.id) {
                throw new Fail(400, "不能删除别人的评论");
            }
            m.comments.removeIf(x -> x == c || x.commentId == c.id);
            r.msg = "删除成功";
            return null;
        });
        // 互动消息：别人对我的动态的赞、评论、回复
        server.route("zoneDynamic/listMsg", r -> {
            Store.Account me = r.me();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> n : notices) {
                if (n.get("toUserId").equals(me.id)) {
                    Map<String, Object> copy = new java.util.LinkedHashMap<>(n);
                    copy.put("user", byId(store, n.get("userId")).user);
                    mine.add(copy);
                }
            }
            return page(mine, r);
        });
        server.route("zoneDynamic/delMsg", r -> {
            Store.Account me = r.me();
            if (!notices.removeIf(n -> n.get("toUserId").equals(me.id) && String.valueOf(n.get("id")).equals(r.get("id")))) {
                throw new Fail(400, "消息不存在");
            }
            r.msg = "删除成功";
            return null;
        });
    }

    /** 情书：用户投稿（内容、一张图），大家读、赞、写感受（留言）、赞感受 */
    private static void letters(BackendServer server) {
        final Store store = server.store;
        final List<Map<String, Object>> letters = new ArrayList<>();
        final List<Map<String, Object>> msgs = new ArrayList<>();
        final Map<Object, Set<Integer>> likes = new java.util.HashMap<>();
        server.route("loveLetter/loveSubmitRule", r -> Arrays.asList("情书内容5到50个字", "可配一张图片"));
        server.route("loveLetter/add", r -> {
            Store.Account me = r.me();
            String content = r.get("content").trim();
            if (content.length() < 5 || content.length() > 50) {
                throw new Fail(400, "情书内容须为5到50个字");
            }
            Map<String, Object> resume = resume(me);
            Date now = new Date();
            letters.add(0, map("id", letters.size() + 1, "userId", me.id, "msg", content, "img", r.get("imgFile").isEmpty() ? null : server.file(r, "imgFile"),
                    "nickName", resume.get("nickName"), "sex", resume.get("sex"), "age", resume.get("age"), "city", resume.get("city"),
                    "day", new SimpleDateFormat("yyyy-MM-dd").format(now), "dayChinese", new SimpleDateFormat("M月d日").format(now),
                    "week", new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(now)));
            r.msg = "投稿成功";
            return null;
        });
        // 发现页的情书展示：最新的两封（图、内容、哪天）
        server.route("loveLetter/listShow", r -> {
            List<Map<String, Object>> show = new ArrayList<>();
            for (Map<String, Object> letter : letters.subList(0, Math.min(2, letters.size()))) {
                show.add(map("img", letter.get("img"), "msg", letter.get("msg"), "dayChinese", letter.get("dayChinese"), "week", letter.get("week")));
            }
            if (show.isEmpty()) {
                throw new Fail(430, "暂无数据");
            }
            return show;
        });
        server.route("loveLetter/list", r -> {
            Store.Account me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> letter : letters) {
                Set<Integer> liked = likes.getOrDefault(letter.get("id"), new LinkedHashSet<>());
                Map<String, Object> copy = new java.util.LinkedHashMap<>(letter);
                copy.put("likeShowNum", liked.size());
                copy.put("isLike", liked.contains(me.id) ? 1 : 0);
                list.add(copy);
            }
            return page(list, r);
        });
        // 赞情书、赞感受：再点一次取消；回 state 1 已赞 0 未赞
        server.route("loveLetter/loveLike", r -> map("state", toggle(likes, letter(letters, r.get("letterId")).get("id"), r.me(), r) ? 1 : 0));
        server.route("loveLetter/loveMsgLike", r -> {
            Map<String, Object> msg = msgs.stream().filter(m -> String.valueOf(m.get("id")).equals(r.get("loveMsgId"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "感受不存在"));
            return map("state", toggle(likes, "msg" + msg.get("id"), r.me(), r) ? 1 : 0);
        });
        server.route("loveLetter/addMsg", r -> {
            Store.Account me = r.me();
            Object letterId = letter(letters, r.get("letterId")).get("id");
            if (r.get("msg").trim().isEmpty()) {
                throw new Fail(400, "请写下你的感受");
            }
            msgs.add(0, map("id", msgs.size() + 1, "letterId", letterId, "userId", me.id, "msg", r.get("msg"), "createTime", now()));
            r.msg = "发表成功";
            return null;
        });
        server.route("loveLetter/listMsg", r -> {
            Store.Account me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : msgs) {
                if (String.valueOf(m.get("letterId")).equals(r.get("letterId"))) {
                    Set<Integer> liked = likes.getOrDefault("msg" + m.get("id"), new LinkedHashSet<>());
                    Map<String, Object> copy = new java.util.LinkedHashMap<>(m);
                    copy.putAll(map("likeShowNum", liked.size(), "likeNum", liked.size(), "isLike", liked.contains(me.id) ? 1 : 0, "user", byId(store, m.get("userId")).user));
                    list.add(copy);
                }
            }
            Map<String, Object> page = page(list, r);
            page.put("hasNext", (int) page.get("currentPageNo") < (int) page.get("totalPageCount"));
            return page;
        });
    }

    private static Map<String, Object> letter(List<Map<String, Object>> letters, String id) {
        return letters.stream().filter(l -> String.valueOf(l.get("id")).equals(id)).findFirst().orElseThrow(() -> new Fail(400, "情书不存在"));
    }

    private static boolean toggle(Map<Object, Set<Integer>> likes, Object key, Store.Account me, BackendServer.Req r) {
        Set<Integer> liked = likes.computeIfAbsent(key, k -> new LinkedHashSet<>());
        boolean now = liked.add(me.id) || !liked.remove(me.id);
        r.msg = now ? "点赞成功" : "已取消点赞";
        return now;
    }

    /** 脱单圈：分享脱单（可匿名、可同步成一条动态），大家祝福；分享时可打赏，打赏走支付（替身里付不成） */
    private static void circle(BackendServer server, List<Mood> moods, int[] seq) {
        final Store store = server.store;
        final List<Map<String, Object>> records = new ArrayList<>();
        final Map<Object, Set<Integer>> blessings = new java.util.HashMap<>();
        server.route("cdtctdCoil/publishPage", r -> {
            r.me();
            return map("explainContents", Arrays.asList("分享你的脱单故事，为大家送上祝福", "可选择匿名分享"), "cdtctdDuration", 0, "wxPaySwitch", true);
        });
        server.route("cdtctdCoil/publish", r -> {
            Store.Account me = r.me();
            List<String> photos = files(server, r, "file");
            if (r.get("content").trim().isEmpty() && photos.isEmpty()) {
                throw new Fail(400, "请填写分享内容");
            }
            Map<String, Object> bill = store.orders.values().stream().filter(o -> String.valueOf(o.get("billId")).equals(r.get("billId"))
                    && o.get("userId").equals(me.id) && o.get("status").equals(3)).findFirst().orElse(null);
            records.add(0, map("id", ++seq[0], "userId", me.id, "content", r.get("content"), "photos", photos, "days", num(r, "cdtctdDuration"),
                    "infoHidden", num(r, "anonymity"), "donation", bill == null ? 0 : bill.get("money")));
            if (num(r, "publishZone") == 1) {
                Mood m = new Mood();
                m.id = ++seq[0];
                m.userId = me.id;
                m.msg = r.get("content");
                m.anonymous = num(r, "anonymity");
                m.imgs.addAll(photos);
                m.type = photos.isEmpty() ? 1 : 3;
                moods.add(0, m);
            }
            r.msg = "分享成功";
            return null;
        });
        server.route("cdtctdCoil/list", r -> {
            Store.Account me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : records) {
                Store.Account a = byId(store, rec.get("userId"));
                Map<String, Object> resume = resume(a);
                boolean hidden = rec.get("infoHidden").equals(1);
                Object head = a.user.get("headImg");
                Set<Integer> blessed = blessings.getOrDefault(rec.get("id"), new LinkedHashSet<>());
                Map<String, Object> item = new java.util.LinkedHashMap<>(rec);
                item.putAll(map("nickname", hidden ? "匿名用户" : resume.get("nickName"), "avatar", hidden || !(head instanceof Map) ? null : ((Map<?, ?>) head).get("smallHeadImg"),
                        "sex", resume.get("sex"), "age", hidden ? 0 : resume.get("age"), "height", hidden ? 0 : resume.get("height"),
                        "location", hidden ? null : resume.get("city"), "deletable", rec.get("userId").equals(me.id) ? 1 : 0,
                        "photos", ((List<?>) rec.get("photos")).stream().map(img -> map("img", img)).collect(Collectors.toList()),
                        "blessCount", blessed.size(), "blessed", blessed.contains(me.id)));
                list.add(item);
            }
            Map<String, Object> page = page(list, r);
            page.put("list", page.remove("result"));
            return page;
        });
        server.route("cdtctdCoil/sendLike", r -> {
            Store.Account me = r.me();
            Map<String, Object> rec = record(records, r.get("id"));
            if (!blessings.computeIfAbsent(rec.get("id"), k -> new LinkedHashSet<>()).add(me.id)) {
                throw new Fail(400, "你已经送过祝福了");
            }
            r.msg = "祝福已送出";
            return null;
        });
        server.route("cdtctdCoil/del", r -> {
            Map<String, Object> rec = record(records, r.get("id"));
            if (!rec.get("userId").equals(r.me().id)) {
                throw new Fail(400, "只能删除自己的分享");
            }
            records.remove(rec);
            r.msg = "删除成功";
            return null;
        });
        // 打赏下单：只记下待支付的订单（store.orders，和其他订单一样由支付确认或取消）
        server.route("order/getCdtctdDontionOrderAlipay", r -> {
            Map<String, Object> o = donation(store, r, "支付宝");
            return map("order", "out_trade_no=" + o.get("orderNo") + "&total_amount=" + o.get("money") + "&subject=" + o.get("subject"),
                    "billId", o.get("billId"), "extraParam", o.get("orderNo"));
        });
        server.route("weixinPay/getCdtctdDonationOrder", r -> {
            Map<String, Object> o = donation(store, r, "微信");
            return map("payInfo", "wx" + o.get("orderNo"), "payExtra", "1900000109", "orderNo", o.get("orderNo"), "billId", String.valueOf(o.get("billId")));
        });
    }

    private static Map<String, Object> record(List<Map<String, Object>> records, String id) {
        return records.stream().filter(x -> String.valueOf(x.get("id")).equals(id)).findFirst().orElseThrow(() -> new Fail(400, "分享不存在"));
    }

    private static Map<String, Object> donation(Store store, BackendServer.Req r, String channel) {
        Store.Account me = r.me();
        if (num(r, "payFee") <= 0 || num(r, "payFee") > 10000) {
            throw new Fail(400, "打赏金额不正确");
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", store.orders.size() + 1);
        Map<String, Object> order = map("orderNo", orderNo, "billId", store.orders.size() + 1, "userId", me.id, "type", 4, "subject", "脱单打赏",
                "money", (float) num(r, "payFee"), "channel", channel, "status", 1, "createTime", now());
        store.orders.put(orderNo, order);
        return order;
    }

    /** 一页动态（endIndex 为起点）；一条也没有时 430 */
    private static Map<String, Object> feed(Store store, Map<Integer, Map<String, Object>> videos, List<Mood> list, Store.Account me, BackendServer.Req r) {
        int from = num(r, "endIndex");
        if (from >= list.size()) {
            throw new Fail(430, "暂无数据");
        }
        List<Map<String, Object>> zoneList = new ArrayList<>();
        for (Mood m : list.subList(from, Math.min(from + PAGE_SIZE, list.size()))) {
            zoneList.add(view(store, videos, m, me));
        }
        return map("bulletBox", false, "endIndex", from + zoneList.size(), "topZoneList", new ArrayList<>(), "zoneList", zoneList);
    }

    private static List<Map<String, Object>> views(Store store, Map<Integer, Map<String, Object>> videos, List<Mood> list, Store.Account me) {
        return list.stream().map(m -> view(store, videos, m, me)).collect(Collectors.toList());
    }

    /** 动态在 App 里的样子（BaseMoodListData 的字段）；匿名的动态对别人不露身份 */
    private static Map<String, Object> view(Store store, Map<Integer, Map<String, Object>> videos, Mood m, Store.Account me) {
        Object user = byId(store, m.userId).user;
        if (m.anonymous == 1 && m.userId != me.id) {
            user = map("resume", map("nickName", "匿名用户", "sex", resume(byId(store, m.userId)).get("sex")));
        }
        List<Map<String, Object>> latest = new ArrayList<>();
        for (Comment c : m.comments) {
            if (c.commentId == 0 && latest.size() < 3) {
                latest.add(map("id", c.id, "nikeName", nickName(store, c.userId), "msg", c.msg));
            }
        }
        Map<String, Object> video = videos.get(m.zoneVideoId);
        return map("id", m.id, "userId", m.userId, "type", m.type, "msg", m.msg, "topicId", m.topicId, "topicName", m.topicName,
                "createTime", m.createTime, "anonymous", m.anonymous, "reveal", m.reveal, "official", 0, "user", user,
                "isLike", m.likes.contains(me.id), "likeNum", m.likes.size(), "knowNum", m.viewers.size(), "huDong", m.comments.size(),
                "zoneImgList", m.imgs.stream().map(img -> map("img", img)).collect(Collectors.toList()),
                "zoneVideoId", m.zoneVideoId, "zoneVideoInfoVO", video == null ? null
                        : map("videoId", video.get("videoId"), "coverURL", video.get("coverURL"), "playAuth", UUID.randomUUID().toString()),
                "dynamicVO", map("isMore", latest.size() < m.comments.size(), "zoneListDynamicVOS", latest));
    }

    private static Object comment(Store store, List<Map<String, Object>> notices, int[] seq, List<Mood> moods, BackendServer.Req r, int commentId) {
        Store.Account me = r.me();
        Mood m = mood(moods, num(r, "zoneId"));
        if (r.get("msg").trim().isEmpty()) {
            throw new Fail(400, "请输入内容");
        }
        Comment c = new Comment();
        c.id = ++seq[0];
        c.userId = me.id;
        c.toUserId = num(r, "toUserId");
        c.commentId = commentId;
        c.msg = r.get("msg");
        if (commentId != 0 && m.comments.stream().noneMatch(x -> x.id == commentId)) {
            throw new Fail(400, "评论不存在");
        }
        m.comments.add(0, c);
        notice(notices, seq, m, me, commentId == 0 ? 2 : 3, c.msg);
        r.msg = commentId == 0 ? "评论成功" : "回复成功";
        return map("nikeName", nickName(store, me.id), "replyId", c.id, "commentId", commentId == 0 ? c.id : commentId);
    }

    private static List<Comment> replies(Mood m, int commentId) {
        return m.comments.stream().filter(x -> x.commentId == commentId).collect(Collectors.toList());
    }

    private static Map<String, Object> reply(Store store, Comment c, Store.Account me) {
        return map("id", c.id, "userId", c.userId, "type", 2, "createTime", c.createTime, "msg", c.msg, "toUserId", c.toUserId,
                "userInfoVO", brief(store, c.userId), "toUserInfoVO", c.toUserId == 0 ? null : brief(store, c.toUserId), "zoneCommentLikeVO", like(c, me));
    }

    private static Map<String, Object> like(Comment c, Store.Account me) {
        return map("likeNum", c.likes.size(), "likeState", c.likes.contains(me.id));
    }

    /** 评论里的用户（userId、nikeName、avatar、sex、vipStatus） */
    private static Map<String, Object> brief(Store store, int userId) {
        Store.Account a = byId(store, userId);
        Object head = a.user.get("headImg");
        return map("userId", userId, "nikeName", nickName(store, userId), "avatar", head instanceof Map ? ((Map<?, ?>) head).get("headImg") : null,
                "sex", resume(a).get("sex"), "vipStatus", a.user.get("vipStatus"));
    }

    /** 给动态主人的互动消息（type 1 赞、2 评论、3 回复），自己对自己的不算 */
    private static void notice(List<Map<String, Object>> notices, int[] seq, Mood m, Store.Account from, int type, String msg) {
        if (m.userId != from.id) {
            notices.add(0, map("id", ++seq[0], "toUserId", m.userId, "userId", from.id, "zoneId", m.id, "zoneMsg", m.msg,
                    "zoneImg", m.imgs.isEmpty() ? null : m.imgs.get(0), "type", type, "msg", msg, "createTime", now(), "anonymous", 0));
        }
    }

    private static List<Mood> visible(List<Mood> moods, Store.Account me, Predicate<Mood> filter) {
        return moods.stream().filter(m -> (m.reveal == 0 || m.userId == me.id) && filter.test(m)).collect(Collectors.toList());
    }

    /** sex 为 1 时只要异性的（我的性别未知时不限） */
    private static boolean opposite(Store store, BackendServer.Req r, Store.Account me, int userId) {
        Object mine = resume(me).get("sex");
        return num(r, "sex") != 1 || mine == null || !String.valueOf(mine).equals(String.valueOf(resume(byId(store, userId)).get("sex")));
    }

    /** 筛选：年龄、身高、学历的区间，收入区间有交集，省市、星座、婚史、想结婚时间相同 */
    private static boolean matches(Map<String, Object> resume, BackendServer.Req r) {
        for (String key : new String[]{"age", "height", "education"}) {
            int value = (int) Double.parseDouble(String.valueOf(resume.getOrDefault(key, 0)));
            if (!r.get(key + "Min").isEmpty() && value < num(r, key + "Min") || !r.get(key + "Max").isEmpty() && value > num(r, key + "Max")) {
                return false;
            }
        }
        if (!r.get("salaryMin").isEmpty() && (int) Double.parseDouble(String.valueOf(resume.getOrDefault("salaryMax", 0))) < num(r, "salaryMin")
                || !r.get("salaryMax").isEmpty() && (int) Double.parseDouble(String.valueOf(resume.getOrDefault("salaryMin", 0))) > num(r, "salaryMax")) {
            return false;
        }
        for (String key : new String[]{"province", "city", "constellation", "marryState", "marryTime"}) {
            if (!r.get(key).isEmpty() && !r.get(key).equals(String.valueOf(resume.get(key)).replaceAll("\\.0$", ""))) {
                return false;
            }
        }
        return true;
    }

    private static Mood mood(List<Mood> moods, int id) {
        return moods.stream().filter(m -> m.id == id).findFirst().orElseThrow(() -> new Fail(400, "该动态已删除"));
    }

    private static Mood own(List<Mood> moods, int id, Store.Account me) {
        Mood m = mood(moods, id);
        if (m.userId != me.id) {
            throw new Fail(400, "只能操作自己的动态");
        }
        return m;
    }

    /** 第 pageNum 页（分页 bean 的字段）；第一页就没有数据时 430 */
    private static Map<String, Object> page(List<Map<String, Object>> all, BackendServer.Req r) {
        int pageNum = Math.max(1, num(r, "pageNum"));
        if (all.isEmpty()) {
            throw new Fail(430, "暂无数据");
        }
        int from = Math.min((pageNum - 1) * PAGE_SIZE, all.size());
        return map("currentPageNo", pageNum, "pageSize", PAGE_SIZE, "totalCount", all.size(), "totalPageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE,
                "result", new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size()))));
    }

    private static Store.Account byId(Store store, Object id) {
        return ChatRoutes.byId(store, id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> resume(Store.Account a) {
        return (Map<String, Object>) a.user.get("resume");
    }

    private static Object nickName(Store store, int userId) {
        return resume(byId(store, userId)).get("nickName");
    }

    /** 上传的图片：App 把第 i 张作为 key + i 传来，存下，记下地址 */
    private static List<String> files(BackendServer server, BackendServer.Req r, String key) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; !r.get(key + i).isEmpty(); i++) {
            urls.add(server.file(r, key + i));
        }
        return urls;
    }

    private static int num(BackendServer.Req r, String name) {
        return r.get(name).isEmpty() ? 0 : (int) Double.parseDouble(r.get(name));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
