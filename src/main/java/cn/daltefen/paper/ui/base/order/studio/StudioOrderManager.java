package cn.daltefen.paper.ui.base.order.studio;

import java.util.concurrent.CopyOnWriteArrayList;

import cn.daltefen.paper.bean.IpStudioInfoBody;
import cn.daltefen.paper.ui.base.order.callback.OrderStateView;

// The subscribe state of studios for the buttons on screen (IpStudioOrderView).
public class StudioOrderManager {

    private static final StudioOrderManager INSTANCE = new StudioOrderManager();

    private final CopyOnWriteArrayList<OrderStateView> views = new CopyOnWriteArrayList<>();

    public static StudioOrderManager getInstance() {
        return INSTANCE;
    }

    public void register(OrderStateView view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    public void unregister(OrderStateView view) {
        views.remove(view);
    }

    // The app's API names no path to subscribe a studio, so no order is ever in flight.
    public boolean isOrdering(String contId) {
        return false;
    }

    public boolean isOrdered(IpStudioInfoBody info) {
        return info != null && "1".equals(info.isOrder());
    }
}
