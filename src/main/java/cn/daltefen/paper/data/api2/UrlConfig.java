/*
 * Chooses the base address for API and log requests. Every lookup first asks localUrl for the
 * system property, and a set value is returned as is. Otherwise the build environment reported by
 * DebugUtils selects a constant. getApiUrl and getLogUrl then let the handover bucket replace that
 * choice; the bucket is kept in the shared static AppHandoverFragment.handoverType and is loaded
 * on first use while it is still -1.
 */
package cn.daltefen.paper.data.api2;

import cn.daltefen.paper.ui.dialog.handover.AppHandoverFragment;

import cn.daltefen.paper.util.debug.DebugUtils;

public class UrlConfig {
    /**
     * Setting that points the app at a server on this machine (the stand-in app server), for
     * example "http://127.0.0.1:8089/". When set, it wins over the environment and the handover
     * bucket for both the API and the log address.
     */
    public static final String LOCAL_URL_PROPERTY = "paper.api.url";

    /**
     * Returns null when the property is unset or empty, so callers fall through to the
     * environment; a value ending in ":8089" gets "/" appended.
     */
    private static String localUrl() {
        String url = System.getProperty(LOCAL_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getApiBaseUrl() {
        String local = localUrl();
        if (local != null) {
            return local;
        }
        // The environment checks run in the order develop, test, pre, release, and the first true
        // one wins; when none holds, the test address is used.
        if (DebugUtils.isDevelop()) {
            return DEVELOP;
        } else if (DebugUtils.isTest()) {
            return TEST;
        } else if (DebugUtils.isPre()) {
            return PRE;
        } else if (DebugUtils.isRelease()) {
            return RELEASE;
        } else {
            return TEST;
        }
    }

    public static String getLogBaseUrl() {
        String local = localUrl();
        if (local != null) {
            return local;
        }
        // Same order as getApiBaseUrl, but develop keeps the API address while the other
        // environments use their log addresses, and the fallback is the test log address.
        if (DebugUtils.isDevelop()) {
            return DEVELOP;
        } else if (DebugUtils.isTest()) {
            return LOG_TEST;
        } else if (DebugUtils.isPre()) {
            return LOG_PRE;
        } else if (DebugUtils.isRelease()) {
            return LOG_RELEASE;
        } else {
            return LOG_TEST;
        }
    }

    /**
     * Gives 0 for develop, 1 for test, 2 for pre and 3 for release; an unknown environment reports
     * 1, matching the test fallback of the URL getters.
     */
    public static int getEnvIndex() {
        if (DebugUtils.isDevelop()) {
            return 0;
        } else if (DebugUtils.isTest()) {
            return 1;
        } else if (DebugUtils.isPre()) {
            return 2;
        } else if (DebugUtils.isRelease()) {
            return 3;
        } else {
            return 1;
        }
    }

    public static String getApiUrl() {
        String local = localUrl();
        if (local != null) {
            return local;
        }
        String apiBaseUrl = getApiBaseUrl();
        //根据切流桶获取api请求的地址
        if (AppHandoverFragment.handoverType == -1) {
            AppHandoverFragment.handoverType = AppHandoverFragment.loadHandoverType();
        }
        // Buckets 1, 2 and 3 force the test, pre and release addresses; any other loaded value
        // keeps the environment address.
        if (AppHandoverFragment.handoverType == 1) {
            apiBaseUrl = TEST;
        } else if (AppHandoverFragment.handoverType == 2 ) {
            apiBaseUrl = PRE;
        } else if (AppHandoverFragment.handoverType == 3 ) {
            apiBaseUrl = RELEASE;
        }
        return apiBaseUrl;
    }

    public static String getLogUrl() {
        String local = localUrl();
        if (local != null) {
            return local;
        }
        String logUrl = UrlConfig.getLogBaseUrl();
        if (AppHandoverFragment.handoverType == -1) {
            AppHandoverFragment.handoverType = AppHandoverFragment.loadHandoverType();
        }
        //根据切流桶获取log请求的地址
        if (AppHandoverFragment.handoverType == 1) {
            logUrl = LOG_TEST;
        } else if (AppHandoverFragment.handoverType == 2 || AppHandoverFragment.handoverType == 3) {
            logUrl = LOG_RELEASE;
        }
        return logUrl;
    }

    private static final String DEVELOP = "http://203.0.113.10:8089/";

    private static final String LOG_TEST = "https://applog-test.news.example/";
    private static final String LOG_PRE = "https://applog.news.example/";
    private static final String LOG_RELEASE = "https://applog.news.example/";
    ///用于切流量，测试环境地址
    private static final String TEST = "https://app-test.news.example";
    ///用于切流量，预上线环境地址
    private static final String PRE = "https://app-pre.news.example/";
    ///用于切流量，正式环境地址
    private static final String RELEASE = "https://app.news.example/";
}
