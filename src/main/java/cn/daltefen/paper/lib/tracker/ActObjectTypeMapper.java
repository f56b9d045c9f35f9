package cn.daltefen.paper.lib.tracker;

/**
 * The act_object_type an event carries for the object it acts on: a user (by user type) or a
 * content card; and the area id search events are named after.
 */
public final class ActObjectTypeMapper {

    private ActObjectTypeMapper() {
    }

    /** "user" for an author with a user type; null when the type is missing, so the field stays unset. */
    public static String fromUserType(Object userType) {
        if (userType == null || userType.toString().trim().isEmpty()) {
            return null;
        }
        return "user";
    }

    /** Stream cards are contents. */
    public static String fromStreamBody(Object body) {
        return body == null ? null : "content";
    }

    /** Epidemic cards are contents too. */
    public static String fromEpidemicBody(Object body) {
        return body == null ? null : "content";
    }

    public static String fromStream(Object body) {
        return fromStreamBody(body);
    }

    public static String fromEpidemic(Object body) {
        return fromEpidemicBody(body);
    }

    /** The area id of a search result page: its page key, or "search" when there is none. */
    public static String getSearchContentAreaId(String pageKey) {
        return pageKey == null || pageKey.isEmpty() ? "search" : pageKey;
    }
}
