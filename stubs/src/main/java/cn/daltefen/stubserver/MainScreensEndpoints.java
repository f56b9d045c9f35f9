package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The main screens' lists: the depth, service and audio-visual pages, the home short-video stream, the selected
 * topics, the topic hot list and tabs, the media-account lists by kind, and the user's bought columns with their
 * update reminder (kept per user), gov and media account applications (kept per user) and follows cancelled from the user's
 * follow list (kept per user).
 */
final class MainScreensEndpoints {

    private MainScreensEndpoints() {
    }

    static void install(StubServer server) {
        server.register("clt/jsp/v6/depthContList.jsp", (request, s) -> AppEndpoints.listById(s, "depthContList", request.params.get("n"), "pageInfo.list"));
        server.register("clt/jsp/v6/fuwupaiContList.jsp", (request, s) -> s.data("fuwupaiContList.json"));
        server.register("clt/jsp/v6/audioVisualContList.jsp", (request, s) -> s.data("audioVisualContList.json"));
        server.register("clt/jsp/v6/shortVideoStreamList.jsp",
                (request, s) -> AppEndpoints.byKind(s, "shortVideoStreamList", request.params.get("pageNum")));
        // the selected topics: as one list, and as the topic tab's recommended, selected and asked topics;
        // the topic hot list and the topic page's tabs
        server.register("clt/jsp/v6/selectedTopicList.jsp", (request, s) -> s.data("selectedTopicList.json"));
        server.register("clt/jsp/v6/selectedTopicContList.jsp", (request, s) -> s.data("selectedTopicContList.json"));
        server.register("clt/jsp/v6/hotTopicList.jsp", (request, s) -> s.data("hotTopicList.json"));
        server.register("clt/jsp/v6/topicNodeList.jsp", (request, s) -> s.data("topicNodeList.json"));
        server.register("clt/jsp/v6/pph_userList.jsp", (request, s) -> AppEndpoints.byKind(s, "pph_userList", request.params.get("type")));
        // applications for a gov account, kept by user id (the latest form of each type)
        Map<String, Map<String, Map<String, String>>> govApplications = new ConcurrentHashMap<>();
        server.register("clt/v3/govApply.msp", (request, s) -> {
            JsonObject user = AppEndpoints.user(request, s);
            if (user == null) {
                return AppEndpoints.envelope("0", "请先登录").toString();
            }
            String organization = request.params.get("organization");
            if (organization == null || organization.trim().isEmpty()) {
                return AppEndpoints.envelope("0", "请填写机构名称").toString();
            }
            govApplications.computeIfAbsent(user.get("userId").getAsString(), id -> new ConcurrentHashMap<>())
                    .put(String.valueOf(request.params.get("type")), request.params);
            return AppEndpoints.envelope("1", "申请已提交，我们会尽快与您联系").toString();
        });
        // applications for a media account, kept by user id (the latest form of each account kind)
        Map<String, Map<String, Map<String, String>>> pphApplications = new ConcurrentHashMap<>();
        server.register("clt/v3/pphApply.msp", (request, s) -> {
            JsonObject user = AppEndpoints.user(request, s);
            if (user == null) {
                return AppEndpoints.envelope("0", "请先登录").toString();
            }
            for (String field : new String[] {"name", "phone", "account"}) {
                String value = request.params.get(field);
                if (value == null || value.trim().isEmpty()) {
                    return AppEndpoints.envelope("0", "请填写完整的申请信息").toString();
                }
            }
            pphApplications.computeIfAbsent(user.get("userId").getAsString(), id -> new ConcurrentHashMap<>())
                    .put(String.valueOf(request.params.get("userType")), request.params);
            return AppEndpoints.envelope("1", "申请已提交，我们会尽快与您联系").toString();
        });
        // follows cancelled from the user's follow list (a JSON body: followId and followType, or a topic's topicId),
        // kept by user id
        Map<String, Map<String, String>> cancelledFollows = new ConcurrentHashMap<>();
        server.register("clt/v3/cancelFollow.msp", (request, s) -> cancelFollow(request, s, cancelledFollows,
                request.params.get("followType"), request.params.get("followId")));
        server.register("clt/v3/cancelTopicFollow.msp", (request, s) -> cancelFollow(request, s, cancelledFollows,
                "topic", request.params.get("topicId")));
        // the column update reminder, by user id ("1" on); a user's bought columns (none: payments stand in unpaid)
        Map<String, String> updateNotify = new ConcurrentHashMap<>();
        server.register("clt/v3/changeUpdateNotify.msp", (request, s) -> {
            JsonObject user = AppEndpoints.user(request, s);
            if (user == null) {
                return AppEndpoints.envelope("0", "请先登录").toString();
            }
            String isOpen = "1".equals(request.params.get("isOpen")) ? "1" : "0";
            updateNotify.put(user.get("userId").getAsString(), isOpen);
            JsonObject reply = AppEndpoints.envelope("1", "成功");
            reply.addProperty("isOpen", isOpen);
            return reply.toString();
        });
        server.register("clt/course/order/columnList", (request, s) -> {
            JsonObject user = AppEndpoints.user(request, s);
            if (user == null) {
                return AppEndpoints.envelope("0", "请先登录").toString();
            }
            JsonObject data = new JsonObject();
            data.add("list", new JsonArray());
            data.add("pageInfo", new JsonObject());
            data.addProperty("isUpdateNotify", updateNotify.getOrDefault(user.get("userId").getAsString(), "0"));
            JsonObject reply = AppEndpoints.envelope("1", "成功");
            reply.add("data", data);
            return reply.toString();
        });
    }

    private static String cancelFollow(StubServer.Request request, StubServer server,
            Map<String, Map<String, String>> cancelled, String followType, String followId) throws java.io.IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        if (followId == null || followId.trim().isEmpty()) {
            return AppEndpoints.envelope("0", "关注不存在").toString();
        }
        cancelled.computeIfAbsent(user.get("userId").getAsString(), id -> new ConcurrentHashMap<>())
                .put(followType + "/" + followId, "0");
        JsonObject data = new JsonObject();
        data.addProperty("isOrder", "2");
        JsonObject reply = AppEndpoints.envelope("1", "已取消关注");
        reply.add("data", data);
        return reply.toString();
    }
}
