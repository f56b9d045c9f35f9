package cn.daltefen.paper.ui.base.recycler.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import cn.daltefen.paper.R;

/**
 * Binds the view of the base empty holder; the bindings of the empty holders that extend it call
 * this first.
 */
public class EmptyAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyAdapter.EmptyViewHolder target;

  @UiThread
  public EmptyAdapter$EmptyViewHolder_ViewBinding(EmptyAdapter.EmptyViewHolder target, View source) {
    this.target = target;
    // The empty layouts need not hold a clickable area, so the view is optional.
    target.emptyClickView = source.findViewById(R.id.empty_click);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyClickView = null;
  }
}
