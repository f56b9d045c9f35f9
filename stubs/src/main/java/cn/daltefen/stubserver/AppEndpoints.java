package cn.daltefen.stubserver;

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
    }

    private static String byId(StubServer server, String folder, String id) throws IOException {
        String json = id == null || !id.matches("-?[0-9]+") ? null : server.data(folder + "/" + id + ".json");
        return json != null ? json : server.data(folder + "/default.json");
    }
}
