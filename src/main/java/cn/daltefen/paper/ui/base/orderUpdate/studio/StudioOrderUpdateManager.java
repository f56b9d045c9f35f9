package cn.daltefen.paper.ui.base.orderUpdate.studio;

import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.IpStudioInfoBody;
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.base.orderUpdate.column.OrderUpdateObserver;
import cn.daltefen.paper.util.PaperCheckUtils;
import io.reactivex.Observable;

// IpStudioOrderUpdateView: whether a studio's update notice is on, and the button's request to
// turn it over. changeUpdateNotify.msp takes a followType, and the app names none for a studio,
// so the request fails (with the "open/close failed" toast; the stream then just ends) and the
// state stays as the server gave it in the studio's isUpdateNotify. Buttons on screen are told
// when a request starts and ends.
public class StudioOrderUpdateManager {

    private static final StudioOrderUpdateManager INSTANCE = new StudioOrderUpdateManager();

    private final CopyOnWriteArrayList<OrderUpdateObserver> observers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<String> loading = new CopyOnWriteArrayList<>();

    public static StudioOrderUpdateManager getInstance() {
        return INSTANCE;
    }

    public void register(OrderUpdateObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(OrderUpdateObserver observer) {
        observers.remove(observer);
    }

    public boolean isLoading(IpStudioInfoBody info) {
        return info != null && loading.contains(String.valueOf(info.getContId()));
    }

    public boolean isOrdered(IpStudioInfoBody info) {
        return info != null && PaperCheckUtils.isOneMark(info.isUpdateNotify());
    }

    public void order(IpStudioInfoBody info, String source) {
        createOrderObservable(info, source).subscribe();
    }

    public Observable<OrderUpdateResult> createOrderObservable(IpStudioInfoBody info, String source) {
        if (info == null || isLoading(info)) {
            return Observable.empty();
        }
        boolean open = !isOrdered(info);
        String contId = String.valueOf(info.getContId());
        Observable<OrderUpdateResult> request = Observable.error(new ApiException(ApiException.UNKNOWN_ERROR,
                ApiErrorsKt.getErrorMessage(ApiException.UNKNOWN_ERROR, null)));
        return request
                .doOnSubscribe(d -> {
                    loading.add(contId);
                    dispatch(contId);
                })
                .doOnError(e -> ToastUtils.showShort(open ? R.string.order_update_open_fail : R.string.order_update_close_fail))
                .onErrorResumeNext(Observable.empty())
                .doFinally(() -> {
                    loading.remove(contId);
                    dispatch(contId);
                });
    }

    private void dispatch(String contId) {
        for (OrderUpdateObserver observer : observers) {
            observer.onOrderUpdateChanged(contId, "", false);
        }
    }
}
