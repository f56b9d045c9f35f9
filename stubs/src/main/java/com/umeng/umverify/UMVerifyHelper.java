// Stand-in for UMVerify one-key login (com.umeng.umsdk:uverify, not served): a plain stand-in; one-key login is never available.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import java.util.ArrayList;
import java.util.List;

/**
 * One-key login through the mobile carrier. There is no carrier gateway here, so every environment check, page
 * pre-load and token request fails (on the main thread) with code 600008, mobile network unavailable; the app then
 * offers its other login ways.
 */
public class UMVerifyHelper {
    static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"mobile network unavailable\"}";
    private static UMVerifyHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMTokenResultListener authListener;
    private UMAuthUIConfig uiConfig;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    private void failToken() {
        UMTokenResultListener listener = authListener;
        if (listener != null) {
            main.post(() -> listener.onTokenFailed(UNAVAILABLE));
        }
    }

    public void checkEnvAvailable(int type) {
        failToken();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            main.post(() -> listener.onTokenFailed("", UNAVAILABLE));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        failToken();
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    /** No SIM operator is known. */
    public String getCurrentCarrierName() {
        return "";
    }
}
