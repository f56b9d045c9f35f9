/*
 * Shows node ads on a recycler fragment: page data is turned into a NodeObject, and from it a win
 * dialog ad, a floating ad and a hovering ad are shown. Each ad is taken from AdInfoCache when
 * present, or else requested from the NodeAdPresenter, whose results come back through this view's
 * callbacks. showWinAd and refreshFloatAd write the AdInfo back to the cache with its show flag
 * set, so later passes skip ads already on screen. The last node is kept so onSupportVisible can
 * reload ads and handleLoadResult can evict the hovering ad. Hovering visibility is posted on the
 * EventBus whenever it may have changed.
 */
package cn.daltefen.paper.ui.advertise.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.HoveringVisibilityEvent;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.advertise.contract.AdvertiseContract;
import cn.daltefen.paper.ui.advertise.presenter.NodeAdPresenter;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Base for recycler fragments that show node ads: a win (dialog) ad, a floating ad and a hovering
 * ad. Ads are cached in AdInfoCache keyed by their source URL.
 */
public abstract class BaseAdFragment<B extends BaseInfo,
        A extends RecyclerAdapter<B>,
        P extends RecyclerPresenter> extends RecyclerFragment<B, A, P> implements AdvertiseContract.AdListView {

    /**
     * Created in onCreate, so every ad-loading method needs onCreate to have run first.
     */
    private AdvertiseContract.NodeAdView adPresenter;
    @BindView(R.id.hovering_advertise)
    @Nullable
    public ImageView mHoveringView;
    /**
     * Last node given to loadNodeAdsWithView or resumeNodeAds. While it is null, onSupportVisible
     * loads nothing and handleLoadResult leaves the hovering ad alone.
     */
    private NodeObject nodeObject;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adPresenter = new NodeAdPresenter(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Ads reload on resume only while the "AD_CHECK_TYPE" check is false.
        if (!ActivityStackManager.shouldReportOnce("AD_CHECK_TYPE")) {
            if (nodeObject != null && isAdEnabled()) {
                loadNodeAds(nodeObject);
            }
        }
    }

    /**
     * A null bean yields an empty NodeObject. Otherwise the node id is always copied, but each ad
     * URL is copied only when non-empty, so an empty URL leaves the NodeObject's own value.
     */
    public NodeObject buildNodeFromChannel(ChannelContList bean) {
        NodeObject nodeObject = new NodeObject();
        if (bean != null) {
            nodeObject.setNodeId(bean.getNodeId());
            if (!StringUtils.isEmpty(bean.getAdUrl2())) {
                nodeObject.setAdUrl2(bean.getAdUrl2());
            }
            if (!StringUtils.isEmpty(bean.getAdUrl3())) {
                nodeObject.setAdUrl3(bean.getAdUrl3());
            }
            if (!StringUtils.isEmpty(bean.getWinAdUrl())) {
                nodeObject.setWinAdUrl(bean.getWinAdUrl());
            }
        }
        return nodeObject;
    }

    /**
     * Copies the win URL and the floating URL as they are, even when empty. The floating URL
     * becomes adUrl2, and adUrl3 is never set, so this page gets no hovering ad.
     */
    public NodeObject buildNodeFromContDetail(ContDetailPage bean) {
        NodeObject nodeObject = new NodeObject();
        if (bean != null) {
            nodeObject.setWinAdUrl(bean.getWinAdUrl());
            nodeObject.setAdUrl2(bean.getFloatingAdUrl());
        }
        return nodeObject;
    }

    /**
     * Same mapping as buildNodeFromContDetail.
     */
    public NodeObject buildNodeFromLive(LiveDetailPage bean) {
        NodeObject nodeObject = new NodeObject();
        if (bean != null) {
            nodeObject.setWinAdUrl(bean.getWinAdUrl());
            nodeObject.setAdUrl2(bean.getFloatingAdUrl());
        }
        return nodeObject;
    }

    /**
     * Same mapping as buildNodeFromContDetail.
     */
    public NodeObject buildNodeFromTopic(TopicInfoPage bean) {
        NodeObject nodeObject = new NodeObject();
        if (bean != null) {
            nodeObject.setWinAdUrl(bean.getWinAdUrl());
            nodeObject.setAdUrl2(bean.getFloatingAdUrl());
        }
        return nodeObject;
    }

    /**
     * Keeps whatever hovering view is already bound.
     */
    protected void loadNodeAds(NodeObject node) {
        loadNodeAdsWithView(node, null);
    }

    /**
     * Replaces the hovering view and rebinds its sync tag before loading.
     */
    protected void loadNodeAdsInto(NodeObject node, ImageView hoveringView) {
        loadNodeAdsWithView(node, hoveringView);
    }

    /**
     * The node is recorded at once, even when null, but ads are chosen only when the delayed task
     * runs, so the cache state at that moment decides. Example: adUrl2 "a" with an empty winAdUrl
     * takes the first branch, where showFloatAd handles "a" and showWinAd returns at once.
     */
    public void loadNodeAdsWithView(final NodeObject node, ImageView hoveringView) {
        nodeObject = node;
        if (hoveringView != null) {
            mHoveringView = hoveringView;
            bindHoveringTag();
        }
        adPresenter.runAfterAdDelay(() -> {
            if (node != null) {
                // If either URL is missing, each ad goes its own way, and showFloatAd/showWinAd
                // skip an empty URL. With both present, showNodeAds fetches both when neither is
                // cached.
                if (TextUtils.isEmpty(node.getAdUrl2()) || TextUtils.isEmpty(node.getWinAdUrl())) {
                    showFloatAd(node);
                    showWinAd(node);
                } else {
                    showNodeAds(node);
                }
                if (!TextUtils.isEmpty(node.getAdUrl3())) {
                    showAdByUrl(node.getAdUrl3());
                }
            }
        });
    }

    /**
     * A cached ad is shown directly as a hovering ad, with no fetch.
     */
    public void showAdByUrl(final String adUrl) {
        AdInfo ad = AdInfoCache.getInstance().getAdInfo(adUrl);
        if (ad == null) {
            // The fetched ad comes back through showFloatAd, which routes a hovering ad (popType
            // "1") to showHoveringAd.
            adPresenter.loadFloatWinAd(adUrl);
        } else {
            showHoveringAd(ad, adUrl);
        }
    }

    /**
     * An empty URL does nothing. A cached movable ad is set to "0" first. The entry is then
     * evicted, so the following showAdByUrl finds nothing and asks the presenter again.
     */
    public void refreshAdByUrl(final String adUrl) {
        if (!TextUtils.isEmpty(adUrl)) {
            AdInfo ad = AdInfoCache.getInstance().getAdInfo(adUrl);
            if (ad != null) {
                if (!TextUtils.isEmpty(ad.getIsMoveable()) && PaperCheckUtils.isFlagOne(ad.getIsMoveable())) {
                    ad.setIsMoveable("0");
                }
            }
            AdInfoCache.getInstance().putAdInfo(adUrl, null);
            showAdByUrl(adUrl);
        }
    }

    /**
     * The node must be non-null. A fetch happens only when neither ad is cached. If just one is
     * cached, only that one is shown and the other is not requested here. Fetched ads come back
     * through showFloatAd (win) and refreshFloatAd (floating).
     */
    public void showNodeAds(final NodeObject node) {
        AdInfo win = AdInfoCache.getInstance().getAdInfo(node.getWinAdUrl());
        AdInfo supernatant = AdInfoCache.getInstance().getAdInfo(node.getAdUrl2());
        if (win == null && supernatant == null) {
            adPresenter.loadFloatWinAd(node.getWinAdUrl());
            adPresenter.refreshFloatWinAd(node.getAdUrl2());
        } else {
            if (supernatant != null) {
                // isShow is true once an ad was put on screen, so it is not shown a second time.
                if (!supernatant.isShow()) {
                    refreshFloatAd(supernatant, node.getAdUrl2());
                }
            }
            if (win != null) {
                if (!win.isShow()) {
                    showWinAd(win, node.getWinAdUrl());
                }
            }
        }
    }

    /**
     * Mirrors showFloatAd for the win URL, but a cache miss goes to loadFloatWinAd instead of
     * refreshFloatWinAd.
     */
    public void showWinAd(NodeObject node) {
        if (node != null && !StringUtils.isEmpty(node.getWinAdUrl())) {
            AdInfo win = AdInfoCache.getInstance().getAdInfo(node.getWinAdUrl());
            if (win == null) {
                adPresenter.loadFloatWinAd(node.getWinAdUrl());
            } else {
                if (!win.isShow()) {
                    showWinAd(win, node.getWinAdUrl());
                }
            }
        }
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // Attaches the sync runnable once base setup has run; does nothing when the layout has no
        // hovering view.
        bindHoveringTag();
    }

    public void showFloatAd(NodeObject node) {
        if (node != null && !StringUtils.isEmpty(node.getAdUrl2())) {
            AdInfo supernatant = AdInfoCache.getInstance().getAdInfo(node.getAdUrl2());
            if (supernatant == null) {
                adPresenter.refreshFloatWinAd(node.getAdUrl2());
            } else {
                if (!supernatant.isShow()) {
                    refreshFloatAd(supernatant, node.getAdUrl2());
                }
            }
        }
    }

    @Override
    public void showWinAd(AdInfo adInfo, String origin) {
        // Needs both a fragment manager and a visible fragment. Otherwise the ad is marked not
        // shown but still cached, so a later pass can show it.
        if (getFragmentManager() != null && isVisibleToUser()) {
            adInfo.setShow(true);
            WinAdvertiseFragment fragment = WinAdvertiseFragment.newInstance(adInfo, false);
            // Only ads whose adtype passes isOneU notify the subclass hooks on show and dismiss.
            if (PaperCheckUtils.isOneU(adInfo.getAdtype())) {
                onWinDialogShown(fragment);
                fragment.addOnDismissListener(dialogInterface -> onWinDialogDismissed(fragment));
            }
            fragment.setH5ShowListener((winAdvertiseFragment, isShowHovering) -> {
                if (isVisibleToUser()) {
                    if (isShowHovering) {
                        winAdvertiseFragment.showIfNotAdded();
                    }
                }
                // The flag ends true only if the fragment is still visible and hovering was
                // requested; otherwise it resets so the ad can be shown again later.
                adInfo.setShow(isVisibleToUser() && isShowHovering);
            });
            fragment.showAd(getFragmentManager(), hostContext);
        } else {
            adInfo.setShow(false);
        }
        // Cached in both branches, carrying the show flag just set.
        AdInfoCache.getInstance().putAdInfo(origin, adInfo);
    }

    @Override
    public void refreshFloatAd(AdInfo adInfo, String origin) {
        if (getFragmentManager() != null && isVisibleToUser()) {
            adInfo.setShow(true);
            FloatAdvertiseFragment fragment = FloatAdvertiseFragment.newInstance(adInfo);
            // Subclasses choose the display mode through getFloatStyle.
            fragment.setDisplayMode(getFloatStyle());
            fragment.show(getFragmentManager(), FloatAdvertiseFragment.class.getSimpleName());
        } else {
            adInfo.setShow(false);
        }
        AdInfoCache.getInstance().putAdInfo(origin, adInfo);
    }

    /**
     * Matches fetched ads to the node by original URL. If several match one URL the last wins, and
     * an ad whose URL equals both node URLs goes to both. An empty list does nothing, and node
     * must be non-null.
     */
    public void onAdsLoaded(List<AdInfo> adInfos, NodeObject node) {
        if (!adInfos.isEmpty()) {
            AdInfo supernatantAd = null;
            AdInfo winAd = null;
            final int size = adInfos.size();
            for (int i = 0; i < size; i++) {
                AdInfo temp = adInfos.get(i);
                if (StringUtils.equals(temp.getOriginalUrl(), node.getAdUrl2())) {
                    supernatantAd = temp;
                }
                if (StringUtils.equals(temp.getOriginalUrl(), node.getWinAdUrl())) {
                    winAd = temp;
                }
            }
            if (supernatantAd != null) {
                refreshFloatAd(supernatantAd, node.getAdUrl2());
            }
            if (winAd != null) {
                showWinAd(winAd, node.getWinAdUrl());
            }
        }
    }

    /**
     * With no hovering view (or no bound hovering layout), the ad is neither shown nor cached.
     */
    @Override
    public void showHoveringAd(AdInfo adInfo, String origin) {
        // closeImage and hoveringLayout come from the base class. If any of the three is missing,
        // the ad is dropped without caching.
        if (mHoveringView != null && closeImage != null && hoveringLayout != null) {
            new HoveringAdController().showAd(adInfo, mHoveringView, closeImage, hoveringLayout, origin);
            AdInfoCache.getInstance().putAdInfo(origin, adInfo);
        }
    }

    /**
     * Handles the win ad only. Unlike loadNodeAdsWithView, the node is stored only when it is
     * non-null and ads are enabled.
     */
    protected void resumeNodeAds(NodeObject node) {
        adPresenter.runAfterAdDelay(() -> {
            if (node != null && isAdEnabled()) {
                nodeObject = node;
                showWinAd(node);
            }
        });
    }

    /**
     * On refreshed data, a visible hovering ad fades out and is evicted, so the next
     * request for adUrl3 fetches it anew.
     */
    @Override
    protected void handleLoadResult(boolean isRefresh, B bean) {
        // Base handling runs first, so the list updates before the hovering ad is touched.
        super.handleLoadResult(isRefresh, bean);
        if (isRefresh) {
            if (bean != null) {
                if (mHoveringView != null) {
                    if (nodeObject != null && !TextUtils.isEmpty(nodeObject.getAdUrl3())) {
                        if (mHoveringView.getVisibility() == View.VISIBLE) {
                            mHoveringView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ad_alpha_out));
                            AdInfoCache.getInstance().putAdInfo(nodeObject.getAdUrl3(), null);
                            onFloatAdFailed();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFloatAdFailed() {
        if (mHoveringView != null) {
            mHoveringView.setVisibility(View.GONE);
        }
        syncHoveringVisibility();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (adPresenter != null) {
            adPresenter.dispose();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible re-posts the hovering state; hiding posts nothing.
        if (isVisibleToUser) {
            syncHoveringVisibility();
        }
    }

    private void postHoveringVisibility(boolean visible) {
        EventBus.getDefault().post(new HoveringVisibilityEvent(visible));
    }

    /**
     * Posts the current visibility of the hovering view; nothing is posted when there is no view.
     */
    private void syncHoveringVisibility() {
        if (mHoveringView != null) {
            postHoveringVisibility(mHoveringView.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Default display mode for floating ads; subclasses override it.
     */
    protected int getFloatStyle() {
        return FloatAdvertiseFragment.MODE_FUNTOUCH;
    }

    protected void bindHoveringTag() {
        if (mHoveringView != null) {
            // Stores the runnable under a tag id, so any holder of the view can trigger a
            // visibility sync.
            mHoveringView.setTag(R.id.tag_ad_hovering_view_runnable, (Runnable) () -> syncHoveringVisibility());
        }
    }

    /**
     * Returning false stops onSupportVisible and resumeNodeAds from loading; loadNodeAdsWithView
     * does not check it.
     */
    protected boolean isAdEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler;
    }

    /**
     * Empty hook, called only for win ads that pass isOneU.
     */
    protected void onWinDialogShown(DialogFragment dialogFragment) {
    }

    /**
     * Empty hook, called on dismiss of those same win ads.
     */
    protected void onWinDialogDismissed(DialogFragment dialogFragment) {
    }
}
