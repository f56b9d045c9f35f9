/*
 * Sets the web view holder's webViewContainer to the row's web_container view, throwing at bind
 * time if it is missing or is not a CourseWebViewContainer. unbind sets it back to null, and a
 * second unbind throws because the target is already cleared.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.web.CourseWebViewContainer;

public class CourseWebviewViewHolder_ViewBinding implements Unbinder {
  private CourseWebviewViewHolder target;

  public CourseWebviewViewHolder_ViewBinding(CourseWebviewViewHolder target, View source) {
    this.target = target;

    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webViewContainer'", CourseWebViewContainer.class);
  }

  @Override
  public void unbind() {
    CourseWebviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContainer = null;
  }
}
