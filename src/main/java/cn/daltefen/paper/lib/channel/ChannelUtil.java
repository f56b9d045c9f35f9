package cn.daltefen.paper.lib.channel;

import cn.daltefen.paper.lib.bean.BeanReader;
import cn.daltefen.paper.ui.main.content.fragment.home.adapter.HomePagerAdapter;

/**
 * The names the click and exposure events carry: the home channel of a channel id and the type
 * of a content by its forward type.
 */
public final class ChannelUtil {

    private ChannelUtil() {
    }

    /** The home channel's name; "" when the id is no home channel. */
    public static String getChannelName(Object channelId) {
        String id = channelId instanceof CharSequence ? channelId.toString() : BeanReader.text(channelId, "getNodeId");
        return HomePagerAdapter.findNodeName(id);
    }

    /** The type name of a content bean, by its forward type. */
    public static String getContType(Object cont) {
        return getTypeValue(BeanReader.text(cont, "getForwardType", "getForwordType"));
    }

    /**
     * The type name of a forward type: "图文" articles (0, 13, 14, 28), "图集" (1), "直播" (2, 9, 15, 29),
     * "视频" (10), "竖视频" (54), "专题" (3, 35, 45), "话题" (5, 6), "讨论" (39), "外链" (4), else "普通".
     */
    public static String getTypeValue(Object forwardType) {
        String ft = forwardType == null ? "" : forwardType.toString().trim();
        switch (ft) {
            case "0":
            case "13":
            case "14":
            case "28":
                return "\u56fe\u6587";
            case "1":
                return "\u56fe\u96c6";
            case "2":
            case "9":
            case "15":
            case "29":
                return "\u76f4\u64ad";
            case "10":
                return "\u89c6\u9891";
            case "54":
                return "\u7ad6\u89c6\u9891";
            case "3":
            case "35":
            case "45":
                return "\u4e13\u9898";
            case "5":
            case "6":
                return "\u8bdd\u9898";
            case "39":
                return "\u8ba8\u8bba";
            case "4":
                return "\u5916\u94fe";
            default:
                return "\u666e\u901a";
        }
    }

    public static String getWatchType(Object type) {
        return getTypeValue(type);
    }
}
