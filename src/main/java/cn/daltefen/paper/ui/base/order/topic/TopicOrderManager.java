/*
 * Keeps the app-wide, in-memory record of which topics the signed-in user follows and which
 * requests are still running, and pushes changes to registered views. A request marks the topic
 * pending and notifies listeners, then runs on RxJava. On success it records the new state in the
 * local attended or cancelled list before clearing the pending mark and notifying again.
 * isAttended lets those local lists override the flag that came with the topic, and logging out
 * clears them. Listeners are held weakly and notified on every pending change.
 */
package cn.daltefen.paper.ui.base.order.topic;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AttentionResult;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.EventBusUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TopicOrderManager implements UserManager.UserStateListener {

    /**
     * Read without locking on the fast path. volatile makes the double-checked creation in
     * getInstance publish a fully built object.
     */
    protected static volatile TopicOrderManager instance;

    /**
     * attendedIds and cancelledIds never share an id, because adding to one removes it from the
     * other. Newest entries sit first.
     */
    protected ArrayList<String> attendedIds = new ArrayList<>();

    protected ArrayList<String> cancelledIds = new ArrayList<>();

    /**
     * May hold the same id more than once, since markPending does not deduplicate. unmarkPending
     * removes every copy.
     */
    protected ArrayList<String> pendingIds = new ArrayList<>();

    /**
     * Weak references let views be collected without unregistering. Cleared entries are dropped
     * whenever removeListener walks the list.
     */
    protected List<WeakReference<TopicOrderListener>> listeners = new ArrayList<>();

    private TopicOrderManager() {
        // Registered once for the singleton's lifetime, so login and logout reach userStateChange.
        UserManager.addStateListener(this);
    }

    public static TopicOrderManager getInstance() {
        if (instance == null) {
            synchronized (TopicOrderManager.class) {
                if (instance == null) {
                    instance = new TopicOrderManager();
                }
            }
        }
        return instance;
    }

    public void addListener(TopicOrderListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(TopicOrderListener listener) {

        ListIterator<WeakReference<TopicOrderListener>> li = listeners.listIterator();
        while (li.hasNext()) {
            WeakReference ref = li.next();
            if ((ref.get() == null) || (ref.get() == listener)) {
                li.remove();
            }
        }
    }

    /**
     * Local results come first. An id in attendedIds gives true, an id in cancelledIds then gives
     * false, and only otherwise is the topic's own flag checked with isOneCode. The topic must be
     * non-null.
     */
    public boolean isAttended(TopicInfo topic) {
        for (String id : attendedIds) {
            if (TextUtils.equals(id, topic.getTopicId())) {
                return true;
            }
        }
        for (String id : cancelledIds) {
            if (TextUtils.equals(id, topic.getTopicId())) {
                return false;
            }
        }
        return PaperCheckUtils.isOneCode(topic.getIsAttented());
    }

    public boolean isPending(TopicInfo topic) {
        for (String id : pendingIds) {
            if (TextUtils.equals(id, topic.getTopicId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty Observable for a null topic, so callers can subscribe unconditionally.
     * Analytics fire now, at call time, not on subscription.
     */
    public Observable<AttentionResult> attentionTopic(TopicInfo topic, boolean preTrack, String source) {
        if (topic == null) return Observable.empty();
        if (preTrack && isAttended(topic)) {
            AnalyticsHelper.trackEventWithDesc("", "");
        } else if (!isAttended(topic)) {
            Map<String, String> map = new HashMap<>();
            map.put("source", source);
            AnalyticsHelper.trackEventWithMap("", map);
        }
        return requestAttention(topic.getTopicId(), isAttended(topic) ? "" : "");
    }

    public Observable<AttentionResult> attentionTopicDirect(TopicInfo topic) {

        if (topic == null) return Observable.empty();

        AnalyticsHelper.trackEvent("");
        return requestAttention(topic.getTopicId(), isAttended(topic) ? "" : "");
    }

    public Observable<AttentionResult> requestAttention(final String topicId, final String state) {

        // Marking happens when the Observable is built, not on subscribe, so listeners show the
        // spinner at once. doFinally clears the mark even when the stream ends in error.
        markPending(topicId);
        return requestByType(topicId, state).delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<AttentionResult>) result -> handleAttentionResult(topicId, state, result))
                .doOnError((Consumer<Throwable>) throwable -> handleAttentionError(topicId, throwable))
                .doFinally(() -> finishRequest(topicId));
    }

    /**
     * recordAttention runs before unmarkPending so that the notification sent by unmarking already
     * sees the new attended or cancelled state. A server message is shown only to logged-in users;
     * without one, the fixed toasts are used.
     */
    private void handleAttentionResult(String topicId, String state, AttentionResult result) throws Exception {
        if (PaperCheckUtils.isResultSuccess(result)) {
            recordAttention(topicId, state);
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                if (UserManager.isLoggedIn()) {
                    ToastUtils.showShort(result.getResultMsg());
                }
            } else {
                showSubscribeToast(state);
            }
            if (TextUtils.equals(state, "1")) {
                EventBusUtils.postAttentionEvents();
            } else if (TextUtils.equals(state, "2")) {
                EventBusUtils.postChannelEvent();
            }
        } else {
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                if (UserManager.isLoggedIn()) {
                    ToastUtils.showShort(result.getResultMsg());
                }
            } else {
                showUnsubscribeToast(state);
            }
        }
        unmarkPending(topicId);
    }

    private void handleAttentionError(String topicId, Throwable throwable) throws Exception {

        unmarkPending(topicId);
    }

    /**
     * Runs after completion, error or disposal. After success or error the id has already been
     * removed, so this removes nothing but notifies listeners once more.
     */
    private void finishRequest(String topicId) throws Exception {

        unmarkPending(topicId);
    }

    protected void showSubscribeToast(String state) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_do);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel);
            }
        }
    }

    protected void showUnsubscribeToast(String state) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_un);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    // state "1" adds the attention, "2" cancels it; any other state has no request
    protected Observable<AttentionResult> requestByType(String topicId, String state) {

        if (TextUtils.equals(state, "1")) {

            return RemoteDataSource.getInstance().addAttention(topicId, "1");
        } else if (TextUtils.equals(state, "2")) {
            return RemoteDataSource.getInstance().cancelAttention(topicId, "1");
        }

        return null;
    }

    protected void markPending(String id) {
        // Every pending change is broadcast, and each view filters by topic id in its
        // onTopicStateChanged.
        pendingIds.add(id);
        notifyListeners(id);
    }

    protected void unmarkPending(String id) {
        Iterator<String> itr = pendingIds.iterator();
        while (itr.hasNext()) {
            if (TextUtils.equals(id, itr.next())) {
                itr.remove();
            }
        }
        notifyListeners(id);
    }

    /**
     * Nothing is recorded for guests, so for them isAttended keeps following the topic's own flag.
     * Any state other than 1 counts as a cancel.
     */
    protected void recordAttention(String id, String state) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                addToAttended(id);
            } else {
                addToCancelled(id);
            }
        }
    }

    protected void addToAttended(String id) {
        boolean isExist = false;
        for (String topicId : attendedIds) {
            if (TextUtils.equals(topicId, id)) {
                isExist = true;
            }
        }
        if (!isExist) {
            // The id is inserted only once, at the front. The loop below then drops it from
            // cancelledIds, so the two lists stay disjoint.
            attendedIds.add(0, id);
        }
        Iterator<String> itr = cancelledIds.iterator();
        while (itr.hasNext()) {
            if (TextUtils.equals(id, itr.next())) {
                itr.remove();
            }
        }
    }

    public void addToCancelled(String id) {
        boolean isExist = false;
        for (String topicId : cancelledIds) {
            if (TextUtils.equals(topicId, id)) {
                isExist = true;
            }
        }
        if (!isExist) {

            cancelledIds.add(0, id);
        }

        Iterator<String> itr = attendedIds.iterator();
        while (itr.hasNext()) {
            if (TextUtils.equals(id, itr.next())) {
                itr.remove();
            }
        }
    }

    protected void notifyListeners(String id) {
        for (WeakReference<TopicOrderListener> ref : listeners) {
            if (ref.get() != null) {
                // Fragment listeners that are not currently added get no callback, only a log
                // line. Every other live listener is called with notify true.
                if (ref.get() instanceof BaseFragment) {
                    BaseFragment fragment = ((BaseFragment) ref.get());
                    if (fragment.isAdded()) {
                        ref.get().onTopicStateChanged(id, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    ref.get().onTopicStateChanged(id, true);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // Login only forwards the event. Logout empties all three id lists, so pending marks
        // vanish and isAttended falls back to each topic's own flag. Views are not redrawn here
        // unless their onUserStateChanged does so.
        if (isLogin) {
            for (WeakReference<TopicOrderListener> ref : listeners) {
                if (ref.get() != null) {
                    ref.get().onUserStateChanged(true);
                }
            }
        } else {
            attendedIds.clear();
            cancelledIds.clear();
            pendingIds.clear();

            for (WeakReference<TopicOrderListener> ref : listeners) {
                if (ref.get() != null) {
                    ref.get().onUserStateChanged(false);
                }
            }
        }
    }
}
