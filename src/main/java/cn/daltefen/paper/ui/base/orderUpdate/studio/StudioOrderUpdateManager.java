/*
 * Holds one singleton's observer list and the ids of studios with a request in flight.
 * createOrderObservable picks the direction from the current isUpdateNotify and sends it. The
 * request is wrapped so the id counts as loading from subscription until termination. Nothing is
 * sent until the returned Observable is subscribed; order does this at once.
 */
package cn.daltefen.paper.ui.base.orderUpdate.studio;

import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.IpStudioInfoBody;
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.base.orderUpdate.column.OrderUpdateObserver;
import cn.daltefen.paper.util.PaperCheckUtils;
import io.reactivex.Observable;

// IpStudioOrderUpdateView: whether a studio's update notice is on, and the button's request to
// turn it over (changeStudioUpdateNotify.msp). The answer's isOpen becomes the studio's isUpdateNotify;
// a refused or failed request shows the "open/close failed" toast and the stream just ends. Buttons on
// screen are told when a request starts, when the state changes and when it ends.
public class StudioOrderUpdateManager {

    private static final StudioOrderUpdateManager INSTANCE = new StudioOrderUpdateManager();

    /**
     * A copy-on-write list lets dispatch iterate while observers register or unregister.
     */
    private final CopyOnWriteArrayList<OrderUpdateObserver> observers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<String> loading = new CopyOnWriteArrayList<>();

    public static StudioOrderUpdateManager getInstance() {
        return INSTANCE;
    }

    public void register(OrderUpdateObserver observer) {
        // Null and duplicates are ignored, so each observer is told once per dispatch.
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
        // It subscribes with no handlers; onErrorResumeNext turns any failure into completion, so
        // no error reaches this subscription.
        createOrderObservable(info, source).subscribe();
    }

    public Observable<OrderUpdateResult> createOrderObservable(IpStudioInfoBody info, String source) {
        // A studio already in flight yields an empty Observable that completes at once, so the tap
        // is dropped.
        if (info == null || isLoading(info)) {
            return Observable.empty();
        }
        // The direction is fixed when the Observable is built. With isOneMark true, open is false
        // and "0" is sent to close; otherwise "1" is sent to open.
        boolean open = !isOrdered(info);
        String contId = String.valueOf(info.getContId());
        Observable<OrderUpdateResult> request = RemoteDataSource.getInstance().changeStudioUpdateNotify(open ? "1" : "0", contId);
        return request
                .doOnNext(result -> {
                    // A refused reply becomes an ApiException, so it takes the same path as a
                    // network failure: the fail toast, then an empty completion.
                    if (!PaperCheckUtils.isResultSuccess(result)) {
                        throw new ApiException(ApiException.UNKNOWN_ERROR, result.getResultMsg());
                    }
                    // The studio takes the server's isOpen, not the requested value, and observers
                    // get that same value.
                    info.setUpdateNotify(result.getIsOpen());
                    dispatch(contId, result.getIsOpen());
                    ToastUtils.showShort(open ? R.string.order_update_open : R.string.order_update_close);
                })
                .doOnSubscribe(d -> {
                    // The id is marked at subscription, not when the Observable is built, so an
                    // Observable that is never subscribed leaves nothing stuck in loading.
                    loading.add(contId);
                    dispatch(contId, "");
                })
                .doOnError(e -> ToastUtils.showShort(open ? R.string.order_update_open_fail : R.string.order_update_close_fail))
                .onErrorResumeNext(Observable.empty())
                .doFinally(() -> {
                    // doFinally runs on completion, after a swallowed error and on dispose, so the
                    // id always leaves loading and observers get the closing empty state.
                    loading.remove(contId);
                    dispatch(contId, "");
                });
    }

    private void dispatch(String contId, String updateNotify) {
        for (OrderUpdateObserver observer : observers) {
            // Observers are called on whatever thread the request signals on; no scheduler switch
            // is made here.
            observer.onOrderUpdateChanged(contId, updateNotify, false);
        }
    }
}
