package cn.daltefen.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * The endpoints the stand-in server answers, by PaperApiService path. Each reads its data file;
 * endpoints keyed by an id (a channel's node id, a node tree's type) fall back to the file "default" of their folder.
 */
final class AppEndpoints {

    private AppEndpoints() {
    }

    static void install(StubServer server) {
        // start: welcome configuration, channel tree, top bar, key-news feed, red dots
        server.register("clt/jsp/v6/loading.jsp", (request, s) -> s.data("loading.json"));
        server.register("clt/jsp/v6/allNodes.jsp", (request, s) -> byId(s, "allNodes", request.params.get("type")));
        server.register("clt/jsp/v6/getTopBarData.jsp", (request, s) -> s.data("getTopBarData.json"));
        server.register("clt/v3/getMsgMark.msp", (request, s) -> s.data("getMsgMark.json"));
        server.register("clt/jsp/v6/channelContList.jsp",
                (request, s) -> byId(s, "channelContList", request.params.get("n")));
        // an article: its detail, comments and related contents, by content id
        server.register("clt/jsp/v6/newDetail.jsp", (request, s) -> byId(s, "newDetail", request.params.get("c")));
        server.register("clt/jsp/v6/contFloorCommentListV2.jsp",
                (request, s) -> byId(s, "contFloorCommentListV2", request.params.get("c")));
        server.register("clt/jsp/v6/recContList.jsp", (request, s) -> byId(s, "recContList", request.params.get("c")));
        // a video's detail, by content id (its comments and related contents as an article's)
        server.register("clt/jsp/v6/videoContent.jsp", (request, s) -> byId(s, "videoContent", request.params.get("c")));
        // account and password login against the accounts of accounts.json, and log out
        server.register("clt/v3/login.msp", AppEndpoints::login);
        server.register("clt/v3/logout.msp", (request, s) -> envelope("1", "成功").toString());
        // the logged-in user's favourites
        server.register("clt/jsp/v6/myFavoriteList.jsp", (request, s) -> s.data("myFavoriteList.json"));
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
