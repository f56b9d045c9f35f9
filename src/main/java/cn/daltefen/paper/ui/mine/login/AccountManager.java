/*
 * Process-wide singleton that sends account and share reports through RemoteDataSource and shows
 * integral toasts from the results. Each request method passes its Observable through
 * RxCacheUtils.errorToEmpty and subscribes the same result consumer. That consumer shows a toast
 * only for result code "1" with non-empty integral text. showFirstLoginHint and
 * showCommentIntegral build their toasts from data already at hand rather than from a request.
 */
package cn.daltefen.paper.ui.mine.login;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.SnackInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.push.PushHelper;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.GuideTipHelper;
import cn.daltefen.paper.util.ui.IntegralToastUtils;

import io.reactivex.functions.Consumer;

/**
 * @Description: 用户管理
 */
public class AccountManager {

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile AccountManager instance = null;

    /**
     * Taken once when the singleton is built and used by every request method.
     */
    private final RemoteDataSource dataSource = RemoteDataSource.getInstance();

    public static AccountManager getInstance() {
        // The first check skips locking once the instance exists; the second, under the class
        // lock, stops two threads from each creating one.
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void showFirstLoginHint() {
        // The hint needs the app's first-register flag and a cached user whose total login count
        // is exactly "1". The flag is cleared only after the toast, so if either user condition
        // fails it stays set for a later call.
        if (PaperApp.getFirstRegisterLogin()) {
            // 首册登陆后提示领取+积分
            String guideText = GuideTipHelper.getGuideTipText();
            UserInfo user = UserManager.getUser();
            if (user != null && TextUtils.equals("1", user.getTotalLoginTimes())) {
                IntegralToastUtils.showIntegralToast(PaperApp.appContext.getString(R.string.first_login_hint, guideText, user.getIntegralDoc()));
                PaperApp.setFirstRegisterLogin(false);
            }
        }
    }

    public void onPushReceived(PushHelper.PushData pushData) {
    }

    public void loginThirdParty(String platform, String uid, String token, String expiredTime) {
        String platformName = null;
        // Example: "QZone" and "QQ" both become "TENCENT". An unrecognized platform leaves
        // platformName null, and the request is still sent with it.
        switch (platform) {
            case "Wechat":
            case "WechatMoments":
                platformName = "WEIXIN";
                break;
            case "QZone":
            case "QQ":
                platformName = "TENCENT";
                break;
            case "Douban":
                platformName = "DOUBAN";
                break;
            case "SinaWeibo":
                platformName = "SINA";
                break;
            default:
                break;
        }

        // The third-party login values go out through shareLog, the same call that reportShare
        // uses.
        dataSource.shareLog(platformName, uid, token, expiredTime)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(createResultConsumer());
    }

    public void showCommentIntegral(CommentResource commentResource) {
        // Shows a toast only when the comment info exists and has non-empty integral text;
        // commentResource itself must not be null.
        if (commentResource.getCommentInfo() != null && !TextUtils.isEmpty(commentResource.getCommentInfo().getIntegralDoc())) {
            IntegralToastUtils.showIntegralToast(commentResource.getCommentInfo().getIntegralDoc());
        }
    }

    public void sendCode(String code) {
        // Sends the code through statAd; any result goes to the shared integral consumer.
        dataSource.statAd(code)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(createResultConsumer());
    }

    /** Tells the server a share went out (weibo type = platform, share and object type, object id). */
    public void reportShare(String weiboType, String shareType, String objectType, String objectId) {
        dataSource.shareLog(weiboType, shareType, objectType, objectId)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(createResultConsumer());
    }

    /**
     * Behaves like reportShare; it only forwards its arguments.
     */
    public void recordShare(String weiboType, String shareType, String objectType, String objectId) {
        reportShare(weiboType, shareType, objectType, objectId);
    }

    public void checkCode(String code) {
        // Sends the code through addPlayTimes and handles the result like every other request
        // here.
        dataSource.addPlayTimes(code)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(createResultConsumer());
    }

    private Consumer<SnackInfo> createResultConsumer() {
        // Returns a new method reference on each call. It holds no state, so every request gets
        // the same handling.
        return AccountManager::showRegisterIntegral;
    }

    private static void showRegisterIntegral(SnackInfo integralInfo) throws Exception {
        // TextUtils.equals is null-safe, so a missing result code counts as not "1". Example:
        // result code "1" with integral text "+5" shows a "+5" toast; result code "0" shows
        // nothing.
        if (TextUtils.equals(integralInfo.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(integralInfo.getIntegralDoc())) {
                IntegralToastUtils.showIntegralToast(integralInfo.getIntegralDoc());
            }
        }
    }
}
