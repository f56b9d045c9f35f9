package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;

/**
 * The short-drama list page: its categories (the hot list is category "-1") and a category's series
 * a page at a time, from shortVideoCategoryList.json; a keyword keeps the series whose name holds it,
 * and the categories that hold any of them.
 */
final class ShortVideoEndpoints {

    private static final int PAGE_SIZE = 6;

    private ShortVideoEndpoints() {
    }

    static void install(StubServer server) {
        server.register("clt/jsp/v6/shortVideoCategoryList.jsp", ShortVideoEndpoints::categoryList);
    }

    private static String categoryList(StubServer.Request request, StubServer server) throws IOException {
        JsonObject file = JsonParser.parseString(server.data("shortVideoCategoryList.json")).getAsJsonObject();
        String keyword = request.params.get("keyword");
        String categoryId = request.params.get("categoryId");
        int pageNum = 1;
        try {
            pageNum = Math.max(1, Integer.parseInt(request.params.getOrDefault("pageNum", "1")));
        } catch (NumberFormatException e) {
            // the first page
        }
        JsonArray found = new JsonArray();
        for (JsonElement series : file.getAsJsonArray("series")) {
            String name = series.getAsJsonObject().get("name").getAsString();
            if (keyword == null || keyword.isEmpty() || name.contains(keyword)) {
                found.add(series);
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonElement category : file.getAsJsonArray("categoryList")) {
            if (!inCategory(found, category.getAsJsonObject().get("categoryId").getAsString()).isEmpty()) {
                categories.add(category);
            }
        }
        JsonArray list = categoryId == null || categoryId.isEmpty() ? found : inCategory(found, categoryId);
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * PAGE_SIZE; i < Math.min(list.size(), pageNum * PAGE_SIZE); i++) {
            page.add(list.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.add("list", page);
        pageInfo.addProperty("pageNum", pageNum);
        pageInfo.addProperty("pageSize", PAGE_SIZE);
        pageInfo.addProperty("hasNext", pageNum * PAGE_SIZE < list.size());
        JsonObject data = new JsonObject();
        data.add("categoryList", categories);
        data.add("pageInfo", pageInfo);
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** The series of a category; the hot list ("-1") holds those with a heat. */
    private static JsonArray inCategory(JsonArray series, String categoryId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : series) {
            JsonObject one = element.getAsJsonObject();
            boolean in = "-1".equals(categoryId) ? one.has("heat") : categoryId.equals(one.get("categoryId").getAsString());
            if (in) {
                result.add(one);
            }
        }
        return result;
    }
}
