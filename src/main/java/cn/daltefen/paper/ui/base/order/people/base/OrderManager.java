/*
 * Tracks users' follow state in four id lists and sends follow or unfollow requests, pushing each
 * change to weakly held OrderStateListeners. requestOrder picks the request type; requestOrderById
 * marks the id as loading, runs the subclass's remote call, and then updates the lists, shows
 * toasts and posts events. It clears the loading mark last and notifies listeners with the
 * server's state. isOrdered and isUnordered weigh these lists against the isOrder value carried in
 * UserInfo, and logging out empties all four lists. Subclasses supply getOrderType, which is
 * passed to every remote call.
 */
package cn.daltefen.paper.ui.base.order.people.base;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.event.TextEvent;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.EventBusUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class OrderManager implements UserManager.UserStateListener {

    /**
     * orderedIds and unorderedIds hold ids whose result came from this session, newest first.
     * blockedIds holds ids this session unfollowed successfully. loadingIds holds ids with a
     * request in flight and may hold one id more than once.
     */
    protected ArrayList<String> orderedIds = new ArrayList<>();
    protected ArrayList<String> unorderedIds = new ArrayList<>();
    protected ArrayList<String> blockedIds = new ArrayList<>();
    protected ArrayList<String> loadingIds = new ArrayList<>();

    /**
     * Weak references, so a view that is never removed can still be collected. Dead entries are
     * pruned only in removeListener and skipped during notification.
     */
    protected List<WeakReference<OrderStateListener>> listeners = new ArrayList<>();

    public void addListener(OrderStateListener listener) {
        this.listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(OrderStateListener listener) {
        ListIterator<WeakReference<OrderStateListener>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference<OrderStateListener> reference = iterator.next();

            // Pruning cleared references while searching keeps the list from growing with
            // collected views.
            if (reference.get() == null) {
                iterator.remove();
            } else if (reference.get() == listener) {
                iterator.remove();
            }
        }
    }

    public boolean isOrdered(UserInfo info) {
        // A server value for which isTwoState holds always wins, even over a local ordered mark.
        // Otherwise orderedIds is checked before blockedIds, so an id in both reads as ordered.
        if (PaperCheckUtils.isTwoState(info.getIsOrder())) {
            return false;
        }

        for (String orderedId : orderedIds) {
            if (TextUtils.equals(orderedId, info.getUserId())) {
                return true;
            }
        }

        for (String blockedId : blockedIds) {
            if (TextUtils.equals(blockedId, info.getUserId())) {
                return false;
            }
        }

        // With no local record, the answer rests on isOneCode of the server value.
        return PaperCheckUtils.isOneCode(info.getIsOrder());
    }

    /**
     * Mirrors isOrdered: a server value with isOneCode short-circuits to false, then unorderedIds,
     * then blockedIds, and finally isTwoState.
     */
    public boolean isUnordered(UserInfo info) {
        if (PaperCheckUtils.isOneCode(info.getIsOrder())) {
            return false;
        }

        for (String unorderedId : unorderedIds) {
            if (TextUtils.equals(unorderedId, info.getUserId())) {
                return true;
            }
        }

        for (String blockedId : blockedIds) {
            if (TextUtils.equals(blockedId, info.getUserId())) {
                return false;
            }
        }

        return PaperCheckUtils.isTwoState(info.getIsOrder());
    }

    public boolean isOrderLoading(UserInfo info) {
        for (String loadingId : loadingIds) {
            if (TextUtils.equals(loadingId, info.getUserId())) {
                return true;
            }
        }

        return false;
    }

    public Observable<OrderResult> requestOrder(UserInfo userInfo, String sourceTag, String sourceId,
                                       ListContObject contObject, int pageType, boolean showToast) {
        if (userInfo == null) {
            return Observable.empty();
        }

        // "1" means follow and "2" means unfollow. For example, an id in orderedIds gives
        // isOrdered true, so "2" is sent. A user with no local record and a server value that
        // passes neither check gives "1". An id in unorderedIds also gets "2".
        String orderType = !isOrdered(userInfo) && !isUnordered(userInfo) ? "1" : "2";
        return this.requestOrderById(userInfo.getUserId(), orderType, pageType, showToast);
    }

    public Observable<OrderResult> requestOrderById(String userId, String orderType, int pageType, boolean showToast) {
        // Marked as loading and listeners are notified right away, before subscription, so views
        // show the progress bar as soon as the request is built.
        startLoading(userId);

        // The loading mark is cleared on three paths: by handleOrderResult with the server state,
        // by handleOrderError, and by doFinally on completion or disposal. Each of these removes
        // every copy of the id.
        return getOrderObservable(userId, orderType)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<OrderResult>) result -> handleOrderResult(userId, orderType, showToast, pageType, result))
                .doOnError((Consumer<Throwable>) throwable -> handleOrderError(userId, throwable))
                .doFinally(() -> onOrderFinished(userId));
    }

    private void handleOrderResult(String userId, String orderType, boolean showToast,
                                   int pageType, OrderResult result) throws Exception {
        // The server's isOrder is applied to views at the end, whichever branch runs.
        String currentState = result.getIsOrder();

        // A result whose state passes isTwoState is handled before the success check: the id moves
        // to unorderedIds and the attend count is posted, with no toast.
        if (PaperCheckUtils.isTwoState(currentState)) {
            markUnordered(userId);
            EventBus.getDefault().post(new TextEvent(result.getAttendCount()));
        } else if (PaperCheckUtils.isResultSuccess(result)) {
            // On success, the list change happens only while logged in: a follow marks the id
            // ordered, and anything else marks it blocked.
            markOrderState(userId, orderType);

            // With showToast true, the toast can be suppressed by ClipboardUtils.isToastDisabled.
            // With false, it is always attempted.
            if (showToast) {
                if (!ClipboardUtils.isToastDisabled()) {
                    showSubscribeToast(orderType);
                }
            } else {
                showSubscribeToast(orderType);
            }
            // 页面类型 10、11 不发送订阅同步事件
            if (pageType != 10 && pageType != 11) {
                if (TextUtils.equals(orderType, "1")) {
                    // A follow posts the single attention event when the subclass type is "3" and
                    // the plural event otherwise; an unfollow posts the channel event.
                    if (TextUtils.equals(getOrderType(), "3")) {
                        EventBusUtils.postAttentionEvent();
                    } else {
                        EventBusUtils.postAttentionEvents();
                    }

                } else if (TextUtils.equals(orderType, "2")) {
                    EventBusUtils.postChannelEvent();

                }
            }
            EventBus.getDefault().post(new TextEvent(result.getAttendCount()));
        } else {
            // On failure, the server's message is shown only to a logged-in user. With no message,
            // the fallback failure toast is used instead.
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                if (UserManager.isLoggedIn()) {
                    ToastUtils.showShort(result.getResultMsg());
                }
            } else {
                showUnsubscribeToast(orderType);
            }
        }
        removeLoadingAndNotify(userId, currentState);
    }

    private void handleOrderError(String userId, Throwable throwable) throws Exception {
        finishLoading(userId);
    }

    private void onOrderFinished(String userId) throws Exception {
        finishLoading(userId);
    }

    protected void showSubscribeToast(final String orderType) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(orderType, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_do);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel);
            }
        }
    }

    protected void showUnsubscribeToast(final String orderType) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(orderType, "1")) {
                ToastUtils.showShort(R.string.politics_subscribe_un);
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    /**
     * The subclass's getOrderType is sent with both the follow and the unfollow call.
     */
    protected Observable<OrderResult> getOrderObservable(String userId, String orderType) {
        if (TextUtils.equals(orderType, "1")) {
            return RemoteDataSource.getInstance().followUser(userId, getOrderType());
        } else if (TextUtils.equals(orderType, "2")) {
            return RemoteDataSource.getInstance().unFollowUser(userId, getOrderType());
        }

        return null;
    }

    protected void startLoading(String userId) {
        this.loadingIds.add(userId);
        this.notifyChanged(userId);
    }

    /**
     * Passes an empty state, so listeners only leave the loading look and keep their stored
     * isOrder.
     */
    protected void finishLoading(String userId) {
        // 加载完毕不更改订阅状态
        this.removeLoadingAndNotify(userId, "");
    }

    protected void removeLoadingAndNotify(String userId, String isOrder) {
        Iterator<String> iterator = loadingIds.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            if (TextUtils.equals(userId, id)) {
                iterator.remove();
            }
        }
        this.notifyListeners(userId, isOrder);
    }

    protected abstract String getOrderType();

    /**
     * A follow moves the id into orderedIds. Anything else moves it into blockedIds, which clears
     * it from both other lists.
     */
    protected void markOrderState(final String userId, final String orderType) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(orderType, "1")) {
                this.markOrdered(userId);
            } else {
                this.markBlocked(userId);
            }
        }
    }

    /**
     * Adds the id at the front only if it is not already present, then removes it from orderedIds.
     * blockedIds is left as it is.
     */
    public void markUnordered(String userId) {
        boolean flag = false;
        for (String unorderedId : unorderedIds) {
            if (TextUtils.equals(unorderedId, userId)) {
                flag = true;
            }
        }

        if (!flag) {
            unorderedIds.add(0, userId);
        }

        Iterator<String> iterator = orderedIds.iterator();
        while (iterator.hasNext()) {
            String orderedId = iterator.next();
            if (TextUtils.equals(userId, orderedId)) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes the id from blockedIds so that isOrdered no longer stops at the blocked check;
     * unorderedIds is not touched.
     */
    public void markOrdered(String userId) {
        boolean flag = false;
        for (String orderedId : orderedIds) {
            if (TextUtils.equals(orderedId, userId)) {
                flag = true;
            }
        }

        if (!flag) {
            orderedIds.add(0, userId);
        }

        Iterator<String> iterator = blockedIds.iterator();
        while (iterator.hasNext()) {
            String blockedId = iterator.next();
            if (TextUtils.equals(userId, blockedId)) {
                iterator.remove();
            }
        }
    }

    /**
     * After this runs, the id is only in blockedIds, so isOrdered and isUnordered both return
     * false for it unless the server value decides first.
     */
    public void markBlocked(String userId) {
        boolean flag = false;
        for (String blockedId : blockedIds) {
            if (TextUtils.equals(blockedId, userId)) {
                flag = true;
            }
        }

        if (!flag) {
            blockedIds.add(0, userId);
        }

        Iterator<String> orderedIterator = orderedIds.iterator();
        while (orderedIterator.hasNext()) {
            String orderedId = orderedIterator.next();
            if (TextUtils.equals(userId, orderedId)) {
                orderedIterator.remove();
            }
        }

        Iterator<String> unOrderedIterator = unorderedIds.iterator();
        while (unOrderedIterator.hasNext()) {
            String orderedId = unOrderedIterator.next();
            if (TextUtils.equals(userId, orderedId)) {
                unOrderedIterator.remove();
            }
        }
    }

    public void notifyChanged(String userId) {
        this.notifyListeners(userId, "");
    }

    /**
     * Always pushes with notify true. A fragment listener is skipped, with an error log, while it
     * is not added, so detached fragments are not updated.
     */
    public void notifyListeners(final String userId, String isOrder) {
        for (final WeakReference<OrderStateListener> reference : listeners) {
            if (reference.get() != null) {
                if (reference.get() instanceof BaseFragment) {
                    if (((BaseFragment) reference.get()).isAdded()) {
                        reference.get().updateOrderState(userId, isOrder, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    reference.get().updateOrderState(userId, isOrder, true);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean login) {
        // Login only forwards the event. Logout empties all four lists first, so every later check
        // falls back to the server value in UserInfo.
        if (login) {
            // 登陆后通知界面更新
            for (WeakReference<OrderStateListener> reference : listeners) {
                if (reference.get() != null) {
                    reference.get().onUserStateChange(true);
                }
            }
        } else {
            // 清空所有订阅状态
            orderedIds.clear();
            unorderedIds.clear();
            blockedIds.clear();
            loadingIds.clear();
            // 登出也通知一下
            for (WeakReference<OrderStateListener> reference : listeners) {
                if (reference.get() != null) {
                    reference.get().onUserStateChange(false);
                }
            }
        }
    }
}
