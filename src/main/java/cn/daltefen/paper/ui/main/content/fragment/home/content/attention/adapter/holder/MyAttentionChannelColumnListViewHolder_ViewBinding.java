/*
 * Binds the title and dislike views of a MyAttentionChannelColumnListViewHolder after the
 * AttentionCommonViewHolder_ViewBinding constructor has run. Each view is stored in the holder and
 * its taps go to titleClick or dislikeClick. No unbind override is declared, so calls to unbind
 * reach the superclass method.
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

public class MyAttentionChannelColumnListViewHolder_ViewBinding extends AttentionCommonViewHolder_ViewBinding {
  private MyAttentionChannelColumnListViewHolder target;

  private View titleView;

  private View dislikeView;

  public MyAttentionChannelColumnListViewHolder_ViewBinding(
      final MyAttentionChannelColumnListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException with this text if the row has no title view or that view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'titleClick'");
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
    view = Utils.findRequiredView(source, R.id.dislike, "field 'mDislike' and method 'dislikeClick'");
    target.mDislike = Utils.castView(view, R.id.dislike, "field 'mDislike'", ViewGroup.class);
    dislikeView = view;
    // The handler gets the tapped view as v; a tap arriving before the previous debounced tap's
    // posted re-enable has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.dislikeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
