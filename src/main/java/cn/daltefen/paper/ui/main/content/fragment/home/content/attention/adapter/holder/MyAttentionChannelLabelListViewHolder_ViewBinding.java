/*
 * Binds the title and dislike views of a MyAttentionChannelLabelListViewHolder after the
 * AttentionCommonViewHolder_ViewBinding constructor, storing each view in the holder and sending
 * taps to titleClick and dislikeClick. Unlike the column and subject bindings, it overrides
 * unbind. One call nulls both fields and both listeners, then calls the superclass unbind; a
 * second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base.AttentionCommonViewHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionChannelLabelListViewHolder_ViewBinding extends AttentionCommonViewHolder_ViewBinding {
  private MyAttentionChannelLabelListViewHolder target;

  private View titleView;

  private View dislikeView;

  public MyAttentionChannelLabelListViewHolder_ViewBinding(
      final MyAttentionChannelLabelListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'titleClick'");
    // castView throws IllegalStateException with the quoted text if the title view is not a
    // TextView.
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.titleClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // view is reused here, which is why the title view was copied to titleView above.
    view = Utils.findRequiredView(source, R.id.dislike, "field 'mDislike' and method 'dislikeClick'");
    target.mDislike = Utils.castView(view, R.id.dislike, "field 'mDislike'", ViewGroup.class);
    dislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.dislikeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MyAttentionChannelLabelListViewHolder target = this.target;
    // target is nulled on the next line, so a second unbind fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDislike = null;

    titleView.setOnClickListener(null);
    titleView = null;
    dislikeView.setOnClickListener(null);
    dislikeView = null;

    // The superclass unbind runs only after this class has cleared its own two fields and
    // listeners.
    super.unbind();
  }
}
