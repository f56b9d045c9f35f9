/*
 * Keeps a process-wide, per-tag record of update-notification choices and sends the network toggle
 * for them. Local sets of opened, closed and in-flight tag ids take precedence over the mark
 * carried by each NodeObject, so the UI shows a change before the object is reloaded. A request
 * marks the tag pending, runs the remote call, records the outcome, shows a toast and clears
 * pending, and it notifies the weakly held listeners at each step. Logout wipes the local sets,
 * and a push-setting flip asks listeners to redraw.
 */
package cn.daltefen.paper.ui.base.orderUpdate.tag;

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

public class OrderUpdateTagManager implements UserManager.UserStateListener {
    /**
     * Volatile so that the double-checked locking in getInstance() publishes a fully built object.
     */
    protected static volatile OrderUpdateTagManager instance;
    /**
     * Tag ids switched on during this session; markOpened and markClosed keep a tag in at most one
     * of openedTags and closedTags.
     */
    protected Set<String> openedTags = new HashSet<>();
    protected Set<String> closedTags = new HashSet<>();
    /**
     * Tag ids with a request in flight; markPending adds them, removePendingAndNotify removes
     * them, and logout clears them.
     */
    protected Set<String> pendingTags = new HashSet<>();
    /**
     * Weak references, so registered views can still be collected; cleared entries are skipped on
     * dispatch and pruned by removeListener. Adding one listener twice makes it receive each event
     * twice.
     */
    protected List<WeakReference<TagOrderUpdateListener>> listeners = new ArrayList<>();
    /**
     * Last seen push state, compared in onPushSettingChanged to detect a flip.
     */
    private boolean pushEnabled;


    private OrderUpdateTagManager() {
        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    public static OrderUpdateTagManager getInstance() {
        if (instance == null) {
            synchronized (OrderUpdateTagManager.class) {
                if (instance == null) {
                    instance = new OrderUpdateTagManager();
                }
            }
        }
        return instance;
    }


    public void addListener(TagOrderUpdateListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(TagOrderUpdateListener listener) {
        // Drops the given listener's entries and, in the same pass, any whose referent was
        // collected; other live entries stay.
        for (Iterator<WeakReference<TagOrderUpdateListener>> iterator = listeners.listIterator(); iterator.hasNext(); ) {
            WeakReference<TagOrderUpdateListener> item = iterator.next();
            if (item.get() != null && item.get() != listener) {
                continue;
            }
            iterator.remove();
        }
    }


    /**
     * Local open wins, then local close, then the object's own isUpdateNotify mark; e.g. a node
     * loaded as off but opened here reports true.
     */
    public boolean isUpdateEnabled(NodeObject nodeObject) {
        for (String tagId : openedTags) {
            if (TextUtils.equals(tagId, nodeObject.getTagId())) {
                return true;
            }
        }
        for (String tagId : closedTags) {
            if (TextUtils.equals(tagId, nodeObject.getTagId())) {
                return false;
            }
        }
        return PaperCheckUtils.isOneMark(nodeObject.getIsUpdateNotify());
    }

    public boolean isPending(NodeObject nodeObject) {
        for (String tagId : pendingTags) {
            if (TextUtils.equals(tagId, nodeObject.getTagId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据现有状态请求
     */
    public Observable<OrderUpdateResult> requestOrderUpdate(NodeObject nodeObject, String source) {
        return requestOrderUpdate(nodeObject, "", source);
    }

    /**
     * With an empty flag the call toggles. With a flag it asks for that state and yields nothing
     * if the tag is pending or already in that state. The result must be subscribed, since pending
     * is set now but only the chain's callbacks clear it.
     */
    public Observable<OrderUpdateResult> requestOrderUpdate(NodeObject nodeObject, String flag, String source) {
        if (nodeObject == null) {
            return Observable.empty();
        }
        // E.g. an open flag on an already enabled tag, or any flag while pending, ends here with
        // no tracking or toast.
        if (!TextUtils.isEmpty(flag) && (
                isPending(nodeObject) ||
                        (PaperCheckUtils.isOpenFlag(flag) && isUpdateEnabled(nodeObject))
                        || (PaperCheckUtils.isCloseFlag(flag) && !isUpdateEnabled(nodeObject))
        )) {
            return Observable.empty();
        }
        // Toggle: an enabled tag gets "0" and a disabled one gets "1", the value showOpenToast
        // treats as opening.
        if (TextUtils.isEmpty(flag)) {
            if (isUpdateEnabled(nodeObject)) {
                flag = "0";
            } else {
                flag = "1";
            }
        }
        AnalyticsHelper.trackSourceByMode(flag, source);
        return executeRequest(nodeObject, flag);
    }

    //region Request
    protected Observable<OrderUpdateResult> executeRequest(NodeObject nodeObject, String flag) {
        // Pending is marked while the chain is built, before subscription, and listeners are told
        // at once so views can show progress.
        String nodeId = nodeObject.getTagId();
        markPending(nodeId);
        // doFinally runs after completion, error or disposal, so a subscribed request never leaves
        // the tag pending; after success or error, listeners get one extra redraw.
        return createRequest(nodeObject, flag)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<OrderUpdateResult>) orderUpdateResult -> handleResult(nodeId, flag, orderUpdateResult))
                .doOnError((Consumer<Throwable>) throwable -> handleError(nodeId, throwable))
                .doFinally(() -> handleRequestComplete(nodeId));
    }

    /**
     * On success, the local sets are updated and a confirming toast shows. If not, a server
     * message is shown as is while logged in, and otherwise a failure toast shows. Every branch
     * then clears pending and passes the server's isOpen to listeners.
     */
    private void handleResult(String nodeId, String flag, OrderUpdateResult orderUpdateResult) throws Exception {
        String isOpen = orderUpdateResult.getIsOpen();
        if (PaperCheckUtils.isResultSuccess(orderUpdateResult)) {
            updateOpenState(nodeId, flag);
            showOpenToast(flag);
        } else if (!TextUtils.isEmpty(orderUpdateResult.getResultMsg())) {
            if (UserManager.isLoggedIn()) {
                ToastUtils.showShort(orderUpdateResult.getResultMsg());
            }
        } else {
            //订阅失败
            showOpenFailToast(flag);
        }
        removePendingAndNotify(nodeId, isOpen);
    }

    private void handleError(String nodeId, Throwable t) throws Exception {
        finishPending(nodeId);
    }

    private void handleRequestComplete(String nodeId) throws Exception {
        finishPending(nodeId);
    }
    //endregion

    public void cancelOrderUpdate(NodeObject nodeObject, String source) {
        // Local only, with no request sent. An enabled tag is marked closed, tracked with mode
        // "2", given the close toast (an empty flag is not "1") and reported to listeners.
        String nodeId = nodeObject.getTagId();
        if (isUpdateEnabled(nodeObject)) {
            AnalyticsHelper.trackSourceByMode("2", source);
            markClosed(nodeId);
            showOpenToast("");
            notifyListeners(nodeId);
        }
    }

    /**
     * Only "1" shows the opened text; any other value, including empty, shows the closed text, and
     * nothing shows when logged out.
     */
    protected void showOpenToast(String flag) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(flag, "1")) {
                ToastUtils.showShort(R.string.order_update_open);
            } else {
                ToastUtils.showShort(R.string.order_update_close);
            }
        }
    }

    protected void showOpenFailToast(String flag) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(flag, "1")) {
                ToastUtils.showShort(R.string.order_update_open_fail);
            } else {
                ToastUtils.showShort(R.string.order_update_close_fail);
            }
        }
    }

    /**
     * Any flag that is neither open nor close gives an empty Observable, so handleResult never
     * runs and only doFinally clears pending.
     */
    protected Observable<OrderUpdateResult> createRequest(NodeObject nodeObject, String flag) {
        if (PaperCheckUtils.isOpenFlag(flag)) {
            return RemoteDataSource.getInstance().changeUpdateNotify("1", nodeObject.getTagId(), "3", null);
        } else if (PaperCheckUtils.isCloseFlag(flag)) {
            return RemoteDataSource.getInstance().changeUpdateNotify("0", nodeObject.getTagId(), "3", null);
        } else {
            return Observable.empty();
        }
    }

    protected void markPending(String nodeId) {
        pendingTags.add(nodeId);
        notifyListeners(nodeId);
    }

    protected void finishPending(String nodeId) {
        removePendingAndNotify(nodeId, "");
    }

    /**
     * An empty isUpdateNotify makes listeners redraw without changing their node's value.
     */
    protected void removePendingAndNotify(String nodeId, String isUpdateNotify) {
        pendingTags.remove(nodeId);
        dispatchStateChange(nodeId, isUpdateNotify);
    }

    protected void updateOpenState(String nodeId, String flag) {
        // Nothing is recorded when logged out, so the node's own mark stays in force.
        if (UserManager.isLoggedIn()) {
            if (PaperCheckUtils.isOpenFlag(flag)) {
                markOpened(nodeId);
            } else {
                markClosed(nodeId);
            }
        }
    }

    protected void markOpened(String nodeId) {
        openedTags.add(nodeId);
        closedTags.remove(nodeId);
    }

    public void markClosed(String nodeId) {
        closedTags.add(nodeId);
        openedTags.remove(nodeId);
    }

    protected void notifyListeners(String nodeId) {
        dispatchStateChange(nodeId, "");
    }

    protected void dispatchStateChange(String chId, String isUpdateNotify) {
        // Every dispatch sends notifyComment true; fragments that are not added are skipped with a
        // log rather than updated.
        for (WeakReference<TagOrderUpdateListener> item : listeners) {
            if (item.get() != null) {
                if (item.get() instanceof BaseFragment) {
                    if (((BaseFragment) item.get()).isAdded()) {
                        item.get().onOrderUpdateChanged(chId, isUpdateNotify, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    item.get().onOrderUpdateChanged(chId, isUpdateNotify, true);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // Login only notifies. Logout drops all overrides and pending marks, so isUpdateEnabled
        // falls back to each node's own value.
        if (isLogin) {
            for (WeakReference<TagOrderUpdateListener> item : listeners) {
                if (item.get() != null) {
                    item.get().onUserLoginChanged(true);
                }
            }
        } else {
            openedTags.clear();
            closedTags.clear();
            pendingTags.clear();
            for (WeakReference<TagOrderUpdateListener> item : listeners) {
                if (item.get() != null) {
                    item.get().onUserLoginChanged(false);
                }
            }
        }
    }

    public void onPushSettingChanged() {
        // Listeners are told only on an actual flip, since views show the enabled state only while
        // push is on.
        if (pushEnabled != PushSettings.isPushEnabled()) {
            pushEnabled = PushSettings.isPushEnabled();
            for (WeakReference<TagOrderUpdateListener> item : listeners) {
                if (item.get() != null) {
                    item.get().onOrderUpdateRefresh();
                }
            }
        }
    }
}
