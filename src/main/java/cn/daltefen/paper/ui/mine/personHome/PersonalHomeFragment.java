/*
 * Renders a user's personal home page. onCreate reads the user id and type from the arguments and
 * builds a presenter, which reports results back through showHome or switchState. showHome keeps
 * the PersonalHome and its UserInfo, binds the top bar, header, details, description and counts in
 * a fixed order, and then builds a tab pager from the user's tab list. The app bar's scroll offset
 * cross-fades two top bar layouts and sets the status bar font. The tab and pager backgrounds
 * depend on two shared flags, appBarCollapsed and countsVisible. EventBus registration lasts only
 * while the fragment is visible, and a login seen while hidden triggers a reload on the next
 * visible call.
 */
package cn.daltefen.paper.ui.mine.personHome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import cn.daltefen.paper.widget.viewpager.HorizontalDullViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.PersonalHome;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;
import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeTopUserOrderView;
import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.PersonalHomeHeaderOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.PersonalHomeTopOrderUpdateView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.mine.personHome.adapter.PersonalHomePagerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.UserTypeUtils;
import cn.daltefen.paper.util.ui.TextHelper;
import cn.daltefen.sharesdk.content.PersonalHomeShare;
import cn.daltefen.sharesdk.content2.PersonalHomeQrShare;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalHomeFragment extends BaseFragment
    implements PersonalHomeContract.View2, BetterTabLayout.OnTabSelectedListener, UserManager.UserStateListener {

  /**
   * Passes the launching intent's extras straight through as arguments. onCreate reads
   * "key_user_id" and "key_user_type" from them, so the intent must carry extras.
   */
  public static PersonalHomeFragment newInstance(Intent intent) {
    Bundle bundle = intent.getExtras();
    PersonalHomeFragment fragment = new PersonalHomeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * View references below are filled once in bindView, and every bind method assumes they are
   * already set.
   */
  public View fakeStatusBar;
  public ImageView pengpaihaoIcon;
  public ImageView userIcon;
  public ImageView vipIcon;
  public TextView userName;
  public TextView userTypeLabel;
  public TextView userIntroduction;
  public View userEdit;
  // 用于个人主页，header部分
  public PersonalHomeUserOrderView userOrderView;
  public PersonalHomeHeaderOrderUpdateSwitchView userOrderUpdate;
  public LinearLayout userInfoMore;
  public TextView powerText;
  public LinearLayout govPowerLayout;
  public ImageView sexImg;
  public TextView sexText;
  public LinearLayout commonSexLayout;
  public TextView locationText;
  public LinearLayout locationLayout;
  public ImageView govMatrixIcon1;
  public ImageView govMatrixIcon2;
  public ImageView govMatrixIcon3;
  public LinearLayout matrixLayout;
  public TextView descText;
  public TextView expandText;
  public View bottomDynamicSpace;
  public View followFansPraiseLayout;
  public TextView followNum;
  public LinearLayout followLayout;
  public TextView fansNum;
  public LinearLayout fansLayout;
  public TextView praiseNum;
  public LinearLayout praiseLayout;
  public FrameLayout headerContainer;
  public ImageView topWhiteBack;
  public ImageView topWhiteShare;
  public ImageView topBlackBack;
  public ImageView topUserIcon;
  public ImageView topIconVip;
  public TextView topUserName;
  public View topUserLine;
  public PersonalHomeTopUserOrderView topUserOrder;
  public View topUserLine2;
  public PersonalHomeTopOrderUpdateView topUserOrderUpdate;
  public LinearLayout topUserContainer;
  public ViewGroup topWhiteLayout;
  public ImageView topBlackShare;
  public ViewGroup topBlackLayout;
  public View topBarBackground;
  public FrameLayout topBarContainer;
  public PassTouchToolbar toolbar;
  public TabLayout tabLayout;
  public View oneLineLayout;
  public AppBarLayout appBarLayout;
  public HorizontalDullViewPager viewPager;
  public CoordinatorLayout coordinatorLayout;
  public ViewGroup contLayout;
  public StateSwitchLayout stateSwitchLayout;

  /**
   * Created in onCreate and started in initViews, on error retry, and on becoming visible when a
   * reload is pending; disposed in onDestroyView.
   */
  private PersonalHomePresenter presenter;
  private String userId;
  private String userType;
  private PersonalHomePagerAdapter viewPagerAdapter;

  /**
   * Stays null until showHome runs, and onShareClick does nothing while it is null.
   */
  private PersonalHome homeData;
  /**
   * Assigned in showHome before bindAll, because every bind method reads it without a null check;
   * only onPhotoClick guards it.
   */
  private UserInfo userInfo;
  /**
   * Records whether the bar is past half collapse; it is flipped only when the ratio crosses 0.5,
   * so initImmersionBar is not rerun on every offset change.
   */
  private boolean titleBarDark;
  /**
   * True only when the offset reaches the full scroll range; read by updateTabLayoutBackground and
   * by the header order-update listener.
   */
  private boolean appBarCollapsed;
  /**
   * Set in bindCounts to the inverse of allVisible, so it is true when at least one count is empty
   * and the count row is hidden.
   */
  private boolean countsVisible;
  /**
   * Set by a login event, consumed in onSupportVisible, and cleared whenever the fragment becomes
   * invisible.
   */
  private boolean needRefreshWhenResume = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_personal_home;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userId = this.getArguments().getString("key_user_id");
    userType = this.getArguments().getString("key_user_type");
    // The presenter receives the same id and type that the click handlers later pass to
    // PageRouter.
    presenter = new PersonalHomePresenter(this, userId, userType);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // Paired with removeStateListener in onDestroyView, so login callbacks only reach a live view.
    UserManager.addStateListener(this);
    stateSwitchLayout.setErrorClickListener(this::onErrorRetry);
    stateSwitchLayout.setBackListener(true, this::onBackClick);
    // The cast picks the OnOffsetChangedListener overload; without it the method reference is
    // ambiguous between the listener interfaces AppBarLayout accepts.
    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    presenter.start();
  }

  private void onErrorRetry(View v) {
    presenter.start();
  }

  /**
   * The offset is 0 when fully expanded and falls to minus the total scroll range when collapsed.
   * The first two branches pin the alphas at the ends, and the last branch interpolates between
   * them. For example, with a range of 300 and an offset of -150, the ratio is 0.5 and both
   * layouts sit at half alpha.
   */
  private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (verticalOffset == 0) {
      appBarCollapsed = false;
      updateTabLayoutBackground();
      topBlackLayout.setAlpha(0f);
      topBarBackground.setAlpha(0f);
      topWhiteLayout.setAlpha(1f);

    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
      appBarCollapsed = true;
      updateTabLayoutBackground();
      topBlackLayout.setAlpha(1f);
      topBarBackground.setAlpha(1f);
      topWhiteLayout.setAlpha(0f);

    } else {
      appBarCollapsed = false;
      updateTabLayoutBackground();
      // Multiplying by 1f forces float division; integer division would give 0 for every partial
      // offset.
      float ratio = Math.abs(verticalOffset) * 1f / appBarLayout.getTotalScrollRange();
      topBlackLayout.setAlpha(ratio);
      topBarBackground.setAlpha(ratio);
      topWhiteLayout.setAlpha(1 - ratio);

      // The comparisons are strict, so a ratio of exactly 0.5 keeps the current state. For
      // example, a range of 300 and an offset of -200 give a ratio of about 0.67, which switches
      // to dark once.
      if (ratio > 0.5f && !titleBarDark) {
        titleBarDark = true;
        initImmersionBar();
      } else if (ratio < 0.5f && titleBarDark) {
        titleBarDark = false;
        initImmersionBar();
      }
    }
    // Runs in all three branches. The offset is zero or negative, so the icon moves up by exactly
    // the scrolled distance.
    pengpaihaoIcon.setTranslationY(verticalOffset);  // 微妙地跟随
  }

  @Override
  protected void initImmersionBar() {
    boolean night = PaperApp.getThemeDark();
    immersionBar
        .titleBarMarginTop(topBlackLayout)
        .titleBarMarginTop(topWhiteLayout)
        .titleBar(topBarBackground)
        .titleBarMarginTop(headerContainer)
        .statusBarDarkFont(titleBarDark != night, 0.2f)
        .init();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Tears down what initViews set up: the presenter work and the user state listener.
    presenter.dispose();
    UserManager.removeStateListener(this);
  }

  @Override
  public void switchState(int state, Object pager) {
    super.switchState(state, pager);
    stateSwitchLayout.switchState(state);
    if (state == 5 && pager instanceof Throwable) {
      Throwable throwable = (Throwable) pager;
      stateSwitchLayout.setSvrMsgContent(throwable.getMessage());
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Registration lasts from visible to invisible, so handleAddVoteEvent only receives events
    // posted while the page is shown.
    EventBus.getDefault().register(this);
    if (needRefreshWhenResume) {
      presenter.start();
    }
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    // A login seen while the page is visible is dropped here, so only a login that arrives while
    // hidden leads to a reload on the next onSupportVisible.
    needRefreshWhenResume = false;
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void showHome(PersonalHome homeData) {
    // Both fields must be assigned before bindAll, because every bind method reads userInfo.
    this.homeData = homeData;
    UserInfo userInfo = homeData.getUserInfo();
    this.userInfo = userInfo;
    // 数据加载完成
    bindAll();
    // navigation 处理
    ArrayList<NodeObject> tabList = userInfo.getTabList();
    // A missing tab list becomes an empty list, so the adapter and the size calls below still
    // work.
    if (tabList == null) {
      tabList = new ArrayList<>();
    }
    viewPagerAdapter = new PersonalHomePagerAdapter(getChildFragmentManager(), userInfo, tabList);
    // The limit equals the tab count, so every tab page stays alive; for example, 4 tabs give a
    // limit of 4.
    viewPager.setOffscreenPageLimit(tabList.size());
    viewPager.setAdapter(viewPagerAdapter);
    // setupWithViewPager creates the tabs from the adapter. Registering this fragment afterwards
    // lets a reselected tab refresh its page.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.addOnTabSelectedListener(this);
    if (tabList.size() == 1) {
      // 只有1个tab的情况下，只展示viewPager内容，不显示tabLayout
      tabLayout.setVisibility(View.GONE);
      oneLineLayout.setVisibility(View.GONE);
    }

    // 判断draw之后，口号距离图标bottom的距离
    appBarLayout.getViewTreeObserver().addOnPreDrawListener(
        new cn.daltefen.paper.lib.display.LineCountListener(appBarLayout, new ViewTreeObserver.OnPreDrawListener() {
          @Override
          public boolean onPreDraw() {
            // Free vertical space in the app bar once the icon and any visible tabs are removed.
            // For example, an app bar of 600, an icon of 120 and tabs of 100 give 380, so the top
            // margin becomes dp2px(18) + 190. Math.abs keeps the margin positive if the space is
            // negative.
            int distance = appBarLayout.getHeight() - pengpaihaoIcon.getHeight() - (tabLayout.getVisibility() == View.VISIBLE ? tabLayout.getHeight() : 0);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pengpaihaoIcon.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(18.0F) + Math.abs(distance / 2);   // 图标距离顶部距离 + 图标bottom距离口号的距离
            pengpaihaoIcon.setLayoutParams(params);
            // Returning false cancels the current draw pass, so the next pass uses the new margin.
            return false;
          }
        })
    );
  }

  // 顶部栏的用户信息
  private void bindTopUser() {
    // The follow controls are hidden for the current user. The update row starts hidden and
    // appears only through updateOrderState.
    topUserName.setText(userInfo.getSname());
    // INVISIBLE rather than GONE keeps the badge's space, so the name does not shift.
    topIconVip.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
    ImageLoader.getInstance().loadUrl(userInfo.getPic(), topUserIcon, ImageLoader.headOptions());
    boolean sameUser = PaperCheckUtils.isCurrentUser(userInfo);
    topUserLine.setVisibility(sameUser ? View.GONE : View.VISIBLE);
    topUserOrder.setVisibility(sameUser ? View.GONE : View.VISIBLE);
    topUserLine2.setVisibility(View.GONE);
    topUserOrderUpdate.setVisibility(View.GONE);
    if (!sameUser) {
      topUserOrder.setOrderState(userInfo);
      // 类型是否3  用户 不显示更新提醒栏
      if (!PaperCheckUtils.isUserTypeThree(userInfo)) {
        // The update callback is attached only for users who are not type three, so those users
        // never see the update row.
        topUserOrder.setOnCardOrderOnlyForUpdateListener((orderState, refreshState) -> updateOrderState(orderState, refreshState));
      }
    }
  }

  /**
   * When orderState is true, the name and first divider give way to the second divider and the
   * update view. When it is false, the layout is restored, and the update view is refreshed only
   * if refreshState is set.
   */
  private void updateOrderState(boolean orderState, boolean refreshState) {
    if (orderState) {
      topUserName.setVisibility(View.GONE);
      topUserLine.setVisibility(View.GONE);
      topUserLine2.setVisibility(View.VISIBLE);
      topUserOrderUpdate.setVisibility(View.VISIBLE);
      // 顶部的header:个人页顶部用户
      topUserOrderUpdate.bindUserInfo(userInfo, "澎湃号个人页");
    } else {
      topUserName.setVisibility(View.VISIBLE);
      topUserLine.setVisibility(View.VISIBLE);
      topUserLine2.setVisibility(View.GONE);
      topUserOrderUpdate.setVisibility(View.GONE);
      if (refreshState) {
        topUserOrderUpdate.refresh();
      }
    }
  }

  // 个人页header样式二种：澎湃号；普通用户
  private void bindHeaderStyle() {
    // 普通用户
    if (PaperCheckUtils.isUserTypeThree(userInfo)) {
      contLayout.setBackgroundResource(R.drawable.background_personal_home_common_top);
      pengpaihaoIcon.setVisibility(View.GONE);
    } else {
      // 澎湃号
      contLayout.setBackgroundResource(R.drawable.background_personal_home_pengpaihao_top);
      pengpaihaoIcon.setVisibility(View.VISIBLE);
      // 政务、媒体、自媒体
      if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
        pengpaihaoIcon.setImageResource(R.drawable.ic_personal_home_big_gov);
      } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
        pengpaihaoIcon.setImageResource(R.drawable.ic_personal_home_big_paike);
      } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
        pengpaihaoIcon.setImageResource(R.drawable.ic_personal_home_big_media);
      } else {
        pengpaihaoIcon.setVisibility(View.GONE);
      }
    }
  }

  // 个人页header：头像、名字、简介、关注
  private void bindUserHeader() {
    // Text is set even when empty, so a reused view never keeps a previous user's value.
    boolean isNameEmpty = TextUtils.isEmpty(userInfo.getSname());
    String userName = userInfo.getSname();
    this.userName.setText(userName);
    vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
    ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
    String intro = userInfo.getIntroduction();
    boolean isIntroEmpty = TextUtils.isEmpty(intro);
    userIntroduction.setVisibility(isIntroEmpty ? View.GONE : View.VISIBLE);
    userIntroduction.setText(intro);
    String userLabel = userInfo.getUserLable();
    boolean isLabelEmpty = TextUtils.isEmpty(userLabel);
    userTypeLabel.setVisibility(isLabelEmpty ? View.GONE : View.VISIBLE);
    userTypeLabel.setText(userLabel);
    // Starts hidden; the update listener below reveals it.
    userOrderUpdate.setVisibility(View.GONE);
    // 如果是当前用户：不显示关注按钮，显示编辑按钮
    boolean sameUser = PaperCheckUtils.isCurrentUser(userInfo);
    userEdit.setVisibility(sameUser ? View.VISIBLE : View.GONE);
    userOrderView.setVisibility(sameUser ? View.GONE : View.VISIBLE);

    if (!sameUser) {
      userOrderView.setOrderState(userInfo);
      userOrderView.setOnCardOrderListener(new OnCardOrderListener() {
        @Override
        public void onCardOrdered(boolean orderState) {
          if (orderState) {
            // Tracks only when orderState becomes true, with an empty event id and the readable
            // name of the user type.
            AnalyticsHelper.trackEventWithDesc("", UserTypeUtils.userTypeName(userInfo.getUserType()));
          }
        }
      });

      // 类型是否3  用户 不显示更新提醒栏
      if (!PaperCheckUtils.isUserTypeThree(userInfo)) {
        userOrderView.setOnCardOrderOnlyForUpdateListener(new OnCardOrderUpdateListener() {
          @Override
          public void onCardOrdered(boolean orderState, boolean refreshState) {
            if (orderState) {
              userOrderUpdate.setVisibility(View.VISIBLE);
              // Showing the update view changes the header's height. setExpanded(false, false)
              // collapses again without animation, so a bar that was collapsed stays collapsed.
              if (appBarCollapsed) {
                appBarLayout.setExpanded(false, false);  // 保持收缩状态
              }
              userOrderUpdate.bindUserInfo(userInfo, "澎湃号个人页");
            } else {
              userOrderUpdate.setVisibility(View.GONE);
              if (refreshState) {
                userOrderUpdate.refresh();
              }
            }
          }
        });
      }
    }

    // 用户类型 图标位置适配
    if (!isLabelEmpty) {
      userTypeLabel.getViewTreeObserver().addOnPreDrawListener(
          new cn.daltefen.paper.lib.display.LineCountListener(userTypeLabel, new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              Layout layout = PersonalHomeFragment.this.userName.getLayout();
              if (layout != null) {
                int lineCount = layout.getLineCount();
                if (lineCount > 0) {
                  int textHeight = layout.getHeight() / lineCount;
                  ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) userTypeLabel.getLayoutParams();
                  params.topMargin = (textHeight - userTypeLabel.getHeight()) / 2;
                  userTypeLabel.setLayoutParams(params);
                  return false;
                }
              }
              return true;
            }
          }));
    }
  }

  private void bindUserDetails() {
    // 政务：政务信息
    String powerCode = userInfo.getPowerNum();
    boolean isPowerEmpty = TextUtils.isEmpty(powerCode);
    govPowerLayout.setVisibility(isPowerEmpty ? View.GONE : View.VISIBLE);
    String powerName = getPowerName(userInfo.getUserType());
    if (!TextUtils.isEmpty(powerName)) {
      powerText.setText(getString(R.string.personal_home_header_power, powerName, powerCode));
    }
    // 男、女、地区
    String sex = userInfo.getSex();
    boolean isSexEmpty = TextUtils.isEmpty(sex);
    commonSexLayout.setVisibility(isSexEmpty ? View.GONE : View.VISIBLE);
    // An empty sex value passes through unchanged; otherwise isMale picks between the two string
    // resources.
    String sexTxt = isSexEmpty ? sex : PaperCheckUtils.isMale(sex) ? getString(R.string.man) : getString(R.string.woman);
    sexText.setText(sexTxt);
    if (!isSexEmpty) {
      sexImg.setImageResource(PaperCheckUtils.isMale(sex) ? R.drawable.ic_personal_home_man : R.drawable.ic_personal_home_woman);
    }
    String area = userInfo.getArea();
    boolean isAreaEmpty = TextUtils.isEmpty(area);
    locationLayout.setVisibility(isAreaEmpty ? View.GONE : View.VISIBLE);
    locationText.setText(area);
    // 矩阵信息
    ArrayList<UserInfo> matrixList = userInfo.getGovMatrixList();
    boolean isMatrixEmpty = matrixList == null || matrixList.isEmpty();
    // INVISIBLE rather than GONE keeps the row's space when the user has no matrix entries.
    matrixLayout.setVisibility(!isMatrixEmpty ? View.VISIBLE : View.INVISIBLE);
    // 矩阵图片更新
    if (!isMatrixEmpty) {
      // Only the first three entries get icons; later entries are not shown. Icons past the list
      // size are left untouched here.
      if (matrixList.size() >= 1) {
        govMatrixIcon1.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
            .loadUrl(matrixList.get(0).getPic(), govMatrixIcon1, ImageLoader.avatarOptions());
      }
      if (matrixList.size() >= 2) {
        govMatrixIcon2.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
            .loadUrl(matrixList.get(1).getPic(), govMatrixIcon2, ImageLoader.avatarOptions());
      }
      if (matrixList.size() >= 3) {
        govMatrixIcon3.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
            .loadUrl(matrixList.get(2).getPic(), govMatrixIcon3, ImageLoader.avatarOptions());
      }
    }

    // 以上信息都没有
    if (isPowerEmpty && isSexEmpty && isAreaEmpty && isMatrixEmpty) {
      userInfoMore.setVisibility(View.GONE);
    }
  }

  private void bindDesc() {
    // 用户描述
    String desc = userInfo.getDesc();
    boolean isDescEmpty = TextUtils.isEmpty(desc);
    descText.setVisibility(isDescEmpty ? View.GONE : View.VISIBLE);
    expandText.setVisibility(isDescEmpty ? View.GONE : View.VISIBLE);
    descText.setText(desc);
    // The click listener removes the line cap and restores the full desc held by the closure, not
    // the truncated text, and then hides the button. The NBS calls wrap the click for
    // instrumentation.
    expandText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        descText.setMaxLines(Integer.MAX_VALUE);
        descText.setText(desc);
        expandText.setVisibility(View.GONE);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // 文案超过2行时，截成2行并显示展开按钮
    if (!isDescEmpty) {
      // Capping at 3 lines means the layout reports at most 3, so a count above 2 signals that the
      // text overflows without laying out all of it.
      descText.setMaxLines(3);
      descText.getViewTreeObserver().addOnPreDrawListener(
          new cn.daltefen.paper.lib.display.LineCountListener(descText, new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              Layout layout = descText.getLayout();
              int lineCount = layout.getLineCount();
              if (lineCount > 2) {  // 收起
                TextPaint paint = descText.getPaint();
                // Ellipsizes to 2 lines at the laid-out width, then trims 8 more characters and
                // appends "...". For example, a 40-character result becomes 32 characters plus the
                // dots, leaving room for the button over the line end.
                String text = TextHelper.ellipsizeToLines(descText.getText().toString(), paint, 2,
                    layout.getWidth());
                // 末尾去掉8个字符，给展开按钮留出位置
                text = text.substring(0, text.length() - 8) + "...";
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) expandText.getLayoutParams();
                int textHeight = layout.getHeight() / lineCount;
                // The negative margin pulls the button up onto the last line. For example, a
                // button 40 high and a 150-high, 3-line layout (50 per line) give -40 - (40 - 50)
                // / 2 = -35.
                params.topMargin = -expandText.getHeight() - (expandText.getHeight() - textHeight) / 2;  // 抵消假文字高度 + 调整下距离
                expandText.setLayoutParams(params);
                descText.setText(text);
                descText.setMaxLines(2);
                // 自定义展开/收起
                descText.setVisibility(View.VISIBLE);
                expandText.setVisibility(View.VISIBLE);
              } else {  // 无需收起
                expandText.setVisibility(View.GONE);
              }
              // Returning false cancels this pass, so the next draw shows the truncated text.
              return false;  // 画一次就够了
            }
          }));
    }
  }

  /**
   * The count row is shown only when all three counts are non-empty; otherwise the spacer takes
   * its place. countsVisible is set here, so updateTabLayoutBackground must run after it.
   */
  private void bindCounts() {
    // 关注 粉丝 获赞
    String follow = userInfo.getAttentionNum();
    String fans = userInfo.getFansNum();
    String praise = userInfo.getPraiseNum();
    boolean isFollowEmpty = TextUtils.isEmpty(follow);
    boolean isFansEmpty = TextUtils.isEmpty(fans);
    boolean isPraiseEmpty = TextUtils.isEmpty(praise);
    boolean allVisible = !(isFollowEmpty || isFansEmpty || isPraiseEmpty);
    followFansPraiseLayout.setVisibility(allVisible ? View.VISIBLE : View.GONE);
    bottomDynamicSpace.setVisibility(allVisible ? View.GONE : View.VISIBLE);
    countsVisible = !allVisible;
    followNum.setText(follow);
    fansNum.setText(fans);
    praiseNum.setText(praise);
    updateTabLayoutBackground();
  }

  private void updateTabLayoutBackground() {
    // The tabs get round corners only while the bar is expanded and countsVisible is true. The
    // pager gets round corners only when, in addition, the tabs are not visible; for example, a
    // collapsed bar gives normal backgrounds to both.
    boolean showRoundLayout = !appBarCollapsed && countsVisible;
    tabLayout.setBackgroundResource(
        showRoundLayout ? R.drawable.background_personal_home_tablayout_corners
            : R.drawable.background_personal_home_tablayout_normal);
    viewPager.setBackgroundResource(
        tabLayout.getVisibility() == View.VISIBLE || appBarCollapsed || !countsVisible
            ? R.drawable.background_personal_home_tablayout_normal
            : R.drawable.background_personal_home_tablayout_corners);
  }

  private void bindAll() {
    // 顶部栏用户信息
    bindTopUser();
    bindHeaderStyle();
    // 头像：用户名字：认证：简介：关注：编辑
    bindUserHeader();
    // 政务：性别：地区：矩阵
    bindUserDetails();
    // 用户描述
    bindDesc();
    // 关注 粉丝 获赞
    bindCounts();
  }

  @Override
  public void bindView(View rootView) {
    // Two back buttons and two share buttons lead to the same handlers, because the white and
    // black top layouts swap by alpha, and either may be the one tapped.
    super.bindView(rootView);
    this.fakeStatusBar = rootView.findViewById(R.id.fake_statues_bar);
    this.pengpaihaoIcon = rootView.findViewById(R.id.pengpaihao_ic);
    this.userIcon = rootView.findViewById(R.id.user_icon);
    this.vipIcon = rootView.findViewById(R.id.icon_vip);
    this.userName = rootView.findViewById(R.id.user_name);
    this.userTypeLabel = rootView.findViewById(R.id.user_type);
    this.userIntroduction = rootView.findViewById(R.id.user_introduction);
    this.userEdit = rootView.findViewById(R.id.user_edit);
    this.userOrderView = rootView.findViewById(R.id.user_order);
    this.userOrderUpdate = rootView.findViewById(R.id.user_order_update);
    this.userInfoMore = rootView.findViewById(R.id.user_info_more);
    this.powerText = rootView.findViewById(R.id.power_txt);
    this.govPowerLayout = rootView.findViewById(R.id.gov_power_layout);
    this.sexImg = rootView.findViewById(R.id.sex_img);
    this.sexText = rootView.findViewById(R.id.sex_txt);
    this.commonSexLayout = rootView.findViewById(R.id.common_sex_layout);
    this.locationText = rootView.findViewById(R.id.location_txt);
    this.locationLayout = rootView.findViewById(R.id.location_layout);
    this.govMatrixIcon1 = rootView.findViewById(R.id.gov_matrix_01);
    this.govMatrixIcon2 = rootView.findViewById(R.id.gov_matrix_02);
    this.govMatrixIcon3 = rootView.findViewById(R.id.gov_matrix_03);
    this.matrixLayout = rootView.findViewById(R.id.layout_matrix);
    this.descText = rootView.findViewById(R.id.desc);
    this.expandText = rootView.findViewById(R.id.expand);
    this.bottomDynamicSpace = rootView.findViewById(R.id.bottom_dynamic_space);
    this.followFansPraiseLayout = rootView.findViewById(R.id.follow_fans_praise_layout);
    this.followNum = rootView.findViewById(R.id.follow_num);
    this.followLayout = rootView.findViewById(R.id.follow_layout);
    this.fansNum = rootView.findViewById(R.id.fans_num);
    this.fansLayout = rootView.findViewById(R.id.fans_layout);
    this.praiseNum = rootView.findViewById(R.id.praise_num);
    this.praiseLayout = rootView.findViewById(R.id.praise_layout);
    this.headerContainer = rootView.findViewById(R.id.header_container);
    this.topWhiteBack = rootView.findViewById(R.id.top_white_back);
    this.topWhiteShare = rootView.findViewById(R.id.top_white_share);
    this.topBlackBack = rootView.findViewById(R.id.top_black_back);
    this.topUserIcon = rootView.findViewById(R.id.top_user_icon);
    this.topIconVip = rootView.findViewById(R.id.top_icon_vip);
    this.topUserName = rootView.findViewById(R.id.top_user_name);
    this.topUserLine = rootView.findViewById(R.id.top_user_line);
    this.topUserOrder = rootView.findViewById(R.id.top_user_order);
    this.topUserLine2 = rootView.findViewById(R.id.top_user_line2);
    this.topUserOrderUpdate = rootView.findViewById(R.id.top_user_order_update);
    this.topUserContainer = rootView.findViewById(R.id.top_user_container);
    this.topWhiteLayout = rootView.findViewById(R.id.top_white_layout);
    this.topBlackShare = rootView.findViewById(R.id.top_black_share);
    this.topBlackLayout = rootView.findViewById(R.id.top_black_layout);
    this.topBarBackground = rootView.findViewById(R.id.top_bar_background);
    this.topBarContainer = rootView.findViewById(R.id.top_bar_container);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.tabLayout = rootView.findViewById(R.id.tab_layout);
    this.oneLineLayout = rootView.findViewById(R.id.one_line_layout);
    this.appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    this.viewPager = rootView.findViewById(R.id.view_pager);
    this.coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
    this.contLayout = rootView.findViewById(R.id.cont_layout);
    this.stateSwitchLayout = rootView.findViewById(R.id.state_switch_layout);
    topWhiteBack.setOnClickListener(this::onTopBackTap);
    topBlackBack.setOnClickListener(this::onBlackBackTap);
    topWhiteShare.setOnClickListener(this::onWhiteShareTap);
    topBlackShare.setOnClickListener(this::onBlackShareTap);
    userEdit.setOnClickListener(this::onEditButtonClick);
    matrixLayout.setOnClickListener(this::onMatrixClick);
    followLayout.setOnClickListener(this::onFollowLayoutClick);
    fansLayout.setOnClickListener(this::onFansLayoutClick);
    userIcon.setOnClickListener(this::onUserIconClick);
  }

  /**
   * These wrappers only route each view's click to its public handler.
   */
  void onTopBackTap(View v) {
    this.onBackClick(v);
  }

  void onBlackBackTap(View v) {
    this.onBackClick(v);
  }

  void onWhiteShareTap(View v) {
    this.onShareClick(v);
  }

  void onBlackShareTap(View v) {
    this.onShareClick(v);
  }

  void onEditButtonClick(View v) {
    this.onEditClick(v);
  }

  void onMatrixClick(View v) {
    this.onGovMatrixClick(v);
  }

  void onFollowLayoutClick(View v) {
    this.onFollowListClick(v);
  }

  void onFansLayoutClick(View v) {
    this.onFansListClick(v);
  }

  void onUserIconClick(View v) {
    this.onPhotoClick(v);
  }

  public void onBackClick(View view) {
    // Also used as the back action of stateSwitchLayout, set in initViews.
    getActivity().onBackPressed();
  }

  public void onShareClick(View view) {
    if (homeData != null) {
      // Types zero, one and two get the QR share, whose QR click opens the card share; every other
      // type gets the plain share.
      if (PaperCheckUtils.isUserTypeZero(userInfo) || PaperCheckUtils.isUserTypeOne(userInfo) || PaperCheckUtils.isUserTypeTwo(userInfo)) {
        new PersonalHomeQrShare(hostContext, homeData, PersonalHomeFragment::onActionFailed)
            .setQrClickListener(homeData -> showShareDialog(homeData))
            .showInActivity(_mActivity);
      } else {
        new PersonalHomeShare(hostContext, homeData, PersonalHomeFragment::onActionSuccess)
            .showInActivity(_mActivity);
      }
    }
  }

  private void showShareDialog(PersonalHome personalHome) {
    // Builds the share from the homeData field rather than the parameter.
    new cn.daltefen.sharesdk.card.PersonalHomeShare(getContext(), homeData, this::reportUserAction).showInActivity(_mActivity);
  }

  private void reportUserAction(String type) {
    // Passes the chosen share type on with fixed "3" and "1" arguments and the viewed user's id.
    AccountManager.getInstance().loginThirdParty(type, "3", "1", homeData.getUserInfo().getUserId());
  }

  private static void onActionSuccess(String code) {
  }

  private static void onActionFailed(String errMsg) {
  }

  public void onEditClick(View v) {
    // CallGuard drops a repeated call on the same view, so one tap opens one page.
    if (CallGuard.isRepeatedCall(v)) {
      return;
    }
    PageRouter.openUserInfo();
  }

  public void onGovMatrixClick(View v) {
    if (CallGuard.isRepeatedCall(v)) {
      return;
    }
    PageRouter.openGovMatrix(userId);
  }

  public void onFollowListClick(View v) {
    if (CallGuard.isRepeatedCall(v)) {
      return;
    }
    // "1" and "2" select the follow list and the fans list in the same page.
    PageRouter.openFollowFans(userId,"1");
  }

  public void onFansListClick(View v) {
    if (CallGuard.isRepeatedCall(v)) {
      return;
    }
    PageRouter.openFollowFans(userId,"2");
  }

  @Override
  public void onTabSelected(BetterTabLayout.Tab tab) {
  }

  @Override
  public void onTabUnselected(BetterTabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(BetterTabLayout.Tab tab) {
    // The adapter is null until showHome, so a reselect before the data arrives is ignored.
    if (viewPagerAdapter != null) {
      viewPagerAdapter.refreshCurrentPage();
    }
  }

  // 查看用户大图
  public void onPhotoClick(View v) {
    // The guard is keyed on a fixed resource id rather than the tapped view.
    if (CallGuard.isRepeatedCall(R.id.leak_look_photo)) {
      return;
    }
    if(userInfo!=null) {
      ImageObject imageObject = new ImageObject();
      imageObject.setUrl(userInfo.getPic());
      ArrayList<ImageObject> imageList = new ArrayList<>();
      imageList.add(imageObject);
      // Opens the preview with the single avatar image at index 0.
      PageRouter.openImagePreview(hostContext, 0, imageList);
    }
  }

  @Override
  public void userStateChange(boolean login) {
    // Only a login sets the flag; a logout leaves it unchanged.
    if (login) {
      this.needRefreshWhenResume = true;
    }
  }

  private String getPowerName(String pwType) {
    // Maps user types "0", "1" and "2" to power names; an empty or unknown type gives "", which
    // leaves powerText unchanged.
    if(TextUtils.isEmpty(pwType)){
      return "";
    }
    switch (pwType) {
      case "0":
        return _mActivity.getString(R.string.power_name_paike);
      case "1":
        return _mActivity.getString(R.string.power_name_media);
      case "2":
        return _mActivity.getString(R.string.power_name_gov);
      default:
        return "";
    }
  }

  @Subscribe
  public void handleAddVoteEvent(PairRequest event) {
    presenter.follow(event);
  }
}
