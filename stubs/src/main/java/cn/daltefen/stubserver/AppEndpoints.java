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
        server.register("clt/jsp/v6/newDetail.jsp", (request, s) -> byId(s, "newDetail", request.params.get("c")));
        server.register("clt/jsp/v6/contFloorCommentListV2.jsp", (request, s) -> withPosted(
                byId(s, "contFloorCommentListV2", request.params.get("c")), posted.get(request.params.get("c"))));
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
        // search: the hot words, and the contents of a search type whose title holds the keyword
        server.register("clt/jsp/v6/getHotSearchKey.jsp", (request, s) -> s.data("getHotSearchKey/default.json"));
        server.register("clt/jsp/v6/newsearch.jsp", AppEndpoints::search);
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
                return info;
            }
        }
        return null;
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
