/*
 * Binds one horizontal card row on the home channel list: bindData stores the channel node, the
 * card and the fromHome flag, sets up exposure logging and the visible "more" controls, prepares
 * the child cards and installs a HomeCommonListAdapter with a snap helper. Taps on the title or
 * the more view go through onCardClick, and a completed horizontal pull goes through
 * onRefreshStart and onSlideMore. Both paths end in reportMoreClick, which logs analytics and
 * opens the card. The pull header's callbacks switch the adapter's trailing "more" cell between
 * its drag and release looks. Every handler reads the fields set by bindData, so it must run
 * before any click or pull.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter.HomeCommonListAdapter;
import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;
import cn.daltefen.paper.widget.horizontalrefreshlayout.HorizontalRefreshHeader;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.refresh.RefreshStateListener;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.event.ChildClickEvent;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.snap.CardSnapHelper;

import org.greenrobot.eventbus.EventBus;

public class HomeCommonListViewHolder extends RecyclerView.ViewHolder
    implements RefreshStateListener, HorizontalRefreshHeader.Callback {

  public UmengCardExposureVerticalLayout umengCardExposureLayout;
  public CardExposureVerticalLayout cardExposureLayout;
  public TextView cardTitleView;
  public CommonHorizontalRefreshLayout horizontalRefreshLayout;
  public RecyclerView cardRecyclerView;
  public LinearLayout cardLayout;
  /**
   * Replaced by a new snap helper on every bind that has children.
   */
  CardSnapHelper cardDecoration;
  /**
   * Copy of the bound card's id. It is compared with two fixed ids to choose analytics events and
   * the child area-id prefix.
   */
  String contId;
  protected View moreView;
  protected LinearLayout titleLayout;
  protected ImageView rightImage;
  protected ImageView moreImage;

  /**
   * Chooses between the icon pair and the plain more view, and picks the source or channel prefix
   * for video-channel topic events.
   */
  private boolean fromHome;
  ListContObject contObject;
  NodeObject node;

  public HomeCommonListViewHolder(View itemView) {
    super(itemView);
    itemView.getContext();
    initViews(itemView);

    cardRecyclerView.setFocusableInTouchMode(false);

    horizontalRefreshLayout.setRefreshCallback(this);
    // The header is given this holder as its callback, which is how onPull and onReadyToRelease
    // get called.
    horizontalRefreshLayout.setRefreshHeader(new HorizontalRefreshHeader(itemView.getContext(), this), 1);
    horizontalRefreshLayout.setInterceptTouch(true);
  }

  public void initViews(View itemView) {
    umengCardExposureLayout = (UmengCardExposureVerticalLayout) itemView.findViewById(R.id.umeng_card_exposure_layout);
    cardExposureLayout = (CardExposureVerticalLayout) itemView.findViewById(R.id.card_exposure_layout);
    cardTitleView = (TextView) itemView.findViewById(R.id.card_title);
    horizontalRefreshLayout = (CommonHorizontalRefreshLayout) itemView.findViewById(R.id.horizontal_refresh_layout);
    cardRecyclerView = (RecyclerView) itemView.findViewById(R.id.card_recycler_view);
    cardLayout = (LinearLayout) itemView.findViewById(R.id.card_layout);
    moreView = itemView.findViewById(R.id.card_more);
    titleLayout = (LinearLayout) itemView.findViewById(R.id.ll_card_title);
    rightImage = (ImageView) itemView.findViewById(R.id.iv_right);
    moreImage = (ImageView) itemView.findViewById(R.id.iv_more);
    titleLayout.setOnClickListener(this::onTitleClick);
    moreView.setOnClickListener(this::onMoreViewClick);
    moreImage.setOnClickListener(this::onItemMoreClick);
  }

  private void onTitleClick(View view) {
    onCardClick();
  }

  private void onMoreViewClick(View view) {
    onCardClick();
  }

  /**
   * Repeated fast taps on the same view id are dropped. Otherwise the click is posted on the
   * default EventBus with this row's adapter position and the bound card, and subscribers decide
   * what it does.
   */
  protected void onItemMoreClick(View view) {
    if (ClickFilter.isFastClick(view.getId())) {
      return;
    }
    EventBus.getDefault().post(new ChildClickEvent(getAbsoluteAdapterPosition(), contObject));
  }

  /**
   * reportMoreClick(false) opens the card after its own logging, so the tracker report runs after
   * the open is requested.
   */
  public void onCardClick() {
    Analytics.onContClick(contObject);
    reportMoreClick(false);
    ChannelTracker.reportCardClick(contObject);
  }

  private void resetRefresh() {
    horizontalRefreshLayout.finishRefresh();
  }

  /**
   * Runs after a completed left pull: it reports and opens the card, then finishes the refresh 300
   * ms later so the header returns to rest.
   */
  private void onSlideMore() {
    reportMoreClick(true);
    itemView.postDelayed(this::resetRefresh, 300);
  }

  /**
   * Three independent logging checks run, and then the card is always opened. For the two special
   * ids, the event id depends on the id and the type label depends on slide versus tap. Topic
   * cards log a source only for home or video channels, otherwise just topicid. In a video
   * channel, the bound card's source is overwritten before opening, and the change stays on that
   * object.
   */
  private void reportMoreClick(boolean isSlide) {
    if (AdLabelHelper.isHomeChannel(node)) {
      if (TextUtils.equals(contId, "-15")) {
        HashMap<String, String> paramsMapSpark = new HashMap<>();
        if (isSlide) {
          paramsMapSpark.put("type", "左滑更多");
        } else {
          paramsMapSpark.put("type", "右上角更多");
        }
        Analytics.onEventWithParams("421", paramsMapSpark);
      } else if (TextUtils.equals(contId, "-14")) {
        HashMap<String, String> paramsMapGov = new HashMap<>();
        if (isSlide) {
          paramsMapGov.put("type", "左滑更多");
        } else {
          paramsMapGov.put("type", "右上角更多");
        }
        Analytics.onEventWithParams("425", paramsMapGov);
      }
    }
    if (AdLabelHelper.isTopicForwardType(contObject.getForwordType())) {
      HashMap<String, String> paramsMap = new HashMap<>();
      if (AdLabelHelper.isHomeChannel(node)) {
        paramsMap.put("source", "首页-" + node.getName());
      } else if (AdLabelHelper.isVideoChannel(node)) {
        if (fromHome) {
          paramsMap.put("source", "首页-" + node.getName());
        } else {
          paramsMap.put("source", "视频-" + node.getName());
        }
      }
      paramsMap.put("topicid", contObject.getContId());
      Analytics.onEventWithParams("573", paramsMap);
    }
    if (node != null && AdLabelHelper.isVideoChannelId(node.getNodeId())) {
      contObject.setSource("视频频道");
    }
    ContentJumper.openCont(contObject);
  }


  /**
   * Does nothing before bindData has installed a HomeCommonListAdapter.
   */
  @Override
  public void onPull() {
    RecyclerView.Adapter<?> adapter = cardRecyclerView.getAdapter();
    if (adapter instanceof HomeCommonListAdapter) {
      ((HomeCommonListAdapter) adapter).pauseMoreHolder();
    }
  }

  @Override
  public void onReadyToRelease() {
    RecyclerView.Adapter<?> adapter = cardRecyclerView.getAdapter();
    if (adapter instanceof HomeCommonListAdapter) {
      ((HomeCommonListAdapter) adapter).resumeMoreHolder();
    }
  }

  /**
   * Nothing to do here; onSlideMore resets the refresh itself after a delay.
   */
  @Override
  public void onRefreshEnd() {

  }

  /**
   * The slide is reported to the tracker at once, while the logging and open in onSlideMore wait
   * 100 ms.
   */
  @Override
  public void onRefreshStart() {
    itemView.postDelayed(this::onSlideMore, 100);

    ChannelTracker.reportCardSlide(contObject);
  }

  @SuppressLint("ClickableViewAccessibility")
  public void bindData(NodeObject node, ListContObject data, boolean fromHome) {
    this.node = node;
    this.contObject = data;
    this.fromHome = fromHome;
    contId = data.getContId();
    // This exposure layout is optional in the item layout, but the Umeng one below is used without
    // a check, so it must exist.
    if (cardExposureLayout != null) {
      cardExposureLayout.setListContObject(contObject);
    }
    // The callback reads node and contId from the fields when exposure fires, so a recycled holder
    // reports whatever card it currently holds.
    umengCardExposureLayout.setCallback(new UmengCardExposureVerticalLayout.ExposureCallback() {
      @Override
      public void onExposure() {
        if (AdLabelHelper.isHomeChannel(HomeCommonListViewHolder.this.node)) {
          if (TextUtils.equals(contId, "-15")) {
            Analytics.onEvent("420");
          } else if (TextUtils.equals(contId, "-14")) {
            Analytics.onEvent("424");
          }
        }
      }
    });
    // All three controls are hidden first because the holder is recycled. Exactly one arrangement
    // is then shown: the icon pair for home rows whose card shows the more icon, otherwise the
    // plain more view.
    moreView.setVisibility(View.GONE);
    rightImage.setVisibility(View.GONE);
    moreImage.setVisibility(View.GONE);
    if (fromHome && AdLabelHelper.showsMoreIcon(contObject)) {
      rightImage.setVisibility(View.VISIBLE);
      moreImage.setVisibility(View.VISIBLE);
    } else {
      moreView.setVisibility(View.VISIBLE);
    }
    // A topic exposure event is logged on every bind, including rebinds of a recycled holder.
    if (AdLabelHelper.isTopicForwardType(contObject.getForwordType())) {
      HashMap<String, String> paramsMap = new HashMap<>();
      if (AdLabelHelper.isHomeChannel(node)) {
        paramsMap.put("channel", "首页-" + node.getName());
      } else if (AdLabelHelper.isVideoChannel(node)) {
        if (fromHome) {
          paramsMap.put("channel", "首页-" + node.getName());
        } else {
          paramsMap.put("channel", "视频-" + node.getName());
        }
      }
      paramsMap.put("topicid", contId);
      Analytics.onEventWithParams("572", paramsMap);
    }
    // A null or empty child list hides the card area and skips the adapter and the title, so the
    // title keeps whatever an earlier bind set.
    ArrayList<ListContObject> cardsList = data.getChildList();
    boolean cardsListIsNull = cardsList == null || cardsList.isEmpty();
    cardLayout.setVisibility(!cardsListIsNull ? View.VISIBLE : View.GONE);
    if (!cardsListIsNull) {
      // The counter is 1-based and goes up for every child. For example, the third child of a
      // special card gets area id suffix 3.
      int page = 1;
      // The loop variable hides the contObject field, so inside the loop it is the child. Children
      // are changed in place, and an empty child id falls back to the forward node id.
      for (ListContObject contObject : cardsList) {
        if (TextUtils.isEmpty(contObject.getContId())) {
          if (!TextUtils.isEmpty(contObject.getForwordNodeId())) {
            contObject.setContId(contObject.getForwordNodeId());
          }
        }
        if (TextUtils.equals(contId, "-15")) {
          contObject.getObjectInfo().setArea_id("special_sparker_" + page);
        } else if (TextUtils.equals(contId, "-14")) {
          contObject.getObjectInfo().setArea_id("special_gov_" + page);
        }
        page += 1;
      }
      cardRecyclerView.setNestedScrollingEnabled(false);
      // A new adapter is built on every bind and reads the child list of the bound card.
      cardRecyclerView.setAdapter(
          new HomeCommonListAdapter(itemView.getContext(), node, contId, contObject, fromHome));
      // Both sizes are converted from dp to pixels for the current screen density, and a new
      // helper is attached on every bind.
      cardDecoration = new CardSnapHelper(DensityUtils.dp2px(0, itemView.getContext()),
          DensityUtils.dp2px(307, itemView.getContext()));
      cardDecoration.attach(cardRecyclerView);
      cardTitleView.setText(data.getName());
    } else {
      Logger.log("首页问吧集合数据为空");
    }
  }

}
