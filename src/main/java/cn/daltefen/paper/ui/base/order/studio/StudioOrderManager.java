package cn.daltefen.paper.ui.base.order.studio;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.paper.bean.IpStudioInfoBody;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.order.ContentOrderManager;
import io.reactivex.Observable;

// The subscribe state of studios for the buttons on screen (IpStudioOrderView), and the request that
// subscribes a studio or unsubscribes it (orderStudio.msp).
public class StudioOrderManager extends ContentOrderManager {

    private static final StudioOrderManager INSTANCE = new StudioOrderManager();

    public static StudioOrderManager getInstance() {
        return INSTANCE;
    }

    public boolean isOrdered(IpStudioInfoBody info) {
        return info != null && "1".equals(info.isOrder());
    }

    /** Subscribes the studio, or unsubscribes it when it is subscribed. */
    public Observable<ApiResult<Object>> order(IpStudioInfoBody info, boolean showToast, boolean isWhenObtainData) {
        if (info == null) {
            return Observable.empty();
        }
        String subscribe = isOrdered(info) ? "0" : "1";
        return order(info.getContId(), AppConfig.getApiService().orderStudio(info.getContId(), subscribe),
                () -> info.setOrder(subscribe), showToast, isWhenObtainData);
    }
}
