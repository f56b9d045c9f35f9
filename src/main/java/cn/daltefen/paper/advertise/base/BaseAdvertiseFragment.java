/*
 * Drives a fragment's ad flow from a node holding two ad URLs: adUrl2 feeds a floating dialog, and
 * the whole-title URL's pop type picks inline, bottom or window display. Each URL also keys
 * AdManager's cache, so a cached entry is shown directly and only a miss goes to the presenter,
 * whose results arrive through the AdView callbacks. Display needs the fragment visible and in
 * portrait, ads not suppressed and the activity on top of the stack, and an ad's isShow flag stops
 * repeat dialogs. Visibility callbacks stop the presenter or reload the stored node.
 */
package cn.daltefen.paper.advertise.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.network.response.body.TopicInfoPageBody;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.advertise.AdManager;
import cn.daltefen.paper.advertise.dialog.FloatAdvertiseDialog;
import cn.daltefen.paper.advertise.dialog.WinAdvertiseDialog;
import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.main.drawer.PermissionHelper;

import com.calnolor.paper.R;

import java.util.List;

import cn.daltefen.paper.advertise.AdImageLoader;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

import cn.daltefen.paper.advertise.AdPresenter;
import cn.daltefen.paper.advertise.AdView;

import cn.daltefen.paper.advertise.AdPresenterImpl;

import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.display.DensityUtils;

/**
 * 1、实现AdView接口，加载相关广告回调，展示相关窗口
 * 2、持有AdPresent，加载广告
 */
public abstract class BaseAdvertiseFragment extends BaseFragment implements AdView {

    /**
     * Filled by bindView from the layout, or replaced by bindAdViews when it receives a non-null
     * container.
     */
    public FrameLayout adContainer;
    public ImageView adImage;
    public ImageView adIcon;
    public WinBottomAdvertiseView winBottomAd;
    /**
     * Created in onCreate; bindAdViews and the load methods dereference it, so they must run after
     * onCreate.
     */
    private AdPresenter adPresenter;
    /**
     * Last node passed to bindAdViews; reloaded when the fragment becomes visible and on rotation
     * into portrait.
     */
    private NodeBody nodeBody;

    public void bindAdViews(NodeBody advertise, ImageView adImage, ImageView adIcon,
                            FrameLayout adContainer) {
        this.nodeBody = advertise;
        // Views are replaced only as a set and only with a container, so loadAd, which passes
        // nulls, keeps the views found in bindView.
        if (adContainer != null) {
            this.adImage = adImage;
            this.adIcon = adIcon;
            this.adContainer = adContainer;
        }
        // Display work is posted through the presenter rather than run inline.
        adPresenter.post(() -> showAdForNode(advertise));
    }

    protected void loadAd(NodeBody advertise) {
        bindAdViews(advertise, null, null, null);
    }

    private void showAdForNode(NodeBody freshMessage) {
        if (freshMessage != null) {
            // With both URLs present, one combined request covers them; otherwise each kind is
            // loaded on its own, and a missing URL just skips that kind (the title path reports
            // not visible).
            if (!TextUtils.isEmpty(freshMessage.getAdUrl2()) && !TextUtils.isEmpty(
                    freshMessage.getWholeTitleAdUrl())) {
                loadWinAndFloatAd(freshMessage);
            } else {
                loadFloatAd(freshMessage);
                loadWholeTitleAd(freshMessage);
            }
        } else {
            // A null node only reports the ad as not visible.
            onAdStateChanged(false);
        }
    }

    /**
     * 广告展示/关闭状态回调，默认未实现
     *
     * @param adVisible true 展示广告，false 关闭广告
     */
    protected void onAdStateChanged(boolean adVisible) {
    }

    private boolean canShowAd() {
        // All four must hold: a fragment manager to show dialogs on, user visibility, portrait
        // orientation, and AdManager not suppressing ads. Each show method also checks that its
        // activity is the stack top.
        return getFragmentManager() != null && isVisibleToUser() && DensityUtils.isPortrait(
                requireContext()) && !AdManager.getInstance().isAdSuppressed();
    }

    /**
     * 是否在Resume时自动刷新广告，默认true
     */
    protected boolean shouldLoadAdOnResume() {
        return true;
    }

    @Override
    public void onAdListLoaded(List<AdvertisingBody> list, NodeBody advertise) {
        // Cache wins: a list entry is used only when nothing is cached under that URL, and among
        // list entries the first whose original URL matches is kept. The advertise argument must
        // be non-null.
        AdvertisingBody pendingWinAd = AdManager.getInstance().getCachedAd(advertise.getAdUrl2());
        AdvertisingBody pendingTitleAd = AdManager.getInstance()
                .getCachedAd(advertise.getWholeTitleAdUrl());
        // An empty list reports not visible even when entries were cached.
        if (!list.isEmpty()) {
            for (AdvertisingBody data : list) {
                if (TextUtils.equals(data.getOriginalUrl(), advertise.getAdUrl2())
                        && pendingWinAd == null) {
                    pendingWinAd = data;
                }
                if (TextUtils.equals(data.getOriginalUrl(), advertise.getWholeTitleAdUrl())
                        && pendingTitleAd == null) {
                    pendingTitleAd = data;
                }
            }
            if (pendingWinAd != null) {
                // The adUrl2 match goes to the floating dialog, while the whole-title match goes
                // through pop-type dispatch, which reports its own state; no title match means not
                // visible.
                showFloatAd(pendingWinAd, advertise.getAdUrl2());
            }
            if (pendingTitleAd != null) {
                showAdByPopType(pendingTitleAd, advertise.getWholeTitleAdUrl());
            } else {
                onAdStateChanged(false);
            }
        } else {
            onAdStateChanged(false);
        }
    }

    @Override
    public void hideAdView() {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        // After hiding, pushes the container's now-gone state through the visibility refresh.
        refreshAdVisibility();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        adContainer = rootView.findViewById(R.id.Wg);
        adImage = rootView.findViewById(R.id.Vg);
        adIcon = rootView.findViewById(R.id.Ai);
        winBottomAd = rootView.findViewById(R.id.kY);
    }

    private void refreshAdVisibility() {
        if (adContainer != null) {
            // Reports visible exactly when the container is VISIBLE; with no container nothing is
            // reported.
            setAdVisible(adContainer.getVisibility() == View.VISIBLE);
        }
    }

    private void setAdVisible(boolean visible) {
    }

    private void refreshWinBottomVisibility() {
        // Only ever reports true; a hidden bottom view reports nothing here.
        if (winBottomAd != null && winBottomAd.getVisibility() == View.VISIBLE) {
            setAdVisible(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.N2;
    }

    @Override
    public void onAdLoadError(Throwable throwable) {
        onAdStateChanged(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Ads reload only on rotation into portrait, matching the portrait check in canShowAd.
        if (DensityUtils.isPortrait(requireContext())) {
            loadAd(nodeBody);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adPresenter = new AdPresenterImpl(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (adPresenter != null) {
            // Stops the presenter while hidden; onSupportVisible reloads the stored node on
            // return.
            adPresenter.stop();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Skipped while the AD_CHECK_TYPE flag is set, before any node has been bound, or when a
        // subclass opts out.
        if (!ActivityStackManager.isFlagSet("AD_CHECK_TYPE") && nodeBody != null && shouldLoadAdOnResume()) {
            loadAd(nodeBody);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Registers after init so the container tag exists even before any inline ad is shown.
        registerVisibilityRefresh();
    }

    @Override
    public void showFloatAd(AdvertisingBody ad, String key) {
        boolean showFloatAd = requireActivity() == ActivityStackManager.getTopActivity();
        if (canShowAd() && showFloatAd) {
            // Already shown: return early, so neither a second dialog nor a cache write happens.
            if (ad.isShow()) {
                return;
            }
            ad.setShow(true);
            FloatAdvertiseDialog dialog = FloatAdvertiseDialog.newInstance(ad, 8);
            dialog.show(getFragmentManager(), FloatAdvertiseDialog.class.getSimpleName());
        } else {
            // Cleared when the ad can't show now, so a later load of the cached entry tries again;
            // the entry is cached under key in both branches.
            ad.setShow(false);
        }
        AdManager.getInstance().putCachedAd(key, ad);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a refresh; losing visibility reports nothing.
        if (isVisibleToUser) {
            refreshAdVisibility();
            refreshWinBottomVisibility();
        }
    }

    public void loadFloatAd(NodeBody feedNodeBody) {
        // Needs a node, a non-empty adUrl2 and float ads enabled in AppConfig; otherwise nothing
        // happens and no state is reported.
        if (feedNodeBody != null && !TextUtils.isEmpty(feedNodeBody.getAdUrl2()) && AppConfig.isFloatAdEnabled()) {
            AdvertisingBody advertising = AdManager.getInstance().getCachedAd(feedNodeBody.getAdUrl2());
            // Miss: ask the presenter for this one URL. Hit not yet shown: show it. Hit already
            // shown: do nothing.
            if (advertising == null) {
                adPresenter.requestFloatAd(feedNodeBody.getAdUrl2());
            } else if (!advertising.isShow()) {
                showFloatAd(advertising, feedNodeBody.getAdUrl2());
            }
        }
    }

    public void loadWinAndFloatAd(NodeBody feedNodeBody) {
        AdvertisingBody advertising = AdManager.getInstance()
                .getCachedAd(feedNodeBody.getWholeTitleAdUrl());
        AdvertisingBody advertising2 = AdManager.getInstance().getCachedAd(feedNodeBody.getAdUrl2());
        // The combined request is made only when both keys miss. Example: float cached and title
        // not cached gives the float dialog, reports not visible, and requests nothing for the
        // title in this pass.
        if (advertising == null && advertising2 == null) {
            adPresenter.requestAds(feedNodeBody);
        } else {
            if (advertising2 != null && !advertising2.isShow()) {
                showFloatAd(advertising2, feedNodeBody.getAdUrl2());
            }
            if (advertising != null && !advertising.isShow()) {
                showAdByPopType(advertising, feedNodeBody.getWholeTitleAdUrl());
            } else if (advertising == null) {
                onAdStateChanged(false);
            }
        }
    }

    @Override
    public void showAdByPopType(AdvertisingBody ad, String key) {
        String popType = ad.getPopType();
        if (!TextUtils.isEmpty(popType)) {
            // Example: popType "2" binds the bottom view and reports not visible; "0", "3" or an
            // empty value go to showWinAd, which reports its own state; any other value only
            // reports not visible.
            switch (popType) {
                case "1":
                    showInlineAd(ad, key);
                    onAdStateChanged(false);
                    break;
                case "2":
                    showBottomWinAd(ad, key);
                    onAdStateChanged(false);
                    break;
                case "0":
                case "3":
                    showWinAd(ad, key);
                    break;
                default:
                    onAdStateChanged(false);
                    break;
            }
        } else {
            showWinAd(ad, key);
        }
    }

    public void showWinAd(AdvertisingBody ad, String key) {
        boolean showWinAd = requireActivity() == ActivityStackManager.getTopActivity();
        if (canShowAd() && showWinAd) {
            // Already shown: returns before reporting a state or writing the cache.
            if (ad.isShow()) {
                return;
            }
            ad.setShow(true);
            // The dialog is not shown here. It is handed to onWinAdDialogShown, and only for
            // window ad types. Visible is still reported either way. The column page
            // (ColumnActivity) is the activity that implements PermissionHelper.
            WinAdvertiseDialog dialog = WinAdvertiseDialog.newInstance(ad,
                    requireActivity() instanceof PermissionHelper);
            if (UserUtils.isWinAdType(ad.getAdtype())) {
                onWinAdDialogShown(dialog);
            }
            onAdStateChanged(true);
        } else {
            // Cleared so a later pass with the cached entry can retry; the entry is cached under
            // key in both branches.
            ad.setShow(false);
            onAdStateChanged(false);
        }
        AdManager.getInstance().putCachedAd(key, ad);
    }

    /**
     * WinAdvertiseDialog 创建后的回调，默认未实现
     *
     * @param dialog 已创建的WinAdvertiseDialog
     */
    protected void onWinAdDialogShown(DialogFragment dialog) {
    }

    public void loadWholeTitleAd(NodeBody feedNodeBody) {
        // A missing whole-title URL reports not visible, while a cached entry already shown
        // reports nothing.
        if (feedNodeBody != null && !TextUtils.isEmpty(feedNodeBody.getWholeTitleAdUrl())) {
            AdvertisingBody advertising = AdManager.getInstance()
                    .getCachedAd(feedNodeBody.getWholeTitleAdUrl());
            if (advertising == null) {
                adPresenter.requestWinAd(feedNodeBody.getWholeTitleAdUrl());
            } else if (!advertising.isShow()) {
                showAdByPopType(advertising, feedNodeBody.getWholeTitleAdUrl());
            }
        } else {
            onAdStateChanged(false);
        }
    }

    public void showInlineAd(AdvertisingBody ad, String key) {
        // Registers the refresh hook before loading so it is in place even when no container is
        // bound.
        registerVisibilityRefresh();
        // Without a container the ad is neither loaded nor cached, and its isShow flag is left as
        // it was.
        if (adContainer != null) {
            AdImageLoader adImageLoader = new AdImageLoader();
            adImageLoader.load(ad, adImage, adIcon, adContainer, key);
            AdManager.getInstance().putCachedAd(key, ad);
        }
    }

    protected void registerVisibilityRefresh() {
        if (adContainer != null) {
            // Stores refreshAdVisibility as a Runnable in the container's tag under R.id.NI, so
            // code holding only the view can re-run the visibility refresh.
            adContainer.setTag(R.id.NI,
                    (Runnable) this::refreshAdVisibility);
        }
    }

    protected void showBottomWinAd(AdvertisingBody ad, String key) {
        boolean showBottomAd = requireActivity() == ActivityStackManager.getTopActivity();
        // Binds only when display is allowed and the bottom view exists; unlike the dialog paths
        // it neither checks nor sets isShow, and it caches the ad in every case.
        if (canShowAd() && showBottomAd) {
            if (winBottomAd != null) {
                winBottomAd.bind(ad);
            }
        }
        AdManager.getInstance().putCachedAd(key, ad);
    }

    public NodeBody nodeFromTopicInfo(TopicInfoPageBody topicInfoPageBody) {
        // Maps the topic page's win URL to the whole-title slot and its floating URL to adUrl2; a
        // null page gives a node with neither set.
        NodeBody nodeBody = new NodeBody();
        if (topicInfoPageBody != null) {
            nodeBody.setWholeTitleAdUrl(topicInfoPageBody.getWinAdUrl());
            nodeBody.setAdUrl2(topicInfoPageBody.getFloatingAdUrl());
        }
        return nodeBody;
    }

    public NodeBody nodeFromContDetail(ContDetailPage contDetailPage) {
        NodeBody nodeBody = new NodeBody();
        // The page carries its ad URLs itself; a page without them yields the same empty node.
        if (contDetailPage != null) {
            nodeBody.setWholeTitleAdUrl(contDetailPage.getWholeTitleAdUrl());
            nodeBody.setAdUrl2(contDetailPage.getFloatingAdUrl());
        }
        return nodeBody;
    }

    public NodeBody nodeFromLiveDetail(LiveDetailPage body) {
        // Same mapping for a live page; a null page yields a node with neither URL set.
        NodeBody nodeBody = new NodeBody();
        if (body != null) {
            nodeBody.setWholeTitleAdUrl(body.getWholeTitleAdUrl());
            nodeBody.setAdUrl2(body.getFloatingAdUrl());
        }
        return nodeBody;
    }

}
