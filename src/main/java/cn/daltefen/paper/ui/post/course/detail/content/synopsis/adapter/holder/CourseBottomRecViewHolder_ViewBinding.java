/*
 * Binds the footer holder's tvAll to the tv_all view and attaches a debouncing click listener that
 * calls loginAll. Each call to loginAll runs between NBSActionInstrumentation enter and exit
 * calls. unbind clears the field and removes the listener, and a second unbind throws because the
 * target is already null.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CourseBottomRecViewHolder_ViewBinding implements Unbinder {
  private CourseBottomRecViewHolder target;

  private View loginAllView;

  public CourseBottomRecViewHolder_ViewBinding(final CourseBottomRecViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; it throws if tv_all is missing.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'loginAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Kept so that unbind can detach the listener from the same view.
    loginAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.loginAll(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CourseBottomRecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;

    loginAllView.setOnClickListener(null);
    loginAllView = null;
  }
}
