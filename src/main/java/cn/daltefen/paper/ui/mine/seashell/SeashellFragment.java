/*
 * Shows the user's seashell balance, today's task list, a shop image and share buttons, and loads
 * the data through SeashellPresenterImpl. The presenter is created in onCreate. It is started each
 * time the fragment becomes visible or the error view is tapped, and disposed when the fragment is
 * hidden or its view is destroyed. The presenter reports back through switchState and
 * bindSeashell; bindSeashell fills the views and keeps the Seashell that the share buttons need.
 * Every click handler forwards to onItemClick, which drops repeated calls and then acts on the
 * clicked view's id.
 */
package cn.daltefen.paper.ui.mine.seashell;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.paper.bean.SeashellInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.mine.seashell.adapter.MySeashellAdapter;
import cn.daltefen.paper.ui.mine.seashell.rule.ShopRuleFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.sharesdk.content.SeashellShare;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** 贝壳 */
public class SeashellFragment extends BaseFragment implements SeashellContract.SeashellView {

  public TextView titleText;
  public ViewGroup titleBarFrame;
  public TextView todaySeashellText;
  public TextView todayGainText;
  public TextView totalSeashellText;
  public ImageView shopImage;
  public TextView useRuleView;
  public FeedRootRecyclerView recyclerView;
  public TextView todayTaskText;
  public StateSwitchLayout stateSwitchLayout;
  public ScrollView scrollView;
  public ImageView shareCircleFriendView;
  public ImageView shareWechatView;
  protected View shareQqView;
  protected View shareWeiboView;
  protected View backView;
  /**
   * Created in onCreate, before any view callback can call start or dispose on it.
   */
  private SeashellPresenterImpl presenter;
  /**
   * Null until the first bindSeashell; while it is null, the four share buttons do nothing.
   */
  private Seashell seashell;

  /**
   * Creates the fragment with an empty argument Bundle.
   */
  public static SeashellFragment showDefaultLoading() {
    Bundle bundle = new Bundle();
    SeashellFragment fragment = new SeashellFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new SeashellPresenterImpl(this);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    titleText.setText(R.string.earn_seashell);

    // The task list gets a vertical LinearLayoutManager here, but its adapter only arrives with
    // each bindSeashell.
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));

    // A tap on the error view reruns the presenter's load, and a title-bar tap scrolls the page to
    // the top.
    stateSwitchLayout.setErrorClickListener(this::onErrorRetryClick);
    titleBarFrame.setOnClickListener(this::onTitleBarClick);
  }

  private void onErrorRetryClick(View v) {
    presenter.start();
  }

  private void onTitleBarClick(View v) {
    // The scroll is posted with a delay through RxCacheUtils instead of running inside the click.
    RxCacheUtils.postDelayed(150L, TimeUnit.MICROSECONDS, this::scrollToTop);
  }

  private void scrollToTop() {
    scrollView.fullScroll(ScrollView.FOCUS_UP);
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Each time the fragment becomes visible, the WeChat share buttons' visibility is refreshed
    // after a delay and the seashell data is loaded again, so returning to the page shows current
    // values.
    presenter.postDelayed(100L, this::updateWeChatShareVisibility);

    presenter.start();
  }

  private void updateWeChatShareVisibility() {
    LoginGuard.setWeChatVisibility(shareCircleFriendView, shareWechatView);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    // Pairs with the start() in onSupportVisible, so presenter work is released while the page is
    // hidden.
    presenter.dispose();
  }

  @Override
  public void switchState(int stateCode, Object obj) {
    // The base handles the state first, then the StateSwitchLayout shows its view for the same
    // code.
    super.switchState(stateCode, obj);
    stateSwitchLayout.switchState(stateCode);

    // For code 5, obj must be a Throwable. The presenter passes the load error with this code, and
    // its message is shown as the server message.
    if (stateCode == 5) {
      // 设置服务端或接口错误提示
      stateSwitchLayout.setSvrMsgContent(((Throwable) obj).getMessage());
    }
  }

  @Override
  public void bindSeashell(Seashell response) {
    // Kept for the share branches in onItemClick.
    this.seashell = response;

    SeashellInfo seashellInfoBean = response.getSeashellInfoBean();
    // When the info part is missing, both counters keep their previous text.
    if (seashellInfoBean != null) {
      // 今日贝壳
      todaySeashellText.setText(seashellInfoBean.getTodaySeashells());
      // 累计贝壳
      totalSeashellText.setText(seashellInfoBean.getTotalSeashells());
    }

    // 任务列表
    if (response.getTaskInfos() == null) {
      // A missing task list becomes an empty one so the count and adapter below work. For example,
      // three tasks give the count argument "3" next to getDownStrategy().
      response.setTaskInfos(new ArrayList<>());
    }
    todayTaskText.setText(
        getString(R.string.seashell_today_task_complete_num, response.getDownStrategy(),String.valueOf(response.getTaskInfos().size())));
    // A new adapter is set on every bind, replacing the previous task rows.
    recyclerView.setAdapter(new MySeashellAdapter(hostContext, response.getTaskInfos()));

    // getDuiBaInfoBean() must be non-null here, since its picture URL is read without a check.
    ImageLoader.getInstance().loadUrl(response.getDuiBaInfoBean().getPic(), shopImage, ImageLoader.defaultPicOptions());
    // 剩余贝壳
    todayGainText.setText(response.getLeftIntegral());
  }

  public void onItemClick(View view) {
    // Clicks that CallGuard reports as repeats for the same view id are dropped before any branch
    // runs.
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }

    // 贝壳分享
    if (view.getId() == R.id.share_circle_friend) {
      // 分享朋友圈
      if (seashell != null) {
        AnalyticsHelper.trackEvent("");
        new SeashellShare(hostContext, seashell,
            SeashellFragment::shareCircleFriendLog)
            .shareMoments();
      }
    } else if (view.getId() == R.id.share_wechat) {
      // 微信
      if (seashell != null) {
        AnalyticsHelper.trackEvent("");
        new SeashellShare(hostContext, seashell, SeashellFragment::shareWechatLog)
            .shareWechat();
      }
    } else if (view.getId() == R.id.share_qq) {
      // QQ
      if (seashell != null) {
        AnalyticsHelper.trackEvent("");
        new SeashellShare(hostContext, seashell, SeashellFragment::shareQqLog)
            .shareQq();
      }
    } else if (view.getId() == R.id.share_weibo) {
      // 新浪
      if (seashell != null) {
        AnalyticsHelper.trackEvent("");
        new SeashellShare(hostContext, seashell, SeashellFragment::shareWeiboLog)
            .shareSina();
      }
    } else if (view.getId() == R.id.use_rule) {
      start(ShopRuleFragment.showDefaultLoading());
    } else if (view.getId() == R.id.shop_image) {
      // 跳转兑吧商城
      PageRouter.openMall(null);
      AnalyticsHelper.trackEvent("");
    } else if (view.getId() == R.id.back) {
      // Back goes through the host activity's back handling.
      getActivity().onBackPressed();
    }
  }

  /**
   * Each of the four share callbacks forwards the string it receives to
   * AccountManager.loginThirdParty with the same fixed arguments.
   */
  private static void shareCircleFriendLog(String message) {
    AccountManager.getInstance()
        .loginThirdParty(message, "4", "", "");
  }

  private static void shareWechatLog(String message) {
    AccountManager.getInstance()
        .loginThirdParty(message, "4", "", "");
  }

  private static void shareQqLog(String message) {
    AccountManager.getInstance()
        .loginThirdParty(message, "4", "", "");
  }

  private static void shareWeiboLog(String message) {
    AccountManager.getInstance()
        .loginThirdParty(message, "4", "", "");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases presenter work together with the view, as onSupportInvisible does when the page is
    // hidden.
    presenter.dispose();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_seashell;
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    titleText = (TextView) view.findViewById(R.id.title);
    titleBarFrame = (ViewGroup) view.findViewById(R.id.title_bar_frame);
    todaySeashellText = (TextView) view.findViewById(R.id.today_seashell);
    todayGainText = (TextView) view.findViewById(R.id.today_gain_seashell);
    totalSeashellText = (TextView) view.findViewById(R.id.total_seashell);
    shopImage = (ImageView) view.findViewById(R.id.shop_image);
    useRuleView = (TextView) view.findViewById(R.id.use_rule);
    recyclerView = (FeedRootRecyclerView) view.findViewById(R.id.recycler_view);
    todayTaskText = (TextView) view.findViewById(R.id.seashell_today_task);
    stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
    scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
    shareCircleFriendView = (ImageView) view.findViewById(R.id.share_circle_friend);
    shareWechatView = (ImageView) view.findViewById(R.id.share_wechat);
    shareQqView = view.findViewById(R.id.share_qq);
    shareWeiboView = view.findViewById(R.id.share_weibo);
    backView = view.findViewById(R.id.back);
    // Each listener below forwards to onItemClick, so the ids that method checks must match the
    // ids looked up here.
    shareCircleFriendView.setOnClickListener(
        SeashellFragment.this::onShareCircleFriendClick);
    shareWechatView.setOnClickListener(SeashellFragment.this::onShareWechatClick);
    shareQqView.setOnClickListener(SeashellFragment.this::onShareQqClick);
    shareWeiboView.setOnClickListener(SeashellFragment.this::onShareWeiboClick);
    useRuleView.setOnClickListener(SeashellFragment.this::onUseRuleClick);
    shopImage.setOnClickListener(SeashellFragment.this::onShopImageClick);
    backView.setOnClickListener(SeashellFragment.this::onBackClick);
  }

  /**
   * All seven forwarders have the same body; the action for each view is chosen in onItemClick.
   */
  void onShareCircleFriendClick(View v) {
    onItemClick(v);
  }

  void onShareWechatClick(View v) {
    onItemClick(v);
  }

  void onShareQqClick(View v) {
    onItemClick(v);
  }

  void onShareWeiboClick(View v) {
    onItemClick(v);
  }

  void onUseRuleClick(View v) {
    onItemClick(v);
  }

  void onShopImageClick(View v) {
    onItemClick(v);
  }

  void onBackClick(View v) {
    onItemClick(v);
  }
}
