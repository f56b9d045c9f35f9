package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The paid parts of the app's server: the user's auto-renewals (subscriptions renewed monthly) and
 * cancelling them. What a user changes is kept per user for the life of the server.
 */
final class PostPaidEndpoints {

    private PostPaidEndpoints() {
    }

    static void install(StubServer server) {
        // user ids whose auto-renewal has been cancelled
        Set<String> cancelled = ConcurrentHashMap.newKeySet();
        server.register("clt/pay/autoRenewalList", (request, s) -> autoRenewalList(request, s, cancelled));
        server.register("clt/pay/cancelAutoRenewal", (request, s) -> cancelAutoRenewal(request, s, cancelled));
        server.register("clt/pay/purchasedShortVideoList", PostPaidEndpoints::purchasedShortVideoList);
        // redeemed voucher codes: code, the user who redeemed it
        Map<String, String> redeemed = new ConcurrentHashMap<>();
        server.register("clt/pay/activeRedeemCode", (request, s) -> activeRedeemCode(request, s, redeemed));
        // the subscription (city report) for sale: its renewal terms and subscribe types, and its detail
        server.register("clt/pay/renewInfo", (request, s) -> s.data("renewInfo.json"));
        server.register("clt/pay/subscribeDetail", PostPaidEndpoints::subscribeDetail);
        // a city report column by node id: the older list (its next page by the address it gives) and the paged one
        server.register("clt/jsp/v6/cityReportContList.jsp", (request, s) ->
                AppEndpoints.listById(s, "cityReportContList", request.params.get("n"), "data.contList"));
        server.register("clt/jsp/v6/cityReport.jsp", PostPaidEndpoints::cityReport);
        // a short-video series: its detail (bought or not for the user), whether the user bought it, its order page
        server.register("clt/jsp/v6/shortPlayDetail.jsp", PostPaidEndpoints::shortPlayDetail);
        server.register("clt/pay/shortPlay/getBuyStatus", PostPaidEndpoints::shortPlayBuyStatus);
        server.register("clt/pay/shortPlay/guide", PostPaidEndpoints::shortPlayGuide);
    }

    /** The logged-in user's auto-renewals from its data file (none when there is no file), less a cancelled one. */
    private static String autoRenewalList(StubServer.Request request, StubServer server, Set<String> cancelled)
            throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String userId = user.get("userId").getAsString();
        String json = server.data("autoRenewalList/" + userId + ".json");
        JsonArray list = json == null || cancelled.contains(userId) ? new JsonArray()
                : JsonParser.parseString(json).getAsJsonArray();
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("pageInfo", new JsonObject());
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** Cancels the logged-in user's auto-renewal; refused when the user has none. */
    private static String cancelAutoRenewal(StubServer.Request request, StubServer server, Set<String> cancelled)
            throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String userId = user.get("userId").getAsString();
        if (server.data("autoRenewalList/" + userId + ".json") == null || !cancelled.add(userId)) {
            return AppEndpoints.envelope("0", "没有自动续费").toString();
        }
        return AppEndpoints.envelope("1", "已取消自动续费").toString();
    }

    /**
     * The logged-in user's bought short-video series (from the user's data file; none without one), ten a page, with
     * the hot series on the first page.
     */
    private static String purchasedShortVideoList(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String json = server.data("purchasedShortVideoList/" + user.get("userId").getAsString() + ".json");
        JsonArray bought = json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
        String pageNum = request.params.get("pageNum");
        int page = pageNum == null || !pageNum.matches("[0-9]+") ? 1 : Math.max(1, Integer.parseInt(pageNum));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(bought.size(), page * 10); i++) {
            list.add(bought.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.add("list", list);
        pageInfo.addProperty("hasNext", bought.size() > page * 10);
        JsonObject data = new JsonObject();
        data.add("hotList", page == 1 ? JsonParser.parseString(server.data("purchasedShortVideoList/hot.json"))
                : new JsonArray());
        data.add("pageInfo", pageInfo);
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /**
     * Redeems a voucher code of activeRedeemCode.json for the logged-in user, once; a code the server does not know,
     * or one already redeemed, is refused.
     */
    private static String activeRedeemCode(StubServer.Request request, StubServer server, Map<String, String> redeemed)
            throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String code = request.params.get("redeemCode");
        JsonObject codes = JsonParser.parseString(server.data("activeRedeemCode.json")).getAsJsonObject();
        if (code == null || !codes.has(code)) {
            return AppEndpoints.envelope("0", "兑换码无效").toString();
        }
        if (redeemed.putIfAbsent(code, user.get("userId").getAsString()) != null) {
            return AppEndpoints.envelope("0", "兑换码已被使用").toString();
        }
        JsonObject reply = AppEndpoints.envelope("1", "兑换成功");
        reply.add("data", codes.get(code));
        return reply.toString();
    }

    /**
     * The subscription for sale (subscribeDetail.json) with the logged-in user's info; payments stand in unpaid, so
     * the user has no subscription.
     */
    private static String subscribeDetail(StubServer.Request request, StubServer server) throws IOException {
        JsonObject reply = JsonParser.parseString(server.data("subscribeDetail.json")).getAsJsonObject();
        JsonObject user = AppEndpoints.user(request, server);
        if (user != null) {
            reply.getAsJsonObject("data").add("userInfo", user);
        }
        return reply.toString();
    }

    /** The first page of a city report column, from its data file; later pages are empty and end the list. */
    private static String cityReport(StubServer.Request request, StubServer server) throws IOException {
        String pageNum = request.params.get("pageNum");
        if (pageNum == null || "1".equals(pageNum)) {
            return AppEndpoints.byId(server, "cityReport", request.params.get("n"));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.add("list", new JsonArray());
        pageInfo.addProperty("hasNext", false);
        JsonObject data = new JsonObject();
        data.add("pageInfo", pageInfo);
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** A series' data file by content id, or null when there is none. */
    private static JsonObject shortPlay(StubServer server, String contId) throws IOException {
        String json = contId == null || !contId.matches("[0-9]+") ? null : server.data("shortPlayDetail/" + contId + ".json");
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    /** Whether the logged-in user's bought series (their data file) hold the series. */
    private static boolean bought(StubServer.Request request, StubServer server, String contId) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        String json = user == null ? null : server.data("purchasedShortVideoList/" + user.get("userId").getAsString() + ".json");
        if (json == null) {
            return false;
        }
        for (com.google.gson.JsonElement series : JsonParser.parseString(json).getAsJsonArray()) {
            if (series.getAsJsonObject().get("contId").getAsString().equals(contId)) {
                return true;
            }
        }
        return false;
    }

    private static String shortPlayDetail(StubServer.Request request, StubServer server) throws IOException {
        String contId = request.params.get("c");
        JsonObject detail = shortPlay(server, contId);
        if (detail == null) {
            return AppEndpoints.envelope("0", "内容不存在").toString();
        }
        boolean bought = bought(request, server, contId);
        detail.getAsJsonObject("contentDetail").addProperty("userPaymentFlag", bought);
        // each episode is open to the user who bought the series (the paid ones stay locked for the others)
        for (com.google.gson.JsonElement episode : detail.getAsJsonArray("programList")) {
            episode.getAsJsonObject().addProperty("userPaymentFlag", bought);
        }
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", detail);
        return reply.toString();
    }

    private static String shortPlayBuyStatus(StubServer.Request request, StubServer server) throws IOException {
        if (AppEndpoints.user(request, server) == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String contId = request.params.get("shortPlayId");
        JsonObject data = new JsonObject();
        data.addProperty("shortPlayId", contId);
        data.addProperty("buy", bought(request, server, contId));
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** The order page of a series: the series and its price from its data, with the purchase note. */
    private static String shortPlayGuide(StubServer.Request request, StubServer server) throws IOException {
        if (AppEndpoints.user(request, server) == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonObject detail = shortPlay(server, request.params.get("shortPlayId"));
        if (detail == null) {
            return AppEndpoints.envelope("0", "内容不存在").toString();
        }
        JsonObject series = detail.getAsJsonObject("contentDetail");
        JsonObject data = new JsonObject();
        data.add("shortPlay", series);
        data.addProperty("totalAmount", series.get("price").getAsString());
        data.addProperty("purchaseNote", "购买后可观看全部剧集，不支持退款");
        JsonObject reply = AppEndpoints.envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }
}
