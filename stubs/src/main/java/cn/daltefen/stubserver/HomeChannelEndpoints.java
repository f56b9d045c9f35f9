package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The endpoints of the home channel pages (the citizen-video and media-account screens, the personalised channel, the
 * live channel),
 * by PaperApiService path, each from its data files.
 */
final class HomeChannelEndpoints {

    private HomeChannelEndpoints() {
    }

    static void install(StubServer server) {
        // the contents of the user behind a citizen video, by that video's content id
        server.register("clt/jsp/v6/sparkerUserContList.jsp", HomeChannelEndpoints::userContents);
        // the citizen reporters whose names hold the keyword
        server.register("clt/jsp/v6/sparkerSearch.jsp", (request, s) -> searchUsers(request, s, "sparkerSearch.json"));
        // the media accounts whose names hold the keyword
        server.register("clt/jsp/v6/mediaSearch.jsp", (request, s) -> searchUsers(request, s, "mediaSearch.json"));
        // more citizen reporters to follow
        server.register("clt/jsp/v6/sparkerMoreUsers.jsp", (request, s) -> s.data("sparkerMoreUsers.json"));
        // the contents of what the user follows
        server.register("clt/jsp/v6/myOrderContList.jsp", (request, s) -> s.data("myOrderContList.json"));
        // a citizen-video label: its special info and its columns with their videos, by content id
        server.register("clt/jsp/v6/sparkerSpecial.jsp",
                (request, s) -> AppEndpoints.byId(s, "sparkerSpecial", request.params.get("c")));
        // the home live channel's page (its main live window, the lives now on, the live series), by node id
        server.register("clt/jsp/v6/liveChannel.jsp",
                (request, s) -> AppEndpoints.byId(s, "liveChannel", request.params.get("n")));
        // a live's bullet comments after the time the body names (none new on this server)
        server.register("clt/jsp/v6/commentScreenList.jsp", (request, s) -> s.data("commentScreenList.json"));
        // the home page's config (no solar-term skin on offer on this server)
        server.register("clt/jsp/v6/homeConfig.jsp", (request, s) -> s.data("homeConfig.json"));
        // the citizen-video application's agreement
        server.register("clt/jsp/v6/sparkerAgreement.jsp", (request, s) -> s.data("sparkerAgreement.json"));
        // applications to become a citizen reporter, kept by user id (the latest of each user)
        Map<String, Map<String, String>> applications = new ConcurrentHashMap<>();
        server.register("clt/v3/sparkerApply.msp", (request, s) -> {
            JsonObject user = AppEndpoints.user(request, s);
            if (user == null) {
                return AppEndpoints.envelope("0", "请先登录").toString();
            }
            String phone = request.params.get("phone");
            if (phone == null || phone.trim().isEmpty()) {
                return AppEndpoints.envelope("0", "请填写手机号").toString();
            }
            applications.put(user.get("userId").getAsString(), request.params);
            return AppEndpoints.envelope("1", "申请已提交，我们会尽快与您联系").toString();
        });
    }

    /**
     * The contents of the author of the citizen video the request names ("c"): the author's file, by the user id of
     * the video's own record; none where the stand-in holds no such video or no contents of its author.
     */
    private static String userContents(StubServer.Request request, StubServer server) throws IOException {
        String video = AppEndpoints.record(server, "sparkerVideoContent", request.params.get("c"));
        JsonObject author = video == null ? null
                : JsonParser.parseString(video).getAsJsonObject().getAsJsonObject("content").getAsJsonObject("userInfo");
        return AppEndpoints.listById(server, "sparkerUserContList",
                author == null ? null : author.get("userId").getAsString(), "contList");
    }

    private static String searchUsers(StubServer.Request request, StubServer server, String file) throws IOException {
        String keyword = request.params.get("k") == null ? "" : request.params.get("k").trim();
        JsonObject reply = JsonParser.parseString(server.data(file)).getAsJsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement user : reply.getAsJsonArray("userList")) {
            if (!keyword.isEmpty() && user.getAsJsonObject().get("sname").getAsString().contains(keyword)) {
                found.add(user);
            }
        }
        reply.add("userList", found);
        return reply.toString();
    }
}
