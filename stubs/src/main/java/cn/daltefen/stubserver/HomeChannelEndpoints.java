package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * The endpoints of the home channel pages (the citizen-video and media-account screens, the personalised channel),
 * by PaperApiService path, each from its data files.
 */
final class HomeChannelEndpoints {

    private HomeChannelEndpoints() {
    }

    static void install(StubServer server) {
        // the contents of the user behind a citizen video, by that video's content id
        server.register("clt/jsp/v6/sparkerUserContList.jsp",
                (request, s) -> AppEndpoints.byId(s, "sparkerUserContList", request.params.get("c")));
        // the citizen reporters whose names hold the keyword
        server.register("clt/jsp/v6/sparkerSearch.jsp", HomeChannelEndpoints::searchSparker);
        // more citizen reporters to follow
        server.register("clt/jsp/v6/sparkerMoreUsers.jsp", (request, s) -> s.data("sparkerMoreUsers.json"));
        // the contents of what the user follows
        server.register("clt/jsp/v6/myOrderContList.jsp", (request, s) -> s.data("myOrderContList.json"));
        // a citizen-video label: its special info and its columns with their videos, by content id
        server.register("clt/jsp/v6/sparkerSpecial.jsp",
                (request, s) -> AppEndpoints.byId(s, "sparkerSpecial", request.params.get("c")));
    }

    private static String searchSparker(StubServer.Request request, StubServer server) throws IOException {
        String keyword = request.params.get("k") == null ? "" : request.params.get("k").trim();
        JsonObject reply = JsonParser.parseString(server.data("sparkerSearch.json")).getAsJsonObject();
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
