/*
 * A base for list fragments that fetch and show two ads for a node: a floating corner ad (adUrl2)
 * and an interstitial, or "win", ad. Requests are run through the presenter's executeWhenReady.
 * loadAds, loadFloatAd and loadWinAd first look in AdInfoCache by URL: a cached ad not yet shown
 * is displayed at once, and a missing one is requested. The presenter then answers through
 * showFloatAd, showWinAd or bindAds. An ad is displayed only when a fragment manager exists and
 * the fragment is visible to the user. Otherwise it is cached with isShow false, so a later call
 * shows it.
 */
package cn.daltefen.paper.ui.advertise.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.advertise.contract.ad.AdPresenter;
import cn.daltefen.paper.ui.advertise.contract.ad.AdvertiseCallback;
import cn.daltefen.paper.ui.advertise.presenter.WinFloatAdPresenter;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 广告右下角浮层 插屏 弹层 使用父类
 */
public abstract class BaseWinAndFloatFragment<B extends BaseInfo, A extends RecyclerAdapter<B>, P extends RecyclerPresenter>
    extends RecyclerFragment<B, A, P> implements  AdvertiseCallback {

  /**
   * The image last passed to showHoveringAd or loadHoveringAd; handleLoadResult fades it out once
   * data arrives.
   */
  ImageView hoveringImage;

  /**
   * The node from the last showHoveringAd call, kept so that showPendingAd can replay the request.
   */
  private NodeObject pendingNode;

  @BindView(R.id.hovering_advertise)
  protected ImageView mHoveringAdvertise;

  private AdPresenter adPresenter;
  /**
   * Collects the ad URLs merged by mergeNodeAdUrls across calls.
   */
  public NodeObject nodeObject;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment passes itself in as the callback for the results of the ad requests.
    adPresenter = new WinFloatAdPresenter(this);
    nodeObject = new NodeObject();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_advertise_recycler;
  }

  protected boolean isHoveringEnabled() {
    return true;
  }

  /**
   * Replays the last request, but only if showHoveringAd has stored both a node and an image.
   */
  public void showPendingAd() {
    if (pendingNode != null && hoveringImage != null && isHoveringEnabled()) {
      showHoveringAd(pendingNode, hoveringImage);
    }
  }

  /**
   * Always overwrites the node id, but replaces a URL only when the new one is non-empty, so
   * earlier URLs survive lists that lack them. A null list returns the object unchanged.
   */
  public NodeObject mergeNodeAdUrls(ChannelContList channelContList) {
    if (channelContList != null) {
      nodeObject.setNodeId(channelContList.getNodeId());
      if (!StringUtils.isEmpty(channelContList.getAdUrl2())) {
        nodeObject.setAdUrl2(channelContList.getAdUrl2());
      }
      if (!StringUtils.isEmpty(channelContList.getAdUrl3())) {
        nodeObject.setAdUrl3(channelContList.getAdUrl3());
      }
      if (!StringUtils.isEmpty(channelContList.getWinAdUrl())) {
        nodeObject.setWinAdUrl(channelContList.getWinAdUrl());
      }
    }

    return nodeObject;
  }


  protected void showHoveringAd(NodeObject node, ImageView ad) {
    pendingNode = node;
    hoveringImage = ad;
    adPresenter.executeWhenReady(() -> {
      if (node != null) {
        // 浮层和插屏地址都有时一起获取
        if (!TextUtils.isEmpty(node.getAdUrl2()) && !TextUtils.isEmpty(node.getWinAdUrl())) {
          loadAds(node);
        } else {
          loadFloatAd(node);
          loadWinAd(node);
        }
      }
    });
  }

  /**
   * 获取插屏广告
   **/
  public void loadWinAd(NodeObject nodeObject) {
    if (nodeObject == null) {
      return;
    }
    if (!StringUtils.isEmpty(nodeObject.getWinAdUrl())) {
      AdInfo winAdInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getWinAdUrl());
      // A cache miss means the ad has never been fetched, so the presenter is asked to load it. An
      // entry that is cached and already shown is left alone.
      if (winAdInfo == null) {
        adPresenter.loadWinAd(nodeObject.getWinAdUrl());
      } else if (!winAdInfo.isShow()) {
        showWinAd(winAdInfo, nodeObject.getWinAdUrl());
      }
    }
  }

  /**
   * 展示插屏广告
   **/
  @Override
  public void showWinAd(AdInfo adUrls, String winAdUrl) {
    if (getFragmentManager() != null && isVisibleToUser()) {
      adUrls.setShow(true);
      WinAdvertiseFragment.newInstance(adUrls, true).show(getFragmentManager(), WinAdvertiseFragment.class.getSimpleName());
    } else {
      // Marking the ad as not shown lets the next loadWinAd call display it from the cache.
      adUrls.setShow(false);
    }
    AdInfoCache.getInstance().putAdInfo(winAdUrl, adUrls);
  }


  /**
   * 获取右下角浮层广告(位置2)
   **/
  public void loadFloatAd(NodeObject nodeObject) {
    if (nodeObject == null) {
      return;
    }

    if (!StringUtils.isEmpty(nodeObject.getAdUrl2())) {
      AdInfo floatAdInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getAdUrl2());
      if (floatAdInfo == null) {
        adPresenter.loadFloatAd(nodeObject.getAdUrl2());
      } else if (!floatAdInfo.isShow()) {
        showFloatAd(floatAdInfo, nodeObject.getAdUrl2());
      }
    }
  }

  @Override
  public void showFloatAd(AdInfo adUrls, String adUrl2) {
    if (getFragmentManager() != null && isVisibleToUser()) {
      adUrls.setShow(true);
      FloatAdvertiseFragment.newInstance(adUrls).show(getFragmentManager(), FloatAdvertiseFragment.class.getSimpleName());
    } else {
      adUrls.setShow(false);
    }
    AdInfoCache.getInstance().putAdInfo(adUrl2, adUrls);
  }

  /**
   * Expects a non-null node, which showHoveringAd checks first. Both ads are requested together
   * only when neither is cached. If just one is cached, only the cached one can be shown here, and
   * the other is not requested.
   */
  public void loadAds(NodeObject nodeObject) {
    AdInfo winAdInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getWinAdUrl());
    AdInfo floatAdInfo = AdInfoCache.getInstance().getAdInfo(nodeObject.getAdUrl2());
    if (winAdInfo == null && floatAdInfo == null) {//全部重新获取
      adPresenter.loadAds(nodeObject);
    } else {
      if (floatAdInfo != null && !floatAdInfo.isShow()) {
        showFloatAd(floatAdInfo, nodeObject.getAdUrl2());
      }
      if (winAdInfo != null && !winAdInfo.isShow()) {
        showWinAd(winAdInfo, nodeObject.getWinAdUrl());
      }
    }

  }


  @Override
  public void bindAds(List<AdInfo> adList, NodeObject nodeObject) {
    // An empty list does nothing. If several entries share a URL, the last one wins. One entry can
    // fill both slots when the two node URLs are equal.
    if (!adList.isEmpty()) {
      AdInfo floatAdInfo = null;
      AdInfo winAdInfo = null;
      for (AdInfo adInfo : adList) {
        if (StringUtils.equals(adInfo.getOriginalUrl(), nodeObject.getAdUrl2())) {
          floatAdInfo = adInfo;
        }
        if (StringUtils.equals(adInfo.getOriginalUrl(), nodeObject.getWinAdUrl())) {
          winAdInfo = adInfo;
        }
      }
      if (floatAdInfo != null) {
        if (getFragmentManager() != null && isVisibleToUser()) {
          floatAdInfo.setShow(true);
          FloatAdvertiseFragment.newInstance(floatAdInfo).show(getFragmentManager(), FloatAdvertiseFragment.class.getSimpleName());
        } else {
          floatAdInfo.setShow(false);
        }
        // The cache is keyed by the node's URL rather than by the ad's original URL, which matches
        // the keys that loadAds looks up.
        AdInfoCache.getInstance().putAdInfo(nodeObject.getAdUrl2(), floatAdInfo);
      }
      if (winAdInfo != null) {
        if (getFragmentManager() != null && isVisibleToUser()) {
          winAdInfo.setShow(true);
          WinAdvertiseFragment.newInstance(winAdInfo, true).show(getFragmentManager(), WinAdvertiseFragment.class.getSimpleName());
        } else {
          winAdInfo.setShow(false);
        }
        AdInfoCache.getInstance().putAdInfo(nodeObject.getWinAdUrl(), winAdInfo);
      }

    }

  }

  /**
   * Unlike showHoveringAd, this loads only the interstitial ad, and it checks isHoveringEnabled
   * when the task runs, not when it is queued.
   */
  protected void loadHoveringAd(NodeObject nodeObject, ImageView adImg) {
    adPresenter.executeWhenReady(() -> {
      if (nodeObject != null && isHoveringEnabled()) {
        hoveringImage = adImg;
        loadWinAd(nodeObject);
      }
    });
  }


  @Override
  protected void handleLoadResult(boolean isRefresh, B data) {
    super.handleLoadResult(isRefresh, data);
    // Only a visible image is hidden, so repeated results don't restart the fade-out animation.
    if (data != null && hoveringImage != null && hoveringImage.getVisibility() == View.VISIBLE) {
      hoveringImage.setVisibility(View.GONE);
      hoveringImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ad_alpha_out));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null-checked because onDestroy can run without onCreate having set the presenter.
    if (adPresenter != null) {
      adPresenter.destroy();
    }
  }

}
