package cn.daltefen.paper.util;

import cn.daltefen.paper.bean.NodeObject;

/**
 * Which channels (nodes) have a place of their own in the channel lists.
 */
public class NodeUtils {

    /** Key news always comes first. */
    public static boolean isTopNodeId(String nodeId) {
        return PaperCheckUtils.isId25949(nodeId);
    }

    /** The local channel, named after the user's province. */
    public static boolean isRegionNode(NodeObject node) {
        return PaperCheckUtils.isNodeMinusEight(node);
    }

    /** The channel of what the user follows. */
    public static boolean isSubscribeNode(NodeObject node) {
        return PaperCheckUtils.isNodeMinusOne(node);
    }

    /** A channel new to the user is shown at a fixed place rather than in the user's order. */
    public static boolean isFixedPositionNode(NodeObject node) {
        return node != null && PaperCheckUtils.isNewNode(node);
    }

    /** The subject (专题) channel "-5": its children open as subject pages rather than as columns. */
    public static boolean isSpecialNode(String nodeId) {
        return "-5".equals(nodeId);
    }

    /** A channel listed under the subject channel. */
    public static boolean isSpecialParent(String parentId) {
        return isSpecialNode(parentId);
    }
}
