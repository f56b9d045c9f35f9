/*
 * Shows a subject's channel content as a refreshable list page with a top bar and a back button.
 * Its arguments come from the launching intent, and providePresenter reads the content id from
 * them and hands it to SubjectMorePresenter. Loaded data comes back through onDataLoaded into
 * showList, which fills the list through the superclass, keeps the data in channelList and sets
 * the title.
 */
package cn.daltefen.paper.ui.post.subject.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.subject.more.adapter.SubjectMoreAdapter;

/**
 * 更多页面
 */
public class SubjectMoreFragment extends RecyclerFragment<ChannelContList, SubjectMoreAdapter, SubjectMorePresenter> implements
    SubjectMoreContract.ViewContract {

  protected ChannelContList channelList;
  // 生成fragment实例
  public static SubjectMoreFragment newInstance(Intent intent) {

    // All intent extras become the fragment arguments. providePresenter later reads
    // "key_cont_id" from them, so the intent must carry extras.
    Bundle bundle = intent.getExtras();
    SubjectMoreFragment fragment = new SubjectMoreFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onDataLoaded(ChannelContList data) {
    showList(data);
  }

  @Override
  public void onLazyInitView(Bundle savedState) {
    super.onLazyInitView(savedState);
    refreshLayout.setNestedScrollingEnabled(true);
  }

  @Override
  protected SubjectMorePresenter providePresenter() {
    String contId = getArguments().getString("key_cont_id");
    return new SubjectMorePresenter(this, contId);
  }

  @Override
  protected SubjectMoreAdapter createAdapter(ChannelContList channelList) {
    return new SubjectMoreAdapter(getContext(), channelList);
  }

  public void showList(ChannelContList data) {
    // Calls the superclass directly, because calling this class's onDataLoaded here would recurse,
    // since that method calls showList.
    super.onDataLoaded(data);
    channelList = data;
    titleText.setText(getResources().getString(R.string.special_topic));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_recycler_subject_detail;
  }

  @Override
  protected void initImmersionBar() {
    // Uses topBarContainer, which is only set in bindView, so bindView must have run first.
    immersionBar.titleBar(topBarContainer)
        .statusBarDarkFont(true, 0.2f)
        .init();
  }

  public void onActionClick(View v) {
    // Goes back only when CallGuard does not report a repeated call for this view's id.
    if (!CallGuard.isRepeatedCall(v.getId())) {
      getActivity().onBackPressed();
    }
  }


  public TextView titleText;
  public ImageView backButton;
  public ViewGroup topBarContainer;
  @Override
  public void bindView(View v) {
    super.bindView(v);
    titleText = v.findViewById(R.id.top_title);
    backButton = v.findViewById(R.id.top_back);
    topBarContainer = v.findViewById(R.id.top_bar_container);
    // The back button goes through onErrorClick to onActionClick, so it goes back under the same
    // repeat check.
    backButton.setOnClickListener(this::onErrorClick);
  }

  void onErrorClick(View v) {
    onActionClick(v);
  }
}
