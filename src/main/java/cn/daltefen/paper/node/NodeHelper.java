package cn.daltefen.paper.node;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.util.PaperCheckUtils;

// Node checks for DrawerFragment: the featured channel (25949) is the one pinned at the head of the list.
public class NodeHelper {
    public static boolean isPinnedNodeId(String nodeId) {
        return PaperCheckUtils.isId25949(nodeId);
    }

    public static boolean isFeaturedNode(NodeBody node) {
        return node != null && isPinnedNodeId(node.getNodeId());
    }
}
