/*
 * Holds one process-wide store, keyed by an ad slot's origin URL, of fetched AdInfo objects and of
 * per-URL show and click state, plus a portrait flag that BaseAdvertiseFragment.canShowAd requires
 * to be false. Both maps are plain HashMaps with no locking, and clearAll empties both at once
 * while leaving the portrait flag as it is.
 */
package cn.daltefen.paper.ui.advertise.base;

import cn.daltefen.paper.bean.AdInfo;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AdInfoCache {

    /**
     * A URL maps to "" once markFirstShow has seen it and to "click" after markClicked; a URL with
     * no entry has been neither shown nor clicked.
     */
    private Map<String, String> clickStates = new HashMap<>();
    private Map<String, AdInfo> adInfos = new HashMap<>();
    private static volatile AdInfoCache instance;
    private boolean portrait;

    public static AdInfoCache getInstance() {
        if (instance == null) {
            synchronized (AdInfoCache.class) {
                if (instance == null) {
                    instance = new AdInfoCache();
                }
            }
        }
        return instance;
    }

    public void putAdInfo(String originUrl, AdInfo adInfo) {
        adInfos.put(originUrl, adInfo);
    }

    public AdInfo getAdInfo(String originUrl) {
        if (adInfos.containsKey(originUrl)) {
            return adInfos.get(originUrl);
        }
        return null;
    }

    /**
     * Returns true only on the first call for a URL since the last clearAll; a URL already marked
     * clicked also returns false here.
     */
    public boolean markFirstShow(String originUrl) {
        if (!clickStates.containsKey(originUrl)) {
            clickStates.put(originUrl, "");
            return true;
        }
        return false;
    }

    public boolean isNotClicked(String originUrl) {
        // True for an unknown URL and for one only marked shown; false only after markClicked.
        return !StringUtils.equals(clickStates.get(originUrl), "click");
    }

    public void markClicked(String originUrl) {
        clickStates.put(originUrl, "click");
    }

    public void clearAll() {
        clickStates.clear();
        adInfos.clear();
    }

    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }
}
