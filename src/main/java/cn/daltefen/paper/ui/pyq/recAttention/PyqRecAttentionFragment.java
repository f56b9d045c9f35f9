/*
 * Shows a list of recommended users to follow on a screen that has its own top bar. It supplies
 * the RecyclerFragment base with its layout, adapter, empty-view adapter and presenter. initViews
 * finds the top bar views and sends their clicks through private onTop*Clicked helpers to the
 * public handlers. Each handler first drops a tap that ClickFilter reports as a fast repeat for
 * that view id. Back defers to the activity, while the search icon and the title both open the
 * search page.
 */
package cn.daltefen.paper.ui.pyq.recAttention;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.pyq.recAttention.adapter.PyqRecAttentionAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention.PyqRecAttentionPresenter;
import cn.daltefen.paper.ui.pyq.recAttention.PyqRecAttentionView;

public class PyqRecAttentionFragment
    extends RecyclerFragment<UserInfoList, PyqRecAttentionAdapter, PyqRecAttentionPresenter>
    implements PyqRecAttentionView {

  /**
   * These fields are assigned in initViews, so initStatusBar passes null to the immersion bar if
   * it runs before initViews.
   */
  public View fakeStatusBar;
  public TextView titleView;
  public ImageView backButton;
  public ImageView searchButton;


  // 获取实例
  public static PyqRecAttentionFragment newInstance() {
    // The bundle is empty, but attaching it means getArguments returns a bundle instead of null.
    Bundle bundle = new Bundle();
    cn.daltefen.paper.ui.pyq.recAttention.PyqRecAttentionFragment pyqRecAttentionFragment = new cn.daltefen.paper.ui.pyq.recAttention.PyqRecAttentionFragment();
    pyqRecAttentionFragment.setArguments(bundle);
    return pyqRecAttentionFragment;
  }


  @Override
  protected void initStatusBar() {
    // Dark status bar text is requested only when night mode is off; for example, day mode passes
    // true.
    immersionBar.statusBarView(fakeStatusBar)
        .statusBarDarkFont(!AppSettings.isNightMode(), 0.2f)
        .init();
  }

  @Override
  protected PyqRecAttentionAdapter createAdapter(UserInfoList data) {
    return new PyqRecAttentionAdapter(getContext(), data);
  }

  @Override
  protected PyqRecAttentionPresenter createPresenter() {
    return new NodeContentPresenter(this);
  }



  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // titleBar comes from the base class, and its back action goes through the same fast-click
    // guard as the top back icon.
    titleBar.setBackListener(this::onBackClick);
  }
  public void onBackClick(View v) {
    // Returning here stops one double tap from pressing back twice.
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }
    getActivity().onBackPressed();
  }

  private void onTopBackClicked(View view) {
    onBackClick(view);
  }

  public void onSearchClick(View v) {
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }
    // The event is logged before navigation, and only here, so taps on the title are not counted.
    Analytics.onEvent("8","澎友圈-推荐关注");
    openSearchPage();
  }
  private void onTopSearchClicked(View view) {
    onSearchClick(view);
  }
  public void onTitleClick(View v) {
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }
   // The title opens the same page as the search icon but logs no analytics event.
   openSearchPage();
  }

  private void onTopTitleClicked(View view) {
    onTitleClick(view);
  }


  @Override
  protected void onCreated(@Nullable Bundle savedInstanceState) {
    super.onCreated(savedInstanceState);


  }



  @Override
  protected EmptyAdapter createEmptyAdapter(Context context) {
    // It uses requireContext rather than the passed context, and requireContext throws if the
    // fragment is not attached.
    return new EmptyAdapter(requireContext(), R.layout.item_my_attention_empty);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_pyq_recommend_attention;
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
    backButton =  (ImageView)view.findViewById(R.id.top_back);
    titleView = (TextView)view.findViewById(R.id.top_title) ;
    searchButton = (ImageView) view.findViewById(R.id.top_search) ;

    // Each listener forwards through a private helper to a public handler, so every click path
    // gets the fast-click check.
    backButton.setOnClickListener(v -> onTopBackClicked(v));
    searchButton.setOnClickListener(v -> onTopSearchClicked(v));
    titleView.setOnClickListener(v -> onTopTitleClicked(v));
  }
}
