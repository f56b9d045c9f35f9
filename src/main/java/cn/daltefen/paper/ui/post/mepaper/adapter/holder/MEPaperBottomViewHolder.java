package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.post.mepaper.event.MEPaperBottomClickEvent;

import org.greenrobot.eventbus.EventBus;

public class MEPaperBottomViewHolder extends RecyclerView.ViewHolder {
  @BindView TextView bottomTitle;

  public MEPaperBottomViewHolder(View itemView) {
    super(itemView);
    // Binding happens in the constructor, so bottomTitle and the card click are ready before the
    // adapter uses the holder.
    ButterKnife.bind(this, itemView);
  }

  @OnClick public void onCardLayoutClick(View v) {
    // Ignore repeated clicks on the same view
    if (ClickGuard.isFastClick(v.toString())) {
      return;
    }
    // The click is broadcast on the default EventBus, so only a registered subscriber reacts to
    // it.
    EventBus.getDefault().post(new MEPaperBottomClickEvent());
  }

  public void reset() {
  }
}
