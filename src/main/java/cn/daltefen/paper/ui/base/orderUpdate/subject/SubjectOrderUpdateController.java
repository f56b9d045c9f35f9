/*
 * Tracks which nodes the signed-in user is subscribed to for update notices and changes that
 * subscription. Views ask isUpdateOpened and isLoading, call requestUpdate or closeUpdate, and
 * hear changes through weakly held listeners. A request marks the node id as loading, runs the
 * server call, records the outcome in the opened or closed id set and dispatches the final state;
 * these local sets override the node's own flag until logout clears them. Login and push-setting
 * changes are rebroadcast to the same listeners.
 */
package cn.daltefen.paper.ui.base.orderUpdate.subject;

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

public class SubjectOrderUpdateController implements UserManager.UserStateListener {

    // singleton instance
    protected static volatile SubjectOrderUpdateController instance;

    // 上次拉取成功时，订阅的状态
    protected Set<String> openedIds = new HashSet<>();
    // 取消订阅的状态
    protected Set<String> closedIds = new HashSet<>();
    // 设置中状态
    protected Set<String> loadingIds = new HashSet<>();

    // 观察者列表
    protected List<WeakReference<SubjectOrderUpdateListener>> listeners = new ArrayList<>();

    /**
     * Push setting as last seen, compared in onPushSettingChanged so listeners refresh only on a
     * real change.
     */
    private boolean pushEnabled;

    private SubjectOrderUpdateController() {
        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    public static SubjectOrderUpdateController getInstance() {
        if (instance == null) {
            synchronized (SubjectOrderUpdateController.class) {
                if (instance == null) {
                    instance = new SubjectOrderUpdateController();
                }
            }
        }
        return instance;
    }

    // region 观察者

    // 添加观察者
    public void addListener(SubjectOrderUpdateListener listener) {
        // Held weakly so the singleton does not keep a forgotten listener reachable. There is no
        // duplicate check: adding the same listener twice gives two entries and two calls per
        // dispatch.
        listeners.add(new WeakReference<>(listener));
    }

    // 移除观察者
    public void removeListener(SubjectOrderUpdateListener listener) {
        // One pass drops every entry for this listener plus any reference whose target was already
        // collected; dispatch skips cleared entries but never prunes them.
        for (Iterator<WeakReference<SubjectOrderUpdateListener>> iterator =
             listeners.listIterator();
             iterator.hasNext(); ) {
            WeakReference<SubjectOrderUpdateListener> listener0 = iterator.next();
            if (listener0.get() == null || listener0.get() == listener) {
                iterator.remove();
            }
        }
    }

    // endregion

    // region 是否订阅状态判断

    public boolean isUpdateOpened(NodeObject pyqTopicObject) {
        // Local sets win over the node's flag, opened before closed, and the two sets never share
        // an id because markOpened and markClosed each remove from the other. Example: the node
        // flag says subscribed but the id is in closedIds, so the result is false. The argument
        // must be non-null.
        for (String openedId : openedIds) {
            if (TextUtils.equals(openedId, pyqTopicObject.getNodeId())) {
                return true;
            }
        }

        for (String closedId : closedIds) {
            if (TextUtils.equals(closedId, pyqTopicObject.getNodeId())) {
                return false;
            }
        }

        // Neither set holds the id, so the node's own flag, which views update through
        // setIsUpdateNotify, decides.
        return PaperCheckUtils.isOneMark(pyqTopicObject.getIsUpdateNotify());
    }

    public boolean isLoading(NodeObject pyqTopicObject) {
        for (String loadingId : loadingIds) {
            if (TextUtils.equals(loadingId, pyqTopicObject.getNodeId())) {
                return true;
            }
        }
        return false;
    }

    // endregion

    //请求订阅状态
    public Observable<OrderUpdateResult> requestUpdate(NodeObject pyqTopicObject, String source) {
        // An empty isOpen skips the duplicate-request guard in doRequest, so callers must check
        // isLoading themselves, as the subject view does.
        return doRequest(pyqTopicObject,"", source);
    }

    //发起请求
    public Observable<OrderUpdateResult> doRequest(NodeObject pyqTopicObject,
            String isOpen, String from) {
        // A null node yields an empty Observable before anything is marked or tracked.
        if (null == pyqTopicObject) {
            return Observable.empty();
        }

        // With an explicit flag the call becomes a no-op when a request is in flight or the node
        // already has the requested state; for example, asking to open an id already in openedIds
        // returns an empty Observable.
        if (!TextUtils.isEmpty(isOpen)) {        //如果正在拉取或状态无改变，不走接口
            if (isLoading(pyqTopicObject)
                    || (PaperCheckUtils.isOpenFlag(isOpen) && isUpdateOpened(pyqTopicObject))
                    || (PaperCheckUtils.isCloseFlag(isOpen) && !isUpdateOpened(pyqTopicObject))) {
                return Observable.empty();
            }
        }

        if (TextUtils.isEmpty(isOpen)) {
            isOpen = isUpdateOpened(pyqTopicObject) ? "" : "";
        }

        AnalyticsHelper.trackSourceByMode(isOpen, from);

        return fetchUpdate(pyqTopicObject, isOpen);
    }

    protected Observable<OrderUpdateResult> fetchUpdate(NodeObject pyqTopicObject,
            final String isOpen) {
        final String pyqTopicId = pyqTopicObject.getNodeId();

        // Loading is marked and listeners told when the Observable is built, not when it is
        // subscribed, so the result must be subscribed for doFinally to clear the mark.
        markLoading(pyqTopicId);

        // On error, finishLoading runs from doOnError and again from doFinally, so listeners see
        // the cleared state twice; doFinally also covers completion and disposal.
        return createRequest(pyqTopicObject, isOpen)
                .delay(0, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<OrderUpdateResult>) orderUpdateResult -> onUpdateResult(pyqTopicId, isOpen, orderUpdateResult))
                .doOnError((Consumer<Throwable>) throwable -> onUpdateError(pyqTopicId, throwable))
                .doFinally(() -> onRequestFinished(pyqTopicId));
    }

    /**
     * The result's own isOpen is what listeners receive, while the requested isOpen is what gets
     * recorded on success.
     */
    private void onUpdateResult(String pyqTopicId, final String isOpen,
            OrderUpdateResult orderUpdateResult)
            throws Exception {
        String finalState = orderUpdateResult.getIsOpen();
        if (PaperCheckUtils.isResultSuccess(orderUpdateResult)) {
            recordState(pyqTopicId, isOpen);
            showOpenToast(isOpen);
        } else {
            // A server message is shown as is when present, but only to a logged-in user; without
            // one, a generic failure toast is chosen by the requested flag.
            if (!TextUtils.isEmpty(orderUpdateResult.getResultMsg())) {
                if (UserManager.isLoggedIn()) {
                    ToastUtils.showShort(orderUpdateResult.getResultMsg());
                }
            } else {
                showOpenFailToast(isOpen);
            }
        }
        // Clears loading and dispatches finalState, which views write into their node when it is
        // non-empty.
        notifyFinished(pyqTopicId, finalState);
    }

    private void onUpdateError(String pyqTopicId, Throwable throwable) throws Exception {
        finishLoading(pyqTopicId);
    }

    private void onRequestFinished(String pyqTopicId) throws Exception {
        finishLoading(pyqTopicId);
    }

    /**
     * Closes locally with no server call, and only when currently opened: the id moves to
     * closedIds and listeners redraw. showOpenToast with an empty flag falls through to the close
     * message.
     */
    public void closeUpdate(NodeObject pyqTopicObject, String source) {
        String pyqTopicId = pyqTopicObject.getNodeId();
        boolean isOrderOn = isUpdateOpened(pyqTopicObject);
        if (isOrderOn) {
            AnalyticsHelper.trackSourceByMode("2", source);
            markClosed(pyqTopicId);
            showOpenToast("");
            notifyListeners(pyqTopicId);
        }
    }

    protected void showOpenToast(String isOpen) {
        if (UserManager.isLoggedIn()) {
            // Only the exact string "1" selects the open message; every other value, including
            // empty, shows the close message.
            if (TextUtils.equals(isOpen, "1")) {
                ToastUtils.showShort(R.string.order_update_open);
            } else {
                ToastUtils.showShort(R.string.order_update_close);
            }
        }
    }

    protected void showOpenFailToast(String isOpen) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(isOpen, "1")) {
                ToastUtils.showShort(R.string.order_update_open_fail);
            } else {
                ToastUtils.showShort(R.string.order_update_close_fail);
            }
        }
    }

    protected Observable<OrderUpdateResult> createRequest(NodeObject node, String isOpen) {
        // A flag that is neither open nor close yields an empty Observable; fetchUpdate has still
        // marked loading, and doFinally clears it on completion.
        if (PaperCheckUtils.isOpenFlag(isOpen)) {
            return RemoteDataSource.getInstance().changeUpdateNotify("1", node.getNodeId(),
                    "2",null);
        } else if (PaperCheckUtils.isCloseFlag(isOpen)) {
            return RemoteDataSource.getInstance().changeUpdateNotify("0", node.getNodeId(),
                    "2", null);
        } else {
            return Observable.empty();
        }
    }

    protected void markLoading(String pyqTopicId) {
        loadingIds.add(pyqTopicId);
        notifyListeners(pyqTopicId);
    }

    protected void finishLoading(String pyqTopicId) {
        notifyFinished(pyqTopicId, "");
    }

    protected void notifyFinished(String pyqTopicId, String isOpen) {
        loadingIds.remove(pyqTopicId);
        dispatchState(pyqTopicId, isOpen);
    }

    // 更新Controller中所有状态保存
    protected void recordState(String pyqTopicId, String isOpen) {
        // A successful result while logged out records nothing. Any flag that is not the open flag
        // is stored as closed.
        if (UserManager.isLoggedIn()) {
            if (PaperCheckUtils.isOpenFlag(isOpen)) {
                markOpened(pyqTopicId);
            } else {
                markClosed(pyqTopicId);
            }
        }
    }

    protected void markOpened(String pyqTopicId) {
        openedIds.add(pyqTopicId);
        closedIds.remove(pyqTopicId);
    }

    /**
     * Public, unlike markOpened; like it, this removes the id from the other set so isUpdateOpened
     * never sees both.
     */
    public void markClosed(String pyqTopicId) {
        closedIds.add(pyqTopicId);
        openedIds.remove(pyqTopicId);
    }

    protected void notifyListeners(String pyqTopicId) {
        dispatchState(pyqTopicId, "");
    }

    // 触发观察者函数
    protected void dispatchState(String pyqTopicId, String isOpen) {
        for (WeakReference<SubjectOrderUpdateListener> listener0 : listeners) {
            if (listener0.get() != null) {
                // A fragment listener is called only while added to its activity; otherwise the
                // event is just logged and that fragment misses it.
                if (listener0.get() instanceof BaseFragment) {
                    if (((BaseFragment) listener0.get()).isAdded()) {
                        listener0.get()
                                .onOrderUpdateChanged(pyqTopicId, isOpen, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    listener0.get().onOrderUpdateChanged(pyqTopicId, isOpen, true);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // Login keeps the sets; logout clears all three so every node falls back to its own flag
        // and no id is left loading.
        if (isLogin) {
            for (WeakReference<SubjectOrderUpdateListener> listener0 : listeners) {
                if (listener0.get() != null) {
                    listener0.get().onUserLoginChanged(true);
                }
            }
        } else {
            openedIds.clear();
            closedIds.clear();
            loadingIds.clear();

            for (WeakReference<SubjectOrderUpdateListener> listener0 : listeners) {
                if (listener0.get() != null) {
                    listener0.get().onUserLoginChanged(false);
                }
            }
        }
    }

    public void onPushSettingChanged() {
        // Example: snapshot true and setting now false, so listeners refresh and the snapshot
        // becomes false; a second call with no change does nothing.
        if (pushEnabled != PushSettings.isPushEnabled()) {
            pushEnabled = PushSettings.isPushEnabled();
            for (WeakReference<SubjectOrderUpdateListener> listener0 : listeners) {
                if (listener0.get() != null) {
                    listener0.get().onOrderUpdateRefresh();
                }
            }
        }
    }
}
