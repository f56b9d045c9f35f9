/*
 * Binds one banner card in the looping home broadcast pager and handles a tap on it. The
 * constructor stores the holder as the item view's tag, so a pager adapter can get it back from a
 * recycled view. bind() stores the card's ListContObject as the image's tag, and onCardClick reads
 * it back to send analytics events and then open either the ad or the list content.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.broadcast.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BannerCardHolder {

  public ImageView cardImage;
  public ConstraintLayout cardLayout;
  public ImageView adMark;
  /**
   * Set on every bind and checked on click to decide whether the extra name event is sent.
   */
  NodeObject nodeObject;

  public BannerCardHolder(View itemView) {
    itemView.setTag(this);
    initViews(itemView);
  }

  private void onViewClicked(View view) {
    onCardClick(view);
  }

  public void onCardClick(View view) {
    // Returns before any tracking or navigation when the guard reports a repeated call for this
    // view id.
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    // The listener is on cardImage, whose tag bind() set to the card's data object.
    ListContObject listContObject = (ListContObject) view.getTag();

    // 统计
    AnalyticsHelper.trackChannelDetail(listContObject);
    AnalyticsHelper
        .trackEvent("");
    // 新埋点的统计
    int tabPosition = listContObject.getParentTabPosition() + 1;
    int position = listContObject.getTabPosition() + 1;
    AnalyticsHelper.trackEventWithDesc("",
        PaperApp.appContext.getString(R.string.xuanchuan_place,tabPosition,position));

    // The reported name defaults to the picture URL and becomes the ad creative for an ad, which
    // matches the image bind() loaded.
    String cardNodeName  = listContObject.getPic();
    AdInfo adInfo = listContObject.getAdInfo();
    if (adInfo != null) {
      PageRouter.openAd(adInfo);
      cardNodeName = adInfo.getCreative();
    } else {
      PageRouter.openListContent(listContObject);
    }
    if(PaperCheckUtils.isNodeIdOf25949(nodeObject)){
      HashMap<String, String> map = new HashMap<>();
      map.put("name", cardNodeName);
      AnalyticsHelper.trackEventWithMap("", map);
    }
  }

  public void bind(int position, ArrayList<ListContObject> dataList, NodeObject nodeObject) {
    this.nodeObject = nodeObject;
    ListContObject contObject = dataList.get(position);
    // Saving the position on the data object lets onCardClick report the card's place later.
    contObject.setTabPosition(position);
    cardImage.setTag(contObject);
    String image = contObject.getPic();

    // Ads show their creative instead of the picture, and an exposure is reported on every bind of
    // that card.
    if (contObject.getAdInfo() != null) {
      // 广告的图片展示, 使用广告的.(不能带有默认广告标)
      image = contObject.getAdInfo().getCreative();
      adMark.setVisibility(View.GONE);
      // 广告的展示
      AdTracker.trackExposure(contObject.getAdInfo());
    } else {
      adMark.setVisibility(View.GONE);
    }

    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardImage.getLayoutParams();
    // 根据后台给的宽高，设置图片展示样式
    params.dimensionRatio = "" + contObject.getPicWidth() + ":" + contObject.getPicHeight();

    // 折算比例
    params.height = (int) ((params.width * contObject.getPicScale()));
    cardImage.setLayoutParams(params);

    ImageOptions options = new ImageOptions().setLoadImage(true).setFitXY(true).asBitmap();
    ImageLoader.getInstance().loadUrl(image, cardImage, options);

  }

  public void initViews(View view) {
    cardImage = view.findViewById(R.id.card_image);
    cardLayout = view.findViewById(R.id.card_layout);
    adMark = view.findViewById(R.id.ad_mark);
    cardImage.setOnClickListener(this::onViewClicked);
  }

}
