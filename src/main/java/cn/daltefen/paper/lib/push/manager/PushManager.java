package cn.daltefen.paper.lib.push.manager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The channels whose feed has been loaded but is not in front: new content of these channels is
 * worth a push tip. A channel leaves the set while its page is resumed.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private final Set<String> pushNodes = new LinkedHashSet<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addPushNode(String nodeId) {
        if (nodeId != null) {
            pushNodes.add(nodeId);
        }
    }

    public synchronized void removePushNode(String nodeId) {
        pushNodes.remove(nodeId);
    }
}
