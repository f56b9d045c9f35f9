/*
 * Item holder whose card_layout tap becomes a ListContPlaceholder event on the default EventBus.
 * ButterKnife.bind in the constructor sets bottomTitle and hooks up the click handler.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.mepaper.item.ListContPlaceholder;

import org.greenrobot.eventbus.EventBus;

public class MEPaperBottomViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.bottom_title) TextView bottomTitle;

  public MEPaperBottomViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick(R.id.card_layout) public void onCardLayoutClick(View v) {
    // Ignore repeated clicks on the same view
    if (ClickGuard.isFastClick(v.toString())) {
      return;
    }
    // The event carries no data, so subscribers learn only that the card was tapped.
    EventBus.getDefault().post(new ListContPlaceholder());
  }

  public void reset() {
  }
}
