/*
 * Shows one discussion topic: a collapsible header with cover image, an optional video or live
 * entry, the description, praise and related content, with a ViewPager of comment tabs below it.
 * onCreate reads the arguments and builds the presenter. onLazyInitView starts the presenter,
 * which hands back data through showTopicInfo, and that method fills the header, builds the tab
 * adapter and picks the first tab. onResume, onPause and showTopicInfo share logObject, pvId and
 * startTime to send page enter and exit logs. EventBus events are received only between onResume
 * and onPause. The question dialog (request code 3) and the reply dialog (request code 4) report
 * back through onActivityResult.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.SpacerEvent;
import cn.daltefen.paper.event.ToggleEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.VideoSizeProxy;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.base.discuss.DiscussNotifier;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderManager;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.dialog.input.TopicOrderFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.topic.base.bubble.TopicBubbleController;
import cn.daltefen.paper.ui.post.topic.discuss.TopicDiscussContract;
import cn.daltefen.paper.ui.post.topic.discuss.TopicDiscussPresenterImpl;
import cn.daltefen.paper.ui.post.topic.discuss.adapter.TopicDiscussCommentAdapter;
import cn.daltefen.paper.ui.post.topic.discuss.adapter.TopicDiscussRelateContAdapter;
import cn.daltefen.paper.ui.post.topic.qa.detail.comment.TopicDiscussCommentInputLauncher;
import cn.daltefen.paper.ui.post.topic.reply.comment.PyqCommentLauncher;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.util.ui.TextHelper;
import cn.daltefen.sharesdk.content.topic.TopicShareHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as a user-state listener that restarts loading on login, and as
 * the tab listener for the comment tabs.
 */
public class TopicDiscussFragment extends BaseAdvertiseFragment
        implements UserManager.UserStateListener,
                TopicDiscussContract.TopicDiscussView,
                BetterTabLayout.OnTabSelectedListener {
    /**
     * Key for the presenter, the page log cache, the page info id and the bubble-free analytics;
     * read once from the arguments in onCreate.
     */
    private String topicId;
    private String openFrom;
    private String topicType;
    /**
     * Read from the arguments; after topic data arrives, autoAsk opens the comment dialog and
     * toComment collapses the header, each after 500 ms.
     */
    private boolean autoAsk;
    private boolean toComment;
    /**
     * When true, the bubble is shown on view creation and tab tracking sends an empty source
     * instead of openFrom.
     */
    private boolean fromHotList;
    /**
     * Page-view id, regenerated from System.nanoTime() on every onResume, so each visible period
     * logs under its own id; empty until the first resume.
     */
    private String pvId = "";
    private ReportObject reportObject;

    private TopicDiscussPresenterImpl topicPresenter;
    /**
     * Created in onViewCreated; any touch routed through getTouchListener hides it.
     */
    private TopicBubbleController basePresenter;

    /**
     * Set from the topic status in showTopicInfo; it stays false until data arrives, so the
     * comment button shows the closed-discussion toast before then.
     */
    private boolean discussOpen;

    private TopicDiscussCommentAdapter commentAdapter;

    /**
     * Holds the last value passed to setTopBarTransparent, where true means the transparent header
     * look, so the bar is restyled only when the state flips.
     */
    private boolean titleShown;
    private String tabName = "";

    /**
     * Both launchers are created on first use and reused afterwards; only their callback or
     * arguments are replaced on later calls.
     */
    private PyqCommentLauncher commentDialog;
    private TopicDiscussCommentInputLauncher qaCommentDialog;

    private LogObject logObject;
    /**
     * Zero means no enter log has been sent yet, and onPause then skips the exit log.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;
    private CommonPresenter commonPresenter;

    /**
     * Copies the intent extras as the fragment arguments; onCreate reads the keys from them.
     */
    public static TopicDiscussFragment newInstance(Intent intent) {
        TopicDiscussFragment fragment = new TopicDiscussFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent keys come back as null strings or false booleans.
        topicId = getArguments().getString("key_topic_id");
        autoAsk = getArguments().getBoolean("key_topic_auto_ask");
        toComment = getArguments().getBoolean("key_to_comment");
        fromHotList = getArguments().getBoolean("key_is_from_hot_list");

        reportObject = getArguments().getParcelable("key_report_object");
        // Built before any view exists; it is not started until onLazyInitView.
        topicPresenter = new TopicDiscussPresenterImpl(this, topicId, reportObject);
        openFrom = getArguments().getString("open_from");
        topicType = getArguments().getString("key_type");
        commonPresenter = new CommonPresenter(getContext());
        // Paired with removeStateListener in onDestroyView.
        UserManager.addStateListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 matches the request code given to PyqCommentLauncher in showCommentDialog, and
        // code 4 matches the one given to TopicDiscussCommentInputLauncher in showReplyDialog.
        switch (requestCode) {
                // 提问
            case 3:
                boolean result = data.getBooleanExtra("RESULT", false);
                if (result == true) {
                    // Moves to tab 1, the newest tab by onTabSelected's mapping, and refreshes it
                    // 100 ms later through the presenter so the refresh follows the page switch.
                    viewPager.setCurrentItem(1, true);
                    topicPresenter.postDelayed(100, () -> refreshComments());
                    // The follow prompt appears at most once for the app, guarded by the first-ask
                    // flag, and only when neither the server flag nor TopicOrderManager says the
                    // user already follows the topic.
                    if (!PaperApp.getFirstAskTopic()
                            && !PaperCheckUtils.isOneCode(topicInfo.getIsAttented())
                            && !TopicOrderManager.getInstance().isAttended(topicInfo)) {
                        showFollowTopicDialog();
                        PaperApp.setFirstAskTopic(true);
                    }
                }
                break;
                // 评论
            case 4:
                result = data.getBooleanExtra("RESULT", false);
                {
                    // Defaults to 0 when the reply result carries no bound comment id.
                    int id = data.getIntExtra("COMMENT_BIND_ID", 0);
                    if (result == true) {
                        // On tab 1 the current list reloads. On tab 0 the notifier is told which
                        // comment id changed, so that list updates the one item instead.
                        if (viewPager.getCurrentItem() == 1) {
                            commentAdapter.refreshCurrent();
                        } else if (viewPager.getCurrentItem() == 0) {
                            DiscussNotifier.getInstance().notifyCommentChanged(id);
                        }
                    }
                }
                break;
        }
    }

    private void refreshComments() {
        commentAdapter.refreshCurrent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh id each resume; it must be set before fillPageInfo runs below and in onPause.
        pvId = "" + System.nanoTime();
        EventBus.getDefault().register(this);
        // topicPage is null on the first resume because data has not loaded yet; showTopicInfo
        // sends that first enter log. Later resumes, for example returning from a dialog activity,
        // send it from here.
        if (topicPage != null) {
            if (logObject == null) {
                // The log object is looked up from the cache by topic id only once and then kept
                // on the field.
                logObject = PageLogCache.getCachedLog(topicId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(topicPage.getReq_id());
            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(topicId, logObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // An exit log needs both loaded data and an enter time; the duration is sent as
        // milliseconds in text, e.g. startTime 1000 and endTime 4500 give "3500".
        if (topicPage!=null&&startTime != 0L) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(topicId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(topicPage.getReq_id());
            endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            String use_time = String.valueOf(duration);
            LogEvents.reportPageExitLog(logObject, use_time);
        }
    }

    @Override
    public void switchState(int state, Object obj) {
        super.switchState(state, obj);
        stateSwitchLayout.switchState(state);
        // State 5 with a Throwable shows that throwable's message on the server-message view;
        // other states only switch the layout.
        if (state == 5 && obj instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) obj).getMessage());
        }
    }

    @Override
    protected void initImmersionBar() {
        // In immersive mode the fake status bar view stands in for the bar, with dark icons unless
        // the app theme is dark; otherwise the status bar is hidden.
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
        } else {
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes presenter work tied to this view and drops the user-state listener added in
        // onCreate.
        topicPresenter.dispose();
        UserManager.removeStateListener(this);
    }

    /**
     * 按下返回键时：
     *
     * <p>1.先交给播放器处理
     *
     * <p>2.如果播放器浮窗已展开，则收起浮窗
     *
     * <p>3.如果不存在以上状况，判断父级是否结束
     */
    @Override
    public boolean onBackPressedSupport() {
        // Tried in order and stopped at the first true: the player's own back handling, then
        // closing the floating player, then the parent's default.
        return ContextUtils.onBackPressed(hostContext)
                || closeVideoPlayer()
                || super.onBackPressedSupport();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化气泡控制器
        basePresenter = new TopicBubbleController(view, this);
        if (fromHotList) {
            basePresenter.show();
        }
    }

    @Override
    protected TouchEventListener getTouchListener() {
        return new TouchEventListener() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // 空白处点击
                basePresenter.hide();
                return true;
            }
        };
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The retry click is throttled by CallGuard and simply starts the presenter again.
        stateSwitchLayout.setErrorClickListener(v -> onErrorRetryClick(v));

        stateSwitchLayout.setBackListener(v -> onStateBackClick(v));
        // The back button on the server-message view is made visible and, in immersive mode,
        // pushed below the status bar so it is not drawn under it.
        ImageView backBtn = stateSwitchLayout.getSvrMsgView().findViewById(R.id.ssl_back);
        backBtn.setVisibility(View.VISIBLE);
        if (ImmersionCompat.enableImmersionBar()) {
            BarUtils.addMarginTopEqualStatusBarHeight(backBtn);
        }
        // Every header scroll offset goes through onOffsetChanged, which decides the top bar
        // style.
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> onOffsetChanged(layout, verticalOffset));
        // start() is the same call used again by the error retry and by a login in
        // userStateChange.
        topicPresenter.start();
        // 用户须知
        topicPresenter.loadUserInstruction();
    }

    private void onErrorRetryClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        topicPresenter.start();
    }

    private void onStateBackClick(View v) {
        onBackPressedClick(v);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Threshold is the header image height minus half the top bar height. With an image of 600
        // px and a bar of 120 px the threshold is 540, so an offset of -300 keeps the bar
        // transparent and -560 makes it opaque.
        if ((Math.abs(i) < (headerLargeImg.getHeight() - topBarContainer.getHeight() / 2))) {
            setTopBarTransparent(true);
        } else if (Math.abs(i) >= headerLargeImg.getHeight() - topBarContainer.getHeight() / 2) {
            setTopBarTransparent(false);
        }
    }

    /**
     * Parameter true gives the transparent look (white back icon, no title, rule text shown);
     * false gives the opaque look with the topic title.
     */
    protected void setTopBarTransparent(boolean visible) {
        // viewPager 高度铺满
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        // The pager height is reset to MATCH_PARENT on every call, even when the bar style does
        // not change.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewPager.setLayoutParams(params);
        viewPager.refreshDrawableState();
        boolean lightTheme = !PaperApp.getThemeDark();
        // Because titleShown starts false, a first call with false restyles nothing; the opaque
        // look then comes only from a later change.
        if (titleShown != visible) {
            if (visible) {
                // 头图展开时标题栏透明
                topBackButton.setImageResource(R.drawable.ic_back_white_no_circle);
                topTitle.setVisibility(View.GONE);
                topBarContainer.setBackground(getResources().getDrawable(R.color.transparent));
                if (lightTheme) {
                    // In the transparent state the rule text is white on a light theme and grey on
                    // a dark theme.
                    topRuleText.setTextColor(ContextCompat.getColor(hostContext, R.color.COLOR_FFFFFFFF));
                } else {
                    topRuleText.setTextColor
                            (ContextCompat.getColor(hostContext, R.color.COLOR_FF929292));
                }
                topRuleText.setVisibility(View.VISIBLE);
            } else {
                topBackButton.setImageResource(R.drawable.ic_back_black_no_circle);
                topTitle.setVisibility(View.VISIBLE);
                // topicInfo is null until showTopicInfo, so the title text is set only once data
                // has loaded.
                if (topicInfo != null) {
                    topTitle.setText(topicInfo.getTitle());
                }
                BetterTextViewCompat.setTextAppearance(topTitle, R.style.SkinTextView_FF333333);
                topBarContainer.setBackgroundResource(R.color.white);
                topRuleText.setVisibility(View.GONE);
            }
            titleShown = visible;
        }
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Position 0 maps to the hottest label and 1 to the newest; any other position keeps the
        // previous tabName for tracking.
        if (tab.getPosition() == 0) {
            tabName = getString(R.string.topic_user_hotest);
        } else if (tab.getPosition() == 1) {
            tabName = getString(R.string.topic_user_new);
        }
        // 延迟100毫秒刷新评论
        topicPresenter.postDelayed(100, () -> refreshCommentsOnTabChange());
        trackTabSelect();
    }

    private void refreshCommentsOnTabChange() {
        commentAdapter.refreshCurrent();
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Tapping the already selected tab reloads it at once with no delay.
        commentAdapter.refreshCurrent();
    }

    private UserInstruction userInstruction;

    @Override
    public void showInstruction(UserInstruction instruction) {
        // Kept for showRuleDialog; if the rule dialog opens before this arrives, it receives null.
        userInstruction = instruction;
    }

    /**
     * Writes fixed page type values plus the topic id and the current pvId into the shared page
     * info before each log.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("article");
        pageInfo.setPage_sub_type("topic_discuss");
        pageInfo.setPage_id(topicId);
        pageInfo.setPv_id(pvId);
    }

    private TopicInfoPage topicPage;
    private TopicInfo topicInfo;

    @Override
    public void showTopicInfo(TopicInfoPage topicPage) {
        // Stores the page and its TopicInfo for the click and dialog handlers, which read them
        // later, then sends the enter log and sets startTime so onPause can report an exit.
        this.topicPage = topicPage;
        topicInfo = topicPage.getTopicInfo();
        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(topicId);
        }
        fillPageInfo(logObject.getPageInfo());
        logObject.getRequestInfo().setReq_id(topicPage.getReq_id());
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(topicId, logObject);
        // 圆桌水印
        if (PaperCheckUtils.isTrueAndLightTheme(topicPage.getCltWaterMarkFlag())) {
            GlideHelper.getPaperRequests(this)
                    .asDrawable()
                    .load(topicPage.getWaterMarkPicUrl())
                    .into(
                            new SimpleTarget<Drawable>() {

                                @Override
                                public void onResourceReady(
                                        Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                    stateSwitchLayout.setBackground(resource);
                                }
                            });
        }
        VideoObject video = topicInfo.getVideos();
        LiveNodeInfo liveNodeInfo = topicInfo.getLiveNodeInfo();
        // The play overlay shows for either a video or a live node; INVISIBLE keeps its space in
        // the header when there is neither.
        boolean hasVideo = video != null || liveNodeInfo !=null;
        headerLargeImgPlayer.setVisibility(hasVideo ? View.VISIBLE : View.INVISIBLE);
        // 播放器初始化
        if (video != null) {
            videoPlayer.setUp(video);
            // 流量提示
            NetChangeHelper.Builder.of(VideoSizeProxy.class)
                    .create(videoPlayer, dataFlowLayout, getView().findViewById(R.id.text_data_flow), video.getVideoSize())
                    .setDataFlowWithFlag(video.getVideoSize(), true)
                    .attachTo(dataFlowLayout);
        }
        // 加载图片
        ImageOptions options = ImageLoader.fadePicOptions();
        ImageLoader.getInstance().loadUrl(topicInfo.getPic(), headerLargeImg, options);
        // Title and category use the night variant of white in the dark theme and plain white
        // otherwise.
        int pkTitleColor = PaperApp.getThemeDark() ? R.color.COLOR_FFFFFFFF_topic_night : R.color.COLOR_FFFFFFFF;
        headerTitle.setTextColor(ContextCompat.getColor(headerTitle.getContext(), pkTitleColor));
        categoryName.setTextColor(ContextCompat.getColor(categoryName.getContext(), pkTitleColor));
        headerTitle.setText(topicInfo.getTitle());
        // 话题类型
        categoryName.setText(topicInfo.getCategoryName());
        categoryContainer.setVisibility(
                TextUtils.isEmpty(topicInfo.getCategoryName()) ? View.INVISIBLE : View.VISIBLE);
        // 话题状态
        boolean hasNoTalk = PaperCheckUtils.hasNoTalk(topicInfo);
        String topicStatus = topicInfo.getStatus();
        int strId;
        // Status "3" shows the closed text; every other value shows the in-progress text.
        switch (topicStatus) {
            case "3":
                strId = R.string.topic_discuss_close;
                break;

            default:
                strId = R.string.create_topic_ing;
                break;
        }
        this.topicStatus.setText(strId);
        // 隐藏讨论数
        if (hasNoTalk) {
            topicCommentNum.setVisibility(View.GONE);
        } else {
            topicCommentNum.setVisibility(View.VISIBLE);
        }
        topicCommentNum.setText(
                getString(R.string.topic_total_talk_num, topicInfo.getTalkNum()));
        topFollowView.bindTopic(topicInfo, "");
        topicExpandIntro.setTag(topicInfo);
        // 先设置两行
        topicDesc.setMaxLines(2);
        topicDesc.setText(topicInfo.getDescription());
        // 超过一行时截断为一行并显示展开按钮
        topicDesc
                .getViewTreeObserver()
                .addOnPreDrawListener(
                        new cn.daltefen.paper.lib.display.LineCountListener(
                                topicDesc,
                                new ViewTreeObserver.OnPreDrawListener() {

                                    @Override
                                    public boolean onPreDraw() {
                                        // When the text takes more than one line, it is cut to fit
                                        // one line of the layout width, its last five characters
                                        // are replaced with "...", and the expand button is shown.
                                        // For example, a 20-character cut keeps 15 characters plus
                                        // the dots. Otherwise the button is hidden. Returning true
                                        // lets the frame draw.
                                        boolean b = topicDesc.getLineCount() > 1;
                                        if (b) {
                                            Layout layout = topicDesc.getLayout();
                                            TextPaint textPaint = topicDesc.getPaint();
                                            String text =
                                                    TextHelper.ellipsizeToLines(
                                                            topicDesc.getText().toString(),
                                                            textPaint,
                                                            1,
                                                            layout.getWidth());
                                            text = text.substring(0, text.length() - 5) + "...";
                                            topicDesc.setText(text);
                                            topicDesc.setMaxLines(1);
                                            topicDesc.setVisibility(View.VISIBLE);
                                            topicExpandIntro.setVisibility(View.VISIBLE);
                                            topicDesc.refreshDrawableState();
                                            topicExpandIntro.refreshDrawableState();
                                        } else {
                                            topicExpandIntro.setVisibility(View.INVISIBLE);
                                            topicExpandIntro.refreshDrawableState();
                                        }
                                        return true;
                                    }
                                }));

        // Read by showCommentDialog to decide between the toast and the dialog.
        discussOpen = PaperCheckUtils.isDiscussOpen(topicInfo.getStatus());

        boolean praiseDisabled = PaperCheckUtils.isPraiseClosed(topicInfo.getClosePraise());

        praiseView.setSubmitBigData(true);
        praiseView.setIsDiscuss(true);
        // The praise view sends analytics and works in discussion mode; the praise button is
        // disabled when the helper reports praise closed, and 3 is passed as the source.
        praiseView.bindPraiseDataWithSource(
                topicId, topicInfo.getPraiseTimes(), praiseDisabled, 3, "");
        // 关联内容
        if (topicPage.getRelateConts() != null && topicPage.getRelateConts().size() > 0) {
            relateContContainer.setVisibility(View.VISIBLE);
            relateContRecyclerView.setFocusableInTouchMode(false);
            relateContRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
            relateContRecyclerView.setAdapter(
                    new TopicDiscussRelateContAdapter(hostContext, topicPage.getRelateConts()));
        } else {
            relateContContainer.setVisibility(View.GONE);
        }
        // 初始化tab
        String[] tabs = getResources().getStringArray(R.array.topic_user);
        int i = 0;
        String sort = topicPage.getSort();
        if (!TextUtils.isEmpty(sort)
                && TextUtils.isDigitsOnly(sort)
                && (!TextUtils.isDigitsOnly(sort) || Integer.valueOf(sort) >= 0)) {
            i = Integer.valueOf(sort);
        }
        if (i > (tabs.length - 1)) {
            i = 0;
        }
        commentAdapter =
                new TopicDiscussCommentAdapter(
                        getChildFragmentManager(),
                        tabs,
                        topicInfo,
                        null,
                        topicPage.getRelateTopics(),
                        openFrom);
        // The adapter is told its initial page before the pager gets it, matching the
        // setCurrentItem call without animation.
        commentAdapter.setInitPrimaryItemPosition(i);
        viewPager.setAdapter(commentAdapter);
        viewPager.setCurrentItem(i, false);
        // The page limit equals the tab count, so every comment page stays alive while others are
        // shown.
        viewPager.setOffscreenPageLimit(tabs.length);
        tabLayout.setupWithViewPager(viewPager);
        // The listener is added after setup and the initial selection, so opening the page does
        // not trigger a refresh or tab tracking.
        tabLayout.addOnTabSelectedListener(this);
        // 广告
        trackPage(topicPage);
        // 自动打开提问
        if (autoAsk) {
            // After 500 ms, autoAsk clicks the comment button, which leads to
            // showCommentDialog(false); toComment collapses the header so the comment area fills
            // the screen.
            postDelayedIfAdded(() -> performCommentClick(), 500);
        }
        // 直接跳转到评论区
        if (toComment) {
            postDelayedIfAdded(() -> collapseAppBar(), 500);
        }
    }

    private void performCommentClick() {
        commentContainer.performClick();
    }

    private void collapseAppBar() {
        appBarLayout.setExpanded(false);
    }

    public TextView topicExpandIntro;
    public TextView topRuleText;
    public TextView topTitle;

    /**
     * Uses the TopicInfo stored in the view tag by showTopicInfo to restore the full description
     * with no line limit, and hides the expand button.
     */
    public void onIntroExpandClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        TopicInfo topic = (TopicInfo) v.getTag();
        topicExpandIntro.setVisibility(View.INVISIBLE);
        topicDesc.setText(topic.getDescription());
        topicDesc.setMaxLines(Integer.MAX_VALUE);
    }

    public void onBackPressedClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    public void showRuleDialog(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // The rule dialog gets whatever instruction showInstruction last stored.
        TopicDiscussRuleDialogFragment fragment = new TopicDiscussRuleDialogFragment();
        fragment.setInstruction(userInstruction);
        fragment.show(getChildFragmentManager(), TopicDiscussRuleDialogFragment.class.getSimpleName());
    }

    /**
     * A tap on the top bar expands the header again and calls onShow on each page fragment the
     * adapter holds; each one is cast to RecyclerFragment.
     */
    public void expandComments(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        appBarLayout.setExpanded(true);
        // 获取当前viewpager的所有fragment
        ArrayList<Fragment> fragments = commentAdapter.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                ((RecyclerFragment) fragment).onShow();
            }
        }
    }

    // 播放器浮窗区域
    public FrameLayout videoPlayerContainer;
    public ImageView videoPlayerBack;
    public ImageView videoPlayerClose;
    public PPVideoView videoPlayer;

    /**
     * 点击触发，展开播放器浮窗
     */
    protected void openVideoPlayer() {
        // 播放器
        videoPlayer.setSkipMobileTip(!ConnectivityUtils.isMobile());
        videoPlayerContainer.setVisibility(View.VISIBLE);
        // Switching to video mode resizes the toolbar to 16:9 first; the player view is prepared
        // 500 ms later through the presenter.
        setVideoMode(true);
        topicPresenter.postDelayed(500, () -> prepareVideo());
        // When playback completes or stops, the floating player closes and its container is
        // hidden.
        videoPlayer.addPlayListener(
                new PPVideoView.PlayListener() {

                    @Override
                    public void onComplete(PPVideoView playerView) {
                        onStop(playerView);
                    }

                    @Override
                    public void onStop(PPVideoView player) {
                        closeVideoPlayer();
                        videoPlayerContainer.setVisibility(View.GONE);
                    }
                });
        // When playback starts, checkCode is called with the topic id.
        videoPlayer.setPlayerCallback(
                player -> onVideoStarted(player));
    }

    private void prepareVideo() {
        videoPlayer.prepareView();
    }

    private void onVideoStarted(PPVideoView player) {
        AccountManager.getInstance().checkCode(topicId);
    }

    /**
     * 收起播放器
     *
     * @return 是否执行
     */
    protected boolean closeVideoPlayer() {
        if (videoPlayerContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        videoPlayer.onReset();
        videoPlayerContainer.setVisibility(View.GONE);
        setVideoMode(false);
        return true;
    }

    public void onVideoBackPressed(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        closeVideoPlayer();
        // Closes the player first, so the activity back press that follows no longer finds it
        // open.
        getActivity().onBackPressed();
    }

    public void stopVideo(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        closeVideoPlayer();
    }

    // 播放器封面区
    public ImageView headerLargeImgPlayer;

    public void onVideoPlayClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        VideoObject videoObject = topicInfo.getVideos();
        // A live node takes priority and opens the live topic page; a plain video opens the
        // floating player; with neither, the tap does nothing.
        if (topicInfo.getLiveNodeInfo() != null) {//直播
            PageRouter.openLiveTopic(topicInfo.getLiveNodeInfo().getContId(),"");
        }else if (videoObject != null) {//普通视频
            openVideoPlayer();
        }
    }

    // 流量告知区
    public View dataFlowLayout;
    // 头布局
    public ViewGroup topBarContainer;
    public ImageView topBackButton;
    public TopicOrderView topFollowView;
    public ViewGroup categoryContainer;
    public ImageView headerLargeImg;
    public ViewGroup headerInfoContainer;

    public void shareTopic(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // The share helper gets a callback that passes its string on to trackFollow.
        TopicShareHelper shareContent =
                new TopicShareHelper(
                        hostContext, topicInfo, s -> trackFollow(s));
        shareContent.showInActivity(hostContext);
    }

    private void trackFollow(String s) {
        // Passes the string from the share callback, two fixed "3" values and the topic id to the
        // account manager.
        AccountManager.getInstance().loginThirdParty(s, "3", "3", topicInfo.getTopicId());
    }

    public TextView categoryName;
    public TextView headerTitle;
    public TextView topicCommentNum;
    public TextView topicDesc;
    public ViewGroup relateContContainer;
    public RecyclerView relateContRecyclerView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppBarLayout appBarLayout;
    public PassTouchToolbar toolbar;
    public ViewGroup commentContainer;

    public void showCommentDialog(final boolean fromTopButton) {
        // The guard key is the comment button's id, so the button, autoAsk and SpacerEvent paths
        // share one throttle.
        if (CallGuard.isRepeatedCall(R.id.post_comment)) {
            return;
        }
        if (!discussOpen) {
            ToastUtils.showShort(R.string.topic_discuss_close_hint);
        } else {
            // The result callback sends a click event whose click_item depends on whether the call
            // came from the top-button path, plus the entry source from openFrom.
            Consumer consumer = new Consumer<CommentResource>() {
                @Override
                public void accept(CommentResource commentResource) throws Exception {
                    HashMap<String, String> data = new HashMap<>();
                    if (fromTopButton) {
                        data.put("click_item", "圆桌页（无评论时）-评论一下吧");
                    } else {
                        data.put("click_item", "");
                    }
                    data.put("type", "");
                    data.put("firstsource", openFrom);
                    AnalyticsHelper.trackEventWithMap("", data);
                }
            };
            if (commentDialog == null) {
                // Request code 3 makes its result arrive in onActivityResult under the question
                // case.
                commentDialog = new PyqCommentLauncher(topicInfo.getTopicId(), "3", 3, true);
            }
            commentDialog.setResultCallback(consumer);
            commentDialog.show(getChildFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentInputRequest request) {
        String topicObjectType = request.reply;
        CommentObject bindCommentObject = request.comment;
        showReplyDialog(bindCommentObject, topicObjectType);
    }

    public void showReplyDialog(CommentObject bindCommentObject, String topicObjectType) {
        // Position 0 gives tab "0" and position 1 gives "1"; any other position stays "0".
        int position = viewPager.getCurrentItem();
        String tab = "0";
        if (position == 0) {
            tab = "0";
        } else if (viewPager.getCurrentItem() == 1) {
            tab = "1";
        }
        String requestType = "1";
        // Request type "3" is chosen when the helper accepts the bound comment's object type;
        // otherwise "1".
        requestType = PaperCheckUtils.isTypeThree(bindCommentObject.getObjectType()) ? "3" : "1";
        String type = bindCommentObject != null && bindCommentObject.getParentComment() != null ? "" : "";
        Consumer consumer = new Consumer<CommentResource>() {
            @Override
            public void accept(CommentResource commentResource) throws Exception {
                HashMap<String, String> data = new HashMap<>();
                data.put("click_item", topicObjectType);

                data.put("type", type);
                data.put("firstsource", openFrom);
                AnalyticsHelper.trackEventWithMap("", data);
            }
        };

        // One launcher is reused; later replies only swap its arguments. Request code 4 makes the
        // result arrive in onActivityResult under the comment case.
        if (qaCommentDialog == null) {
            qaCommentDialog = new TopicDiscussCommentInputLauncher(topicInfo.getTopicId(), bindCommentObject, requestType, 4, tab);
        } else {
            qaCommentDialog.setArguments(topicInfo.getTopicId(), bindCommentObject, requestType, 4, tab);
        }
        qaCommentDialog.setCallback(consumer);
        qaCommentDialog.show(getChildFragmentManager());
    }


    // 赞
    public PostPraiseView praiseView;
    public ViewGroup shareContainer;

    public View fakeStatusBar;
    public StateSwitchLayout stateSwitchLayout;

    /**
     * Without a thread mode, EventBus runs this on the posting thread; sending is delegated to
     * commonPresenter.
     */
    @Subscribe
    public void postComment(CommentRequest request) {
        commonPresenter.sendComment(request);
    }

    @Subscribe
    public void postDiscussVsEvent(ToggleEvent event) {
        // The event's enabled flag dims the window: 0.5 alpha with FLAG_DIM_BEHIND when true, and
        // full alpha with the flag cleared when false.
        setWindowDim(event.enabled);
    }

    private void setWindowDim(boolean darken) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        if (darken) {
            lp.alpha = 0.5f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            lp.alpha = 1.0f;
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed attributes take effect only once they are set back on the window.
        getActivity().getWindow().setAttributes(lp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void askQuestionClickEvent(SpacerEvent event) {
        // Tracks the event, then opens the same dialog as the no-comment top button, so the
        // analytics click_item reflects that source.
        AnalyticsHelper.trackEvent("");
        showCommentDialog(true);
    }

    /**
     * Every public view field is null until this runs; it finds each view and routes clicks
     * through the small forwarding methods below.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        topBackButton = view.findViewById(R.id.top_back);
        topTitle = view.findViewById(R.id.top_topic);
        topFollowView = view.findViewById(R.id.top_follow);
        topRuleText = view.findViewById(R.id.top_rule);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        headerLargeImgPlayer = view.findViewById(R.id.header_large_img_player);
        headerLargeImg = view.findViewById(R.id.header_large_img);
        headerTitle = view.findViewById(R.id.header_title);
        dataFlowLayout = view.findViewById(R.id.layout_data_flow);
        categoryContainer = view.findViewById(R.id.category_container);
        categoryName = view.findViewById(R.id.category_name);
        headerInfoContainer = view.findViewById(R.id.header_info_container);
        topicStatus = view.findViewById(R.id.topic_status);
        topicCommentNum = view.findViewById(R.id.topic_comment_num);
        topicDesc = view.findViewById(R.id.topic_desc);
        topicExpandIntro = view.findViewById(R.id.topic_expand_intro);
        relateContContainer = view.findViewById(R.id.topic_norm_relate_cont_container);
        relateContRecyclerView = view.findViewById(R.id.relate_cont_recycler_view);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        toolbar = view.findViewById(R.id.toolbar);
        videoPlayerContainer = view.findViewById(R.id.video_player_container);
        videoPlayerBack = view.findViewById(R.id.video_player_back);
        videoPlayerClose = view.findViewById(R.id.video_player_close);
        videoPlayer = view.findViewById(R.id.video_player);
        commentContainer = view.findViewById(R.id.post_comment);
        praiseView = view.findViewById(R.id.post_praise);
        shareContainer = view.findViewById(R.id.post_share);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        topicExpandIntro.setOnClickListener(v -> onIntroExpandClickListener(v));
        topBackButton.setOnClickListener(v -> onTopBackClick(v));
        topRuleText.setOnClickListener(v -> onTopRuleClick(v));
        topBarContainer.setOnClickListener(v -> onTopBarClick(v));
        videoPlayerBack.setOnClickListener(v -> onVideoBackClick(v));
        videoPlayerClose.setOnClickListener(v -> onVideoCloseClick(v));
        headerLargeImgPlayer.setOnClickListener(v -> onVideoPlayerClick(v));
        dataFlowLayout.setOnClickListener(v -> onDataFlowClick(v));
        shareContainer.setOnClickListener(v -> onShareButtonClick(v));
        commentContainer.setOnClickListener(v -> onCommentButtonClick(v));
    }

    /**
     * Each forwarder passes the clicked view to a public handler that applies the CallGuard
     * repeated-call check. The comment button is the exception: it passes no view, and
     * showCommentDialog guards by id instead.
     */
    void onIntroExpandClickListener(View v) {
        onIntroExpandClick(v);
    }

    void onTopBackClick(View v) {
        onBackPressedClick(v);
    }

    void onTopRuleClick(View v) {
        showRuleDialog(v);
    }

    void onTopBarClick(View v) {
        expandComments(v);
    }

    void onVideoBackClick(View v) {
        onVideoBackPressed(v);
    }

    void onVideoCloseClick(View v) {
        stopVideo(v);
    }

    void onVideoPlayerClick(View v) {
        onVideoPlayClick(v);
    }

    /**
     * Tapping the data-usage notice acts like tapping the cover play button.
     */
    private void onDataFlowClick(View v) {
        onVideoPlayClick(v);
    }

    void onShareButtonClick(View v) {
        shareTopic(v);
    }

    void onCommentButtonClick(View v) {
        showCommentDialog(false);
    }

    /**
     * Confirming the dialog simulates a click on the header follow view, so following goes through
     * that view's own logic.
     */
    private void showFollowTopicDialog() {
        TopicOrderFragment fragment = new TopicOrderFragment();
        fragment.setListener(
                new TopicOrderFragment.EmptyTopicOrderListener() {
                    @Override
                    public void onConfirm() {
                        topFollowView.onClick(topFollowView);
                    }

                    @Override
                    public void onDiscard() {
                    }
                });
        fragment.show(getChildFragmentManager(), TopicOrderFragment.class.getSimpleName());
    }

    private void setVideoMode(boolean mode) {
        // 视频模式下toolbar按16:9设置高度
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        if (mode) {
            // Video mode sets the toolbar to 16:9 of the screen width, e.g. 1080 px wide gives
            // 1080 * 9 / 16 = 607 px after integer division; leaving video mode restores the
            // tab-height dimension.
            params.height = ScreenUtils.getScreenWidth() * 9 / 16;
        } else {
            params.height = (int) getResources().getDimension(R.dimen.main_tab_height);
        }
        toolbar.setLayoutParams(params);
        toolbar.refreshDrawableState();

        // viewPager 高度铺满
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        // The pager is reset to fill the remaining height after the toolbar size changes.
        mParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewPager.setLayoutParams(mParams);
        viewPager.refreshDrawableState();
    }

    public TextView topicStatus;

    /**
     * Sends the current tabName with a source, empty for hot-list entries and otherwise openFrom
     * or empty, and a type, which is topicType or empty.
     */
    private void trackTabSelect() {
        Map<String, String> map = new HashMap<>();
        map.put("tab", tabName);
        if (fromHotList) {
            map.put("source", "");
        } else {
            if (TextUtils.isEmpty(openFrom)) {
                map.put("source", "");
            } else {
                map.put("source",openFrom);
            }
        }
        if (TextUtils.isEmpty(topicType)) {
            map.put("type", "");
        } else {
            map.put("type",topicType);
        }
        AnalyticsHelper.trackEventWithMap("", map);
    }

    protected void trackPage(TopicInfoPage topicPage) {
        // Converts the loaded page to a node object and passes it to the base class ad display.
        showAd(toNodeObject(topicPage));
    }

    @Override
    protected int getFloatAdDisplayMode() {
        // Floating ads on this page use the immersive display mode.
        return FloatAdvertiseFragment.MODE_IMMERSIVE;
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // Loading restarts only on login; logout leaves the shown data as it is.
        if (isLogin) {
            topicPresenter.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_discuss;
    }


}
