/*
 * A process-wide store of the comments the user subscribed to or unsubscribed from during the
 * login session, plus the comments with a request in flight. requestAttention chooses add or
 * cancel, and sendAttention marks the id pending and runs the remote call. On success while logged
 * in, it records the outcome. Each pending change notifies every listener with that id, so views
 * redraw from isPending and isAttended. Local records override the server flag carried on each
 * CommentObject. Listeners are held weakly, and logging out clears all three lists.
 */
package cn.daltefen.paper.ui.base.order.topic.qa;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AttentionResult;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TopicQaOrderManager implements UserManager.UserStateListener {

    /**
     * Volatile, so the double-checked locking in getInstance cannot publish a partly built
     * manager.
     */
    protected static volatile TopicQaOrderManager instance;

    /**
     * 记录的订阅id
     */
    protected ArrayList<String> attendedIds = new ArrayList<>();
    /**
     * 记录的取消订阅id
     */
    protected ArrayList<String> cancelledIds = new ArrayList<>();
    /**
     * 等待结果的订阅id
     */
    protected ArrayList<String> pendingIds = new ArrayList<>();
    /**
     * 订阅观察者
     */
    protected List<WeakReference<TopicQaOrderListener>> listeners = new ArrayList<>();

    /**
     * Registers with UserManager once, when the singleton is first built, so userStateChange hears
     * login changes.
     */
    private TopicQaOrderManager() {
        UserManager.addStateListener(this);
    }

    public static TopicQaOrderManager getInstance() {
        if (instance == null) {
            synchronized (TopicQaOrderManager.class) {
                if (instance == null) {
                    instance = new TopicQaOrderManager();
                }
            }
        }
        return instance;
    }

    /**
     * There is no duplicate check: a listener added twice gets two entries, and removeListener
     * drops both together.
     */
    public void addListener(TopicQaOrderListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(TopicQaOrderListener listener) {
        Iterator<WeakReference<TopicQaOrderListener>> it = listeners.listIterator();
        while (it.hasNext()) {
            WeakReference<TopicQaOrderListener> listenerRef = it.next();
            // Also prunes references whose listener has been collected; this is the only place
            // dead entries are removed.
            if (listenerRef.get() == null || listenerRef.get() == listener) {
                it.remove();
            }
        }
    }

    /**
     * Resolution order is a local subscribe record, then a local cancel record, then the server
     * flag. For example, a comment the server marks attended sits in cancelledIds after a
     * successful cancel, so this returns false. The argument must not be null.
     */
    public boolean isAttended(CommentObject objectId) {
        //遍历记录log
        for (String attendedId : attendedIds) {
            if (TextUtils.equals(attendedId, objectId.getCommentId())) {
                return true;
            }
        }
        for (String noAttentionId : cancelledIds) {
            if (TextUtils.equals(noAttentionId, objectId.getCommentId())) {
                return false;
            }
        }
        return PaperCheckUtils.isOneCode(objectId.getIsAttented());
    }

    public boolean isPending(CommentObject objectId) {
        for (String pendingId : pendingIds) {
            if (TextUtils.equals(pendingId, objectId.getCommentId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles the state: it sends "1" (subscribe) when not attended and "2" (cancel) when
     * attended. A null comment yields an empty Observable, so callers can subscribe
     * unconditionally.
     */
    public Observable<AttentionResult> requestAttention(CommentObject commentObject, boolean online) {
        if (commentObject == null) {
            return Observable.empty();
        }
        String attention = "1";
        if (isAttended(commentObject)) {
            attention = "2";
        }
        return sendAttention(commentObject.getCommentId(), attention);
    }

    /**
     * The id becomes pending, and listeners are notified, when this method is called rather than
     * on subscription. doFinally clears the pending mark on completion, error or disposal. The
     * doOnNext and doOnError paths clear it earlier too, and clearing an id that is already gone
     * still notifies listeners.
     */
    public Observable<AttentionResult> sendAttention(final String objectId, final String attention) {
        addPending(objectId);
        return buildAttentionRequest(objectId, attention)
                .delay(0, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext(result -> handleAttentionResult(objectId, attention, result))
                .doOnError(throwable -> onAttentionError(objectId, throwable))
                .doFinally(() -> finishPending(objectId));
    }

    /**
     * recordResult runs before removePending, so isAttended already reflects the new state when
     * listeners redraw. A non-empty server message replaces the default toast but is shown only
     * while logged in; the default toasts check login themselves.
     */
    private void handleAttentionResult(String objectId, String attention, AttentionResult result) throws Exception {
        if (PaperCheckUtils.isResultSuccess(result)) {
            recordResult(objectId, attention);
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                if (UserManager.isLoggedIn()) {
                    ToastUtils.showShort(result.getResultMsg());
                }
            } else {
                showSubscribeToast(attention);
            }

            // Analytics fire only for successful subscribes, never for cancels.
            if (TextUtils.equals(attention, "1")) {
                AnalyticsHelper.track("");
            }
        } else {
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                if (UserManager.isLoggedIn()) {
                    ToastUtils.showShort(result.getResultMsg());
                }
            } else {
                showUnsubscribeToast(attention);
            }
        }
        removePending(objectId);
    }

    private void onAttentionError(String objectId, Throwable throwable) throws Exception {
        removePending(objectId);
    }

    private void finishPending(String objectId) throws Exception {
        removePending(objectId);
    }

    /**
     * Success toast for the action just done: "1" means subscribed, and any other value means
     * cancelled.
     */
    protected void showSubscribeToast(String attention) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(attention, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_do);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel);
            }
        }
    }

    /**
     * Failure toast, chosen the same way from attention.
     */
    protected void showUnsubscribeToast(String attention) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(attention, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_un);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    /**
     * 构造一个请求服务器订阅的Observable
     */
    protected Observable<AttentionResult> buildAttentionRequest(String objectId, final String attention) {
        // "1" adds and "2" cancels, and both remote calls get the same second argument "0". Any
        // other value yields null.
        if (TextUtils.equals(attention, "1")) {
            return RemoteDataSource.getInstance().addAttention(objectId, "0");
        } else if (TextUtils.equals(attention, "2")) {
            return RemoteDataSource.getInstance().cancelAttention(objectId, "0");
        } else {
            return null;
        }
    }

    protected void addPending(String objectId) {
        // There is no duplicate check here; removePending drops every copy of the id.
        pendingIds.add(objectId);
        notifyListeners(objectId);
    }

    protected void removePending(final String objectId) {
        Iterator<String> iterator = pendingIds.iterator();
        while (iterator.hasNext()) {
            String aPendingId = iterator.next();
            if (TextUtils.equals(objectId, aPendingId)) {
                iterator.remove();
            }
        }
        notifyListeners(objectId);
    }

    /**
     * Results are recorded only while logged in, so a success while logged out leaves isAttended
     * on the server flag.
     */
    protected void recordResult(String objectId, String attention) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(attention, "1")) {
                addToAttended(objectId);
            } else {
                addToCancelled(objectId);
            }
        }
    }

    /**
     * Inserts the id at the front only if it is absent, then removes it from cancelledIds, so each
     * id sits in at most one of the two lists.
     */
    protected void addToAttended(String objectId) {
        boolean exist = false;
        for (String attendedId : attendedIds) {
            if (TextUtils.equals(attendedId, objectId)) {
                exist = true;
            }
            if (exist) break;
        }
        if (!exist) {
            attendedIds.add(0, objectId);
        }
        Iterator<String> iterator = cancelledIds.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            if (TextUtils.equals(objectId, id)) {
                iterator.remove();
            }
        }
    }

    public void addToCancelled(String objectId) {
        boolean exist = false;
        for (String attendedId : cancelledIds) {
            if (TextUtils.equals(attendedId, objectId)) {
                exist = true;
            }
            if (exist) break;
        }
        if (!exist) {
            cancelledIds.add(0, objectId);
        }
        Iterator<String> iterator = attendedIds.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            if (TextUtils.equals(objectId, id)) {
                iterator.remove();
            }
        }
    }

    /**
     * notifyCard is always passed as true. Fragment listeners not added to an activity are skipped
     * with an error log; other live listeners are called directly.
     */
    protected void notifyListeners(String objectId) {
        for (WeakReference listener : listeners) {
            if (listener.get() != null) {
                if (listener.get() instanceof BaseFragment) {
                    if (((BaseFragment) listener.get()).isAdded()) {
                        ((TopicQaOrderListener) listener.get()).onOrderStateChanged(objectId, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    ((TopicQaOrderListener) listener.get()).onOrderStateChanged(objectId, true);
                }
            }
        }
    }

    /**
     * Logging in only tells listeners. Logging out first clears the attended, cancelled and
     * pending records, so isAttended falls back to each comment's server flag, and then tells
     * listeners.
     */
    @Override
    public void userStateChange(boolean isLog) {
        if (isLog) {
            for (WeakReference<TopicQaOrderListener> listenerRef : listeners) {
                if (listenerRef.get() != null) {
                    listenerRef.get().onLoginStateChanged(true);
                }
            }
        } else {
            attendedIds.clear();
            cancelledIds.clear();
            pendingIds.clear();
            for (WeakReference<TopicQaOrderListener> listenerRef : listeners) {
                if (listenerRef.get() != null) {
                    listenerRef.get().onLoginStateChanged(false);
                }
            }
        }
    }
}
