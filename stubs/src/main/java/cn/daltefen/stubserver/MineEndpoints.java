package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's endpoints of the Mine area's settings pages: content blocking (the kinds of node, one
 * kind's nodes less those the user blocked, blocking and unblocking, the pph dislike switch) and the key-news
 * manager (the fixed, shown and hidden cards, moving a card, the fixed cards' order, the recommend switch);
 * the follows pages' podcast subscriptions and the follow guide's update reminders; the user instructions page;
 * the password change (the old password checked); the recommended apps; the tracked stories (a cancelled one
 * no longer listed); the social accounts bound to a user (bound and unbound); the topics a user follows; the theme page's solar-term skins; a user's dynamic page; a news comment's answers; the feedback's contact.
 * What a user changes is kept in memory by user (the logged-in user, else the request's session).
 */
final class MineEndpoints {

    /** Blocked nodes ("type/nodeId") and the pph dislike switch, by user. */
    private static final Map<String, Set<String>> SHIELDED = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> DISLIKE_PPH = new ConcurrentHashMap<>();
    /** The key-news cards as a user changed them (the data part of yaoWenComponents.json), by user. */
    private static final Map<String, JsonObject> YAOWEN = new ConcurrentHashMap<>();
    /** The podcasts ("c") a logged-in user subscribed, by user. */
    /** The follows ("followType/followId") whose update reminder a logged-in user turned on, by user. */
    private static final Map<String, Set<String>> FOLLOW_NOTIFY = new ConcurrentHashMap<>();
    /** The trackers a user cancelled, by user. */
    private static final Map<String, Set<String>> CANCELLED_TRACKS = new ConcurrentHashMap<>();
    /** The social accounts (weiboType to its uid) bound to a user, by user id; first those of accounts.json. */
    private static final Map<String, JsonObject> BOUND_ACCOUNTS = new ConcurrentHashMap<>();

    private MineEndpoints() {
    }

    static void install(StubServer server) {
        // content blocking: the kinds of node (tabs), and one kind's nodes that the user has not blocked
        server.register("clt/jsp/v6/shieldNodeTypeList.jsp", (request, s) -> s.data("shieldNodeTypeList.json"));
        server.register("clt/jsp/v6/shieldNodeList.jsp", MineEndpoints::shieldNodeList);
        server.register("clt/v3/shieldNode.msp", (request, s) -> shield(request, s, true));
        server.register("clt/v3/cancelShieldNode.msp", (request, s) -> shield(request, s, false));
        server.register("clt/v3/dislikePphSwitch.msp", (request, s) -> {
            DISLIKE_PPH.put(owner(request, s), "1".equals(request.params.get("isOpen")));
            return AppEndpoints.envelope("1", "成功").toString();
        });
        // the key-news manager: the cards, a card hidden or shown again, the fixed cards' order, the switch
        server.register("clt/jsp/v6/yaoWenComponents.jsp", (request, s) -> yaoWen(request, s, null));
        server.register("clt/v3/hideYaoWenComponent.msp", (request, s) -> yaoWen(request, s, data ->
                move(data, request.params.get("componentKey"), "displayList", "noDisPlayList")));
        server.register("clt/v3/showYaoWenComponent.msp", (request, s) -> yaoWen(request, s, data ->
                move(data, request.params.get("componentKey"), "noDisPlayList", "displayList")));
        server.register("clt/v3/sortYaoWenComponents.msp", (request, s) -> yaoWen(request, s, data ->
                sortFixed(data, request.params.get("componentKeys"))));
        server.register("clt/v3/yaoWenRecommendSwitch.msp", (request, s) -> {
            String reply = yaoWen(request, s, data -> {
                data.addProperty("homePageRecommendSwitch", "1".equals(request.params.get("isOpen")));
                return true;
            });
            return JsonParser.parseString(reply).getAsJsonObject().has("data")
                    ? AppEndpoints.envelope("1", "成功").toString() : reply;
        });
        // a podcast subscribed ("1") or unsubscribed from a follow list's card, kept for the logged-in user
        // the follow guide: the update reminders of the listed follows turned on (or off) at once
        server.register("clt/v3/updateFollowNotify.msp", MineEndpoints::updateFollowNotify);
        // the user instructions page (title, update time, content)
        server.register("clt/jsp/v6/userInstructions.jsp", (request, s) -> s.data("userInstructions.json"));
        // the recommended apps page
        server.register("clt/jsp/v6/appRecommend.jsp", (request, s) -> s.data("appRecommend.json"));
        // the password page: the new password, if the old one is the user's (kept for login.msp)
        server.register("clt/v3/modifyPwd.msp", MineEndpoints::modifyPwd);
        // tracked stories: the user's trackers less those cancelled, and one cancelled
        server.register("clt/jsp/v6/myTrackList.jsp", MineEndpoints::myTrackList);
        // a social account bound (otype 2, after its authorization) to the logged-in user, or unbound (otype 3)
        server.register("clt/v3/societyFromSDK.msp", MineEndpoints::societyFromSDK);
        // my topics: the topics the user follows
        server.register("clt/jsp/v6/myAttendTopicList.jsp", (request, s) -> s.data("myAttendTopicList.json"));
        // the theme page's solar-term skins
        server.register("clt/jsp/v6/solarTermList.jsp", (request, s) -> s.data("solarTermList.json"));
        // a user's dynamic page: their info and their comments, answers, topics, lives and paike posts
        server.register("clt/jsp/v6/myDynamicList.jsp",
                (request, s) -> AppEndpoints.listById(s, "myDynamicList", request.params.get("userId"), "dynamicData"));
        // a comment under a news item (the question) and its answers, from the message centre's replies
        server.register("clt/jsp/v6/commentAnswerList.jsp",
                (request, s) -> AppEndpoints.listById(s, "commentAnswerList", request.params.get("commentId"), "answerList"));
        // the feedback's contact step: a mail address or a phone number with the feedback's key
        server.register("clt/v3/userFeedbackContact.msp", (request, s) -> AppEndpoints.envelope(
                request.params.get("mail") != null || request.params.get("phone") != null ? "1" : "0",
                request.params.get("mail") != null || request.params.get("phone") != null ? "提交成功" : "请填写联系方式").toString());
        server.register("clt/v3/cancelTrack.msp", (request, s) -> {
            CANCELLED_TRACKS.computeIfAbsent(owner(request, s), key -> ConcurrentHashMap.newKeySet())
                    .add(String.valueOf(request.params.get("trackerId")));
            return AppEndpoints.envelope("1", "取消成功").toString();
        });
    }

    private static String societyFromSDK(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String type = request.params.get("weiboType");
        String otype = request.params.get("otype");
        if (type == null || type.isEmpty() || !("2".equals(otype) || "3".equals(otype))) {
            return AppEndpoints.envelope("0", "参数错误").toString();
        }
        JsonObject bound = BOUND_ACCOUNTS.computeIfAbsent(user.get("userId").getAsString(), id ->
                user.has("weiboIdMap") ? user.getAsJsonObject("weiboIdMap").deepCopy() : new JsonObject());
        synchronized (bound) {
            if ("3".equals(otype)) {
                bound.remove(type);
            } else {
                bound.addProperty(type, String.valueOf(request.params.get("uid")));
            }
            JsonObject userInfo = user.deepCopy();
            userInfo.add("weiboIdMap", bound.deepCopy());
            JsonObject reply = AppEndpoints.envelope("1", "成功");
            reply.add("userInfo", userInfo);
            return reply.toString();
        }
    }

    private static String myTrackList(StubServer.Request request, StubServer server) throws IOException {
        JsonObject reply = JsonParser.parseString(server.data("myTrackList.json")).getAsJsonObject();
        Set<String> cancelled = CANCELLED_TRACKS.getOrDefault(owner(request, server), Set.of());
        JsonArray left = new JsonArray();
        for (JsonElement tracker : reply.getAsJsonArray("trackerList")) {
            if (!cancelled.contains(tracker.getAsJsonObject().get("trackerId").getAsString())) {
                left.add(tracker);
            }
        }
        reply.add("trackerList", left);
        return reply.toString();
    }

    private static String modifyPwd(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String userId = user.get("userId").getAsString();
        String current = AppEndpoints.PASSWORDS.get(userId);
        for (JsonElement element : AppEndpoints.accounts(server)) {
            JsonObject account = element.getAsJsonObject();
            if (current == null && userId.equals(account.getAsJsonObject("userInfo").get("userId").getAsString())) {
                current = account.get("pwd").getAsString();
            }
        }
        String pwd = request.params.get("pwd");
        if (current == null || !current.equals(request.params.get("oldPwd"))) {
            return AppEndpoints.envelope("0", "原密码错误").toString();
        }
        if (pwd == null || pwd.isEmpty()) {
            return AppEndpoints.envelope("0", "请输入新密码").toString();
        }
        AppEndpoints.PASSWORDS.put(userId, pwd);
        return AppEndpoints.envelope("1", "修改成功").toString();
    }

    private static String updateFollowNotify(StubServer.Request request, StubServer server) throws IOException {
        if (AppEndpoints.user(request, server) == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String list = request.params.get("followNotifyList");
        JsonElement follows = list == null ? null : JsonParser.parseString(list);
        if (follows == null || !follows.isJsonArray()) {
            return AppEndpoints.envelope("0", "参数错误").toString();
        }
        String isOpen = "1".equals(request.params.get("isOpen")) ? "1" : "0";
        Set<String> notified = FOLLOW_NOTIFY.computeIfAbsent(owner(request, server), key -> ConcurrentHashMap.newKeySet());
        for (JsonElement follow : follows.getAsJsonArray()) {
            JsonObject item = follow.getAsJsonObject();
            String key = item.get("followType") + "/" + item.get("followId");
            if ("1".equals(isOpen)) {
                notified.add(key);
            } else {
                notified.remove(key);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isOpen", isOpen);
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** The logged-in user's id, else the session: whose changes a request reads and makes. */
    private static String owner(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        return user != null ? "user/" + user.get("userId").getAsString() : "session/" + request.session;
    }

    private static String shieldNodeList(StubServer.Request request, StubServer server) throws IOException {
        String type = request.params.get("type");
        JsonObject reply = JsonParser.parseString(AppEndpoints.byKind(server, "shieldNodeList", type)).getAsJsonObject();
        JsonObject data = reply.getAsJsonObject("data");
        String owner = owner(request, server);
        Set<String> shielded = SHIELDED.getOrDefault(owner, Set.of());
        JsonArray left = new JsonArray();
        for (JsonElement node : data.getAsJsonArray("list")) {
            JsonObject n = node.getAsJsonObject();
            if (!shielded.contains(n.get("type").getAsString() + "/" + n.get("nodeId").getAsString())) {
                left.add(n);
            }
        }
        data.add("list", left);
        if (DISLIKE_PPH.containsKey(owner)) {
            data.addProperty("dislikePphSwitch", DISLIKE_PPH.get(owner));
        }
        return reply.toString();
    }

    private static String shield(StubServer.Request request, StubServer server, boolean add) throws IOException {
        String nodeId = request.params.get("nodeId");
        String type = request.params.get("type");
        if (nodeId == null || nodeId.isEmpty() || type == null || type.isEmpty()) {
            return AppEndpoints.envelope("0", "参数错误").toString();
        }
        Set<String> shielded = SHIELDED.computeIfAbsent(owner(request, server), key -> ConcurrentHashMap.newKeySet());
        if (add) {
            shielded.add(type + "/" + nodeId);
        } else {
            shielded.remove(type + "/" + nodeId);
        }
        return AppEndpoints.envelope("1", add ? "屏蔽成功" : "已取消屏蔽").toString();
    }

    /** A change to a user's key-news cards; false when the change names no card it can make. */
    private interface Change {
        boolean apply(JsonObject data);
    }

    /** The user's cards (the data file's until the user changes them), after the change if one is given. */
    private static String yaoWen(StubServer.Request request, StubServer server, Change change) throws IOException {
        String owner = owner(request, server);
        JsonObject reply = JsonParser.parseString(server.data("yaoWenComponents.json")).getAsJsonObject();
        JsonObject data = YAOWEN.containsKey(owner) ? YAOWEN.get(owner).deepCopy() : reply.getAsJsonObject("data");
        if (change != null) {
            if (!change.apply(data)) {
                return AppEndpoints.envelope("0", "组件不存在").toString();
            }
            YAOWEN.put(owner, data.deepCopy());
        }
        reply.add("data", data);
        return reply.toString();
    }

    /** Moves the card of the key from one list of the waterfall cards to the end of the other. */
    private static boolean move(JsonObject data, String key, String from, String to) {
        JsonObject waterfall = data.getAsJsonObject("waterfallComponents");
        JsonArray source = waterfall.getAsJsonArray(from);
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i).getAsJsonObject().get("componentKey").getAsString().equals(key)) {
                waterfall.getAsJsonArray(to).add(source.remove(i));
                return true;
            }
        }
        return false;
    }

    /** The fixed cards after the first in the order of the keys; the keys must name each of them once. */
    private static boolean sortFixed(JsonObject data, String keys) {
        JsonArray fixed = data.getAsJsonArray("fixedComponents");
        if (keys == null || fixed.size() < 2) {
            return false;
        }
        String[] order = keys.split(",");
        if (order.length != fixed.size() - 1) {
            return false;
        }
        JsonArray sorted = new JsonArray();
        sorted.add(fixed.get(0));
        for (String key : order) {
            JsonElement found = null;
            for (int i = 1; i < fixed.size(); i++) {
                if (fixed.get(i).getAsJsonObject().get("componentKey").getAsString().equals(key)) {
                    found = fixed.get(i);
                }
            }
            if (found == null || sorted.contains(found)) {
                return false;
            }
            sorted.add(found);
        }
        data.add("fixedComponents", sorted);
        return true;
    }
}
