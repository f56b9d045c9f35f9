/*
 * Drives one-click phone-number login through the verify SDK, holding the SDK and its listeners in
 * static fields. startOneKeyLogin checks CPU support, builds the token listener, reads the auth
 * secret from manifest meta-data and pre-fetches the number. A successful pre-fetch runs the
 * caller's sdkCheckSuccess; an unsupported CPU, missing application info or failed pre-fetch runs
 * uninstallWechatIntercept instead. showLoginPage then styles the authorization page and requests
 * a login token, which the listener forwards to a BindPresenter. handleVerifyResult logs the user
 * in, and finishLoginPage resets the flags, clears the listeners and closes the page.
 */
package cn.daltefen.paper.ui.mine.registerNew.oneKeyBind;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class OneKeyLoginHelper {

    private static final String TAG = OneKeyLoginHelper.class.getSimpleName();
    /**
     * Shared SDK instance. showLoginPage, finishLoginPage and hideLoading dereference it without a
     * null check, so startOneKeyLogin must have assigned it first.
     */
    private static UMVerifyHelper verifyHelper;
    /**
     * Rebuilt on each startOneKeyLogin call and nulled by clearListeners. Nulling it drops only
     * this static reference, not the object already handed to verifyHelper.
     */
    private static UMTokenResultListener tokenListener;
    private static UMAuthUIControlClickListener clickListener;
    /**
     * Holds the last token taken from a successful token result. It is kept statically and is not
     * cleared by clearListeners.
     */
    private static String token;
    /**
     * BindPresenter created with a null view that receives the login token through sendVerifyCode.
     * clearListeners nulls it, so the next startOneKeyLogin, or showLoginPage through its null
     * check, creates a fresh one.
     */
    private static BindPresenter tokenCallback;

    /**
     * 初始化 SDK，并预取号
     */
    public static void startOneKeyLogin(final Runnable sdkCheckSuccess,
            final Runnable uninstallWechatIntercept) {
        // On an unsupported CPU nothing is initialized. The caller's fallback runs at once on the
        // calling thread, through the strong reference rather than the weak one.
        if (!PaperCheckUtils.isSupportedCpu()) {
            if (uninstallWechatIntercept != null) {
                uninstallWechatIntercept.run();
            }
            return;
        }

        // Reused across repeated starts until clearListeners nulls it.
        if (tokenCallback == null) {
            tokenCallback = new BindPresenter(null);
        }

        // The listeners below reach the caller's Runnables only through these weak references, so
        // they do not keep them reachable. If a Runnable has been collected by the time a result
        // arrives, nothing runs.
        final WeakReference<Runnable> sdkCheckSuccessRef = new WeakReference<>(sdkCheckSuccess);
        final WeakReference<Runnable> uninstallWechatInterceptRef = new WeakReference<>(
                uninstallWechatIntercept);
        // Receives the results of the getLoginToken call made by showLoginPage, on success and on
        // failure.
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtils.e(TAG, "UMTokenResultListener, onTokenSuccess");
                UMTokenRet umTokenRet;
                // A payload that Gson cannot parse is printed and ignored. A result with a missing
                // code is also dropped, before any logging.
                try {
                    umTokenRet = new Gson().fromJson(s, UMTokenRet.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (umTokenRet == null || TextUtils.isEmpty(umTokenRet.getCode())) {
                    return;
                }

                // Each parsed result that has a code is logged as an auto one_click logIn action
                // carrying the SDK result code, before the code is matched below.
                LogObject logObject = LogEvents.newAppActionLog();
                logObject.getActionInfo().setAct_type("auto");
                logObject.getActionInfo().setAct_semantic("logIn");
                logObject.getActionInfo().setAct_id("one_click");
                logObject.getExtraInfo().setResult_code(umTokenRet.getCode());
                LogEvents.sendLifecycleLog(logObject);

                // Only a result whose code passes this comparison yields a token. The token is
                // stored, and if it is non-empty and a presenter exists, it is passed to
                // BindPresenter.sendVerifyCode.
                if (TextUtils.equals("", umTokenRet.getCode())) {
                    token = umTokenRet.getToken();
                    if (!TextUtils.isEmpty(token) && tokenCallback != null) {
                        tokenCallback.sendVerifyCode(token);
                    }
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogUtils.e(TAG, "UMTokenResultListener, onTokenFailed:" + s);

                UMTokenRet umTokenRet;
                try {
                    umTokenRet = new Gson().fromJson(s, UMTokenRet.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // A failure with no usable code depends on the phase. While the auth page is up,
                // the user is told to use message login; before it is shown, the caller's fallback
                // runs instead.
                if (umTokenRet == null || TextUtils.isEmpty(umTokenRet.getCode())) {
                    if (loginInProgress) {
                        // 调起登录页发生错误，就直接调起手机登录页（一键登录切换按钮）
                        ToastUtils.showShort(PaperApp.appContext.getResources()
                                .getString(R.string.login_fail_please_use_message_login));
                        RxCacheUtils.postDelayedMillis(2000L, () -> openPhoneLogin());
                        // finishLoginPage runs right away, so the phone-login page opens 2000 ms
                        // after the auth page has already closed and the flags have been reset.
                        finishLoginPage();
                    } else {
                        Runnable uninstallWechatIntercept = uninstallWechatInterceptRef.get();
                        if (uninstallWechatIntercept != null) {
                            uninstallWechatIntercept.run();
                        }
                    }
                    hideLoading();
                    return;
                }

                // Codes that isLoginFailure does not exclude count as one-click failures. They are
                // tracked with type code_msg (for example code E1 with msg timeout gives
                // E1_timeout) and logged with the result code.
                if (isLoginFailure(umTokenRet.getCode())) {
                    // 一键登录失败
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type",
                            umTokenRet.getCode() + "_" + umTokenRet.getMsg());
                    map.put("page", "");
                    AnalyticsHelper.trackEventWithMap("", map);

                    LogObject logObject = LogEvents.newAppActionLog();
                    logObject.getActionInfo().setAct_type("auto");
                    logObject.getActionInfo().setAct_semantic("logIn");
                    logObject.getActionInfo().setAct_id("one_click");
                    logObject.getExtraInfo().setResult_code(umTokenRet.getCode());
                    LogEvents.sendLifecycleLog(logObject);
                }

                // A result matching this code ends the session without closing the page: the flags
                // are reset and the listeners cleared, but quitLoginPage is not called.
                if (TextUtils.equals("", umTokenRet.getCode())) {
                    loginInProgress = false;
                    loginFinished = true;
                    clearListeners();
                } else if (TextUtils.equals("", umTokenRet.getCode())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "");
                    AnalyticsHelper.trackEventWithMap("", map);
                    loginInProgress = false;
                    loginFinished = true;
                    clearListeners();
                    PageRouter.openPhoneLogin("");
                } else if (loginInProgress) {
                    // 调起登录页发生错误，就直接调起手机登录页（一键登录切换按钮）
                    ToastUtils.showShort(PaperApp.appContext.getResources()
                            .getString(R.string.login_fail_please_use_message_login));
                    RxCacheUtils.postDelayedMillis(2000L, () -> openPhoneLoginAgain());
                    finishLoginPage();
                }
                // Runs on every path that got past parsing and the missing-code check, hiding the
                // SDK's login loading indicator.
                hideLoading();
            }

            private void openPhoneLogin() {
                PageRouter.openPhoneLogin("");
            }

            private void openPhoneLoginAgain() {
                PageRouter.openPhoneLogin("");
            }
        };

        // Clicks on the auth page's own controls arrive here with a click type, the context and a
        // status string, and are routed to onAgreementClick.
        clickListener = (s, context, s1) -> onAgreementClick(s, context, s1);

        // 获取登录验证的实例
        verifyHelper = UMVerifyHelper.getInstance(PaperApp.appContext, tokenListener);

        // verifyHelper is already assigned at this point. If the package lookup fails, appInfo
        // stays null and the caller's fallback runs without the secret, listeners or pre-fetch
        // being set up.
        ApplicationInfo appInfo = null;
        try {
            PackageManager packageManager = PaperApp.appContext.getPackageManager();
            String pkgName = PaperApp.appContext.getPackageName();
            appInfo = packageManager
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appInfo == null) {
            // appInfo 为 null，直接拦截
            if (uninstallWechatIntercept != null) {
                uninstallWechatIntercept.run();
            }
            return;
        }
        // Requires the manifest to declare meta-data; with none, metaData is null and this lookup
        // throws.
        String umengAuthSecret = appInfo.metaData.getString("UMENG_AUTH_SECRET");
        verifyHelper.setAuthSDKInfo(umengAuthSecret);

        // 检查手机终端是否支持认证功能，环境检查
        verifyHelper.checkEnvAvailable(2);
        verifyHelper.setAuthListener(tokenListener);
        // 设置点击事件监听
        verifyHelper.setUIClickListener(clickListener);
        // 开启日志
        verifyHelper.setLoggerEnable(true);
        // 调用预取号接口，用于加快拉起免密登录页面的速度
        LogUtils.i(TAG, "正在调用预取号接口，请等待回调结果后进行其他操作");

        // The outcome of the pre-fetch, with a timeout of 5000, is what reports SDK support to the
        // caller. Success runs sdkCheckSuccess, and every failure path below, whether parseable or
        // not, runs uninstallWechatIntercept.
        verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                LogUtils.e(TAG, "UMPreLoginResultListener, onTokenSuccess:" + vendor);
                Runnable sdkCheckSuccess = sdkCheckSuccessRef.get();
                if (sdkCheckSuccess != null) {
                    // 预取号成功说明SDK支持
                    sdkCheckSuccess.run();
                }
            }

            @Override
            public void onTokenFailed(String vendor, String info) {
                LogUtils.e(TAG,
                        "UMPreLoginResultListener, onTokenFailed:" + vendor + ", " + info);
                UMTokenRet umTokenRet;
                try {
                    umTokenRet = new Gson().fromJson(info, UMTokenRet.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    Runnable uninstallWechatIntercept = uninstallWechatInterceptRef.get();
                    if (uninstallWechatIntercept != null) {
                        // 预取号失败直接拦截
                        uninstallWechatIntercept.run();
                    }
                    return;
                }
                if (umTokenRet == null || TextUtils.isEmpty(umTokenRet.getCode())) {
                    Runnable uninstallWechatIntercept = uninstallWechatInterceptRef.get();
                    if (uninstallWechatIntercept != null) {
                        // 预取号失败直接拦截
                        uninstallWechatIntercept.run();
                    }
                    return;
                }

                // A parseable pre-fetch failure is tracked as code_msg and logged as an auto
                // prefetch action before the fallback runs.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", umTokenRet.getCode() + "_" + umTokenRet.getMsg());
                AnalyticsHelper.trackEventWithMap("", map);

                LogObject logObject = LogEvents.newAppActionLog();
                logObject.getActionInfo().setAct_type("auto");
                logObject.getActionInfo().setAct_semantic("prefetch");
                logObject.getExtraInfo().setResult_code(umTokenRet.getCode());
                LogEvents.sendLifecycleLog(logObject);

                Runnable uninstallWechatIntercept = uninstallWechatInterceptRef.get();
                if (uninstallWechatIntercept != null) {
                    // 预取号失败直接拦截
                    uninstallWechatIntercept.run();
                }
            }
        });
    }

    /**
     * Only clicks whose type passes the comparison are handled. The status is matched by
     * substring: text containing "true" counts as checking the agreement and is tracked and
     * forwarded as a click log. Text containing "false" shows the check-all-agreements toast, and
     * text with neither does nothing.
     */
    private static void onAgreementClick(String type, Context context, String agreementStatus) {
        LogUtils.e(TAG,
                "onClick, s=" + type + "" + agreementStatus);
        if (TextUtils.equals(type, "")) {
            if (agreementStatus.contains("true")) {
                // 勾选上
                AnalyticsHelper.trackEvent("");

                LogObject logObject = LogEvents.newUserActionLog();
                logObject.getActionInfo().setAct_type("click");
                logObject.getActionInfo().setAct_semantic("logIn");
                logObject.getActionInfo().setAct_id("one_click");
                LogEvents.forwardLog(logObject);
            } else if (agreementStatus.contains("false")) {
                // 取消勾选
                ToastUtils.showShort(
                        PaperApp.appContext.getResources()
                                .getString(R.string.check_all_agreement));
            }
        }
    }

    /**
     * 打开登录界面
     */
    public static void showLoginPage(String type) {
        // Setting this first makes later token failures lead to the phone-login page instead of
        // the caller's fallback.
        loginInProgress = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        AnalyticsHelper.trackEventWithDesc("", type);
        // 实例不为空表示初始化已经完成并执行了预取号逻辑
        if (verifyHelper == null || tokenCallback == null) {
            // Re-initializing here passes null callbacks, so no caller hears the pre-fetch
            // outcome. The page is then configured straight away without waiting for the
            // pre-fetch.
            startOneKeyLogin(null, null);
        }

        // 移除自定义拓展点击触发的页面
        verifyHelper.removeAuthRegisterXmlConfig();
        // 移除自定义拓展视图view
        verifyHelper.removeAuthRegisterViewConfig();
        // Both custom registrations are removed first, so each call starts from no custom layouts.
        // The added layout carries WeChat, QQ, Weibo, account-password and back buttons.
        verifyHelper.addAuthRegisterXmlConfig(
                new UMAuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.custom_port_other_login_method,
                                new UMAbstractPnsViewDelegate() {
                                    // findViewById here is the delegate's lookup inside the
                                    // inflated custom layout. Each button records an analytics
                                    // event before acting.
                                    @Override
                                    public void onViewCreated(final View bottomView) {
                                        // 把视图内部的控件添加监听
                                        findViewById(R.id.weixin_login).setOnClickListener(view -> onWechatLogin(view));

                                        findViewById(R.id.qq_login).setOnClickListener(view -> onQqLogin(view));

                                        findViewById(R.id.weibo_login).setOnClickListener(view -> onWeiboLogin(view));

                                        findViewById(R.id.account_password).setOnClickListener(view -> onAccountPasswordLogin(view));

                                        findViewById(R.id.nav_return).setOnClickListener(view -> onNavReturn(view));
                                    }

                                    // The three third-party buttons hand off to
                                    // ThirdPartyLoginHelper.authorize and leave the auth page
                                    // open. Account-password and back both call finishLoginPage.
                                    private void onWechatLogin(View view) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("type", "");
                                        AnalyticsHelper.trackEventWithMap("", map);
                                        ThirdPartyLoginHelper.authorize(Wechat.NAME);
                                    }

                                    private void onQqLogin(View view) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("type", "QQ");
                                        AnalyticsHelper.trackEventWithMap("", map);
                                        ThirdPartyLoginHelper.authorize(QQ.NAME);
                                    }

                                    private void onWeiboLogin(View view) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("type", "");
                                        AnalyticsHelper.trackEventWithMap("", map);
                                        ThirdPartyLoginHelper.authorize(SinaWeibo.NAME);
                                    }

                                    // Routes to the account-password page, then finishes the auth
                                    // page, which also resets the flags and clears the listeners.
                                    private void onAccountPasswordLogin(View view) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("type", "");
                                        AnalyticsHelper.trackEventWithMap("", map);
                                        PageRouter.openAccountPasswordLogin("");
                                        finishLoginPage();
                                    }

                                    private void onNavReturn(View view) {
                                        finishLoginPage();
                                    }
                                })
                        .build());

        // 设置授权页的自定义属性
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API 26 (Android O) the page uses SCREEN_ORIENTATION_BEHIND instead of sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The dialog covers the whole screen in dp; for example, 1080x2340 px at density 3 gives
        // 360x780 dp.
        int screenWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth());
        int screenHeight = SizeUtils.px2dp(ScreenUtils.getScreenHeight());
        // The slogan is the R.string.auth format filled with whatever parseCarrierName returns for
        // the SDK's current carrier name.
        String sloganText = PaperApp.appContext.getResources()
                .getString(R.string.auth, parseCarrierName(
                        verifyHelper.getCurrentCarrierName()));
        String backgroundPath = "";
        String devider = "";
        String logo = "";
        String statusColor = "";
        String checkedImg = "";
        String uncheckedImg = "";
        String loginBg = "";
        String sloganTextColor = "";
        String numberColor = "";
        boolean isLight = true;
        boolean isDayTheme = !PaperApp.getThemeDark();
        String logBtnTextColor = "";
        String switchAccTextColor = "";
        // The theme picks the background and logo resource names, the colors and the checkbox
        // drawables. The login-button background is the same drawable in both themes, and drawable
        // ids are passed as String.valueOf of the resource id.
        if (isDayTheme) {
            isLight = true;
            backgroundPath = "one_key_login_background";
            loginBg = String.valueOf(
                    R.drawable.shelf_phone_one_key_login_background);
            devider = "";
            logo = "login_one_key_logo";
            statusColor = "";
            numberColor = "";
            checkedImg = String
                    .valueOf(R.drawable.one_key_login_agreement_checked);
            uncheckedImg = String
                    .valueOf(R.drawable.one_key_login_agreement_check);
        } else {
            isLight = false;
            backgroundPath = "one_key_login_background_night";
            loginBg = String.valueOf(
                    R.drawable.shelf_phone_one_key_login_background);
            devider = "";
            logo = "login_one_key_logo_night";
            statusColor = "";
            numberColor = "";
            sloganTextColor = "";
            checkedImg = String
                    .valueOf(R.drawable.one_key_login_agreement_checked_night);
            uncheckedImg = String
                    .valueOf(R.drawable.one_key_login_agreement_check_night);
        }
        // Vertical offsets stack the page from top to bottom in dp: logo 1, slogan 70, number 133,
        // privacy 209, login button 254, switch account 339.
        UMAuthUIConfig config = new UMAuthUIConfig.Builder()
                .setPageBackgroundPath(backgroundPath)
                .setLightColor(isLight)
                .setStatusBarColor(
                        Color.parseColor(statusColor))
                .setStatusBarHidden(false)
                .setStatusBarUIFlag(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setNavHidden(true) // 隐藏nav

                // logo
                .setWebNavReturnImgPath(String.valueOf(R.drawable.login_out)) // 导航按钮的图片路径
                .setLogoImgPath(logo)
                .setLogoWidth(84) // 单位dp
                .setLogoHeight(49) // 单位dp
                .setLogoOffsetY(1)  // 单位dp

                .setSloganText(sloganText) // 解析当前手机运营商名称
                .setSloganTextSize(14)
                .setSloganTextColor(Color.parseColor(sloganTextColor))
                .setSloganOffsetY(70) // 单位dp

                .setNumberColor(Color.parseColor(numberColor))
                .setNumberSize(24) // 单位sp
                .setNumFieldOffsetY(133) // 单位dp

                .setAppPrivacyOne(PaperApp.appContext.getResources()
                                .getString(R.string.login_agreement_hint_4),
                        "https://m.news.example/agreement.html") // 设置隐私条款1名称、url
                .setAppPrivacyTwo(PaperApp.appContext.getResources()
                                .getString(R.string.login_agreement_hint_6),
                        "https://m.news.example/privacy_cy_policy.jsp?v=1.2")
                .setAppPrivacyColor(Color.parseColor(sloganTextColor),
                        Color.parseColor(devider)) // 设置app隐私条款基础色，和点击协议色
                .setPrivacyTextSize(12)  // 设置隐私条款字体大小
                .setCheckboxHidden(false) // 显示checkBox
                .setPrivacyState(false) // 默认不勾选
                .setPrivacyBefore(
                        PaperApp.appContext.getResources()
                                .getString(R.string.login_agreement_hint_1))
                .setVendorPrivacyPrefix("")
                .setVendorPrivacySuffix("")
                .setCheckedImgPath(checkedImg)
                .setUncheckedImgPath(uncheckedImg)
                .setCheckBoxHeight(30)
                .setCheckBoxWidth(30)
                .setProtocolLayoutGravity(
                        Gravity.CENTER) // layout内容居中显示
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyMargin(64) // 单位dp
                .setPrivacyOffsetY(209) // 单位dp

                // 一键登录按钮布局
                .setLogBtnToastHidden(true) // 隐藏默认Toast
                .setLogBtnText(
                        PaperApp.appContext.getResources()
                                .getString(R.string.shelf_phone_one_key_login))
                .setLogBtnBackgroundPath(loginBg) // 登录按钮的背景，xml
                .setLogBtnWidth(306)
                .setLogBtnHeight(59)
                .setLogBtnTextColor(
                        Color.parseColor(logBtnTextColor))
                .setLogBtnTextSize(17) // 单位sp
                .setLogBtnOffsetY(254) // 单位dp

                // 切换账号布局
                .setSwitchAccText(
                        PaperApp.appContext.getResources()
                                .getString(R.string.switch_phone_num))
                .setSwitchAccTextColor(
                        Color.parseColor(switchAccTextColor))
                .setSwitchAccTextSize(14) // 单位sp
                .setSwitchOffsetY(339) // 单位dp

                .setDialogWidth(screenWidth)
                .setDialogHeight(screenHeight)
                .setDialogBottom(false)
                .setScreenOrientation(screenOrientation)
                .create();
        // The UI config must be set before getLoginToken. Its result, with a timeout of 5000,
        // reaches tokenListener's onTokenSuccess or onTokenFailed.
        verifyHelper.setAuthUIConfig(config);
        verifyHelper.getLoginToken(PaperApp.appContext, 5000);
    }

    /**
     * A null or empty name, or one matching neither compared value, returns the initial value of
     * carrier unchanged.
     */
    public static String parseCarrierName(String carrierName) {
        String carrier = "";
        if (!TextUtils.isEmpty(carrierName)) {
            if (TextUtils.equals(carrierName, "CUCC")) {
                carrier = "";
            } else if (TextUtils.equals(carrierName, "")) {
                carrier = "";
            }
        }
        return carrier;
    }

    /**
     * Set to true by finishLoginPage and by the token branch that ends a session; nothing in this
     * class sets it back to false.
     */
    public static boolean loginFinished;
    /**
     * True from showLoginPage until the session ends. The token listener uses it to choose between
     * the phone-login page and the caller's fallback.
     */
    private static boolean loginInProgress;

    /**
     * 关闭授权页面
     */
    public static void finishLoginPage() {
        // Resets the flags and clears the listeners before quitting, leaving the helper ready for
        // a fresh startOneKeyLogin. It requires verifyHelper to be non-null.
        loginInProgress = false;
        loginFinished = true;
        clearListeners();
        verifyHelper.quitLoginPage();
    }

    /**
     * Leaves verifyHelper and token intact. Because tokenCallback becomes null, a later token
     * success is not forwarded until startOneKeyLogin creates a new presenter.
     */
    private static void clearListeners() {
        tokenListener = null;
        clickListener = null;
        tokenCallback = null;
    }

    /**
     * Hides the SDK's login loading indicator; it requires verifyHelper to be non-null.
     */
    public static void hideLoading() {
        verifyHelper.hideLoginLoading();
    }

    public static void handleVerifyResult(CheckVerCode info) {
        // A result code of "1" is handled as success: events are tracked and logged, then a
        // present user is logged in. New users are sent to nickname setup, others get a success
        // toast, and the auth page closes either way. A null user leaves the page open.
        if (TextUtils.equals(info.getResultCode(), "1")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "");
            AnalyticsHelper.trackEventWithMap("", map);

            HashMap<String, String> map1 = new HashMap<>();
            map1.put("page", "");
            AnalyticsHelper.trackEventWithMap("", map1);

            LogObject logObject = LogEvents.newAppActionLog();
            logObject.getActionInfo().setAct_type("auto");
            logObject.getActionInfo().setAct_semantic("logIn");
            logObject.getActionInfo().setAct_id("one_click");
            logObject.getExtraInfo().setResult_code(info.getResultCode());
            LogEvents.sendLifecycleLog(logObject);

            final UserInfo userInfo = info.getUserInfo();
            if (null != userInfo) {
                if (PaperCheckUtils.isNewUser(userInfo)) {
                    UserManager.login(userInfo);
                    PageRouter.openSetNickName("2", "");
                    OneKeyLoginHelper.finishLoginPage();
                } else {
                    ToastUtils.showShort(
                            PaperApp.appContext.getResources().getString(R.string.login_success));
                    UserManager.login(userInfo);
                    OneKeyLoginHelper.finishLoginPage();
                }
            }
        } else {
            // For any other result code, the server message is toasted when it is non-empty, and
            // the auth page stays open.
            if (!TextUtils.isEmpty(info.getResultMsg())) {
                ToastUtils.showShort(info.getResultMsg());
            }
        }
    }

    /**
     * Closes the auth page immediately and schedules the phone-login page 2000 ms later, the same
     * sequence as the token listener's in-progress failure branch.
     */
    public static void fallbackAfterDelay() {
        RxCacheUtils.postDelayedMillis(2000L, () -> onFallbackDelayed());
        OneKeyLoginHelper.finishLoginPage();
    }

    private static void onFallbackDelayed() {
        PageRouter.openPhoneLogin("");
    }

    /**
     * Negates the OR of the comparisons: a code equal to any compared constant returns false, and
     * every other code returns true.
     */
    private static boolean isLoginFailure(String code) {
        if (!(TextUtils.equals(code, "")
                || TextUtils.equals(code, "")
                || TextUtils.equals(code, "")
                || TextUtils.equals(code, "")
                || TextUtils.equals(code, ""))) {
            return true;
        }
        return false;
    }
}
