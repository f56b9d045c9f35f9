package cn.daltefen.paper.lib.tracker;

import java.util.IdentityHashMap;
import java.util.Map;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// HomeYaowContFragment: the visit log of a page, begun when the page registers (on resume) and
// ended when it unregisters; the records go out through the page-view log of BigDataHelper.
public final class ViewTracker {

    private static final ViewTracker INSTANCE = new ViewTracker();

    private final Map<Object, BigDataHelper> visits = new IdentityHashMap<>();

    private ViewTracker() {
    }

    public static ViewTracker getInstance() {
        return INSTANCE;
    }

    // A page already registered keeps its running visit.
    public synchronized void register(Object page) {
        if (page == null || visits.containsKey(page)) {
            return;
        }
        BigDataHelper helper = new BigDataHelper(page.getClass().getSimpleName());
        visits.put(page, helper);
        helper.onVisible();
    }

    public synchronized void unregister(Object page) {
        BigDataHelper helper = visits.remove(page);
        if (helper != null) {
            helper.onInvisible();
        }
    }
}
