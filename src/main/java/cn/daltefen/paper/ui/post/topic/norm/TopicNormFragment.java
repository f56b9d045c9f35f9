/*
 * Shows one topic page and keeps its analytics and shared per-topic state current. onCreate reads
 * the launch arguments and builds the presenter, bindView looks up the views, and onLazyInitView
 * starts loading; the presenter answers through showTopicSummary for the full page and
 * showTopicInfo for later statistic updates. The full bind fills the header, author block,
 * description, ask button, statistics, side lists and a tab pager backed by either a reply or a QA
 * adapter. One cached LogObject carries page enter and exit logs across resume and pause. Static
 * maps, shared by every instance in the process, count open pages per topic id and remember
 * whether each topic is open.
 */
package cn.daltefen.paper.ui.post.topic.norm;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.SpacerEvent;
import cn.daltefen.paper.event.StringHolder;
import cn.daltefen.paper.event.TopEvent;
import cn.daltefen.paper.event.UrlRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.NetVisibilityProxy;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderManager;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.dialog.input.TopicOrderFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.topic.base.bubble.TopicBubbleController;
import cn.daltefen.paper.ui.post.topic.norm.adapter.TopicMultiUserAdapter;
import cn.daltefen.paper.ui.post.topic.norm.adapter.TopicNormQaAdapter;
import cn.daltefen.paper.ui.post.topic.norm.adapter.TopicNormRelateContAdapter;
import cn.daltefen.paper.ui.post.topic.norm.adapter.TopicNormReplyAdapter;
import cn.daltefen.paper.ui.post.topic.norm.adapter.TopicNormUserLiveAdapter;
import cn.daltefen.paper.ui.post.topic.norm.adapter.TopicNormUserTopicAdapter;
import cn.daltefen.paper.ui.post.topic.reply.comment.PyqCommentLauncher;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.util.ui.TextHelper;
import cn.daltefen.sharesdk.content.topic.TopicShareHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for a single topic. It also acts as the presenter's view callback, the login-state
 * listener and the tab-selection listener, so those callers reach the methods below directly.
 */
public class TopicNormFragment extends BaseAdvertiseFragment
    implements UserManager.UserStateListener, TopicNormContract.TopicNormView,
    BetterTabLayout.OnTabSelectedListener {
  // 话题是否开放的标记
  private static final HashMap<String, Boolean> askFlagMap = new HashMap<>();
  /**
   * Number of live fragments per topic id, raised in onCreate and lowered in onDestroyView. When a
   * count reaches zero, the id is dropped here and from askFlagMap, so the open flag lives only
   * while some page for that topic exists.
   */
  private static final HashMap<String, Integer> askCountMap = new HashMap<>();
  /**
   * View references assigned by bindView; each stays null until bindView has run, so every binder
   * and click handler below assumes it already has.
   */
  public TextView topicExpandIntro;
  public ViewGroup multiAuthorInfoContainer;
  public ViewGroup multiAuthorInfo;
  public ImageView multiAuthorImg;
  public ImageView multiAuthorVip;
  public TextView multiAuthorName;
  public TextView multiAuthorPerDesc;
  public TopicMultiUserView multiUser;
  public HorizontalRecyclerView multiUserRecycler;
  public ViewGroup userTopicContainer;
  public TextView userTopicTitle;
  public RecyclerView userTopicRecycler;
  public ViewGroup userLiveContainer;
  public TextView userLiveTitle;
  public RecyclerView userLiveRecycler;
  public ViewGroup relateContContainer;
  public RecyclerView relateContRecycler;
  public TabLayout tabLayout;
  public ViewPager viewPager;
  public AppBarLayout appBarLayout;
  public PassTouchToolbar toolbar;
  public FrameLayout videoPlayerContainer;
  public ImageView videoPlayerBack;
  public ImageView videoPlayerClose;
  public PPVideoView videoPlayer;
  public ViewGroup shareContainer;
  public ViewGroup askContainer;
  public ImageView askImg;
  public TextView askTxt;
  public PostPraiseView praiseView;
  public StateSwitchLayout stateSwitchLayout;
  /**
   * Chooses the author-side layout (true) or the reader-side one (false): it decides which adapter
   * is built, what the ask button does and which statistic strings are used. The presenter
   * receives a copy of this boolean in onCreate, so a later change does not reach the presenter.
   */
  public boolean replyMode;
  /**
   * Read from the arguments; when true, the bubble is shown in onViewCreated and tab tracking
   * reports an empty source.
   */
  private boolean fromHotList;
  private String topicId;
  private String source;

  /**
   * Co-authors of the topic, taken from TopicInfo in showTopicSummary; a non-empty list switches
   * the page into multi-author mode.
   */
  private ArrayList<UserInfo> userList;

  /**
   * True when userList is non-null and has at least one entry; selects the multi-author block and
   * the "topic_multiple" page sub type in fillPageInfo.
   */
  private boolean multiUser2;
  private TopicNormPresenter presenter;
  /**
   * Wall-clock milliseconds. startTime stays 0 until an enter log is reported, and onPause skips
   * the exit log while it is 0.
   */
  private Long startTime = 0L, endTime = 0L;
  /**
   * Mirrors the topic's open status from showTopicSummary and is flipped by onCloseTopicResult; it
   * drives the ask button, the statistic strings and the static flag.
   */
  private boolean topicOpen;
  public View fakeStatusBar;
  public ImageView topBack;
  public TextView topTitle;
  public TopicOrderView topFollow;
  public ViewGroup topBarContainer;
  public ImageView headerLargeImg;
  public ImageView headerLargeImgPlayer;
  public View dataFlowLayout;
  public TextView headerTitle;
  public FancyButton headerCategory;
  public TextView headerPublishTime;
  public ViewGroup authorInfoContainer;
  public ImageView authorImg;
  public ImageView authorVip;
  public TextView authorName;
  public View separateLine;
  public TextView fansLabel;
  public TextView fansNum;
  public TextView authorPerDesc;
  public TextView topicDesc;
  /**
   * Created in onViewCreated; any touch passed through getTouchListener hides it.
   */
  private TopicBubbleController basePresenter;
  /**
   * Holds the last argument given to setTopBarTransparent, which is true while the bar is in its
   * transparent state, so the bar is restyled only when that argument changes.
   */
  private boolean topBarCollapsed;
  /**
   * Latest statistic line, rebuilt on every data or status change; it is handed to the tab adapter
   * and broadcast as a StringHolder event.
   */
  private String replyStatText;
  // 当前pv页面的id
  private String pvId = "";
  /**
   * Sends comments and the topic open and close requests; built in onCreate with the fragment's
   * context.
   */
  private CommonPresenter commonPresenter;
  /**
   * Created on the first ask in QA mode and reused for later asks on this page.
   */
  private PyqCommentLauncher askDialog;
  private String openFrom;
  private String sourceType;
  /**
   * Lazily taken from PageLogCache for this topic id, then filled and cached again on each enter
   * report.
   */
  private LogObject logObject;
  private ReportObject reportObject;
  /**
   * Analytics parameters: onAskClick and autoClickAsk set "click_item", and onActivityResult sets
   * "firstsource".
   */
  private final Map<String, String> logParams = new HashMap<>();
  /**
   * Last page delivered by the presenter; it stays null until the first load, and onResume and
   * onPause use that to skip logging.
   */
  private TopicInfoPage topicPage;
  private TopicInfo topicInfo;
  private UserInfo userInfo;
  /**
   * From the arguments; when set in QA mode, the ask button is clicked by code 500 ms after the
   * first bind.
   */
  private boolean autoAsk;
  private boolean toComment;

  /**
   * Only the adapter that matches replyMode is created in showTopicSummary; the other one stays
   * null.
   */
  private TopicNormReplyAdapter replyAdapter;
  private TopicNormQaAdapter qaAdapter;
  /**
   * Analytics label for the selected tab, set in onTabSelected for positions 0 and 1 only.
   */
  private String tabTag = "";

  /**
   * Records whether the topic with this id is open, replacing any earlier value.
   */
  public static void setAskFlag(String qid, boolean flag) {
    askFlagMap.put(qid, flag);
  }

  /**
   * The first call for an id stores 1 and each later call adds one; for example, opening the same
   * topic twice leaves a count of 2.
   */
  public static void incrementAskCount(String qid) {
    if (askCountMap.get(qid) == null) {
      askCountMap.put(qid, 1);
    } else {
      int i = askCountMap.get(qid);
      i = i + 1;
      askCountMap.put(qid, i);
    }
  }

  /**
   * With a count of 2 the result is 1 and the flag is kept. With a count of 1, both the count and
   * the open flag are removed. An id with no count is ignored, so extra calls cannot go below
   * zero.
   */
  public static void decrementAskCount(String qid) {
    if (askCountMap.get(qid) != null) {
      int i = askCountMap.get(qid);
      if (i > 1) {
        i = i - 1;
        askCountMap.put(qid, i);
      } else {
        askCountMap.remove(qid);
        askFlagMap.remove(qid);
      }
    }
  }

  /**
   * Returns false for an id that was never flagged or whose last page has gone, and true only when
   * the stored flag is true.
   */
  public static boolean isAsked(String qid) {
    // 一定要有是否为空元素判断
    Boolean flag = askFlagMap.get(qid);
    return flag != null && flag;
  }

  /**
   * Passes the intent's extras bundle as the fragment arguments; onCreate reads its keys.
   */
  public static TopicNormFragment newInstance(Intent intent) {
    TopicNormFragment fragment = new TopicNormFragment();
    fragment.setArguments(intent.getExtras());

    return fragment;
  }

  /**
   * Reads every launch option from the arguments, which must therefore be present. It then builds
   * the presenter with the current replyMode and registers for login changes. The per-topic count
   * raised here is lowered in onDestroyView.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    topicId = getArguments().getString("key_topic_id");
    // 自动提问
    autoAsk = getArguments().getBoolean("key_topic_auto_ask");
    // 进入后收起头部，直接显示回答列表
    toComment = getArguments().getBoolean("key_to_comment");
    // 来源于热点榜
    fromHotList = getArguments().getBoolean("key_is_from_hot_list");
    reportObject = getArguments().getParcelable("key_report_object");
    openFrom = getArguments().getString("open_from");
    source = getArguments().getString("key_source");
    sourceType = getArguments().getString("key_type");
    // The presenter gets the topic id, the mode and the report object as they are at this point.
    presenter = new TopicNormPresenter(this, topicId, replyMode, reportObject);
    commonPresenter = new CommonPresenter(getContext());
    // Paired with removeStateListener in onDestroyView, so login changes reach this page only
    // while its view exists.
    UserManager.addStateListener(this);

    // 统计页面打开了多少个话题页，注意在onDestroyView 中 引用数据 -1
    incrementAskCount(topicId);
  }

  /**
   * Acts only for request code 1 when the returned intent carries a true "RESULT" extra. It logs
   * the first source, then offers to follow the topic once per app run state: only if the app-wide
   * first-ask flag is still false and the topic is not followed according to either its attention
   * field or TopicOrderManager.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1
        && data.getBooleanExtra("RESULT", false)) {
      // Replaces a null source with an empty string, so the analytics map never holds null.
      if (TextUtils.isEmpty(openFrom)) {
        openFrom = "";
      }
      logParams.put("firstsource", openFrom);
      AnalyticsHelper.trackEventWithMap("", logParams);
      if ((!PaperApp.getFirstAskTopic())
          && !PaperCheckUtils.isOneCode(topicInfo.getIsAttented())
          && !TopicOrderManager.getInstance().isAttended(topicInfo)) {
        // 是否需要关注
        showTopicOrderDialog();
        // Set after the dialog is shown, so later results skip the follow prompt while this flag
        // stays true.
        PaperApp.setFirstAskTopic(true);
      }
    }
  }

  /**
   * Each resume gets a fresh page-view id from System.nanoTime, and the EventBus subscription is
   * opened here and closed in onPause. An enter log is reported only when data has already loaded,
   * that is, on a return to the page; the first enter is reported by showTopicSummary after the
   * load finishes.
   */
  @Override
  public void onResume() {
    super.onResume();

    pvId = System.nanoTime() + "";
    EventBus.getDefault().register(this);
    if (topicPage != null) {
      if (logObject == null) {
        // 复用上一个的缓存数据
        logObject = PageLogCache.getCachedLog(topicId);
      }
      // Filling the page info first makes the log carry the new pvId and the current sub type
      // before it is reported.
      fillPageInfo(logObject.getPageInfo());
      logObject.getRequestInfo().setReq_id(topicPage.getReq_id());
      // Restarts the visit timer that onPause subtracts from.
      startTime = System.currentTimeMillis();
      // enter
      LogEvents.reportPageEnterLog(logObject);
      // 缓存
      PageLogCache.cacheLogForCurrentPage(topicId, logObject);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_topic_norm;
  }

  /**
   * Closes the EventBus subscription and reports an exit log with the visit duration. It does this
   * only when data has loaded and an enter time exists, so a page left before loading logs
   * nothing.
   */
  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
    if (topicPage != null && startTime != 0) {
      if (logObject == null) {
        // 复用上一个的缓存数据
        logObject = PageLogCache.getCachedLog(topicId);
      }
      fillPageInfo(logObject.getPageInfo());
      logObject.getRequestInfo().setReq_id(topicPage.getReq_id());
      endTime = System.currentTimeMillis();
      // Duration in milliseconds as a string; for example, start 1000 and end 4500 gives "3500".
      String duration = String.valueOf(endTime - startTime);
      LogEvents.reportPageExitLog(logObject, duration);
    }
  }

  /**
   * Forwards the state to the switch layout. For state 5, when the wrapper is a Throwable, its
   * message is shown in the layout's server-message area.
   */
  @Override
  public void switchState(int stateSwitch, Object dataWrapper) {
    super.switchState(stateSwitch, dataWrapper);
    stateSwitchLayout.switchState(stateSwitch);
    if (stateSwitch == 5
        && dataWrapper instanceof Throwable) {
      stateSwitchLayout.setSvrMsgContent(((Throwable) dataWrapper).getMessage());
    }
  }

  /**
   * When ImmersionCompat is disabled, the status bar is hidden. Otherwise, fakeStatusBar stands in
   * for the status bar and uses dark icons except in the dark theme; ImmersionBar uses the 0.2f
   * alpha when dark icons are unsupported.
   */
  @Override
  protected void initImmersionBar() {
    if (!ImmersionCompat.enableImmersionBar()) {
      // 初始化沉浸式状态栏
      immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    } else {
      immersionBar
          .statusBarView(fakeStatusBar)
          .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
          .init();
    }
  }

  /**
   * Undoes the view-scoped setup: the presenter's work is disposed, the login listener is removed
   * and the per-topic count from onCreate is lowered, which can clear the topic's open flag.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.dispose();
    UserManager.removeStateListener(this);
    // 统计页面打开了多少个话题页，注意在onDestroyView 中 引用数据 -1
    decrementAskCount(topicId);
  }

  /**
   * Back is handled by the first step that accepts it: the player's context handler, then closing
   * the inline player, then the default behaviour. The || operator stops at the first true.
   */
  @Override
  public boolean onBackPressedSupport() {
    return ContextUtils.onBackPressed(hostContext)
        || closeVideoPlayer()
        || super.onBackPressedSupport();
  }

  /**
   * The bubble controller needs the root view, so it is built here and shown at once only for
   * pages opened from the hot list.
   */
  @Override
  public void onViewCreated(View rootView, Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);

    basePresenter = new TopicBubbleController(rootView, this);
    if (fromHotList) {
      basePresenter.show();
    }
  }

  /**
   * Any touch hides the bubble; the listener always returns true.
   */
  @Override
  protected TouchEventListener getTouchListener() {
    return new TouchEventListener() {
      @Override
      public boolean onTouchEvent(MotionEvent ev) {
        basePresenter.hide();
        return true;
      }
    };
  }

  /**
   * Runs the first load. Before that, it makes the error view retry through presenter.start,
   * guarded against repeated taps. It shows the back button in the server-message view and pushes
   * it below the status bar when immersion is on, and it starts watching the app bar offset for
   * the top bar style.
   */
  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);

    stateSwitchLayout.setErrorClickListener(
        v -> {
          if (CallGuard.isRepeatedCall(v.getId())) {
            return;
          }
          presenter.start();
        });
    stateSwitchLayout.setBackListener(this::onBackClick);

    ImageView backView =
        (ImageView) stateSwitchLayout.getSvrMsgView().findViewById(R.id.ssl_back);
    backView.setVisibility(View.VISIBLE);
    if (ImmersionCompat.enableImmersionBar()) {
      BarUtils.addMarginTopEqualStatusBarHeight(backView);
    }
    appBarLayout.addOnOffsetChangedListener(
        (AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);

    presenter.start();
  }

  /**
   * The switch point is the header image height minus half the top bar height. For example, with
   * an image of 600 and a bar of 120 the threshold is 540: an offset of -300 keeps the bar
   * transparent and -560 makes it opaque. The second condition is the exact complement of the
   * first.
   */
  private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (Math.abs(verticalOffset) < headerLargeImg.getHeight() - topBarContainer.getHeight() / 2) {
      setTopBarTransparent(true);
    } else if (Math.abs(verticalOffset)
        >= headerLargeImg.getHeight() - topBarContainer.getHeight() / 2) {
      setTopBarTransparent(false);
    }
  }

  /**
   * Resets the pager height on every call, then restyles the bar only when the argument differs
   * from the stored state. The opaque style shows the author's name, so it relies on userInfo
   * having been set by showTopicSummary.
   */
  protected void setTopBarTransparent(boolean visible) {
    ViewGroup.MarginLayoutParams paramsPager =
        (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
    paramsPager.height = -1;
    viewPager.setLayoutParams(paramsPager);
    viewPager.refreshDrawableState();
    if (topBarCollapsed != visible) {
      if (visible) {
        // 头部展开，透明标题栏
        topBack.setImageResource(R.drawable.ic_back_white_no_circle_and_welt);
        // In the transparent state the title stays INVISIBLE rather than GONE, so the bar keeps
        // its layout.
        topTitle.setVisibility(View.INVISIBLE);
        topTitle.setText(hostContext.getString(R.string.topic_name));
        topTitle.setTextColor(
            ContextCompat.getColor(hostContext, R.color.white));
        topBarContainer.setBackground(
            getResources().getDrawable(R.color.transparent));
      } else {
        // 头部收起，显示作者名
        topBack.setImageResource(R.drawable.ic_back_black_no_circle_and_welt);
        topTitle.setVisibility(View.VISIBLE);
        topTitle.setText(userInfo.getSname());
        BetterTextViewCompat.setTextAppearance(topTitle, R.style.SkinTextView_FF000000);
        topBarContainer.setBackgroundResource(R.color.white);
      }
      // Stored after restyling, so repeated scroll callbacks with the same result do nothing.
      topBarCollapsed = visible;
    }
  }

  /**
   * Positions 0 and 1 set the analytics tag; any other position keeps the previous tag. The list
   * refresh is delayed 100 ms through the presenter, and the switch is tracked right away.
   */
  @Override
  public void onTabSelected(BetterTabLayout.Tab tab) {
    if (tab.getPosition() == 0) {
      tabTag = getString(R.string.topic_user_hotest);
    } else if (tab.getPosition() == 1) {
      tabTag = getString(R.string.topic_user_new);
    }
    // 刷新当前页面
    presenter.postDelayed(100, this::refreshReplyList);
    trackTabSwitch();
  }

  /**
   * Refreshes through whichever adapter the current mode created; the other adapter is null.
   */
  private void refreshReplyList() {
    if (replyMode) {
      replyAdapter.refreshCurrentPage();
    } else {
      qaAdapter.refreshCurrentPage();
    }
  }

  @Override
  public void onTabUnselected(BetterTabLayout.Tab tab) {

  }

  /**
   * Reselecting a tab refreshes the current page immediately, with no delay and no tracking.
   */
  @Override
  public void onTabReselected(BetterTabLayout.Tab tab) {
    // 刷新当前页面
    if (replyMode) {
      replyAdapter.refreshCurrentPage();
    } else {
      qaAdapter.refreshCurrentPage();
    }
  }

  /**
   * Stores the new page and rebuilds the statistic line from the counts in the page's own QA list.
   * It chooses among four strings by topicOpen, which the last showTopicSummary set, and by
   * whether the replied count is exactly "0". The line is then broadcast as a StringHolder event.
   */
  @Override
  public void showTopicInfo(TopicInfoPage page) {
    topicPage = page;
    // 回答统计
    if (topicOpen) {
      // A string comparison: "0" picks the no-answer wording, and any other value, including null,
      // picks the wording with both counts.
      if (StringUtils.equals(topicPage.getMyTopicQaList().getReplyedNum(),
          "0")) {
        replyStatText = getString(R.string.topic_statistics_reply_open_no_answer,
            topicPage.getMyTopicQaList().getWaitReplyNum());
      } else {
        replyStatText = getString(R.string.topic_statistics_reply_open,
            topicPage.getMyTopicQaList().getWaitReplyNum(),
            topicPage.getMyTopicQaList().getReplyedNum());
      }
    } else {
      if (StringUtils.equals(topicPage.getMyTopicQaList().getReplyedNum(),
          "0")) {
        replyStatText = getString(R.string.topic_statistics_reply_close_no_answer,
            topicPage.getMyTopicQaList().getWaitReplyNum());
      } else {
        replyStatText = getString(R.string.topic_statistics_reply_close,
            topicPage.getMyTopicQaList().getWaitReplyNum(),
            topicPage.getMyTopicQaList().getReplyedNum());
      }
    }
    EventBus.getDefault().post(new StringHolder(replyStatText));
  }

  /**
   * Stamps the page info with the fixed page type, a sub type chosen by multiUser2, the topic id
   * and the current pvId. Both log paths call this before reporting.
   */
  private void fillPageInfo(PageInfo pageInfo) {
    pageInfo.setPage_type("article");
    if (multiUser2) {
      pageInfo.setPage_sub_type("topic_multiple");
    } else {
      pageInfo.setPage_sub_type("topic_single");
    }
    pageInfo.setPage_id(topicId);
    pageInfo.setPv_id(pvId);
  }

  /**
   * Full bind of a freshly loaded page. It records the page, reports the enter log and then fills
   * the watermark, video controls, header, author block, description, ask button, praise,
   * statistics, side lists and tabs, in that order. The ad and the delayed auto actions come last.
   * The collapsed top bar and the author click tags read fields set at the top of this method.
   */
  @Override
  public void showTopicSummary(TopicInfoPage page) {
    topicPage = page;
    topicInfo = page.getTopicInfo();
    userInfo = topicInfo.getUserInfo();
    userList = topicInfo.getUserList();
    // Computed before fillPageInfo below, so the first enter log already has the right sub type.
    multiUser2 = userList != null && userList.size() > 0;
    // Mirrors onResume: the first load finishes after onResume has skipped logging, so this block
    // reports the enter and sets startTime for onPause.
    if (logObject == null) {
      // 复用上一个的缓存数据
      logObject = PageLogCache.getCachedLog(topicId);
    }
    fillPageInfo(logObject.getPageInfo());
    logObject.getRequestInfo().setReq_id(topicPage.getReq_id());
    startTime = System.currentTimeMillis();
    // enter
    LogEvents.reportPageEnterLog(logObject);
    // 缓存
    PageLogCache.cacheLogForCurrentPage(topicId, logObject);
    // 加载水印背景
    if (PaperCheckUtils.isShowWaterMark(page.getCltWaterMarkFlag())) {
      // Loaded asynchronously and set as the switch layout's background when it arrives, only when
      // the page's flag calls for a watermark.
      GlideHelper.getPaperRequests(this).asDrawable().load(page.getWaterMarkPicUrl())
          .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource,
                Transition<? super Drawable> transition) {
              stateSwitchLayout.setBackground(resource);
            }
          });
    }
    // 视频播放控制
    VideoObject videoObject = topicInfo.getVideos();
    LiveNodeInfo mLiveNodeInfo = topicInfo.getLiveNodeInfo();
    // The play icon appears when the topic has either a video or a live node, and is INVISIBLE
    // otherwise so the header layout keeps its space.
    headerLargeImgPlayer.setVisibility(
        (videoObject == null && mLiveNodeInfo == null) ? View.INVISIBLE
            : View.VISIBLE);
    if (videoObject != null) {
      // Gives the data-flow view the video's size and links it with the play icon; the player is
      // prepared with the same video object.
      NetChangeHelper.Builder.of(NetVisibilityProxy.class)
          .create(headerLargeImgPlayer, dataFlowLayout)
          .setDataFlow(videoObject.getVideoSize())
          .attachTo(dataFlowLayout);
      videoPlayer.setUp(videoObject);
    }
    // 加载大图
    ImageOptions options = ImageLoader.fadePicOptions();
    ImageLoader.getInstance().loadUrl(topicInfo.getPic(), headerLargeImg, options);
    // 绑定话题
    int themeColor = PaperApp.getThemeDark() ? R.color.COLOR_FFFFFFFF_topic_night : R.color.COLOR_FFFFFFFF;
    headerTitle.setTextColor(ContextCompat.getColor(headerTitle.getContext(),themeColor));
    headerCategory.setTextColor(ContextCompat.getColor(headerCategory.getContext(),themeColor));
    headerPublishTime.setTextColor(ContextCompat.getColor(headerPublishTime.getContext(),themeColor));
    headerTitle.setText(topicInfo.getTitle());
    headerCategory.setText(topicInfo.getCategoryName());
    headerPublishTime.setText(topicInfo.getPublishTime());
    // Single-author mode: the single block is shown, the multi-author block is hidden and the
    // author's fields are filled.
    if (!multiUser2) {
      // bind author info
      authorInfoContainer.setVisibility(View.VISIBLE);
      multiAuthorInfoContainer.setVisibility(View.GONE);
      ImageLoader.getInstance().loadUrl(userInfo.getPic(), authorImg,
          ImageLoader.headOptions());
      // 大V头像；
      if (PaperCheckUtils.isVip(userInfo)) {
        authorVip.setVisibility(View.VISIBLE);
      } else {
        authorVip.setVisibility(View.INVISIBLE);
      }
      authorName.setText(userInfo.getSname());
      fansNum.setText(topicInfo.getFansNum());
      // With no fan count, the separator, the label and the number are hidden together, so no
      // dangling separator is left.
      if (TextUtils.isEmpty(topicInfo.getFansNum())) {
        // 将三个分割控件同时隐藏
        separateLine.setVisibility(View.INVISIBLE);
        fansLabel.setVisibility(View.INVISIBLE);
        fansNum.setVisibility(View.INVISIBLE);
      }

      // 点击事件绑定
      authorImg.setTag(userInfo);
      authorName.setTag(userInfo);
    } else {
      authorInfoContainer.setVisibility(View.GONE);
      multiAuthorInfoContainer.setVisibility(View.VISIBLE);

      // bind multi author info
      multiUserRecycler.setFocusableInTouchMode(false);
      TopicMultiUserAdapter multiUserAdapter = new TopicMultiUserAdapter(
          userList);
      multiUserRecycler.setAdapter(multiUserAdapter);
      UserInfo author = userList.get(0);
      ImageLoader.getInstance().loadUrl(author.getPic(), multiAuthorImg,
          ImageLoader.headOptions());
      // 大V头像；
      if (PaperCheckUtils.isVip(author)) {
        multiAuthorVip.setVisibility(
            View.VISIBLE);
      } else {
        multiAuthorVip.setVisibility(View.INVISIBLE);
      }
      multiAuthorName.setText(author.getSname());
      // 点击事件绑定
      multiAuthorImg.setTag(author);
      multiAuthorName.setTag(author);

      multiAuthorPerDesc.setText(author.getPerDesc());
      // The personal description row collapses to GONE when empty, so the block shrinks.
      if (TextUtils.isEmpty(author.getPerDesc())) {
        multiAuthorPerDesc.setVisibility(View.GONE);
      } else {
        multiAuthorPerDesc.setVisibility(View.VISIBLE);
      }
      // bind multi author list
      multiUser.setUserInfoList(userList);
    }

    // 头像描述
    authorPerDesc.setText(userInfo.getPerDesc());
    if (TextUtils.isEmpty(userInfo.getPerDesc())) {
      authorPerDesc.setVisibility(View.GONE);
    } else {
      authorPerDesc.setVisibility(View.VISIBLE);
    }
    // 话题关注
    topFollow.bindTopic(topicInfo, "");
    // 话题描述
    topicExpandIntro.setTag(topicInfo);
    // Allowing three lines lets the pre-draw check see whether the text runs past two lines before
    // anything is cut.
    topicDesc.setMaxLines(3);
    topicDesc.setText(topicInfo.getDescription());
    topicDesc.getViewTreeObserver()
        .addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                  @Override
                  public boolean onPreDraw() {
                    // Measured once: the listener leaves after its first pass.
                    topicDesc.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 超过两行时截断并显示展开按钮
                    if (topicDesc.getLineCount() > 2) {
                      // The text is cut to two lines at the laid-out width, and then the last five
                      // characters are replaced with "...". For example, a 40-character result
                      // becomes its first 35 characters plus "...", 38 in total. The expand link
                      // is shown so the full text can be restored.
                      Layout layout = topicDesc.getLayout();
                      TextPaint pain = topicDesc.getPaint();

                      String v = TextHelper.ellipsizeToLines(
                          topicDesc.getText().toString(),
                          pain, 2,
                          layout.getWidth());
                      String ellipsis = v.substring(0, v.length() - 5) + "...";
                      topicDesc.setText(ellipsis);
                      topicDesc.setMaxLines(2);
                      topicDesc.setVisibility(View.VISIBLE);
                      topicExpandIntro.setVisibility(View.VISIBLE);
                      topicDesc.refreshDrawableState();
                      topicExpandIntro.refreshDrawableState();
                    } else {
                      topicExpandIntro.setVisibility(View.INVISIBLE);
                      topicExpandIntro.refreshDrawableState();
                    }
                    // Returning true lets this frame draw with the updated text.
                    return true;
                  }
                });
    // 根据status，设置问我的按钮状态
    if (PaperCheckUtils.isTopicOpen(topicInfo.getStatus())) {
      topicOpen = true;
      if(replyMode){
        askImg.setImageResource(R.drawable.topic_close);
        askTxt.setText(getResources().getString(R.string.topic_close_message));
      }
    } else {
      topicOpen = false;
      if(replyMode){
        askImg.setImageResource(R.drawable.topic_open);
        askTxt.setText(getResources().getString(R.string.topic_open_message));
      }
    }
    // Publishes the open state to the static map so other code can query it through isAsked.
    setAskFlag(topicId, topicOpen);
    // 点赞
    boolean closePraise = PaperCheckUtils.isPraiseClosed(topicInfo.getClosePraise());
    // Praise data is sent with source code 3 and an empty extra value, together with whether
    // praise is closed for this topic.
    praiseView.setSubmitBigData(true);
    praiseView.bindPraiseDataWithSource(topicId, topicInfo.getPraiseTimes(), closePraise, 3 , "");

    // 回复还是发起
    if (replyMode) {
      // 回答统计
      if (topicOpen) {
        if (StringUtils.equals(topicPage.getMyTopicQaList().getReplyedNum(),
            "0")) {
          replyStatText = getString(R.string.topic_statistics_reply_open_no_answer,
              topicPage.getMyTopicQaList().getWaitReplyNum());
        } else {
          replyStatText = getString(R.string.topic_statistics_reply_open,
              topicPage.getMyTopicQaList().getWaitReplyNum(),
              topicPage.getMyTopicQaList().getReplyedNum());
        }
      } else {
        if (StringUtils.equals(topicPage.getMyTopicQaList().getReplyedNum(),
            "0")) {
          replyStatText = getString(R.string.topic_statistics_reply_close_no_answer,
              topicPage.getMyTopicQaList().getWaitReplyNum());
        } else {
          replyStatText = getString(R.string.topic_statistics_reply_close,
              topicPage.getMyTopicQaList().getWaitReplyNum(),
              topicPage.getMyTopicQaList().getReplyedNum());
        }
      }
    } else {
      // 问答统计
      int statusNum = NumberParser.toInt(
          topicInfo.getWaitReplyNum()) + NumberParser
          .toInt(topicInfo.getReplyedNum());
      if (topicOpen) {
        if (StringUtils.equals(topicInfo.getReplyedNum(),
            "0")) {
          replyStatText = getString(R.string.topic_statistics_qa_open_no_answer,
              Integer.toString(statusNum));
        } else {
          replyStatText = getString(R.string.topic_statistics_qa_open,
              Integer.toString(statusNum),
              topicInfo.getReplyedNum());
        }
      } else {
        if (StringUtils.equals(topicInfo.getReplyedNum(),
            "0")) {
          replyStatText = getString(R.string.topic_statistics_qa_close_no_answer,
              Integer.toString(statusNum));
        } else {
          replyStatText = getString(R.string.topic_statistics_qa_close,
              Integer.toString(statusNum),
              topicInfo.getReplyedNum());
        }
      }
    }
    // Gray and highlight colors are picked for the current theme before the titles are colored.
    int grayColorRes = PaperApp.getThemeDark()
        ? R.color.FF999999_night : R.color.FF999999;
    int hightlightRedColorRes = PaperApp.getThemeDark()
        ? R.color.tab_select_night : R.color.tab_select;
    // topic user list
    if (page.getUserTopicList() != null
        && page.getUserTopicList().size() > 0) {
      userTopicContainer.setVisibility(View.VISIBLE);
      if (replyMode) {
        String s = getString(R.string.author_already_open_topic, page.getUserTopicList().size());
        SpannableStringBuilder textStyle = new SpannableStringBuilder(
            s);
        int subCount = Integer
            .toString(page.getUserTopicList().size()).length();
        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)), 0,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textStyle.setSpan(new ForegroundColorSpan(
            hostContext.getResources().getColor(hightlightRedColorRes)),
            4,
            subCount + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)),
            subCount + 4,
            subCount + 4 + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userTopicTitle.setText(textStyle);
      } else {
        // Same coloring for the reader-side string, where the count is expected at character 5.
        String s = getString(R.string.user_already_open_topic, page.getUserTopicList().size());
        SpannableStringBuilder textStyle = new SpannableStringBuilder(
            s);
        int subCount = Integer
            .toString(page.getUserTopicList().size()).length();
        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)), 0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textStyle.setSpan(new ForegroundColorSpan(
            hostContext.getResources().getColor(hightlightRedColorRes)),
            5,
            subCount + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)),
            subCount + 5,
            subCount + 5 + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userTopicTitle.setText(textStyle);
      }
      userTopicRecycler.setFocusableInTouchMode(false);
      userTopicRecycler.setLayoutManager(new LinearLayoutManager(hostContext));
      TopicNormUserTopicAdapter topicListAdapter = new TopicNormUserTopicAdapter(
          hostContext, page.getUserTopicList());
      userTopicRecycler.setAdapter(topicListAdapter);
    } else {
      userTopicContainer.setVisibility(View.GONE);
    }

    // user live list
    if (page.getUserLiveNodeList() != null
        && page.getUserLiveNodeList().size() > 0) {
      userLiveContainer.setVisibility(View.VISIBLE);
      if (replyMode) {
        String s = getString(R.string.author_topic_live, page.getUserLiveNodeList().size());
        SpannableStringBuilder textStyle = new SpannableStringBuilder(s);
        int subCount = Integer
            .toString(page.getUserLiveNodeList().size()).length();
        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)), 0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textStyle.setSpan(new ForegroundColorSpan(
            hostContext.getResources().getColor(hightlightRedColorRes)),
            2,
            subCount + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)),
            subCount + 2,
            subCount + 2 + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userLiveTitle.setText(textStyle);
      } else {
        String s = getString(R.string.user_topic_live, page.getUserLiveNodeList().size());
        SpannableStringBuilder textStyle = new SpannableStringBuilder(s);
        int subCount = Integer
            .toString(page.getUserLiveNodeList().size()).length();
        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)), 0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textStyle.setSpan(new ForegroundColorSpan(
            hostContext.getResources().getColor(hightlightRedColorRes)),
            3,
            subCount + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textStyle.setSpan(
            new ForegroundColorSpan(
                hostContext.getResources().getColor(grayColorRes)),
            subCount + 3,
            subCount + 3 + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userLiveTitle.setText(textStyle);
      }
      // The side lists are set not to take focus in touch mode, and each gets a vertical
      // LinearLayoutManager before its adapter.
      userLiveRecycler.setFocusableInTouchMode(false);
      userLiveRecycler.setLayoutManager(new LinearLayoutManager(hostContext));
      TopicNormUserLiveAdapter userLiveAdapter = new TopicNormUserLiveAdapter(
          hostContext, page.getUserLiveNodeList());
      userLiveRecycler.setAdapter(userLiveAdapter);
    } else {
      userLiveContainer.setVisibility(View.GONE);
    }
    // 相关内容
    if (!replyMode
        && page.getRelateConts() != null
        && page.getRelateConts().size() > 0) {
      relateContContainer.setVisibility(View.VISIBLE);

      relateContRecycler.setFocusableInTouchMode(false);
      relateContRecycler
          .setLayoutManager(new LinearLayoutManager(hostContext));
      TopicNormRelateContAdapter relateContAdapter = new TopicNormRelateContAdapter(
          hostContext, page.getRelateConts());
      relateContRecycler.setAdapter(relateContAdapter);
    } else {
      relateContContainer.setVisibility(View.GONE);
    }
    // 绑定 tab
    String[] tabTitles = presenter.getTopicTabTitles(getContext(), replyMode);
    if (replyMode) {
      replyAdapter = new TopicNormReplyAdapter(
          getChildFragmentManager(),
          tabTitles, topicId, page.getMyTopicQaList(), null, replyStatText, source);
      viewPager.setAdapter(replyAdapter);
    } else {
      qaAdapter = new TopicNormQaAdapter(getChildFragmentManager(), tabTitles,
          topicId, page.getTopicQaList(), page.getRelateTopics(), replyStatText,
          source);
      viewPager.setAdapter(qaAdapter);
    }
    // Keeping every tab page off-screen alive lets onRefreshAll reach each child fragment.
    viewPager.setOffscreenPageLimit(tabTitles.length);
    tabLayout.setupWithViewPager(viewPager);// 将TabLayout和ViewPager关联起来。
    tabLayout.addOnTabSelectedListener(this);// 给Tabs设置选中事件监听器
    // 显示广告
    bindTopicPage(page);
    // 自动触发提问
    if (autoAsk && !replyMode) {
      postDelayedIfAdded(this::autoClickAsk, 500);
    }
    // 收起头部，定位到回答列表
    if (toComment) {
      postDelayedIfAdded(this::collapseHeader, 500);
    }
  }

  /**
   * The empty "click_item" set here is also what onAskClick sets for the bottom button, so an
   * auto-ask is logged the same way. performClick then goes through onAskContainerClick.
   */
  private void autoClickAsk() {
    logParams.put("click_item", "");
    askContainer.performClick();
  }

  /**
   * Collapsing the app bar scrolls the header away so the answer list shows.
   */
  private void collapseHeader() {
    appBarLayout.setExpanded(false);
  }

  /**
   * Puts back the full description from the TopicInfo tag, removes the line limit and hides the
   * expand link.
   */
  public void expandDescription(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    TopicInfo data = (TopicInfo) v.getTag();
    topicExpandIntro.setVisibility(View.INVISIBLE);
    topicDesc.setText(data.getDescription());
    topicDesc.setMaxLines(Integer.MAX_VALUE);
  }

  /**
   * Hands back navigation to the host activity after the repeat-click guard.
   */
  public void onBackClick(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    // 回退控件
    getActivity().onBackPressed();
  }

  /**
   * Opens the home page of the user stored in the clicked view's tag by showTopicSummary.
   */
  public void onAuthorClick(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    UserInfo data = (UserInfo) v.getTag();
    PageRouter.openUserHome(data);
  }

  // 刷新评论，快讯列表
  public void onRefreshAll(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    // 因为存在多个List Fragment，需要一一刷新
    appBarLayout.setExpanded(true);
    ArrayList<Fragment> fragments = replyMode ? replyAdapter.getFragments()
        : qaAdapter.getFragments();
    if (fragments != null && fragments.size() > 0) {
      for (final Fragment f : fragments) {
        // refresh
        ((RecyclerFragment) f).refreshDelayed();
      }
    }
  }

  // play
  protected void playVideo(View view) {
    videoPlayer.setSkipMobileTip(!ConnectivityUtils.isMobile());
    videoPlayerContainer.setVisibility(View.VISIBLE);
    setVideoLayout(true);

    presenter.postDelayed(500, this::startVideoPlayback);

    videoPlayer.addPlayListener(new PPVideoView.PlayListener() {
      @Override
      public void onComplete(PPVideoView playerView) {
        closeVideoPlayer();
        videoPlayerContainer.setVisibility(View.GONE);
      }
    });

    videoPlayer.setPlayerCallback((PlayerCallback) this::recordVideoView);
  }

  private void startVideoPlayback() {
    videoPlayer.prepareView();
  }

  /**
   * Sends this topic's id to AccountManager.checkCode when the player callback fires.
   */
  private void recordVideoView(PPVideoView videoView) {
    // 记录视频观看
    AccountManager.getInstance().checkCode(topicId);
  }

  // 退出视频播放，已在播放时返回 true
  protected boolean closeVideoPlayer() {
    // The player counts as open while its container is VISIBLE; true tells onBackPressedSupport
    // that back was used to close it.
    if (videoPlayerContainer.getVisibility() == View.VISIBLE) {
      videoPlayer.onReset();
      videoPlayerContainer.setVisibility(View.GONE);
      setVideoLayout(false);
      return true;
    }
    return false;
  }

  /**
   * Closes the player and then leaves the page, so one tap does both.
   */
  public void onVideoBackClick(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    // 退出视频播放
    closeVideoPlayer();
    // 回退控件
    getActivity().onBackPressed();
  }

  public void onVideoCloseClick(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    // 退出视频播放
    closeVideoPlayer();
  }

  /**
   * A live node takes priority and opens its live page; otherwise a video plays inline; with
   * neither, the tap does nothing.
   */
  public void onVideoClick(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    VideoObject videoObject = topicInfo.getVideos();
    if (topicInfo.getLiveNodeInfo() != null) {
      // 直播跳转
      PageRouter.openLiveTopic(topicInfo.getLiveNodeInfo().getContId(), "");
    } else if (videoObject != null) {
      // 视频在当前页播放
      playVideo(v);
    }
  }

  /**
   * Builds a share sheet for this topic; each share type chosen is passed to logAskEvent.
   */
  public void onShareClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    TopicShareHelper shareHelper = new TopicShareHelper(hostContext, topicInfo, this::logAskEvent);
    shareHelper.showInActivity(hostContext);
  }

  /**
   * Forwards the share type with the fixed codes "3", "3" and the topic id to AccountManager.
   */
  private void logAskEvent(String type) {
    AccountManager.getInstance().loginThirdParty(type, "3", "3", topicInfo.getTopicId());
  }

  /**
   * The guard is keyed on the ask container's id, so clicks from the button, the auto-ask and the
   * event path share one debounce. In reply mode the topic status is toggled. Otherwise a closed
   * topic only shows a toast, and an open one logs which button was used and opens the reused ask
   * dialog.
   */
  public void onAskClick(boolean bottomArea) {
    if (CallGuard.isRepeatedCall(R.id.gudb_ask_container)) {
      return;
    }
    if (replyMode) {
      // 回答者可关闭或打开话题
      toggleTopicStatus();
    } else {
      if (!topicOpen) {
        ToastUtils.showShort(R.string.topic_close_hint);
        return;
      }

      if (bottomArea) {
        logParams.put("click_item", "");
      } else {
        logParams.put("click_item", "话题页（无评论时）-点我提问吧");
      }
      // Built once per page for this topic id and shown again on later asks.
      if (askDialog == null) {
        askDialog = new PyqCommentLauncher(topicInfo.getTopicId(), "3", 1, true);
      }
      askDialog.show(getChildFragmentManager());
    }
  }

  /**
   * Fades the lead-author block out over 300 ms and keeps it faded. Then it shows the horizontal
   * user list and slides it in from the right edge of the screen over 500 ms.
   */
  public void onUserListClick(View v) {
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    // multiAuthorInfo 渐慢隐藏，并将multiUserRecycler展开到该位置，左右滑动即可
    Animation alphaAnimation = new AlphaAnimation(1, 0);
    alphaAnimation.setDuration(300);
    alphaAnimation.setStartOffset(0);
    alphaAnimation.setFillEnabled(true);
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        multiUserRecycler.setVisibility(View.VISIBLE);
        // The X translation runs from the full screen width to 0, so the list enters from
        // off-screen right.
        Animation animation2 = new TranslateAnimation(ScreenUtils.getScreenWidth(),
            0, 0, 0);
        animation2.setDuration(500);
        animation2.setStartOffset(0);
        animation2.setFillEnabled(true);
        animation2.setFillAfter(true);
        multiUserRecycler.startAnimation(animation2);
      }
    });
    multiAuthorInfo.startAnimation(alphaAnimation);
  }

  /**
   * Closing an open topic waits for confirmation in a hint dialog, and opening a closed one sends
   * its request at once. Both paths report to onCloseTopicResult.
   */
  private void toggleTopicStatus() {
    Consumer<BaseInfo> consumer = this::onCloseTopicResult;
    if (topicOpen) {
      // 关闭话题前弹窗确认
      showCloseHint(consumer);
    } else {
      commonPresenter
          .praiseComment(new UrlRequest(topicInfo.getTopicId(), consumer));
    }
  }

  /**
   * A result code of "1" counts as success. The branches read the state from before the toggle: an
   * open topic that was just closed gets the open button and the closed statistic strings. On
   * failure, the server message is toasted when it is non-empty.
   */
  private void onCloseTopicResult(BaseInfo baseInfo) throws Exception {
    if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
      if (topicOpen) {
        ToastUtils.showShort(R.string.topic_close_success);

        askImg.setImageResource(
            R.drawable.topic_open);
        askTxt.setText(getResources().getString(R.string.topic_open_message));

        // 回答统计
        if (StringUtils.equals(topicPage.getMyTopicQaList().getReplyedNum(),
            "0")) {
          replyStatText = getString(R.string.topic_statistics_reply_close_no_answer,
              topicPage.getMyTopicQaList().getWaitReplyNum());
        } else {
          replyStatText = getString(R.string.topic_statistics_reply_close,
              topicPage.getMyTopicQaList().getWaitReplyNum(),
              topicPage.getMyTopicQaList().getReplyedNum());
        }
      } else {
        ToastUtils.showShort(R.string.topic_open_success);

        askImg.setImageResource(
            R.drawable.topic_close);
        askTxt.setText(getResources().getString(R.string.topic_close_message));

        // 回答统计
        if (StringUtils.equals(topicPage.getMyTopicQaList().getReplyedNum(),
            "0")) {
          replyStatText = getString(R.string.topic_statistics_reply_open_no_answer,
              topicPage.getMyTopicQaList().getWaitReplyNum());
        } else {
          replyStatText = getString(R.string.topic_statistics_reply_open,
              topicPage.getMyTopicQaList().getWaitReplyNum(),
              topicPage.getMyTopicQaList().getReplyedNum());
        }
      }

      // Flipped only after the UI update above, because those branches depend on the old value;
      // the static flag then follows the new state.
      topicOpen = !topicOpen;
      setAskFlag(topicId, topicOpen);
      // 刷新状态显示即可
      EventBus.getDefault().post(new StringHolder(replyStatText));
    } else if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
      ToastUtils.showShort(baseInfo.getResultMsg());
    }
  }

  /**
   * The close request is sent only on OK; Cancel leaves the topic open.
   */
  private void showCloseHint(Consumer<BaseInfo> consumer) {
    TopicHintFragment dialog = new TopicHintFragment();
    dialog.setLoadingCallback(new TopicHintFragment.EmptyHintListener() {
      @Override
      public void onOkClicked() {
        commonPresenter
            .opposeComment(new UrlRequest(topicInfo.getTopicId(), consumer));
      }

      @Override
      public void onCancelClicked() {

      }
    });
    dialog.show(getChildFragmentManager(), TopicHintFragment.class.getSimpleName());
  }

  // 记录 tab 切换
  private void trackTabSwitch() {
    Map<String, String> map = new HashMap<>();
    map.put("tab", tabTag);
    if (fromHotList) {
      map.put("source", "");
    } else if (TextUtils.isEmpty(openFrom)) {
      map.put("source", "");
    } else {
      map.put("source", openFrom);
    }
    if (TextUtils.isEmpty(sourceType)) {
      map.put("type", "");
    } else {
      map.put("type", sourceType);
    }
    AnalyticsHelper.trackEventWithMap("", map);
  }

  /**
   * An EventBus subscriber, so it receives events only between onResume and onPause; it passes the
   * comment on to the common presenter.
   */
  @Subscribe
  public void postComment(CommentRequest commentRequest) {
    // post comment
    commonPresenter.sendComment(commentRequest);
  }

  /**
   * Any TopEvent makes the presenter reload this topic's info.
   */
  @Subscribe
  public void receiveAuthorReplyResult(TopEvent authorReply) {
    presenter.refreshTopicInfo(topicId);
  }

  /**
   * Only a login reloads the page; a logout changes nothing here.
   */
  @Override
  public void userStateChange(boolean isLogin) {
    if (isLogin) {
      presenter.start();
    }
  }

  /**
   * Runs on the main thread. In QA mode the click is tracked first; then onAskClick runs with the
   * non-bottom label.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void askQuestionClickEvent(SpacerEvent event) {
    if (!replyMode) {
      AnalyticsHelper.trackEvent("");
    }
    onAskClick(false);
  }

  /**
   * Confirming simulates a tap on the follow button, so following goes through its normal click
   * path.
   */
  private void showTopicOrderDialog() {
    TopicOrderFragment dialog = new TopicOrderFragment();
    dialog.setListener(new TopicOrderFragment.EmptyTopicOrderListener() {
      @Override
      public void onConfirm() {
        topFollow.onClick(topFollow);
      }

      @Override
      public void onDiscard() {

      }
    });
    dialog.show(getChildFragmentManager(), TopicOrderFragment.class.getSimpleName());
  }

  /**
   * In full-screen mode the toolbar height becomes screen width × 9 / 16, for example 1080 → 607
   * with integer division. Otherwise it is the main tab height dimension, truncated to int. The
   * pager is reset to match its parent in both cases.
   */
  private void setVideoLayout(boolean isFullScreen) {
    ViewGroup.MarginLayoutParams
        paramsBar = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
    if (isFullScreen) {
      paramsBar.height = ScreenUtils.getScreenWidth() * 9 / 16;
    } else {
      paramsBar.height =
          (int) getResources().getDimension(R.dimen.main_tab_height);
    }
    toolbar.setLayoutParams(paramsBar);
    toolbar.refreshDrawableState();

    ViewGroup.MarginLayoutParams paramsPager =
        (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
    paramsPager.height = -1;
    viewPager.setLayoutParams(paramsPager);
    viewPager.refreshDrawableState();
  }

  /**
   * Converts the page to a node object and hands it to the base class to show the ad.
   */
  protected void bindTopicPage(TopicInfoPage infoPage) {
    // show AD
    showAd(toNodeObject(infoPage));
  }

  @Override
  protected int getFloatAdDisplayMode() {
    return FloatAdvertiseFragment.MODE_IMMERSIVE;
  }

  /**
   * Looks up every view field from the layout and wires the click handlers. Each cast assumes the
   * view type in the layout, so all binding and click code depends on this having run first.
   */
  @Override
  public void bindView(View view) {
    super.bindView(view);
    fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
    topBack = (ImageView) view.findViewById(R.id.top_back);
    topTitle = (TextView) view.findViewById(R.id.top_topic);
    topFollow = (TopicOrderView) view.findViewById(R.id.top_follow);
    topBarContainer = (ViewGroup) view.findViewById(R.id.top_bar_container);
    headerLargeImg = (ImageView) view.findViewById(R.id.header_large_img);
    headerLargeImgPlayer = (ImageView) view.findViewById(R.id.header_large_img_player);
    dataFlowLayout = view.findViewById(R.id.layout_data_flow);
    headerTitle = (TextView) view.findViewById(R.id.header_title);
    headerCategory = (FancyButton) view.findViewById(R.id.header_category);
    headerPublishTime = (TextView) view.findViewById(R.id.header_publish_time);
    authorInfoContainer = (ViewGroup) view.findViewById(R.id.author_info_container);
    authorImg = (ImageView) view.findViewById(R.id.author_img);
    authorVip = (ImageView) view.findViewById(R.id.author_vip);
    authorName = (TextView) view.findViewById(R.id.author_name);
    separateLine = view.findViewById(R.id.separate_line);
    fansLabel = (TextView) view.findViewById(R.id.fans);
    fansNum = (TextView) view.findViewById(R.id.fans_num);
    authorPerDesc = (TextView) view.findViewById(R.id.author_per_desc);
    topicDesc = (TextView) view.findViewById(R.id.topic_desc);
    topicExpandIntro = (TextView) view.findViewById(R.id.topic_expand_intro);
    multiAuthorInfoContainer = (ViewGroup) view.findViewById(R.id.multi_author_info_container);
    multiAuthorInfo = (ViewGroup) view.findViewById(R.id.multi_author_info);
    multiAuthorImg = (ImageView) view.findViewById(R.id.multi_author_img);
    multiAuthorVip = (ImageView) view.findViewById(R.id.multi_author_vip);
    multiAuthorName = (TextView) view.findViewById(R.id.multi_author_name);
    multiAuthorPerDesc = (TextView) view.findViewById(R.id.multi_author_per_desc);
    multiUser = (TopicMultiUserView) view.findViewById(R.id.multi_user);
    multiUserRecycler = (HorizontalRecyclerView) view.findViewById(R.id.multi_user_recyclerview);
    userTopicContainer = (ViewGroup) view.findViewById(R.id.topic_norm_user_topic_container);
    userTopicTitle = (TextView) view.findViewById(R.id.user_topic_container_title);
    userTopicRecycler = (RecyclerView) view.findViewById(R.id.user_topic_recycler_view);
    userLiveContainer = (ViewGroup) view.findViewById(R.id.topic_norm_user_live_container);
    userLiveTitle = (TextView) view.findViewById(R.id.user_live_container_title);
    userLiveRecycler = (RecyclerView) view.findViewById(R.id.user_live_recycler_view);
    relateContContainer = (ViewGroup) view.findViewById(R.id.topic_norm_relate_cont_container);
    relateContRecycler = (RecyclerView) view.findViewById(R.id.relate_cont_recycler_view);
    tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
    viewPager = (ViewPager) view.findViewById(R.id.view_pager);
    appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
    toolbar = (PassTouchToolbar) view.findViewById(R.id.toolbar);
    videoPlayerContainer = (FrameLayout) view.findViewById(R.id.video_player_container);
    videoPlayerBack = (ImageView) view.findViewById(R.id.video_player_back);
    videoPlayerClose = (ImageView) view.findViewById(R.id.video_player_close);
    videoPlayer = (PPVideoView) view.findViewById(R.id.video_player);
    shareContainer = (ViewGroup) view.findViewById(R.id.gudb_share_container);
    askContainer = (ViewGroup) view.findViewById(R.id.gudb_ask_container);
    askImg = (ImageView) view.findViewById(R.id.gudb_ask_img);
    askTxt = (TextView) view.findViewById(R.id.gudb_ask_txt);
    praiseView = (PostPraiseView) view.findViewById(R.id.post_praise);
    stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);

    // Each listener forwards to a small method below, which passes the click on to the shared
    // handler.
    topicExpandIntro.setOnClickListener(v -> onExpandIntroClick(v));
    topBack.setOnClickListener(v -> onTopBackClick(v));
    authorImg.setOnClickListener(v -> onAuthorImgClick(v));
    authorName.setOnClickListener(v -> onAuthorNameClick(v));
    multiAuthorImg.setOnClickListener(v -> onMultiAuthorImgClick(v));
    multiAuthorName.setOnClickListener(v -> onMultiAuthorNameClick(v));
    topBarContainer.setOnClickListener(v -> onTopBarClick(v));
    videoPlayerBack.setOnClickListener(v -> onVideoBackButtonClick(v));
    videoPlayerClose.setOnClickListener(v -> onVideoCloseButtonClick(v));
    headerLargeImgPlayer.setOnClickListener(v -> onHeaderPlayerClick(v));
    dataFlowLayout.setOnClickListener(v -> onDataFlowClick(v));
    shareContainer.setOnClickListener(v -> onShareContainerClick(v));
    askContainer.setOnClickListener(v -> onAskContainerClick(v));
    multiUser.setOnClickListener(v -> onUserListClick(v));
  }

  /**
   * These forwarders keep each view's listener separate while several views share one handler: the
   * author image and name views use onAuthorClick, and the play icon and data-flow view use
   * onVideoClick.
   */
  void onExpandIntroClick(View v) {
    expandDescription(v);
  }

  void onTopBackClick(View v) {
    onBackClick(v);
  }

  void onAuthorImgClick(View v) {
    onAuthorClick(v);
  }

  private void onAuthorNameClick(View v) {
    onAuthorClick(v);
  }

  private void onMultiAuthorImgClick(View v) {
    onAuthorClick(v);
  }

  private void onMultiAuthorNameClick(View v) {
    onAuthorClick(v);
  }

  void onTopBarClick(View v) {
    onRefreshAll(v);
  }

  void onVideoBackButtonClick(View v) {
    onVideoBackClick(v);
  }

  void onVideoCloseButtonClick(View v) {
    onVideoCloseClick(v);
  }

  void onHeaderPlayerClick(View v) {
    onVideoClick(v);
  }

  private void onDataFlowClick(View v) {
    onVideoClick(v);
  }

  void onShareContainerClick(View v) {
    onShareClick(v);
  }

  /**
   * The view is not used; true marks the click as coming from the bottom ask button.
   */
  void onAskContainerClick(View v) {
    onAskClick(true);
  }

}
