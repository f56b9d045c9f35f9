package cn.daltefen.paper.ui.politics.unity.content.base.adapter;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter$EmptyViewHolder_ViewBinding;

public class GovDetailsEmptyAdapter$GovDetailsEmptyViewHolder_ViewBinding extends EmptyAdapter$EmptyViewHolder_ViewBinding {
  private GovDetailsEmptyAdapter.GovDetailsEmptyViewHolder target;

  @UiThread
  public GovDetailsEmptyAdapter$GovDetailsEmptyViewHolder_ViewBinding(
      GovDetailsEmptyAdapter.GovDetailsEmptyViewHolder target, View source) {
    // The base binding fills the EmptyViewHolder fields first. This class adds only mNothingClick
    // and throws if the layout has no nothing_click view.
    super(target, source);

    this.target = target;

    target.mNothingClick = Utils.findRequiredView(source, R.id.nothing_click, "field 'mNothingClick'");
  }
}
