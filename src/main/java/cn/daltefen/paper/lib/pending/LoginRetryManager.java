/*
 * Logs the user out once when the server reports an expired session, either from an error passed
 * to handleError or from a session status check. Both paths end in showRemind, which logs out,
 * calls releaseAll on the top activity and opens a main tab. The loggedOut flag blocks repeats
 * until a new login is reported. The shown flag records the logout until resetShown, and
 * requesting keeps checks from overlapping.
 */
package cn.daltefen.paper.lib.pending;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.data.observer.TaskObserver;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.bratetia.player.util.ContextUtils;

import java.util.concurrent.TimeUnit;

/** 
 * 会话失效时退出登录
 */
public class LoginRetryManager implements UserManager.UserStateListener {

    private static volatile LoginRetryManager INSTANCE;
    private boolean shown;
    private boolean requesting;
    private boolean loggedOut;

    /**
     * Registering here means the single instance hears every login change for the life of the
     * process.
     */
    private LoginRetryManager() {
        UserManager.addStateListener(this);
    }

    public static LoginRetryManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LoginRetryManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginRetryManager();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isShown() {
        return shown;
    }

    public void resetShown() {
        shown = false;
    }

    public void handleError(Throwable t) {
        // Only a ServerException whose result code is the string "2" counts as an expired session;
        // any other error is ignored.
        boolean sessionExpired = t instanceof ServerException
                && TextUtils.equals("2", ((ServerException) t).getResultCode());
        if (sessionExpired && !loggedOut && UserManager.isLoggedIn()) {
            // Deferred by 30 ms; showRemind re-checks the flags, so several errors queued together
            // still log out only once.
            RxCacheUtils.postDelayedMillis(30, new Runnable() {
                @Override
                public void run() {
                    showRemind();
                }
            });
        }
    }

    public void scheduleCheck(boolean delay) {
        if (!requesting && !loggedOut && UserManager.isLoggedIn()) {
            RemoteDataSource.getInstance()
                    .getSessionStatus()
                    .delay(delay ? 600L : 0L, TimeUnit.MILLISECONDS)
                    .subscribe(new TaskObserver<BaseInfo>() {
                        @Override
                        protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                            // Set on subscribe so a second scheduleCheck during the request is
                            // skipped until onFinish clears it.
                            requesting = true;
                        }

                        @Override
                        protected void onSuccess(BaseInfo result) {
                            showRemind();
                        }

                        @Override
                        protected void onFinish() {
                            requesting = false;
                        }

                        @Override
                        protected void onNetError(Throwable e, boolean isNetError) {}
                    });
        }
    }

    @Override
    public void userStateChange(boolean isLoggedIn) {
        if (isLoggedIn) {
            // Only a login clears the flag; a logout leaves it set, so showRemind stays inert.
            loggedOut = false;
        }
    }

    private void showRemind() {
        if (!loggedOut && UserManager.isLoggedIn()) {
            loggedOut = true;
            shown = true;
            UserManager.logout();
            ContextUtils.releaseAll((Context) ActivityStackManager.getTopActivity());
            PageRouter.openMainChildTab("25949");
        }
    }
}
