/*
 * Keeps one process-wide record of which courses the signed-in user has followed or unfollowed in
 * this session and which follow requests are still in flight, and sends the follow and unfollow
 * requests. Views register weakly held CourseOrderCallback instances. Each request marks its
 * course id pending and notifies them, and on success records the new state before clearing
 * pending, so the refresh they get already shows the result. isOrdered prefers these local lists
 * over the flag carried in CourseInfo. A successful follow also passes the returned user record to
 * one of the people order managers, and logging out clears all local state.
 */
package cn.daltefen.paper.ui.base.order.course;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CourseFollowInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.orderUpdate.course.CourseOrderUpdateManager;
import cn.daltefen.paper.ui.base.order.people.base.OrderManager;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.ui.base.order.people.yonghu.YonghuOrderManager;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.EventBusUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CourseOrderManager implements UserManager.UserStateListener {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    protected static volatile CourseOrderManager instance;

    public static CourseOrderManager getInstance() {
        if (instance == null) {
            synchronized (CourseOrderManager.class) {
                if (instance == null) {
                    instance = new CourseOrderManager();
                }
            }
        }
        return instance;
    }

    /**
     * An id is kept in at most one of orderedIds and unorderedIds, because markOrdered and
     * markUnordered each remove it from the other list; pendingIds may hold the same id more than
     * once.
     */
    protected ArrayList<String> orderedIds = new ArrayList<>();
    protected ArrayList<String> unorderedIds = new ArrayList<>();
    protected ArrayList<String> pendingIds = new ArrayList<>();

    /**
     * Held weakly so a registered view that is never removed can still be collected; cleared
     * entries are skipped when notifying and pruned in removeCallback.
     */
    protected List<WeakReference<CourseOrderCallback>> callbacks = new ArrayList<>();

    /**
     * Runs once per process, so the manager stays registered with UserManager for as long as the
     * process lives.
     */
    private CourseOrderManager() {
        UserManager.addStateListener(this);
    }

    public void addCallback(CourseOrderCallback callback) {
        callbacks.add(new WeakReference<>(callback));
    }

    /**
     * Besides the given callback, this also drops every entry whose referent has been collected.
     */
    public void removeCallback(CourseOrderCallback callback) {
        for (Iterator<WeakReference<CourseOrderCallback>> iter = callbacks.listIterator(); iter.hasNext(); ) {
            WeakReference<CourseOrderCallback> ref = iter.next();
            if (ref.get() == null || ref.get() == callback) {
                iter.remove();
            }
        }
    }

    /**
     * Local state wins: an id in orderedIds gives true and an id in unorderedIds gives false,
     * whatever CourseInfo says. Only a course untouched this session falls back to the server flag
     * read through PaperCheckUtils.isOneCode.
     */
    public boolean isOrdered(CourseInfo info) {
        for (String id : orderedIds) {
            if (TextUtils.equals(id, info.getCourseId())) {
                return true;
            }
        }

        for (String id : unorderedIds) {
            if (TextUtils.equals(id, info.getCourseId())) {
                return false;
            }
        }

        return PaperCheckUtils.isOneCode(info.getIsOrder());
    }

    public boolean isPending(CourseInfo info) {
        for (String id : pendingIds) {
            if (TextUtils.equals(id, info.getCourseId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null info yields an empty Observable, so no request is made and no id is marked pending.
     */
    public Observable<CourseFollowInfo> orderCourse(CourseInfo info, int pageType, boolean showToast) {
        if (info == null) {
            return Observable.empty();
        }

        // Analytics are tracked only for pageType 1 when the course is currently ordered, or
        // pageType 2 when it is not; other page types send nothing.
        if (pageType == 1 && isOrdered(info)) {

            AnalyticsHelper.trackEventWithDesc("", "");

        } else if (pageType == 2 && !isOrdered(info)) {
            AnalyticsHelper.trackEvent("");
        }

        String orderState = isOrdered(info) ? "" : "";
        return orderCourseById(info.getCourseId(), orderState, showToast);
    }

    /**
     * Always passes reset as false, so toasts and event-bus posts follow the normal, non-reset
     * rules.
     */
    public Observable<CourseFollowInfo> orderCourseById(final String courseId, final String orderState, final boolean showToast) {
        return requestOrder(courseId, orderState, showToast, false);
    }

    /**
     * markPending runs here, when the Observable is built, not when it is subscribed, so callers
     * must subscribe or the id stays pending and its views keep showing progress.
     */
    public Observable<CourseFollowInfo> requestOrder(String courseId, String orderState, boolean showToast, boolean reset) {

        markPending(courseId);

        return requestFollowState(courseId, orderState)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<CourseFollowInfo>) result -> {

                    // The order matters: recordOrderState runs before unmarkPending, so the
                    // callback refresh that unmarkPending triggers already reads the new state
                    // through isOrdered.
                    if (PaperCheckUtils.isResultSuccess(result)) {
                        recordOrderState(courseId, orderState);

                        // With showToast the toast depends only on ClipboardUtils.shouldHideToast;
                        // without it, the toast depends only on reset. showSubscribeToast still
                        // shows nothing when the user is logged out.
                        if (showToast) {
                            if (!ClipboardUtils.shouldHideToast()) {
                                showSubscribeToast(orderState);
                            }
                        } else {
                            if (!reset) {// 非重置情况下
                                showSubscribeToast(orderState);
                            }
                        }

                        if (TextUtils.equals(orderState, "1")) {
                            if (!reset) {
                                EventBusUtils.postAttentionEvents();
                            }

                            // Following a course removes it from CourseOrderUpdateManager's
                            // forced-close set.
                            CourseOrderUpdateManager.getInstance().removeForcedClose(courseId);

                            // The people-manager update is posted instead of run inline, so it
                            // happens after this doOnNext has finished its work.
                            RxCacheUtils.postDelayedMillis(0, () -> {
                                updateOrderPeople(result);
                            });
                        } else if (TextUtils.equals(orderState, "2")) {
                            if (!reset) {
                                EventBusUtils.postChannelEvent();
                            }
                        }
                    }
                    else {
                        // A non-empty server message is shown only to a logged-in user outside a
                        // reset. Without a message the generic failure toast from
                        // showUnsubscribeToast is used.
                        if (!TextUtils.isEmpty(result.getResultMsg())) {
                            if (UserManager.isLoggedIn()) {
                                if (!reset) {
                                    ToastUtils.showShort(result.getResultMsg());
                                }
                            }
                        } else {
                            if (!reset) {
                                showUnsubscribeToast(orderState);
                            }
                        }
                    }

                    // Pending is cleared on the success, error and finally paths alike.
                    // unmarkPending removes every matching entry and notifies each time, so the
                    // callbacks may refresh more than once for one request.
                    unmarkPending(courseId);
                })
                .doOnError((Consumer<Throwable>) throwable -> {
                    unmarkPending(courseId);
                })
                .doFinally(() -> {
                    unmarkPending(courseId);
                });
    }

    /**
     * Mirrors a successful follow into the people order manager that matches the returned user's
     * type. It returns silently when there is no user data, the type is empty, or the type is not
     * one of "0" to "3".
     */
    private void updateOrderPeople(CourseFollowInfo result) {
        UserInfo userinfo = result.getData();
        if (userinfo == null) {
            return;
        }

        String isOrdered = userinfo.getIsOrder();

        if (TextUtils.isEmpty(userinfo.getUserType())) {
            return;
        }

        String source = userinfo.getUserId();
        String userType = userinfo.getUserType();

        // User type is mapped to a kind and the kind to a manager. For example, "1" gives kind 2
        // and MediaOrderManager, and "3" gives kind 0 and YonghuOrderManager.
        int kindId;
        switch (userType) {
            case "0":
                kindId = 1;
                break;
            case "1":
                kindId = 2;
                break;
            case "2":
                kindId = 3;
                break;
            case "3":
                kindId = 0;
                break;
            default:
                kindId = -1;
                break;
        }

        OrderManager manager;
        switch (kindId) {
            case 1:
                manager = PaikeOrderManager.getInstance();
                break;
            case 2:
                manager = MediaOrderManager.getInstance();
                break;
            case 3:
                manager = GovOrderRepository.getInstance();
                break;
            case 0:
                manager = YonghuOrderManager.getInstance();
                break;
            default:
                manager = null;
                break;
        }

        if (manager == null) {
            return;
        }

        // Only an isOneCode value marks the user ordered. isTwoState values and any other value,
        // including null, mark them unordered.
        if (PaperCheckUtils.isTwoState(isOrdered)) {
            manager.markUnordered(source);
        } else if (PaperCheckUtils.isOneCode(isOrdered)) {
            manager.markOrdered(source);
        } else {
            manager.markUnordered(source);
        }

        // Observers of that manager are notified after the lists change, so they read the updated
        // state.
        manager.notifyChanged(source);
    }

    /**
     * Shown after a successful request and only for a logged-in user. State "1" uses the subscribe
     * message; any other state uses the cancel message.
     */
    protected void showSubscribeToast(String orderState) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(orderState, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_do);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel);
            }
        }
    }

    /**
     * Failure counterpart of showSubscribeToast, used when the server gives no message of its own;
     * also limited to logged-in users.
     */
    protected void showUnsubscribeToast(String orderState) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(orderState, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_un);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    /**
     * State "1" follows and "2" unfollows through RemoteDataSource. Any other state returns null
     * instead of an Observable.
     */
    protected Observable<CourseFollowInfo> requestFollowState(String id, String orderState) {
        if (TextUtils.equals(orderState, "1")) {
            return RemoteDataSource.getInstance().followCourse(id);
        } else if (TextUtils.equals(orderState, "2")) {
            return RemoteDataSource.getInstance().unfollowCourse(id);
        }
        return null;
    }

    /**
     * Adds without checking for duplicates, then notifies callbacks at once so views can switch to
     * their progress state.
     */
    protected void markPending(String id) {
        pendingIds.add(id);
        notifyCallbacks(id);
    }

    /**
     * Removes every entry equal to id, so a single completion clears pending even if the id was
     * marked more than once.
     */
    protected void unmarkPending(String id) {
        for (Iterator<String> iter = pendingIds.iterator(); iter.hasNext(); ) {
            String item = iter.next();
            if (TextUtils.equals(id, item)) {
                iter.remove();
            }
        }
        notifyCallbacks(id);
    }

    /**
     * Nothing is recorded while logged out, so isOrdered keeps falling back to the server flag.
     * Any state other than "1" counts as unordered.
     */
    protected void recordOrderState(String id, String orderState) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(orderState, "1")) {
                markOrdered(id);
            } else {
                markUnordered(id);
            }
        }
    }

    /**
     * Adds the id to the front of orderedIds only if it is absent, then removes it from
     * unorderedIds. For example, with orderedIds ["7"] and unorderedIds ["42"], markOrdered("42")
     * leaves ["42", "7"] and [].
     */
    protected void markOrdered(String id) {
        boolean flag = false;
        for (String item : orderedIds) {
            if (TextUtils.equals(item, id)) {
                flag = true;
            }
        }
        if (!flag) {
            orderedIds.add(0, id);
        }

        for (Iterator<String> iter = unorderedIds.iterator(); iter.hasNext(); ) {
            String item = iter.next();
            if (TextUtils.equals(id, item)) {
                iter.remove();
            }
        }
    }

    /**
     * Mirror of markOrdered with the two lists swapped. It is public so code outside the request
     * flow can force a course to read as unordered.
     */
    public void markUnordered(String id) {
        boolean flag = false;
        for (String item : unorderedIds) {
            if (TextUtils.equals(item, id)) {
                flag = true;
            }
        }
        if (!flag) {
            unorderedIds.add(0, id);
        }

        for (Iterator<String> iter = orderedIds.iterator(); iter.hasNext(); ) {
            String item = iter.next();
            if (TextUtils.equals(id, item)) {
                iter.remove();
            }
        }
    }

    /**
     * Sends expectChanged as true to every live callback. A BaseFragment callback is called only
     * while it is added to its activity; otherwise the call is logged and skipped.
     */
    protected void notifyCallbacks(String id) {
        for (WeakReference<CourseOrderCallback> ref : callbacks) {
            if (ref.get() != null) {
                if (ref.get() instanceof BaseFragment) {
                    if (((BaseFragment) ref.get()).isAdded()) {
                        ref.get().onCourseOrderChanged(id, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    ref.get().onCourseOrderChanged(id, true);
                }
            }
        }
    }

    /**
     * Login only forwards the event. Logout first clears the ordered, unordered and pending lists,
     * so callbacks that query isOrdered afterwards see only the server flags.
     */
    @Override
    public void userStateChange(boolean isLogin) {
        if (isLogin) {
            for (WeakReference<CourseOrderCallback> ref : callbacks) {
                if (ref.get() != null) {
                    ref.get().onUserStateChanged(true);
                }
            }
        } else {
            orderedIds.clear();
            unorderedIds.clear();
            pendingIds.clear();

            for (WeakReference<CourseOrderCallback> ref : callbacks) {
                if (ref.get() != null) {
                    ref.get().onUserStateChanged(false);
                }
            }
        }
    }
}
