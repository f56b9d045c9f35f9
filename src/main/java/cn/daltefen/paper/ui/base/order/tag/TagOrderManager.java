/*
 * Keeps the app-wide subscription state of tags and sends subscribe or unsubscribe requests for
 * them. Three id lists act as a local cache over each NodeObject's own order flag: the ordered and
 * unordered ids record the results of successful requests, and the pending ids mark tags with a
 * request in flight. requestOrder adds a tag to pending, which notifies every listener. When the
 * response arrives, it updates the cache, shows a toast and clears pending, which notifies the
 * listeners again. Listeners are held by weak reference, and a logout clears all three lists.
 */
package cn.daltefen.paper.ui.base.order.tag;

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
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

public class TagOrderManager implements UserManager.UserStateListener {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    protected static volatile TagOrderManager instance;

    /**
     * Newest first. A tag id sits in at most one of ordered and unordered, because marking it in
     * one list removes it from the other.
     */
    protected ArrayList<String> orderedTagIds = new ArrayList<>();
    protected ArrayList<String> unorderedTagIds = new ArrayList<>();
    /**
     * May hold duplicates, since addPending never checks for them. For example, two requests for
     * tag "a" add two entries, and a single removePending("a") removes both.
     */
    protected ArrayList<String> pendingTagIds = new ArrayList<>();

    /**
     * Weak references let a listener that never calls removeListener still be collected. Cleared
     * entries are pruned only in removeListener.
     */
    protected List<WeakReference<TagOrderListener>> listeners = new ArrayList<>();

    private TagOrderManager() {
        // Registers for login changes once, since only the singleton is ever constructed.
        UserManager.addStateListener(this);
    }

    public static TagOrderManager getInstance() {
        if (instance == null) {
            synchronized (TagOrderManager.class) {
                if (instance == null) {
                    instance = new TagOrderManager();
                }
            }
        }
        return instance;
    }

    public void addListener(TagOrderListener listener) {
        // No duplicate check is made, so adding the same listener twice gets it notified twice
        // until removeListener drops both entries.
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(TagOrderListener listener) {
        for (ListIterator<WeakReference<TagOrderListener>> it = listeners.listIterator(); it.hasNext(); ) {
            WeakReference<TagOrderListener> ref = it.next();
            if (ref.get() == null || ref.get() == listener) {
                it.remove();
            }
        }
    }

    /**
     * The cached result wins over the node's own flag. For example, a node whose flag says
     * subscribed but whose id is in unorderedTagIds reads as not subscribed. The ordered list is
     * checked before the unordered one.
     */
    public boolean isOrdered(NodeObject nodeObject) {
        for (String tagId : orderedTagIds) {
            if (TextUtils.equals(tagId, nodeObject.getTagId())) {
                return true;
            }
        }

        for (String tagId : unorderedTagIds) {
            if (TextUtils.equals(tagId, nodeObject.getTagId())) {
                return false;
            }
        }
        // Reached only when no successful request for this tag has been cached.
        return PaperCheckUtils.isOneCode(nodeObject.getIsOrder());
    }

    /**
     * Matches on tag id only, so all nodes that share a tag show pending together.
     */
    public boolean isPending(NodeObject nodeObject) {
        for (String tagId : pendingTagIds) {
            if (TextUtils.equals(tagId, nodeObject.getTagId())) {
                return true;
            }
        }
        return false;
    }

    public Observable<BaseInfo> order(NodeObject nodeObject, int fromPage, boolean needPopUp) {
        if (nodeObject == null) {
            // A null node yields an observable that completes at once, with no request and no
            // pending change.
            return Observable.empty();
        }
        if (fromPage == 1 && isOrdered(nodeObject)) {
            AnalyticsHelper.trackEventWithDesc("", "");
        } else if (fromPage == 2 && !isOrdered(nodeObject)) {
            AnalyticsHelper.trackEvent("");
        }
        return requestOrder(nodeObject.getTagId(), isOrdered(nodeObject) ? "" : "", needPopUp);
    }

    public Observable<BaseInfo> requestOrder(String tagId, String status, boolean needPopUp) {
        // Pending is added when the observable is built rather than when it is subscribed, so
        // listeners show the spinner right away.
        addPending(tagId);
        // The filter drops ChannelContList responses, so they update no cache and show no toast;
        // pending is then cleared only by doFinally.
        return requestOrderApi(tagId, status).delay(0, TimeUnit.MILLISECONDS).compose(RxCacheUtils.ioToMain()).filter((Predicate<BaseInfo>) baseInfo -> !(baseInfo instanceof ChannelContList)).doOnNext((Consumer<BaseInfo>) baseInfo -> {
            if (PaperCheckUtils.isResultSuccess(baseInfo)) {
                updateOrderCache(tagId, status);
                // With needPopUp, the toast is skipped while ClipboardUtils reports a popup shown;
                // without it, the toast always goes through showSubscribeToast.
                if (needPopUp) {
                    if (!ClipboardUtils.isPopUpShown()) {
                        showSubscribeToast(status);
                    }
                } else {
                    showSubscribeToast(status);
                }

                if (TextUtils.equals(status, "1")) {
                    EventBusUtils.postAttentionEvents();
                } else if (TextUtils.equals(status, "2")) {
                    EventBusUtils.postChannelEvent();
                }
            } else if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                if (UserManager.isLoggedIn()) {
                    ToastUtils.showShort(baseInfo.getResultMsg());
                }
            } else {
                showUnsubscribeToast(status);
            }
            // removePending runs here, on error and in doFinally. Each call notifies listeners
            // again, and once the id is gone the later calls leave the list unchanged.
            removePending(tagId);
        }).doOnError((Consumer<Throwable>) throwable -> removePending(tagId)).doFinally(() -> removePending(tagId));
    }

    protected void showSubscribeToast(String status) {
        // Toasts appear only when logged in. Any status other than "1" gets the cancel message.
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(status, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_do);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel);
            }
        }
    }

    ;

    protected void showUnsubscribeToast(String status) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(status, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_un);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    ;

    protected Observable<BaseInfo> requestOrderApi(String tagId, String status) {
        // Status "1" maps to the subscribe call and "2" to the unsubscribe call.
        if (TextUtils.equals(status, "1")) {
            return RemoteDataSource.getInstance().tagSubscribe(tagId);
        } else if (TextUtils.equals(status, "2")) {
            // 取消订阅
            return RemoteDataSource.getInstance().tagUnSubscribe(tagId);
        }
        return null;
    }

    protected void addPending(String tagId) {
        this.pendingTagIds.add(tagId);
        // Notifying here redraws the listening views into their spinner state.
        notifyListeners(tagId);
    }

    protected void removePending(String tagId) {
        for (Iterator<String> it = this.pendingTagIds.iterator(); it.hasNext(); ) {
            String tId = it.next();
            if (TextUtils.equals(tagId, tId)) {
                it.remove();
            }
        }
        notifyListeners(tagId);
    }

    protected void updateOrderCache(String tagId, String status) {
        // When logged out nothing is cached, so isOrdered keeps falling back to the node's own
        // flag.
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(status, "1")) {
                markOrdered(tagId);
            } else {
                markUnordered(tagId);
            }
        }
    }

    protected void markOrdered(String tagId) {
        boolean haveIt = false;
        // The loop does not stop early, so it scans the whole list even after a match.
        for (String tId : orderedTagIds) {
            if (TextUtils.equals(tId, tagId)) {
                haveIt = true;
            }
        }

        if (!haveIt) {
            // Inserting at index 0 keeps the newest tag first.
            orderedTagIds.add(0, tagId);
        }

        for (Iterator<String> it = this.unorderedTagIds.iterator(); it.hasNext(); ) {
            String tId = it.next();
            if (TextUtils.equals(tagId, tId)) {
                it.remove();
            }
        }
    }

    public void markUnordered(String tagId) {
        // Mirrors markOrdered. The id is moved to the front of the unordered list, and every copy
        // of it is removed from the ordered list.
        boolean haveIt = false;
        for (String tId : unorderedTagIds) {
            if (TextUtils.equals(tId, tagId)) {
                haveIt = true;
            }
        }

        if (!haveIt) {
            unorderedTagIds.add(0, tagId);
        }

        for (Iterator<String> it = this.orderedTagIds.iterator(); it.hasNext(); ) {
            String tId = it.next();
            if (TextUtils.equals(tagId, tId)) {
                it.remove();
            }
        }
    }

    /**
     * Always passes fromUser true, which is how views tell request results apart from their own
     * refreshes.
     */
    protected void notifyListeners(String tagId) {
        for (WeakReference<TagOrderListener> ref : listeners) {
            if (ref.get() != null) {
                // Fragments that are not added are skipped and only logged, so no callback reaches
                // a fragment that is detached from its activity.
                if (ref.get() instanceof BaseFragment) {
                    if (((BaseFragment) ref.get()).isAdded()) {
                        ref.get().onTagOrderChanged(tagId, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    ref.get().onTagOrderChanged(tagId, true);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean login) {
        // Login only notifies listeners. Logout first clears all three lists, so the next user's
        // state comes from node flags, and then notifies.
        if (login) {

            for (WeakReference<TagOrderListener> ref : listeners) {
                if (ref.get() != null) {
                    ref.get().onLoginStateChanged(true);
                }
            }

        } else {
            orderedTagIds.clear();
            unorderedTagIds.clear();
            pendingTagIds.clear();

            for (WeakReference<TagOrderListener> ref : listeners) {
                if (ref.get() != null) {
                    ref.get().onLoginStateChanged(false);
                }
            }
        }
    }
}
