/*
 * Shows the header of the attention feed, which holds the follow count and an update-settings
 * guide, and switches between the two. bindData chooses which one is visible from app-wide
 * PaperApp flags and the channel's guide count. onHeaderClick opens the attention page for
 * logged-in users. If the guide is showing, it also marks the guide as shown and switches back to
 * the count after 300 ms.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.number.NumberParser;

/** 我的关注channel header */
public class MyAttentionChannelHeaderListViewHolder extends RecyclerView.ViewHolder {
  public ViewGroup headerContainer;
  public TextView attentionNumView;
  public View settingUpdateLayout;

  public MyAttentionChannelHeaderListViewHolder(View itemView) {
    super(itemView);
    initViews(itemView);
  }

  public void bindData(ChannelContList channelList) {
    attentionNumView.setText(channelList.getAttendCount());
    // The guide layout appears only when all three conditions are false: the app is not a first
    // install, the guide has not been marked shown, and the parsed guide count is above zero.
    boolean showGuide =
        PaperApp.isFirstInstall()
            || PaperApp.getShowedGuideAttentionUpdate()
            || NumberParser.parseInt(channelList.getGuideAttendCount()) <= 0;
    setGuideVisible(showGuide);
    // On first install the shown flag is set here, so later binds hide the guide even though this
    // one never showed it.
    if (PaperApp.isFirstInstall()) {
      PaperApp.setShowedGuideAttentionUpdate(true);
    }
  }

  public void onHeaderClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    if (UserManager.isLoggedIn()) {
      PageRouter.openMyAttention();
    }
    if (settingUpdateLayout.getVisibility() == View.VISIBLE) {
      PaperApp.setShowedGuideAttentionUpdate(true);
      // The switch is posted on the clicked view and runs 300 ms later. The shown flag is already
      // set at that point, so the next bind also keeps the guide hidden.
      view.postDelayed(this::hideGuideDelayed, 300);
    }
  }

  private void hideGuideDelayed() {
    setGuideVisible(true);
  }

  /**
   * Passing true shows the count and hides the guide layout, and false does the reverse, so
   * exactly one of the two views is visible.
   */
  private void setGuideVisible(boolean visible) {
    attentionNumView.setVisibility(visible ? View.VISIBLE : View.GONE);
    settingUpdateLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
  }

  public void initViews(View rootView) {
    headerContainer = rootView.findViewById(R.id.my_attention_header_container);
    attentionNumView = rootView.findViewById(R.id.attention_num);
    settingUpdateLayout = rootView.findViewById(R.id.layout_setting_update);

    headerContainer.setOnClickListener(this::onContainerClicked);
  }

    private void onContainerClicked(View v) {
        onHeaderClick(v);
    }
}
