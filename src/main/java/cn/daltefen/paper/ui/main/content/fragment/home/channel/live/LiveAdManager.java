package cn.daltefen.paper.ui.main.content.fragment.home.channel.live;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.view.WinBottomAdvertiseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The live channel's ads (LiveFragment, on each resume): the node's pop-up ad (its win ad address) and its floating
 * ad (its second ad address) at the page's bottom, each once, when the app has loaded them (AdInfoCache). The page's
 * show action runs when one shows, its hide action when it goes.
 */
public class LiveAdManager {

    private static final LiveAdManager INSTANCE = new LiveAdManager();

    public static LiveAdManager getInstance() {
        return INSTANCE;
    }

    public void showPopupAd(NodeObject node, FragmentManager fm, Function0<Unit> show, Function0<Unit> hide) {
        AdInfo ad = node == null ? null : cached(node.getWinAdUrl());
        if (ad == null || ad.isShow()) {
            return;
        }
        ad.setShow(true);
        WinAdvertiseFragment fragment = WinAdvertiseFragment.newInstance(ad, true);
        fragment.addOnDismissListener(dialog -> hide.invoke());
        show.invoke();
        fragment.showAd(fm, null);
    }

    public void showFloatingAds(NodeObject node, Activity activity, FragmentManager fm, WinBottomAdvertiseView bottomAd,
                                FrameLayout hoveringAdLayout, Function0<Unit> show, Function0<Unit> hide) {
        AdInfo ad = node == null ? null : cached(node.getAdUrl2());
        if (ad == null || ad.isShow() || bottomAd == null) {
            return;
        }
        ad.setShow(true);
        bottomAd.setOnVisibleListener(visible -> (visible ? show : hide).invoke());
        bottomAd.setVisibility(View.VISIBLE);
        bottomAd.showAd(ad);
    }

    private static AdInfo cached(String url) {
        return url == null || url.isEmpty() ? null : AdInfoCache.getInstance().getAdInfo(url);
    }
}
