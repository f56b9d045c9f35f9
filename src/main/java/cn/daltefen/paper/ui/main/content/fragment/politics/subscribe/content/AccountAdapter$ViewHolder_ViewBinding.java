/*
 * Binds an AccountAdapter.ViewHolder's fields to views found inside its row view and sends row
 * taps to the holder. The constructor fills the four fields and keeps the row view in viewIoaItem
 * so that unbind can later detach its listener. unbind undoes every step and drops both the holder
 * and that view.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content;

import androidx.annotation.CallSuper;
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

public class AccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountAdapter.ViewHolder target;

  private View viewIoaItem;

  @UiThread
  public AccountAdapter$ViewHolder_ViewBinding(final AccountAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.ioa_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.ioa_title, "field 'title'", TextView.class);
    target.govOrderView = Utils.findRequiredViewAsType(source, R.id.ioa_attension, "field 'govOrderView'", GovOrderView.class);
    // The description string only shows up in the exception thrown when the id is missing. The row
    // view is fetched once, then both cast into layoutItem and given the click listener.
    view = Utils.findRequiredView(source, R.id.ioa_item, "field 'layoutItem' and method 'clickItem'");
    target.layoutItem = Utils.castView(view, R.id.ioa_item, "field 'layoutItem'", LinearLayout.class);
    viewIoaItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AccountAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.govOrderView = null;
    target.layoutItem = null;

    // Removing the listener drops the anonymous class, which captured the final target parameter.
    viewIoaItem.setOnClickListener(null);
    viewIoaItem = null;
  }
}
