package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;

/**
 * Media-account and citizen-video (paike) contents and the reading aids of an article: a media account's article
 * (new_detail_pph.jsp) and video (mediaVideoContent.jsp) and a paike article or video (sparkerVideoContent.jsp), each
 * by content id from its own folder; the user's state of an article for its more-tools dialog (whether it is among
 * the user's favourites, as addFavorite keeps them); the voices of contents read aloud (contentVoice.json); the
 * dictionary's definitions of a selected word (dictionary.json); the share card of a course chapter (from the
 * chapter in its course's catalogue). An id the stand-in does not hold gets the server's error answer.
 */
final class ArticleReadingEndpoints {

    private ArticleReadingEndpoints() {
    }

    static void install(StubServer server) {
        server.register("clt/jsp/v6/new_detail_pph.jsp", (request, s) -> detail(request, s, "newDetailPph"));
        server.register("clt/jsp/v6/mediaVideoContent.jsp", (request, s) -> detail(request, s, "mediaVideoContent"));
        server.register("clt/jsp/v6/sparkerVideoContent.jsp", (request, s) -> detail(request, s, "sparkerVideoContent"));
        server.register("clt/jsp/v6/newDetail_userState.jsp", ArticleReadingEndpoints::userState);
        server.register("clt/jsp/v6/getContentVoice.jsp", ArticleReadingEndpoints::contentVoice);
        server.register("clt/v3/dictionaryConsult.msp", ArticleReadingEndpoints::dictionary);
        server.register("clt/course/chapter/shareInfo", ArticleReadingEndpoints::chapterShareInfo);
    }

    /**
     * A content's detail from the folder (the content then enters the logged-in user's reading history), or
     * "not found" for an id the folder lacks.
     */
    private static String detail(StubServer.Request request, StubServer server, String folder) throws IOException {
        String contId = request.params.get("c");
        String json = AppEndpoints.record(server, folder, contId);
        return json != null ? UserActionEndpoints.read(request, server, json)
                : AppEndpoints.envelope("0", "内容不存在或已下线").toString();
    }

    /** Whether the content is among the user's favourites (a user not logged in has none). */
    private static String userState(StubServer.Request request, StubServer server) throws IOException {
        String contId = request.params.get("c");
        if (contId == null || contId.isEmpty()) {
            return AppEndpoints.envelope("0", "内容不存在或已下线").toString();
        }
        JsonObject state = new JsonObject();
        state.addProperty("contId", contId);
        state.addProperty("isFavorited", AppEndpoints.isFavourite(request, server, contId) ? "1" : "0");
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("userState", state);
        return reply.toString();
    }

    /** The voices of the asked contents (comma-separated ids) that have one; none of them: the server's message. */
    private static String contentVoice(StubServer.Request request, StubServer server) throws IOException {
        JsonObject voices = JsonParser.parseString(server.data("contentVoice.json")).getAsJsonObject();
        JsonArray found = new JsonArray();
        for (String id : (request.params.getOrDefault("c", "")).split(",")) {
            if (voices.has(id.trim())) {
                JsonObject voice = new JsonObject();
                voice.addProperty("contId", id.trim());
                voice.add("voiceSrc", voices.get(id.trim()));
                found.add(voice);
            }
        }
        if (found.isEmpty()) {
            return AppEndpoints.envelope("0", "该内容暂无语音").toString();
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("dataList", found);
        return reply.toString();
    }

    /** The definitions of the word (its pinyin and senses), or the server's message when the dictionary lacks it. */
    private static String dictionary(StubServer.Request request, StubServer server) throws IOException {
        JsonObject dictionary = JsonParser.parseString(server.data("dictionary.json")).getAsJsonObject();
        String word = request.params.getOrDefault("q", "").trim();
        JsonObject words = dictionary.getAsJsonObject("words");
        if (!words.has(word)) {
            return AppEndpoints.envelope("0", "未查到该词").toString();
        }
        JsonObject data = new JsonObject();
        data.add("docSource", dictionary.get("docSource"));
        data.add("multiDefinition", words.get(word));
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** A chapter's share card: its title and cover, its course's title and a link, from the course's catalogue. */
    private static String chapterShareInfo(StubServer.Request request, StubServer server) throws IOException {
        String chapterId = request.params.getOrDefault("chapterId", "");
        // a chapter's id is its course's id and its two-digit number
        String catalogue = chapterId.matches("[0-9]{3,}")
                ? server.data("courseChapterList/" + chapterId.substring(0, chapterId.length() - 2) + ".json") : null;
        if (catalogue != null) {
            JsonObject data = JsonParser.parseString(catalogue).getAsJsonObject().getAsJsonObject("data");
            for (JsonElement element : data.getAsJsonArray("list")) {
                JsonObject chapter = element.getAsJsonObject();
                if (chapterId.equals(chapter.get("chapterId").getAsString())) {
                    JsonObject share = new JsonObject();
                    share.add("title", chapter.get("title"));
                    share.add("summary", data.getAsJsonObject("course").get("title"));
                    share.add("sharePic", chapter.get("pic"));
                    share.add("pic", chapter.get("pic"));
                    share.addProperty("shareUrl", server.baseUrl() + "share/chapter/" + chapterId);
                    JsonObject reply = AppEndpoints.envelope("1", "成功");
                    reply.add("data", share);
                    return reply.toString();
                }
            }
        }
        return AppEndpoints.envelope("0", "章节不存在").toString();
    }
}
