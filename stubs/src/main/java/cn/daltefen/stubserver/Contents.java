package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/** The stand-in's contents as their cards show them, worked out from each content's own record. */
final class Contents {

    /** The folders of the records of contents that open a page, in the order a content id is looked up. */
    private static final String[] RECORDS = {"newDetail", "videoContent", "imageSet", "newDetailPph", "mediaVideoContent",
            "sparkerVideoContent"};
    /** How many related contents an article shows at most. */
    private static final int RELATED = 3;
    /** The fields of a record that its card shows. */
    private static final String[] CARD_FIELDS = {"contId", "name", "pic", "pubTime", "nodeInfo", "forwordType"};

    private Contents() {
    }

    /** A content's card (id, title, picture, time, node, forward type) from its record, or null where none holds it. */
    static JsonObject card(StubServer server, String contId) throws IOException {
        for (String folder : RECORDS) {
            JsonObject card = card(server, folder, contId);
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    /**
     * The cards of the other contents of a content's node (its record's nodeInfo), the first few by id; none where the
     * content has no record or its record names no node.
     */
    static JsonArray ofSameNode(StubServer server, String contId) throws IOException {
        JsonArray cards = new JsonArray();
        JsonObject own = card(server, contId);
        if (own == null || !own.has("nodeInfo")) {
            return cards;
        }
        String node = own.getAsJsonObject("nodeInfo").get("nodeId").getAsString();
        Map<Long, String> folders = new TreeMap<>();
        for (String folder : RECORDS) {
            for (String name : StubServer.names(folder)) {
                String id = name.replaceFirst("\\.json$", "");
                if (id.matches("-?[0-9]+") && !id.equals(contId)) {
                    folders.putIfAbsent(Long.parseLong(id), folder);
                }
            }
        }
        for (Map.Entry<Long, String> record : folders.entrySet()) {
            if (cards.size() == RELATED) {
                break;
            }
            JsonObject card = card(server, record.getValue(), String.valueOf(record.getKey()));
            if (card.has("nodeInfo")
                    && node.equals(card.getAsJsonObject("nodeInfo").get("nodeId").getAsString())) {
                cards.add(card);
            }
        }
        return cards;
    }

    /** A content's card from its record in one folder, or null where the folder holds none. */
    private static JsonObject card(StubServer server, String folder, String contId) throws IOException {
        String json = AppEndpoints.record(server, folder, contId);
        if (json == null) {
            return null;
        }
        JsonObject content = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("content");
        JsonObject card = new JsonObject();
        for (String field : CARD_FIELDS) {
            if (content.has(field)) {
                card.add(field, content.get(field));
            }
        }
        card.addProperty("cardMode", "2");
        return card;
    }
}
