package cn.daltefen.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Set;

/**
 * A studio's detail page (studioDetail.jsp): the studio with a page of its contents, from the data files by studio id
 * ("c") and page number; the studio shows as subscribed ("isOrder") for a logged-in user who subscribed it through
 * orderStudio.msp (kept in UiRestEndpoints). A studio the stand-in does not hold gets the miss answer.
 */
final class StudioDetailEndpoints {

    private StudioDetailEndpoints() {
    }

    static void install(StubServer server) {
        server.register("clt/jsp/v6/studioDetail.jsp", StudioDetailEndpoints::studioDetail);
    }

    private static String studioDetail(StubServer.Request request, StubServer server) throws IOException {
        String page = request.params.get("pageNum");
        if (page != null && !"1".equals(page)) {
            return server.data("studioDetail/end.json");
        }
        JsonObject answer = JsonParser.parseString(AppEndpoints.byId(server, "studioDetail", request.params.get("c")))
                .getAsJsonObject();
        if (!answer.has("data")) {
            return answer.toString();
        }
        JsonObject detail = answer.getAsJsonObject("data").getAsJsonObject("detail");
        Set<String> ordered = request.token == null ? Set.of()
                : UiRestEndpoints.studioOrders.getOrDefault(request.token, Set.of());
        detail.addProperty("isOrder", ordered.contains(detail.get("contId").getAsString()) ? "1" : "0");
        return answer.toString();
    }
}
