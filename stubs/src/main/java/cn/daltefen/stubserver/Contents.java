package cn.daltefen.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/** The stand-in's contents as their cards show them, worked out from each content's own record. */
final class Contents {

    /** The folders of the records of contents that open a page, in the order a content id is looked up. */
    private static final String[] RECORDS = {"newDetail", "videoContent", "imageSet", "newDetailPph", "mediaVideoContent",
        "sparkerVideoContent"};
    /** The fields of a record that its card shows. */
    private static final String[] CARD_FIELDS = {"contId", "name", "pic", "pubTime", "nodeInfo", "forwordType"};

    private Contents() {
    }

    /** A content's card (id, title, picture, time, node, forward type) from its record, or null where none holds it. */
    static JsonObject card(StubServer server, String contId) throws IOException {
        for (String folder : RECORDS) {
            String json = AppEndpoints.record(server, folder, contId);
            if (json != null) {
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
        return null;
    }
}
