/*
 * Sets the purchase holder's tvContent to the row's tv_content TextView, throwing at bind time if
 * it is missing or of another type. unbind sets it back to null, and a second unbind throws
 * because the target is already cleared.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CoursePurchaseViewHolder_ViewBinding implements Unbinder {
  private CoursePurchaseViewHolder target;

  public CoursePurchaseViewHolder_ViewBinding(CoursePurchaseViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursePurchaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
