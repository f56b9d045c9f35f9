package cn.daltefen.paper.lib.tracker;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;

import java.util.UUID;

import cn.bratetia.android.util.NetworkUtil;
import cn.daltefen.paper.bean.newlog.NewExtraInfo;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.data.cache.UserManager;

/**
 * Completes a log record with what every record carries: its id and time, the device, the app version,
 * the connection and the logged-in user. Fields already set are kept.
 */
public final class LogExtraHelper {

    public static final String LOG_VERSION = "2.0";

    private LogExtraHelper() {
    }

    public static void fillExtra(NewLogObject log) {
        if (log == null) {
            return;
        }
        if (TextUtils.isEmpty(log.getLog_id())) {
            log.setLog_id(UUID.randomUUID().toString());
        }
        if (TextUtils.isEmpty(log.getLog_time())) {
            log.setLog_time(String.valueOf(System.currentTimeMillis()));
        }
        log.setLog_version(LOG_VERSION);
        log.setDevice_brand(Build.BRAND);
        log.setDevice_type(Build.MODEL);
        log.setDevice_os("android " + Build.VERSION.RELEASE);
        if (TextUtils.isEmpty(log.getDevice_id())) {
            log.setDevice_id(DeviceUtils.getAndroidID());
        }
        log.setApp_version(AppUtils.getAppVersionName());
        log.setNet_type(NetworkUtil.isWifi(Utils.getApp()) ? "wifi"
                : NetworkUtil.isMobile(Utils.getApp()) ? "mobile" : "none");
        if (TextUtils.isEmpty(log.getUser_id())) {
            log.setUser_id(UserManager.isLoggedIn() ? UserManager.getUserId() : "");
        }
        if (log.getExtraInfo() == null) {
            log.setExtraInfo(new NewExtraInfo());
        }
    }

    /** Marks the record as the entry into its page, now. */
    public static void recordEnter(NewLogObject log) {
        if (log != null) {
            log.setLog_time(String.valueOf(System.currentTimeMillis()));
            log.setAct("pv_in");
        }
    }
}
