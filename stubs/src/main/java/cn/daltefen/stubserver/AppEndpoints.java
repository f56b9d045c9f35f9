package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The endpoints the stand-in server answers, by PaperApiService path. Each reads its data file;
 * endpoints keyed by an id (a channel's node id, a node tree's type) fall back to the file "default" of their folder.
 */
final class AppEndpoints {

    /** The profile fields each user has edited (userEdit.msp), by user id. */
    private static final Map<String, JsonObject> PROFILE_EDITS = new ConcurrentHashMap<>();

    private AppEndpoints() {
    }

    static void install(StubServer server) {
        // comments posted to this server, by content id, oldest first
        Map<String, List<JsonObject>> posted = new ConcurrentHashMap<>();
        // start: welcome configuration, channel tree, top bar, key-news feed, red dots
        server.register("clt/jsp/v6/loading.jsp", (request, s) -> s.data("loading.json"));
        server.register("clt/jsp/v6/allNodes.jsp", (request, s) -> byId(s, "allNodes", request.params.get("type")));
        server.register("clt/jsp/v6/getTopBarData.jsp", (request, s) -> s.data("getTopBarData.json"));
        server.register("clt/v3/getMsgMark.msp", (request, s) -> s.data("getMsgMark.json"));
        server.register("clt/jsp/v6/channelContList.jsp",
                (request, s) -> byId(s, "channelContList", request.params.get("n")));
        // an article: its detail, comments and related contents, by content id
        // likes of contents and of comments (the counts kept in memory, by "cont/" or "comment/" and id);
        // an article's detail carries its kept count
        Map<String, Integer> praises = new ConcurrentHashMap<>();
        server.register("clt/jsp/v6/newDetail.jsp", (request, s) -> withPraise(
                byId(s, "newDetail", request.params.get("c")), praises.get("cont/" + request.params.get("c"))));
        server.register("clt/v3/contPraise.msp", (request, s) ->
                praise(praises, "cont/" + request.params.get("c"), request.params.get("origPraiseNum")));
        server.register("clt/v3/commentPraise.msp", (request, s) ->
                praise(praises, "comment/" + request.params.get("commentId"), request.params.get("origPraiseNum")));
        server.register("clt/jsp/v6/contFloorCommentListV2.jsp", (request, s) -> withCommentPraises(withPosted(
                byId(s, "contFloorCommentListV2", request.params.get("c")), posted.get(request.params.get("c"))), praises));
        // a logged-in user comments on a content (kept in memory; the content's comment list shows it)
        server.register("clt/v3/comment.msp", (request, s) -> comment(request, s, posted));
        server.register("clt/jsp/v6/recContList.jsp", (request, s) -> byId(s, "recContList", request.params.get("c")));
        // a video's detail, by content id (its comments and related contents as an article's)
        server.register("clt/jsp/v6/videoContent.jsp", (request, s) -> byId(s, "videoContent", request.params.get("c")));
        // an image gallery: its pictures with their texts, by content id
        server.register("clt/jsp/v6/imageSet.jsp", (request, s) -> byId(s, "imageSet", request.params.get("c")));
        // account and password login against the accounts of accounts.json, and log out
        server.register("clt/v3/login.msp", AppEndpoints::login);
        server.register("clt/v3/logout.msp", (request, s) -> envelope("1", "成功").toString());
        // login by a code sent to the phone: a verification key, the code (sent to SmsInbox), and its check
        server.register("clt/v3/getVericodek.msp", (request, s) -> {
            JsonObject reply = envelope("1", "成功");
            reply.addProperty("vericodek", String.format("%012d",
                    java.util.concurrent.ThreadLocalRandom.current().nextLong(1_000_000_000_000L)));
            return reply.toString();
        });
        server.register("clt/v3/getVerCode.msp", (request, s) -> {
            String phone = request.params.get("mail");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return envelope("0", "手机号码格式不正确").toString();
            }
            SmsInbox.send(phone, String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
            return envelope("1", "验证码已发送").toString();
        });
        server.register("clt/v3/checkVerCode.msp", AppEndpoints::checkVerCode);
        // the logged-in user's favourites
        server.register("clt/jsp/v6/myFavoriteList.jsp", (request, s) -> s.data("myFavoriteList.json"));
        // a logged-in user adds contents to the favourites (ids kept in memory)
        List<String> favourites = new CopyOnWriteArrayList<>();
        server.register("clt/v3/addFavorite.msp", (request, s) -> {
            if (user(request, s) == null) {
                return envelope("0", "请先登录").toString();
            }
            favourites.add(request.params.get("cids"));
            return envelope("1", "收藏成功").toString();
        });
        // the logged-in user's reading history and the replies to the user
        server.register("clt/jsp/v6/myReadHisList.jsp", (request, s) -> s.data("myReadHisList.json"));
        server.register("clt/jsp/v6/getReplyedMe.jsp", (request, s) -> s.data("getReplyedMe.json"));
        // the logged-in user's private letters: the letter groups, one sender's letters, and one letter
        server.register("clt/jsp/v6/letterGrpList.jsp", (request, s) -> s.data("letterGrpList.json"));
        server.register("clt/jsp/v6/letterList.jsp", (request, s) -> byId(s, "letterList", request.params.get("sender")));
        server.register("clt/jsp/v6/letterInfo.jsp", (request, s) -> byId(s, "letterInfo", request.params.get("letterId")));
        // the message centre: the push messages, the user's questions, and the key-news push red-dot switch
        // (the switches a logged-in user sets, kept in memory by user and name)
        server.register("clt/jsp/v6/getMsgPushList.jsp", (request, s) -> s.data("getMsgPushList.json"));
        server.register("clt/jsp/v6/myQaList.jsp", (request, s) -> s.data("myQaList.json"));
        Map<String, String> pushSwitches = new ConcurrentHashMap<>();
        server.register("clt/v3/userPushSwitch.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            pushSwitches.put(user.get("userId").getAsString() + "/" + request.params.get("name"), request.params.get("isOpen"));
            return envelope("1", "成功").toString();
        });
        // the push switches of the settings: the data file's, with those the logged-in user has set
        server.register("clt/jsp/v6/getUserPushSwitch.jsp", (request, s) -> {
            JsonObject user = user(request, s);
            JsonObject reply = JsonParser.parseString(s.data("getUserPushSwitch.json")).getAsJsonObject();
            for (JsonElement element : reply.getAsJsonArray("switches")) {
                JsonObject item = element.getAsJsonObject();
                String kept = user == null ? null
                        : pushSwitches.get(user.get("userId").getAsString() + "/" + item.get("name").getAsString());
                if (kept != null) {
                    item.addProperty("isOpen", kept);
                }
            }
            return reply.toString();
        });
        // about the app (settings)
        server.register("clt/jsp/v6/about.jsp", (request, s) -> s.data("about.json"));
        // the logged-in user's page in Mine: the user, the seashells (points) and the (empty) course promotions
        server.register("clt/v3/userInfo.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            JsonObject reply = envelope("1", "成功");
            reply.add("userInfo", user);
            return reply.toString();
        });
        // a logged-in user edits the profile (nickname, intro, sex, address): kept in memory, shown by userInfo.msp
        server.register("clt/v3/userEdit.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            JsonObject edits = PROFILE_EDITS.computeIfAbsent(user.get("userId").getAsString(), id -> new JsonObject());
            for (String field : new String[] {"sname", "perDesc", "sex", "address"}) {
                if (request.params.get(field) != null) {
                    edits.addProperty(field, request.params.get(field));
                }
            }
            JsonObject reply = envelope("1", "修改成功");
            reply.add("userInfo", user(request, s));
            return reply.toString();
        });
        server.register("clt/jsp/v6/mySeashell.jsp",
                (request, s) -> user(request, s) == null ? envelope("0", "请先登录").toString() : s.data("mySeashell.json"));
        server.register("clt/course/mine/popularize", (request, s) -> {
            JsonObject reply = envelope("1", "成功");
            reply.add("data", new JsonObject());
            return reply.toString();
        });
        // news tips of logged-in users: the upload permission for their pictures, and the tips (kept in memory)
        server.register("clt/v3/getOssUpInf.msp",
                (request, s) -> user(request, s) == null ? envelope("0", "请先登录").toString() : s.data("getOssUpInf.json"));
        List<Map<String, String>> tips = new CopyOnWriteArrayList<>();
        server.register("clt/v3/userSuggest.msp", (request, s) -> {
            JsonObject user = user(request, s);
            String suggest = request.params.get("suggest");
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            if (suggest == null || suggest.trim().isEmpty()) {
                return envelope("0", "内容不能为空").toString();
            }
            Map<String, String> tip = new java.util.LinkedHashMap<>(request.params);
            tip.put("userId", user.get("userId").getAsString());
            tips.add(tip);
            return envelope("1", "提交成功").toString();
        });
        // offline reading: the package of a channel (a zip this server serves under offline/), by node id
        server.register("clt/jsp/v6/offlineCache.jsp", AppEndpoints::offlineCache);
        // search: the hot words, and the contents of a search type whose title holds the keyword
        server.register("clt/jsp/v6/getHotSearchKey.jsp", (request, s) -> s.data("getHotSearchKey/default.json"));
        server.register("clt/jsp/v6/newsearch.jsp", AppEndpoints::search);
        // personal home pages: a user's header and dynamics by user id, a user's follow (type 1) or fans (type 2) list
        server.register("clt/jsp/v6/personalHome.jsp", (request, s) -> byId(s, "personalHome", request.params.get("uid")));
        server.register("clt/jsp/v6/personalHomeDynamics.jsp",
                (request, s) -> byId(s, "personalHomeDynamics", request.params.get("uid")));
        server.register("clt/jsp/v6/pyq_follow_fans_list.jsp", AppEndpoints::followFans);
        // accounts by user type and a logged-in user's follows: followed and unfollowed users are kept in memory by
        // token (user id -> user type, "" once unfollowed) over the accounts of pph_myOrderUsers/<user type>.json
        Map<String, Map<String, String>> follows = new ConcurrentHashMap<>();
        server.register("clt/v3/followUser.msp", (request, s) -> follow(request, s, follows, true));
        server.register("clt/v3/unFollowUser.msp", (request, s) -> follow(request, s, follows, false));
        server.register("clt/jsp/v6/pph_myOrderUsers.jsp", (request, s) -> {
            JsonObject reply = JsonParser.parseString(byId(s, "pph_myOrderUsers", "default")).getAsJsonObject();
            reply.add("userList", followedUsers(request, s, follows, request.params.get("userType")));
            return reply.toString();
        });
        server.register("clt/jsp/v6/userAttentionCount.jsp", (request, s) -> attentionCounts(request, s, follows));
        server.register("clt/jsp/v6/userAttentedNodes.jsp",
                (request, s) -> user(request, s) == null ? null : s.data("userAttentedNodes.json"));
        // a special (topic) page: its info and its sections with their contents, by content id
        server.register("clt/jsp/v6/special.jsp", (request, s) -> byId(s, "special", request.params.get("c")));
        // the contents of one tag, by tag id
        server.register("clt/jsp/v6/tagContList.jsp", (request, s) -> byId(s, "tagContList", request.params.get("tagId")));
        // a paid course: its detail and chapters by course id; a chapter's audio only for a trial or free chapter
        server.register("clt/course/details", (request, s) -> byId(s, "courseDetails", request.params.get("courseId")));
        server.register("clt/course/chapter/list",
                (request, s) -> byId(s, "courseChapterList", request.params.get("courseId")));
        server.register("clt/course/chapter/path", (request, s) -> {
            String chapterId = request.params.get("chapterId");
            String json = chapterId == null || !chapterId.matches("[0-9]+") ? null
                    : s.data("courseChapterPath/" + chapterId + ".json");
            return json != null ? json : envelope("0", "购买后可收听").toString();
        });
        // hot lists: the list's tabs, and a tab's items by node id (page 2 and on from the page's own next URL);
        // the finance flash news by day
        server.register("clt/hotList/thepaperHotNodes.msp", (request, s) -> s.data("thepaperHotNodes.json"));
        server.register("clt/hotList/thepaperHotList.msp", (request, s) -> hotList(request, s));
        server.register("clt/content/timeLineList.msp", (request, s) -> s.data("timeLineList.json"));
        // the morning/evening paper by node id, and its calendar of one month (dateStr yyyyMM; no month: no days)
        server.register("clt/jsp/v6/morningEveningNews.jsp",
                (request, s) -> byId(s, "morningEveningNews", request.params.get("n")));
        server.register("clt/jsp/v6/morningEveningNewsCalendar.jsp",
                (request, s) -> byId(s, "morningEveningNewsCalendar", request.params.get("dateStr")));
        // the city paper, the same by node id and month
        server.register("clt/jsp/v6/cityMorningEveningNews.jsp",
                (request, s) -> byId(s, "cityMorningEveningNews", request.params.get("n")));
        server.register("clt/jsp/v6/cityMorningEveningNewsCalendar.jsp",
                (request, s) -> byId(s, "cityMorningEveningNewsCalendar", request.params.get("dateStr")));
        // the wonderful comments of one day (its id is the date, yyyy-MM-dd), and their calendar of one month
        server.register("clt/jsp/v6/wonderfulCommentsDetails.jsp", (request, s) -> byId(s, "wonderfulCommentsDetails",
                request.params.get("contId") == null ? null : request.params.get("contId").replace("-", "")));
        server.register("clt/jsp/v6/wonderfulCommentsCalendar.jsp",
                (request, s) -> byId(s, "wonderfulCommentsCalendar", request.params.get("dateStr")));
        // a user's wonderful comments, by user id
        server.register("clt/jsp/v6/wonderfulCommentsOfUser.jsp",
                (request, s) -> byId(s, "wonderfulCommentsOfUser", request.params.get("uid")));
        // the weekly hot list of the gov-affairs accounts
        server.register("clt/jsp/v6/pph_hot_gov_list.jsp", (request, s) -> s.data("pph_hot_gov_list.json"));
        // a logged-in user's curated lists by type (0 drafts that can be submitted, 1 submitted)
        server.register("clt/inventory/userInventoryList.msp", (request, s) -> user(request, s) == null
                ? envelope("0", "请先登录").toString() : byId(s, "userInventoryList", request.params.get("type")));
        // the local channel: a region's news by region id (no region: the default one), the provinces, the regions
        // to choose from, and the weather
        server.register("clt/jsp/v6/regionRecommendList.jsp",
                (request, s) -> byId(s, "regionRecommendList", request.params.get("regionId")));
        server.register("clt/jsp/v6/provinceList.jsp", (request, s) -> s.data("provinceList.json"));
        server.register("clt/jsp/v6/getRegionList.jsp", (request, s) -> s.data("getRegionList.json"));
        server.register("clt/jsp/v6/getWeather.jsp", (request, s) -> s.data("getWeather.json"));
        // PYQ: the recommended posts, and one post's detail and comments by content id
        server.register("clt/jsp/v6/pyq_recommend_list.jsp", (request, s) -> s.data("pyq_recommend_list.json"));
        server.register("clt/jsp/v6/pyq_note_detail.jsp", (request, s) -> byId(s, "pyq_note_detail", request.params.get("c")));
        server.register("clt/jsp/v6/pyq_note_comment_list.jsp",
                (request, s) -> byId(s, "pyq_note_comment_list", request.params.get("c")));
        // a topic (Q&A): its info, its questions with their answers, and the user's own questions, by topic id
        server.register("clt/jsp/v6/topicInfo.jsp", (request, s) -> byId(s, "topicInfo", request.params.get("topicId")));
        server.register("clt/jsp/v6/topicQaList.jsp", (request, s) -> byId(s, "topicQaList", request.params.get("topicId")));
        server.register("clt/jsp/v6/myTopicQaList.jsp",
                (request, s) -> byId(s, "myTopicQaList", request.params.get("topicId")));
    }

    private static String hotList(StubServer.Request request, StubServer server) throws IOException {
        String node = request.params.get("n");
        String page = request.params.get("pageNum");
        if (node == null || !node.matches("[0-9]+")) {
            return null;
        }
        return server.data("thepaperHotList/" + node + (page == null || "1".equals(page) ? "" : "-" + page) + ".json");
    }

    private static String offlineCache(StubServer.Request request, StubServer server) throws IOException {
        String nodeId = request.params.get("n");
        byte[] zip = nodeId != null && nodeId.matches("[0-9]+")
                ? StubServer.resource("stubserver/offline/" + nodeId + ".zip") : null;
        if (zip == null) {
            return envelope("0", "暂无离线数据").toString();
        }
        JsonObject reply = envelope("1", "成功");
        reply.addProperty("zipId", nodeId);
        reply.addProperty("zip", server.baseUrl() + "offline/" + nodeId + ".zip");
        reply.addProperty("size", String.valueOf(zip.length));
        reply.addProperty("createTime", "2024-01-01 08:00");
        reply.addProperty("recordTotal", "2");
        return reply.toString();
    }

    private static String login(StubServer.Request request, StubServer server) throws IOException {
        String name = request.params.get("loginName");
        String pwd = request.params.get("pwd");
        for (JsonElement element : JsonParser.parseString(server.data("accounts.json")).getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("loginName").getAsString().equals(name) && account.get("pwd").getAsString().equals(pwd)) {
                JsonObject reply = envelope("1", "成功");
                reply.add("userInfo", account.get("userInfo"));
                return reply.toString();
            }
        }
        return envelope("0", "账号或密码错误").toString();
    }

    /** Checks the code sent to the phone; a registered phone logs in as its account of accounts.json. */
    private static String checkVerCode(StubServer.Request request, StubServer server) throws IOException {
        String phone = request.params.get("mail");
        String code = request.params.get("verCode");
        if (code == null || !code.equals(SmsInbox.lastCode(phone))) {
            return envelope("0", "验证码错误").toString();
        }
        for (JsonElement element : JsonParser.parseString(server.data("accounts.json")).getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("loginName").getAsString().equals(phone)) {
                JsonObject reply = envelope("1", "登录成功");
                reply.add("userInfo", account.get("userInfo"));
                return reply.toString();
            }
        }
        return envelope("0", "该手机号未注册").toString();
    }

    private static String search(StubServer.Request request, StubServer server) throws IOException {
        String keyword = request.params.get("k") == null ? "" : request.params.get("k").trim();
        JsonObject reply = JsonParser.parseString(byId(server, "newsearch", request.params.get("type"))).getAsJsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement element : reply.getAsJsonArray("searchList")) {
            if (!keyword.isEmpty() && element.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                found.add(element);
            }
        }
        reply.add("searchList", found);
        return reply.toString();
    }

    private static String followFans(StubServer.Request request, StubServer server) throws IOException {
        String uid = request.params.get("uid");
        String type = request.params.get("type");
        String json = uid != null && type != null && (uid + "/" + type).matches("[0-9]+/[0-9]+")
                ? server.data("pyq_follow_fans_list/" + uid + "/" + type + ".json") : null;
        return json != null ? json : server.data("pyq_follow_fans_list/default.json");
    }

    private static String follow(StubServer.Request request, StubServer server, Map<String, Map<String, String>> follows,
            boolean followed) throws IOException {
        String userId = request.params.get("followUserId");
        if (user(request, server) == null) {
            return envelope("0", "请先登录").toString();
        }
        if (userId == null || !userId.matches("[0-9]+")) {
            return envelope("0", "用户不存在").toString();
        }
        String type = request.params.get("userType") == null || request.params.get("userType").isEmpty()
                ? "3" : request.params.get("userType");
        follows.computeIfAbsent(request.token, token -> new ConcurrentHashMap<>()).put(userId, followed ? type : "");
        JsonObject reply = envelope("1", followed ? "关注成功" : "已取消关注");
        reply.addProperty("isOrder", followed ? "1" : "2");
        reply.addProperty("attendCount", String.valueOf(followedUsers(request, server, follows, type).size()));
        return reply.toString();
    }

    /**
     * The accounts of a user type with their follow state (type 3: the users the logged-in user follows; -1: the
     * media accounts it follows): the data file's, less those unfollowed here, and those followed here.
     */
    private static JsonArray followedUsers(StubServer.Request request, StubServer server,
            Map<String, Map<String, String>> follows, String type) throws IOException {
        JsonArray users = new JsonArray();
        boolean loggedIn = user(request, server) != null;
        if (type == null || !type.matches("-?[0-9]+") || (!loggedIn && (type.equals("3") || type.equals("-1")))) {
            return users;
        }
        Map<String, String> changed = loggedIn ? follows.getOrDefault(request.token, new ConcurrentHashMap<>())
                : new ConcurrentHashMap<>();
        String file = server.data("pph_myOrderUsers/" + type + ".json");
        if (file != null) {
            for (JsonElement user : JsonParser.parseString(file).getAsJsonObject().getAsJsonArray("userList")) {
                if (!changed.containsKey(user.getAsJsonObject().get("userId").getAsString())) {
                    users.add(user);
                }
            }
        }
        for (Map.Entry<String, String> entry : changed.entrySet()) {
            if (entry.getValue().equals(type) || (type.equals("-1") && entry.getValue().matches("[012]"))) {
                String home = server.data("personalHome/" + entry.getKey() + ".json");
                JsonObject user = home == null ? new JsonObject()
                        : JsonParser.parseString(home).getAsJsonObject().getAsJsonObject("userInfo").deepCopy();
                user.remove("tabList");
                user.addProperty("userId", entry.getKey());
                user.addProperty("userType", entry.getValue());
                user.addProperty("isOrder", "1");
                users.add(user);
            }
        }
        return users;
    }

    /** The logged-in user's follow counts by kind, the users' count from the users followed. */
    private static String attentionCounts(StubServer.Request request, StubServer server,
            Map<String, Map<String, String>> follows) throws IOException {
        if (user(request, server) == null) {
            return envelope("0", "请先登录").toString();
        }
        JsonObject reply = JsonParser.parseString(server.data("userAttentionCount.json")).getAsJsonObject();
        for (JsonElement count : reply.getAsJsonArray("countList")) {
            if ("用户".equals(count.getAsJsonObject().get("name").getAsString())) {
                count.getAsJsonObject().addProperty("count", String.valueOf(followedUsers(request, server, follows, "3").size()));
            }
        }
        return reply.toString();
    }

    private static String comment(StubServer.Request request, StubServer server, Map<String, List<JsonObject>> posted)
            throws IOException {
        JsonObject user = user(request, server);
        String contId = request.params.get("c");
        String content = request.params.get("content");
        if (user == null) {
            return envelope("0", "请先登录").toString();
        }
        if (contId == null || content == null || content.trim().isEmpty()) {
            return envelope("0", "评论内容不能为空").toString();
        }
        List<JsonObject> comments = posted.computeIfAbsent(contId, id -> new CopyOnWriteArrayList<>());
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", String.valueOf(900001 + posted.values().stream().mapToInt(List::size).sum()));
        comment.addProperty("contId", contId);
        comment.addProperty("parentId", request.params.getOrDefault("parentId", ""));
        comment.addProperty("content", content);
        comment.addProperty("pubTime", "刚刚");
        comment.addProperty("praiseTimes", "0");
        comment.addProperty("sname", user.get("sname").getAsString());
        JsonObject author = new JsonObject();
        author.add("userId", user.get("userId"));
        author.add("sname", user.get("sname"));
        author.add("pic", user.get("pic"));
        comment.add("userInfo", author);
        comments.add(comment);
        JsonObject reply = envelope("1", "评论成功");
        reply.add("commentInfo", comment);
        return reply.toString();
    }

    /** The user of accounts.json whose token the request carries, or null. */
    private static JsonObject user(StubServer.Request request, StubServer server) throws IOException {
        for (JsonElement element : JsonParser.parseString(server.data("accounts.json")).getAsJsonArray()) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("userInfo");
            if (request.token != null && request.token.equals(info.get("token").getAsString())) {
                JsonObject edits = PROFILE_EDITS.get(info.get("userId").getAsString());
                if (edits != null) {
                    edits.entrySet().forEach(edit -> info.add(edit.getKey(), edit.getValue()));
                }
                return info;
            }
        }
        return null;
    }

    /** One more like of the key: the kept count, else the count the app shows, goes up by one. */
    private static String praise(Map<String, Integer> praises, String key, String shown) {
        int count = praises.compute(key, (k, kept) -> 1 + (kept != null ? kept
                : shown != null && shown.matches("[0-9]+") ? Integer.parseInt(shown) : 0));
        JsonObject reply = envelope("1", "点赞成功");
        reply.addProperty("praiseTimes", String.valueOf(count));
        reply.addProperty("voteTimes", String.valueOf(count));
        return reply.toString();
    }

    /** The comments' kept like counts, where a comment was liked. */
    private static String withCommentPraises(String json, Map<String, Integer> praises) {
        if (json == null) {
            return null;
        }
        JsonObject list = JsonParser.parseString(json).getAsJsonObject();
        if (list.has("commentList")) {
            for (JsonElement element : list.getAsJsonArray("commentList")) {
                JsonObject comment = element.getAsJsonObject();
                Integer kept = comment.has("commentId") ? praises.get("comment/" + comment.get("commentId").getAsString()) : null;
                if (kept != null) {
                    comment.addProperty("praiseTimes", String.valueOf(kept));
                }
            }
        }
        return list.toString();
    }

    private static String withPraise(String json, Integer praiseTimes) {
        if (json == null || praiseTimes == null) {
            return json;
        }
        JsonObject detail = JsonParser.parseString(json).getAsJsonObject();
        if (detail.has("content")) {
            detail.getAsJsonObject("content").addProperty("praiseTimes", String.valueOf(praiseTimes));
        }
        return detail.toString();
    }

    /** A comment list with the comments posted to this server put first, newest first. */
    private static String withPosted(String json, List<JsonObject> comments) {
        if (json == null || comments == null || comments.isEmpty()) {
            return json;
        }
        JsonObject list = JsonParser.parseString(json).getAsJsonObject();
        JsonArray merged = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            merged.add(comments.get(i));
        }
        if (list.has("commentList")) {
            merged.addAll(list.getAsJsonArray("commentList"));
        }
        list.add("commentList", merged);
        return list.toString();
    }

    private static JsonObject envelope(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", code);
        reply.addProperty("resultMsg", message);
        reply.addProperty("systemTime", String.valueOf(System.currentTimeMillis()));
        return reply;
    }

    private static String byId(StubServer server, String folder, String id) throws IOException {
        String json = id == null || !id.matches("-?[0-9]+") ? null : server.data(folder + "/" + id + ".json");
        return json != null ? json : server.data(folder + "/default.json");
    }
}
