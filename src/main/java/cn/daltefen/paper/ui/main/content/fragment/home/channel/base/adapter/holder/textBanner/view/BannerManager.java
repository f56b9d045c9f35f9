package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view;

import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Keeps the marquee banners of one card in step: each banner calls notifyNext() when its name has
 * been shown; once all bannerCount banners have done so, every banner is told to showNext().
 */
public class BannerManager {

    public interface OnNextListener {
        void showNext();
    }

    private final int bannerCount;
    private int count;
    private final Set<OnNextListener> listeners = new LinkedHashSet<>(3);

    public BannerManager(int bannerCount) {
        this.bannerCount = Math.max(bannerCount, 1);
    }

    public void addListener(OnNextListener listener) {
        listeners.add(listener);
    }

    public void notifyNext() {
        count++;
        if (count >= bannerCount) {
            count = 0;
            AndroidSchedulers.mainThread().scheduleDirect(this::dispatchNext);
        }
    }

    private void dispatchNext() {
        for (OnNextListener listener : listeners.toArray(new OnNextListener[0])) {
            listener.showNext();
        }
    }

    public void release() {
        listeners.clear();
        count = 0;
    }
}
