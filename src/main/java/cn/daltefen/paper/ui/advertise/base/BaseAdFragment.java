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
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.lib.util.SwitchUtils;
import cn.daltefen.paper.ui.advertise.contract.AdContract;
import cn.daltefen.paper.ui.advertise.presenter.AdPresenterImpl;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerConfig;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.BaseRecyclerAdapter;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Base for recycler fragments that show node ads: a win (dialog) ad, a floating ad and a hovering
 * ad. Ads are cached in AdCache keyed by their source URL.
 */
public abstract class BaseAdFragment<B extends BaseInfo,
        A extends BaseRecyclerAdapter<B>,
        P extends RecyclerConfig> extends RecyclerFragment<B, A, P> implements AdContract.AdView {

    /**
     * Null until onCreate, so any presenter-based ad loading must run after onCreate.
     */
    private AdContract.AdPresenter presenter;
    /**
     * Optional binding: the field stays null when the layout has no such view, so every use checks
     * for null.
     */
    @BindView(R.id.hovering_advertise)
    @Nullable
    public ImageView mHoveringView;
    /**
     * The last node passed to loadNodeAdsWithView or resumeNodeAds. Resume reloads its ads, and
     * onDataLoaded reads its adUrl3.
     */
    private NodeObject nodeObject;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AdPresenterImpl(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Ads reload on resume only while the "AD_CHECK_TYPE" switch is false.
        if (!SwitchUtils.getBoolean("AD_CHECK_TYPE")) {
            if (nodeObject != null && isAdEnabled()) {
                loadNodeAds(nodeObject);
            }
        }
    }

    /**
     * Copies the node id and only the non-empty ad URLs. A null bean yields an empty node.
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
     * The floating ad URL goes into the adUrl2 slot, which showFloatAd reads. Values are copied
     * even when empty.
     */
    public NodeObject buildNodeFromContDetail(ContDetailPage bean) {
        NodeObject nodeObject = new NodeObject();
        if (bean != null) {
            nodeObject.setWinAdUrl(bean.getWinAdUrl());
            nodeObject.setAdUrl2(bean.getFloatingAdUrl());
        }
        return nodeObject;
    }

    public NodeObject buildNodeFromLive(LiveDetailPage bean) {
        NodeObject nodeObject = new NodeObject();
        if (bean != null) {
            nodeObject.setWinAdUrl(bean.getWinAdUrl());
            nodeObject.setAdUrl2(bean.getFloatingAdUrl());
        }
        return nodeObject;
    }

    public NodeObject buildNodeFromTopic(TopicInfoPage bean) {
        NodeObject nodeObject = new NodeObject();
        if (bean != null) {
            nodeObject.setWinAdUrl(bean.getWinAdUrl());
            nodeObject.setAdUrl2(bean.getFloatingAdUrl());
        }
        return nodeObject;
    }

    protected void loadNodeAds(NodeObject node) {
        loadNodeAdsWithView(node, null);
    }

    protected void loadNodeAdsInto(NodeObject node, ImageView hoveringView) {
        loadNodeAdsWithView(node, hoveringView);
    }

    /**
     * Records the node for later resumes. The hovering view is replaced only by a non-null one,
     * and it is re-tagged so the new view can trigger visibility syncs.
     */
    public void loadNodeAdsWithView(final NodeObject node, ImageView hoveringView) {
        nodeObject = node;
        if (hoveringView != null) {
            mHoveringView = hoveringView;
            bindHoveringTag();
        }
        presenter.checkAds(() -> {
            if (node != null) {
                // If either URL is missing, each ad goes its own way, and showFloatAd/showWinAd
                // skip an empty URL. With both present, showNodeAds can fetch both in one loadAds
                // call.
                if (TextUtils.isEmpty(node.getAdUrl2()) || TextUtils.isEmpty(node.getWinAdUrl())) {
                    showFloatAd(node);
                    showWinAd(node);
                } else {
                    showNodeAds(node);
                }
                // The hovering ad (adUrl3) is handled apart from the win and floating ads.
                if (!TextUtils.isEmpty(node.getAdUrl3())) {
                    showAdByUrl(node.getAdUrl3());
                }
            }
        });
    }

    /**
     * A cache hit shows at once; a miss asks the presenter to fetch. The URL is not checked for
     * empty here.
     */
    public void showAdByUrl(final String adUrl) {
        AdInfo ad = AdCache.getInstance().get(adUrl);
        if (ad == null) {
            presenter.loadHoveringAd(adUrl);
        } else {
            showHoveringAd(ad, adUrl);
        }
    }

    /**
     * Empty URLs are ignored. Removing the entry first makes showAdByUrl miss the cache and fetch
     * again.
     */
    public void refreshAdByUrl(final String adUrl) {
        if (!TextUtils.isEmpty(adUrl)) {
            AdInfo ad = AdCache.getInstance().get(adUrl);
            if (ad != null) {
                if (!TextUtils.isEmpty(ad.getIsMoveable()) && AdUtils.isMoveable(ad.getIsMoveable())) {
                    ad.setIsMoveable("0");
                }
            }
            AdCache.getInstance().remove(adUrl);
            showAdByUrl(adUrl);
        }
    }

    /**
     * The node must be non-null. A fetch happens only when neither ad is cached. If just one is
     * cached, only that one is shown and the other is not requested here.
     */
    public void showNodeAds(final NodeObject node) {
        AdInfo win = AdCache.getInstance().get(node.getWinAdUrl());
        AdInfo supernatant = AdCache.getInstance().get(node.getAdUrl2());
        if (win == null && supernatant == null) {
            presenter.loadAds(node);
        } else {
            // isShow stops the same cached ad from being shown twice.
            if (supernatant != null) {
                if (!supernatant.isShow()) {
                    showFloatAdvertise(supernatant, node.getAdUrl2());
                }
            }
            if (win != null) {
                if (!win.isShow()) {
                    showWinAdvertise(win, node.getWinAdUrl());
                }
            }
        }
    }

    public void showWinAd(NodeObject node) {
        if (node != null && !StringUtils.isEmpty(node.getWinAdUrl())) {
            AdInfo win = AdCache.getInstance().get(node.getWinAdUrl());
            if (win == null) {
                presenter.loadWinAd(node.getWinAdUrl());
            } else {
                if (!win.isShow()) {
                    showWinAdvertise(win, node.getWinAdUrl());
                }
            }
        }
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        bindHoveringTag();
    }

    public void showFloatAd(NodeObject node) {
        if (node != null && !StringUtils.isEmpty(node.getAdUrl2())) {
            AdInfo supernatant = AdCache.getInstance().get(node.getAdUrl2());
            if (supernatant == null) {
                presenter.loadFloatAd(node.getAdUrl2());
            } else {
                if (!supernatant.isShow()) {
                    showFloatAdvertise(supernatant, node.getAdUrl2());
                }
            }
        }
    }

    /**
     * isShow is set before showing, so repeat calls skip the ad. It is reset to false when the
     * fragment is hidden, so a later resume can show it. The ad is cached under origin either way.
     */
    @Override
    public void showWinAdvertise(AdInfo adInfo, String origin) {
        if (getFragmentManager() != null && isFragmentVisible()) {
            adInfo.setShow(true);
            WinAdvertiseFragment fragment = WinAdvertiseFragment.newInstance(adInfo);
            // Only win-type ads report show and dismiss to the subclass hooks.
            if (AdUtils.isWinType(adInfo.getAdtype())) {
                onWinDialogShown(fragment);
                fragment.setOnDismissListener(dialogInterface -> onWinDialogDismissed(fragment));
            }
            fragment.setOnCloseListener((winAdvertiseFragment, isShowHovering) -> {
                if (isFragmentVisible()) {
                    if (isShowHovering) {
                        winAdvertiseFragment.close();
                    }
                }
                // Stays marked shown only if the page is still visible and hovering was asked for.
                // Otherwise it may be shown again.
                adInfo.setShow(isFragmentVisible() && isShowHovering);
            });
            fragment.showDialog(getFragmentManager(), tag);
        } else {
            adInfo.setShow(false);
        }
        AdCache.getInstance().put(origin, adInfo);
    }

    @Override
    public void showFloatAdvertise(AdInfo adInfo, String origin) {
        if (getFragmentManager() != null && isFragmentVisible()) {
            adInfo.setShow(true);
            FloatAdvertiseFragment fragment = FloatAdvertiseFragment.newInstance(adInfo);
            fragment.setFloatStyle(getFloatStyle());
            fragment.show(getFragmentManager(), FloatAdvertiseFragment.class.getSimpleName());
        } else {
            adInfo.setShow(false);
        }
        AdCache.getInstance().put(origin, adInfo);
    }

    /**
     * Matches returned ads to the node's URLs by original URL. With duplicates the last match
     * wins, and an empty list does nothing.
     */
    @Override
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
                showFloatAdvertise(supernatantAd, node.getAdUrl2());
            }
            if (winAd != null) {
                showWinAdvertise(winAd, node.getWinAdUrl());
            }
        }
    }

    /**
     * With no hovering view, the ad is neither shown nor cached.
     */
    @Override
    public void showHoveringAd(AdInfo adInfo, String origin) {
        if (mHoveringView != null) {
            new HoveringAdHelper().show(adInfo, mHoveringView, origin);
            AdCache.getInstance().put(origin, adInfo);
        }
    }

    /**
     * Re-shows only the win ad. The node is stored only when ads are enabled.
     */
    protected void resumeNodeAds(NodeObject node) {
        presenter.checkAds(() -> {
            if (node != null && isAdEnabled()) {
                nodeObject = node;
                showWinAd(node);
            }
        });
    }

    /**
     * On fresh (non-cache) data, a visible hovering ad fades out and is evicted, so the next
     * request for adUrl3 fetches it anew.
     */
    @Override
    public void onDataLoaded(boolean isCache, B bean) {
        super.onDataLoaded(isCache, bean);
        if (!isCache) {
            if (bean != null) {
                if (mHoveringView != null) {
                    if (nodeObject != null && !TextUtils.isEmpty(nodeObject.getAdUrl3())) {
                        if (mHoveringView.getVisibility() == View.VISIBLE) {
                            mHoveringView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ad_alpha_out));
                            AdCache.getInstance().evict(nodeObject.getAdUrl3());
                            hideHoveringView();
                        }
                    }
                }
            }
        }
    }

    /**
     * No event is posted when the hovering view is null.
     */
    @Override
    public void hideHoveringView() {
        if (mHoveringView != null) {
            mHoveringView.setVisibility(View.GONE);
        }
        syncHoveringVisibility();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (presenter != null) {
            presenter.pause();
        }
    }

    /**
     * Re-broadcasts hovering state each time this page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            syncHoveringVisibility();
        }
    }

    private void postHoveringVisibility(boolean visible) {
        EventBus.getDefault().post(new HoveringVisibilityEvent(visible));
    }

    private void syncHoveringVisibility() {
        if (mHoveringView != null) {
            postHoveringVisibility(mHoveringView.getVisibility() == View.VISIBLE);
        }
    }

    protected int getFloatStyle() {
        return FloatAdvertiseFragment.DEFAULT_STYLE;
    }

    /**
     * Stores a Runnable under a view tag so whoever holds the view can re-post its visibility.
     */
    protected void bindHoveringTag() {
        if (mHoveringView != null) {
            mHoveringView.setTag(R.id.tag_ad_hovering_view_runnable, (Runnable) () -> syncHoveringVisibility());
        }
    }

    /**
     * Subclasses return false to skip ad reloads on resume and in resumeNodeAds.
     */
    protected boolean isAdEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler;
    }

    /**
     * No-op hooks, called only for win-type ads.
     */
    protected void onWinDialogShown(DialogFragment dialogFragment) {
    }

    protected void onWinDialogDismissed(DialogFragment dialogFragment) {
    }
}
