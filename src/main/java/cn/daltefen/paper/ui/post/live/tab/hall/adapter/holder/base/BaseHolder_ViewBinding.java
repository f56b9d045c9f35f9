/*
 * Looks up a holder's top and bottom margin views in its item view and clears them on unbind;
 * plain findViewById leaves either field null when that id is absent.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base;

import android.view.View;

import butterknife.Unbinder;

import cn.daltefen.paper.R;

public class BaseHolder_ViewBinding implements Unbinder {
  private BaseHolder target;

  public BaseHolder_ViewBinding(BaseHolder target, View source) {
    this.target = target;

    target.topMargin = source.findViewById(R.id.top_margin);
    target.bottomMargin = source.findViewById(R.id.bottom_margin);
  }

  @Override
  public void unbind() {
    BaseHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMargin = null;
    target.bottomMargin = null;
  }
}
