/*
 * A process-wide singleton that remembers, per node id, whether update notifications were turned
 * on or off in this session and which nodes have a request in flight, and broadcasts changes to
 * weakly held observers. A toggle runs through requestUpdateWithSource, fetchUpdate and
 * createUpdateRequest. The node is marked pending and observers are told; the server result, on
 * the main thread, records the new state, shows a toast, and clears pending with another
 * broadcast. Local sets override the node's own flag in isOrderUpdateOpen. All sets are cleared on
 * logout, and push permission changes are seen only when checkPushSetting is called.
 */
package cn.daltefen.paper.ui.base.orderUpdate.column;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class OrderUpdateManager implements UserManager.UserStateListener {

    /**
     * markOpened and markClosed keep any node id in at most one of these two sets.
     */
    protected Set<String> openedNodeIds;
    protected Set<String> closedNodeIds;
    /**
     * Ids with a server request in flight; removed again on result, error or finish.
     */
    protected Set<String> pendingNodeIds;
    /**
     * Last known push permission, compared in checkPushSetting to detect a change.
     */
    private boolean pushEnabled;

    /**
     * Weak references, so registered views are not kept alive; cleared entries are skipped when
     * notifying and pruned in removeObserver.
     */
    protected List<WeakReference<OrderUpdateObserver>> observers;

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance.
     */
    protected static volatile OrderUpdateManager instance;

    private OrderUpdateManager() {
        openedNodeIds = new HashSet<>();
        closedNodeIds = new HashSet<>();
        pendingNodeIds = new HashSet<>();

        observers = new ArrayList<>();

        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    public static OrderUpdateManager getInstance() {
        if (instance == null) {
            synchronized (OrderUpdateManager.class) {
                if (instance == null) {
                    instance = new OrderUpdateManager();
                }
            }
        }
        return instance;
    }

    public void addObserver(OrderUpdateObserver observer) {
        // Adding the same observer twice makes two entries, so it gets each broadcast twice;
        // removeObserver drops both.
        observers.add(new WeakReference<>(observer));
    }

    public void removeObserver(OrderUpdateObserver observer) {
        Iterator<WeakReference<OrderUpdateObserver>> itr = observers.listIterator();
        while (itr.hasNext()) {
            WeakReference<OrderUpdateObserver> observerRef = itr.next();
            if (observerRef.get() == null || observerRef.get() == observer) {
                itr.remove();
            }
        }
    }

    public boolean isOrderUpdateOpen(NodeObject node) {
        // Lookup order is opened set, then closed set, then the node's own flag; a node whose flag
        // passes isOneMark but whose id is in closedNodeIds reports false.
        for (String nodeId : openedNodeIds) {
            if (TextUtils.equals(nodeId, node.getNodeId())) {
                return true;
            }
        }
        for (String nodeId : closedNodeIds) {
            if (TextUtils.equals(nodeId, node.getNodeId())) {
                return false;
            }
        }
        return PaperCheckUtils.isOneMark(node.getIsUpdateNotify());
    }

    public boolean isPending(NodeObject node) {
        for (String nodeId : pendingNodeIds) {
            if (TextUtils.equals(nodeId, node.getNodeId())) {
                return true;
            }
        }
        return false;
    }

    public Observable<OrderUpdateResult> requestUpdate(NodeObject nodeObject, String source) {
        return requestUpdateWithSource(nodeObject, "", source);
    }

    public Observable<OrderUpdateResult> requestUpdateWithSource(NodeObject nodeObject, String operate, String source) {
        // A null node yields an empty stream, so nothing is marked pending or tracked.
        if (nodeObject == null) {
            return Observable.empty();
        }
        // With an explicit operate, the request becomes empty when the node is pending, when
        // opening a node already open, or when closing one already closed.
        if (!TextUtils.isEmpty(operate) &&
                (isPending(nodeObject) || PaperCheckUtils.isOpenOperate(operate) &&
                        isOrderUpdateOpen(nodeObject) || PaperCheckUtils.isCloseOperate(operate) &&
                        !isOrderUpdateOpen(nodeObject))) {
            return Observable.empty();
        }
        if (TextUtils.isEmpty(operate)) {
            if (isOrderUpdateOpen(nodeObject)) {
                operate = "";
            } else {
                operate = "";
            }
        }
        // Tracked before the request, so attempts are counted whatever the server answers.
        AnalyticsHelper.trackSourceByMode(operate, source);
        return fetchUpdate(nodeObject, operate);
    }

    protected Observable<OrderUpdateResult> fetchUpdate(NodeObject node, String operate) {
        String nodeId = node.getNodeId();
        // Callers must subscribe to the returned stream: pending is set and broadcast as soon as
        // this method runs, and only the stream's callbacks clear it.
        markPending(nodeId);
        return this.createUpdateRequest(node, operate)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<OrderUpdateResult>) result -> {
                    final String isOpen = result.getIsOpen();
                    // Success records the state and shows the open or close toast; otherwise
                    // logged-in users see the server message, or a generic failure toast when
                    // there is none.
                    if (PaperCheckUtils.isResultSuccess(result)) {
                        saveOpenState(nodeId, operate);
                        showOpenToast(operate);
                    } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                        if (UserManager.isLoggedIn()) {
                            ToastUtils.showShort(result.getResultMsg());
                        }
                    } else {
                        showOpenFailToast(operate);
                    }
                    // Passes the result's open flag, so observers can store it into their node.
                    removePendingAndNotify(nodeId, isOpen);
                })
                .doOnError((Consumer<Throwable>) e -> finishRequest(nodeId))
                .doFinally(() -> finishRequest(nodeId));
    }

    public void cancelOrderUpdate(NodeObject node, String source) {
        final String nodeId = node.getNodeId();
        // Acts only when the node currently reads as open; records the close locally and
        // broadcasts, with no server call.
        if (isOrderUpdateOpen(node)) {
            AnalyticsHelper.trackSourceByMode("2", source);
            markClosed(nodeId);
            // An empty operate is not "1", so the close toast is shown.
            showOpenToast("");
            notifyNodeChanged(nodeId);
        }
    }

    protected void showOpenToast(String operate) {
        if (UserManager.isLoggedIn()) {
            // Only "1" shows the open message; every other value, including empty, shows the close
            // message.
            if (TextUtils.equals(operate, "1")) {
                ToastUtils.showShort(R.string.order_update_open);
            } else {
                ToastUtils.showShort(R.string.order_update_close);
            }
        }
    }

    protected void showOpenFailToast(String operate) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(operate, "1")) {
                ToastUtils.showShort(R.string.order_update_open_fail);
            } else {
                ToastUtils.showShort(R.string.order_update_close_fail);
            }
        }
    }

    protected Observable<OrderUpdateResult> createUpdateRequest(NodeObject obj,
            String operate) {
        // An operate matching neither check gives an empty stream, so doOnNext never runs and only
        // doFinally clears pending.
        if (PaperCheckUtils.isOpenOperate(operate)) {
            return RemoteDataSource.getInstance().changeUpdateNotify("1", obj.getNodeId(), "1", null);
        } else if (PaperCheckUtils.isCloseOperate(operate)) {
            return RemoteDataSource.getInstance().changeUpdateNotify("0", obj.getNodeId(), "1", null);
        }
        return Observable.empty();
    }

    protected void markPending(String nodeId) {
        pendingNodeIds.add(nodeId);
        notifyNodeChanged(nodeId);
    }

    protected void finishRequest(String nodeId) {
        removePendingAndNotify(nodeId, "");
    }

    protected void removePendingAndNotify(String nodeId, String isOrderUpdateOpen) {
        pendingNodeIds.remove(nodeId);
        notifyObservers(nodeId, isOrderUpdateOpen);
    }

    protected void saveOpenState(String nodeId, String operate) {
        // Results arriving while logged out are not recorded, so the node falls back to its own
        // flag.
        if (UserManager.isLoggedIn()) {
            if (PaperCheckUtils.isOpenOperate(operate)) {
                markOpened(nodeId);
            } else {
                markClosed(nodeId);
            }
        }
    }

    protected void markOpened(String nodeId) {
        openedNodeIds.add(nodeId);
        closedNodeIds.remove(nodeId);
    }

    public void markClosed(String nodeId) {
        closedNodeIds.add(nodeId);
        openedNodeIds.remove(nodeId);
    }

    protected void notifyNodeChanged(String nodeId) {
        notifyObservers(nodeId, "");
    }

    protected void notifyObservers(String nodeId, String isUpdateNotify) {
        // Fragments not attached to an activity are skipped and logged. The last argument is
        // always true, so views notify their listener on every broadcast that is not pending.
        for (WeakReference<OrderUpdateObserver> observerRef : observers) {
            if (observerRef.get() != null) {
                if (observerRef.get() instanceof BaseFragment) {
                    if (((BaseFragment) observerRef.get()).isAdded()) {
                        observerRef.get()
                                .onOrderUpdateChanged(nodeId, isUpdateNotify, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    observerRef.get()
                            .onOrderUpdateChanged(nodeId, isUpdateNotify, true);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        if (isLogin) {
            for (WeakReference<OrderUpdateObserver> observerRef : observers) {
                if (observerRef.get() != null) {
                    observerRef.get().onUserStateChanged(true);
                }
            }
        } else {
            // Logout forgets all session state, including pending ids; a later result just removes
            // an absent id and broadcasts.
            openedNodeIds.clear();
            closedNodeIds.clear();
            pendingNodeIds.clear();

            for (WeakReference<OrderUpdateObserver> observerRef : observers) {
                if (observerRef.get() != null) {
                    observerRef.get().onUserStateChanged(false);
                }
            }
        }
    }

    public void checkPushSetting() {
        // Observers are told only when the permission differs from the value at the last check or
        // at construction.
        if (pushEnabled != PushSettings.isPushEnabled()) {
            pushEnabled = PushSettings.isPushEnabled();
            for (WeakReference<OrderUpdateObserver> observerRef : observers) {
                if (observerRef.get() != null) {
                    observerRef.get()
                            .onPushSettingChanged();
                }
            }
        }
    }
}
