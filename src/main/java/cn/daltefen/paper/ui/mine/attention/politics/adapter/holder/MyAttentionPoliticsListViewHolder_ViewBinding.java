/*
 * Wires MyAttentionPoliticsListViewHolder's fields to views in the row layout and attaches the row
 * click. The constructor looks up each id with ButterKnife's required lookups, which throw when a
 * view is missing or has the wrong type. A debouncing listener forwards clicks on the container to
 * layoutContainerClick. unbind nulls every field and detaches that listener, and it can run only
 * once.
 */
package cn.daltefen.paper.ui.mine.attention.politics.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.NewGovOrderView;

public class MyAttentionPoliticsListViewHolder_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MyAttentionPoliticsListViewHolder target;

  /**
   * The container is kept separately so unbind can remove its listener after the holder's field is
   * nulled.
   */
  private View layoutContainerView;

  @UiThread
  public MyAttentionPoliticsListViewHolder_ViewBinding(
      MyAttentionPoliticsListViewHolder target, View view) {
    this.target = target;

    View view2;
    view2 = Utils
        .findRequiredView(view, R.id.layout_container, "field 'mLayoutContainer' and method 'layoutContainerClick'");
    target.mLayoutContainer = Utils.castView(view2, R.id.layout_container,
        "field 'mLayoutContainer'", ViewGroup.class);
    layoutContainerView = view2;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, on top of the holder's own ClickGuard.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutContainerClick(v);
      }
    });
    target.mGovContainer = Utils
        .findRequiredViewAsType(view, R.id.gov_container, "field 'mGovContainer'", ViewGroup.class);
    target.mGovIcon = Utils.findRequiredViewAsType(view, R.id.gov_icon, "field 'mGovIcon'", ImageView.class);
    target.mGovName = Utils.findRequiredViewAsType(view, R.id.gov_name, "field 'mGovName'", TextView.class);
    target.mGovOrder = Utils
        .findRequiredViewAsType(view, R.id.gov_order, "field 'mGovOrder'", NewGovOrderView.class);
  }

  public void unbind() {
    MyAttentionPoliticsListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a second unbind call reaches the exception above.
    this.target = null;

    target.mLayoutContainer = null;
    target.mGovContainer = null;
    target.mGovIcon = null;
    target.mGovName = null;
    target.mGovOrder = null;

    layoutContainerView.setOnClickListener(null);
    layoutContainerView = null;
  }
}
