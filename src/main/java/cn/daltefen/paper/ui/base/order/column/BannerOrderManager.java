/*
 * Holds the app-wide subscription state for nodes in three lists. They are the flattened child
 * nodes fetched from RemoteDataSource, the ids the user has subscribed to, and the ids with a
 * request in flight. Views register as weakly held OrderStateListeners and are told, by node id,
 * whenever pending state changes; they then query isOrderPending and isOrdered to redraw.
 * requestOrder picks the opposite of the current state and goes through requestOrderChange, which
 * marks the node pending, calls the API, updates the ordered ids and shows a toast on success,
 * then unmarks it. Login reloads all nodes, while logout clears all three lists.
 */
package cn.daltefen.paper.ui.base.order.column;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.EventBusUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerOrderManager implements UserManager.UserStateListener {

    /**
     * Created lazily by getInstance; volatile makes the double-checked lock publish a fully
     * constructed object.
     */
    protected volatile static BannerOrderManager instance;

    /**
     * Empty means not loaded yet or load failed, and in that case isOrdered falls back to each
     * node's own isOrder flag.
     */
    protected ArrayList<NodeObject> orderNodes = new ArrayList<>();
    /**
     * addOrderedId puts new ids at index 0 and skips duplicates.
     */
    protected ArrayList<String> orderedNodeIds = new ArrayList<>(); //自己订阅过的id
    /**
     * markPending adds without checking, so overlapping requests for one id leave several copies;
     * unmarkPending removes them all.
     */
    protected ArrayList<String> pendingNodeIds = new ArrayList<>(); //操作订阅loading
    /**
     * Weak references let registered views be collected without unregistering; cleared entries are
     * pruned only by removeListener.
     */
    protected List<WeakReference<OrderStateListener>> listeners = new ArrayList<>();

    public static BannerOrderManager getInstance() {

        if (instance == null) {
            synchronized (BannerOrderManager.class) {
                if (instance == null) {
                    instance = new BannerOrderManager();
                }
            }
        }

        return instance;
    }

    private BannerOrderManager() {
        // The first getInstance call starts a fire-and-forget node load and subscribes to login
        // changes.
        loadAllNodesIfEmpty();

        UserManager.addStateListener(this);
    }

    /**
     * 空，则订阅没加载完
     */
    protected boolean isNodesEmpty() {
        return orderNodes.isEmpty();
    }

    /**
     * 没有加载完成，则加载
     */
    protected void loadAllNodesIfEmpty() {
        if (isNodesEmpty()) {
            // The result is discarded; orderNodes is filled as a side effect inside
            // requestAllNodes.
            requestAllNodes().compose(RxCacheUtils.errorToEmpty()).subscribe();
        }
    }

    public void addListener(OrderStateListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(OrderStateListener listener) {
        // Removes every entry for this listener and also any entry whose target has been
        // collected.
        for (Iterator<WeakReference<OrderStateListener>> listenerIterator = listeners.listIterator();
             listenerIterator.hasNext(); ) {
            WeakReference<OrderStateListener> ref = listenerIterator.next();
            if (ref.get() == null || ref.get() == listener) {
                listenerIterator.remove();
            }
        }
    }

    /**
     * 是否作为ordered使用。未加载成功前，通过字段判定。
     * 是否作为订阅使用。
     *
     * @param node node
     */
    public boolean isOrdered(NodeObject node) {
        // The node must not be null. Once orderNodes is non-empty, the node's own isOrder flag is
        // ignored and only orderedNodeIds decides; before that, either source counts.
        return (isOrderedId(node.getNodeId()))
                || (isNodesEmpty() && PaperCheckUtils.isOneCode(node.getIsOrder()));
    }

    public boolean isOrderedId(String nodeId) {
        // Linear scan; TextUtils.equals treats two nulls as equal.
        for (String id : orderedNodeIds) {
            if (TextUtils.equals(id, nodeId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否正在操作订阅
     *
     * @param node node
     */
    public boolean isOrderPending(NodeObject node) {
        for (String id : pendingNodeIds) {
            if (TextUtils.equals(id, node.getNodeId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 更新，请求订阅状态。
     *
     * @param node          node
     * @param showToast     showToast
     * @param pageType      pageType
     * @param fromUpdate 更新 or !更新
     */
    public Observable<BaseInfo> requestOrder(NodeObject node, boolean showToast, int pageType, boolean fromUpdate) {
        if (node == null) {
            return Observable.empty();
        } else { //打点埋点
            // For pageTypes 13, 14 and 1 an analytics event is recorded from the state before the
            // toggle; other page types record nothing.
            if (pageType == 13) {
                if (!getInstance().isOrdered(node)) {
                    AnalyticsHelper.trackEvent("");
                }
            } else if (pageType == 14) {
                AnalyticsHelper.trackEvent(!getInstance().isOrdered(node) ? "" : "");
            } else if (pageType == 1) {
                if (getInstance().isOrdered(node)) {
                    AnalyticsHelper.trackEventWithDesc("", "");
                }
            }
        }

        // Toggles the state: an ordered node is sent flag "2" and any other node flag "1", with no
        // delay.
        return requestOrderChange(node.getNodeId(), isOrdered(node) ? "2" : "1", 0, fromUpdate);
    }

    /**
     * 请求订阅状态。
     *  @param nodeId    nodeId
     * @param orderFlag 订阅flag
     * @param delay     delay
     * @param fromUpdate 更新 or !更新
     */
    public Observable<BaseInfo> requestOrderChange(String nodeId, String orderFlag, int delay, boolean fromUpdate) {
        // Runs when the Observable is built, not when it is subscribed, so listeners see the
        // pending state at once.
        markPending(nodeId);

        return requestOrderApi(nodeId, orderFlag).delay(delay, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext(baseInfo -> {
                    if (PaperCheckUtils.isResultSuccess(baseInfo)) {
                        // The ordered ids change before unmarkPending notifies listeners, so views
                        // redraw with the new state.
                        updateOrderedList(nodeId, orderFlag);
                        // Requests marked fromUpdate skip the toast in silent mode; others always
                        // try it, and the toast itself still needs a logged-in user.
                        if (fromUpdate) {
                                if (!ClipboardUtils.isSilentMode()) {
                                    showOrderSuccessToast(orderFlag);
                                }
                            } else {
                                showOrderSuccessToast(orderFlag);
                            }

                        // Only "1" posts attention events and only "2" posts a channel event.
                        if (TextUtils.equals(orderFlag, "1")) {
                            EventBusUtils.postAttentionEvents();
                        } else if (TextUtils.equals(orderFlag, "2")) {
                            EventBusUtils.postChannelEvent();
                        }
                    } else {
                        // A server message takes precedence over the generic failure text.
                        if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                            ToastUtils.showShort(baseInfo.getResultMsg());
                        } else {
                            showOrderFailToast(orderFlag);
                        }
                    }

                    // Pending is also cleared on error and again in doFinally; later calls find
                    // nothing to remove but still notify listeners.
                    unmarkPending(nodeId);
                })
                .doOnError(throwable -> unmarkPending(nodeId))
                .doFinally(() -> unmarkPending(nodeId));
    }

    /**
     * 优先同步界面操作，然后在同步远程订阅、返回
     *
     * @param nodeId    nodeId
     * @param orderFlag orderFlag
     */
    @SuppressWarnings("WeakerAccess")
    protected Observable<BaseInfo> requestOrderApi(String nodeId, String orderFlag) {
        // When nodes are not loaded, the all-nodes request runs alongside the subscribe call.
        // ignoreElements drops its items so only the subscribe response is emitted, while its
        // doOnNext still fills orderNodes.
        return isNodesEmpty() ? Observable.merge(requestAllNodes().ignoreElements().<BaseInfo>toObservable(), RemoteDataSource.getInstance().subscribeNode(nodeId, orderFlag)) :
                RemoteDataSource.getInstance().subscribeNode(nodeId, orderFlag);
    }

    protected void showOrderSuccessToast(String orderFlag) {
        // No toast for logged-out users.
        if (UserManager.isLoggedIn()){
            if (TextUtils.equals(orderFlag, "1")) {
                ToastUtils.showShort(R.string.banner_order_success);
            } else {
                ToastUtils.showShort(R.string.banner_unorder_success);
            }
        }
    }

    protected void showOrderFailToast(String orderFlag) {
        // Same login rule as the success toast.
        if (UserManager.isLoggedIn()){
            if (TextUtils.equals(orderFlag, "1")) {
                ToastUtils.showShort(R.string.banner_order_fail);
            } else {
                ToastUtils.showShort(R.string.banner_unorder_fail);
            }
        }
    }

    protected void markPending(String nodeId) {
        pendingNodeIds.add(nodeId);
        notifyListeners(nodeId);
    }

    protected void unmarkPending(String nodeId) {
        // Removes all copies of the id, then notifies even if none was found.
        for (Iterator<String> iterator = pendingNodeIds.iterator(); iterator.hasNext(); ) {
            String id = iterator.next();
            if (TextUtils.equals(id, nodeId)) {
                iterator.remove();
            }
        }
        notifyListeners(nodeId);
    }

    protected void updateOrderedList(String nodeId, String orderFlag) {
        // Results for a logged-out user leave orderedNodeIds unchanged; any flag other than "1"
        // removes the id.
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(orderFlag, "1")) {
                addOrderedId(nodeId);
            } else {
                removeOrderedId(nodeId);
            }
        }
    }

    /**
     * 避免重复添加
     */
    protected void addOrderedId(String nodeId) {
        // Scans the whole list, with no early exit, before inserting at the front.
        boolean found = false;
        for (String id : orderedNodeIds) {
            if (TextUtils.equals(id, nodeId)) {
                found = true;
            }
        }
        if (!found) {
            orderedNodeIds.add(0, nodeId);
        }
    }

    public void removeOrderedId(String nodeId) {
        for (Iterator<String> iterator = orderedNodeIds.iterator(); iterator.hasNext(); ) {
            String id = iterator.next();
            if (TextUtils.equals(id, nodeId)) {
                iterator.remove();
            }
        }
    }

    protected void notifyListeners(String nodeId) {
        // Unattached fragments are skipped with a log entry; every other live listener gets
        // resetNode true.
        for (WeakReference<OrderStateListener> listenerRef : listeners) {
            if (listenerRef.get() != null) {
                if (listenerRef.get() instanceof BaseFragment) {
                    if (((BaseFragment) listenerRef.get()).isAdded()) {
                        listenerRef.get().onOrderStateChanged(nodeId, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    //根据给定id更新
                    listenerRef.get().onOrderStateChanged(nodeId, true);
                }
            }
        }
    }

    /**
     * 请求所有订阅。
     */
    public Observable<AllNodes> requestAllNodes() {
      // Each response replaces orderNodes and, for logged-in users, orderedNodeIds before callers
      // see the emission.
      return RemoteDataSource.getInstance()
              .getAllNodes("3")
                .doOnNext(this::onAllNodesLoaded)
                .compose(RxCacheUtils.ioToMain());
    }

    /**
     * @param allNodes allNodes
     */
    protected void onAllNodesLoaded(AllNodes allNodes) {
        // Categories without children are skipped. A null node list or an index error empties
        // orderNodes, so isOrdered falls back to node flags.
        try {
            orderNodes.clear();
            for (NodeObject category : allNodes.getNodeList()) {
                if (category.getChildNodeList() != null) {
                    orderNodes.addAll(category.getChildNodeList());
                }
            }

            rebuildOrderedIds();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            orderNodes.clear();
            e.printStackTrace();
        }
    }

    /**
     * <p>
     * Updates the list of ID with categories containing a is_order flag of '1'.
     */
    protected void rebuildOrderedIds() {
        // Logged-out users keep their previous ids. Otherwise the list is rebuilt in orderNodes
        // order from nodes whose isOrder passes PaperCheckUtils.isOneCode.
        if (UserManager.isLoggedIn()) {
            orderedNodeIds.clear();
            for (NodeObject node : orderNodes) {
                if (PaperCheckUtils.isOneCode(node.getIsOrder())) {
                    orderedNodeIds.add(node.getNodeId());
                }
            }
        }
    }

    @Override public void userStateChange(boolean login) {
        if (login) {
            // Listeners hear about login only after the reload. On failure the ids are rebuilt
            // from whatever orderNodes holds, and listeners are still told true.
            requestAllNodes().subscribe(this::onUserLoggedIn, this::onAllNodesError);
        } else {
            // After logout orderNodes is empty, so isOrdered falls back to each node's flag until
            // the next load.
            orderNodes.clear();
            orderedNodeIds.clear();
            pendingNodeIds.clear();

            for (WeakReference<OrderStateListener> listenerRef : listeners) {
                if (listenerRef.get() != null) {
                    listenerRef.get().onUserStateChanged(false);
                }
            }
        }
    }

    private void onUserLoggedIn(AllNodes allNodes) {
        for (WeakReference<OrderStateListener> listenerRef : listeners) {
            if (listenerRef.get() != null) {
                listenerRef.get().onUserStateChanged(true);
            }
        }
    }

    private void onAllNodesError(Throwable throwable) {
        rebuildOrderedIds();
        for (WeakReference<OrderStateListener> listenerRef : listeners) {
            if (listenerRef.get() != null) {
                listenerRef.get().onUserStateChanged(true);
            }
        }
    }

    /**
     * <p>
     * 获取自己订阅
     *
     * @return ArrayList<NodeObject>
     */
    @SuppressWarnings("unused")
    public ArrayList<NodeObject> getOrderedNodes() {
        // Returns null rather than an empty list while nodes are unloaded. Otherwise results
        // follow orderedNodeIds order, and ids with no matching node are skipped: ids [b, x] with
        // nodes [a, b] give [b].
        if (!isNodesEmpty()) {
            ArrayList<NodeObject> nodes = new ArrayList<>();
            for (String nodeId : orderedNodeIds) {
                for (NodeObject orderNode : orderNodes) {
                    if (StringUtils.equals(nodeId, orderNode.getNodeId())) {
                        nodes.add(orderNode);
                        break;
                    }
                }
            }

            return nodes;
        }

        return null;
    }

    /**
     * <p>
     * Updates the local orderedNodeIds list with up to date data from the server.
     */
    @SuppressWarnings("unused")
    public Observable<AllNodes> refreshOrderedIds() {
        // Nothing happens until the caller subscribes; listeners are not notified of the new ids.
        return RemoteDataSource.getInstance()
                .getUserAttentedNodes(-1)
                .doOnNext(this::onOrderedIdsLoaded);
    }

    private void onOrderedIdsLoaded(AllNodes allNodes) {
        // Replaces the ids with every node in the response, whatever the login state; a null list
        // leaves them empty.
        orderedNodeIds.clear();
        if (allNodes.getNodeList() != null) {
            for (NodeObject node : allNodes.getNodeList()) {
                orderedNodeIds.add(node.getNodeId());
            }
        }
    }
}
