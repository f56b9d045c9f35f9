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
 * Follows and subscriptions kept per user (by user id), and the lists and pages that show them: questions and topics
 * followed (addAttention.msp, cancelAttention.msp; the questions listed by myAttentionList.jsp and marked in
 * recommendQaList.msp), specials subscribed (orderNode.msp type 3; listed by userAttentedSpecial.jsp, marked in
 * special.jsp and mediaSpecial.jsp), tags followed (tagSubscribe.msp, tagUnSubscribe.msp; listed by
 * myOrderTagList.jsp, marked in tagContList.jsp), how often follows push (updatePushTimes.msp, read back by
 * userAttentionCount.jsp), the follow-notification guide, gov question likes (govQuestionPraise.msp, shown by
 * govQuestionDetail.jsp) and the paike floor's child nodes. An account starts with the tags and specials of
 * myFollows.json (followed before); an id without its data file gets the error answer.
 */
final class FollowEndpoints {

    /** Followed questions ("0/commentId") and topics ("1/topicId"), newest first, by user id. */
    private static final Map<String, List<String>> ATTENTIONS = new ConcurrentHashMap<>();
    /** Followed tag ids and subscribed special ids, newest first, by user id (started from myFollows.json). */
    private static final Map<String, List<String>> TAGS = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> SPECIALS = new ConcurrentHashMap<>();
    /** How many pushes a day each user's follows may send (-1: no limit). */
    private static final Map<String, Integer> PUSH_TIMES = new ConcurrentHashMap<>();
    /** The gov questions each user liked. */
    private static final Map<String, Set<String>> QUESTION_PRAISES = new ConcurrentHashMap<>();

    private FollowEndpoints() {
    }

    static void install(StubServer server) {
        // a question (ot 0) or a topic (ot 1) followed, and the follow undone
        server.register("clt/v3/addAttention.msp", (request, s) -> attention(request, s, true));
        server.register("clt/v3/cancelAttention.msp", (request, s) -> attention(request, s, false));
        server.register("clt/jsp/v6/myAttentionList.jsp", FollowEndpoints::myAttentionList);
        // a special subscribed (oType 1) or unsubscribed (oType 2); the user's specials
        server.register("clt/v3/orderNode.msp", FollowEndpoints::orderNode);
        server.register("clt/jsp/v6/userAttentedSpecial.jsp", FollowEndpoints::userAttentedSpecial);
        // a tag followed and unfollowed; the user's tags
        server.register("clt/v3/tagSubscribe.msp", (request, s) -> tag(request, s, true));
        server.register("clt/v3/tagUnSubscribe.msp", (request, s) -> tag(request, s, false));
        server.register("clt/jsp/v6/myOrderTagList.jsp", FollowEndpoints::myOrderTagList);
        // how often follows push, kept per user
        server.register("clt/v3/updatePushTimes.msp", FollowEndpoints::updatePushTimes);
        // the follow-notification guide: the user's subscribed specials, whose update notices can be turned on
        server.register("clt/v3/followNotifyGuide.msp", FollowEndpoints::followNotifyGuide);
        // a gov question's answer liked, once per user
        server.register("clt/v3/govQuestionPraise.msp", FollowEndpoints::govQuestionPraise);
        // a media account's special, by content id, with the user's subscription
        server.register("clt/jsp/v6/mediaSpecial.jsp", (request, s) -> {
            String json = AppEndpoints.record(s, "mediaSpecial", request.params.get("c"));
            return json == null ? AppEndpoints.envelope("0", "专题不存在").toString() : withSpecialOrder(request, s, json);
        });
        // the paike floor's child nodes, by node id
        server.register("clt/jsp/v6/childNodes.jsp", (request, s) -> {
            String json = AppEndpoints.record(s, "childNodes", request.params.get("n"));
            return json == null ? AppEndpoints.envelope("0", "栏目不存在").toString() : json;
        });
    }

    /** A data file by id, or null where the id has none of its own. */
    private static String userId(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        return user == null ? null : user.get("userId").getAsString();
    }

    private static List<String> list(Map<String, List<String>> kept, String userId, StubServer server, String seed)
            throws IOException {
        List<String> ids = kept.get(userId);
        if (ids == null) {
            List<String> start = Collections.synchronizedList(new ArrayList<>());
            if (seed != null) {
                for (JsonElement id : JsonParser.parseString(server.data("myFollows.json")).getAsJsonObject()
                        .getAsJsonArray(seed)) {
                    start.add(id.getAsString());
                }
            }
            kept.putIfAbsent(userId, start);
            ids = kept.get(userId);
        }
        return ids;
    }

    private static void keep(List<String> ids, String id, boolean add) {
        synchronized (ids) {
            ids.remove(id);
            if (add) {
                ids.add(0, id);
            }
        }
    }

    private static List<String> copy(List<String> ids) {
        synchronized (ids) {
            return new ArrayList<>(ids);
        }
    }

    // ---- questions and topics

    private static String attention(StubServer.Request request, StubServer server, boolean add) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String id = request.params.get("commentId");
        String type = request.params.get("ot");
        boolean known = "0".equals(type) ? question(server, id) != null
                : "1".equals(type) && AppEndpoints.record(server, "topicInfo", id) != null;
        if (!known) {
            return AppEndpoints.envelope("0", "0".equals(type) ? "问题不存在" : "话题不存在").toString();
        }
        keep(list(ATTENTIONS, userId, server, null), type + "/" + id, add);
        JsonObject reply = AppEndpoints.envelope("1", add ? "关注成功" : "已取消关注");
        reply.addProperty("commentId", id);
        return reply.toString();
    }

    /** A topic's question with its topic and answer, from the data file of the Q&A list that starts with it. */
    private static JsonObject question(StubServer server, String commentId) throws IOException {
        String json = AppEndpoints.record(server, "recommendQaList", commentId);
        if (json == null) {
            return null;
        }
        for (JsonElement item : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("list")) {
            JsonObject question = item.getAsJsonObject().getAsJsonObject("question");
            if (question != null && commentId.equals(question.get("commentId").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The questions the user follows, newest first. */
    private static String myAttentionList(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonArray questions = new JsonArray();
        for (String kept : copy(list(ATTENTIONS, userId, server, null))) {
            if (!kept.startsWith("0/")) {
                continue;
            }
            JsonObject item = question(server, kept.substring(2));
            JsonObject question = item.getAsJsonObject("question");
            JsonObject topic = item.getAsJsonObject("topicInfo");
            JsonObject qa = new JsonObject();
            qa.add("commentId", question.get("commentId"));
            qa.add("content", question.get("content"));
            qa.add("pubTime", question.get("pubTime"));
            qa.add("userInfo", question.get("userInfo"));
            qa.add("topicId", topic.get("topicId"));
            qa.add("contId", topic.get("topicId"));
            qa.add("contName", topic.get("title"));
            qa.add("forwordType", topic.get("forwordType"));
            qa.addProperty("objectType", "0");
            qa.addProperty("answerNums", item.has("answer") ? "1" : "0");
            questions.add(qa);
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.addProperty("nextUrl", "");
        reply.add("qaList", questions);
        return reply.toString();
    }

    /** A Q&A list with each question the user follows marked. */
    static String withQuestionFollows(StubServer.Request request, StubServer server, String json) throws IOException {
        String userId = userId(request, server);
        if (json == null || userId == null) {
            return json;
        }
        JsonObject page = JsonParser.parseString(json).getAsJsonObject();
        List<String> followed = copy(list(ATTENTIONS, userId, server, null));
        for (JsonElement item : page.getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject question = item.getAsJsonObject().getAsJsonObject("question");
            if (question != null) {
                question.addProperty("isAttented",
                        followed.contains("0/" + question.get("commentId").getAsString()) ? "1" : "0");
            }
        }
        return page.toString();
    }

    // ---- specials

    private static String orderNode(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String nodeId = request.params.get("n");
        String order = request.params.get("oType");
        if (!"3".equals(request.params.get("type")) || !("1".equals(order) || "2".equals(order))) {
            return AppEndpoints.envelope("0", "参数错误").toString();
        }
        if (special(server, nodeId) == null) {
            return AppEndpoints.envelope("0", "专题不存在").toString();
        }
        keep(list(SPECIALS, userId, server, "specials"), nodeId, "1".equals(order));
        return AppEndpoints.envelope("1", "1".equals(order) ? "订阅成功" : "已取消订阅").toString();
    }

    /** A special's info, from its special page or its media-account special page. */
    private static JsonObject special(StubServer server, String id) throws IOException {
        String json = AppEndpoints.record(server, "special", id);
        if (json == null) {
            json = AppEndpoints.record(server, "mediaSpecial", id);
        }
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("specialInfo");
    }

    private static String userAttentedSpecial(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonArray nodes = new JsonArray();
        for (String id : copy(list(SPECIALS, userId, server, "specials"))) {
            JsonObject info = special(server, id);
            JsonObject node = new JsonObject();
            node.addProperty("nodeId", id);
            node.addProperty("contId", id);
            node.add("name", info.get("name"));
            node.add("desc", info.get("desc"));
            node.add("pic", info.get("pic"));
            node.addProperty("isOrder", "1");
            nodes.add(node);
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.addProperty("nextUrl", "");
        reply.add("nodeList", nodes);
        return reply.toString();
    }

    /** A special page with the user's subscription. */
    static String withSpecialOrder(StubServer.Request request, StubServer server, String json) throws IOException {
        String userId = userId(request, server);
        if (json == null || userId == null) {
            return json;
        }
        JsonObject page = JsonParser.parseString(json).getAsJsonObject();
        JsonObject info = page.getAsJsonObject("specialInfo");
        if (info != null && info.has("nodeId")) {
            info.addProperty("isOrder",
                    list(SPECIALS, userId, server, "specials").contains(info.get("nodeId").getAsString()) ? "1" : "0");
        }
        return page.toString();
    }

    // ---- tags

    private static String tag(StubServer.Request request, StubServer server, boolean add) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String tagId = request.params.get("tagId");
        if (AppEndpoints.record(server, "tagContList", tagId) == null) {
            return AppEndpoints.envelope("0", "标签不存在").toString();
        }
        keep(list(TAGS, userId, server, "tags"), tagId, add);
        return AppEndpoints.envelope("1", add ? "关注成功" : "已取消关注").toString();
    }

    private static String myOrderTagList(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonArray tags = new JsonArray();
        for (String id : copy(list(TAGS, userId, server, "tags"))) {
            JsonObject tag = JsonParser.parseString(AppEndpoints.record(server, "tagContList", id)).getAsJsonObject()
                    .getAsJsonObject("nodeInfo");
            tag.addProperty("isOrder", "1");
            tags.add(tag);
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.addProperty("nextUrl", "");
        reply.add("tagList", tags);
        return reply.toString();
    }

    /** A tag's list with the user's follow of the tag. */
    static String withTagOrder(StubServer.Request request, StubServer server, String json) throws IOException {
        String userId = userId(request, server);
        if (json == null || userId == null) {
            return json;
        }
        JsonObject page = JsonParser.parseString(json).getAsJsonObject();
        JsonObject info = page.getAsJsonObject("nodeInfo");
        if (info != null && info.has("tagId")) {
            info.addProperty("isOrder",
                    list(TAGS, userId, server, "tags").contains(info.get("tagId").getAsString()) ? "1" : "0");
        }
        return page.toString();
    }

    /** The number of tags and specials the user follows, by the count's name ("标签", "专题"), else null. */
    static Integer count(StubServer.Request request, StubServer server, String name) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return null;
        }
        if ("标签".equals(name)) {
            return list(TAGS, userId, server, "tags").size();
        }
        return "专题".equals(name) ? Integer.valueOf(list(SPECIALS, userId, server, "specials").size()) : null;
    }

    // ---- push times and the guide

    private static String updatePushTimes(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String times = request.params.get("times");
        int value = times != null && times.matches("-?[0-9]+") ? Integer.parseInt(times) : 0;
        if (value != -1 && (value < 1 || value > 15)) {
            return AppEndpoints.envelope("0", "推送次数应为1到15次").toString();
        }
        PUSH_TIMES.put(userId, value);
        return AppEndpoints.envelope("1", value == -1 ? "已设为不限推送次数" : "已设为每天最多推送" + value + "次").toString();
    }

    /** The push times the user set, else null. */
    static Integer pushTimes(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        return userId == null ? null : PUSH_TIMES.get(userId);
    }

    private static String followNotifyGuide(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonArray follows = new JsonArray();
        for (String id : copy(list(SPECIALS, userId, server, "specials"))) {
            JsonObject follow = new JsonObject();
            follow.addProperty("followId", id);
            follow.addProperty("followType", "3");
            follow.addProperty("userType", "");
            follow.addProperty("label", "专题");
            follow.add("name", special(server, id).get("name"));
            follows.add(follow);
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("contList", follows);
        return reply.toString();
    }

    // ---- gov question likes

    private static String govQuestionPraise(StubServer.Request request, StubServer server) throws IOException {
        String userId = userId(request, server);
        if (userId == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String quesId = request.params.get("quesId");
        JsonObject question = govQuestion(server, quesId);
        if (question == null) {
            return AppEndpoints.envelope("0", "问题不存在").toString();
        }
        Set<String> liked = QUESTION_PRAISES.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
        if (!liked.add(quesId)) {
            return AppEndpoints.envelope("0", "您已经赞过了").toString();
        }
        JsonObject reply = AppEndpoints.envelope("1", "点赞成功");
        reply.addProperty("praiseTimes", String.valueOf(praiseTimes(question, quesId)));
        return reply.toString();
    }

    /** A gov question's info with its answer by id, from its own data file; null where none holds it. */
    private static JsonObject govQuestion(StubServer server, String quesId) throws IOException {
        String json = AppEndpoints.record(server, "govQuestionDetail", quesId);
        JsonObject info = json == null ? null
                : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("questionInfo");
        return info != null && info.has("anwObj") ? info : null;
    }

    /** The answer's likes: the data file's and the users' who liked it here. */
    private static int praiseTimes(JsonObject question, String quesId) {
        int count = Integer.parseInt(question.getAsJsonObject("anwObj").get("praiseTimes").getAsString());
        for (Set<String> liked : QUESTION_PRAISES.values()) {
            count += liked.contains(quesId) ? 1 : 0;
        }
        return count;
    }

    /** A gov question's page with its kept likes and whether the user liked it. */
    static String withQuestionPraise(StubServer.Request request, StubServer server, String json) throws IOException {
        if (json == null) {
            return null;
        }
        JsonObject page = JsonParser.parseString(json).getAsJsonObject();
        JsonObject info = page.getAsJsonObject("questionInfo");
        if (info == null || !info.has("anwObj")) {
            return json;
        }
        String quesId = info.get("quesId").getAsString();
        info.getAsJsonObject("anwObj").addProperty("praiseTimes", String.valueOf(praiseTimes(info, quesId)));
        String userId = userId(request, server);
        info.addProperty("isPraise", userId != null
                && QUESTION_PRAISES.getOrDefault(userId, Set.of()).contains(quesId));
        return page.toString();
    }
}
