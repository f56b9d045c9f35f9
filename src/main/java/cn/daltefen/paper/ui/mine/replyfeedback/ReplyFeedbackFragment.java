/*
 * Shows the user's feedback replies in the shared recycler layout under a custom title bar. The
 * recycler base asks providePresenter for a ReplyFeedbackPresenterImpl bound to this view, and
 * asks createAdapter for a ReplyFeedbackAdapter built from the first ChannelContList. bindView
 * looks up the title-bar views and wires the back button to backPressed.
 */
package cn.daltefen.paper.ui.mine.replyfeedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.replyfeedback.adapter.ReplyFeedbackAdapter;

/** 意见反馈 */
public class ReplyFeedbackFragment extends RecyclerFragment<ChannelContList, RecyclerAdapter<ChannelContList>, RecyclerPresenter> implements ReplyFeedbackContract.ReplyFeedbackView {

  public TextView titleView;
  public Button editButton;
  public ImageView createImage;
  public LinearLayout itemLayout;
  public View divider;
  public RelativeLayout toolBarContainer;
  public FrameLayout titleBarFrame;
  protected View backView;

  /**
   * Creates the fragment with an empty argument Bundle.
   */
  public static ReplyFeedbackFragment newInstance() {
    Bundle bundle = new Bundle();
    ReplyFeedbackFragment replyFeedbackFragment = new ReplyFeedbackFragment();
    replyFeedbackFragment.setArguments(bundle);
    return replyFeedbackFragment;
  }

  /**
   * Delegates to createPresenter, so a subclass can change the presenter by overriding that method
   * while this override stays fixed.
   */
  @Override
  protected RecyclerPresenter providePresenter() {
    return createPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_common_recycler;
  }

  /**
   * Registers titleBarFrame as the title bar and uses a dark status-bar font only when PaperApp
   * reports the theme is not dark, passing 0.2f as the second argument.
   */
  @Override
  protected void initImmersionBar() {
    immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // The base setup runs first; titleView must already have been set by bindView, or setText
    // would throw.
    super.initViews(savedInstanceState);
    titleView.setText(R.string.reply_feedback);
  }

  protected ReplyFeedbackPresenterImpl createPresenter() {
    return new ReplyFeedbackPresenterImpl(this);
  }

  @Override
  protected RecyclerAdapter<ChannelContList> createAdapter(ChannelContList info) {
    // Builds the adapter from the first loaded list through newAdapter, which passes hostContext.
    return newAdapter(info);
  }

  protected ReplyFeedbackAdapter newAdapter(ChannelContList channelBean) {
    return new ReplyFeedbackAdapter(hostContext, channelBean);
  }

  public void goBack() {
    backPressed();
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    // The casts must match the widget types in fragment_mine_common_recycler, or they fail with
    // ClassCastException here.
    titleView = (TextView) view.findViewById(R.id.title);
    editButton = (Button) view.findViewById(R.id.button_edit);
    createImage = (ImageView) view.findViewById(R.id.create);
    itemLayout = (LinearLayout) view.findViewById(R.id.linear_item);
    divider = view.findViewById(R.id.one_line);
    toolBarContainer = (RelativeLayout) view.findViewById(R.id.tool_bar_container);
    titleBarFrame = (FrameLayout) view.findViewById(R.id.title_bar_frame);
    backView = view.findViewById(R.id.back);
    // Back taps go through onActionClick and goBack to backPressed.
    backView.setOnClickListener(view1 -> ReplyFeedbackFragment.this.onActionClick(view1));
  }

  private void onActionClick(View view) {
    goBack();
  }
}
