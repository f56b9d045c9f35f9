package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.b_2;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base.AttentionCommonViewHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the title and dislike views of a column list item, on top of the fields bound by
 * AttentionCommonViewHolder_ViewBinding.
 */
public class MyAttentionChannelColumnListViewHolder_ViewBinding extends AttentionCommonViewHolder_ViewBinding {
  private MyAttentionChannelColumnListViewHolder target;

  private View titleView;

  private View dislikeView;

  public MyAttentionChannelColumnListViewHolder_ViewBinding(
      final MyAttentionChannelColumnListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = b_2.a(source, R.id.title, "field 'mTitle' and method 'titleClick'");
    target.mTitle = b_2.c(view, R.id.title, "field 'mTitle'", TextView.class);
    titleView = view;
    // The listener captures the constructor's final target, not this.target, so it keeps calling
    // titleClick until the listener itself is replaced.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.titleClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = b_2.a(source, R.id.dislike, "field 'mDislike' and method 'dislikeClick'");
    target.mDislike = b_2.c(view, R.id.dislike, "field 'mDislike'", ViewGroup.class);
    dislikeView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.dislikeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
