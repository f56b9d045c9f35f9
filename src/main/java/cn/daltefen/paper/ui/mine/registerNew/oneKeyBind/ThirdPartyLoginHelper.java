/*
 * Drives third-party login through ShareSDK using process-wide static state. authorize records the
 * platform name and a flag, then asks the platform for user info. ShareActionListener turns the
 * platform's complete, error and cancel callbacks into messages 10, 11 and 12 on resultHandler. On
 * message 10 with the flag set, the handler gathers token and profile fields into a map for the
 * shared OneKeyAuthPresenter. attachThreePartyLogin later stamps the platform recorded by the last
 * authorize onto the returned user, so authorize must run first. processLoginResult then logs in a
 * user who has a mobile number, or starts one-key login for one who does not, closing the previous
 * login page in both cases.
 */
package cn.daltefen.paper.ui.mine.registerNew.oneKeyBind;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.config.SharePlatforms.PlatformNameMap;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ThirdPartyLoginHelper {

    /**
     * Platform name as mapped by PlatformNameMap on the last authorize call. There is one value
     * for the whole process, so a second authorize before the first result arrives overwrites it.
     */
    private static String platformType;
    /**
     * Set by setAuthState; when it is true, a successful authorization is forwarded to callback.
     * authorize always sets it to true.
     */
    private static boolean needsCallback;
    /**
     * Created lazily on the first authorize with a null view, then reused by every later call.
     */
    private static OneKeyAuthPresenter callback;

    /**
     * Built without a Looper argument, so it binds to the thread that first loads this class, and
     * that thread must have a Looper. Listener callbacks reach handleMessage on that thread.
     */
    private static final Handler resultHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // These codes must match the what values that ShareActionListener sets. Any other code
            // returns false and is left unhandled.
            switch (msg.what) {
                case 10:
                    ToastUtils.showShort(R.string.authorization_success);
                    // msg.obj holds the Platform, whose local auth store supplies the token and
                    // profile fields below.
                    Platform platform = (Platform) msg.obj;
                    Map<String, String> params = new HashMap<>();
                    params.put("weiboType", platformType);
                    params.put("uid", platform.getDb().getUserId());
                    params.put("token", platform.getDb().getToken());
                    params.put("name", platform.getDb().getUserName());
                    params.put("", platform.getDb().getUserIcon());
                    String gender = platform.getDb().getUserGender();
                    // A missing gender becomes an empty value instead of null.
                    params.put("gender", TextUtils.isEmpty(gender) ? "" : gender);
                    // Numeric expiry values are turned into strings because the map holds only
                    // strings.
                    params.put("expiresin", String.valueOf(platform.getDb().getExpiresIn()));
                    params.put("expiresTime", String.valueOf(platform.getDb().getExpiresTime()));
                    params.put("tokenSecret", platform.getDb().getTokenSecret());
                    params.put("refreshToken", platform.getDb().get("refresh_token"));
                    if (needsCallback) {// 需要回调
                        // otype is set to 1 only on the path that sends the map to fetchMineUsers.
                        params.put("otype", "1");
                        callback.fetchMineUsers(params);// 直接登录
                    } else {
                        params.put("otype", "2");
                    }
                    return true;
                case 11:
                    ToastUtils.showShort(R.string.authorization_failed);
                    return true;
                case 12:
                    ToastUtils.showShort(R.string.authorization_cancel);
                    return true;
                default:
                    return false;
            }
        }
    });

    /**
     * 第三方登录
     *
     * @param name weibo/QQ/WeChat
     */
    public static void authorize(String name) {
        if (callback == null) {
            callback = new OneKeyAuthPresenter(null);
        }
        // The state must be set before auth starts, because the result handler reads platformType
        // and needsCallback.
        setAuthState(name, true);
        runPlatformAuth(name);
    }

    /**
     * The stored platformType is what attachThreePartyLogin later writes onto the user.
     */
    protected static void setAuthState(String name, boolean needsAuthorize) {
        ThirdPartyLoginHelper.needsCallback = needsAuthorize;
        platformType = PlatformNameMap.getPlatformName(name);
    }

    private static void runPlatformAuth(String name) {
        Platform platform = ShareSDK.getPlatform(name);
        // A new listener wrapping the shared handler is set on every call.
        platform.setPlatformActionListener(new ShareActionListener(resultHandler));
        platform.SSOSetting(false);// SSO授权能使用客户端授权就使用客户端授权
        if (platform.isAuthValid()) {// 判断是否已经存在授权状态，可以使应用重新获得登录授权以便再次获取用户信息
            platform.removeAccount(true);// 存在则移除掉之前的授权余留信息
        }
        platform.showUser(null);// 采用showUser，不仅能获得登录授权，还能获得用户信息
    }

    /**
     * set the three party login type, then process the login result
     */
    public static void attachThreePartyLogin(MineUsers mineUsers) {
        // Null user info skips the stamp, and processLoginResult then returns without doing
        // anything.
        UserInfo userInfo = mineUsers.getUserInfo();
        if (userInfo != null) {
            userInfo.setThreePartyLogin(platformType);
        }
        processLoginResult(mineUsers);
    }

    /**
     * process the login result
     */
    public static void processLoginResult(MineUsers mineUsers) {
        // With no user info nothing happens, and the login page stays open.
        UserInfo userInfo = mineUsers.getUserInfo();
        if (userInfo == null) return;
        if (!TextUtils.isEmpty(userInfo.getMobile())) {// 已绑定手机号，直接登录
            UserManager.login(userInfo);
            String msg = mineUsers.getResultMsg();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
            OneKeyLoginHelper.finishLoginPage();// 关掉上一个页面
        } else {// 未注册需要绑定
            HashMap<String, String> map = new HashMap<>();
            String piDisplayName = "";
            String type = "";
            if (TextUtils.equals(userInfo.getThreePartyLogin(), "TENCENT")) {
                type = "qq";
                piDisplayName = "";
            } else if (TextUtils.equals(userInfo.getThreePartyLogin(), "WEIXIN")) {
                type = "wechat";
                piDisplayName = "";
            } else if (TextUtils.equals(userInfo.getThreePartyLogin(), "SINA")) {
                type = "sina";
                piDisplayName = "";
            }
            map.put("type", piDisplayName);
            AnalyticsHelper.trackEventWithMap("", map);

            LogObject logObject = LogEvents.newAppActionLog();
            logObject.getActionInfo().setAct_type("auto");
            logObject.getActionInfo().setAct_semantic("logIn");
            logObject.getActionInfo().setAct_id(type);
            logObject.getExtraInfo().setResult_code(mineUsers.getResultCode());
            LogEvents.sendLifecycleLog(logObject);

            // The previous page closes before one-key login starts. The third argument is false
            // here, where AccountPasswordLoginFragment passes true.
            OneKeyLoginHelper.finishLoginPage();// 关掉上一个页面

            OneKeyLoginManager.startOneKeyLogin(() -> reportThirdPartyLogin(userInfo),
                    () -> reportBindEvent(userInfo),
                    false);
        }
    }

    private static void reportThirdPartyLogin(UserInfo userInfo) {
        PageRouter.openRegister("3", userInfo.getThreePartyLogin());
    }

    private static void reportBindEvent(UserInfo userInfo) {
        PageRouter.openBindPhone("5", "3", userInfo.getThreePartyLogin());
    }

    /**
     * 第三方授权监听
     */
    private static class ShareActionListener implements PlatformActionListener {

        /**
         * Holds the handler weakly, so if the reference were cleared the result would be dropped
         * without a message. resultHandler is a static final field, so it stays reachable.
         */
        private final WeakReference<Handler> handlerRef;

        public ShareActionListener(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            if (handlerRef.get() != null) {
                // Code 10 is the success code, which the handler turns into login parameters;
                // onError and onCancel send 11 and 12 the same way, each carrying the platform.
                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = platform;
                handlerRef.get().sendMessage(msg);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (handlerRef.get() != null) {
                Message msg = Message.obtain();
                msg.what = 11;
                msg.obj = platform;
                handlerRef.get().sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (handlerRef.get() != null) {
                Message msg = Message.obtain();
                msg.what = 12;
                msg.obj = platform;
                handlerRef.get().sendMessage(msg);
            }
        }
    }
}
