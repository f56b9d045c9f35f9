package cn.daltefen.paper.ui.base.order;

import java.util.concurrent.CopyOnWriteArrayList;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.toast.ToastUtil;
import cn.daltefen.paper.ui.base.order.callback.OrderStateView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

// The subscribe state of one kind of content (podcasts, studios) for the buttons on screen, and its subscribe
// request. The buttons are told when a request starts and ends.
public abstract class ContentOrderManager {

    private final CopyOnWriteArrayList<OrderStateView> views = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<String> ordering = new CopyOnWriteArrayList<>();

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

    /**
     * Sends [request] for the content, marking it in flight meanwhile; [onOk] runs with the server's yes. With
     * [showToast] the server's message is shown; [isWhenObtainData] is handed to the buttons with the new state.
     */
    protected Observable<ApiResult<Object>> order(String contId, Observable<ApiResult<Object>> request, Runnable onOk,
                                                  boolean showToast, boolean isWhenObtainData) {
        if (contId == null || isOrdering(contId)) {
            return Observable.empty();
        }
        return request
                .doOnSubscribe(d -> {
                    ordering.add(contId);
                    dispatch(contId, false);
                })
                .doOnNext(result -> {
                    if (!result.isOk()) {
                        throw new ApiException(result.getCode(), result.getDesc());
                    }
                    onOk.run();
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

    // The request's start and end may come on its worker thread: the buttons are told on the main thread.
    private void dispatch(String contId, boolean isWhenObtainData) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            for (OrderStateView view : views) {
                view.onOrderStateChanged(contId, isWhenObtainData);
            }
        });
    }
}
