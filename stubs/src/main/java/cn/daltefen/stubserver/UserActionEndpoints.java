package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in server's endpoints of what a user does to contents and comments: a comment reported with a reason
 * (kept by comment), a content taken out of the logged-in user's favourites (myFavoriteList.jsp and the article's
 * detail no longer hold it), the user's reading history: the contents the user opens, cleared or thinned
 * (myReadHisList.jsp lists what is left), and the counters: ad clicks, plays and shares counted by what they name,
 * and the votes of a content's vote card counted by option.
 */
final class UserActionEndpoints {

    /** The reports on each comment ("type/objectType"), by comment id. */
    static final Map<String, List<String>> COMPLAINTS = new ConcurrentHashMap<>();
    /** The reading history of each user, by user id. */
    private static final Map<String, History> HISTORIES = new ConcurrentHashMap<>();
    /** Ad clicks by click address, plays by content id, shares by "objectType/objectId". */
    static final Map<String, Integer> AD_CLICKS = new ConcurrentHashMap<>();
    static final Map<String, Integer> PLAYS = new ConcurrentHashMap<>();
    static final Map<String, Integer> SHARES = new ConcurrentHashMap<>();
    /** The oppose marks on each comment, by comment id (counted on from the number the app showed). */
    static final Map<String, Integer> OPPOSES = new ConcurrentHashMap<>();
    /** The votes of a vote card, by "voteId/optionId". */
    static final Map<String, Integer> NOTE_VOTES = new ConcurrentHashMap<>();

    /** A user's reading history: the contents read here, newest first, and those of myReadHisList.json deleted ("*": all). */
    private static final class History {
        final List<String> read = new ArrayList<>();
        final Set<String> deleted = new HashSet<>();
    }

    private UserActionEndpoints() {
    }

    static void install(StubServer server) {
        // a comment reported with one of the reasons the start's configuration lists (type: the reason's number)
        server.register("clt/v3/commentComplaint.msp", UserActionEndpoints::complain);
        // a comment opposed: its oppose count goes up by one, from the count the app showed ("origPraiseNum")
        server.register("clt/v3/commentOppose.msp", (request, s) -> {
            String commentId = request.params.get("commentId");
            if (commentId == null || !commentId.matches("[0-9]+")) {
                return AppEndpoints.envelope("0", "评论不存在").toString();
            }
            String shown = request.params.get("origPraiseNum");
            int count = OPPOSES.compute(commentId, (k, kept) -> 1 + (kept != null ? kept
                    : shown != null && shown.matches("[0-9]+") ? Integer.parseInt(shown) : 0));
            JsonObject reply = AppEndpoints.envelope("1", "成功");
            reply.addProperty("opposeTimes", String.valueOf(count));
            return reply.toString();
        });
        // the logged-in user takes contents ("cids", comma-separated) out of the favourites
        server.register("clt/v3/deleteFavorite.msp", UserActionEndpoints::deleteFavourite);
        // the logged-in user's reading history: all of it ("contId" 1), or the contents named ("objectType")
        server.register("clt/v3/delReadHistory.msp", UserActionEndpoints::deleteHistory);
        // counters: an ad's click (by its click address), a video's play (by content id), a share (by object)
        server.register("clt/v3/statAd.msp", (request, s) -> count(AD_CLICKS, request.params.get("ad")));
        server.register("clt/v3/addPlayTimes.msp", (request, s) -> count(PLAYS, request.params.get("contId")));
        server.register("clt/v3/shareLog.msp", (request, s) -> count(SHARES,
                request.params.get("objectId") == null || request.params.get("objectId").isEmpty() ? null
                        : request.params.get("objectType") + "/" + request.params.get("objectId")));
        // a vote card's option chosen: its count goes up by one
        server.register("clt/v3/addContentNoteVote.msp", (request, s) -> {
            String voteId = request.params.get("voteId");
            String optionId = request.params.get("optionId");
            if (voteId == null || voteId.isEmpty() || optionId == null || optionId.isEmpty()) {
                return AppEndpoints.envelope("0", "参数错误").toString();
            }
            NOTE_VOTES.merge(voteId + "/" + optionId, 1, Integer::sum);
            return AppEndpoints.envelope("1", "投票成功").toString();
        });
    }

    private static String complain(StubServer.Request request, StubServer server) throws IOException {
        String commentId = request.params.get("commentId");
        String type = request.params.get("type");
        JsonArray reasons = JsonParser.parseString(server.data("loading.json")).getAsJsonObject()
                .getAsJsonObject("config").getAsJsonArray("commentComplaintType");
        if (commentId == null || !commentId.matches("[0-9]+")) {
            return AppEndpoints.envelope("0", "评论不存在").toString();
        }
        if (type == null || !type.matches("[0-9]+") || Integer.parseInt(type) < 1 || Integer.parseInt(type) > reasons.size()) {
            return AppEndpoints.envelope("0", "请选择举报原因").toString();
        }
        COMPLAINTS.computeIfAbsent(commentId, id -> new CopyOnWriteArrayList<>())
                .add(type + "/" + request.params.getOrDefault("objectType", ""));
        return AppEndpoints.envelope("1", "举报成功").toString();
    }

    private static String deleteFavourite(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String userId = user.get("userId").getAsString();
        Set<String> ids = new HashSet<>();
        for (String id : String.valueOf(request.params.get("cids")).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        for (String id : ids) {
            if (!AppEndpoints.isFavourite(server, userId, id)) {
                return AppEndpoints.envelope("0", "该内容不在收藏中").toString();
            }
        }
        if (ids.isEmpty()) {
            return AppEndpoints.envelope("0", "该内容不在收藏中").toString();
        }
        AppEndpoints.cancelFavourites(userId, ids);
        return AppEndpoints.envelope("1", "已取消收藏").toString();
    }

    private static String deleteHistory(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        History history = HISTORIES.computeIfAbsent(user.get("userId").getAsString(), id -> new History());
        String named = request.params.get("objectType");
        synchronized (history) {
            if ("1".equals(request.params.get("contId"))) {
                history.read.clear();
                history.deleted.add("*");
                return AppEndpoints.envelope("1", "已清空").toString();
            }
            if (named == null || named.trim().isEmpty()) {
                return AppEndpoints.envelope("0", "参数错误").toString();
            }
            for (String id : named.split(",")) {
                history.read.remove(id.trim());
                history.deleted.add(id.trim());
            }
        }
        return AppEndpoints.envelope("1", "删除成功").toString();
    }

    /**
     * A content's page as its detail endpoint answers it; a logged-in user who opens a content this server holds (the
     * answer carries its content, a miss none) has it entered at the top of the reading history, once.
     */
    static String read(StubServer.Request request, StubServer server, String json) throws IOException {
        String contId = request.params.get("c");
        JsonObject user = AppEndpoints.user(request, server);
        if (user != null && JsonParser.parseString(json).getAsJsonObject().has("content")) {
            History history = HISTORIES.computeIfAbsent(user.get("userId").getAsString(), id -> new History());
            synchronized (history) {
                history.read.remove(contId);
                history.read.add(0, contId);
            }
        }
        return json;
    }

    /**
     * The logged-in user's reading history: the contents read here, newest first, each as its card shows it, then
     * those of myReadHisList.json, less what the user deleted.
     */
    static String readHistory(StubServer.Request request, StubServer server) throws IOException {
        String json = server.data("myReadHisList.json");
        JsonObject user = AppEndpoints.user(request, server);
        History history = user == null ? null : HISTORIES.get(user.get("userId").getAsString());
        if (history == null) {
            return json;
        }
        JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
        JsonArray left = new JsonArray();
        synchronized (history) {
            for (String contId : history.read) {
                JsonObject card = Contents.card(server, contId);
                if (card != null) {
                    left.add(card);
                }
            }
            for (JsonElement item : reply.getAsJsonArray("dataList")) {
                String contId = item.getAsJsonObject().get("contId").getAsString();
                if (!history.deleted.contains("*") && !history.deleted.contains(contId) && !history.read.contains(contId)) {
                    left.add(item);
                }
            }
        }
        reply.add("dataList", left);
        reply.addProperty("recordTotal", String.valueOf(left.size()));
        return reply.toString();
    }

    private static String count(Map<String, Integer> counts, String key) {
        if (key == null || key.isEmpty()) {
            return AppEndpoints.envelope("0", "参数错误").toString();
        }
        counts.merge(key, 1, Integer::sum);
        return AppEndpoints.envelope("1", "成功").toString();
    }
}
