package cn.daltefen.paper.advertise;

import android.text.TextUtils;

import cn.daltefen.network.response.body.AdvertisingBody;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide ad state: which ad keys (ad URLs or keys built from them) were already shown, and
 * the ads fetched per ad URL, so a page shows each ad once and does not fetch it twice.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> shownKeys = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, AdvertisingBody> cachedAds = new ConcurrentHashMap<>();
    private volatile boolean adSuppressed;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean hasShown(String key) {
        return !TextUtils.isEmpty(key) && shownKeys.contains(key);
    }

    public void markShown(String key) {
        if (!TextUtils.isEmpty(key)) {
            shownKeys.add(key);
        }
    }

    public AdvertisingBody getCachedAd(String adUrl) {
        return TextUtils.isEmpty(adUrl) ? null : cachedAds.get(adUrl);
    }

    public void putCachedAd(String adUrl, AdvertisingBody ad) {
        if (TextUtils.isEmpty(adUrl)) {
            return;
        }
        if (ad == null) {
            cachedAds.remove(adUrl);
        } else {
            cachedAds.put(adUrl, ad);
        }
    }

    /** While true, pages show no pop-up ads. */
    public boolean isAdSuppressed() {
        return adSuppressed;
    }

    public void setAdSuppressed(boolean suppressed) {
        adSuppressed = suppressed;
    }
}
