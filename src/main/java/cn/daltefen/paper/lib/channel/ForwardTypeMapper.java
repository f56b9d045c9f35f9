package cn.daltefen.paper.lib.channel;

/**
 * Texts the events carry for a content, a search tab or a result page: type names by forward
 * type ({@link ChannelUtil#getTypeValue}), channel names, tab names and 1-based result pages.
 */
public final class ForwardTypeMapper {

    /** Search results come in pages of this many rows. */
    private static final int PAGE_SIZE = 20;

    /** The key of the search last run, set by the search result page; "" before any search. */
    public static String searchKey = "";

    private ForwardTypeMapper() {
    }

    public static String getTypeName(Object forwardType) {
        return ChannelUtil.getTypeValue(forwardType);
    }

    /** The type name of a bean, or of a forward type given as such. */
    public static String toType(Object body) {
        if (body == null || body instanceof CharSequence || body instanceof Number) {
            return ChannelUtil.getTypeValue(body);
        }
        return ChannelUtil.getContType(body);
    }

    public static String getType(Object body) {
        return toType(body);
    }

    public static String getCardType(Object card) {
        return toType(card);
    }

    public static String mapType(Object source) {
        return toType(source);
    }

    public static String getChannelName(Object channelId) {
        return ChannelUtil.getChannelName(channelId);
    }

    /** The 1-based result page of an adapter position. */
    public static String getPageName(int position) {
        return String.valueOf(Math.max(position, 0) / PAGE_SIZE + 1);
    }

    public static String pageName(int position) {
        return getPageName(position);
    }

    /**
     * The name of a search tab: "0" all, "1" news, "2" paike, "3" topics, "4" users, "5" videos;
     * any other key as it is.
     */
    public static String tabName(Object tab) {
        String key = tab == null ? "" : tab.toString();
        switch (key) {
            case "":
            case "0":
                return "\u7efc\u5408";
            case "1":
                return "\u65b0\u95fb";
            case "2":
                return "\u6f8e\u6e43\u53f7";
            case "3":
                return "\u8bdd\u9898";
            case "4":
                return "\u7528\u6237";
            case "5":
                return "\u89c6\u9891";
            default:
                return key;
        }
    }

    public static String getTabName(Object tab) {
        return tabName(tab);
    }

    public static String getSearchType(Object searchKey) {
        return tabName(searchKey);
    }
}
