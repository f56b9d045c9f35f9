/*
 * Drives the personal "mine" page. It switches the header between a logged-in profile and a
 * one-key login prompt, asks the presenter for user, popularize and red-mark data, and sends each
 * tap to another page through PageRouter, usually after an analytics event. Results come back
 * through the MineContract.View2 callbacks (showUsers, showRefreshedUsers, showPopularize,
 * showLoadedUsers, showMessage), which fill the views found in bindView and end any
 * pull-to-refresh. Every visit runs refreshLoginState, where firstLoad picks a full load or a
 * lighter refresh. A login tap races a 3-second tagged delay against the one-key login callbacks,
 * and loginDelayDone decides which one acts.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.BetterNestedScrollView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MinePopularize;
import cn.daltefen.paper.bean.MinePopularizeData;
import cn.daltefen.paper.bean.MinePopularizeInfo;
import cn.daltefen.paper.bean.MineShoppingInfo;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.paper.bean.SeashellInfo;
import cn.daltefen.paper.bean.TaskInfos;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.pending.PendingTask;
import cn.daltefen.paper.ui.dialog.handover.AppHandoverFragment;
import cn.daltefen.paper.ui.main.content.fragment.mine.banner.BannerMineGoodGoodsLayout;
import cn.daltefen.paper.ui.main.content.fragment.mine.banner.BannerMineGoodGoodsPagerAdapter;
import cn.daltefen.paper.ui.mine.auth.PlatformAuthFragment;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginHelper;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.ui.GuideTipHelper;
import cn.daltefen.paper.util.cache2.WebUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Besides the View2 callbacks, onAuthSuccess is overridden from PlatformAuthFragment to handle a
 * returned MineUsers, and scroll events arrive through onScrollChange.
 */
public class MineFragment extends PlatformAuthFragment
    implements BetterNestedScrollView.OnScrollChangeListener, MineContract.View2 {

  /**
   * Set true once the 3-second login delay has fired, so that onLoginTimeout does nothing when a
   * one-key callback arrives later; each login tap resets it to false.
   */
  private boolean loginDelayDone = false;

  /**
   * Uses an empty argument Bundle, so no state is passed in.
   */
  public static MineFragment newInstance() {
    Bundle bundle = new Bundle();
    MineFragment fragment = new MineFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initSwipeBack(Bundle bundle) {
    super.initSwipeBack(bundle);
    // The avatar is loaded 100 ms later rather than inline.
    postDelayedIfAdded(this::loadAvatar, 100L);
    // Other methods switch topTipText only when this stored tip text is non-empty.
    topTipContent = GuideTipHelper.updateMallCornerTip(topTipText);
    // Makes the next refreshLoginState do a full loadUsers or loadPopularize instead of
    // refreshUsers.
    firstLoad = true;
    // For a logged-in user whose cached info has no mobile number, this asks the presenter for
    // user info once.
    checkUserInfoAfterLogin();

    // Needs scrollView and refreshLayout, which stay null until bindView has found them.
    scrollView.setOnScrollChangeListener(this);
    refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
  }

  /**
   * 加载头像到View上
   */
  private void loadAvatar() {
    UserInfo info = UserManager.getUser();
    // With no cached user or an empty picture URL, nothing is loaded and the current image stays.
    if (info != null && !TextUtils.isEmpty(info.getPic())) {
      ImageLoader.getInstance().load(info.getPic(), headImageView, ImageLoader.headOptions());
    }
  }

  /**
   * When offline, the refresh ends at once as failed and a toast is shown. When online, a
   * logged-in user gets loadUsers and a guest gets loadPopularize, and the spinner keeps turning
   * until showPopularize, showUsers or showMessage calls finishRefresh.
   */
  private void onRefresh(RefreshLayout refreshLayout) {
    if (PaperApp.isNetConnected()) {
      if (hasLogin(false)) {
        presenter.loadUsers();
      } else {
        presenter.loadPopularize();
      }
    } else {
      refreshLayout.finishRefresh(false);
      ToastUtils.showShort(R.string.network_interrupt);
    }
  }

  /**
   * A user with a bound mobile is logged in locally, told so by a toast, and fully reloaded.
   * Without a mobile, the header switches to the one-key prompt and the bind-phone page opens with
   * the third-party login flag. A null user info does nothing.
   */
  @Override
  protected void onAuthSuccess(MineUsers users) {
    UserInfo userInfo = users.getUserInfo();
    if (userInfo != null) {
      // 已绑定手机号
      if (!TextUtils.isEmpty(users.getUserInfo().getMobile())) {
        UserManager.login(userInfo);         // 登录
        ToastUtils.showShort(R.string.login_success);
        presenter.loadUsers();
        return;
      }

      // 未绑定手机号
      loginHeadView.setVisibility(View.GONE);
      loginOneKeyView.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(topTipContent)) {
        topTipText.setVisibility(View.VISIBLE);
      }
      // 携带三方登录标识绑定手机号
      PageRouter.openBindPhone("5", "3", userInfo.getThreePartyLogin());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is created here, before the view exists, because initSwipeBack and
    // onSupportVisible call it.
    presenter = new MinePresenterImpl(this);

    PushSettings.init();
  }

  /**
   * Dark font is chosen when the theme's dark flag differs from darkStatusBar. A light theme
   * scrolled past half gives false != true, so dark font. A dark theme at the top gives true !=
   * false, also dark font. A light theme at the top, or a dark theme scrolled past half, gives
   * light font.
   */
  @Override
  protected void initImmersionBar() {
    // 沉浸式状态栏
    immersionBar.statusBarView(stateBarView)
        .statusBarDarkFont(PaperApp.getThemeDark() != darkStatusBar, 0.2f)
        .init();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();

    // courseMarkVisible is set true again whenever shouldReportOnce returns true for this key. The
    // field is static, so every instance shares it.
    if (ActivityStackManager.shouldReportOnce("MINE_CHECK_TYPE")) {
      courseMarkVisible = true;
    }

    // 精品好物轮播恢复
    if (goodGoodsBanner.getVisibility() == View.VISIBLE) {
      goodGoodsBanner.resume();
    }

    // Shows the first-login hint and then re-checks the login state on every visit, since the user
    // may have logged in or out on another page.
    AccountManager.getInstance().showFirstLoginHint();
    // 登录状态每次切回此界面，都需要判断和刷新
    refreshLoginState();

    // This runs after refreshLoginState, and clearing the one-key finished flag lets a later login
    // tap in onItemClick start a new attempt.
    if (OneKeyLoginHelper.loginFinished) {
      OneKeyLoginHelper.loginFinished = false;
    }
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    // 精品好物轮播停止
    if (goodGoodsBanner.getVisibility() == View.VISIBLE) {
      goodGoodsBanner.pause();
    }

    // Hides any loading dialog left from a login tap when the page goes out of view.
    hideLoadingDialog();
  }

  /**
   * Starts one-key login with two callbacks that both run the given runnable. The first sets
   * loginFromMine true and the second sets it false, so onLoginTimeout can choose between the
   * register page and phone login. The flag is cleared first so a value from an earlier attempt
   * cannot carry over.
   */
  private void runIfAddedDelayedOnHandler(final Runnable runnable) {
    loginFromMine = false;
    OneKeyLoginHelper.startOneKeyLogin(() -> {
      loginFromMine = true;
      runnable.run();
    }, () -> {
      loginFromMine = false;
      runnable.run();
    });
  }

  /**
   * Set by the one-key callbacks: true makes onLoginTimeout open the register page, false makes it
   * open phone login.
   */
  private boolean loginFromMine;
  /**
   * True from initSwipeBack until the first refreshLoginState call uses it up.
   */
  private boolean firstLoad;

  /**
   * When logged in, the first call after init does loadUsers and later calls do refreshUsers, and
   * the header shows the cached name and avatar right away, before the response arrives.
   */
  private void refreshLoginState() {
    if (hasLogin(false)) {
      if (firstLoad) {
        firstLoad = false;
        presenter.loadUsers();
      } else {
        presenter.refreshUsers();
      }

      loginHeadView.setVisibility(View.VISIBLE);
      loginOneKeyView.setVisibility(View.INVISIBLE);
      if (!TextUtils.isEmpty(topTipContent)) {
        topTipText.setVisibility(View.GONE);
      }
      UserInfo info = UserManager.getUser();
      // An empty cached nickname keeps whatever name is already shown.
      if (!TextUtils.isEmpty(info.getSname())) {
        nameText.setText(info.getSname());
      }
      ImageLoader.getInstance().load(info.getPic(), headImageView, ImageLoader.headOptions());
    } else {
      // Guests load popularize data only on the first call; later visits keep what is shown, and
      // only pull-to-refresh reloads it.
      if (firstLoad) {
        firstLoad = false;
        presenter.loadPopularize();
      }

      loginHeadView.setVisibility(View.INVISIBLE);
      loginOneKeyView.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(topTipContent)) {
        topTipText.setVisibility(View.VISIBLE);
        topTipText.setVisibility(View.VISIBLE);
      }
      // 未登录时隐藏红点
      topicMarkText.setVisibility(View.GONE);
      haveBoughtMarkText.setVisibility(View.GONE);
      messageMarkText.setVisibility(View.GONE);
      feedbackCornerText.setVisibility(View.GONE);
    }
  }

  /** 已登录但本地用户信息缺少手机号时，重新请求用户信息 */
  private void checkUserInfoAfterLogin() {
    if (hasLogin(false)) {
      UserInfo info = UserManager.getUser();
      if (info != null) {
        // Returns at once when a cached mobile exists; nothing is requested for a logged-out user
        // or when the cached info is null.
        if (!TextUtils.isEmpty(info.getMobile())) {
          return;
        }
        presenter.loadUsersOnce();
      }
    }
  }

  // region 接口方法
  @Override
  public void showLoadedUsers(MineUsers users) {
    // Sets the account from the response. An empty mobile logs the user out, and a present one
    // replaces the cached user. Separately, a result code of "2" also logs out, even right after
    // an update. A null response changes nothing, and no views are touched.
    if (users != null) {
      if (users.getUserInfo() != null) {
        if (StringUtils.isEmpty(users.getUserInfo().getMobile())) {
          UserManager.logout();
        } else {
          UserManager.updateUser(users.getUserInfo());
        }
      }

      if (StringUtils.equals(users.getResultCode(), "2")) {
        UserManager.logout();
      }
    }
  }

  @Override
  public void showPopularize(MinePopularize popularize) {
    // 更新下拉状态
    refreshLayout.finishRefresh(true);

    // 加载接口数据
    MinePopularizeData data = popularize.getData();
    if (data != null) {
      ArrayList<MinePopularizeInfo> selectList = data.getPengpaiSelectPopularizeList();  // 澎湃选位
      MineShoppingInfo shoppingConfig = data.getPengpaiShoppingConfig();  // 澎湃购头部配置
      ArrayList<MineShoppingInfo> goodGoodsList = data.getPengpaiShoppingPopularizeList();         // 精品好物列表

      // 加载“今日优选”
      if (selectList != null && selectList.size() > 0) {
        MinePopularizeInfo info = selectList.get(0);
        if (info != null) {
          courseCardView.setVisibility(View.VISIBLE);
          String title = info.getTitle();
          String summary = info.getSummary();
          String courseText = info.getPopularizeTitle();
          String image = info.getPic();
          String contId = info.getCourseId();
          String forwordType = info.getForwordType();

          // 赋值
          if (!StringUtils.isEmpty(title)) {
            SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
            // The leading space is a placeholder that the icon span over index 0 to 1 covers, so
            // the icon draws before the title. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at
            // index 0 would join the span, but text after index 1 would not.
            titleBuilder.append(" ").append(title);

            android.text.style.IconImageSpan span =
                new android.text.style.IconImageSpan(hostContext, R.drawable.today_recommend);
            titleBuilder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            courseTitleText.setText(titleBuilder);
          }
          if (!StringUtils.isEmpty(summary)) {
            courseContentText.setText(summary);
          }
          if (!StringUtils.isEmpty(courseText)) {
            selectedCourseText.setText(courseText);
          }
          ImageLoader.getInstance()
              .load(image, courseImageView, ImageLoader.pictureFadeOptions());
          // The lambda captures this entry's id and forward type, so taps always use the values
          // from the latest response.
          courseCardView.setOnClickListener(v -> jumpToCourse(contId, forwordType, v));
        } else {
          courseCardView.setVisibility(View.GONE);
        }
      } else {
        courseCardView.setVisibility(View.GONE);
      }

      // 加载精品好物
      if (shoppingConfig != null) {
        String hide = shoppingConfig.getEntranceHide();                 // 入口隐藏开关
        String shoppingText = shoppingConfig.getPopularizeTitle();      // 标题
        String indexTargetType = shoppingConfig.getIndexTargetType();   // 点击title的结果类型
        String indexUrl = shoppingConfig.getIndexUrl();                 // 点击title的结果
        String sourceId = shoppingConfig.getWeixinappId();
        String sourcePath = shoppingConfig.getWeixinappPopup();

        // 赋值
        if (!StringUtils.isEmpty(shoppingText)) {
          shoppingTitleText.setText(shoppingText);
        }

        // The section is hidden only when the switch is "2" and the site is "1" or "3". For
        // example, switch "2" with site "2", or any other switch value, keeps it visible.
        if (StringUtils.equals(hide, "2")) {
          String hideSite = shoppingConfig.getEntranceHideSite();
          if (StringUtils.equals(hideSite, "1") || StringUtils.equals(hideSite, "3")) {
            shoppingLayoutView.setVisibility(View.GONE);
          } else {
            shoppingLayoutView.setVisibility(View.VISIBLE);
          }
        } else {
          shoppingLayoutView.setVisibility(View.VISIBLE);
        }
        // 点击事件
        shoppingTitleText.setOnClickListener(v ->
            jumpToAd(indexTargetType, indexUrl, sourcePath, sourceId, v));

        // 仅精品好物Banner数据正常的情况下才显示
        if (goodGoodsList != null && goodGoodsList.size() > 0) {
          // The banner is reset with initializeData before the new adapter is set and looping
          // resumes. With no goods it is hidden, so onSupportVisible and onSupportInvisible skip
          // it.
          goodGoodsBanner.setVisibility(View.VISIBLE);
          goodGoodsBanner.initializeData();
          BannerMineGoodGoodsPagerAdapter adapter =
              new BannerMineGoodGoodsPagerAdapter(hostContext, goodGoodsList, sourceId, sourcePath);
          goodGoodsBanner.setLoopData(adapter);
          goodGoodsBanner.resume();
        } else {
          goodGoodsBanner.setVisibility(View.GONE);
        }
      } else {
        // Without a shopping config, the whole section is hidden, banner included.
        shoppingLayoutView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 跳转至课程详情页面（今日优选）
   *
   * @param contId      ContID
   * @param forwordType 文章跳转方式
   * @param view        点击的视图，用其ID判断重复操作
   */
  private static void jumpToCourse(String contId, String forwordType, View view) {
    // Returns early when CallGuard reports a repeated call for this view ID.
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }

    ListContObject object = new ListContObject();
    // A null or empty id or forward type becomes "", so the ListContObject never carries null;
    // fromMySelect marks where the open came from.
    if (!StringUtils.isEmpty(contId)) {
      object.setContId(contId);
    } else {
      object.setContId("");
    }
    if (!StringUtils.isEmpty(forwordType)) {
      object.setForwordType(forwordType);
    } else {
      object.setForwordType("");
    }
    // 点击
    AnalyticsHelper.trackEvent("521");
    object.setFromMySelect(true);
    PageRouter.openListContent(object);
  }

  /**
   * 跳转至广告落地页（精品好物）
   *
   * @param type   广告跳转类型
   * @param path   跳转地址
   * @param miniId 小程序弹窗标识，为"2"时显示小程序提示
   * @param source 小程序ID
   * @param view   点击的视图，用其ID判断重复操作
   */
  private static void jumpToAd(
      String type, String path, String miniId, String source, View view) {
    // The click is tracked before the type is checked, so any type other than "1" or "2" is
    // counted but opens nothing.
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }

    // 点击
    AnalyticsHelper.trackEvent("456");

    // Type "1" opens the path as an ad click with app support "1". Type "2" opens through the
    // fallback route with the source and path, and adds the mini-program alert only when miniId is
    // "2".
    if (StringUtils.equals(type, "1")) {
      AdInfo info = new AdInfo();
      info.setClick(path);
      info.setSupportApp("1");
      PageRouter.openAdClick(info);
    } else if (StringUtils.equals(type, "2")) {
      AdInfo info = new AdInfo();
      // 显示小程序提示
      if (StringUtils.equals(miniId, "2")) {
        info.setShowMiniProgramAlert("1");
      }
      PageRouter.openAdWithFallback(info, source, path, true);
    }
  }

  @Override
  public void showUsers(MineUsers users) {
    // When the user response carries popularize data it is rendered, which ends the refresh;
    // otherwise the refresh ends here. The user part is drawn in both cases.
    if (users.getMinePopularize() != null) {
      showPopularize(users.getMinePopularize());
    } else {
      refreshLayout.finishRefresh(true);
    }

    showRefreshedUsers(users);
  }

  @Override
  public void showRefreshedUsers(MineUsers users) {
    // Forces the logged-in header whatever the previous state was, then stores the response user;
    // userInfo must be non-null here.
    loginHeadView.setVisibility(View.VISIBLE);
    loginOneKeyView.setVisibility(View.INVISIBLE);
    if (!TextUtils.isEmpty(topTipContent)) {
      topTipText.setVisibility(View.GONE);
    }
    UserInfo userInfo = users.getUserInfo();
    UserManager.updateUser(userInfo);                      // 保存状态

    // 认证标识
    boolean auth = PaperCheckUtils.isOneStatus(userInfo.getIsAuth());
    // The verified badge shows only when PaperCheckUtils.isOneStatus accepts the auth value.
    imgVIcon.setVisibility(auth ? View.VISIBLE : View.GONE);
    // 昵称处理
    if (!TextUtils.isEmpty(userInfo.getSname())) {
      nameText.setText(userInfo.getSname());               // 昵称
    }
    // 头像处理
    ImageLoader.getInstance().load(userInfo.getPic(), headImageView, ImageLoader.headOptions());  // 头图
    // 关注处理
    if (!TextUtils.isEmpty(userInfo.getAttentionNum()) &&
        !TextUtils.equals(userInfo.getAttentionNum(), "0")) {
      attentionText.setVisibility(View.VISIBLE);
      attentionText.setText(
          String.format(
              getString(R.string.attention_number), userInfo.getAttentionNum()));
    } else {
      attentionText.setVisibility(View.GONE);
    }
    // 粉丝处理
    if (!TextUtils.isEmpty(userInfo.getFansNum()) &&
        !TextUtils.equals(userInfo.getFansNum(), "0")) {
      fansText.setVisibility(View.VISIBLE);
      fansText.setText(String.format(getString(R.string.fans_number), userInfo.getFansNum()));
    } else {
      fansText.setVisibility(View.GONE);
    }

    // 已购课程红点处理
    if (courseMarkVisible) {
      haveBoughtMarkText.setVisibility(View.VISIBLE);
    } else {
      haveBoughtMarkText.setVisibility(View.GONE);
    }

    Seashell seashell = users.getSeashell();

    if (seashell != null) {
      SeashellInfo seashellInfo = seashell.getSeashellInfoBean();

      // When the total is empty, the seashell label is left as it is rather than hidden.
      if (seashellInfo != null && !TextUtils.isEmpty(seashellInfo.getTotalSeashells())) {
        seashellText.setVisibility(View.VISIBLE);
        seashellText.setText(
            String.format(
                getString(R.string.seashell_number), seashellInfo.getTotalSeashells()));
      }

      List<TaskInfos> taskInfos = seashell.getTaskInfos();
      if (taskInfos != null && !taskInfos.isEmpty()) {
        TaskInfos taskInfo = taskInfos.get(0);
        if (taskInfo != null) {
          // Only the first task is checked. Sign-in is complete when its current and maximum
          // seashell strings are equal, for example "5" and "5": the icon hides and grey text is
          // used. Otherwise the blue sign-in prompt shows. Each colour has a night variant chosen
          // by the theme.
          if (TextUtils.equals(taskInfo.getCurSeashells(), taskInfo.getMaxSeashells())) {
            signInImageView.setVisibility(View.GONE);
            signInText.setText(R.string.complete_sign_in);
            signInText.setTextColor(
                getSkinColor(
                    PaperApp.getThemeDark()
                        ? R.color.COLOR_999999_night
                        : R.color.COLOR_999999));
          } else {
            signInImageView.setVisibility(View.VISIBLE);
            signInText.setText(R.string.sign_in);
            signInText.setTextColor(
                getSkinColor(
                    PaperApp.getThemeDark()
                        ? R.color.COLOR_00A5EB_night
                        : R.color.COLOR_00A5EB));
          }
        }
      }
    }

    // 更新红点事件
    if (users.getRedMarkData() != null) {
      redMark = users.getRedMarkData().getData();
      // The course mark is zeroed before posting when courseMarkVisible is false, so EventBus
      // subscribers do not get a course count for a hidden badge.
      if (!courseMarkVisible) {
        redMark.setCourseMark(0);
      }
      // 更新红点
      EventBus.getDefault().post(redMark);

      // The message badge adds question, attend, replied and letter marks, plus push marks only
      // when the news push dot is enabled. For example, 3+0+2+1 with 4 push marks gives 10, drawn
      // as an 18 dp two-digit badge.
      int count =
          redMark.getQuestionMark()
              + redMark.getAttendMark()
              + redMark.getReplyedMark()
              + redMark.getNewLetterMark()
              + (PaperApp.getShowYaoWenPushRedPoint() ? redMark.getNewPushMark() : 0);
      // Updated only while visible. A positive first-pay count shows the "new" badge; otherwise
      // the course mark count is used.
      if (haveBoughtMarkText.getVisibility() == View.VISIBLE) {
        int firstPayCount = redMark.getFirstPay();                            // 获取首次购买状态
        if (firstPayCount > 0) {
          setMarkBadge(haveBoughtMarkText, firstPayCount, true);
        } else {
          int haveBoughtCount = redMark.getCourseMark();
          setMarkBadge(haveBoughtMarkText, haveBoughtCount, false);
        }
      }
      setMarkBadge(messageMarkText, count, false);

      // 话题数量
      int topicCount =
          redMark.getAttendTopicMark() + redMark.getCreatedTopicMark();
      setMarkBadge(topicMarkText, topicCount, false);

      // 反馈数量
      feedbackMarkCount = redMark.getFeedBackMark();
      setMarkBadge(feedbackCornerText, feedbackMarkCount, false);
    }
  }

  @Override
  public void showMessage(String message) {
    // Shows the message and ends any refresh as failed.
    super.showPromptMsg(message);
    refreshLayout.finishRefresh(false);
  }

  /**
   * With isFirst, count is ignored and the 24 dp "new" badge is drawn without changing visibility.
   * Otherwise, a count of 0 or less hides the badge, 1–9 uses a 16 dp badge, 10–99 an 18 dp one,
   * and above 99 a 24 dp badge with the letter_num text in place of the number. For example, 150
   * shows the capped text, and 42 shows "42" at 18 dp.
   */
  private void setMarkBadge(TextView tv, int count, boolean isFirst) {
    if (isFirst) {
      ViewGroup.LayoutParams params = tv.getLayoutParams();
      params.width = SizeUtils.dp2px(24);
      tv.setLayoutParams(params);
      tv.setBackgroundResource(R.drawable.mine_message_tip_three);
      tv.setText(R.string.bottom_bar_new_msg);
    } else {
      if (count > 0) {
        ViewGroup.LayoutParams params = tv.getLayoutParams();
        if (count > 99) {
          params.width = SizeUtils.dp2px(24);
          tv.setLayoutParams(params);
          tv.setBackgroundResource(R.drawable.mine_message_tip_three);
          tv.setText(R.string.letter_num);
        } else if (count > 9) {
          params.width = SizeUtils.dp2px(18);
          tv.setLayoutParams(params);
          tv.setBackgroundResource(R.drawable.mine_message_tip_two);
          tv.setText(String.valueOf(count));
        } else {
          params.width = SizeUtils.dp2px(16);
          tv.setLayoutParams(params);
          tv.setBackgroundResource(R.drawable.mine_message_tip);
          tv.setText(String.valueOf(count));
        }
        tv.setVisibility(View.VISIBLE);
      } else {
        tv.setVisibility(View.GONE);
      }
    }
  }

  // endregion

  // region 事件处理
  public void onItemClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    int id = view.getId();
    if (id == R.id.item) {
      if (hasLogin(false)) {
        AnalyticsHelper.trackEvent("324");
        PageRouter.openUserHome(UserManager.getUser());
      }
    } else if (id == R.id.one_key_confirm) {
      // 清除待执行任务
      PendingTask.clearTask();
      // 一键点击
      AnalyticsHelper.trackEvent("388");
      boolean isLoggedIn = UserManager.isLoggedIn();
      // Login starts only when the user is logged out and no one-key login has finished since the
      // last visit; otherwise the tap only clears the pending task and is tracked.
      if (!isLoggedIn && !OneKeyLoginHelper.loginFinished) {
        showLoadingDialog();
        loginDelayDone = false;
        // Posting the tagged delay before starting one-key login means a callback that runs at
        // once still finds the tag to cancel. Whichever comes first wins: a callback cancels the
        // delay, or the 3 s pass and onLoginDelayEnd makes the later callback do nothing.
        presenter.postDelayedWithTag("LOGIN_DELAY_KEY", 3000L, this::onLoginDelayEnd);
        runIfAddedDelayedOnHandler(this::onLoginTimeout);
      }
    } else if (id == R.id.mine_seashell) {
      // 我的贝壳
      AnalyticsHelper.trackEvent("135");
      PageRouter.openSeashell();
    } else if (id == R.id.mine_comment) {
      // 我的评论
      AnalyticsHelper.trackEvent("137");
      if (hasLogin()) {
        PageRouter.openUserHome(UserManager.getUser());
      }
    } else if (id == R.id.shop) {
      // When offline, the shop tap only shows a toast.
      if (!PaperApp.isNetConnected()) {
        ToastUtils.showShort(R.string.network_fail);
      } else {
        //跳转商城关掉活动标签
        PaperApp.setMallMarkVisible(false);
        PageRouter.openMall(null);
        AnalyticsHelper.trackEvent("138");
      }
    } else if (id == R.id.report) {
      //点视频报料按钮
      AnalyticsHelper.trackEvent("519");
      if (hasLogin()) {
        PageRouter.openNewsLeak("点视频报料按钮进");
      }
    } else if (id == R.id.message_item) {
      // 消息通知
      if (hasLogin()) {
        PageRouter.openMessageNotification(redMark);
      }
    } else if (id == R.id.collection) {
      // 我的收藏
      if (hasLogin()) {
        PageRouter.openMyCollect();
      }
    } else if (id == R.id.topic_item) {
      // 我的话题
      AnalyticsHelper.trackEvent("71");
      if (hasLogin()) {
        PageRouter.openMyCreationTopic();
      }
    } else if (id == R.id.setting_item) {
      // 设置
      AnalyticsHelper.trackEvent("139");
      PageRouter.openSetting();
    } else if (id == R.id.mine_inventory) {
      if (hasLogin()) {
        PageRouter.openMyInventory(false);
      }
    } else if (id == R.id.have_bought) {
      AnalyticsHelper.trackEvent("485");
      if (hasLogin()) {
        // The first tap while the badge is shown hides it, clears the static flag and posts a
        // zeroed course mark so other listeners clear it too.
        if (courseMarkVisible) {
          haveBoughtMarkText.setVisibility(View.GONE);
          courseMarkVisible = false;
          if (redMark != null) {
            redMark.setCourseMark(0);
            EventBus.getDefault().post(redMark);
          }
        }
        PageRouter.openHaveBought();
      }
    } else if (id == R.id.trading_record) {
      //交易记录
      AnalyticsHelper.trackEvent("486");
      if (hasLogin()) {
        PageRouter.openTradingRecord();
      }
    }
  }

  /**
   * Runs when 3 s pass with no one-key callback. It marks the delay as done so onLoginTimeout will
   * skip, closes the dialog and opens phone login.
   */
  private void onLoginDelayEnd() {
    loginDelayDone = true;
    hideLoadingDialog();
    PageRouter.openPhoneLogin("");
  }

  /**
   * Called by either one-key callback, and acts only if the 3-second delay has not fired. It
   * cancels the tagged delay, closes the dialog, and opens the register page after the first
   * callback or phone login after the second.
   */
  private void onLoginTimeout() {
    if (!loginDelayDone) {
      presenter.cancel("LOGIN_DELAY_KEY");
      hideLoadingDialog();
      if (loginFromMine) {
        PageRouter.openRegisterNew("我的");
      } else {
        PageRouter.openPhoneLogin("");
      }
    }
  }

  public void onFeedbackClick() {
    // No view is passed in, so the guard uses the layout ID; the last feedback badge count is
    // handed to the list.
    if (CallGuard.isRepeatedCall(R.id.feedback_item)) {
      return;
    }
    AnalyticsHelper.trackEvent("229");
    PageRouter.openHelpFeedbackList(feedbackMarkCount, false);
  }

  public void onHistoryClick() {
    // The same repeat guard by layout ID applies to the history, attention and fans handlers.
    if (CallGuard.isRepeatedCall(R.id.history)) {
      return;
    }
    AnalyticsHelper.trackEvent("86");
    if (hasLogin()) {
      PageRouter.openReadHistory();
    }
  }

  public void onAttentionClick() {
    if (CallGuard.isRepeatedCall(R.id.attention)) {
      return;
    }
    AnalyticsHelper.trackEvent("217");
    if (hasLogin()) {
      PageRouter.openMyAttention();
    }
  }

  public void onFansClick() {
    if (CallGuard.isRepeatedCall(R.id.mine_fans)) {
      return;
    }
    AnalyticsHelper.trackEvent("518");
    if (hasLogin()) {
      PageRouter.openFollowFans(UserManager.getUserId(), "2");
    }
  }

  /**
   * Needs welcome info to be loaded. With none, or with an empty sign URL, the tap does nothing
   * and is not tracked; getReqAddressInfo must return non-null.
   */
  public void onDuibaSignClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }

    WelcomeInfo info = PaperApp.getWelcomeInfo();
    if (info != null) {
      String url = info.getReqAddressInfo().getDuibaSignUrl();
      if (!TextUtils.isEmpty(url)) {
        AnalyticsHelper.trackEvent("150");
        PageRouter.openMall(url);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is disposed along with the view; it was created in onCreate, not with the
    // view.
    presenter.dispose();
  }

  /**
   * Debug only: shows the handover dialog when enabled and returns whether it did.
   */
  public boolean onHandoverLongClick(View v) {
    if (DebugUtils.isHandoverEnabled()) {
      new AppHandoverFragment().show(getChildFragmentManager(), AppHandoverFragment.class.getSimpleName());
      return true;
    }
    return false;
  }

  /**
   * Debug only: opens the TBS debug page in the app's URL handler.
   */
  public boolean onTbsLongClick(View v) {
    if (DebugUtils.isDebugEnabled()) {
      PageRouter.openUrl("http://debugtbs.qq.com"); // 打开TBS调试界面
      return true;
    }
    return false;
  }

  public boolean onUuidLongClick(View v) {
    if (DebugUtils.isDebugEnabled()) {
      // One fresh random UUID replaces both the UUID and the device ID; the app then exits 3 s
      // later, as the toast announces.
      String uuid = UUID.randomUUID().toString();
      PaperApp.setUuid(uuid);
      PaperApp.setDeviceId(uuid);
      ToastUtils.showShort(R.string.uuid_has_been_replaced_app_will_restart_later);
      postDelayedIfAdded(AppUtils::exitApp, 3000L);
      return true;
    }
    return false;
  }

  /** 长按切换 web debug 模式 */
  public boolean onDebugWebLongClick(View v) {
    // Flips the stored flag from its old value. Turning it off only shows a toast. Turning it on
    // enables web debugging and shows its toast 600 ms later.
    if (DebugUtils.isDebugEnabled()) {
      boolean isDebugWebMode = PaperApp.isDebugWebMode();
      PaperApp.setDebugWebMode(!isDebugWebMode);
      if (isDebugWebMode) {
        ToastUtils.showShort(R.string.debug_web_mode_off);
      } else {
        WebUtils.enableDebug();
        postDelayedIfAdded(MineFragment::showDebugWebToast, 600L);
      }
      return true;
    }
    return false;
  }

  private static void showDebugWebToast() {
    ToastUtils.showShort(R.string.debug_web_mode_open);
  }

  // endregion

  @Override
  public void bindView(View view) {
    // Finds every view by ID and wires the listeners; these fields stay null until this runs.
    super.bindView(view);
    loginHeadView = view.findViewById(R.id.login_head);
    loginOneKeyView = view.findViewById(R.id.login_one_key);
    headImageView = view.findViewById(R.id.mine_headImage);
    nameText = view.findViewById(R.id.mine_name);
    fansText = view.findViewById(R.id.mine_fans);
    seashellText = view.findViewById(R.id.mine_seashell);
    messageMarkText = view.findViewById(R.id.message_mark);
    topicMarkText = view.findViewById(R.id.topic_mark);
    topTipText = view.findViewById(R.id.top_tip);
    oneKeyConfirm = view.findViewById(R.id.one_key_confirm);
    imgVIcon = view.findViewById(R.id.img_v);
    stateBarView = view.findViewById(R.id.state_bar);
    topicItemView = view.findViewById(R.id.topic_item);
    haveBoughtView = view.findViewById(R.id.have_bought);
    haveBoughtMarkText = view.findViewById(R.id.have_bought_mark);
    tradingRecordView = view.findViewById(R.id.trading_record);
    courseCardView = view.findViewById(R.id.course_card);
    selectedCourseText = view.findViewById(R.id.selected_course);
    courseTitleText = view.findViewById(R.id.course_title);
    courseContentText = view.findViewById(R.id.course_content);
    courseImageView = view.findViewById(R.id.course_image);
    shoppingLayoutView = view.findViewById(R.id.shopping_layout);
    shoppingTitleText = view.findViewById(R.id.shopping_title);
    attentionText = view.findViewById(R.id.attention);
    signInImageView = view.findViewById(R.id.sign_in_img);
    signInText = view.findViewById(R.id.sign_in_text);
    feedbackCornerText = view.findViewById(R.id.user_feedback_corner);
    itemView = view.findViewById(R.id.item);
    reportView = view.findViewById(R.id.report);
    shopView = view.findViewById(R.id.shop);
    messageItemView = view.findViewById(R.id.message_item);
    collectionView = view.findViewById(R.id.collection);
    settingItemView = view.findViewById(R.id.setting_item);
    refreshLayout = view.findViewById(R.id.refresh_layout);
    commentView = view.findViewById(R.id.mine_comment);
    inventoryView = view.findViewById(R.id.mine_inventory);
    feedbackItemView = view.findViewById(R.id.feedback_item);
    historyView = view.findViewById(R.id.history);
    prizeView = view.findViewById(R.id.mine_prize);
    scrollView = view.findViewById(R.id.scroll_view);
    topBgLayout = view.findViewById(R.id.top_bg_layout);
    goodGoodsBanner = view.findViewById(R.id.banner_layout);

    // Tapped views pass themselves to onItemClick, which dispatches on their ID; seashellText, for
    // example, arrives as R.id.mine_seashell.
    itemView.setOnClickListener(v -> onItemClick(v));
    reportView.setOnClickListener(v -> onItemClick(v));
    oneKeyConfirm.setOnClickListener(v -> onItemClick(v));
    haveBoughtView.setOnClickListener(v -> onItemClick(v));
    tradingRecordView.setOnClickListener(v -> onItemClick(v));
    shopView.setOnClickListener(v -> onItemClick(v));
    // Message and collection taps track an extra event of their own before the shared handler
    // runs.
    messageItemView.setOnClickListener(v -> {
      AnalyticsHelper.trackEvent("21");
      onItemClick(v);
    });
    collectionView.setOnClickListener(v -> {
      AnalyticsHelper.trackEvent("20");
      onItemClick(v);
    });
    topicItemView.setOnClickListener(v -> onItemClick(v));
    settingItemView.setOnClickListener(v -> onItemClick(v));
    seashellText.setOnClickListener(v -> onItemClick(v));
    commentView.setOnClickListener(v -> onItemClick(v));
    inventoryView.setOnClickListener(v -> onItemClick(v));
    feedbackItemView.setOnClickListener(v -> onFeedbackClick());
    // The long-click wrappers return true even when the debug handler declines, so a long press is
    // always consumed.
    feedbackItemView.setOnLongClickListener(v -> {
      onDebugWebLongClick(v);
      return true;
    });
    historyView.setOnClickListener(v -> onHistoryClick());
    attentionText.setOnClickListener(v -> onAttentionClick());
    fansText.setOnClickListener(v -> onFansClick());
    prizeView.setOnClickListener(v -> onDuibaSignClick(v));
    settingItemView.setOnLongClickListener(v -> {
      onHandoverLongClick(v);
      return true;
    });
    shopView.setOnLongClickListener(v -> {
      onTbsLongClick(v);
      return true;
    });
    messageItemView.setOnLongClickListener(v -> {
      onUuidLongClick(v);
      return true;
    });
    selectedCourseText.setOnClickListener(v -> onSelectedCourseClick(v));
  }

  /**
   * Guarded by view ID, tracked, and then opens the course boutique page.
   */
  private static void onSelectedCourseClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEvent("520");
    PageRouter.openCourseBoutique();
  }

  @Override
  public void onScrollChange(BetterNestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // 滚动比例决定状态栏背景透明度和字体颜色
    float ratio = (float) scrollY / (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight());
    stateBarView.setAlpha(1.0F - ratio);
    // initImmersionBar runs again only when the ratio crosses 0.5, not on every scroll event.
    if (ratio < 0.5F && darkStatusBar) {
      darkStatusBar = false;
      initImmersionBar();
    } else if (ratio >= 0.5F && !darkStatusBar) {
      darkStatusBar = true;
      initImmersionBar();
    }
    ViewGroup.LayoutParams layoutParams = topBgLayout.getLayoutParams();
    // The top background's full height is measured on the first scroll and then shrunk by scrollY;
    // for example, 300 px at scrollY 100 becomes 200.
    if (topBgHeight == 0) {
      topBgHeight = topBgLayout.getHeight();
    }
    layoutParams.height = topBgHeight - scrollY;
    topBgLayout.setLayoutParams(layoutParams);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  // region 成员属性
  public static boolean courseMarkVisible = true;

  private MineContract.Presenter presenter;

  private String topTipContent;
  /**
   * Latest red-mark data, null until the first user response. It is passed to the message page and
   * re-posted when the course badge clears.
   */
  private RedMark redMark;
  private int feedbackMarkCount;  // 反馈消息数量
  /**
   * True once the page is scrolled at least halfway; initImmersionBar reads it to choose the font
   * colour.
   */
  private boolean darkStatusBar;  // 状态栏样式

  /**
   * 0 means the top background has not been measured yet.
   */
  private int topBgHeight;

  public View loginHeadView;
  public View loginOneKeyView;
  public ImageView headImageView;
  public TextView nameText;
  public TextView fansText;
  public TextView seashellText;
  public TextView messageMarkText;
  public TextView topicMarkText;
  public TextView topTipText;
  public Button oneKeyConfirm;
  public ImageView imgVIcon;          // 认证标识
  public View stateBarView;           // 状态栏占位
  public View topicItemView;
  public View haveBoughtView;         // 已购课程
  public TextView haveBoughtMarkText; // 已购课程红点
  public View tradingRecordView;      // 交易记录
  public View courseCardView;         // 今日优选
  public TextView selectedCourseText; // 今日优选-描述
  public TextView courseTitleText;    // 今日优选-标题
  public TextView courseContentText;  // 今日优选-内容
  public ImageView courseImageView;   // 今日优选-图片
  public View shoppingLayoutView;     // 精品好物
  public TextView shoppingTitleText;  // 精品好物title
  public TextView attentionText;
  public ImageView signInImageView;
  public TextView signInText;  // 每日签到
  public TextView feedbackCornerText;

  public View itemView;
  public View reportView;        // 报料
  public BannerMineGoodGoodsLayout goodGoodsBanner;  // 精品好物模块

  public View shopView;
  public View messageItemView;
  public View collectionView;
  public View settingItemView; //设置
  public SmartRefreshLayout refreshLayout;
  public View commentView;
  public View inventoryView;
  public View feedbackItemView;
  public View historyView;
  public View prizeView;

  private BetterNestedScrollView scrollView;
  public View topBgLayout;
  // endregion
}
