/*
 * Binds a hint-message card's text, its top and bottom margin views and its exposure layout to
 * fields of the holder, with no click handling. unbind() nulls those four fields once and throws
 * on a second call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public class HintMsgViewHolder_ViewBinding implements Unbinder {
  private HintMsgViewHolder target;

  public HintMsgViewHolder_ViewBinding(HintMsgViewHolder target, View source) {
    this.target = target;

    // The margin views are fetched without a type check, so any view class under these ids is
    // accepted.
    target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
    target.mCardText = Utils.findRequiredViewAsType(source, R.id.card_text, "field 'mCardText'", TextView.class);
    target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field first means only the first unbind() call
    // succeeds.
    HintMsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardTopMargin = null;
    target.mCardText = null;
    target.mCardBottomMargin = null;
    target.mCardExposureLayout = null;
  }
}
