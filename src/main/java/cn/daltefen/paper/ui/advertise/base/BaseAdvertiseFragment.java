/*
 * Base fragment that fetches and shows a page's two ad slots: a floating slot (adUrl2) and a
 * whole-title slot. A NodeObject made by toNodeObject goes to showAd, which stores it, adopts any
 * hovering views passed in, and asks NodeAdPresenter to run showHotVideo after its ad delay. That
 * step either requests each slot or reuses AdInfo entries in AdInfoCache, keyed by slot URL.
 * Results reach the view callbacks showNodeAds and showFloatAd, where popType picks a dialog,
 * hovering or bottom-bar presentation, each gated by canShowAd and by the host activity being on
 * top of the stack. AdInfo's show flag keeps an ad from being shown twice, and visibility changes
 * are posted on EventBus as FlagPair events.
 */
package cn.daltefen.paper.ui.advertise.base;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.FlagPair;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.advertise.contract.AdvertiseContract;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.presenter.NodeAdPresenter;
import cn.daltefen.paper.ui.advertise.view.WinBottomAdvertiseView;
import cn.daltefen.paper.ui.main.content.fragment.video.content.VideoContFragment;
import cn.daltefen.paper.ui.main.section.content.other.OtherChannelActivity;
import cn.daltefen.paper.ui.main.section.content.video.VideoChannelActivity;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 处理广告
 */
public class BaseAdvertiseFragment extends BaseFragment implements AdvertiseContract.AdListView {

    /**
     * Created in onCreate; onSupportInvisible calls dispose on it.
     */
    private AdvertiseContract.NodeAdView advertisePresenter;
    /**
     * These four views come from bindView and are optional in the layout; showAdInViews may swap
     * in other hovering views.
     */
    public ImageView hoveringImage;
    public ImageView closeImage;
    public FrameLayout hoveringLayout;
    public WinBottomAdvertiseView winBottomView;
    /**
     * The last node given to showAdInViews, replayed by onSupportVisible and
     * onConfigurationChanged.
     */
    private NodeObject nodeObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advertisePresenter = new NodeAdPresenter(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // When shouldReportOnce returns true for "AD_CHECK_TYPE", this visibility skips the
        // replay.
        if (ActivityStackManager.shouldReportOnce("AD_CHECK_TYPE")) {
            return;
        }
        // Replay needs a node that was shown before, and a subclass that has not turned off
        // shouldReplayAdOnResume.
        if (nodeObject != null && shouldReplayAdOnResume()) {
            showAd(nodeObject);
        }
    }

    /**
     * Only non-empty slot URLs are copied, so missing ones keep NodeObject's defaults; null info
     * yields a node with nothing set.
     */
    public NodeObject toNodeObject(ChannelContList info) {
        NodeObject nodeObject = new NodeObject();
        if (info != null) {
            nodeObject.setNodeId(info.getNodeId());
            if (!StringUtils.isEmpty(info.getAdUrl2())) {
                nodeObject.setAdUrl2(info.getAdUrl2());
            }
            if (!StringUtils.isEmpty(info.getWholeTitleAdUrl())) {
                nodeObject.setWholeTitleAdUrl(info.getWholeTitleAdUrl());
            }
        }
        return nodeObject;
    }

    /**
     * Detail pages feed their floating ad URL into the adUrl2 slot, copied even when empty.
     */
    public NodeObject toNodeObject(ContDetailPage info) {
        NodeObject nodeObject = new NodeObject();
        if (info != null) {
            nodeObject.setWholeTitleAdUrl(info.getWholeTitleAdUrl());
            nodeObject.setAdUrl2(info.getFloatingAdUrl());
        }
        return nodeObject;
    }

    public NodeObject toNodeObject(LiveDetailPage info) {
        NodeObject nodeObject = new NodeObject();
        if (info != null) {
            nodeObject.setWholeTitleAdUrl(info.getWholeTitleAdUrl());
            nodeObject.setAdUrl2(info.getFloatingAdUrl());
        }
        return nodeObject;
    }

    public NodeObject toNodeObject(TopicInfoPage info) {
        NodeObject nodeObject = new NodeObject();
        if (info != null) {
            nodeObject.setWholeTitleAdUrl(info.getWholeTitleAdUrl());
            nodeObject.setAdUrl2(info.getFloatingAdUrl());
        }
        return nodeObject;
    }

    protected void showAd(NodeObject nodeObject) {
        showAdInViews(nodeObject, null, null, null);
    }

    protected void showAd(NodeObject nodeObject, ImageView hoveringImg, ImageView closeImg,
        FrameLayout hoveringLay) {
        showAdInViews(nodeObject, hoveringImg, closeImg, hoveringLay);
    }

    public void showAdInViews(NodeObject nodeObject, ImageView hoveringImg, ImageView closeImage,
        FrameLayout hoveringLayout) {
        this.nodeObject = nodeObject;
        // Views are replaced only when a layout is given, so showAd(node) keeps the views found in
        // bindView.
        if (hoveringLayout != null) {
            this.hoveringImage = hoveringImg;
            this.closeImage = closeImage;
            this.hoveringLayout = hoveringLayout;
        }
        // Display is deferred through the presenter, so a later showAd call can arrive before this
        // one runs.
        advertisePresenter.runAfterAdDelay(() -> showHotVideo(nodeObject));
    }

    private void showHotVideo(NodeObject nodeObject) {
        if (nodeObject != null) {
            // If either URL is empty, both loaders run, and each skips its own empty URL. For
            // example, adUrl2 "" with whole-title "u" leaves loadFloatAd returning at once while
            // loadWholeTitleAd handles "u".
            if (TextUtils.isEmpty(nodeObject.getAdUrl2()) || TextUtils.isEmpty(nodeObject.getWholeTitleAdUrl())) {
                // 缺一个都要上请求
                loadFloatAd(nodeObject);
                loadWholeTitleAd(nodeObject);
            } else {
                showCachedAd(nodeObject);
            }
        }
    }

    public void showCachedAd(NodeObject nodeObject) {
        AdInfo wholeTitleAdInfo = AdInfoCache.getInstance()
            .getAdInfo(nodeObject.getWholeTitleAdUrl());
        AdInfo floatAdInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getAdUrl2());
        // With neither slot cached, one combined node request is made, answered through
        // showNodeAds.
        if (wholeTitleAdInfo == null && floatAdInfo == null) {
            advertisePresenter.loadNodeAd(nodeObject);
        } else {
            // Cached slots are shown only if not already shown. This path does not consult the
            // hover switch that loadFloatAd checks.
            if (floatAdInfo != null && !floatAdInfo.isShow()) {
                refreshFloatAd(floatAdInfo, nodeObject.getAdUrl2());
            }
            if (wholeTitleAdInfo != null && !wholeTitleAdInfo.isShow()) {
                showFloatAd(wholeTitleAdInfo, nodeObject.getWholeTitleAdUrl());
            }
        }
    }

    public void loadWholeTitleAd(NodeObject nodeObject) {
        if (nodeObject != null && !StringUtils.isEmpty(nodeObject.getWholeTitleAdUrl())) {
            AdInfo adInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getWholeTitleAdUrl());
            if (adInfo == null) {
                // A cache miss requests the slot; the result comes back through the view
                // callbacks.
                advertisePresenter.loadFloatWinAd(nodeObject.getWholeTitleAdUrl());
            } else {
                if (!adInfo.isShow()) {
                    showFloatAd(adInfo, nodeObject.getWholeTitleAdUrl());
                }
            }
        }
    }

    @Override
    protected void initSwipeBack(Bundle presenterFactory) {
        super.initSwipeBack(presenterFactory);
        // Tags after super.initSwipeBack so the hovering layout carries its notifier runnable.
        tagHoveringVisibilityNotifier();
    }

    public void loadFloatAd(NodeObject nodeObject) {
        if (nodeObject != null && !StringUtils.isEmpty(nodeObject.getAdUrl2())) {
            // The app-wide hover switch turns off only the floating slot; the whole-title slot is
            // unaffected.
            if (!PaperApp.getFloatWinHoverAdvertiseShow()) {
                return;
            }
            AdInfo adInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getAdUrl2());
            if (adInfo == null) {
                advertisePresenter.refreshFloatWinAd(nodeObject.getAdUrl2());
            } else {
                if (!adInfo.isShow()) {
                    refreshFloatAd(adInfo, nodeObject.getAdUrl2());
                }
            }
        }
    }

    @Override
    public void showFloatAd(AdInfo adInfo, String originUrl) {
        // "0", "3" and an empty or null popType show a dialog, "1" the hovering view and "2" the
        // bottom bar. Any other value shows nothing and caches nothing.
        String popType = adInfo.getPopType();
        if (!StringUtils.isEmpty(popType)) {
            switch (popType) {
                case "0":
                    showWinAd(adInfo, originUrl);
                    break;
                case "1":
                    showHoveringAd(adInfo, originUrl);
                    break;
                case "2":
                    showBottomWinAd(adInfo, originUrl);
                    break;
                case "3":
                    showWinAd(adInfo, originUrl);
                    break;
            }
        } else {
            showWinAd(adInfo, originUrl);
        }
    }

    /* 底部浮窗广告 */
    protected void showBottomWinAd(AdInfo adInfo, String originUrl) {
        // 当前Activity正在使用
        boolean isSameActivity = getActivity() == ActivityStackManager.getTopActivity();

        // The bar is shown only when canShowAd holds and this fragment's activity is on top; the
        // AdInfo is cached by origin URL either way.
        if (canShowAd() && isSameActivity) {
            if (winBottomView != null) {
                // Visibility comes from the bar's own listener, not from showAd returning.
                winBottomView.setOnVisibleListener(
                    visible -> onWinAdVisibleChanged(adInfo, visible));

                winBottomView.showAd(adInfo);
            }
        }

        // 缓存
        AdInfoCache.getInstance().putAdInfo(originUrl, adInfo);
    }

    private void onWinAdVisibleChanged(AdInfo adInfo, boolean visible) {
        // 一个状态，广告已被展示
        if (visible) {
            // The flag is only ever set here, so hiding the bar does not allow a replay.
            adInfo.setShow(true);
        }
        // For AdInfo whose adtype passes isOneU, the dialog hooks are called with null since no
        // DialogFragment is involved.
        if (PaperCheckUtils.isOneU(adInfo.getAdtype())) {
            if (visible) {
                onShowDialogFragment(null);
            } else {
                onHideDialogFragment(null);
            }
        }
        postAdVisibility(visible);
    }

    public void showWinAd(AdInfo adInfo, String originUrl) {
        // 当前Activity正在使用
        boolean isSameActivity = getActivity() == ActivityStackManager.getTopActivity();
        if (canShowAd() && isSameActivity) {
            // An already shown ad returns before the cache write at the end.
            if (adInfo.isShow()) {
                return;
            }
            adInfo.setShow(true);
            WinAdvertiseFragment advertiseFragment = WinAdvertiseFragment.newInstance(adInfo,
                (getActivity() instanceof VideoChannelActivity) || (getActivity() instanceof OtherChannelActivity));
            // onShowDialogFragment is paired with a dismiss listener so that onHideDialogFragment
            // follows it.
            if (PaperCheckUtils.isOneU(adInfo.getAdtype())) {
                onShowDialogFragment(advertiseFragment);
                advertiseFragment.addOnDismissListener(
                    (DialogInterface.OnDismissListener) dialog -> onWinAdDismissed(advertiseFragment, dialog));
            }
            advertiseFragment.setH5ShowListener(
                (winFragment, visible) -> onWinAdVisibility(adInfo, winFragment, visible));
            // When the dialog's loading callback fires, the same ad is also offered to the
            // hovering view.
            advertiseFragment.setLoadingCallback(() -> showInlineAd(adInfo, originUrl));
            advertiseFragment.showAd(getFragmentManager(), hostContext);
        } else {
            // Clearing the flag when the ad cannot be shown, e.g. in landscape, lets a later
            // showCachedAd try it again.
            adInfo.setShow(false);
        }
        // 缓存
        AdInfoCache.getInstance().putAdInfo(originUrl, adInfo);
    }

    private void onWinAdDismissed(WinAdvertiseFragment advertiseFragment, DialogInterface dialog) {
        onHideDialogFragment(advertiseFragment);
    }

    private void onWinAdVisibility(AdInfo adInfo, WinAdvertiseFragment advertiseFragment, boolean visible) {
        if (viewAdded() && visible) {
            advertiseFragment.showIfNotAdded();
        }
        // The show flag then follows the dialog's real visibility, and is false when the view is
        // not added.
        adInfo.setShow(viewAdded() && visible);
    }

    private void showInlineAd(AdInfo adInfo, String originUrl) {
        showHoveringAd(adInfo, originUrl);
    }

    public void refreshFloatAd(AdInfo adInfo, String floatLogoImg) {
        // 当前Activity正在使用
        boolean isSameActivity = getActivity() == ActivityStackManager.getTopActivity();
        if (canShowAd() && isSameActivity) {
            if (adInfo.isShow()) {
                return;
            }
            adInfo.setShow(true);
            FloatAdvertiseFragment advertiseFragment = FloatAdvertiseFragment.newInstance(adInfo);
            // The display mode comes from the getFloatAdDisplayMode hook that subclasses may
            // override.
            advertiseFragment.setDisplayMode(getFloatAdDisplayMode());
            advertiseFragment.show(getFragmentManager(), FloatAdvertiseFragment.class.getSimpleName());
        } else {
            adInfo.setShow(false);
        }
        // 缓存
        AdInfoCache.getInstance().putAdInfo(floatLogoImg, adInfo);
    }

    private boolean canShowAd() {
        // All four must hold: a fragment manager exists, the fragment is visible to the user, the
        // screen is portrait, and the cache's portrait flag is false.
        return getFragmentManager() != null && isVisibleToUser() && ScreenUtils.isPortrait()
                && !AdInfoCache.getInstance().isPortrait();
    }

    @Override
    public void showNodeAds(List<AdInfo> adInfos, NodeObject nodeObject) {
        // Cached entries win over fresh ones, and among fresh ones the first matching originalUrl
        // wins. For example, with adUrl2 cached, only a whole-title match from the list is used.
        // An empty list shows nothing, even cached slots.
        AdInfo floatAdInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getAdUrl2());
        AdInfo wholeTitleAdInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getWholeTitleAdUrl());
        if (!adInfos.isEmpty()) {
            for (AdInfo adInfo : adInfos) {
                if (StringUtils.equals(adInfo.getOriginalUrl(), nodeObject.getAdUrl2())
                        && floatAdInfo == null) {
                    floatAdInfo = adInfo;
                }
                if (StringUtils.equals(adInfo.getOriginalUrl(), nodeObject.getWholeTitleAdUrl())
                        && wholeTitleAdInfo == null) {
                    wholeTitleAdInfo = adInfo;
                }
            }
            if (floatAdInfo != null) {
                refreshFloatAd(floatAdInfo, nodeObject.getAdUrl2());
            }
            if (wholeTitleAdInfo != null) {
                showFloatAd(wholeTitleAdInfo, nodeObject.getWholeTitleAdUrl());
            }
        }
    }

    public void showHoveringAd(AdInfo adInfo, String originUrl) {
        // Retagging first lets code that reads the layout's tag post the hovering view's new
        // state.
        tagHoveringVisibilityNotifier();
        // Without a hovering layout the ad is neither shown nor cached.
        if (hoveringLayout != null) {
            new HoveringAdController().showAd(adInfo, hoveringImage, closeImage, hoveringLayout, originUrl);
            AdInfoCache.getInstance().putAdInfo(originUrl, adInfo);
        }
    }

    @Override
    public void onFloatAdFailed() {
        // Hides the hovering view and then posts its now-invisible state.
        if (hoveringLayout != null) {
            hoveringLayout.setVisibility(View.GONE);
        }
        notifyHoveringVisibility();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (advertisePresenter != null) {
            advertisePresenter.dispose();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, current ad states are posted again; the bottom bar posts only when
        // it is visible.
        if (isVisibleToUser) {
            notifyHoveringVisibility();
            notifyWinVisibility();
        }
    }

    private void postAdVisibility(boolean visible) {
        // FlagPair carries the visibility and whether this fragment is a VideoContFragment.
        EventBus.getDefault().post(new FlagPair(visible, this instanceof VideoContFragment));
    }

    private void notifyHoveringVisibility() {
        if (hoveringLayout != null) {
            postAdVisibility(hoveringLayout.getVisibility() == View.VISIBLE);
        }
    }

    private void notifyWinVisibility() {
        if (winBottomView != null) {
            if (winBottomView.getVisibility() == View.VISIBLE) {
                postAdVisibility(true);
            }
        }
    }

    /**
     * Empty hooks, called around dialog ads whose adtype passes isOneU.
     */
    protected void onShowDialogFragment(DialogFragment dialogFragment) {
    }

    protected void onHideDialogFragment(DialogFragment dialogFragment) {
    }

    /**
     * 漂浮广告的显示模式
     */
    protected int getFloatAdDisplayMode() {
        return FloatAdvertiseFragment.MODE_FUNTOUCH;
    }

    /**
     * Return false to stop onSupportVisible from replaying the stored node.
     */
    protected boolean shouldReplayAdOnResume() {
        return true;
    }

    protected void tagHoveringVisibilityNotifier() {
        if (hoveringLayout != null) {
            // Stores the notifier under a tag id, so code holding only the layout can trigger
            // notifyHoveringVisibility.
            hoveringLayout.setTag(R.id.tag_ad_hovering_view_runnable, (Runnable) this::notifyHoveringVisibility);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Replays the stored node on return to portrait; if no node was ever shown, showAd(null)
        // runs and showHotVideo ignores it.
        if (ScreenUtils.isPortrait()) {
            showAd(nodeObject);
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // findViewById gives null when the layout lacks an id, which the null checks throughout
        // allow for.
        hoveringLayout = rootView.findViewById(R.id.hovering_advertise_layout);
        hoveringImage = rootView.findViewById(R.id.hovering_advertise);
        closeImage = rootView.findViewById(R.id.image_delete);
        winBottomView = rootView.findViewById(R.id.win_bottom_ad);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler;
    }

}
