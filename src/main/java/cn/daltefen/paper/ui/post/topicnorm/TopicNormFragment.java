/*
 * Shows one topic page: a collapsible header with a cover image or video, an author card, the
 * topic description, lists of the author's other topics, live items and related articles, and a
 * tabbed question-and-answer pager. Loading goes through TopicNormPresenter, which is built with
 * this fragment as its listener, and the loaded TopicInfoPage arrives in bindTopicInfo. That
 * method fills every view and builds either the author pager adapter or the reader pager adapter,
 * depending on isAuthor. Fields set there (topicInfo, userInfo, topicInfoPage and the adapters)
 * are read later by click, scroll and tab callbacks, so those paths assume a bind has already
 * happened. Author actions open or close the topic through CommentPresenter, and EventBus events
 * trigger reloads, comment publishing or the ask action.
 */
package cn.daltefen.paper.ui.post.topicnorm;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.event.AskQuestionClickEvent;
import cn.daltefen.paper.event.AuthorReplyEvent;
import cn.daltefen.paper.event.CommentPublishEvent;
import cn.daltefen.paper.event.ToggleTopicRequest;
import cn.daltefen.paper.event.TopicStatisticsEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.DeviceUtils;
import cn.daltefen.paper.util.EllipsizeUtils;
import cn.daltefen.paper.data.login.LoginStateManager;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.TopicOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.dialog.input.FollowDialog;
import cn.daltefen.paper.ui.main.presenter.CommentPresenter;
import cn.daltefen.paper.ui.mine.report.ReportManager;
import cn.daltefen.paper.ui.post.topicnorm.adapter.AuthorQaPagerAdapter;
import cn.daltefen.paper.ui.post.topicnorm.adapter.TopicNormRelateContAdapter;
import cn.daltefen.paper.ui.post.topicnorm.adapter.TopicNormUserLiveAdapter;
import cn.daltefen.paper.ui.post.topicnorm.adapter.TopicNormUserTopicAdapter;
import cn.daltefen.paper.ui.post.topicnorm.adapter.TopicQaPagerAdapter;
import cn.daltefen.paper.ui.post.topicreply.comment.CommentDialog;
import cn.daltefen.sharesdk.content.topic.TopicShareHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SwipeBackLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicNormFragment extends BaseFragment implements BetterTabLayout.OnTabSelectedListener, LoginStateManager.LoginStateListener, TopicNormContract.StateListener {
    /**
     * Overlays loading, error and server-message states on the content; switched from
     * onStateChanged and given retry and back listeners in initView.
     */
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;

    /**
     * Its height is used with the header image height to find the scroll point where the top bar
     * changes look.
     */
    @BindView(R.id.top_bar_container)
    ViewGroup mTopBarContainer;
    @BindView(R.id.toolbar)
    PassTouchToolbar mToolbar;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_topic)
    TextView mTopTopic;
    /**
     * Follow control; bindTopicInfo sets its state from the attended flag, and showFollowDialog
     * triggers it by calling its own onClick.
     */
    @BindView(R.id.top_follow)
    TopicOrderView mTopFollow;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.header_large_img)
    ImageView mHeaderLargeImg;
    @BindView(R.id.header_large_img_player)
    ImageView mHeaderLargeImgPlayer;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_publish_time)
    TextView mHeaderPublishTime;
    @BindView(R.id.author_name)
    TextView mAuthorName;
    @BindView(R.id.author_vip)
    ImageView mAuthorVip;
    @BindView(R.id.author_img)
    ImageView mAuthorImg;
    @BindView(R.id.fans)
    TextView mFans;
    @BindView(R.id.fans_num)
    TextView mFansNum;
    @BindView(R.id.separate_line)
    View mSeparateLine;
    @BindView(R.id.author_per_desc)
    TextView mAuthorPerDesc;
    /**
     * Visible only when the description needed truncating; its tag holds the TopicInfo that the
     * click handler reads to restore the full text.
     */
    @BindView(R.id.topic_expand_intro)
    TextView mTopicExpandIntro;
    @BindView(R.id.topic_desc)
    TextView mTopicDesc;
    @BindView(R.id.topic_norm_user_live_container)
    ViewGroup mTopicNormUserLiveContainer;
    @BindView(R.id.user_live_container_title)
    TextView mUserLiveContainerTitle;
    @BindView(R.id.user_live_recycler_view)
    RecyclerView mUserLiveRecyclerView;
    @BindView(R.id.topic_norm_user_topic_container)
    ViewGroup mTopicNormUserTopicContainer;
    @BindView(R.id.user_topic_container_title)
    TextView mUserTopicContainerTitle;
    @BindView(R.id.user_topic_recycler_view)
    RecyclerView mUserTopicRecyclerView;
    @BindView(R.id.topic_norm_relate_cont_container)
    ViewGroup mTopicNormRelateContContainer;
    @BindView(R.id.relate_cont_recycler_view)
    RecyclerView mRelateContRecyclerView;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.gudb_ask_container)
    ViewGroup mGudbAskContainer;
    @BindView(R.id.gudb_share_container)
    ViewGroup mGudbShareContainer;
    @BindView(R.id.gudb_ask_img)
    ImageView mGudbAskImg;
    @BindView(R.id.gudb_ask_txt)
    TextView mGudbAskTxt;
    @BindView(R.id.header_category)
    FancyButton mHeaderCategory;
    @BindView(R.id.post_praise)
    PostPraiseView mPostPraise;

    /**
     * Status bar placeholder that ImmersionBar sizes on full-screen devices in setupStatusBar.
     */
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;

    //videoPlayer整个控制布局
    @BindView(R.id.video_player_container)
    FrameLayout mVideoPlayerContainer;
    //videoPlayer返回按钮
    @BindView(R.id.video_player_back)
    ImageView mVideoPlayerBack;
    //videoPlayer关闭按钮
    @BindView(R.id.video_player_close)
    ImageView mVideoPlayerClose;
    /**
     * Prepared with the video URL in bindTopicInfo, started from playVideo and released in
     * hideVideoPlayer. Its R.id.tag_hide_actionbar tag carries state between those two methods.
     */
    @BindView(R.id.video_player)
    PPVideoView mVideoPlayer;

    /**
     * Cached look of the top bar, so setHeaderCollapsed changes icons and colors only when the
     * state flips, not on every scroll offset callback.
     */
    private boolean headerCollapsed;

    /**
     * Read from the fragment arguments in onCreate and passed to the presenter, the pager adapters
     * and the praise view.
     */
    String topicId;
    /**
     * Chooses between the author layout (open/close toggle, author pager, no related articles) and
     * the reader layout. It can change from false to true in onLoginStateChanged.
     */
    boolean isAuthor;

    /**
     * Whole loaded page. Kept because toggleTopicOpen re-reads the author's reply counts from it
     * after a successful toggle.
     */
    TopicInfoPage topicInfoPage;
    /**
     * Topic part of the page; the click handlers for sharing, asking, video and follow prompts use
     * it, so they depend on bindTopicInfo having run.
     */
    TopicInfo topicInfo;
    /**
     * Author of the topic; setHeaderCollapsed shows its name in the top bar.
     */
    private UserInfo userInfo;
    /**
     * Summary line handed to the pager adapter when built, and rebuilt and re-posted as a
     * TopicStatisticsEvent after each open/close toggle.
     */
    String statisticsText;
    /**
     * True when the topic status is "1". Readers are blocked from asking while it is false, and
     * the author's toggle flips it after each successful request.
     */
    boolean isTopicOpen;

    /**
     * Exactly one of this adapter and the author adapter is created per bind, chosen by isAuthor.
     * Tab and toolbar callbacks pick the same one by the same flag.
     */
    TopicQaPagerAdapter qaPagerAdapter;
    AuthorQaPagerAdapter authorQaPagerAdapter;

    /**
     * Loads the page data; it also provides postDelayed, which the tab and video code use for
     * delayed actions.
     */
    TopicNormPresenter presenter;
    /**
     * Author id from the arguments. It is compared with the logged-in user through
     * AdUtils.isAuthor both at creation and again after a login.
     */
    private String topicAuthorId;
    /**
     * Runs topic actions: open/close toggles and comment publishing coming from events.
     */
    private CommentPresenter topicActionManager;

    /**
     * Builds the fragment with its topic and author ids in the arguments bundle. onCreate reads
     * them back with the same keys, so the keys must match in both places.
     */
    public static TopicNormFragment newInstance(@NonNull String topicId, String authorId) {
        Bundle args = new Bundle();
        args.putString("key_topic_id", topicId);
        args.putString("key_topic_author_id", authorId);

        TopicNormFragment fragment = new TopicNormFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is only non-null when the fragment was made through newInstance or given
        // arguments another way.
        topicId = getArguments().getString("key_topic_id");
        topicAuthorId = getArguments().getString("key_topic_author_id");
        // The author flag must be known before the presenter is built, because it is passed to the
        // constructor. onLoginStateChanged keeps the two copies in step later.
        isAuthor = AdUtils.isAuthor(topicAuthorId);
        presenter = new TopicNormPresenter(this, topicId, isAuthor);
        topicActionManager = new CommentPresenter(getContext());

        // Paired with the unregister in onDestroyView, so login changes reach onLoginStateChanged
        // while the view exists.
        LoginStateManager.register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the only result handled. A true "RESULT" extra reloads the topic and
        // may offer to follow it.
        switch (requestCode) {
            case 1:
                if (data.getBooleanExtra("RESULT", false)) {
                    Analytics.trackEvent("");
                    presenter.loadTopic(topicId, false);

                    // The follow prompt is shown at most once while the PaperApp flag stays true,
                    // and only if the topic is not already attended. The flag is set right after
                    // showing, so later results skip the dialog.
                    if (!PaperApp.isFollowPromptShown() && !AdUtils.isYes(topicInfo.getIsAttented())) {
                        showFollowDialog();
                        PaperApp.setFollowPromptShown(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // 注册Event
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        // 取消注册Event
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStateChanged(int validState, Object object){
        super.onStateChanged(validState,object);
        // The state id is passed straight to the layout. For state 5 with a Throwable payload, the
        // throwable's message is also shown as the server message text.
        mStateSwitchLayout.switchState(validState);

        if (validState == 5 && object instanceof Throwable) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable)object).getMessage());
        }
    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();

        // Devices that are not full-screen get the status bar hidden. Full-screen ones get
        // ImmersionBar driving mFakeStatuesBar, with dark status text in day mode and light text
        // in night mode.
        if (!DeviceUtils.isFullScreenDevice()) {
            ImmersionBar.hideStatusBar(activity.getWindow());
        } else {
            immersionBar.statusBarView(mFakeStatuesBar)
                    .statusBarDarkFont(!PaperApp.isNightMode(), 0.2f).init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter together with the view, so its delayed posts and loads do not
        // reach views that no longer exist.
        presenter.release();
        LoginStateManager.unregister(this);
    }

    @Override
    public boolean handleBackPressed() {
        // Short-circuit chain: the player context handles back first. Otherwise an open inline
        // video is closed. Only if neither consumed the press does the base class handle it.
        return ContextUtils.onBackPressed(context) || hideVideoPlayer() || super.handleBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_norm;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 设置点击事件
        mStateSwitchLayout.setErrorClickListener(view -> {
            if (!ClickUtils.isFastClick(view.getId())) {
                presenter.loadData();
            }
        });
        mStateSwitchLayout.setBackListener(view -> getActivity().onBackPressed());

        // The back arrow in the server-message view is forced visible. Under immersion it gets a
        // top margin equal to the status bar height so it does not sit under the status bar.
        ImageView v = (ImageView) mStateSwitchLayout.getSvrMsgView().findViewById(R.id.ssl_back);
        v.setVisibility(View.VISIBLE);
        if (ImmersionCompat.enableImmersionBar()){//只需要给状态栏加上高度
            BarUtils.addMarginTopEqualStatusBarHeight(v);
        }

        // Picks the top bar look from how far the app bar has scrolled. Example: header image 600
        // px and top bar 112 px give a threshold of 600 - 112/2 = 544. An offset of -300 (abs 300)
        // calls setHeaderCollapsed(true); an offset of -560 calls setHeaderCollapsed(false).
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) < mHeaderLargeImg.getHeight() - mTopBarContainer.getHeight() / 2) {
                setHeaderCollapsed(true);
            } else if (Math.abs(verticalOffset) >= mHeaderLargeImg.getHeight() - mTopBarContainer.getHeight() / 2) {
                setHeaderCollapsed(false);
            }
        });
        // 加载数据
        presenter.loadData();
    }

    /**
     * Called on every app bar offset change. The ViewPager height is reset to MATCH_PARENT each
     * time, before the cached-state check.
     */
    protected void setHeaderCollapsed(boolean collapsed) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)mViewPager.getLayoutParams();
        params.height= ViewGroup.LayoutParams.MATCH_PARENT;
        mViewPager.setLayoutParams(params);
        mViewPager.refreshDrawableState();

        // true gives a transparent bar with a white back icon and a hidden title. false gives a
        // white bar, the normal back icon and the author's name as the title, which needs userInfo
        // from bindTopicInfo.
        if (headerCollapsed != collapsed) {
            if (collapsed) {
                mTopBack.setImageResource(R.drawable.btn_fanhui_white_topic);
                mTopTopic.setVisibility(View.INVISIBLE);
                mTopTopic.setText(context.getString(R.string.topic_name));
                mTopTopic.setTextColor(ContextCompat.getColor(context, R.color.white));
                mTopBarContainer.setBackground(getResources().getDrawable(R.color.transparent));
            } else {
                mTopBack.setImageResource(R.drawable.back);
                mTopTopic.setVisibility(View.VISIBLE);
                mTopTopic.setText(userInfo.getSname());
                BetterTextViewCompat.setTextAppearance(mTopTopic, R.style.SkinTextView_000000);
                mTopBarContainer.setBackgroundResource(R.color.white);
            }
            headerCollapsed = collapsed;
        }
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Refresh runs 100 ms later through the presenter. The adapter is chosen by isAuthor, so
        // the adapter for the current mode must already exist from bindTopicInfo.
        presenter.postDelayed(100, () -> {
            if (isAuthor) {
                authorQaPagerAdapter.refresh();
            } else {
                qaPagerAdapter.refresh();
            }
        });
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Reselecting a tab refreshes right away, with no delay.
        if (isAuthor) {
            authorQaPagerAdapter.refresh();
        } else {
            qaPagerAdapter.refresh();
        }
    }

    @Override
    public void bindTopicInfo(TopicInfoPage topicInfoPage) {
        // Caches the page, its topic and its author first, because every later step and most click
        // handlers read these fields.
        this.topicInfoPage = topicInfoPage;
        topicInfo = topicInfoPage.getTopicInfo();
        userInfo = topicInfo.getUserInfo();

        // When the watermark flag is on, the picture is loaded through Glide tied to this
        // fragment. It is set as the background of the root's first child, but only when the root
        // view is a SwipeBackLayout.
        if (AdUtils.isWaterMarkEnabled(topicInfoPage.getCltWaterMarkFlag())) {
            Glide.with(this).asDrawable().load(topicInfoPage.getWaterMarkPicUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    View v = getView();
                    if (v instanceof SwipeBackLayout) {
                        View fv = ((SwipeBackLayout)v).getChildAt(0);
                        if (fv != null) {
                            fv.setBackground(resource);
                        }
                    }
                }
            });
        }

        // HeaderLargeImg
        VideoObject video = topicInfo.getVideos();
        LiveNodeInfo liveNodeInfo = topicInfo.getLiveNodeInfo();

        // The play overlay shows when there is a video or a live node. Clicking it prefers the
        // live node, see clickHeaderLargeImgPlayer.
        mHeaderLargeImgPlayer.setVisibility(
                video != null || liveNodeInfo != null ? View.VISIBLE : View.INVISIBLE);

        if (video != null) {
            // Only prepares the player; playback starts when the user clicks, in playVideo.
            mVideoPlayer.setUp(video.getUrl());
        }

        ImageOptions options = ImageLoader.options();
        ImageLoader.get().load(topicInfo.getPic(), mHeaderLargeImg, options);

        // Header texts use the day or night variant of the same color resource, picked once per
        // bind.
        int colorId;
        boolean isDayMode = !PaperApp.isNightMode();
        if (isDayMode) {
            colorId = R.color.COLOR_FFFFFFFF;
        } else {
            colorId = R.color.COLOR_FFFFFFFF_topic_night;
        }
        mHeaderTitle.setTextColor(ContextCompat.getColor(mHeaderTitle.getContext(), colorId));
        mHeaderCategory.setTextColor(ContextCompat.getColor(mHeaderCategory.getContext(), colorId));
        mHeaderPublishTime.setTextColor(ContextCompat.getColor(mHeaderPublishTime.getContext(), colorId));
        mHeaderTitle.setText(topicInfo.getTitle());
        mHeaderCategory.setText(topicInfo.getCategoryName());
        mHeaderPublishTime.setText(topicInfo.getPublishTime());

        // AuthorInfo
        if (!TextUtils.isEmpty(userInfo.getPic())) {
            ImageLoader.get().load(userInfo.getPic(), mAuthorImg, ImageLoader.avatarOptions());
        }

        if (AdUtils.isVerified(userInfo.getIsAuth())) {
            mAuthorVip.setVisibility(View.VISIBLE);
        } else {
            mAuthorVip.setVisibility(View.INVISIBLE);
        }

        mAuthorName.setText(userInfo.getSname());

        // When the fans count is empty, the count, its label and the separator line are hidden.
        mFansNum.setText(topicInfo.getFansNum());
        if (TextUtils.isEmpty(topicInfo.getFansNum())) {
            mSeparateLine.setVisibility(View.INVISIBLE);
            mFans.setVisibility(View.INVISIBLE);
            mFansNum.setVisibility(View.INVISIBLE);
        }

        // AuthorInfo click
        mAuthorImg.setTag(userInfo);
        mAuthorName.setTag(userInfo);

        mAuthorPerDesc.setText(userInfo.getPerDesc());
        if(TextUtils.isEmpty(userInfo.getPerDesc())){
            mAuthorPerDesc.setVisibility(View.GONE);
        }else{
            mAuthorPerDesc.setVisibility(View.VISIBLE);
        }

        // Follow view state is 2 when AdUtils.isYes accepts the attended flag, otherwise 0.
        if (AdUtils.isYes(topicInfo.getIsAttented())) {
            mTopFollow.setOrderState(topicInfo.getTopicId(), 2);
        } else {
            mTopFollow.setOrderState(topicInfo.getTopicId(), 0);
        }

        // IntroExpand
        mTopicExpandIntro.setTag(topicInfo);

        // Desc
        mTopicDesc.setMaxLines(3);
        mTopicDesc.setText(topicInfo.getDescription());
        // Runs once after layout, when the line count and width are known. The listener removes
        // itself first so it does not fire on every frame. Returning true lets the draw go ahead.
        mTopicDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mTopicDesc.getViewTreeObserver().removeOnPreDrawListener(this);

                if (mTopicDesc.getLineCount() > 2) {
                    Layout layout = mTopicDesc.getLayout();
                    TextPaint textPaint = mTopicDesc.getPaint();
                    // Text longer than two lines is cut to fit two lines at the laid-out width,
                    // then its last 4 chars are replaced by "...". Example: a 10-char result
                    // "abcdefghij" becomes "abcdef...". The expand control is then shown.
                    String ellipsizeString = (String) EllipsizeUtils.ellipsize(
                            mTopicDesc.getText().toString(), textPaint, 2,
                            layout.getWidth());
                    String target = ellipsizeString.substring(0, ellipsizeString.length() - 4) + "...";

                    mTopicDesc.setText(target);
                    mTopicDesc.setMaxLines(2);
                    mTopicDesc.setVisibility(View.VISIBLE);
                    mTopicExpandIntro.setVisibility(View.VISIBLE);
                    mTopicDesc.refreshDrawableState();
                    mTopicExpandIntro.refreshDrawableState();
                } else {
                    mTopicExpandIntro.setVisibility(View.INVISIBLE);
                    mTopicExpandIntro.refreshDrawableState();
                }
                return true;
            }
        });

        // Status "1" marks the topic open. Only the author's ask button changes here, into a close
        // or open action. Readers keep the layout's button and are checked in askContainerClick.
        if (TextUtils.equals(topicInfo.getStatus(), "1")) {
            isTopicOpen = true;
            if (isAuthor) {
                mGudbAskImg.setImageResource(R.drawable.topic_close);
                mGudbAskTxt.setText(getResources().getString(R.string.topic_close_message));
            }
        } else {
            isTopicOpen = false;
            if (isAuthor) {
                mGudbAskImg.setImageResource(R.drawable.topic_open);
                mGudbAskTxt.setText(getResources().getString(R.string.topic_open_message));
            }
        }

        // The praise view gets the topic id, the count and whether praising is closed.
        boolean closePraise = AdUtils.isPraiseClosed(topicInfo.getClosePraise());
        mPostPraise.setPraiseInfo(topicId, topicInfo.getPraiseTimes(), closePraise, 3);

        // Behavior
        if (isAuthor) {
            if (isTopicOpen) {
                if(StringUtils.equals(topicInfoPage.getMyTopicQaList().getReplyedNum(),"0")){ // 还没有回复
                    statisticsText = getString(
                            R.string.topic_statistics_reply_open_no_answer,
                            topicInfoPage.getMyTopicQaList().getWaitReplyNum());
                }else{
                    statisticsText = getString(
                            R.string.topic_statistics_reply_open,
                            topicInfoPage.getMyTopicQaList().getWaitReplyNum(),
                            topicInfoPage.getMyTopicQaList().getReplyedNum());
                }
            } else {
                if(StringUtils.equals(topicInfoPage.getMyTopicQaList().getReplyedNum(),"0")){
                    statisticsText = getString(
                            R.string.topic_statistics_reply_close_no_answer,
                            topicInfoPage.getMyTopicQaList().getWaitReplyNum());
                }else{
                    statisticsText = getString(
                            R.string.topic_statistics_reply_close,
                            topicInfoPage.getMyTopicQaList().getWaitReplyNum(),
                            topicInfoPage.getMyTopicQaList().getReplyedNum());
                }
            }
        } else {
            // Both counts must be numeric strings, or parseInt throws NumberFormatException.
            // Example: waiting "3" and replied "5" give allNum 8.
            int allNum = Integer.parseInt(topicInfo.getWaitReplyNum())
                    + Integer.parseInt(topicInfo.getReplyedNum());
            if (isTopicOpen) {
                if(StringUtils.equals(topicInfo.getReplyedNum(),"0")){
                    statisticsText = getString(
                            R.string.topic_statistics_qa_open_no_answer,
                            Integer.toString(allNum));
                }else{
                    statisticsText = getString(
                            R.string.topic_statistics_qa_open,
                            Integer.toString(allNum), topicInfo.getReplyedNum());
                }
            } else {
                if(StringUtils.equals(topicInfo.getReplyedNum(),"0")){
                    statisticsText = getString(
                            R.string.topic_statistics_qa_close_no_answer,
                            Integer.toString(allNum));
                }else{
                    statisticsText = getString(
                            R.string.topic_statistics_qa_close,
                            Integer.toString(allNum), topicInfo.getReplyedNum());
                }
            }
        }

        // Two colors for the list titles: grey for the text, and the tab highlight color for the
        // count. Each has a night variant.
        int body_text_color;
        int red_text_color;
        if (PaperApp.isNightMode()) {
            body_text_color = R.color.FF999999_night;
        } else {
            body_text_color = R.color.FF999999;
        }
        if (PaperApp.isNightMode()) {
            red_text_color = R.color.tab_select_night;
        } else {
            red_text_color = R.color.tab_select;
        }
        //话题
        if (topicInfoPage.getUserTopicList() != null && topicInfoPage.getUserTopicList().size() > 0) {
            mTopicNormUserTopicContainer.setVisibility(View.VISIBLE);
            if (isAuthor) {
                String str = getString(R.string.author_already_open_topic, topicInfoPage.getUserTopicList().size());
                SpannableStringBuilder spannableAuthorTopic = new SpannableStringBuilder(str);
                int length_authorTopic = Integer.toString(topicInfoPage.getUserTopicList().size()).length();
                // Spans are fixed char offsets. The author string gets grey on 0–4, highlight on
                // the digits starting at 4, and grey for 3 more chars. Example: 12 topics give
                // grey 0–4, red 4–6 and grey 6–9. The formatted resource must place the count at
                // index 4 and be at least that long.
                spannableAuthorTopic.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableAuthorTopic.setSpan(new ForegroundColorSpan(context.getResources().getColor(red_text_color)), 4, 4 + length_authorTopic, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableAuthorTopic.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 4 + length_authorTopic, 4 + length_authorTopic + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mUserTopicContainerTitle.setText(spannableAuthorTopic);
            } else {
                String user_str = getString(R.string.user_already_open_topic, topicInfoPage.getUserTopicList().size());
                SpannableStringBuilder spannableUserTopic = new SpannableStringBuilder(user_str);
                int length_usertopic = Integer.toString(topicInfoPage.getUserTopicList().size()).length();
                // Same scheme with the count at index 5. Example: 3 topics give grey 0–5, red 5–6
                // and grey 6–9.
                spannableUserTopic.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableUserTopic.setSpan(new ForegroundColorSpan(context.getResources().getColor(red_text_color)), 5, 5 + length_usertopic, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableUserTopic.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 5 + length_usertopic, length_usertopic + 5 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mUserTopicContainerTitle.setText(spannableUserTopic);
            }
            // Each nested list gets a vertical LinearLayoutManager. Touch-mode focus is turned off
            // on it.
            mUserTopicRecyclerView.setFocusableInTouchMode(false);
            mUserTopicRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            TopicNormUserTopicAdapter adapter = new TopicNormUserTopicAdapter(context, topicInfoPage.getUserTopicList(), topicAuthorId);
            mUserTopicRecyclerView.setAdapter(adapter);
        } else {
            mTopicNormUserTopicContainer.setVisibility(View.GONE);
        }
        //直播
        if (topicInfoPage.getUserLiveNodeList() != null && topicInfoPage.getUserLiveNodeList().size() > 0) {
            mTopicNormUserLiveContainer.setVisibility(View.VISIBLE);
            if (isAuthor) {
                String str = getString(R.string.author_topic_live, topicInfoPage.getUserLiveNodeList().size());
                SpannableStringBuilder spannableAuthorLive = new SpannableStringBuilder(str);
                int length_AuthorLive = Integer.toString(topicInfoPage.getUserLiveNodeList().size()).length();
                spannableAuthorLive.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableAuthorLive.setSpan(new ForegroundColorSpan(context.getResources().getColor(red_text_color)), 2, 2 + length_AuthorLive, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableAuthorLive.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 2 + length_AuthorLive, length_AuthorLive + 2 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mUserLiveContainerTitle.setText(spannableAuthorLive);
            } else {
                String user_str = getString(R.string.user_topic_live, topicInfoPage.getUserLiveNodeList().size());
                SpannableStringBuilder spannableUser = new SpannableStringBuilder(user_str);
                int length_userLive = Integer.toString(topicInfoPage.getUserLiveNodeList().size()).length();
                spannableUser.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableUser.setSpan(new ForegroundColorSpan(context.getResources().getColor(red_text_color)), 3, 3 + length_userLive, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableUser.setSpan(new ForegroundColorSpan(context.getResources().getColor(body_text_color)), 3 + length_userLive, length_userLive + 3 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mUserLiveContainerTitle.setText(spannableUser);
            }

            mUserLiveRecyclerView.setFocusableInTouchMode(false);
            mUserLiveRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            TopicNormUserLiveAdapter adapter = new TopicNormUserLiveAdapter(context, topicInfoPage.getUserLiveNodeList());
            mUserLiveRecyclerView.setAdapter(adapter);
        } else {
            mTopicNormUserLiveContainer.setVisibility(View.GONE);
        }
        //相关稿件
        if (!isAuthor && topicInfoPage.getRelateConts() != null && topicInfoPage.getRelateConts().size() > 0) {
            mTopicNormRelateContContainer.setVisibility(View.VISIBLE);
            mRelateContRecyclerView.setFocusableInTouchMode(false);
            mRelateContRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            TopicNormRelateContAdapter adapter = new TopicNormRelateContAdapter(context, topicInfoPage.getRelateConts());
            mRelateContRecyclerView.setAdapter(adapter);
        } else {
            mTopicNormRelateContContainer.setVisibility(View.GONE);
        }

        // Tab titles come from the presenter for the current mode. The same array sets the adapter
        // pages and the offscreen limit.
        String[] titles = presenter.getTabTitles(getContext(), isAuthor);

        // The author pager gets the author's own Q&A list and null for related topics. The reader
        // pager gets the public Q&A list and related topics. Both get the statistics text built
        // above.
        if (isAuthor) {
            authorQaPagerAdapter = new AuthorQaPagerAdapter(getChildFragmentManager(), titles, topicId,
                    topicInfoPage.getMyTopicQaList(),
                    null, statisticsText);
            mViewPager.setAdapter(authorQaPagerAdapter);
        } else {
            qaPagerAdapter = new TopicQaPagerAdapter(getChildFragmentManager(), titles, topicId,
                    topicInfoPage.getTopicQaList(),
                    topicInfoPage.getRelateTopics(), statisticsText);
            mViewPager.setAdapter(qaPagerAdapter);
        }
        // The offscreen limit equals the page count, so every Q&A page stays alive.
        // toolbarContainerClick relies on this when it scrolls all of them.
        mViewPager.setOffscreenPageLimit(titles.length);

        mTabLayout.setupWithViewPager(mViewPager);
        // The tab listener is added after setupWithViewPager, which ties the tabs to the new
        // adapter. Tab changes then reach onTabSelected and onTabReselected.
        mTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Expands the description to its full text, which is taken from the tag set in bindTopicInfo
     * and not from the truncated view text, and hides the expand control.
     */
    @OnClick
    void setTopicExpandIntroClick(final View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            TopicInfo topicInfo = (TopicInfo) v.getTag();
            mTopicExpandIntro.setVisibility(View.INVISIBLE);
            mTopicDesc.setText(topicInfo.getDescription());
            mTopicDesc.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @OnClick
    void topBackClick(final View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            getActivity().onBackPressed();
        }
    }

    @OnClick
    void authorImgClick(final View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            final UserInfo userInfo = (UserInfo) v.getTag();
            ContentJumper.jumpToUserPage(userInfo.getUserId());
        }
    }

    /**
     * Expands the header and scrolls every page of the current pager to the top. Each page is cast
     * to RecyclerFragment, so every page fragment the adapters return must be one.
     */
    @OnClick
    void toolbarContainerClick(final View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            mAppBarLayout.setExpanded(true);
            ArrayList<Fragment> fragments;
            if (isAuthor) {
                fragments = authorQaPagerAdapter.getFragments();
            } else {
                fragments = qaPagerAdapter.getFragments();
            }

            if (fragments != null && fragments.size() > 0) {
                RecyclerFragment fragment;
                for (Fragment fg : fragments) {
                    fragment = (RecyclerFragment) fg;
                    fragment.scrollToTop();
                }
            }
        }
    }

    /**
     * Opens the inline player with a 16:9 toolbar. It records in a view tag whether the action bar
     * was hidden, so hideVideoPlayer can restore it. Playback starts 500 ms later through the
     * presenter.
     */
    protected void playVideo(View v) {
        mVideoPlayerContainer.setVisibility(View.VISIBLE);
        adjustVideoLayout(true);

        boolean hideActionBar = ContextUtils.hideActionBar(context);
        mVideoPlayer.setTag(R.id.tag_hide_actionbar, hideActionBar);

        presenter.postDelayed(500, () -> mVideoPlayer.play());

        // When playback ends, the player is closed the same way as a manual close.
        mVideoPlayer.addPlayListener(new PPVideoView.PlayListener(){
            @Override
            public void onComplete(PPVideoView ppVideoView){
                hideVideoPlayer();//视频播放完毕，关闭播放器
                mVideoPlayerContainer.setVisibility(View.GONE);
            }
        });
        //视频播放监听
        mVideoPlayer.setOnStartListener(ppVideoView -> ReportManager.get().reportVideoPlay(topicId));
    }

    /**
     * Returns true only if the player container was visible. This lets handleBackPressed treat
     * closing the video as having used the back press. In this class the container is shown only
     * in playVideo, which also sets the tag read below.
     */
    protected boolean hideVideoPlayer() {
        if (mVideoPlayerContainer.getVisibility() == View.VISIBLE) {
            mVideoPlayer.release();
            mVideoPlayerContainer.setVisibility(View.GONE);

            adjustVideoLayout(false);

            boolean hideActionBar = (Boolean) mVideoPlayer.getTag(R.id.tag_hide_actionbar);
            if (hideActionBar) {
                ContextUtils.showActionBar(context);
            }
            return true;
        }
        return false;
    }

    @OnClick
    void clickVideoPlayerBack(final View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            hideVideoPlayer();
            getActivity().onBackPressed();
        }
    }

    @OnClick
    void clickVideoPlayerClose(final View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            hideVideoPlayer();
        }
    }

    @OnClick
    void clickHeaderLargeImgPlayer(View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            // A live node wins over a video. With a live node the app goes to the live screen;
            // otherwise a video plays inline. With neither, the click does nothing.
            VideoObject video = topicInfo.getVideos();
            if (topicInfo.getLiveNodeInfo() != null){
                ContentJumper.jumpToLive(topicInfo.getLiveNodeInfo().getContId());
            }else if (video != null) {
                playVideo(v);
            }
        }
    }

    @OnClick
    void shareContainerClick(final View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            // The share sheet reports the chosen platform along with the topic id.
            TopicShareHelper sh = new TopicShareHelper(context, topicInfo,
                    platform -> ReportManager.get().reportShare(platform, "3", "3", topicInfo.getTopicId()));
            sh.showInActivity(context);
        }
    }

    @OnClick
    void askContainerClick() {
        // Also reached from askQuestionClickEvent without a view, so the fast-click key is the
        // container's resource id.
        if (!ClickUtils.isFastClick(R.id.gudb_ask_container)) {
            // The author toggles the topic open or closed. A reader gets a toast while the topic
            // is closed. Once it is open and checkLogin passes, the reader gets the comment dialog
            // for this topic.
            if (isAuthor) {
                toggleTopicOpen();
            } else {
                if (!isTopicOpen) {
                    ToastUtils.showShort(R.string.topic_close_hint);
                }else if(checkLogin()){
                    CommentDialog commentDialog = CommentDialog.newInstance(topicInfo.getTopicId(), "", 1);
                    commentDialog.show(getChildFragmentManager(),
                            CommentDialog.class.getSimpleName());
                }
            }
        }
    }

    private void toggleTopicOpen() {

        // One callback serves both directions. It reads isTopicOpen before flipping it. So after
        // closing an open topic the button offers "open", and the summary switches to the closed
        // formats. A result code other than "1" leaves the state unchanged and toasts the server
        // message if there is one.
        Consumer<BaseInfo> callback = info -> {
            if (TextUtils.equals(info.getResultCode(), "1")) {
                if (isTopicOpen) {
                    ToastUtils.showShort(R.string.topic_close_success);
                    mGudbAskImg.setImageResource(R.drawable.topic_open);
                    mGudbAskTxt.setText(getResources().getString(R.string.topic_open_message));
                    if (StringUtils.equals(topicInfoPage.getMyTopicQaList().getReplyedNum(), "0")) {
                        statisticsText = getString(
                                R.string.topic_statistics_reply_close_no_answer,
                                topicInfoPage.getMyTopicQaList().getWaitReplyNum());
                    } else {
                        statisticsText = getString(
                                R.string.topic_statistics_reply_close,
                                topicInfoPage.getMyTopicQaList().getWaitReplyNum(),
                                topicInfoPage.getMyTopicQaList().getReplyedNum());
                    }
                } else {
                    ToastUtils.showShort(R.string.topic_open_success);
                    mGudbAskImg.setImageResource(R.drawable.topic_close);
                    mGudbAskTxt.setText(getResources().getString(R.string.topic_close_message));
                    if (StringUtils.equals(topicInfoPage.getMyTopicQaList().getReplyedNum(), "0")) {
                        statisticsText = getString(
                                R.string.topic_statistics_reply_open_no_answer,
                                topicInfoPage.getMyTopicQaList().getWaitReplyNum());
                    } else {
                        statisticsText = getString(
                                R.string.topic_statistics_reply_open,
                                topicInfoPage.getMyTopicQaList().getWaitReplyNum(),
                                topicInfoPage.getMyTopicQaList().getReplyedNum());
                    }
                }
                // The new summary goes out through EventBus so other views showing it can update.
                // The state flips only after this, on success.
                EventBus.getDefault().post(new TopicStatisticsEvent(statisticsText));
                isTopicOpen = !isTopicOpen;
            } else if (!StringUtils.isEmpty(info.getResultMsg())) {
                ToastUtils.showShort(info.getResultMsg());
            }
        };

        // Closing needs the user to confirm in a dialog and is sent with confirmToggle. Opening is
        // sent at once with submitToggle.
        if (isTopicOpen) {
            showCloseTopicDialog(callback);
        } else {
            topicActionManager.submitToggle(new ToggleTopicRequest(topicInfo.getTopicId(), callback));
        }

    }

    /**
     * Cancel does nothing, so the topic and its button stay as they were. Only confirm sends the
     * request, with the callback built in toggleTopicOpen.
     */
    private void showCloseTopicDialog(final Consumer<BaseInfo> callback) {
        CloseTopicDialog dlg = new CloseTopicDialog();
        dlg.setListener(new CloseTopicDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                topicActionManager.confirmToggle(new ToggleTopicRequest(topicInfo.getTopicId(), callback));
            }

            @Override
            public void onCancel() {
            }
        });
        dlg.show(getChildFragmentManager(), CloseTopicDialog.class.getSimpleName());
    }

    @Subscribe
    public void postComment(CommentPublishEvent event) {
        // Comment publish events are handed to the topic action manager.
        topicActionManager.publishComment(event);
    }

    @Subscribe
    public void receiveAuthorReplyResult(final AuthorReplyEvent event) {
        // An author reply reloads the topic, so the counts and lists rebind through bindTopicInfo.
        presenter.loadTopic(topicId, false);
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        // Logging out changes nothing here. Logging in as this topic's author sets both the
        // fragment's and the presenter's author flags, then reloads everything so the author
        // layout is built.
        if (isLogin) {
            if (AdUtils.isAuthor(topicAuthorId)) {
                isAuthor = true;
                presenter.isAuthor = true;
                presenter.loadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    /**
     * 点击进入提问页
     */
    public void askQuestionClickEvent(AskQuestionClickEvent event) {
        if (!isAuthor) {
            Analytics.trackEvent("");
        }
        askContainerClick();
    }

    private void showFollowDialog() {
        FollowDialog dlg = new FollowDialog();
        dlg.setListener(new FollowDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming triggers the follow control's own click handling, the same as tapping
                // it.
                mTopFollow.onClick(mTopFollow);
            }

            @Override
            public void onCancel() {
            }
        });
        dlg.show(getChildFragmentManager(), FollowDialog.class.getSimpleName());
    }

    /**
     * In full mode the toolbar height becomes 9/16 of the screen width; otherwise it returns to
     * main_tab_height. Example: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px. The ViewPager
     * is then reset to MATCH_PARENT height.
     */
    private void adjustVideoLayout(boolean full) {
        ViewGroup.MarginLayoutParams params_toolbar = (ViewGroup.MarginLayoutParams)mToolbar.getLayoutParams();
        if(full){
            params_toolbar.height = ScreenUtils.getScreenWidth() * 9 / 16;
        }else{
            params_toolbar.height = (int)getResources().getDimension(R.dimen.main_tab_height);
        }
        mToolbar.setLayoutParams(params_toolbar);
        mToolbar.refreshDrawableState();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)mViewPager.getLayoutParams();
        params.height= ViewGroup.LayoutParams.MATCH_PARENT;
        mViewPager.setLayoutParams(params);
        mViewPager.refreshDrawableState();
    }
}
