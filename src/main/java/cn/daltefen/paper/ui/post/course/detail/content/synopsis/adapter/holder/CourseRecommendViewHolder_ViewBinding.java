/*
 * Sets the recommend holder's recyclerView to the row's recycler_view RecyclerView, throwing at
 * bind time if it is missing or of another type. unbind sets it back to null, and a second unbind
 * throws because the target is already cleared.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CourseRecommendViewHolder_ViewBinding implements Unbinder {
  private CourseRecommendViewHolder target;

  public CourseRecommendViewHolder_ViewBinding(CourseRecommendViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseRecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
