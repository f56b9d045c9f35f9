/*
 * Binds a comment item's clickable container and its text view into the holder and routes
 * container clicks, debounced and wrapped in instrumentation calls, to onWonderfulClick; unbind
 * clears both fields and the listener.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PersonalHomeWonderfulCommentViewHolder_ViewBinding implements Unbinder {
  private PersonalHomeWonderfulCommentViewHolder target;

  private View layoutWonderfulCommentView;

  public PersonalHomeWonderfulCommentViewHolder_ViewBinding(PersonalHomeWonderfulCommentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The container is stored uncast as a plain View, so its class in the layout is not checked.
    view = Utils.findRequiredView(source, R.id.idw_layout, "field 'layoutWonderfulComment' and method 'clickWonderfulComment'");
    target.layout = view;
    layoutWonderfulCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onWonderfulClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.idw_text, "field 'tvWonderfulComment'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalHomeWonderfulCommentViewHolder target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.text = null;

    // The listener is removed via the saved view because target.layout is already null here.
    layoutWonderfulCommentView.setOnClickListener(null);
    layoutWonderfulCommentView = null;
  }
}
