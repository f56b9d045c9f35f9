/*
 * Runs the topic live page: a live video with its title, the topic answerer's avatar and name, a
 * praise control, ask or publish, comment and share actions, and a pager whose hall fragment shows
 * the discussion. The presenter from providePresenter loads the data and hands it back through
 * onCommentListLoaded. That method stores commentList, fills the header and reports the first
 * page-enter log. After that load, onResume and onPause report enter and exit logs with a fresh pv
 * id each time. UserManager login changes refresh the ask control and the hall list, because the
 * author check depends on who is logged in.
 */
package cn.daltefen.paper.ui.post.live.video.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.LiveHolder;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.adpter.content.topic.TopicPagerAdapter;
import cn.daltefen.paper.ui.post.live.video.base.BaseLiveFragment;
import cn.daltefen.paper.ui.post.live.video.base.LiveVideoPresenter;
import cn.daltefen.paper.ui.post.topic.base.bubble.TopicBubbleController;
import cn.daltefen.paper.ui.post.topic.reply.comment.PyqCommentLauncher;
import cn.daltefen.paper.ui.post.topic.reply.comment.TopicAuthorCommentLauncher;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.content2.LiveShareWithQr;

import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.Subscribe;

public class TopicLiveFragment extends BaseLiveFragment
    implements UserManager.UserStateListener, TopicLiveContract.View,
    PlayerViewListener<PPVideoView> {

  public TextView liveTitleView;
  public View titleLayout;
  public ImageView answererIcon;
  public ImageView answererVipIcon;
  public TextView answererName;
  public TextView entryTopicView;
  public View answererLayout;
  public FancyButton editButton;
  public ImageView askIcon;
  public TextView askText;
  public PostPraiseView praiseView;
  public ImageView shareIcon;
  /**
   * Created on the first reply event and reused afterwards; onReplyEvent replaces its arguments
   * instead of building a new launcher.
   */
  private TopicAuthorCommentLauncher replyDialog;
  /**
   * Created lazily on the first ask click by a user who fails the author check, then reused for
   * later clicks.
   */
  private PyqCommentLauncher commentDialog2;
  /**
   * Built from the live info's share data when the comment list loads; it stays null when that
   * info is missing, and bindShare then does nothing.
   */
  private ShareInfoShare shareHelper;
  // 用于打点，主页对象。
  private CommentList commentList;
  private LogObject logObject;
  /**
   * Read from the arguments in initData; when true, onViewCreated shows the topic bubble straight
   * away.
   */
  private boolean fromHotList;
  /**
   * Created in onViewCreated; any touch passed to the listener from getTouchListener hides its
   * bubble.
   */
  private TopicBubbleController topicPresenter;
  /**
   * True sends activity results to the base class. onAskClick clears it before opening the
   * comment launcher so those results reach the hall fragment, and openCommentInput sets it
   * again once hasLogin(false) holds.
   */
  private boolean superResultEnabled = true;
  /**
   * Replaced on every onResume so each page view carries its own id.
   */
  private String pvId = "";
  /**
   * lastResumeTime stays 0 until an enter log is reported, and onPause skips the exit log while
   * it is 0.
   */
  private Long lastResumeTime, pauseTime;

  {
    // Starts at 0L rather than null so the check and the subtraction in onPause never unbox null.
    pauseTime = lastResumeTime = 0L;
  }

  /**
   * Delegates to createTopicPagerAdapter; the casts to TopicPagerAdapter in onActivityResult and
   * userStateChange rely on the adapter being of that type.
   */
  @Override
  protected LivePagerAdapter createPagerAdapter(String contId, CommentList commentList) {
    return createTopicPagerAdapter(contId, commentList);
  }

  @Override
  protected LiveVideoPresenter providePresenter() {
    return createPresenter();
  }

  /**
   * Copies the launching intent's extras into the fragment arguments, which is where initData
   * reads key_is_from_hot_list and createPresenter reads key_report_object.
   */
  public static TopicLiveFragment newInstance(Intent intent) {
    TopicLiveFragment fragment = new TopicLiveFragment();
    fragment.setArguments(intent.getExtras());
    return fragment;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    fromHotList = getArguments().getBoolean("key_is_from_hot_list");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    UserManager.addStateListener(this);
    // The bubble controller is built here because its constructor takes the created view; the flag
    // read in initData decides whether it shows at once.
    topicPresenter = new TopicBubbleController(view, this);
    if (fromHotList) {
      topicPresenter.show();
    }
  }

  @Override
  protected TouchEventListener getTouchListener() {
    return new TouchEventListener() {
      @Override
      public boolean onTouchEvent(MotionEvent event) {
        topicPresenter.hide();
        return true;
      }
    };
  }

  /**
   * The report object may be absent, and the presenter then requests both data sets without a
   * referer.
   */
  protected TopicLivePresenterImpl createPresenter() {
    ReportObject object = getArguments().getParcelable("key_report_object");
    return new TopicLivePresenterImpl(this, contId, object);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // While enabled, results go to the base class unchanged and nothing reaches the hall fragment.
    if (superResultEnabled) {
      super.onActivityResult(requestCode, resultCode, data);
      return;
    }
    // Otherwise a result is forwarded to the hall fragment only when its data carries RESULT set
    // to true and its request code is 1 or 2; every other result is dropped.
    if (data != null && data.getBooleanExtra("RESULT", false)) {
      if (requestCode == 1) {
        ((TopicPagerAdapter) pagerAdapter).getHallFragment()
            .onActivityResult(requestCode, resultCode, data);
        return;
      }
      if (requestCode == 2) {
        ((TopicPagerAdapter) pagerAdapter).getHallFragment()
            .onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  protected void initViews(Bundle createState) {
    super.initViews(createState);
    // Ties the title's visibility to the player controls, so the title shows and hides together
    // with them.
    liveVideoView.setOnControlVisibleListener(visible -> setVideoPlayerBackVisible(visible));
    // Both the main and the small player report to this fragment, so a start, pause, error or
    // completion in either one shows the title.
    liveVideoView.addPlayerViewListener(this);
    tinyVideoView.addPlayerViewListener(this);
    editButton.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
  }

  private void setVideoPlayerBackVisible(boolean visible) {
    // INVISIBLE rather than GONE keeps the title's space, so the layout does not shift when the
    // controls toggle.
    liveTitleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with addStateListener in onViewCreated so UserManager stops calling back into a
    // fragment whose views are gone.
    UserManager.removeStateListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume gets a new id from a fresh nanoTime reading, so two resumes give two different
    // pv_ ids, and fillPageInfo writes the current one into every log.
    pvId = "pv_" + System.nanoTime();
    // Nothing is logged here before the comment list has loaded; onCommentListLoaded reports the
    // first enter log instead.
    if (commentList != null) {
      if (logObject == null) {
        // The log object is taken from PageLogCache the first time it is needed and kept in the
        // field afterwards.
        logObject = PageLogCache.getCachedLog(contId);
      }
      fillPageInfo(logObject.getPageInfo());
      logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
      lastResumeTime = System.currentTimeMillis();
      LogEvents.reportPageEnterLog(logObject);
      PageLogCache.cacheLogForCurrentPage(contId, logObject);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Both a loaded list and a recorded enter time are required, so every exit log follows a
    // reported enter log.
    if (commentList != null && lastResumeTime != 0L) {
      if (logObject == null) {
        logObject = PageLogCache.getCachedLog(contId);
      }
      fillPageInfo(logObject.getPageInfo());
      logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
      pauseTime = System.currentTimeMillis();
      // Stay time is the gap in milliseconds since the last enter log: a resume at 1000 and a
      // pause at 4500 gives 3500.
      String stay_time = String.valueOf(pauseTime - lastResumeTime);
      LogEvents.reportPageExitLog(logObject, stay_time);
    }
  }

  /**
   * Rewrites the page fields before every report so the log carries this page's type, its content
   * id and the pv id of the current resume.
   */
  private void fillPageInfo(PageInfo pageInfo) {
    pageInfo.setPage_type("article");
    pageInfo.setPage_sub_type("topic_live");
    pageInfo.setPage_id(contId);
    pageInfo.setPv_id(pvId);
  }

  @Override
  public void onCommentListLoaded(CommentList commentList2) {
    super.onCommentListLoaded(commentList2);
    // Stored before logging because onResume and onPause test commentList to decide whether to
    // log.
    commentList = commentList2;
    if (logObject == null) {
      logObject = PageLogCache.getCachedLog(contId);
    }
    fillPageInfo(logObject.getPageInfo());
    logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
    // Starting the stay timer here lets the first onPause report an exit even though onResume ran
    // before the data arrived.
    lastResumeTime = System.currentTimeMillis();
    LogEvents.reportPageEnterLog(logObject);
    PageLogCache.cacheLogForCurrentPage(contId, logObject);

    // set share
    if (commentList2.getLiveDetailPage().getLiveInfo() != null) {
      // Kept for bindShare, which shows this share sheet again when the QR action of the share
      // dialog is clicked.
      shareHelper = setupVideoSource(commentList2.getLiveDetailPage().getLiveInfo());
    }
    // set interactive info
    LivingRoomInfo livingRoomInfo2 = liveDetailPage.getLiveInfo();
    // The interactive info comes from the inherited liveDetailPage, not from commentList2; without
    // live info the praise view and the title are left unchanged.
    if (livingRoomInfo2 != null) {
      // isOneValue turns the close-praise flag into the boolean that bindPraiseData takes.
      boolean closePraise = PaperCheckUtils.isOneValue(livingRoomInfo2.getClosePraise());
      praiseView.setSubmitBigData(true);
      praiseView.bindPraiseData(contId, livingRoomInfo2.getPraiseTimes(), closePraise, 0);
      liveTitleView.setText(livingRoomInfo2.getName());
      adjustTextTopMargin(liveTitleView, 12);
    }
    // The answerer is the topic's user; with no topic or no user the whole answerer block is
    // hidden and the ask button is not updated here.
    UserInfo userInfo = liveDetailPage.getTopicInfo() != null
        ? liveDetailPage.getTopicInfo().getUserInfo() : null;
    if (userInfo != null) {
      ImageLoader.getInstance()
          .loadUrl(userInfo.getPic(), answererIcon, ImageLoader.headOptions());
      answererVipIcon.setVisibility(
          PaperCheckUtils.isOneStatus(userInfo.getIsAuth()) ? View.VISIBLE : View.GONE);
      answererName.setText(userInfo.getSname());
      // Chooses ask or publish according to whether PaperCheckUtils.isCurrentUser accepts this
      // answerer.
      updateAskButton();
    } else {
      answererLayout.setVisibility(View.GONE);
    }
  }

  protected TopicPagerAdapter createTopicPagerAdapter(String contId, CommentList commentList) {
    return new TopicPagerAdapter(getChildFragmentManager(), contId,
        commentList);
  }

  /**
   * False when there is no topic info; otherwise the result of isCurrentUser on the topic's user,
   * which updateAskButton and onAskClick use to choose between publish and ask.
   */
  private boolean hasTopicUser() {
    return liveDetailPage.getTopicInfo() != null && PaperCheckUtils
        .isCurrentUser(liveDetailPage.getTopicInfo().getUserInfo());
  }

  public void answererClick() {
    // The guard is keyed by the avatar's id for both the avatar and the name, so a tap on one
    // right after a tap on the other is ignored as well.
    if (CallGuard.isFastClick(R.id.icon_answerer)) {
      return;
    }
    PageRouter.openUserHome(liveDetailPage.getTopicInfo().getUserInfo());
  }

  public void openTopic() {
    if (CallGuard.isFastClick(R.id.entry_topic)) {
      return;
    }
    PageRouter.openTopicNormWithHotList(liveDetailPage.getTopicInfo().getTopicId(),
        false,
        false, false, null, "",
        "视频");
  }

  @Override
  public void openCommentInput() {
    super.openCommentInput();
    if (hasLogin(false)) {
      superResultEnabled = true;
    }
  }

  public void onAskClick(View view) {
    if (CallGuard.isFastClick(view.getId())) {
      return;
    }

    // Users who pass the author check go to the publish page; anyone else gets the comment
    // launcher, with the later activity results routed to the hall fragment.
    if (hasTopicUser()) {
      PageRouter.openTopicLivePublish(contId, liveDetailPage.getTopicInfo().getTopicId());
    } else {
      superResultEnabled = false;
      if (commentDialog2 == null) {
        commentDialog2 = new PyqCommentLauncher(liveDetailPage.getLiveInfo().getContId(),
            "5", 1, false);
      }
      commentDialog2.show(getChildFragmentManager());
    }
  }

  public void onShareClick(View view) {
    // The share sheet's channel callback goes to logPraiseAction, and its QR click goes to
    // bindShare, which shows the sheet built from the live info.
    new LiveShareWithQr(hostContext, liveDetailPage, this::logPraiseAction).setQrClickListener(
        this::bindShare).showInActivity(hostContext);
  }

  private void logPraiseAction(String channel) {
    AccountManager.getInstance()
        .loginThirdParty(channel, "3", "2",
            liveDetailPage.getLiveInfo().getContId());
  }

  private void bindShare(LiveDetailPage data1) {
    if (shareHelper != null) {
      shareHelper.showInActivity(hostContext);
    }
  }

  /**
   * 将标题显示出来
   */
  @Override
  public void onPlayerStart(PPVideoView ppVideoView) {
    liveTitleView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPlayerPause(PPVideoView ppVideoView) {
    liveTitleView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPlayerError(PPVideoView ppVideoView) {
    liveTitleView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPlayerComplete(PPVideoView ppVideoView) {
    liveTitleView.setVisibility(View.VISIBLE);
  }

  /**
   * Resume, stop and release leave the title as it is.
   */
  @Override
  public void onPlayerResume(PPVideoView ppVideoView) {
  }

  public void onVideoPause(PPVideoView ppVideoView) {
  }

  @Override
  public void onPlayerStop(PPVideoView ppVideoView) {
  }

  @Override
  public void onPlayerRelease(PPVideoView ppVideoView) {
  }

  public void onVideoTapped(PPVideoView ppVideoView) {
  }

  @Subscribe
  public void onReplyEvent(LiveHolder liveHolder) {
    // One launcher is kept and its arguments are replaced on later events, so each show uses the
    // id and comment id of the most recent holder.
    if (replyDialog == null) {
      replyDialog = new TopicAuthorCommentLauncher(liveHolder.id,
          liveHolder.liveCont.getCommentId(),
          "5", 2, false);
    } else {
      replyDialog.updateArgs(liveHolder.id,
          liveHolder.liveCont.getCommentId(),
          "5", 2, false);
    }
    replyDialog.show(getChildFragmentManager());
  }

  /**
   * 登录态变化之后会导致是否话题作者的状态也相应变化。
   */
  @Override
  public void userStateChange(boolean loginedNew) {
    // The hall fragment's adapter is refreshed as well, so its list is redrawn for the new login
    // state.
    updateAskButton();
    ((TopicPagerAdapter) pagerAdapter).getHallFragment().refreshAdapter();
  }

  /**
   * A selected icon with the publish label marks a user who passes the author check; everyone else
   * sees the ask label on an unselected icon.
   */
  private void updateAskButton() {
    if (hasTopicUser()) {
      askIcon.setSelected(true);
      askText.setText(R.string.publish);
    } else {
      askIcon.setSelected(false);
      askText.setText(R.string.ask);
    }
  }

  @Override
  public void onFullscreenChanged(boolean full) {
    super.onFullscreenChanged(full);
    // The title bar is hidden in fullscreen and shown again on leaving it.
    if (full) {
      titleLayout.setVisibility(View.GONE);
    } else {
      titleLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void initLivePlayer() {
    onShareClick(shareIcon);
  }

  protected ShareInfoShare setupVideoSource(LivingRoomInfo livingRoom) {
    // The share callback receives the chosen channel and passes it to logShareAction together with
    // this live room.
    return new ShareInfoShare(getContext(), livingRoom.getShareInfo(),
        channel -> logShareAction(livingRoom, channel));
  }

  private static void logShareAction(LivingRoomInfo livingRoom, String channel) {
    AccountManager.getInstance()
        .loginThirdParty(channel, "3", "1", livingRoom.getContId());
  }

  @Override
  public void bindView(View rootView) {
    // Views are looked up after the base class binds its own, and then click listeners are
    // attached; the two ask views share one handler and the two answerer views share another.
    super.bindView(rootView);
    liveTitleView = rootView.findViewById(R.id.vlp_title_normal);
    titleLayout = rootView.findViewById(R.id.vlp_layout_title);
    answererIcon = rootView.findViewById(R.id.icon_answerer);
    answererVipIcon = rootView.findViewById(R.id.ala_vip);
    answererName = rootView.findViewById(R.id.name_answerer);
    entryTopicView = rootView.findViewById(R.id.entry_topic);
    answererLayout = rootView.findViewById(R.id.fal_answerer);
    editButton = rootView.findViewById(R.id.fhc_edit);
    askIcon = rootView.findViewById(R.id.fhc_ask);
    askText = rootView.findViewById(R.id.fhc_ask_text);
    praiseView = rootView.findViewById(R.id.post_praise);
    shareIcon = rootView.findViewById(R.id.fhc_share);
    answererIcon.setOnClickListener(v -> answererClick());
    answererName.setOnClickListener(v -> answererClick());
    entryTopicView.setOnClickListener(v -> openTopic());
    editButton.setOnClickListener(v -> openCommentInput());
    askIcon.setOnClickListener(v -> onAskClick(v));
    askText.setOnClickListener(v -> onAskClick(v));
    shareIcon.setOnClickListener(v -> onShareClick(v));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_fragment_topic_live;
  }

}
