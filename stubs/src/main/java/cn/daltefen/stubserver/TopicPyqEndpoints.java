package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Topics and PYQ: a topic liked or one of the user's topics closed (optTopic.msp), a PYQ post liked (notePraise.msp)
 * or the user's own post deleted (noteDel.msp), kept here and shown by the next read; the PYQ topic words (offered
 * when posting, the hot list, a word's page and its posts); a discussion comment's page with its replies, a Q&A
 * question's comments (with those posted here), and the quick answers offered when a topic's host replies.
 */
final class TopicPyqEndpoints {

    /** Who liked a topic (by topic id) and a PYQ post (by content id): user ids, or the session of a guest. */
    private static final Map<String, Set<String>> TOPIC_PRAISES = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> NOTE_PRAISES = new ConcurrentHashMap<>();
    /** The topics each user closed, by user id. */
    private static final Map<String, Set<String>> CLOSED_TOPICS = new ConcurrentHashMap<>();

    private TopicPyqEndpoints() {
    }

    static void install(StubServer server) {
        // a topic: liked (no otype), or one of the user's own topics closed (otype 1), which leaves the user's list
        server.register("clt/v3/optTopic.msp", TopicPyqEndpoints::optTopic);
        // a PYQ post liked; the user's own post deleted, which leaves the feeds
        server.register("clt/pyq/notePraise.msp", TopicPyqEndpoints::notePraise);
        server.register("clt/pyq/noteDel.msp", TopicPyqEndpoints::noteDel);
        // the topic words: a few offered on the post page, all of them in the hot list, one word's page head and its
        // posts (the posts published here with that word first; sort 1 puts the most liked first)
        server.register("clt/jsp/v6/pyq_recommend_topicword.jsp", (request, s) -> {
            JsonArray words = new JsonArray();
            topicWords(s).forEach(word -> {
                if (words.size() < 3) {
                    words.add(word);
                }
            });
            JsonObject reply = AppEndpoints.envelope("1", "成功");
            reply.add("topicWords", words);
            return reply.toString();
        });
        server.register("clt/jsp/v6/pyq_topic_word_list.jsp", (request, s) -> {
            JsonObject reply = AppEndpoints.envelope("1", "成功");
            reply.addProperty("nextUrl", "");
            reply.add("topicWordList", topicWords(s));
            return reply.toString();
        });
        server.register("clt/jsp/v6/pyq_topicword_note.jsp", (request, s) -> {
            JsonObject word = topicWord(s, request.params.get("topicWordId"));
            if (word == null) {
                return AppEndpoints.envelope("0", "话题不存在").toString();
            }
            JsonObject reply = AppEndpoints.envelope("1", "成功");
            reply.add("topicWord", word);
            reply.add("contList", topicWordHead(s, word));
            return reply.toString();
        });
        server.register("clt/jsp/v6/pyq_topicword_note_list.jsp", TopicPyqEndpoints::topicWordNotes);
        // a discussion comment with its replies, by comment id
        server.register("clt/jsp/v6/discussCommentDetailed.jsp", (request, s) -> {
            String id = request.params.get("commentId");
            String json = id == null || !id.matches("[0-9]+") ? null : s.data("discussCommentDetailed/" + id + ".json");
            return json != null ? json : AppEndpoints.envelope("0", "评论不存在").toString();
        });
        // a Q&A question's comments (its detail's, after those posted here under its topic), by comment id
        server.register("clt/topic/qaCommentList.msp", TopicPyqEndpoints::qaCommentList);
        // the quick answers offered to a topic's host
        server.register("clt/jsp/v6/shortcutanswerlist.jsp", TopicPyqEndpoints::shortcutAnswers);
    }

    /** The quick answers, for a logged-in user who hosts a topic; others get the server's refusal. */
    private static String shortcutAnswers(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        if (myTopicIds(server, user.get("userId").getAsString()).isEmpty()) {
            return AppEndpoints.envelope("0", "只有话题主持人可以使用快捷回答").toString();
        }
        return server.data("shortcutanswerlist.json");
    }

    /**
     * A topic's questions waiting for its host (myTopicQaList.jsp) without those the host answered here (a comment
     * posted under the topic with the question as its parent), counted as answered.
     */
    static String withoutAnswered(String json, List<JsonObject> posted) {
        if (json == null || posted == null) {
            return json;
        }
        Set<String> answered = ConcurrentHashMap.newKeySet();
        posted.forEach(comment -> answered.add(comment.get("parentId").getAsString()));
        JsonObject list = JsonParser.parseString(json).getAsJsonObject();
        JsonArray waiting = new JsonArray();
        list.getAsJsonArray("qaList").forEach(question -> {
            if (!answered.contains(question.getAsJsonObject().get("commentId").getAsString())) {
                waiting.add(question);
            }
        });
        int done = list.getAsJsonArray("qaList").size() - waiting.size();
        list.add("qaList", waiting);
        list.addProperty("waitReplyNum", String.valueOf(count(list, "waitReplyNum") - done));
        list.addProperty("replyedNum", String.valueOf(count(list, "replyedNum") + done));
        return list.toString();
    }

    private static int count(JsonObject object, String field) {
        String value = object.has(field) ? object.get(field).getAsString() : "";
        return value.matches("[0-9]+") ? Integer.parseInt(value) : 0;
    }

    /** Who the request is: the logged-in user's id, or the guest's session. */
    private static String who(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        return user != null ? "user/" + user.get("userId").getAsString() : "session/" + request.session;
    }

    private static String optTopic(StubServer.Request request, StubServer server) throws IOException {
        String topicId = request.params.get("topicId");
        String optType = request.params.getOrDefault("otype", "");
        if ("1".equals(optType)) {
            JsonObject user = AppEndpoints.user(request, server);
            if (user == null) {
                return AppEndpoints.envelope("0", "请先登录").toString();
            }
            String userId = user.get("userId").getAsString();
            if (!myTopicIds(server, userId).contains(topicId)) {
                return AppEndpoints.envelope("0", "话题不存在").toString();
            }
            CLOSED_TOPICS.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet()).add(topicId);
            return AppEndpoints.envelope("1", "操作成功").toString();
        }
        if (!optType.isEmpty()) {
            return AppEndpoints.envelope("0", "参数错误").toString();
        }
        JsonObject topic = topicInfo(server, topicId);
        if (topic == null) {
            return AppEndpoints.envelope("0", "话题不存在").toString();
        }
        if (!TOPIC_PRAISES.computeIfAbsent(topicId, t -> ConcurrentHashMap.newKeySet()).add(who(request, server))) {
            return AppEndpoints.envelope("0", "已经点过赞了").toString();
        }
        return praised(count(topic) + TOPIC_PRAISES.get(topicId).size());
    }

    /** A topic's info with the likes kept here added to its count. */
    static String withTopicPraises(String json) {
        if (json == null) {
            return null;
        }
        JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
        JsonObject topic = reply.getAsJsonObject("topicInfo");
        Set<String> likes = topic == null ? null : TOPIC_PRAISES.get(topic.get("topicId").getAsString());
        if (likes == null) {
            return json;
        }
        topic.addProperty("praiseTimes", String.valueOf(count(topic) + likes.size()));
        return reply.toString();
    }

    /** The user's topics list without the topics the user closed. */
    static String withoutClosedTopics(StubServer.Request request, StubServer server, String json) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        Set<String> closed = user == null ? null : CLOSED_TOPICS.get(user.get("userId").getAsString());
        if (json == null || closed == null) {
            return json;
        }
        JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
        JsonArray kept = new JsonArray();
        for (JsonElement topic : reply.getAsJsonArray("topicList")) {
            if (!closed.contains(topic.getAsJsonObject().get("topicId").getAsString())) {
                kept.add(topic);
            }
        }
        reply.add("topicList", kept);
        return reply.toString();
    }

    /** The ids of the topics of the user: those of the user's list and those the user created here. */
    private static Set<String> myTopicIds(StubServer server, String userId) throws IOException {
        Set<String> ids = ConcurrentHashMap.newKeySet();
        List<JsonElement> topics = new ArrayList<>();
        JsonParser.parseString(server.data("myTopicList.json")).getAsJsonObject().getAsJsonArray("topicList").forEach(topics::add);
        topics.addAll(AppEndpoints.CREATED_TOPICS);
        for (JsonElement element : topics) {
            JsonObject topic = element.getAsJsonObject();
            if (userId.equals(topic.getAsJsonObject("userInfo").get("userId").getAsString())) {
                ids.add(topic.get("topicId").getAsString());
            }
        }
        return ids;
    }

    private static JsonObject topicInfo(StubServer server, String topicId) throws IOException {
        String json = topicId == null || !topicId.matches("[0-9]+") ? null : server.data("topicInfo/" + topicId + ".json");
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("topicInfo");
    }

    private static String notePraise(StubServer.Request request, StubServer server) throws IOException {
        String contId = request.params.get("c");
        JsonObject note = note(server, contId);
        if (note == null) {
            return AppEndpoints.envelope("0", "内容不存在").toString();
        }
        if (!NOTE_PRAISES.computeIfAbsent(contId, c -> ConcurrentHashMap.newKeySet()).add(who(request, server))) {
            return AppEndpoints.envelope("0", "已经点过赞了").toString();
        }
        return praised(count(note) + NOTE_PRAISES.get(contId).size());
    }

    private static String noteDel(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonObject note = note(server, request.params.get("c"));
        if (note == null) {
            return AppEndpoints.envelope("0", "内容不存在").toString();
        }
        if (!user.get("userId").equals(note.getAsJsonObject("userInfo").get("userId"))) {
            return AppEndpoints.envelope("0", "只能删除自己发布的内容").toString();
        }
        AppEndpoints.PYQ_NOTES.remove(note);
        return AppEndpoints.envelope("1", "删除成功").toString();
    }

    /** A PYQ post: one published here, else one the data files hold (its detail, or a card of the feed). */
    private static JsonObject note(StubServer server, String contId) throws IOException {
        if (contId == null || !contId.matches("[0-9]+")) {
            return null;
        }
        for (JsonObject note : AppEndpoints.PYQ_NOTES) {
            if (contId.equals(note.get("contId").getAsString())) {
                return note;
            }
        }
        String detail = server.data("pyq_note_detail/" + contId + ".json");
        if (detail != null) {
            return JsonParser.parseString(detail).getAsJsonObject().getAsJsonObject("content");
        }
        for (JsonElement card : JsonParser.parseString(server.data("pyq_recommend_list.json")).getAsJsonObject()
                .getAsJsonArray("contList")) {
            if (contId.equals(card.getAsJsonObject().get("contId").getAsString())) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /** PYQ cards (copied) with the likes kept here: the count, and liked for the user who liked them. */
    static void withNotePraises(StubServer.Request request, StubServer server, JsonArray cards) throws IOException {
        String who = who(request, server);
        for (int i = 0; i < cards.size(); i++) {
            JsonObject card = cards.get(i).getAsJsonObject().deepCopy();
            cards.set(i, card);
            Set<String> likes = card.has("contId") ? NOTE_PRAISES.get(card.get("contId").getAsString()) : null;
            if (likes != null) {
                card.addProperty("praiseTimes", String.valueOf(count(card) + likes.size()));
                card.addProperty("praised", likes.contains(who));
            }
        }
    }

    /** A post's detail with the likes kept here. */
    static String withNotePraise(StubServer.Request request, StubServer server, String json) throws IOException {
        if (json == null) {
            return null;
        }
        JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
        JsonArray cards = new JsonArray();
        cards.add(reply.getAsJsonObject("content"));
        withNotePraises(request, server, cards);
        reply.add("content", cards.get(0));
        return reply.toString();
    }

    private static String topicWordNotes(StubServer.Request request, StubServer server) throws IOException {
        String wordId = request.params.get("topicWordId");
        if (topicWord(server, wordId) == null) {
            return AppEndpoints.envelope("0", "话题不存在").toString();
        }
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject note : AppEndpoints.PYQ_NOTES) {
            if (note.has("topicWord") && wordId.equals(note.getAsJsonObject("topicWord").get("wordId").getAsString())) {
                notes.add(note);
            }
        }
        String file = server.data("pyqTopicWordNotes/" + wordId + ".json");
        if (file != null) {
            JsonParser.parseString(file).getAsJsonObject().getAsJsonArray("contList")
                    .forEach(card -> notes.add(card.getAsJsonObject()));
        }
        JsonArray list = new JsonArray();
        notes.forEach(list::add);
        withNotePraises(request, server, list);
        if ("1".equals(request.params.get("sort"))) {
            notes.clear();
            list.forEach(card -> notes.add(card.getAsJsonObject()));
            notes.sort((a, b) -> Integer.compare(count(b), count(a)));
            list = new JsonArray();
            notes.forEach(list::add);
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.addProperty("nextUrl", "");
        reply.add("contList", list);
        return reply.toString();
    }

    /**
     * A word's page head cards: its place on the hot list (card 70) and, where the word names a topic, that topic
     * with its host (card 71, opening the topic).
     */
    private static JsonArray topicWordHead(StubServer server, JsonObject word) throws IOException {
        JsonArray cards = new JsonArray();
        JsonObject rank = new JsonObject();
        rank.addProperty("cardMode", "70");
        List<JsonElement> words = new ArrayList<>();
        topicWords(server).forEach(words::add);
        rank.addProperty("rank", String.valueOf(words.indexOf(word) + 1));
        cards.add(rank);
        JsonObject topic = word.has("topicId") ? topicInfo(server, word.get("topicId").getAsString()) : null;
        if (topic != null) {
            JsonObject card = new JsonObject();
            card.addProperty("cardMode", "71");
            card.addProperty("topicType", "1");
            card.addProperty("contId", topic.get("topicId").getAsString());
            card.addProperty("forwordType", "5");
            card.addProperty("name", topic.get("title").getAsString());
            card.add("userInfo", topic.get("userInfo"));
            cards.add(card);
        }
        return cards;
    }

    /** The topic words of pyqTopicWords.json, hottest first. */
    private static JsonArray topicWords(StubServer server) throws IOException {
        return JsonParser.parseString(server.data("pyqTopicWords.json")).getAsJsonObject().getAsJsonArray("topicWords");
    }

    static JsonObject topicWord(StubServer server, String wordId) throws IOException {
        for (JsonElement word : topicWords(server)) {
            if (word.getAsJsonObject().get("wordId").getAsString().equals(wordId)) {
                return word.getAsJsonObject();
            }
        }
        return null;
    }

    /** A question's comments: those posted here under its topic as replies to it or its answer, then its detail's. */
    private static String qaCommentList(StubServer.Request request, StubServer server) throws IOException {
        String commentId = request.params.get("commentId");
        String json = commentId == null || !commentId.matches("[0-9]+") ? null : server.data("qaDetails/" + commentId + ".json");
        if (json == null) {
            return AppEndpoints.envelope("0", "问答不存在").toString();
        }
        JsonObject detail = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        String topicId = detail.getAsJsonObject("topicInfo").get("topicId").getAsString();
        Set<String> parents = Set.of(commentId, detail.getAsJsonObject("answer").get("commentId").getAsString());
        JsonArray list = new JsonArray();
        List<JsonObject> posted = AppEndpoints.POSTED.getOrDefault("topic/" + topicId, List.of());
        for (int i = posted.size() - 1; i >= 0; i--) {
            if (parents.contains(posted.get(i).get("parentId").getAsString())) {
                list.add(posted.get(i));
            }
        }
        JsonObject comments = detail.getAsJsonObject("comments");
        list.addAll(comments.getAsJsonArray("list"));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("pageInfo", comments.get("pageInfo"));
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    private static int count(JsonObject item) {
        return count(item, "praiseTimes");
    }

    private static String praised(int count) {
        JsonObject reply = AppEndpoints.envelope("1", "点赞成功");
        reply.addProperty("praiseTimes", String.valueOf(count));
        return reply.toString();
    }
}
