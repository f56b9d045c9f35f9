/*
 * Fills the two view fields of the featured-comments holder from the inflated item and clears them
 * on unbind, which throws if called twice.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.WonderfulCommentLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public class WonderfulCommentViewHolder_ViewBinding implements Unbinder {
  private WonderfulCommentViewHolder target;

  public WonderfulCommentViewHolder_ViewBinding(WonderfulCommentViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a layout without this id leaves the field null, which bindData checks; the
    // comment layout lookup below is required and throws if absent.
    target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    target.mWonderfulCommentLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mWonderfulCommentLayout'", WonderfulCommentLayout.class);
  }

  @Override
  public void unbind() {
    WonderfulCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardExposureLayout = null;
    target.mWonderfulCommentLayout = null;
  }
}
