/*
 * Binds a MarkAdapter.ViewHolder's icon, title, row and follow-button fields to the views of its
 * row layout with ButterKnife, and routes clicks on the sm_item row to the holder's itemClick
 * through a debouncing listener. The constructor fills the fields. unbind clears them and detaches
 * the listener, and it may run only once per binding.
 */
package cn.daltefen.paper.ui.politics.search.content.mark;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.GovOrderView;

public class MarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarkAdapter.ViewHolder target;

  /**
   * Kept apart from target.item so unbind can still remove the click listener after the holder's
   * fields are nulled.
   */
  private View smItemView;

  @UiThread
  public MarkAdapter$ViewHolder_ViewBinding(final MarkAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up once as a plain View, so the same reference serves both the typed item field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.sm_item, "field 'item' and method 'itemClick'");
    target.item = Utils.castView(view, R.id.sm_item, "field 'item'", LinearLayout.class);
    smItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.govOrderView = Utils.findRequiredViewAsType(source, R.id.bt_order, "field 'govOrderView'", GovOrderView.class);
  }

  @Override
  public void unbind() {
    MarkAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.item = null;
    target.govOrderView = null;

    smItemView.setOnClickListener(null);
    smItemView = null;
  }
}
