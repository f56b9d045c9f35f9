/*
 * Shared singleton that tracks the subscription state of institution nodes and sends subscribe
 * requests. Three id lists sit on top of each node's own isOrder flag: subscribedIds and
 * unsubscribedIds hold outcomes confirmed while logged in, and loadingIds holds nodes with a
 * request in progress. Views register as weakly held SubjectOrderCallback listeners. markLoading
 * and unmarkLoading broadcast a node id, and each listener re-reads isLoading and isSubscribed to
 * redraw. Logging out clears all three lists, so state falls back to what each NodeObject carries.
 */
package cn.daltefen.paper.ui.base.order.subject;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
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

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 机构号（新）
 *
 */
public class SubjectOrderManager implements UserManager.UserStateListener {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    protected static volatile SubjectOrderManager instance = null;
    protected ArrayList<String> subscribedIds = new ArrayList<>();
    protected ArrayList<String> unsubscribedIds = new ArrayList<>();
    protected ArrayList<String> loadingIds = new ArrayList<>();
    /**
     * Weak references let views and fragments be collected without unregistering. Dead entries are
     * pruned only by removeListener; the notify loops just skip them.
     */
    protected List<WeakReference<SubjectOrderCallback>> listeners = new ArrayList<>();

    private SubjectOrderManager() {
        // The only instance registers once, so every login change reaches userStateChange.
        UserManager.addStateListener(this);
    }

    public static SubjectOrderManager getInstance() {
        if (instance == null) {
            synchronized (SubjectOrderManager.class) {
                if (instance == null) {
                    instance = new SubjectOrderManager();
                }
            }
        }
        return instance;
    }

    public void addListener(SubjectOrderCallback listener) {
        // There is no duplicate check, so a listener added twice is called twice per broadcast
        // until removeListener drops both entries.
        listeners.add(new WeakReference<>(listener));

    }

    public void removeListener(SubjectOrderCallback listener) {
        // Removes every entry that points at this listener, and also any entry whose referent has
        // been collected.
        Iterator<WeakReference<SubjectOrderCallback>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference<SubjectOrderCallback> tmp = iterator.next();
            if (tmp.get() == null || tmp.get() == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * Precedence: a confirmed subscribe wins, then a confirmed unsubscribe, then the node's own
     * isOrder flag. For example, a node whose isOrder passes isOneCode but whose id is in
     * unsubscribedIds reads as not subscribed.
     */
    public boolean isSubscribed(NodeObject info) {
        for (String id : subscribedIds) {
            if (TextUtils.equals(id, info.getNodeId())) {
                return true;
            }
        }
        for (String id : unsubscribedIds) {
            if (TextUtils.equals(id, info.getNodeId())) {
                return false;
            }
        }
        return PaperCheckUtils.isOneCode(info.getIsOrder());
    }

    /**
     * Linear scan, so duplicate ids left by repeated marks still answer true.
     */
    public boolean isLoading(NodeObject info) {
        for (String id : loadingIds) {
            if (TextUtils.equals(id, info.getNodeId())) {
                return true;
            }
        }
        return false;
    }

    public Observable<BaseInfo> order(NodeObject nodeObject,
                                                int pageType,
                                                boolean hasUpdateListener) {
        if (nodeObject == null) {
            return Observable.empty();
        }

        // Page type 9 records one of two events depending on whether userType equals "0". Page
        // type 1 records an event only when the node is already subscribed. Other page types
        // record nothing.
        if (pageType == 9) {
            if (StringUtils.equals(nodeObject.getUserType(), "0")) {
                AnalyticsHelper.trackEventWithDesc("", "");
            } else {
                AnalyticsHelper.trackEventWithDesc("", "");
            }
        } else if (pageType == 1 && isSubscribed(nodeObject)) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        return requestOrder(nodeObject.getNodeId(),
                isSubscribed(nodeObject) ? "" : "",
                hasUpdateListener);
    }

    public Observable<BaseInfo> requestOrder(String nodeId, String state, boolean hasUpdateListener) {
        // The loading mark and its broadcast happen when requestOrder is called, before anything
        // subscribes, so views show the spinner before the network call starts.
        markLoading(nodeId);
        return callOrderApi(nodeId, state)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .filter((Predicate<BaseInfo>) baseInfo -> !(baseInfo instanceof ChannelContList))
                .doOnNext((Consumer<BaseInfo>) baseInfo -> {
                    // On success, the lists are updated before the loading mark is cleared.
                    // Listeners woken by unmarkLoading therefore already see the new state.
                    if (PaperCheckUtils.isResultSuccess(baseInfo)) {
                        updateOrderState(nodeId, state);
                        // With an update listener present, the success toast is shown only when
                        // ClipboardUtils does not ask to skip it. Without one, it is always
                        // attempted, and showSubscribeToast still requires login.
                        if (hasUpdateListener) {
                            if (!ClipboardUtils.shouldSkipOrderToast()) {
                                showSubscribeToast(state);
                            }
                        } else {
                            showSubscribeToast(state);
                        }
                        // State "1" posts attention events and "2" posts a channel event. Any
                        // other state posts nothing.
                        if (TextUtils.equals(state, "1")) {
                            EventBusUtils.postAttentionEvents();
                        } else if (TextUtils.equals(state, "2")) {
                            EventBusUtils.postChannelEvent();
                        }
                    } else if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                        if(UserManager.isLoggedIn()){
                            ToastUtils.showShort(baseInfo.getResultMsg());
                        }
                    } else {
                        showUnsubscribeToast(state);
                    }
                    // Clearing the mark broadcasts the id so views redraw. The error and finally
                    // hooks clear it as well, and a repeat call finds nothing to remove but still
                    // broadcasts again.
                    unmarkLoading(nodeId);
                })
                .doOnError((Consumer<Throwable>) throwable -> unmarkLoading(nodeId))
                .doFinally(() -> unmarkLoading(nodeId));
    }

    /**
     * Shown only when logged in: state "1" gets the subscribe text, and any other state gets the
     * cancel text.
     */
    protected void showSubscribeToast(String state) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_do);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel);
            }
        }
    }

    /**
     * Failure counterpart of showSubscribeToast: state "1" gets the subscribe-failed text, and any
     * other state gets the cancel-failed text. Both require login.
     */
    protected void showUnsubscribeToast(String state) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_un);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    protected Observable<BaseInfo> callOrderApi(String nodeId, String state) {
        // Both accepted states call orderNode with the node id, the state and the fixed argument
        // "3".
        if (TextUtils.equals(state, "1")) {
            return RemoteDataSource.getInstance().orderNode(
                    nodeId,
                    state,
                    "3");
        } else if (TextUtils.equals(state, "2")) {
            return RemoteDataSource.getInstance().orderNode(
                    nodeId,
                    state,
                    "3");
        } else {
            return null;
        }
    }

    protected void markLoading(String nodeId) {
        // No duplicate check. Two requests for one node add the id twice, and a single
        // unmarkLoading removes both, because it deletes every match.
        loadingIds.add(nodeId);
        notifyListeners(nodeId);
    }

    protected void unmarkLoading(String nodeId) {
        // Removes every matching id, then broadcasts even if nothing was removed.
        Iterator<String> iterator = loadingIds.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(nodeId, iterator.next())) {
                iterator.remove();
            }
        }
        notifyListeners(nodeId);
    }

    protected void updateOrderState(String nodeId, String state) {
        // Outcomes reached while logged out are not recorded, so the state keeps coming from the
        // lists and the node's isOrder flag.
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                markSubscribed(nodeId);
            } else {
                markUnsubscribed(nodeId);
            }
        }
    }

    /**
     * Adds the id at the front if it is absent, then removes it from unsubscribedIds, so an id is
     * never in both lists. For example, subscribing to node A and then unsubscribing leaves A only
     * in unsubscribedIds.
     */
    protected void markSubscribed(String nodeId) {
        boolean exist = false;
        for (String id : subscribedIds) {
            if (TextUtils.equals(id, nodeId)) {
                exist = true;
            }
        }
        if (!exist) {
            subscribedIds.add(0, nodeId);
        }
        Iterator<String> iterator = unsubscribedIds.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(nodeId, iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Mirror of markSubscribed. It is public, so other code can record an unsubscribe without a
     * request.
     */
    public void markUnsubscribed(String nodeId) {
        boolean exist = false;
        for (String id : unsubscribedIds) {
            if (TextUtils.equals(id, nodeId)) {
                exist = true;
            }
        }
        if (!exist) {
            unsubscribedIds.add(0, nodeId);
        }
        Iterator<String> iterator = subscribedIds.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(nodeId, iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Every live listener is called with true, including for loading marks. Fragments not added to
     * an activity are skipped with a log line.
     */
    protected void notifyListeners(String nodeId) {
        for (WeakReference<SubjectOrderCallback> tmp : listeners) {
            if (tmp.get() != null) {
                if(tmp.get() instanceof BaseFragment){
                    BaseFragment fragment = (BaseFragment)tmp.get();
                    if(fragment.isAdded()){
                        tmp.get().onOrderStateChanged(nodeId,true);
                    }else {
                        LogUtils.e("fragment not attach to activity");
                    }
                }else{
                    tmp.get().onOrderStateChanged(nodeId,true);
                }

            }
        }
    }

    @Override
    public void userStateChange(boolean isOnline) {
        // Logging in only forwards the event and keeps the lists. Logging out clears all three
        // lists before telling listeners, so their redraws read the node's own isOrder flag.
        if (isOnline) {
            for (WeakReference<SubjectOrderCallback> tmp : listeners) {
                if (tmp.get() != null) {
                    tmp.get().onUserStateChanged(true);
                }
            }
        } else {
            subscribedIds.clear();
            unsubscribedIds.clear();
            loadingIds.clear();
            for (WeakReference<SubjectOrderCallback> tmp : listeners) {
                if (tmp.get() != null) {
                    tmp.get().onUserStateChanged(false);
                }
            }
        }
    }
}
