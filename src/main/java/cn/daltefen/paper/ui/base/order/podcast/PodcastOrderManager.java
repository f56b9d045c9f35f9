package cn.daltefen.paper.ui.base.order.podcast;

import java.util.concurrent.CopyOnWriteArrayList;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.paper.bean.PodcastInfoBody;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.toast.ToastUtil;
import cn.daltefen.paper.ui.base.order.callback.OrderStateView;
import io.reactivex.Observable;

// The subscribe state of podcasts for the buttons on screen (PodcastOrderView), and the request that
// subscribes a podcast or unsubscribes it (followPodcast.msp, the call the podcast pages follow one with). The
// buttons are told when a request starts and ends.
public class PodcastOrderManager {

    private static final PodcastOrderManager INSTANCE = new PodcastOrderManager();

    private final CopyOnWriteArrayList<OrderStateView> views = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<String> ordering = new CopyOnWriteArrayList<>();

    public static PodcastOrderManager getInstance() {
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

    public boolean isOrdering(String contId) {
        return ordering.contains(contId);
    }

    public boolean isOrdered(PodcastInfoBody info) {
        return info != null && "1".equals(info.isOrder());
    }

    /**
     * Subscribes the podcast, or unsubscribes it when it is subscribed. With [showToast] the server's
     * message is shown; [isWhenObtainData] is handed to the buttons with the new state.
     */
    public Observable<ApiResult<Object>> order(PodcastInfoBody info, NewLogObject logObject, boolean showToast,
                                               int pageType, boolean isWhenObtainData) {
        if (info == null || info.getContId() == null || isOrdering(info.getContId())) {
            return Observable.empty();
        }
        String contId = info.getContId();
        boolean subscribe = !isOrdered(info);
        return AppConfig.getApiService().followPodcast(contId, subscribe ? "1" : "0")
                .doOnSubscribe(d -> {
                    ordering.add(contId);
                    dispatch(contId, false);
                })
                .doOnNext(result -> {
                    if (!result.isOk()) {
                        throw new ApiException(result.getCode(), result.getDesc());
                    }
                    info.setOrder(subscribe ? "1" : "0");
                    if (showToast) {
                        ToastUtil.showToast(result.getDesc());
                    }
                })
                .doOnError(e -> {
                    if (showToast) {
                        ToastUtil.showToast(e.getMessage());
                    }
                })
                .onErrorResumeNext(Observable.empty())
                .doFinally(() -> {
                    ordering.remove(contId);
                    dispatch(contId, isWhenObtainData);
                });
    }

    private void dispatch(String contId, boolean isWhenObtainData) {
        for (OrderStateView view : views) {
            view.onOrderStateChanged(contId, isWhenObtainData);
        }
    }
}
