/*
 * Tracks app-wide whether update notifications are on for each course, sends open and close
 * requests to the server, and tells weakly held listeners what changed. A course's state comes
 * from the local forced-open and forced-close sets first and from the course's own flag last,
 * while a pending set marks courses with a request in flight. order and orderWithSource filter out
 * redundant requests, requestOrder marks the course pending, and the result, error and finally
 * callbacks update the sets, show toasts and clear pending. Logging out clears all three sets, and
 * push setting changes are noticed only when checkPushSetting is called.
 */
package cn.daltefen.paper.ui.base.orderUpdate.course;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CourseInfo;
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

public class CourseOrderUpdateManager implements UserManager.UserStateListener {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    protected static volatile CourseOrderUpdateManager instance;
    //本地记录的已开启/已关闭课程 id，优先于课程自身的状态
    protected Set<String> forcedOpenIds = new HashSet<>();
    protected Set<String> forcedCloseIds = new HashSet<>();

    /**
     * Course ids with a request built but not yet finished: markPending adds them, finishRequest
     * removes them and logout clears them.
     */
    protected Set<String> pendingIds = new HashSet<>();
    /**
     * Weak references let registered views be collected; cleared entries are skipped when
     * notifying and are pruned only by removeListener.
     */
    protected List<WeakReference<CourseOrderUpdateListener>> listeners = new ArrayList<>();
    //上次记录的推送开关状态
    private boolean pushEnabled;

    /**
     * Registers with UserManager once, here, so logout handling is active from the first
     * getInstance call for the life of the process.
     */
    private CourseOrderUpdateManager() {
        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    public static CourseOrderUpdateManager getInstance() {
        if (instance == null) {
            synchronized (CourseOrderUpdateManager.class) {
                if (instance == null) {
                    instance = new CourseOrderUpdateManager();
                }
            }
        }
        return instance;
    }

    public void addListener(CourseOrderUpdateListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Removes every entry that holds this listener by identity and also drops entries whose
     * referent was collected; a listener added twice has two entries until this runs.
     */
    public void removeListener(CourseOrderUpdateListener listener) {
        Iterator<WeakReference<CourseOrderUpdateListener>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference<CourseOrderUpdateListener> weakReference = iterator.next();
            if (weakReference.get() == null || weakReference.get() == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * Lifts only the forced-close override: an id in forcedOpenIds stays on, and otherwise the
     * course's own flag decides again.
     */
    public void removeForcedClose(String courseId) {
        forcedCloseIds.remove(courseId);
    }

    /**
     * Forced-open wins over forced-close, and then isUpdateNotify decides via isOneMark. Example:
     * course "42" in forcedCloseIds reports off even if its own flag is on. markOpened and
     * markClosed keep the two sets disjoint.
     */
    public boolean isNotifyOn(CourseInfo courseInfo) {
        for (String courseId : forcedOpenIds) {
            if (TextUtils.equals(courseId, courseInfo.getCourseId())) return true;
        }
        for (String courseId : forcedCloseIds) {
            if (TextUtils.equals(courseId, courseInfo.getCourseId())) return false;
        }

        return PaperCheckUtils.isOneMark(courseInfo.getIsUpdateNotify());
    }

    /**
     * True while a request for this course id is in flight, between markPending and finishRequest.
     */
    public boolean isPending(CourseInfo courseInfo) {
        for (String courseId : pendingIds) {
            if (TextUtils.equals(courseId, courseInfo.getCourseId())) return true;
        }

        return false;
    }

    /**
     * Passes an empty state, so the redundancy check in orderWithSource does not apply.
     */
    public Observable<OrderUpdateResult> order(CourseInfo mCourseInfo, String updateSource) {
        return orderWithSource(mCourseInfo, "", updateSource);
    }

    public Observable<OrderUpdateResult> orderWithSource(CourseInfo mCourseInfo, String state, String updateSource) {
        if (mCourseInfo == null) {
            return Observable.empty();
        }
        // With an explicit state, nothing is sent if a request is pending or the course is already
        // in that state. Because && binds tighter than ||, this reads pending OR (open AND on) OR
        // (close AND off). Example: an open state for a course in forcedOpenIds returns empty.
        if (!TextUtils.isEmpty(state) && (isPending(mCourseInfo)
                || (PaperCheckUtils.isOpenState(state) && isNotifyOn(mCourseInfo)
                || PaperCheckUtils.isCloseState(state) && !isNotifyOn(mCourseInfo)))) {
            return Observable.empty();
        }

        if (TextUtils.isEmpty(state)) {
            state = isNotifyOn(mCourseInfo) ? "" : "";
        }
        //栏目订阅埋点
        AnalyticsHelper.trackSourceByMode(state, updateSource);
        return requestOrder(mCourseInfo, state);
    }


    protected Observable<OrderUpdateResult> requestOrder(CourseInfo mCourseInfo, String state) {
        final String mCourseId = mCourseInfo.getCourseId();
        // Pending is marked when the Observable is built, before anyone subscribes, and listeners
        // are told at once so views show progress. Only the error or finally callbacks clear it,
        // so callers are expected to subscribe.
        markPending(mCourseId);

        // doFinally runs after either doOnNext or doOnError, so listeners are notified once more
        // with an empty state. Removing the id a second time does nothing to the HashSet.
        return createOrderRequest(mCourseInfo, state).delay(0L, TimeUnit.MILLISECONDS).compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<OrderUpdateResult>) orderUpdateResult -> onOrderResult(mCourseId, state, orderUpdateResult))
                .doOnError((Consumer<Throwable>) throwable -> onOrderError(mCourseId, throwable))
                .doFinally(() -> onOrderFinally(mCourseId));

    }

    /**
     * The server's isOpen is captured and later passed to listeners as the state, and views write
     * it into their CourseInfo. Success records the override and shows the state toast. A failure
     * carrying a server message shows that message to logged-in users; any other failure shows the
     * generic failure toast for the requested state.
     */
    private void onOrderResult(String mCourseId, String state, OrderUpdateResult orderUpdateResult) throws Exception {
        final String isOpen = orderUpdateResult.getIsOpen();
        if (PaperCheckUtils.isResultSuccess(orderUpdateResult)) {
            applyOrderResult(mCourseId, state);
            showOrderToast(state);
        } else if (!TextUtils.isEmpty(orderUpdateResult.getResultMsg())) {
            if (UserManager.isLoggedIn()) {
                ToastUtils.showShort(orderUpdateResult.getResultMsg());
            }
        } else {
            showOrderFailToast(state);
        }
        finishRequest(mCourseId, isOpen);
    }

    /**
     * Only clears pending and notifies with an empty state; no toast is shown for an error.
     */
    private void onOrderError(String mCourseId, Throwable throwable) throws Exception {
        finishOrder(mCourseId);
    }

    private void onOrderFinally(String mCourseId) throws Exception {
        finishOrder(mCourseId);
    }

    /**
     * Turns the course off locally only: no server request is made, the course joins
     * forcedCloseIds and listeners redraw. Nothing happens if the course is already off.
     */
    public void closeUpdate(CourseInfo mCourseInfo, String updateSource) {
        final String mCourseId = mCourseInfo.getCourseId();
        if (isNotifyOn(mCourseInfo)) {//判断是否已开启
            //栏目订阅埋点
            AnalyticsHelper.trackSourceByMode("2", updateSource);
            markClosed(mCourseId);
            notifyCourse(mCourseId);
        }

    }

    /**
     * Only the exact state "1" picks the opened message; every other state, including an empty
     * one, picks the closed message. Nothing is shown when the user is logged out.
     */
    protected void showOrderToast(String state) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                ToastUtils.showShort(R.string.order_update_open);
            } else {
                ToastUtils.showShort(R.string.order_update_close);
            }
        }
    }

    /**
     * Uses the same state rule as showOrderToast.
     */
    protected void showOrderFailToast(String state) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(state, "1")) {
                ToastUtils.showShort(R.string.order_update_open_fail);
            } else {
                ToastUtils.showShort(R.string.order_update_close_fail);
            }
        }
    }

    /**
     * An open state maps to flag "1" and a close state to "0" for openUpdateNotify. Any other
     * state, including empty, yields an empty Observable, so there is no result callback and only
     * the finally callback clears pending.
     */
    protected Observable<OrderUpdateResult> createOrderRequest(CourseInfo mCourseInfo, String state) {
        Observable<OrderUpdateResult> orderCourseUpdate;
        if (PaperCheckUtils.isOpenState(state)) {
            orderCourseUpdate = RemoteDataSource.getInstance().openUpdateNotify(mCourseInfo.getCourseId(), "1");
        } else if (PaperCheckUtils.isCloseState(state)) {
            orderCourseUpdate = RemoteDataSource.getInstance().openUpdateNotify(mCourseInfo.getCourseId(), "0");
        } else {
            return Observable.empty();
        }
        return orderCourseUpdate;
    }

    protected void markPending(String mCourseId) {
        pendingIds.add(mCourseId);
        notifyCourse(mCourseId);
    }

    protected void finishOrder(String mCourseId) {
        finishRequest(mCourseId, "");
    }

    /**
     * Pending is cleared before notifying, so listeners redraw without the progress look.
     */
    protected void finishRequest(String mCourseId, String state) {
        pendingIds.remove(mCourseId);
        notifyListeners(mCourseId, state);
    }

    /**
     * Overrides are recorded only for a logged-in user, and any state that is not an open state is
     * recorded as closed.
     */
    protected void applyOrderResult(String mCourseId, String state) {
        if (UserManager.isLoggedIn()) {
            if (PaperCheckUtils.isOpenState(state)) {
                markOpened(mCourseId);
            } else {
                markClosed(mCourseId);
            }
        }
    }

    /**
     * Adding to one set and removing from the other keeps an id in at most one override set.
     */
    protected void markOpened(String mCourseId) {
        forcedOpenIds.add(mCourseId);
        forcedCloseIds.remove(mCourseId);
    }

    public void markClosed(String mCourseId) {
        forcedCloseIds.add(mCourseId);
        forcedOpenIds.remove(mCourseId);
    }

    /**
     * An empty state tells listeners to redraw without changing the course's stored flag.
     */
    protected void notifyCourse(String mCourseId) {
        notifyListeners(mCourseId, "");
    }

    /**
     * Always passes notifyCardList as true. A BaseFragment that is not added is skipped with a log
     * entry, and cleared references are skipped but not removed.
     */
    protected void notifyListeners(String mCourseId, String state) {
        Iterator<WeakReference<CourseOrderUpdateListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<CourseOrderUpdateListener> weakReference = iterator.next();
            if (weakReference.get() != null) {
                if (weakReference.get() instanceof BaseFragment) {
                    if (((BaseFragment) weakReference.get()).isAdded()) {
                        weakReference.get().onOrderStateChanged(mCourseId, state, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    weakReference.get().onOrderStateChanged(mCourseId, state, true);
                }
            }
        }
    }

    /**
     * Logging in only forwards the event. Logging out also drops every override and pending id, so
     * isNotifyOn falls back to each course's own flag.
     */
    @Override
    public void userStateChange(boolean isLogin) {
        if (isLogin) {
            Iterator<WeakReference<CourseOrderUpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<CourseOrderUpdateListener> weakReference = iterator.next();
                if (weakReference.get() != null) {
                    weakReference.get().onUserStateChanged(true);
                }
            }
        } else {
            forcedOpenIds.clear();
            forcedCloseIds.clear();
            pendingIds.clear();
            Iterator<WeakReference<CourseOrderUpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<CourseOrderUpdateListener> weakReference = iterator.next();
                if (weakReference.get() != null) {
                    weakReference.get().onUserStateChanged(false);
                }
            }
        }

    }

    /**
     * Compares the current value against the one cached at construction or at the last change, and
     * notifies only when they differ, so repeated calls with no change do nothing.
     */
    public void checkPushSetting() {
        if (pushEnabled != PushSettings.isPushEnabled()) {
            pushEnabled = PushSettings.isPushEnabled();
            Iterator<WeakReference<CourseOrderUpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<CourseOrderUpdateListener> weakReference = iterator.next();
                if (weakReference.get() != null) {
                    weakReference.get().onPushSettingChanged();
                }
            }
        }

    }
}
