/*
 * Binds a round-table detail card: the title, comment icon, comment count, praise view and text
 * are looked up in source and stored on RoundTableDetailViewHolder. A tap on the card layout calls
 * onClickCard. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RoundTableDetailViewHolder_ViewBinding implements Unbinder {
  private RoundTableDetailViewHolder target;
  private View cardLayoutView;

  public RoundTableDetailViewHolder_ViewBinding(RoundTableDetailViewHolder target, View source) {
    this.target = target;
    View view;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // commentIcon is taken as a plain View without a cast, so any widget type at that id is
    // accepted.
    target.commentIcon = Utils.findRequiredView(source, R.id.comment_icon, "field 'commentIcon'");
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'cardPostPraise'", PostPraiseView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The card layout is stored only in this binding, not on the holder. unbind can still reach it
    // there to remove the listener that captures target.
    view = Utils.findRequiredView(source, R.id.card_layout, "method 'contLayoutClick'");
    this.cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickCard(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field first makes any repeat call throw before anything
    // is touched.
    RoundTableDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.commentIcon = null;
    target.commentNum = null;
    target.praiseView = null;
    target.text = null;

    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
  }
}
