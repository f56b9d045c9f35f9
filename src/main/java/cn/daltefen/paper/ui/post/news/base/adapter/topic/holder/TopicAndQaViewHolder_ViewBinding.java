/*
 * Binds a topic question-and-answer card to TopicAndQaViewHolder: the title, userIcon, userV,
 * userName, userDesc, toAsk and text views are looked up in source and stored on the holder. Four
 * views get click listeners feeding three holder handlers. The ask label and its arrow both call
 * onToAskClicked, the card layout calls onCardClicked and the user container calls
 * onUserContainerClicked. Each clickable view is also kept in a field here, so unbind can detach
 * its listener after nulling the holder's fields.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicAndQaViewHolder_ViewBinding implements Unbinder {
  private TopicAndQaViewHolder target;
  /**
   * These are the listener-bearing views. Only toAsk is also a holder field; the other three are
   * referenced solely here.
   */
  private View toAskView;
  private View cardLayoutView;
  private View userContainerView;
  private View toAskArrowView;

  public TopicAndQaViewHolder_ViewBinding(TopicAndQaViewHolder target, View source) {
    this.target = target;
    View view;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userV = Utils.findRequiredViewAsType(source, R.id.user_v, "field 'userV'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'userDesc'", TextView.class);
    // to_ask is both a holder field and clickable, so it is found untyped, then cast, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.to_ask, "field 'toAsk' and method 'toAskClick'");
    target.toAsk = Utils.castView(view, R.id.to_ask, "field 'toAsk'", TextView.class);
    this.toAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onToAskClicked(v);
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
    // The user container gets only a listener; userIcon, userV, userName and userDesc above are
    // bound separately as fields.
    view = Utils.findRequiredView(source, R.id.user_container, "method 'userIconClick'");
    this.userContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserContainerClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The arrow shares onToAskClicked with to_ask, so tapping either one runs the same handler.
    // The handler receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.to_ask_arrow, "method 'toAskClick'");
    this.toAskArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onToAskClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicAndQaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.userIcon = null;
    target.userV = null;
    target.userName = null;
    target.userDesc = null;
    target.toAsk = null;
    target.text = null;

    // All four listeners are removed because each one captures target; leaving any of them in
    // place would keep the holder reachable through its view.
    toAskView.setOnClickListener(null);
    toAskView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    userContainerView.setOnClickListener(null);
    userContainerView = null;
    toAskArrowView.setOnClickListener(null);
    toAskArrowView = null;
  }
}
