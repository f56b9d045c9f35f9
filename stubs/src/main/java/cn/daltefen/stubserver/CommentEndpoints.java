package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in server's lesson comments as users write them: a comment or a reply on a course
 * (course/comment/publish) is kept per course, and the course's comment list shows them (a comment first on the
 * first page, a reply under the comment it quotes) until it is removed (removeComment.msp).
 */
final class CommentEndpoints {

    /** The comments and replies written on each course, oldest first. */
    private static final Map<String, List<JsonObject>> COURSE_COMMENTS = new ConcurrentHashMap<>();

    private CommentEndpoints() {
    }

    static void install(StubServer server) {
        server.register("clt/course/comment/publish", CommentEndpoints::publishCourseComment);
        // a comment removed by its id (commentIds); a lesson comment users wrote leaves its course's list
        server.register("clt/v3/removeComment.msp", (request, s) -> {
            COURSE_COMMENTS.values().forEach(list -> list.removeIf(
                    comment -> comment.get("commentId").getAsString().equals(request.params.get("commentIds"))));
            return AppEndpoints.envelope("1", "删除成功").toString();
        });
    }

    private static String publishCourseComment(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        String courseId = request.params.get("courseId");
        String content = request.params.get("content");
        if (user == null) {
            return result(401, "请先登录", null);
        }
        if (courseId == null || content == null || content.trim().isEmpty()) {
            return result(-1, "评论内容不能为空", null);
        }
        List<JsonObject> comments = COURSE_COMMENTS.computeIfAbsent(courseId, id -> new CopyOnWriteArrayList<>());
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", 800001 + COURSE_COMMENTS.values().stream().mapToInt(List::size).sum());
        comment.addProperty("content", content);
        comment.addProperty("createTime", "刚刚");
        comment.addProperty("praiseTimes", "0");
        String quoteId = request.params.get("quoteId");
        if (quoteId != null && quoteId.matches("[0-9]+")) {
            comment.addProperty("quoteId", Long.parseLong(quoteId));
        }
        JsonObject author = new JsonObject();
        author.add("userId", user.get("userId"));
        author.add("sname", user.get("sname"));
        author.add("pic", user.get("pic"));
        comment.add("userInfo", author);
        comments.add(comment);
        return result(200, "评论成功", comment);
    }

    /** The course's comment page from the data files, with what users wrote on the course added to the first page. */
    static String courseCommentList(StubServer.Request request, StubServer server) throws IOException {
        JsonObject page = JsonParser.parseString(
                AppEndpoints.restListById(server, "courseCommentList", request.params.get("courseId"), "data.list")).getAsJsonObject();
        List<JsonObject> written = COURSE_COMMENTS.get(String.valueOf(request.params.get("courseId")));
        String pageNum = request.params.get("pageNum");
        if (written == null || !(pageNum == null || "1".equals(pageNum)) || !page.has("data")) {
            return page.toString();
        }
        JsonArray list = page.getAsJsonObject("data").getAsJsonArray("list");
        JsonArray merged = new JsonArray();
        for (JsonObject comment : written) {
            if (!comment.has("quoteId")) {
                merged.add(comment.deepCopy());
            }
        }
        list.forEach(merged::add);
        for (JsonObject reply : written) {
            if (reply.has("quoteId")) {
                for (JsonElement element : merged) {
                    JsonObject comment = element.getAsJsonObject();
                    if (comment.get("commentId").getAsLong() == reply.get("quoteId").getAsLong()) {
                        if (!comment.has("commentReply")) {
                            comment.add("commentReply", new JsonArray());
                        }
                        comment.getAsJsonArray("commentReply").add(reply.deepCopy());
                    }
                }
            }
        }
        page.getAsJsonObject("data").add("list", merged);
        return page.toString();
    }

    private static String result(int code, String desc, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("desc", desc);
        reply.addProperty("time", System.currentTimeMillis());
        if (data != null) {
            reply.add("data", data);
        }
        return reply.toString();
    }
}
