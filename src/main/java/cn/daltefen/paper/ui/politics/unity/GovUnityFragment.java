/*
 * Displays one government-affairs account page: a collapsing header with avatar, summary, power
 * number, introduction, matrix icons and an optional header video, above a tab strip whose pages
 * come from a pager adapter. onCreate reads the unity id and builds the presenter, initViews wires
 * the app bar listener and starts the request, and showGovContent stores the loaded govInfo that
 * header binding, sharing, asking and tracking read afterwards. As the app bar scrolls,
 * onOffsetChanged fades the toolbar in, swaps the back icon, blends the background colour and
 * moves a temporary avatar between the header and toolbar avatars, using centres cached while
 * expanded. Playing the header video hides the status bar and enlarges the toolbar, and back press
 * or the close button reverses that.
 */
package cn.daltefen.paper.ui.politics.unity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;
import androidx.viewpager.widget.ViewPager;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.NetVisibilityProxy;
import cn.daltefen.paper.event.SubmitAskEvent;
import cn.daltefen.paper.event.GovEmptyEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.politics.unity.adapter.GovUnityPagerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.share.ShareController;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.BarHide;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GovUnityFragment extends BaseFragment
    implements GovUnityContract.UnityView, BetterTabLayout.OnTabSelectedListener {

  /**
   * Collapsing header whose scroll offset drives onOffsetChanged; its total scroll range marks the
   * fully collapsed state.
   */
  @BindView(R.id.app_bar_layout)
  AppBarLayout mAppBarLayout;

  @BindView(R.id.state_switch_layout)
  StateSwitchLayout mStateSwitchLayout;

  @BindView(R.id.coordinator_layout)
  CoordinatorLayout mCoordinatorLayout;
  @BindView(R.id.video_player)
  PPVideoView mVideoPlayer;

  /**
   * Its visibility serves as the "video is open" flag for onOffsetChanged, back handling and
   * closeVideoPlayer.
   */
  @BindView(R.id.video_player_container)
  FrameLayout mVideoPlayerContainer;
  @BindView(R.id.video_player_back)
  ImageView mVideoPlayerClose;

  @BindView(R.id.top_bar_container)
  ViewGroup mTopBarContainer;
  @BindView(R.id.toolbar)
  PassTouchToolbar mToolbar;
  /**
   * The tag holds the drawable id currently shown, so the image is only replaced when it changes;
   * initViews must set it before the first offset callback, because the callbacks unbox it as an
   * Integer.
   */
  @BindView(R.id.top_back)
  ImageView mTopBack;
  /**
   * Small toolbar avatar; its image and background alpha fade together with the toolbar
   * background.
   */
  @BindView(R.id.top_pic)
  ImageView mTopPic;
  /**
   * Status bar placeholder in one immersion mode; hidden while the header video is open.
   */
  @BindView(R.id.fake_statues_bar)
  View mFakeStatuesBar;

  @BindView(R.id.header_container)
  View mHeaderContainer;
  @BindView(R.id.header_large_img)
  ImageView mHeaderLargeImg;
  @BindView(R.id.header_large_img_player)
  ImageView mHeaderLargeImgPlayer;
  @BindView(R.id.header_circle_img)
  ImageView mHeaderCircleImg;

  /**
   * Avatar copy that is visible only while the header is part-way collapsed, resized and moved
   * between the header circle and the toolbar avatar.
   */
  @BindView(R.id.fgu_header_temp)
  ImageView mTempIcon;

  @BindView(R.id.header_summary)
  TextView mHeaderSummary;
  @BindView(R.id.header_power)
  TextView mHeaderPower;
  @BindView(R.id.header_msg_name)
  TextView mHeaderMsgName;
  @BindView(R.id.header_msg_content)
  TextView mHeaderMsgContent;
  /**
   * Shown only when the introduction runs past three lines; it toggles between three lines and
   * full text.
   */
  @BindView(R.id.header_msg_extend)
  ImageView mHeaderMsgExtend;
  @BindView(R.id.header_msg_container)
  LinearLayout mHeaderMsgContainer;
  @BindView(R.id.heard_diver)
  View mHeaderMsgDiver;

  @BindView(R.id.post_praise)
  PostPraiseView mPostPraise;

  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;
  @BindView(R.id.view_pager)
  ViewPager mViewPager;

  /**
   * Hidden with INVISIBLE when asking is closed, so the bottom bar keeps its spacing.
   */
  @BindView(R.id.gudb_ask_container)
  ViewGroup mGudbAskContainer;

  @BindView(R.id.top_follow)
  GovOrderView mGovOrderView;
  @BindView(R.id.separate_line)
  View mSeparateLine;
  @BindView(R.id.layout_power)
  View layoutPower;
  @BindView(R.id.layout_gov_msg_name)
  View layout_name_msg;
  @BindView(R.id.bottom_bar_container)
  LinearLayout mBottomBarContainer;
  /**
   * Shown only for matrix accounts; a click opens the matrix page.
   */
  @BindView(R.id.layout_matrix)
  LinearLayout layoutMatrix;
  @BindView(R.id.gov_matrix_01)
  ImageView govMatrix01;
  @BindView(R.id.gov_matrix_02)
  ImageView govMatrix02;
  @BindView(R.id.gov_matrix_03)
  ImageView govMatrix03;
  @BindView(R.id.layout_name)
  LinearLayout layoutName;
  @BindView(R.id.layout_data_flow)
  View flowView;
  /**
   * Shown only when the account has a video.
   */
  @BindView(R.id.layout_start)
  View layoutStart;

  /**
   * Puts the id into the argument bundle, which onCreate reads back; the id stays available when
   * the fragment is recreated.
   */
  public static GovUnityFragment newInstance(@NonNull String unityId) {
    Bundle arguments = new Bundle();
    arguments.putString(KEY_GOV_UNITY_ID, unityId);
    GovUnityFragment fragment = new GovUnityFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  private static final String KEY_GOV_UNITY_ID = "key_gov_unity_id";
  /**
   * Shared by the presenter, the pager adapter, the video start check and the matrix page.
   */
  private String unityId;
  private GovUnityPresenter presenter;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fragments built without newInstance have no arguments, and this call then throws.
    unityId = getArguments().getString(KEY_GOV_UNITY_ID);
    presenter = new GovUnityPresenter(this, unityId);
    // Handles ask submissions from the event bus; its requests are cancelled in onDestroyView.
    commonPresenter = new CommonPresenter(getContext());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_gov_unity;
  }

  @Override
  public void bindView(View rootView) {
    super.bindView(rootView);
    // Binds the annotated view fields and click handlers to the inflated layout.
    ButterKnife.bind(this, rootView);
  }

  @Override
  protected boolean enableImmersionBar() {
    return true;
  }

  @Override
  public void registerEvents() {
    super.registerEvents();
    // Needed for the SubmitAskEvent and GovEmptyEvent subscribers below; unregisterEvents removes
    // it again.
    EventBus.getDefault().register(this);
  }

  @Override
  public void unregisterEvents() {
    super.unregisterEvents();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void initViews(@Nullable Bundle savedInstanceState) {
    super.initViews(savedInstanceState);

    // Retry reloads the data, and the state layout's back button follows the same path as the top
    // back button.
    mStateSwitchLayout.setErrorClickListener(this::onErrorClick);
    mStateSwitchLayout.setBackListener(true, this::clickTopBack);

    // The toolbar and its avatar start fully transparent to match the expanded header; the tag
    // seeds the back icon bookkeeping.
    mTopPic.setVisibility(View.VISIBLE);
    applyThemeColor();
    mToolbar.getBackground().setAlpha(0);
    mTopPic.setImageAlpha(0);
    mTopPic.getBackground().setAlpha(0);
    mTopBack.setTag(R.drawable.btn_fanhui_white);


    mHeaderLargeImg.getHeight();

    // Registered before the request, so the offset callbacks are already active when the header
    // fills in.
    mAppBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);
    presenter.requestData();
    mVideoPlayer.setOnStartListener(this::onVideoPlayed);
    mVideoPlayer.addPlayListener(new PPVideoView.PlayListener() {
      @Override
      public void onPrepare(PPVideoView view) {
        onVideoPrepare(view);
      }

      // On Wi-Fi the player skips its mobile-data prompt; otherwise it keeps it.
      public void onVideoPrepare(PPVideoView view) {
        view.setSkipMobileTip(NetworkUtils.isWifi());
      }
    });
  }


  private void onErrorClick(View v) {
    presenter.requestData();
  }

  /**
   * Screen y of the name area plus half the avatar height, measured once at the first
   * part-collapsed callback; 0 means not measured yet.
   */
  private int collapseThreshold;

  /**
   * Offsets are 0 or negative: 0 means expanded, an absolute value at or beyond the total scroll
   * range means collapsed, and anything between is mid-scroll.
   */
  private void onOffsetChanged(AppBarLayout arg0, int offset) {
    /**
     * 非折叠 
     */
    if (offset == 0) {
      // Expanded: the toolbar passes touches through to the header, stays transparent, uses the
      // white back icon and grey background.
      mToolbar.setPassTouchEnable(true);
      mToolbar.getBackground().setAlpha(0);
      mTopPic.setImageAlpha(0);
      mTopPic.getBackground().setAlpha(0);
      if (((Integer) mTopBack.getTag()) != R.drawable.btn_fanhui_white_no_skin) {
        mTopBack.setImageResource(R.drawable.btn_fanhui_white_no_skin);
        mTopBack.setTag(R.drawable.btn_fanhui_white_no_skin);
      }

      mAppBarLayout.setBackgroundColor(getSkinColor(R.color.FFF6F6F6));

      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mViewPager.getLayoutParams();
      lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
      mViewPager.setLayoutParams(lp);
      mViewPager.refreshDrawableState();
      // Centres are cached here because positions taken in the expanded state are the reference
      // for updateTempIconPosition.
      ensureScrollCenters();
      setHeaderIconsVisible(false);
    } else {
      int top = Math.abs(offset);
      int topRange = (arg0.getTotalScrollRange());
      if (top >= topRange) {
        // While the header video is open the toolbar is not made opaque, so its styling is left as
        // it was.
        if (mVideoPlayerContainer.getVisibility() != View.VISIBLE) {

          //工具栏不再透传触摸事件
          mToolbar.setPassTouchEnable(false);

          mToolbar.getBackground().setAlpha(255);
          mTopPic.setImageAlpha(255);
          mTopPic.getBackground().setAlpha(255);
          if (((Integer) mTopBack.getTag()) != R.drawable.btn_fanhui_black) {
            mTopBack.setImageResource(R.drawable.btn_fanhui_black);
            mTopBack.setTag(R.drawable.btn_fanhui_black);
          }

          mAppBarLayout.setBackgroundColor(getSkinColor(R.color.white));
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mViewPager.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mViewPager.setLayoutParams(lp);
        mViewPager.refreshDrawableState();
        setHeaderIconsVisible(false);
      } else {

        if (collapseThreshold == 0) {
          int[] location = new int[2];
          layout_name_msg.getLocationOnScreen(location);
          collapseThreshold = location[1] + mHeaderCircleImg.getHeight() / 2;
        }
        // Distance over which the toolbar fades in. Example: threshold 600 and toolbar 200 give
        // 400; offset -100 gives top2 300 and alpha (1-300/400)*255 = 63; offset -400 gives 255.
        // Past 400, top2 is negative and the alpha is left unchanged.
        int maxTopToolHeight =
            collapseThreshold - mToolbar.getHeight();
        int top2 = maxTopToolHeight - Math.abs(offset);
        if (top2 <= maxTopToolHeight && top2 >= 0) {
          float value = (1.0F - top2 * 1.0F / maxTopToolHeight) * 255.0F;

          int alpha = (int) value;

          if (Math.abs(alpha) <= 255) {
            alpha = Math.abs(alpha);
          } else {
            alpha = 255;
          }

          mToolbar.getBackground().setAlpha(alpha);
          mTopPic.setImageAlpha(alpha);
          mTopPic.getBackground().setAlpha(alpha);

          // The back icon turns black as soon as the fade begins, not only when fully collapsed.
          if (((Integer) mTopBack.getTag()) != R.drawable.btn_fanhui_black) {
            mTopBack.setImageResource(R.drawable.btn_fanhui_black);
            mTopBack.setTag(R.drawable.btn_fanhui_black);
          }
        }



        // Scroll left before the tabs reach the toolbar; over the last 50dp the background blends
        // from grey to white. Example: bar 1000, toolbar 200, tabs 100 give 700; offset -680
        // leaves 20, and if 50dp is 150px the progress is 1-20/150 ≈ 0.87.
        float bottomAreaHeight =
            arg0.getHeight() - mToolbar.getHeight() - mTabLayout.getHeight();
        float left = bottomAreaHeight - Math.abs(offset);
        if (left <= SizeUtils.dp2px(50)) {//过度渐变高度50dp
          float maxHeight = SizeUtils.dp2px(50);
          float progress = 1 - left / maxHeight;
          progress = MathUtils.clamp(progress, 0, 1);
          int mixColor = androidx.core.graphics.ColorUtils.blendARGB(getSkinColor(R.color.FFF6F6F6),
              getSkinColor(R.color.white),
              progress);
          mAppBarLayout.setBackgroundColor(mixColor);
        }
        // Mid-scroll only the temporary avatar is shown, then placed to follow the header avatar.
        setHeaderIconsVisible(true);
        updateTempIconPosition();
      }
    }
  }

  /**
   * Runs when playback starts and passes the unity id to the account manager.
   */
  private void onVideoPlayed(PPVideoView v) {
    AccountManager.getInstance().checkCode(unityId);
  }

  /**
   * Progress is 1 with the header avatar at its expanded centre and 0 once it reaches the toolbar
   * avatar centre; it relies on centres cached by ensureScrollCenters.
   */
  private void updateTempIconPosition() {
    int[] location_icon = new int[2];
    mHeaderCircleImg.getLocationInWindow(location_icon);
    // 大头像当前的圆心
    float centerIcon =
        location_icon[1] + mHeaderCircleImg.getHeight() / 2f;

    float distMax = headerCircleCenterY - topPicCenterY;

    float dist = Math.max(centerIcon - topPicCenterY, 0);
    dist = Math.min(dist, distMax);

    float progress = dist / distMax;
    //放大进度，提前完成动画
    progress *= 1.2f;
    progress = Math.min(progress, 1);

    ViewGroup.LayoutParams lp = mTempIcon.getLayoutParams();
    int endSize = mHeaderCircleImg.getWidth();
    int beginSize = mTopPic.getWidth();
    lp.width = (int) (beginSize + (endSize - beginSize) * progress);
    lp.height = lp.width;
    mTempIcon.requestLayout();

    // The icon's y stays at or below the toolbar avatar centre even when the real avatar scrolls
    // higher.
    float center = Math.max(topPicCenterY,
        centerIcon);//当小头像滚动到比实际位置靠上的时候，停止往上移动
    mTempIcon.setY(center - lp.height / 2f);
  }

  /**
   * Window y of the toolbar avatar centre and of the expanded header avatar centre; 0 means not
   * measured.
   */
  private float topPicCenterY;
  private float headerCircleCenterY;

  private void ensureScrollCenters() {
    // Measured once; after both are set, later expanded callbacks keep the stored values.
    if (topPicCenterY == 0 || headerCircleCenterY == 0) {
      int[] location_icon = new int[2];
      mTopPic.getLocationInWindow(location_icon);
      // 标题栏小头像的圆心
      topPicCenterY = location_icon[1] + mTopPic.getHeight() / 2f;

      int[] location_img = new int[2];
      mHeaderCircleImg.getLocationInWindow(location_img);
      // 未折叠时大头像的圆心
      headerCircleCenterY = location_img[1] + mHeaderCircleImg.getHeight() / 2f;
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the hidden avatars' size and place, which
   * updateTempIconPosition and ensureScrollCenters read.
   */
  private void setHeaderIconsVisible(boolean scrolling) {
    //滚动过程中只显示跟随移动的临时头像
    mTempIcon.setVisibility(scrolling ? View.VISIBLE : View.INVISIBLE);
    mTopPic.setVisibility(scrolling ? View.INVISIBLE : View.VISIBLE);
    mHeaderCircleImg.setVisibility(scrolling ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  protected void initImmersionBar() {
    // One mode pads the top bar container for the status bar, the other sizes the placeholder
    // view; fonts are dark unless the dark theme is on.
    if (!ImmersionCompat.enableImmersionBar()) {
      immersionBar.titleBar(mTopBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    } else {
      immersionBar.statusBarView(mFakeStatuesBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the presenter's work and the ask requests once the views are gone.
    presenter.dispose();
    commonPresenter.cancelAll();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    if (isAdded()) {
      // applyThemeColor sets a fresh opaque background, so the current fade alpha is saved first
      // and restored afterwards.
      int toolbarAlpha = mToolbar.getBackground().getAlpha();
      applyThemeColor();
      mToolbar.getBackground().setAlpha(toolbarAlpha);
      // govInfo is null until content arrives, so the avatars are reloaded only after a load.
      if (govInfo != null) {
        ImageLoader.getInstance()
            .load(govInfo.getFacePic(), mHeaderLargeImg,
                ImageLoader.headerOptions());
        ImageLoader.getInstance()
            .load(govInfo.getFacePic(), mHeaderCircleImg,
                ImageLoader.circleOptions());
      }
    }
  }

  /**
   * Sets a new colour background, which resets any alpha; callers set the alpha again after
   * calling it.
   */
  private void applyThemeColor() {
    mToolbar.setBackgroundColor(ContextCompat.getColor(hostContext,
        !PaperApp.getThemeDark() ? R.color.COLOR_FFFFFFFF : R.color.COLOR_FFFFFFFF_night));
  }


  @Override
  public boolean onBackPressedSupport() {
    // Short-circuit order: the player context handles back first, then an open header video is
    // closed, and only then does the default back run.
    return ContextUtils.onBackPressed(hostContext) || closeVideoPlayer() || super.onBackPressedSupport();
  }

  @Override
  public void switchState(int state, Object info) {
    // Also forwards the state to the state layout; for state 5 with a Throwable, its message is
    // shown.
    super.switchState(state, info);
    mStateSwitchLayout.switchState(state);
    if (state == 5 && info instanceof Throwable) {
      mStateSwitchLayout.setSvrMsgContent(((Throwable) info).getMessage());
    }
  }

  private CommonPresenter commonPresenter;

  /**
   * Null until content arrives; onTabReselected checks it.
   */
  private GovUnityPagerAdapter pagerAdapter;
  /**
   * Set by showGovContent; share, ask, share tracking and onSupportVisible read it.
   */
  private NodeObject govInfo;

  @Override
  public void showGovContent(GovContList govContList) {

    govInfo = govContList.getGovAffairNum();

    //是否关闭提问。
    boolean closeAsk = ContentUtils.isCloseAsk(govInfo.getCloseAsk());
    mGudbAskContainer.setVisibility(closeAsk ? View.INVISIBLE : View.VISIBLE);
    bindHeader();
    // The tab titles depend on whether asking is closed.
    String[] tabTitles = presenter.getTabTitles(getContext(), closeAsk);

    pagerAdapter = new GovUnityPagerAdapter(getChildFragmentManager(),
        tabTitles,
        unityId,
        govContList);
    // With the limit equal to the tab count, every page is kept alive; 3 titles give a limit of 3.
    mViewPager.setOffscreenPageLimit(tabTitles.length);//全部缓存
    mViewPager.setAdapter(pagerAdapter);
    mTabLayout.setupWithViewPager(mViewPager);
    mTabLayout.addOnTabSelectedListener(this);

    // The toolbar avatar and the moving avatar use the same face picture as the header.
    ImageLoader.getInstance().load(govInfo.getFacePic(), mTopPic, ImageLoader.circleOptions());
    ImageLoader.getInstance().load(govInfo.getFacePic(), mTempIcon, ImageLoader.circleOptions());
  }

  /**
   * Header images and video are set up only when the network is available; the text fields are
   * filled in any case.
   */
  private void bindHeader() {
    VideoObject videoObject = govInfo.getVideos();
    layoutStart.setVisibility(videoObject == null ? View.GONE : View.VISIBLE);

    if (NetworkUtils.isAvailable(hostContext)) {
      ImageLoader.getInstance()
          .load(govInfo.getFacePic(), mHeaderLargeImg,
              ImageLoader.headerOptions());
      ImageLoader.getInstance()
          .load(govInfo.getFacePic(), mHeaderCircleImg,
              ImageLoader.circleOptions());
      if (videoObject != null) {
        // Shows the video's data size on flowView and drives the play button's visibility from
        // network changes.
        NetChangeHelper.Builder.of(NetVisibilityProxy.class)
            .create(mHeaderLargeImgPlayer, flowView)
            .setDataFlow(videoObject.getVideoSize())
            .attachTo(flowView);
        // The video is prepared here, but plays only from playHeaderVideo.
        mVideoPlayer.setUp(videoObject);
      }
    }

    boolean hasSummary = !TextUtils.isEmpty(govInfo.getGovAffairsSummary());
    // The summary keeps its space when empty, while an empty power number is removed from the
    // layout.
    mHeaderSummary.setVisibility(hasSummary ? View.VISIBLE : View.INVISIBLE);
    mHeaderSummary.setText(govInfo.getGovAffairsSummary());

    boolean hasPowerNum = !TextUtils.isEmpty(govInfo.getPowerNum());
    mHeaderPower.setVisibility(hasPowerNum ? View.VISIBLE : View.GONE);
    // The label gets a configured name prefix, as "name 123", only when welcome info and a
    // non-empty name exist; otherwise the layout's text stays.
    WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
    if (welcomeInfo != null) {
      String powerName = welcomeInfo.getConfig().getPowerName();
      if (!TextUtils.isEmpty(powerName)) {
        mHeaderPower.setText(powerName + " " + govInfo.getPowerNum());
      }
    }

    // The separator appears only when both summary and power number are shown.
    mSeparateLine.setVisibility(hasSummary && hasPowerNum ? View.VISIBLE : View.GONE);
    mHeaderMsgName.setText(govInfo.getName());
    mHeaderMsgContent.setText(govInfo.getGovAffairsIntroduction());

    // An empty introduction hides its block; the divider stays invisible so its space remains.
    if (StringUtils.isEmpty(govInfo.getGovAffairsIntroduction())) {
      mHeaderMsgContainer.setVisibility(View.GONE);
      mHeaderMsgDiver.setVisibility(View.INVISIBLE);
    }

    // The line count is known only after layout, so it is checked before the first draw; the
    // listener removes itself so it runs once.
    mHeaderMsgContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        mHeaderMsgContent.getViewTreeObserver().removeOnPreDrawListener(this);
        if (mHeaderMsgContent.getLineCount() > 3) {
          mHeaderMsgExtend.setVisibility(View.VISIBLE);
          mHeaderMsgContent.setMaxLines(3);
        } else {
          mHeaderMsgExtend.setVisibility(View.GONE);
        }
        // Returning true lets the pending frame draw.
        return true;
      }
    });

    mGovOrderView.setAttentionState(govInfo);

    //是否关闭点赞功能。
    boolean closePraise = ContentUtils.isClosePraise(govInfo.getClosePraise());
    mPostPraise.bindPraiseData(govInfo.getGovId(), govInfo.getPraiseTimes(), closePraise, 0);


    //名称布局，矩阵号时显示矩阵标志
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutName.getLayoutParams();
    if (ContentUtils.isMatrix(govInfo.getIsMatrix())) {

      layoutMatrix.setVisibility(View.VISIBLE);

      layoutParams.topMargin = 0;
      layoutName.setGravity(Gravity.LEFT);
      ArrayList<NodeObject> govMatrixList = govInfo.getGovMatrixList();
      // At most the first three matrix entries are shown; an empty list shows none.
      if (govMatrixList.size() >= 1) {
        govMatrix01.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
            .load(govMatrixList.get(0).getPic(), govMatrix01,
                ImageLoader.circleOptions());
      }
      if (govMatrixList.size() >= 2) {
        govMatrix02.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
            .load(govMatrixList.get(1).getPic(), govMatrix02,
                ImageLoader.circleOptions());
      }
      if (govMatrixList.size() >= 3) {
        govMatrix03.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
            .load(govMatrixList.get(2).getPic(), govMatrix03,
                ImageLoader.circleOptions());
      }
    } else {

      layoutMatrix.setVisibility(View.GONE);

      layoutParams.topMargin = SizeUtils.dp2px(10);
      layoutName.setGravity(Gravity.CENTER_HORIZONTAL);
    }
    // Layout params must be set again for the margin change to take effect.
    layoutName.setLayoutParams(layoutParams);
  }

  /**
   * The player opens immediately but playback starts 500ms later through the presenter's delay;
   * the toolbar grows to video height.
   */
  protected void playHeaderVideo(View view) {
    mVideoPlayerContainer.setVisibility(View.VISIBLE);
    mFakeStatuesBar.setVisibility(View.GONE);
    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    presenter.postDelayed(500L, this::startVideoPlayback);

    setFullscreenLayout(true);
  }

  private void startVideoPlayback() {
    mVideoPlayer.play();
  }

  /**
   * Returns false when no video is open, so back press falls through to the next handler.
   */
  protected boolean closeVideoPlayer() {
    if (mVideoPlayerContainer.getVisibility() != View.VISIBLE) {
      return false;
    }
    // Releases the player before hiding it and brings the status bar back.
    mVideoPlayer.release();
    mVideoPlayerContainer.setVisibility(View.GONE);
    mFakeStatuesBar.setVisibility(View.VISIBLE);

    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();

    setFullscreenLayout(false);
    return true;
  }

  @OnClick
  void clickVideoPlayerClose(View v) {
    // Same path as back press when the video is open.
    closeVideoPlayer();
  }

  @OnClick
  void clickHeaderLargeImgPlayer(View v) {
    playHeaderVideo(v);
  }

  @OnClick
  void clickHeaderMsgExtend(View v) {
    // A max of 3 marks the collapsed state; expanding removes the limit and flips the arrow.
    if (mHeaderMsgContent.getMaxLines() == 3) {
      mHeaderMsgContent.setMaxLines(Integer.MAX_VALUE);
      mHeaderMsgExtend.setImageResource(R.drawable.extend_img_up);
    } else {
      mHeaderMsgContent.setMaxLines(3);
      mHeaderMsgExtend.setImageResource(R.drawable.extend_img_down);
    }
  }

  @OnClick
  void clickTopBack(View v) {
    // Sends back to the activity's back handling.
    getActivity().onBackPressed();
  }

  @OnClick
  void clickBottomView(View v) {

    // Quick repeat clicks on the same view id are ignored.
    if (ClickGuard.isFastClick(v.getId())) {
      return;
    }
    switch (v.getId()) {
      case R.id.gudb_ask_container:
        openGovAsk();
        break;
      case R.id.gudb_share_container:
        // Shares the account info; trackShare receives the operate type after sharing.
        new ShareController(hostContext, govInfo, this::trackShare).showInActivity(hostContext);
        break;
    }
  }

  private void trackShare(String operateType) {
    AccountManager.getInstance().loginThirdParty(operateType, "3", "3", govInfo.getGovId());
  }

  @OnClick
  void clickMatrix(View v) {
    // The guard is keyed on the matrix layout id.
    if (ClickGuard.isFastClick(R.id.layout_matrix)) {
      return;
    }
    PageJumper.startGovMatrix(unityId);
  }

  @Subscribe
  public void postAsk(SubmitAskEvent mPostAskEvent) {
    commonPresenter.submitAsk(mPostAskEvent);
  }

  @Subscribe
  public void govEmptyClick(GovEmptyEvent mPoliticalEmptyEvent) {
    openGovAsk();
  }

  /**
   * Opens the ask page only when hasLogin(true) returns true.
   */
  protected void openGovAsk() {
    if (hasLogin(true)) {
      PageJumper.openGovAsk(govInfo, false);
    }
  }

  @Override
  public void onTabSelected(BetterTabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(BetterTabLayout.Tab tab) {

  }

  /**
   * Reselecting the current tab forwards to the adapter.
   */
  @Override
  public void onTabReselected(BetterTabLayout.Tab tab) {
    if (pagerAdapter != null) {
      pagerAdapter.onReselected();
    }
  }

  private void setFullscreenLayout(boolean fullscreen) {
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mToolbar.getLayoutParams();
    if (fullscreen) {
      // Video height for the screen width: 1080 * 9 / 16 = 607 with integer division.
      lp.height = ScreenUtils.getScreenWidth() * 9 / 16;
    } else {
      // Normal height is the tab bar dimension plus the status bar height.
      lp.height = (int) (getResources().getDimension(R.dimen.main_tab_height) + BarUtils
          .getStatusBarHeight());
    }
    mToolbar.setLayoutParams(lp);
    mToolbar.refreshDrawableState();

    ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) mViewPager
        .getLayoutParams();
    // The pager is reset to fill its parent after the toolbar changes size.
    lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
    mViewPager.setLayoutParams(lp1);
    mViewPager.refreshDrawableState();
  }
}
