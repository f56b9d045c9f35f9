/*
 * Connects a SocViewHolder to its item layout by looking up four child views by ID and wiring the
 * item's click to clickItem. unbind reverses this and can run only once.
 */
package cn.daltefen.paper.ui.main.section.order.content;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.BannerOrderView;

public class SectionContAdapter$SocViewHolder_ViewBinding implements Unbinder {
  private SectionContAdapter.SocViewHolder target;

  private View socItemView;

  @UiThread
  public SectionContAdapter$SocViewHolder_ViewBinding(final SectionContAdapter.SocViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when an ID is missing from the
    // layout or has the wrong view type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.soc_icon, "field 'icon'", ImageView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.soc_attention, "field 'attention'", BannerOrderView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.soc_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.soc_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.soc_item, "method 'clickItem'");
    socItemView = view;
    // The debouncing listener ignores rapid repeat taps before clickItem runs its own fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItem();
      }
    });
  }

  @Override
  public void unbind() {
    SectionContAdapter.SocViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.attention = null;
    target.name = null;
    target.description = null;

    // Removes the click listener so the view no longer holds the holder through the anonymous
    // listener.
    socItemView.setOnClickListener(null);
    socItemView = null;
  }
}
