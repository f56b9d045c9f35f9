/*
 * Binds the five views of one vote option row to the adapter's ViewHolder by resource id, every
 * lookup required so a missing id or wrong view type throws during construction. ButterKnife.bind
 * in the ViewHolder constructor reaches this class; unbind clears the fields and throws if it is
 * called a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class VoteGeneralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteGeneralAdapter.ViewHolder target;

  public VoteGeneralAdapter$ViewHolder_ViewBinding(VoteGeneralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.optionContent = Utils.findRequiredViewAsType(source, R.id.vote_general_option_content, "field 'optionContent'", TextView.class);
    target.optionPercent = Utils.findRequiredViewAsType(source, R.id.vote_general_option_percent, "field 'optionPercent'", TextView.class);
    target.voteGeneralOption = Utils.findRequiredViewAsType(source, R.id.vote_general_option, "field 'voteGeneralOption'", LinearLayout.class);
    // The two bars are kept as plain Views because the adapter only changes their layout weights
    // and selected state.
    target.standpointPercent = Utils.findRequiredView(source, R.id.standpoint_percent, "field 'standpointPercent'");
    target.surplusPercent = Utils.findRequiredView(source, R.id.surplus_percent, "field 'surplusPercent'");
  }

  @Override
  public void unbind() {
    VoteGeneralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionContent = null;
    target.optionPercent = null;
    target.voteGeneralOption = null;
    target.standpointPercent = null;
    target.surplusPercent = null;
  }
}
