/*
 * Binds a featured-comments card by passing the card data to an optional exposure layout and to a
 * comment layout, and opens the content when the layout is clicked. The layout is rebuilt only
 * when the data differs from the last bound item, while its loop data is refreshed on every bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import cn.daltefen.paper.R;

import android.view.View;
import android.widget.WonderfulCommentLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.SizeUtils;

public class WonderfulCommentViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.card_exposure_layout)
  public CardExposureVerticalLayout mCardExposureLayout;
  @BindView(R.id.banner_layout)
  public WonderfulCommentLayout mWonderfulCommentLayout;

  /**
   * Together these let a recycled holder skip reinitializing when it is bound again with equal
   * data.
   */
  private boolean bound;
  private ListContObject boundData;

  /**
   * 精彩评论
   */
  public WonderfulCommentViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindData(ScrollConf scrollConf, ListContObject data, boolean setTopExposure) {
    if (mCardExposureLayout != null) {
      mCardExposureLayout.setListContObject(data);
    }
    // Uses equals, so a different but equal object also skips setup, and the click listener keeps
    // the object it captured first.
    if (!bound || !data.equals(boundData)) {
      bound = true;
      boundData = data;
      // Fixed card height of 230 dp converted to pixels for the current screen density.
      int height = SizeUtils.dp2px(230);
      mWonderfulCommentLayout.initializeData(itemView.getContext(), height, data,
          setTopExposure);
      mWonderfulCommentLayout.setOnClickListener(v -> openContent(data, v));
    }
    // The flag lives on the data object, so the entrance animation is prepared once per item even
    // if different holders bind it.
    if (!data.isHasShowAnimation()) {
      data.setHasShowAnimation(true);
      mWonderfulCommentLayout.prepareAnimation();
    }
    mWonderfulCommentLayout.setLoopData(data);
  }

  private static void openContent(ListContObject data, View v) {
    // Fast repeated clicks are dropped before tracking or navigation.
    if (ClickGuard.isFastClick(v)) {
      return;
    }
    EventTracker.track("");
    PageJumper.open(data);
  }
}
