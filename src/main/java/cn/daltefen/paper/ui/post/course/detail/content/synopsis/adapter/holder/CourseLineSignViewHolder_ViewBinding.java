/*
 * Sets the line-sign holder's tvTitle to the row's tv_title TextView, throwing at bind time if it
 * is missing or of another type. unbind sets it back to null, and a second unbind throws because
 * the target is already cleared.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CourseLineSignViewHolder_ViewBinding implements Unbinder {
  private CourseLineSignViewHolder target;

  public CourseLineSignViewHolder_ViewBinding(CourseLineSignViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseLineSignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
