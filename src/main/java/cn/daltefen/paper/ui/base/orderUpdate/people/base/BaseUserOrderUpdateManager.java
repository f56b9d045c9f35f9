/*
 * Tracks which users have update notifications switched on, layering local records over the flag
 * each UserInfo carries, and pushes every change to registered views. requestUpdateFrom drops
 * redundant calls. doRequest then marks the user id as requesting, sends the change through
 * RemoteDataSource, records a confirmed result in openedIds or closedIds, and clears the
 * requesting mark, notifying callbacks at each step. isOrderOn reads the local sets before the
 * user's own flag, so a confirmed change shows at once in every bound view. Logging out clears all
 * three id sets, and callbacks are held weakly.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.base;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.UserInfo;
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
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Registered as a UserManager.UserStateListener so userStateChange hears about login and logout.
 */
public abstract class BaseUserOrderUpdateManager implements UserManager.UserStateListener {
    // 已关注的订阅状态
    protected Set<String> openedIds = new HashSet<>();
    // 已关闭的订阅状态
    protected Set<String> closedIds = new HashSet<>();
    // 修改中的状态
    protected Set<String> requestingIds = new HashSet<>();
    // 回调集合
    protected List<WeakReference<OrderUpdateCallback>> callbacks = new ArrayList<>();
    // 推送可用状态
    protected boolean pushEnabled;

    public void addCallback(OrderUpdateCallback callback) {
        // No duplicate check, so adding the same callback twice makes it receive each notification
        // twice.
        callbacks.add(new WeakReference<>(callback));
    }

    public void removeCallback(OrderUpdateCallback callback) {
        for (ListIterator<WeakReference<OrderUpdateCallback>> listIterator = callbacks.listIterator(); listIterator.hasNext(); ) {
            WeakReference<OrderUpdateCallback> materialCardListener = listIterator.next();
            // Also drops entries whose referent was already collected, so every call prunes the
            // list.
            if (materialCardListener.get() == null || materialCardListener.get() == callback) {
                listIterator.remove();
            }
        }
    }

    public boolean isOrderOn(UserInfo info) {
        //优先使用Id列表内的状态
        for (String openedId : openedIds) {
            if (TextUtils.equals(openedId, info.getUserId())) {
                return true;
            }
        }
        for (String closedId : closedIds) {
            if (TextUtils.equals(closedId, info.getUserId())) {
                return false;
            }
        }
        // Only reached when the id is in neither set, so it falls back to the flag stored on the
        // UserInfo.
        return PaperCheckUtils.isOneMark(info.getIsUpdateNotify());
    }

    public boolean isRequesting(UserInfo info) {
        // TextUtils.equals treats two nulls as equal, so a null user id matches a null entry.
        for (String requestingId : requestingIds) {
            if (TextUtils.equals(requestingId, info.getUserId())) {
                return true;
            }
        }
        return false;
    }

    public Observable<OrderUpdateResult> requestUpdate(UserInfo info, String pageId) {
        // An empty target state makes requestUpdateFrom skip its redundancy check below.
        return requestUpdateFrom(info, "", pageId);
    }

    public Observable<OrderUpdateResult> requestUpdateFrom(UserInfo info, String targetState, String pageId) {
        // A null user yields an empty stream, so subscribers complete without a result.
        if (info == null) {
            return Observable.empty();
        }
        // 请求中或已处于目标状态，不执行后续操作
        if (!TextUtils.isEmpty(targetState) && (isRequesting(info)
                || PaperCheckUtils.isOpenState(targetState) && isOrderOn(info)
                || PaperCheckUtils.isCloseState(targetState) && !isOrderOn(info))) {
            return Observable.empty();
        }
        // 统计来源页面
        if (TextUtils.isEmpty(targetState)) {
            if (isOrderOn(info)) {
                targetState = "";
            } else {
                targetState = "";
            }
        }
        // The source page is tracked before the request is built, so it is recorded even if the
        // request later fails.
        AnalyticsHelper.trackSourceByMode(targetState, pageId);
        return doRequest(info, targetState);
    }

    /**
     * 执行请求
     *
     * @param info 用户
     * @return 结果
     */
    protected Observable<OrderUpdateResult> doRequest(UserInfo info, String targetState) {
        // 记录当前id
        String userId = info.getUserId();
        // 记录请求中
        markRequesting(userId);
        // 切换状态
        return buildRequest(info, targetState)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<OrderUpdateResult>) res -> {
                    // 行为状态响应
                    String isOpenDesc = res.getIsOpen();
                    // 是否操作结果
                    if (PaperCheckUtils.isResultSuccess(res)) {
                        // 记录目标状态
                        markOrderState(userId, targetState);
                        // 弹出结果
                        showResultToast(targetState);
                    } else {
                        // A server message takes priority over the default failure toast, and it
                        // is shown only to logged-in users.
                        if (!TextUtils.isEmpty(res.getResultMsg())) {
                            // 失败，显示提示语
                            if (UserManager.isLoggedIn()) {
                                ToastUtils.showShort(res.getResultMsg());
                            }
                        } else {
                            // 失败，无返回值，显示默认错误
                            showFailToast(targetState);
                        }
                    }
                    // Runs on success and failure alike, passing the server's isOpen value so
                    // views can copy it onto their UserInfo; doFinally then calls refreshOrder,
                    // which notifies again with an empty value.
                    finishRequest(userId, isOpenDesc);
                })
                .doOnError((Consumer<Throwable>) throwable -> refreshOrder(userId))
                .doFinally(() -> refreshOrder(userId));
    }

    /**
     * 关闭订阅
     *
     * @param pageId 页面id
     */
    public void closeOrderUpdate(UserInfo info, String pageId) {
        // Purely local: no network request is made, the id is just moved into closedIds.
        String userId = info.getUserId();
        // Does nothing if the user already reads as off.
        if (isOrderOn(info)) {
            AnalyticsHelper.trackSourceByMode("2", pageId);
            markClosed(userId);
            // An empty state is not "1", so the close message is shown.
            showResultToast("");
            // Notifies with an empty value so views redraw from isOrderOn, which now finds the id
            // in closedIds.
            notifyOrderChanged(userId);
        }
    }

    /**
     * 显示已状态操作结果
     *
     * @param targetState 目标状态
     */
    protected void showResultToast(String targetState) {
        // Logged-out users get no toast.
        if (UserManager.isLoggedIn()) {
            // Only the literal "1" counts as open here, while buildRequest decides through
            // PaperCheckUtils.isOpenState.
            if (TextUtils.equals(targetState, "1")) {
                ToastUtils.showShort(R.string.order_update_open);
            } else {
                ToastUtils.showShort(R.string.order_update_close);
            }
        }
    }

    protected void showFailToast(String targetState) {
        if (UserManager.isLoggedIn()) {
            if (TextUtils.equals(targetState, "1")) {
                ToastUtils.showShort(R.string.order_update_open_fail);
            } else {
                ToastUtils.showShort(R.string.order_update_close_fail);
            }
        }
    }

    // 构建请求
    protected Observable<OrderUpdateResult> buildRequest(UserInfo info, String targetState) {
        // A target that is neither open nor close yields an empty stream; doRequest has still
        // marked the id as requesting, and doFinally clears it when that stream completes.
        if (PaperCheckUtils.isOpenState(targetState)) {
            // 开启
            return RemoteDataSource.getInstance()
                    .changeUpdateNotify("1", info.getUserId(), "4", info.getUserType());
        } else if (PaperCheckUtils.isCloseState(targetState)) {
            // 关闭
            return RemoteDataSource.getInstance()
                    .changeUpdateNotify("0", info.getUserId(), "4", info.getUserType());
        }
        return Observable.empty();
    }

    // 标记为正在请求
    protected void markRequesting(String userId) {
        // Notifying before the request starts lets views switch to their in-progress display.
        requestingIds.add(userId);
        notifyOrderChanged(userId);
    }

    // 刷新订阅状态
    protected void refreshOrder(String userId) {
        // An empty value means views keep their UserInfo flag and just re-read isOrderOn.
        finishRequest(userId, "");
    }

    // 结束请求
    protected void finishRequest(String userId, String isOpenDesc) {
        // 移除请求中标记
        requestingIds.remove(userId);
        // 通知更新
        notifyCallbacks(userId, isOpenDesc);
    }

    // 标志状态
    protected void markOrderState(String userId, String targetState) {
        // 已登录时记录状态
        if (UserManager.isLoggedIn()) {
            // Results for logged-out users are not recorded, so isOrderOn keeps using the UserInfo
            // flag for them.
            if (PaperCheckUtils.isOpenState(targetState)) {
                // 已开启
                markOpened(userId);
            } else {
                // 已关闭
                markClosed(userId);
            }
        }
    }

    // 标记订阅中
    protected void markOpened(String userId) {
        // Adding to one set and removing from the other keeps openedIds and closedIds apart.
        openedIds.add(userId);
        closedIds.remove(userId);
    }

    // 标记取消订阅
    public void markClosed(String userId) {
        // Public so callers can record a close without a request, as closeOrderUpdate does.
        closedIds.add(userId);
        openedIds.remove(userId);
    }

    // 通知订阅状态发生变化
    protected void notifyOrderChanged(String userId) {
        // No server value is passed, so views only redraw.
        notifyCallbacks(userId, "");
    }

    // 通知界面更新
    protected void notifyCallbacks(String userId, String isOpenDesc) {
        // Every callback gets every user id; each view filters by its own bound user.
        for (WeakReference<OrderUpdateCallback> listener : callbacks) {
            if (listener.get() != null) {
                // A fragment that is not added to an activity is skipped with a log entry instead
                // of being called.
                if (listener.get() instanceof BaseFragment) {
                    if (((BaseFragment) listener.get()).isAdded()) {
                        // notifyOwner is always true here, so views also tell their card listener.
                        listener.get().onOrderStateChanged(userId, isOpenDesc, true);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    listener.get().onOrderStateChanged(userId, isOpenDesc, true);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean loggedIn) {
        // Login only tells the views; local records are kept.
        if (loggedIn) {
            // 登录成功
            for (WeakReference<OrderUpdateCallback> listener : callbacks) {
                if (listener.get() != null) {
                    listener.get().onUserStateChanged(true);
                }
            }
        } else {
            // 清空缓存
            openedIds.clear();
            closedIds.clear();
            requestingIds.clear();
            // 通知刷新
            for (WeakReference<OrderUpdateCallback> listener : callbacks) {
                if (listener.get() != null) {
                    listener.get().onUserStateChanged(false);
                }
            }
        }
    }

    public void checkPushSetting() {
        // Fires only when the permission differs from the cached value; since the field starts
        // false, the first call with push enabled notifies every view.
        if (pushEnabled != PushSettings.isPushEnabled()) {
            pushEnabled = PushSettings.isPushEnabled();
            // 回调推送权限状态改变
            for (WeakReference<OrderUpdateCallback> listener : callbacks) {
                if (listener.get() != null) {
                    listener.get().onPushStateChanged();
                }
            }
        }
    }
}
