package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server's endpoints of the curated lists (清单): a user's lists (drafts and submitted), a list's detail,
 * a list created, saved or submitted, an article added to or taken out of one of the user's lists (and the lists to
 * pick from, newest first), a list deleted, a list liked; the public lists (newest and hottest), the series of lists
 * (all of them, one series' lists, a list's detail within its series); the reading history to pick articles from.
 * A user's lists start as userInventoryList/0.json (drafts) and 1.json (submitted) with the details of
 * inventoryDetails/; what the user changes is kept in memory by user. The public lists and the series are those of
 * inventorySeries.json. An id the server does not hold gets resultCode 0 with a message.
 */
final class InventoryEndpoints {

    /** A user's lists by id, newest first: each {"status", "pubTime", "contNum", "contLimitNum", "detail"}. */
    private static final Map<String, Map<String, JsonObject>> LISTS = new ConcurrentHashMap<>();
    /** The ids of lists a user deleted (gone from the public lists too). */
    private static final Set<String> DELETED = ConcurrentHashMap.newKeySet();
    /** The kept like counts of lists, by list id. */
    private static final Map<String, Integer> PRAISES = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(7300);
    private static final String NO_LIST = "该清单不存在或已删除";

    private InventoryEndpoints() {
    }

    static void install(StubServer server) {
        // a logged-in user's lists by type (0 drafts that can be submitted, 1 submitted with their review state)
        server.register("clt/inventory/userInventoryList.msp", InventoryEndpoints::userInventoryList);
        // a list's detail page, by list id (its comments come from contFloorCommentListV2 by the same id); no id: the
        // empty page of a new list
        server.register("clt/inventory/inventoryDetails.msp", (request, s) -> {
            String id = request.params.get("inventoryId");
            if (id == null || id.isEmpty()) {
                return newListPage();
            }
            JsonObject detail = detail(request, s, id);
            return detail == null ? AppEndpoints.envelope("0", NO_LIST).toString() : detail.toString();
        });
        // a list saved as a draft (isSubmit 0) or submitted for review (1): new without an inventoryId, else changed
        server.register("clt/inventory/submitInventory.msp", InventoryEndpoints::submitInventory);
        // an article added to (type 0) or taken out of (type 1) one of the user's lists
        server.register("clt/inventory/addInventoryCont.msp", InventoryEndpoints::addInventoryCont);
        // the user's lists, newest first, each saying whether it holds the article (contId)
        server.register("clt/inventory/userNewestInventoryList.msp", InventoryEndpoints::userNewestInventoryList);
        // one of the user's lists deleted
        server.register("clt/inventory/removeInventory.msp", InventoryEndpoints::removeInventory);
        // a list liked: its kept count, else the count the app shows, goes up by one
        server.register("clt/inventory/praiseInventory.msp", InventoryEndpoints::praiseInventory);
        // the public lists: newest first (type 0) or the most liked first (type 1)
        server.register("clt/inventory/inventoryList.msp", InventoryEndpoints::publicLists);
        // the series of lists, each with its lists; one series' lists; a list's detail within its series
        server.register("clt/inventory/inventoryListListing.msp", (request, s) -> seriesListing(s, null));
        server.register("clt/inventory/inventoryListSeriesListing.msp",
                (request, s) -> seriesListing(s, request.params.get("seriesId")));
        server.register("clt/inventory/inventoryListDetails.msp", InventoryEndpoints::seriesListDetail);
        // the logged-in user's reading history, to pick a list's articles from
        server.register("clt/jsp/v6/myReadHisInventoryList.jsp", (request, s) -> AppEndpoints.user(request, s) == null
                ? AppEndpoints.envelope("0", "请先登录").toString() : UserActionEndpoints.readHistory(request, s));
    }

    /** The logged-in user's lists (seeded from the data files on first use), or null when no user is logged in. */
    private static Map<String, JsonObject> lists(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = AppEndpoints.user(request, server);
        if (user == null) {
            return null;
        }
        String key = user.get("userId").getAsString();
        Map<String, JsonObject> lists = LISTS.get(key);
        if (lists == null) {
            lists = new LinkedHashMap<>();
            for (String type : new String[] {"0", "1"}) {
                JsonObject file = JsonParser.parseString(server.data("userInventoryList/" + type + ".json")).getAsJsonObject();
                for (JsonElement element : file.getAsJsonArray("contList")) {
                    JsonObject row = element.getAsJsonObject();
                    String id = row.get("contId").getAsString();
                    JsonObject record = new JsonObject();
                    record.add("status", row.get("status"));
                    record.add("pubTime", row.get("pubTime"));
                    record.add("contNum", row.get("contNum"));
                    record.add("contLimitNum", row.get("contLimitNum"));
                    JsonObject detail = fileDetail(server, id);
                    record.add("detail", detail != null ? detail
                            : newDetail(id, row.get("name").getAsString(), "", user, new JsonArray()));
                    lists.put(id, record);
                }
            }
            LISTS.putIfAbsent(key, java.util.Collections.synchronizedMap(lists));
            lists = LISTS.get(key);
        }
        return lists;
    }

    private static JsonObject fileDetail(StubServer server, String id) throws IOException {
        String json = AppEndpoints.record(server, "inventoryDetails", id);
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    private static JsonObject newDetail(String id, String name, String summary, JsonObject user, JsonArray contList) {
        JsonObject inventory = new JsonObject();
        inventory.addProperty("contId", id);
        inventory.addProperty("name", name);
        inventory.addProperty("summary", summary);
        inventory.addProperty("interactionNum", "0");
        inventory.addProperty("praiseTimes", "0");
        inventory.addProperty("closePraise", "0");
        JsonObject author = new JsonObject();
        author.add("userId", user.get("userId"));
        author.add("sname", user.get("sname"));
        if (user.has("pic")) {
            author.add("pic", user.get("pic"));
        }
        inventory.add("userInfo", author);
        JsonObject share = new JsonObject();
        share.addProperty("name", name);
        inventory.add("shareInfo", share);
        inventory.add("contList", contList);
        JsonObject detail = AppEndpoints.envelope("1", "成功");
        detail.addProperty("inventoryListName", name);
        detail.add("inventory", inventory);
        return detail;
    }

    /** A list's detail: the user's own version, else a public list's; null when the server does not hold it. */
    private static JsonObject detail(StubServer.Request request, StubServer server, String id) throws IOException {
        Map<String, JsonObject> mine = lists(request, server);
        JsonObject detail = null;
        if (mine != null && mine.containsKey(id)) {
            detail = mine.get(id).getAsJsonObject("detail").deepCopy();
        } else if (!DELETED.contains(id)) {
            detail = fileDetail(server, id);
            for (Map<String, JsonObject> lists : LISTS.values()) {
                JsonObject record = lists.get(id);
                if (detail == null && record != null) {
                    detail = record.getAsJsonObject("detail").deepCopy();
                }
            }
        }
        if (detail != null && PRAISES.containsKey(id)) {
            detail.getAsJsonObject("inventory").addProperty("praiseTimes", String.valueOf(PRAISES.get(id)));
        }
        return detail;
    }

    private static String newListPage() {
        JsonObject inventory = new JsonObject();
        inventory.addProperty("tips", "一份清单可收入 1 到 30 篇内容");
        JsonObject page = AppEndpoints.envelope("1", "成功");
        page.add("inventory", inventory);
        return page.toString();
    }

    private static JsonObject row(String id, JsonObject record) {
        JsonObject inventory = record.getAsJsonObject("detail").getAsJsonObject("inventory");
        JsonObject row = new JsonObject();
        row.addProperty("contId", id);
        row.add("name", inventory.get("name"));
        row.add("contNum", record.get("contNum"));
        row.add("contLimitNum", record.get("contLimitNum"));
        row.add("status", record.get("status"));
        row.add("pubTime", record.get("pubTime"));
        return row;
    }

    private static JsonObject listPage(JsonArray rows) {
        JsonObject page = AppEndpoints.envelope("1", "成功");
        page.addProperty("nextUrl", "");
        page.add("contList", rows);
        return page;
    }

    private static String userInventoryList(StubServer.Request request, StubServer server) throws IOException {
        Map<String, JsonObject> lists = lists(request, server);
        if (lists == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        boolean drafts = "0".equals(request.params.get("type"));
        JsonArray rows = new JsonArray();
        synchronized (lists) {
            for (Map.Entry<String, JsonObject> list : lists.entrySet()) {
                if (drafts == "0".equals(list.getValue().get("status").getAsString())) {
                    rows.add(row(list.getKey(), list.getValue()));
                }
            }
        }
        return listPage(rows).toString();
    }

    /** An article's entry in a list: from a list that holds it, the seeded reading history, or its own record. */
    private static JsonObject article(StubServer server, Map<String, JsonObject> lists, String id) throws IOException {
        synchronized (lists) {
            for (JsonObject record : lists.values()) {
                for (JsonElement item : record.getAsJsonObject("detail").getAsJsonObject("inventory").getAsJsonArray("contList")) {
                    if (id.equals(item.getAsJsonObject().get("contId").getAsString())) {
                        return item.getAsJsonObject().deepCopy();
                    }
                }
            }
        }
        for (JsonElement item : JsonParser.parseString(server.data("myReadHisList.json")).getAsJsonObject()
                .getAsJsonArray("dataList")) {
            JsonObject read = item.getAsJsonObject();
            if (id.equals(read.get("contId").getAsString())) {
                JsonObject entry = new JsonObject();
                entry.addProperty("contId", id);
                entry.add("name", read.get("name"));
                return entry;
            }
        }
        JsonObject card = Contents.card(server, id);
        if (card != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("contId", id);
            entry.add("name", card.get("name"));
            return entry;
        }
        return null;
    }

    private static String submitInventory(StubServer.Request request, StubServer server) throws IOException {
        Map<String, JsonObject> lists = lists(request, server);
        if (lists == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String name = request.params.getOrDefault("inventoryName", "").trim();
        if (name.isEmpty()) {
            return AppEndpoints.envelope("0", "请填写清单标题").toString();
        }
        String id = request.params.get("inventoryId");
        JsonObject record;
        if (id == null || id.isEmpty()) {
            id = String.valueOf(IDS.incrementAndGet());
            record = new JsonObject();
            record.addProperty("contLimitNum", "30");
            record.add("detail", newDetail(id, name, "", AppEndpoints.user(request, server), new JsonArray()));
        } else {
            record = lists.get(id);
            if (record == null) {
                return AppEndpoints.envelope("0", NO_LIST).toString();
            }
        }
        JsonArray contList = new JsonArray();
        String ids = request.params.getOrDefault("contIds", "");
        for (String contId : ids.split(",")) {
            JsonObject item = contId.isEmpty() ? null : article(server, lists, contId);
            if (item != null) {
                contList.add(item);
            }
        }
        boolean submit = "1".equals(request.params.get("isSubmit"));
        if (submit && contList.size() == 0) {
            return AppEndpoints.envelope("0", "请先添加内容").toString();
        }
        JsonObject detail = record.getAsJsonObject("detail");
        detail.addProperty("inventoryListName", name);
        JsonObject inventory = detail.getAsJsonObject("inventory");
        inventory.addProperty("name", name);
        inventory.addProperty("summary", request.params.getOrDefault("summary", ""));
        inventory.getAsJsonObject("shareInfo").addProperty("name", name);
        inventory.add("contList", contList);
        record.addProperty("contNum", String.valueOf(contList.size()));
        record.addProperty("status", submit ? "4" : "0");
        record.addProperty("pubTime", "刚刚");
        synchronized (lists) {
            // the changed list goes first, as the newest
            lists.remove(id);
            Map<String, JsonObject> rest = new LinkedHashMap<>(lists);
            lists.clear();
            lists.put(id, record);
            lists.putAll(rest);
        }
        JsonObject reply = AppEndpoints.envelope("1", submit ? "提交成功，等待审核" : "保存成功");
        reply.addProperty("contId", id);
        return reply.toString();
    }

    private static String addInventoryCont(StubServer.Request request, StubServer server) throws IOException {
        Map<String, JsonObject> lists = lists(request, server);
        if (lists == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        JsonObject record = lists.get(String.valueOf(request.params.get("inventoryId")));
        if (record == null) {
            return AppEndpoints.envelope("0", NO_LIST).toString();
        }
        String contId = String.valueOf(request.params.get("contId"));
        JsonArray contList = record.getAsJsonObject("detail").getAsJsonObject("inventory").getAsJsonArray("contList");
        boolean remove = "1".equals(request.params.get("type"));
        synchronized (lists) {
            int at = -1;
            for (int i = 0; i < contList.size(); i++) {
                if (contId.equals(contList.get(i).getAsJsonObject().get("contId").getAsString())) {
                    at = i;
                }
            }
            if (remove && at >= 0) {
                contList.remove(at);
            } else if (!remove && at < 0) {
                int limit = Integer.parseInt(record.get("contLimitNum").getAsString());
                if (contList.size() >= limit) {
                    return AppEndpoints.envelope("0", "清单已满，无法继续添加").toString();
                }
                JsonObject item = article(server, lists, contId);
                if (item == null) {
                    return AppEndpoints.envelope("0", "该内容不存在").toString();
                }
                contList.add(item);
            }
            record.addProperty("contNum", String.valueOf(contList.size()));
        }
        JsonObject reply = AppEndpoints.envelope("1", remove ? "已移出清单" : "已加入清单");
        reply.addProperty("contId", request.params.get("inventoryId"));
        return reply.toString();
    }

    private static String userNewestInventoryList(StubServer.Request request, StubServer server) throws IOException {
        Map<String, JsonObject> lists = lists(request, server);
        if (lists == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String contId = String.valueOf(request.params.get("contId"));
        JsonArray rows = new JsonArray();
        synchronized (lists) {
            for (Map.Entry<String, JsonObject> list : lists.entrySet()) {
                JsonObject row = row(list.getKey(), list.getValue());
                boolean contained = false;
                for (JsonElement item : list.getValue().getAsJsonObject("detail").getAsJsonObject("inventory")
                        .getAsJsonArray("contList")) {
                    contained |= contId.equals(item.getAsJsonObject().get("contId").getAsString());
                }
                row.addProperty("contained", contained ? "1" : "0");
                rows.add(row);
            }
        }
        return listPage(rows).toString();
    }

    private static String removeInventory(StubServer.Request request, StubServer server) throws IOException {
        Map<String, JsonObject> lists = lists(request, server);
        if (lists == null) {
            return AppEndpoints.envelope("0", "请先登录").toString();
        }
        String id = String.valueOf(request.params.get("inventoryId"));
        if (lists.remove(id) == null) {
            return AppEndpoints.envelope("0", NO_LIST).toString();
        }
        DELETED.add(id);
        return AppEndpoints.envelope("1", "删除成功").toString();
    }

    private static String praiseInventory(StubServer.Request request, StubServer server) throws IOException {
        String id = String.valueOf(request.params.get("inventoryId"));
        JsonObject detail = detail(request, server, id);
        if (detail == null) {
            return AppEndpoints.envelope("0", NO_LIST).toString();
        }
        String shown = detail.getAsJsonObject("inventory").has("praiseTimes")
                ? detail.getAsJsonObject("inventory").get("praiseTimes").getAsString() : request.params.get("origPraiseNum");
        int count = PRAISES.compute(id, (k, kept) -> 1 + (kept != null ? kept
                : shown != null && shown.matches("[0-9]+") ? Integer.parseInt(shown) : 0));
        JsonObject reply = AppEndpoints.envelope("1", "点赞成功");
        reply.addProperty("praiseTimes", String.valueOf(count));
        return reply.toString();
    }

    /** A public list's row: its name, summary, author, time and like count. */
    private static JsonObject publicRow(JsonObject detail, String pubTime) {
        JsonObject inventory = detail.getAsJsonObject("inventory");
        JsonObject row = new JsonObject();
        for (String field : new String[] {"contId", "name", "summary", "userInfo", "praiseTimes", "closePraise"}) {
            if (inventory.has(field)) {
                row.add(field, inventory.get(field));
            }
        }
        row.addProperty("pubTime", pubTime);
        return row;
    }

    private static JsonObject seriesData(StubServer server) throws IOException {
        return JsonParser.parseString(server.data("inventorySeries.json")).getAsJsonObject();
    }

    private static String publicLists(StubServer.Request request, StubServer server) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : seriesData(server).getAsJsonArray("publicLists")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject detail = detail(request, server, entry.get("contId").getAsString());
            if (detail != null) {
                rows.add(publicRow(detail, entry.get("pubTime").getAsString()));
            }
        }
        if ("1".equals(request.params.get("type"))) {
            rows.sort(Comparator.comparingInt((JsonObject row) -> Integer.parseInt(row.get("praiseTimes").getAsString()))
                    .reversed());
        }
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return listPage(array).toString();
    }

    /** The series (one, by id, or all) with their lists as children; an unknown series id gets the error answer. */
    private static String seriesListing(StubServer server, String seriesId) throws IOException {
        JsonArray rows = new JsonArray();
        for (JsonElement element : seriesData(server).getAsJsonArray("series")) {
            JsonObject series = element.getAsJsonObject();
            if (seriesId != null && !seriesId.equals(series.get("contId").getAsString())) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("contId", series.get("contId"));
            row.add("name", series.get("name"));
            JsonArray children = new JsonArray();
            for (JsonElement id : series.getAsJsonArray("lists")) {
                JsonObject detail = DELETED.contains(id.getAsString()) ? null : fileDetail(server, id.getAsString());
                if (detail != null) {
                    children.add(publicRow(detail, ""));
                }
            }
            row.add("childList", children);
            rows.add(row);
        }
        if (seriesId != null && rows.size() == 0) {
            return AppEndpoints.envelope("0", "该合集不存在").toString();
        }
        return listPage(rows).toString();
    }

    /** A list's detail within its series (no list: the series' first), with the series and its lists as tabs. */
    private static String seriesListDetail(StubServer.Request request, StubServer server) throws IOException {
        String seriesId = String.valueOf(request.params.get("inventoryListId"));
        String id = request.params.get("inventoryId");
        for (JsonElement element : seriesData(server).getAsJsonArray("series")) {
            JsonObject series = element.getAsJsonObject();
            if (!seriesId.equals(series.get("contId").getAsString())) {
                continue;
            }
            JsonArray tabs = new JsonArray();
            JsonObject detail = null;
            for (JsonElement listId : series.getAsJsonArray("lists")) {
                JsonObject list = detail(request, server, listId.getAsString());
                if (list == null) {
                    continue;
                }
                JsonObject tab = new JsonObject();
                tab.add("contId", listId);
                tab.add("name", list.getAsJsonObject("inventory").get("name"));
                tabs.add(tab);
                if (detail == null && (id == null || id.isEmpty() || id.equals(listId.getAsString()))) {
                    detail = list;
                }
            }
            if (detail == null) {
                break;
            }
            JsonObject seriesInfo = new JsonObject();
            seriesInfo.add("contId", series.get("contId"));
            seriesInfo.add("name", series.get("name"));
            seriesInfo.addProperty("forwordType", "66");
            detail.add("series", seriesInfo);
            detail.add("inventoryList", tabs);
            return detail.toString();
        }
        return AppEndpoints.envelope("0", NO_LIST).toString();
    }
}
