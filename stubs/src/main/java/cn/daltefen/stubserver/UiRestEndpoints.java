package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Endpoints of the pages under ui/ outside main, post and mine (hot-list page, podcasts, studios, gov questions) and of
 * the depth channel,
 * answered from the data files under resources/stubserver/ as AppEndpoints does. Podcast follows and
 * studio subscriptions are kept in memory per user (by login token), so a reload shows them.
 */
final class UiRestEndpoints {

    /** Podcast follows and studio subscriptions (content ids) by user token; LoaderEndpoints lists them. */
    static final Map<String, Set<String>> podcastFollows = new ConcurrentHashMap<>();
    static final Map<String, Set<String>> studioOrders = new ConcurrentHashMap<>();
    /** The questions asked to each gov account (by gov id). */
    static final Map<String, List<String>> govQuestions = new ConcurrentHashMap<>();
    /** The feedback written on the search result tabs, by user id ("" for a guest). */
    private static final Map<String, List<Map<String, String>>> searchFeedbacks = new ConcurrentHashMap<>();

    private UiRestEndpoints() {
    }

    static void install(StubServer server) {
        // the hot-list page: its blocks (24 hours, high quality, coefficient), general ("0") or health ("1")
        server.register("clt/jsp/v6/hotListPage.jsp",
                (request, s) -> AppEndpoints.byKind(s, "hotListPage", request.params.get("isHealth")));
        // the depth channel, page by page number
        server.register("clt/jsp/v6/depthChannel.jsp",
                (request, s) -> AppEndpoints.byKind(s, "depthChannel", request.params.get("pageNum")));
        // a media-account subject's list: the subject with its contents, by subject id and page number (a page past
        // the first is the subject with no contents, which ends the list)
        server.register("clt/jsp/v6/subjectContList.jsp", (request, s) -> {
            String page = request.params.get("pageNum");
            String subject = AppEndpoints.listById(s, "subjectContList", request.params.get("subjectId"), "data.childList");
            return page == null || "1".equals(page) ? subject : withoutContents(subject);
        });
        // a channel's hot list detail, by channel id
        server.register("clt/jsp/v6/channelHotList.jsp",
                (request, s) -> AppEndpoints.listById(s, "channelHotList", request.params.get("channelId"), "data.childList"));
        // podcasts: the list and the aggregation page by page number; a podcast with its programs, and following it
        server.register("clt/jsp/v6/podcastList.jsp",
                (request, s) -> AppEndpoints.byKind(s, "podcastList", request.params.get("pageNum")));
        server.register("clt/jsp/v6/podcastAggregation.jsp",
                (request, s) -> AppEndpoints.byKind(s, "podcastAggregation", request.params.get("pageNum")));
        server.register("clt/jsp/v6/podcastPrograms.jsp", (request, s) -> {
            JsonObject page = JsonParser.parseString(AppEndpoints.listById(s, "podcastPrograms", request.params.get("c"), "data.pageInfo.list"))
                    .getAsJsonObject();
            JsonObject podcast = page.getAsJsonObject("data");
            if (podcast.has("contId")) {
                String contId = podcast.get("contId").getAsString();
                podcast.addProperty("isOrder", kept(podcastFollows, request).contains(contId) ? "1" : "0");
            }
            return page.toString();
        });
        server.register("clt/v3/followPodcast.msp",
                (request, s) -> keep(request, s, podcastFollows, "isFollow", "关注成功", "已取消关注"));
        // studios: the studio page's list (each studio with the user's subscription), and subscribing one
        server.register("clt/jsp/v6/studioList.jsp", (request, s) -> {
            JsonObject page = JsonParser.parseString(AppEndpoints.byKind(s, "studioList", request.params.get("pageNum")))
                    .getAsJsonObject();
            Set<String> ordered = kept(studioOrders, request);
            for (JsonElement item : page.getAsJsonObject("data").getAsJsonObject("pageInfo").getAsJsonArray("list")) {
                JsonObject studio = item.getAsJsonObject().getAsJsonObject("studioInfo");
                if (studio != null) {
                    studio.addProperty("isOrder", ordered.contains(studio.get("contId").getAsString()) ? "1" : "0");
                }
            }
            return page.toString();
        });
        server.register("clt/v3/orderStudio.msp",
                (request, s) -> keep(request, s, studioOrders, "isOrder", "订阅成功", "已取消订阅"));
        // a question asked to a gov account (type "1"; "2" from its live), kept by the account's gov id
        server.register("clt/v3/govAsk.msp", (request, s) -> {
            String govId = request.params.get("govId");
            String content = request.params.get("content");
            if (govId == null || govId.isEmpty()) {
                return AppEndpoints.envelope("0", "请选择要问的政务号").toString();
            }
            if (content == null || content.trim().isEmpty()) {
                return AppEndpoints.envelope("0", "请填写问题").toString();
            }
            govQuestions.computeIfAbsent(govId, id -> new CopyOnWriteArrayList<>()).add(content.trim());
            return AppEndpoints.envelope("1", "提问成功，请等待回复").toString();
        });
        // feedback written on a search result tab (content, the tab's searchType), kept by user
        server.register("clt/v3/searchFeedback.msp", UiRestEndpoints::searchFeedback);
    }

    private static String searchFeedback(StubServer.Request request, StubServer server) throws IOException {
        String content = request.params.get("content");
        if (content == null || content.trim().isEmpty()) {
            return AppEndpoints.envelope("0", "请填写反馈内容").toString();
        }
        JsonObject user = AppEndpoints.user(request, server);
        searchFeedbacks.computeIfAbsent(user == null ? "" : user.get("userId").getAsString(),
                id -> new CopyOnWriteArrayList<>()).add(request.params);
        return AppEndpoints.envelope("200", "感谢您的反馈").toString();
    }

    /** The content ids the request's user has kept in [kept] (none for a request without login). */
    private static Set<String> kept(Map<String, Set<String>> kept, StubServer.Request request) {
        return request.token == null ? Set.of() : kept.getOrDefault(request.token, Set.of());
    }

    /** Adds ("1" in the flag field) or removes the content id c for the logged-in user. */
    private static String keep(StubServer.Request request, StubServer server, Map<String, Set<String>> kept,
            String flag, String added, String removed) throws IOException {
        if (AppEndpoints.user(request, server) == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String contId = request.params.get("c");
        if (contId == null || !contId.matches("[0-9]+")) {
            return AppEndpoints.envelope("0", "内容不存在").toString();
        }
        Set<String> ids = kept.computeIfAbsent(request.token, token -> ConcurrentHashMap.newKeySet());
        boolean add = "1".equals(request.params.get(flag));
        if (add) {
            ids.add(contId);
        } else {
            ids.remove(contId);
        }
        return AppEndpoints.envelope("1", add ? added : removed).toString();
    }

    /** A subject's list answer with its contents taken out (a page past its last). */
    private static String withoutContents(String subject) {
        JsonObject answer = JsonParser.parseString(subject).getAsJsonObject();
        answer.getAsJsonObject("data").add("childList", new JsonArray());
        return answer.toString();
    }
}
