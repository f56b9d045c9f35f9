/*
 * Drives the one-click phone binding page of the verification SDK, keeping all of its state in
 * static fields. startOneKeyLogin builds the token and click listeners, configures the SDK helper
 * and can prefetch the page. showBindPage then records the bind context, styles the page and asks
 * for a token. A token success calls BindPresenter.bindPhone, whose reply comes back through
 * handleBindResult or cancelBind, and both of these close the page through closeLoginPage.
 * verifyHelper must be set by startOneKeyLogin before showBindPage, closeLoginPage or
 * hideLoginLoading touch it.
 */
package cn.daltefen.paper.ui.mine.registerNew.oneKeyBind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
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

public class OneKeyLoginManager {
    private static final String TAG = OneKeyLoginManager.class.getSimpleName();
    /**
     * closeLoginPage and the matched-code failure branches set this to true. Nothing here sets it
     * back to false.
     */
    public static boolean loginFinished;
    /**
     * Created lazily with a null view and cleared by resetCallbacks. Its absence makes
     * showBindPage run the setup again.
     */
    private static BindPresenter presenter;
    private static UMTokenResultListener tokenListener;
    private static UMAuthUIControlClickListener uiClickListener;
    private static UMVerifyHelper verifyHelper;
    /**
     * Bind type sent with the token: "0" for the first request, and "2" or "1" after a choice in
     * the already-registered dialog. handleBindResult reads it to decide whether to link
     * threePartyId and whether to open the nickname page.
     */
    private static String threePartyType = "0";
    private static String mobile;
    private static String threePartyId;
    /**
     * Kept after a token success so the dialog buttons can resend bindPhone with a different type.
     */
    private static String token;
    /**
     * When true, a successful bind opens the set-password page. It is also passed to every
     * openBindPhoneFull fallback.
     */
    private static boolean fromSettings = false;
    /**
     * Set by showBindPage and cleared when the page closes. In onTokenFailed it decides whether an
     * unmatched failure falls back to the full bind page.
     */
    private static boolean bindInProgress = false;

    /**
     * Reports setup through the callbacks. An unsupported CPU or missing application info runs
     * failureCallback, if there is one, and stops. With accelerate false, successCallback runs
     * right after setup. With accelerate true, the prefetch result decides which callback runs.
     */
    public static void startOneKeyLogin(final Runnable successCallback, final Runnable failureCallback, boolean accelerate) {
        if (!PaperCheckUtils.isSupportedCpu()) {
            if (failureCallback != null) {
                failureCallback.run();
                return;
            }
            return;
        }
        if (presenter == null) {
            presenter = new BindPresenter(null);
        }
        // The prefetch listener holds the callbacks only weakly. A callback that the caller no
        // longer references may be garbage-collected and then silently skipped.
        final WeakReference<Runnable> successRef = new WeakReference<>(successCallback);
        final WeakReference<Runnable> failureRef = new WeakReference<>(failureCallback);
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                UMTokenRet umTokenRet;
                LogUtils.e(OneKeyLoginManager.TAG, "UMTokenResultListener, onTokenSuccess");
                try {
                    Gson gson = new Gson();
                    // gson is always a Gson here, so the instrumented fromJson call is the one
                    // that runs. A parse exception is printed and ends handling.
                    umTokenRet = (UMTokenRet) (!(gson instanceof Gson) ? gson.fromJson(s, UMTokenRet.class) : NBSGsonInstrumentation.fromJson(gson, s, UMTokenRet.class));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
                // A null result or an empty code stops the handling here, with no log and no bind
                // request.
                if (umTokenRet != null && !TextUtils.isEmpty(umTokenRet.getCode())) {
                    LogObject lo = LogEvents.newAppActionLog();
                    lo.getActionInfo().setAct_type("auto");
                    lo.getActionInfo().setAct_semantic("logIn");
                    lo.getActionInfo().setAct_id("one_click");
                    lo.getExtraInfo().setResult_code(umTokenRet.getCode());
                    LogEvents.sendLifecycleLog(lo);
                    // The token is stored and binding starts with type "0" only when the code
                    // equals this literal. If resetCallbacks has already cleared presenter, or the
                    // token is empty, no request is sent.
                    if (TextUtils.equals("" , umTokenRet.getCode())) {
                        OneKeyLoginManager.token = umTokenRet.getToken();
                        if (OneKeyLoginManager.presenter != null && !TextUtils.isEmpty(OneKeyLoginManager.token)) {
                            OneKeyLoginManager.threePartyType = "0";
                            OneKeyLoginManager.presenter.bindPhone(OneKeyLoginManager.token, "0");
                        }
                    }
                }
            }

            @Override
            public void onTokenFailed(String s) {
                UMTokenRet umTokenRet;
                LogUtils.e(OneKeyLoginManager.TAG, "UMTokenResultListener, onTokenFailed:" + s);
                try {
                    Gson gson = new Gson();
                    umTokenRet = (UMTokenRet) (!(gson instanceof Gson) ? gson.fromJson(s, UMTokenRet.class) : NBSGsonInstrumentation.fromJson(gson, s, UMTokenRet.class));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
                if (umTokenRet != null && !TextUtils.isEmpty(umTokenRet.getCode())) {
                    // The analytics event and the lifecycle log are sent only for codes that
                    // isNotAuthError does not exclude.
                    if (OneKeyLoginManager.isNotAuthError(umTokenRet.getCode())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", umTokenRet.getCode() + "_" + umTokenRet.getMsg());
                        map.put("page", "");
                        AnalyticsHelper.trackEventWithMap("", map);
                        LogObject lo = LogEvents.newAppActionLog();
                        lo.getActionInfo().setAct_type("auto");
                        lo.getActionInfo().setAct_semantic("logIn");
                        lo.getActionInfo().setAct_id("one_click");
                        lo.getExtraInfo().setResult_code(umTokenRet.getCode());
                        LogEvents.sendLifecycleLog(lo);
                    }
                    // A code matching this literal ends the flow quietly: it clears the bind flag
                    // and the listeners without opening any page.
                    if (TextUtils.equals("" , umTokenRet.getCode())) {
                        OneKeyLoginManager.bindInProgress = false;
                        OneKeyLoginManager.loginFinished = true;
                        OneKeyLoginManager.resetCallbacks();
                    } else if (TextUtils.equals("", umTokenRet.getCode())) {
                        OneKeyLoginManager.bindInProgress = false;
                        OneKeyLoginManager.loginFinished = true;
                        OneKeyLoginManager.resetCallbacks();
                        PageRouter.openBindPhoneFull("5", "3", OneKeyLoginManager.threePartyId, OneKeyLoginManager.fromSettings);
                    } else if (OneKeyLoginManager.bindInProgress) {
                        ToastUtils.showShort(PaperApp.appContext.getResources().getString(R.string.bind_fail_please_use_message_bind));
                        PageRouter.openBindPhoneFull("5", "3", OneKeyLoginManager.threePartyId, OneKeyLoginManager.fromSettings);
                        OneKeyLoginManager.closeLoginPage();
                    }
                } else if (OneKeyLoginManager.bindInProgress) {
                    ToastUtils.showShort(PaperApp.appContext.getResources().getString(R.string.login_fail_please_use_message_login));
                    PageRouter.openBindPhoneFull("5", "3", OneKeyLoginManager.threePartyId, OneKeyLoginManager.fromSettings);
                    OneKeyLoginManager.closeLoginPage();
                }
                // Reached on every path after a successful parse; a parse exception returns before
                // this line.
                OneKeyLoginManager.hideLoginLoading();
            }
        };
        uiClickListener = (s, context, s2) -> onAuthClick(s, context, s2);
        // The helper is fetched again with the new listener on every setup. setAuthListener below
        // registers the same listener again.
        verifyHelper = UMVerifyHelper.getInstance(PaperApp.appContext, tokenListener);
        ApplicationInfo info = null;
        try {
            // 128 is PackageManager.GET_META_DATA, which is needed for info.metaData to hold the
            // manifest meta-data read below.
            info = PaperApp.appContext.getPackageManager().getApplicationInfo(PaperApp.appContext.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        if (info == null) {
            if (failureCallback != null) {
                failureCallback.run();
                return;
            }
            return;
        }
        // The SDK secret comes from the manifest meta-data key and is set before the environment
        // check and listener setup.
        verifyHelper.setAuthSDKInfo(info.metaData.getString("UMENG_AUTH_SECRET"));
        verifyHelper.checkEnvAvailable(2);
        verifyHelper.setAuthListener(tokenListener);
        verifyHelper.setUIClickListener(uiClickListener);
        verifyHelper.setLoggerEnable(true);
        if (accelerate) {
            // Prefetches the page with a timeout argument of 5000. Success runs the success
            // callback. Failure, including a failure-message parse error, runs the failure
            // callback.
            verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                    LogUtils.e(OneKeyLoginManager.TAG, "UMPreLoginResultListener, onTokenSuccess:" + s);
                    Runnable runnable = (Runnable) successRef.get();
                    if (runnable != null) {
                        runnable.run();
                    }
                }

                @Override
                public void onTokenFailed(String s, String s2) {
                    UMTokenRet umTokenRet;
                    LogUtils.e(OneKeyLoginManager.TAG, "UMPreLoginResultListener, onTokenFailed:" + s + ", " + s2);
                    try {
                        Gson gson = new Gson();
                        umTokenRet = (UMTokenRet) (!(gson instanceof Gson) ? gson.fromJson(s2, UMTokenRet.class) : NBSGsonInstrumentation.fromJson(gson, s2, UMTokenRet.class));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Runnable runnable = (Runnable) failureRef.get();
                        if (runnable != null) {
                            runnable.run();
                        }
                        return;
                    }
                    // The analytics event and the prefetch log are sent only when a code is
                    // present. The failure callback below runs either way.
                    if (umTokenRet != null && !TextUtils.isEmpty(umTokenRet.getCode())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", umTokenRet.getCode() + "_" + umTokenRet.getMsg());
                        AnalyticsHelper.trackEventWithMap("", map);
                        LogObject lo = LogEvents.newAppActionLog();
                        lo.getActionInfo().setAct_type("auto");
                        lo.getActionInfo().setAct_semantic("prefetch");
                        lo.getExtraInfo().setResult_code(umTokenRet.getCode());
                        LogEvents.sendLifecycleLog(lo);
                    }
                    Runnable runnable = (Runnable) failureRef.get();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        } else if (successCallback != null) {
            successCallback.run();
        }
    }

    /**
     * Reacts only to the event id equal to the fixed literal. A payload containing "true" logs a
     * bind click and returns. One containing "false" shows the agreement toast. Any other payload
     * does nothing.
     */
    private static void onAuthClick(String s, Context context, String s2) {
        LogUtils.e(TAG, "onClick, s=" + s + "" + s2);
        if (TextUtils.equals(s, "")) {
            if (s2.contains("true")) {
                AnalyticsHelper.trackEvent("");
                LogObject lo = LogEvents.newUserActionLog();
                lo.getActionInfo().setAct_type("click");
                lo.getActionInfo().setAct_semantic("bind");
                lo.getActionInfo().setAct_id("one_click");
                LogEvents.forwardLog(lo);
                return;
            }
            if (s2.contains("false")) {
                ToastUtils.showShort(PaperApp.appContext.getResources().getString(R.string.check_all_agreement));
            }
        }
    }

    /**
     * Records mobile, threePartyId and fromSettings before anything else, because the token
     * callback and every fallback read them. If helper or presenter is missing, setup runs again
     * without callbacks.
     */
    public static void showBindPage(String mo, String tpi, boolean f) {
        bindInProgress = true;
        mobile = mo;
        threePartyId = tpi;
        fromSettings = f;
        AnalyticsHelper.trackEvent("");
        if (verifyHelper == null || presenter == null) {
            startOneKeyLogin(null, null, false);
        }
        // Earlier registrations are removed first, so each call registers the custom layout only
        // once.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder().setLayout(R.layout.custom_port_other_bind, new UMAbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                // The custom back button opens the give-up dialog instead of closing the page
                // directly.
                findViewById(R.id.nav_return).setOnClickListener(view1 -> onNavReturnClick(view1));
            }

            private void onNavReturnClick(View view) {
                OneKeyLoginManager.showGiveUpDialog();
            }
        }).build());
        int orientation = 7;
        // API level 26 alone uses a different orientation value; every other level keeps 7.
        if (Build.VERSION.SDK_INT == 26) {
            orientation = 3;
        }
        // The screen size is converted from px to dp so the page covers the whole screen.
        int dialogWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth());
        int dialogHeight = SizeUtils.px2dp(ScreenUtils.getScreenHeight());
        // The theme picks the checkbox drawables and the page background. Drawables are passed as
        // their resource ids turned into strings, and the background is passed by name.
        boolean light = !PaperApp.getThemeDark();
        String logBtnBg = "";
        String uncheckedImg = "";
        String bg = "";
        String statusBarColor = "";
        String protocolColor = "";
        String checkedImg = "";
        String logBtnTextColor = "";
        String privacyTextColor = "";
        String numberColor = "";
        String switchAccTextColor = "";
        if (light) {
            logBtnBg = String.valueOf(R.drawable.shelf_phone_one_key_login_background);
            checkedImg = String.valueOf(R.drawable.one_key_login_agreement_checked);
            uncheckedImg = String.valueOf(R.drawable.one_key_login_agreement_check);
            bg = "one_key_login_background";
            statusBarColor = "";
            protocolColor = "";
        } else {
            logBtnBg = String.valueOf(R.drawable.shelf_phone_one_key_login_background);
            checkedImg = String.valueOf(R.drawable.one_key_login_agreement_checked_night);
            uncheckedImg = String.valueOf(R.drawable.one_key_login_agreement_check_night);
            bg = "one_key_login_background_night";
        }
        // The privacy checkbox starts unchecked. The number, privacy text, bind button and
        // switch-number text sit at vertical offsets 133, 209, 254 and 339, top to bottom.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder().setPageBackgroundPath(bg).setLightColor(light).setStatusBarColor(Color.parseColor(statusBarColor)).setStatusBarHidden(false).setStatusBarUIFlag(1).setNavHidden(true).setWebNavReturnImgPath(String.valueOf(R.drawable.login_out)).setLogoHidden(true).setSloganHidden(true).setNumberColor(Color.parseColor(numberColor)).setNumberSize(24).setNumFieldOffsetY(133).setAppPrivacyOne(PaperApp.appContext.getResources().getString(R.string.login_agreement_hint_4), "https://m.news.example/agreement.html").setAppPrivacyTwo(PaperApp.appContext.getResources().getString(R.string.login_agreement_hint_6), "https://m.news.example/privacy_cy_policy.jsp?v=1.2").setAppPrivacyColor(Color.parseColor(privacyTextColor), Color.parseColor(protocolColor)).setPrivacyTextSize(12).setCheckboxHidden(false).setPrivacyState(false).setPrivacyBefore(PaperApp.appContext.getResources().getString(R.string.login_agreement_hint_1)).setVendorPrivacyPrefix("").setVendorPrivacySuffix("").setCheckedImgPath(checkedImg).setUncheckedImgPath(uncheckedImg).setCheckBoxHeight(30).setCheckBoxWidth(30).setProtocolLayoutGravity(17).setProtocolGravity(3).setPrivacyMargin(64).setPrivacyOffsetY(209).setLogBtnToastHidden(true).setLogBtnText(PaperApp.appContext.getResources().getString(R.string.one_key_bind_register)).setLogBtnBackgroundPath(logBtnBg).setLogBtnWidth(306).setLogBtnHeight(59).setLogBtnTextColor(Color.parseColor(logBtnTextColor)).setLogBtnTextSize(17).setLogBtnOffsetY(254).setSwitchAccText(PaperApp.appContext.getResources().getString(R.string.switch_phone_num)).setSwitchAccTextColor(Color.parseColor(switchAccTextColor)).setSwitchAccTextSize(14).setSwitchOffsetY(339).setDialogWidth(dialogWidth).setDialogHeight(dialogHeight).setDialogBottom(false).setScreenOrientation(orientation).create());
        // Shows the page and asks for a token with timeout 5000. The result arrives in
        // tokenListener's onTokenSuccess or onTokenFailed.
        verifyHelper.getLoginToken(PaperApp.appContext, 5000);
    }

    /**
     * Clears the flags and drops listeners and presenter before quitting the SDK page. Dialog
     * buttons then send nothing, and the next showBindPage runs setup again.
     */
    public static void closeLoginPage() {
        bindInProgress = false;
        loginFinished = true;
        resetCallbacks();
        verifyHelper.quitLoginPage();
    }

    /**
     * Only these three references are cleared. verifyHelper, token and the bind context fields
     * keep their values.
     */
    private static void resetCallbacks() {
        tokenListener = null;
        uiClickListener = null;
        presenter = null;
    }

    /**
     * Requires verifyHelper to have been set by startOneKeyLogin.
     */
    public static void hideLoginLoading() {
        verifyHelper.hideLoginLoading();
    }

    /**
     * Result code "1" means success, and "6" opens the already-registered dialog; any other code
     * is ignored here. Example: with fromSettings false, a new user and type "0", a success logs
     * the user in, opens the nickname page, then closes the page.
     */
    public static void handleBindResult(CheckVerCode verCode) {
        UserInfo userInfo = verCode.getUserInfo();
        if (TextUtils.equals(verCode.getResultCode(), "1")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("page", "");
            AnalyticsHelper.trackEventWithMap("", map);
            LogObject lo = LogEvents.newAppActionLog();
            lo.getActionInfo().setAct_type("auto");
            lo.getActionInfo().setAct_semantic("bind");
            lo.getActionInfo().setAct_id("one_click");
            lo.getExtraInfo().setResult_code(verCode.getResultCode());
            LogEvents.sendLifecycleLog(lo);
            if (!TextUtils.isEmpty(verCode.getResultMsg())) {
                ToastUtils.showShort(verCode.getResultMsg());
            }
            // A success with no user info skips the login but still routes and closes the page.
            if (userInfo != null) {
                // threePartyId is linked only for types "0" and "1". Type "2", which keeps the
                // original account, logs in without linking it.
                if ((TextUtils.equals(threePartyType, "1") || TextUtils.equals(threePartyType, "0")) && !TextUtils.isEmpty(threePartyId)) {
                    userInfo.setThreePartyLogin(threePartyId);
                }
                UserManager.login(userInfo);
            }
            if (fromSettings) {
                PageRouter.openSetNewPassword(1);
            } else if (PaperCheckUtils.isNewUser(userInfo) && TextUtils.equals(threePartyType, "0")) {
                PageRouter.openSetNickName(mobile, userInfo.getSname());
            }
            closeLoginPage();
            return;
        }
        if (TextUtils.equals(verCode.getResultCode(), "6")) {
            String sname = verCode.getUserInfo().getSname();
            // The account name is masked before it is shown. For example, "reader9" becomes
            // "read***" (first four characters kept), and "abc" becomes "a***" (first character
            // only).
            if (sname.length() > 4) {
                sname = sname.substring(0, 4) + "***";
            } else {
                sname = sname.charAt(0) + "***";
            }
            // With no top activity, no dialog is shown; the server message is shown as a toast
            // instead, if there is one.
            Activity currentActivity = ActivityStackManager.getTopActivity();
            if (currentActivity != null) {
                Dialog dialog = new PaperDialog(currentActivity, R.style.PaperRoundDialog);
                dialog.setContentView(R.layout.dialog_has_registered);
                ((TextView) dialog.findViewById(R.id.cellphone_has_registered)).setText(PaperApp.appContext.getResources().getString(R.string.cellphone_has_bound_account, sname));
                dialog.findViewById(R.id.cancel).setOnClickListener(view -> onCancelClick(dialog, view));
                dialog.findViewById(R.id.login_original_account).setOnClickListener(view -> onLoginOriginalClick(dialog, view));
                dialog.findViewById(R.id.give_up_original_account).setOnClickListener(view -> onGiveUpOriginalClick(dialog, view));
                dialog.show();
                return;
            }
            if (!TextUtils.isEmpty(verCode.getResultMsg())) {
                ToastUtils.showShort(verCode.getResultMsg());
            }
        }
    }

    private static void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Resends the stored token with type "2". If presenter was cleared by a close, nothing is
     * sent.
     */
    private static void onLoginOriginalClick(Dialog dialog, View view) {
        dialog.dismiss();
        threePartyType = "2";
        if (presenter != null) {
            presenter.bindPhone(token, "2");
        }
    }

    /**
     * Resends the stored token with type "1", so a success links threePartyId to the account.
     */
    private static void onGiveUpOriginalClick(Dialog dialog, View view) {
        dialog.dismiss();
        threePartyType = "1";
        if (presenter != null) {
            presenter.bindPhone(token, "1");
        }
    }

    /**
     * Does nothing if no activity is on top.
     */
    private static void showGiveUpDialog() {
        Activity currentActivity = ActivityStackManager.getTopActivity();
        if (currentActivity != null) {
            Dialog dialog = new PaperDialog(currentActivity, R.style.PaperRoundDialog);
            dialog.setContentView(R.layout.dialog_give_up_login);
            dialog.findViewById(R.id.cancel).setOnClickListener(view -> onGiveUpCancelClick(dialog, view));
            dialog.findViewById(R.id.sure).setOnClickListener(view -> onGiveUpSureClick(dialog, view));
            dialog.show();
        }
    }

    /**
     * The cancel button is the one that ends the flow: it dismisses the dialog and closes the
     * one-click page.
     */
    private static void onGiveUpCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
        closeLoginPage();
    }

    /**
     * The sure button only dismisses the dialog, leaving the bind page open.
     */
    private static void onGiveUpSureClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Used when bindPhone fails with a network error. It opens the full bind page first and then
     * closes the one-click page.
     */
    public static void cancelBind() {
        PageRouter.openBindPhoneFull("5", "3", threePartyId, fromSettings);
        closeLoginPage();
    }

    /**
     * Returns false when the code equals any of the five literals and true otherwise. Only the
     * tracking in onTokenFailed uses it.
     */
    private static boolean isNotAuthError(String code) {
        return (TextUtils.equals(code, "") || TextUtils.equals(code, "") || TextUtils.equals(code, "") || TextUtils.equals(code, "") || TextUtils.equals(code, "")) ? false : true;
    }
}
