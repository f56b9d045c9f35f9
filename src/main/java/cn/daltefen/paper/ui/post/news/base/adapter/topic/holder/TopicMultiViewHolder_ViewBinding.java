/*
 * Binds a topic card with a multi-user view: the title, text, HomeTopicMultiUserView and ask-them
 * label are looked up in source and stored on TopicMultiViewHolder. The ask-them label and its
 * arrow both call onToAskThemClicked, and the card layout calls onCardClicked. unbind nulls the
 * holder fields and removes all three listeners, and it may run only once.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicMultiViewHolder_ViewBinding implements Unbinder {
  private TopicMultiViewHolder target;
  /**
   * Kept so unbind can detach the listeners. cardLayoutView and toAskThemArrowView have no holder
   * field, so these are their only stored references.
   */
  private View toAskThemView;
  private View cardLayoutView;
  private View toAskThemArrowView;

  public TopicMultiViewHolder_ViewBinding(TopicMultiViewHolder target, View source) {
    this.target = target;
    View view;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The lookup throws if the view at multi_user_layout is not a HomeTopicMultiUserView.
    target.multiUserView = Utils.findRequiredViewAsType(source, R.id.multi_user_layout, "field 'multiUserLayout'", HomeTopicMultiUserView.class);
    view = Utils.findRequiredView(source, R.id.to_ask_them, "field 'toAskThem' and method 'toAskThemClick'");
    target.toAskThem = Utils.castView(view, R.id.to_ask_them, "field 'toAskThem'", TextView.class);
    this.toAskThemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onToAskThemClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_layout, "method 'contLayoutClick'");
    this.cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The arrow routes to the same handler as the label, so a tap on either behaves the same way.
    view = Utils.findRequiredView(source, R.id.to_ask_them_arrow, "method 'toAskThemClick'");
    this.toAskThemArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onToAskThemClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicMultiViewHolder target = this.target;
    // A repeat unbind throws here before anything is cleared, since the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.multiUserView = null;
    target.toAskThem = null;
    target.text = null;

    // Listeners are cleared after the holder fields are nulled. The order does not matter because
    // this binding holds its own references to the clickable views.
    toAskThemView.setOnClickListener(null);
    toAskThemView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    toAskThemArrowView.setOnClickListener(null);
    toAskThemArrowView = null;
  }
}
