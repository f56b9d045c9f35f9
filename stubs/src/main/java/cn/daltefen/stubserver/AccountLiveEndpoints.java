package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's endpoints of the account checks, the Mine pages' replies and choices, and the gov lives:
 * the session check (a session that a later login of the same user elsewhere ended is told so), the account
 * cancellation notice and check, the phone's status before it is changed, the replies to the user's feedback (each feedback
 * the user sent, with its reply), the choices the profile editor offers (with the user's kept choice), and the
 * mall's rules, a gov account's matrix, a gov press conference live with its hot item,
 * and a live room's status (a forecast live that a test started shows as live, type "1", in its status and pages).
 */
final class AccountLiveEndpoints {

    /** The reply the feedback desk gives each feedback. */
    static final String FEEDBACK_REPLY = "感谢您的反馈，我们已转交相关编辑核实处理。";

    /** Set only by a test's own call (StubServer.setLiveStarted): the forecast lives that have started, by id. */
    static final Set<String> STARTED_LIVES = ConcurrentHashMap.newKeySet();

    private AccountLiveEndpoints() {
    }

    /** A live's page (live.jsp's answer) with the live type "1" once the live has started. */
    static String withStarted(String json, String id) {
        if (json == null || !STARTED_LIVES.contains(id)) {
            return json;
        }
        JsonObject page = JsonParser.parseString(json).getAsJsonObject();
        if (page.has("liveInfo")) {
            page.getAsJsonObject("liveInfo").addProperty("liveType", "1");
        }
        return page.toString();
    }

    static void install(StubServer server) {
        // the session check: "12" tells the app that the user logged in elsewhere since, "1" that the session holds
        server.register("clt/v3/getSessionStatus.msp", AccountLiveEndpoints::sessionStatus);
        // the account cancellation check, for the logged-in user: the next step verifies the account's phone,
        // so an account without one is told to bind one first
        server.register("clt/v3/checkCancellation.msp", AccountLiveEndpoints::cancellationCheck);
        // the notice the user reads before asking to cancel the account: the page that loading.jsp's
        // reqAddressInfo.cancellationNoticeUrl (built from this server's address) names
        server.register("clt/jsp/v6/cancellationNotice.jsp", (request, s) -> s.data("cancellationNotice.json"));
        // the status of the logged-in user's phone: in use when the user has one
        server.register("clt/v3/checkPhoneNumberStatus.msp", AccountLiveEndpoints::phoneStatus);
        // the replies to the logged-in user's feedback, newest first
        server.register("clt/jsp/v6/getFeedBackReply.jsp", AccountLiveEndpoints::feedbackReplies);
        // the profile editor's choices, each with the user's kept choice
        server.register("clt/jsp/v6/personInfoDict.jsp", AccountLiveEndpoints::personInfoDict);
        // the mall's rules
        server.register("clt/jsp/v6/mallRule.jsp", (request, s) -> s.data("mallRule.json"));
        // a gov account's matrix (its accounts), by the account's id; an account without one is told so
        server.register("clt/jsp/v6/pph_gov_matrix.jsp", AccountLiveEndpoints::govMatrix);
        // a gov press conference live, by its id (the live's page, as live.jsp answers it); an unknown one is told so
        server.register("clt/jsp/v6/govConfLive.jsp", (request, s) -> {
            String id = request.params.get("n");
            String json = id == null || !id.matches("[0-9]+") ? null : s.data("live/" + id + ".json");
            return json != null ? withStarted(json, id) : AppEndpoints.envelope("0", "直播不存在").toString();
        });
        // the hot item a gov live's page shows in its bar, by the live's id (a live without one: none)
        server.register("clt/jsp/v6/govConfLiveHot.jsp", (request, s) -> {
            String id = request.params.get("n");
            if (id == null || !id.matches("[0-9]+") || s.data("live/" + id + ".json") == null) {
                return AppEndpoints.envelope("0", "直播不存在").toString();
            }
            String json = s.data("govConfLiveHot/" + id + ".json");
            return json != null ? json : "{\"resultCode\":\"1\",\"resultMsg\":\"成功\",\"contList\":[]}";
        });
        // a live room's status (live type "0" while it is live), from the live the request names
        server.register("clt/jsp/v6/liveNodeType.jsp", AccountLiveEndpoints::liveNodeType);
    }

    private static String liveNodeType(StubServer.Request request, StubServer server) throws IOException {
        String id = request.params.get("c");
        String json = id == null || !id.matches("[0-9]+") ? null : server.data("live/" + id + ".json");
        if (json == null) {
            return AppEndpoints.envelope("0", "直播不存在").toString();
        }
        JsonObject liveInfo = JsonParser.parseString(withStarted(json, id)).getAsJsonObject().getAsJsonObject("liveInfo");
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.addProperty("contId", id);
        reply.add("liveType", liveInfo == null ? null : liveInfo.get("liveType"));
        return reply.toString();
    }

    private static String govMatrix(StubServer.Request request, StubServer server) throws IOException {
        String id = request.params.get("uid");
        String json = id == null || !id.matches("[0-9]+") ? null : server.data("govMatrix/" + id + ".json");
        return json != null ? json : AppEndpoints.envelope("0", "该政务号没有矩阵").toString();
    }

    private static String sessionStatus(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String latest = AppEndpoints.LATEST_SESSIONS.get(user.get("userId").getAsString());
        if (latest != null && !latest.equals(request.session)) {
            return AppEndpoints.envelope("12", "您的账号已在其他设备登录").toString();
        }
        return AppEndpoints.envelope("1", "成功").toString();
    }

    private static String cancellationCheck(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        if (!hasPhone(user)) {
            return AppEndpoints.envelope("0", "注销账号需验证手机号，请先绑定手机号").toString();
        }
        return AppEndpoints.envelope("1", "可以注销").toString();
    }

    private static boolean hasPhone(JsonObject user) {
        return user.has("mobile") && !user.get("mobile").getAsString().isEmpty();
    }

    private static String phoneStatus(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.addProperty("data", hasPhone(user) ? "NORMAL" : "SHUTDOWN");
        return reply.toString();
    }

    private static String feedbackReplies(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonArray list = new JsonArray();
        List<Map<String, String>> newestFirst = new ArrayList<>(AppEndpoints.FEEDBACKS);
        Collections.reverse(newestFirst);
        for (Map<String, String> feedback : newestFirst) {
            if (user.get("userId").getAsString().equals(feedback.get("userId"))) {
                JsonObject item = new JsonObject();
                item.addProperty("createTime", feedback.get("createTime"));
                item.addProperty("feedbackContent", feedback.get("feedbackContent"));
                item.addProperty("replyContent", FEEDBACK_REPLY);
                item.addProperty("type", "0");
                list.add(item);
            }
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("contList", list);
        return reply.toString();
    }

    /** The help list, marked as having feedback when the logged-in user sent some. */
    static String withFeedbackMark(StubServer.Request request, StubServer server, String json) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (json == null || user == null) {
            return json;
        }
        for (Map<String, String> feedback : AppEndpoints.FEEDBACKS) {
            if (user.get("userId").getAsString().equals(feedback.get("userId"))) {
                JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
                reply.addProperty("hasFeedback", "1");
                return reply.toString();
            }
        }
        return json;
    }

    private static String personInfoDict(StubServer.Request request, StubServer server) throws IOException {
        JsonObject reply = JsonParser.parseString(server.data("personInfoDict.json")).getAsJsonObject();
        JsonObject user = AppEndpoints.user(request, server);
        if (user != null) {
            for (JsonElement element : reply.getAsJsonArray("dictList")) {
                JsonObject dict = element.getAsJsonObject();
                String key = dict.get("key").getAsString();
                if (user.has(key)) {
                    dict.add("selectedValue", user.get(key));
                }
            }
        }
        return reply.toString();
    }
}
