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
 * The stand-in server's answers to the lists that the app's loaders and presenters read (the follow lists by
 * kind, a personal home tab's cards, the list after a short video was bought, a live collection, the praises on
 * the user's replies) and to the podcast and studio update notices. The followed podcasts and studios are those
 * the user followed or subscribed (kept by UiRestEndpoints), each with the update notice the user set here (kept
 * per user token).
 */
final class LoaderEndpoints {

    /** Update notices turned on, as "podcast/contId" or "studio/contId", by user token. */
    private static final Map<String, Set<String>> NOTICES = new ConcurrentHashMap<>();

    private LoaderEndpoints() {
    }

    static void install(StubServer server) {
        // the follow lists by kind, page by page number (a page past the data files' is empty)
        for (String kind : new String[]{"followPartList", "followLabelList", "followSpecialList", "followTopicList"}) {
            server.register("clt/jsp/v6/" + kind + ".jsp", (request, s) -> page(s, kind, request.params.get("pageNum")));
        }
        // the followed podcasts and subscribed studios: the data file's ones that the user keeps
        server.register("clt/jsp/v6/followPodcastList.jsp", (request, s) ->
                kept(request, s, "followPodcastList", UiRestEndpoints.podcastFollows, "podcast"));
        server.register("clt/jsp/v6/followIpStudioList.jsp", (request, s) ->
                kept(request, s, "followIpStudioList", UiRestEndpoints.studioOrders, "studio"));
        server.register("clt/v3/changePodcastUpdateNotify.msp", (request, s) -> notice(request, s, "podcast"));
        server.register("clt/v3/changeStudioUpdateNotify.msp", (request, s) -> notice(request, s, "studio"));
        // a personal home tab's cards by the tab's node type, page by page number
        server.register("clt/jsp/v6/personalHomeCards.jsp", (request, s) -> "1".equals(pageNum(request))
                ? AppEndpoints.byKind(s, "personalHomeCards", request.params.get("nodeType"))
                : s.data("followPartList/end.json"));
        // the series offered after a short video was bought
        server.register("clt/pay/shortVideoPaySuccessList",
                (request, s) -> page(s, "shortVideoPaySuccessList", request.params.get("pageNum")));
        // a live collection with its lives, by content id (one page); the praises on the user's replies, by page number
        server.register("clt/jsp/v6/collectionDetail.jsp", (request, s) -> "1".equals(pageNum(request))
                ? AppEndpoints.byId(s, "collectionDetail", request.params.get("c"))
                : s.data("followPartList/end.json"));
        server.register("clt/jsp/v6/replyPraiseList.jsp",
                (request, s) -> page(s, "replyPraiseList", request.params.get("pageNum")));
    }

    private static String pageNum(StubServer.Request request) {
        String page = request.params.get("pageNum");
        return page == null ? "1" : page;
    }

    /** A page of a folder's list: its numbered file, else the folder's end page. */
    private static String page(StubServer server, String folder, String pageNum) throws IOException {
        String json = pageNum == null || !pageNum.matches("[0-9]+") ? null : server.data(folder + "/" + pageNum + ".json");
        return json != null ? json : server.data("followPartList/end.json");
    }

    /** The data file's items whose contId the user keeps in [kept], each with its follow and notice state. */
    private static String kept(StubServer.Request request, StubServer server, String file,
            Map<String, Set<String>> kept, String kind) throws IOException {
        JsonObject reply = JsonParser.parseString(server.data(file + ".json")).getAsJsonObject();
        Set<String> ids = request.token == null ? Set.of() : kept.getOrDefault(request.token, Set.of());
        Set<String> notices = request.token == null ? Set.of() : NOTICES.getOrDefault(request.token, Set.of());
        JsonObject pageInfo = reply.getAsJsonObject("data");
        JsonArray list = new JsonArray();
        for (JsonElement element : pageInfo.getAsJsonArray("list")) {
            JsonObject item = element.getAsJsonObject();
            String contId = item.get("contId").getAsString();
            if (ids.contains(contId)) {
                item.addProperty("isOrder", "1");
                item.addProperty("isUpdateNotify", notices.contains(kind + "/" + contId) ? "1" : "0");
                list.add(item);
            }
        }
        pageInfo.add("list", list);
        return reply.toString();
    }

    /** Turns the update notice of content c on ("1" in isOpen) or off for the logged-in user. */
    private static String notice(StubServer.Request request, StubServer server, String kind) throws IOException {
        if (AppEndpoints.user(request, server) == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String contId = request.params.get("c");
        if (contId == null || !contId.matches("[0-9]+")) {
            return AppEndpoints.envelope("0", "内容不存在").toString();
        }
        Set<String> notices = NOTICES.computeIfAbsent(request.token, token -> ConcurrentHashMap.newKeySet());
        boolean open = "1".equals(request.params.get("isOpen"));
        if (open) {
            notices.add(kind + "/" + contId);
        } else {
            notices.remove(kind + "/" + contId);
        }
        JsonObject reply = AppEndpoints.envelope("1", open ? "已开启更新提醒" : "已关闭更新提醒");
        reply.addProperty("isOpen", open ? "1" : "0");
        return reply.toString();
    }
}
