package cn.daltefen.paper.ui.post.subscribepurchase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// The paid nodes bought in this run of the app (SubscribePurchaseFragment marks one after a successful payment).
public final class SubscribeCache {

    private static final SubscribeCache INSTANCE = new SubscribeCache();

    private final Set<String> subscribedNodeIds = Collections.synchronizedSet(new HashSet<>());

    private SubscribeCache() {
    }

    public static SubscribeCache getInstance() {
        return INSTANCE;
    }

    public void markSubscribed(String nodeId) {
        if (nodeId != null) {
            subscribedNodeIds.add(nodeId);
        }
    }
}
