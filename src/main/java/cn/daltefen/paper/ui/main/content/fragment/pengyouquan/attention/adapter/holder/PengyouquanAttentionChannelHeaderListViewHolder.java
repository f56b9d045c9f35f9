/*
 * Shows the attention count in a list header and, when the header container is tapped, opens the
 * user page for logged-in users.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.helper.EventBusHelper;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.ContentJumper;

public class PengyouquanAttentionChannelHeaderListViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.my_attention_header_container)
  ViewGroup mMyAttentionHeaderContainer;
  @BindView(R.id.attention_num)
  TextView mAttentionNum;

  public PengyouquanAttentionChannelHeaderListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Makes the header container visible before filling in the count, so a previously hidden header
   * shows once a count is set.
   */
  public void setAttentionNum(String listCount) {
    mMyAttentionHeaderContainer.setVisibility(View.VISIBLE);
    mAttentionNum.setText(listCount);
  }

  @OnClick(R.id.my_attention_header_container)
  public void myAttentionHeaderContainerClick(View view) {
    // Repeated taps that ClickFilter catches for this view id return early; a logged-out user gets
    // no jump at all.
    if (ClickFilter.isFastClick(view.getId())) {
      return;
    }
    if (EventBusHelper.isLogin()) {
          ContentJumper.jumpToUser("用户");
    }

  }
}
