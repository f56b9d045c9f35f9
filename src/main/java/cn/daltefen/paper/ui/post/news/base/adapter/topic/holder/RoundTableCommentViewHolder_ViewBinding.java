/*
 * Binds a round-table comment card: the title, multi-user animation view, text container and
 * textFake are looked up in source and stored on RoundTableCommentViewHolder. A tap on the card
 * layout calls the holder's onClickCard. unbind undoes this once, nulling the holder's fields and
 * detaching the card listener.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserAnimationView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RoundTableCommentViewHolder_ViewBinding implements Unbinder {
  private RoundTableCommentViewHolder target;
  private View cardLayoutView;

  public RoundTableCommentViewHolder_ViewBinding(RoundTableCommentViewHolder target,
      View source) {
    this.target = target;
    View view;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.multiUserAnimationView = Utils.findRequiredViewAsType(source, R.id.multi_user_animation_layout, "field 'multiUserAnimationLayout'", HomeTopicMultiUserAnimationView.class);
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainer'", ViewGroup.class);
    target.textFake = Utils.findRequiredViewAsType(source, R.id.text_fake, "field 'textFake'", TextView.class);
    // card_layout gets only a click listener and no holder field. cardLayoutView is therefore the
    // only stored reference to it, and unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.card_layout, "method 'contLayoutClick'");
    this.cardLayoutView = view;
    // The listener captures target, so clearing it in unbind is what releases the holder from the
    // view.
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
    RoundTableCommentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.multiUserAnimationView = null;
    target.textContainer = null;
    target.textFake = null;

    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
  }
}
