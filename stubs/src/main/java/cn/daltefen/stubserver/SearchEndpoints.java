package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Search suggestions while the user types (autoSuggest.msp, switched on by the hot words' "suggestOpenFlag"): the
 * hot search words and the titles of the news the search finds that contain the typed text ("k"), hot words first.
 */
final class SearchEndpoints {

    private SearchEndpoints() {
    }

    static void install(StubServer server) {
        server.register("clt/v3/autoSuggest.msp", SearchEndpoints::autoSuggest);
    }

    private static String autoSuggest(StubServer.Request request, StubServer server) throws IOException {
        String typed = request.params.get("k") == null ? "" : request.params.get("k").trim();
        Set<String> words = new LinkedHashSet<>();
        for (JsonElement key : JsonParser.parseString(server.data("getHotSearchKey/default.json")).getAsJsonObject()
                .getAsJsonArray("keys")) {
            words.add(key.getAsJsonObject().get("word").getAsString());
        }
        for (JsonElement news : JsonParser.parseString(server.data("newsearch/default.json")).getAsJsonObject()
                .getAsJsonArray("searchList")) {
            words.add(news.getAsJsonObject().get("name").getAsString());
        }
        JsonArray suggests = new JsonArray();
        for (String word : words) {
            if (!typed.isEmpty() && word.contains(typed)) {
                JsonObject suggest = new JsonObject();
                suggest.addProperty("text", word);
                suggests.add(suggest);
            }
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("suggests", suggests);
        return reply.toString();
    }
}
