package cn.daltefen.paper.ui.base.order.podcast;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.paper.bean.PodcastInfoBody;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.order.ContentOrderManager;
import io.reactivex.Observable;

// The subscribe state of podcasts for the buttons on screen (PodcastOrderView), and the request that
// subscribes a podcast or unsubscribes it (followPodcast.msp, the call the podcast pages follow one with).
public class PodcastOrderManager extends ContentOrderManager {

    private static final PodcastOrderManager INSTANCE = new PodcastOrderManager();

    public static PodcastOrderManager getInstance() {
        return INSTANCE;
    }

    public boolean isOrdered(PodcastInfoBody info) {
        return info != null && "1".equals(info.isOrder());
    }

    /** Subscribes the podcast, or unsubscribes it when it is subscribed. */
    public Observable<ApiResult<Object>> order(PodcastInfoBody info, NewLogObject logObject, boolean showToast,
                                               int pageType, boolean isWhenObtainData) {
        if (info == null) {
            return Observable.empty();
        }
        String subscribe = isOrdered(info) ? "0" : "1";
        return order(info.getContId(), AppConfig.getApiService().followPodcast(info.getContId(), subscribe),
                () -> info.setOrder(subscribe), showToast, isWhenObtainData);
    }
}
