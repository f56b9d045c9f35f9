/*
 * Fills the views of a LiveContParseLayout.AnswerViewHolder from a row's root view and routes
 * clicks to its handlers. The constructor looks up every view by id, checks its type and assigns
 * it to the holder. It attaches debouncing click listeners to the asker icon and name, and to the
 * reply, gov and answerer views when they exist. unbind reverses all of this exactly once: it
 * clears the holder's fields and removes each listener it attached.
 */
package cn.daltefen.paper.custom.view.parse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.parse.line.Line;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class LiveContParseLayout$AnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LiveContParseLayout.AnswerViewHolder target;

  /**
   * The views that got click listeners are kept here so unbind can detach them. The reply, gov and
   * answerer entries stay null when the layout has no such view.
   */
  private View askUserIconView;

  private View askUserNameView;

  private View replyView;

  private View govView;

  private View answererView;

  public LiveContParseLayout$AnswerViewHolder_ViewBinding(
      final LiveContParseLayout.AnswerViewHolder target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted description if the id is missing from source or
    // the view has another type, so a layout without lh_time fails at bind time rather than later.
    target.lhTime = Utils.findRequiredViewAsType(source, R.id.lh_time, "field 'lhTime'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.lh_line, "field 'line'", Line.class);
    target.lhTimeLineLayout = Utils.findRequiredViewAsType(source, R.id.lh_time_line_layout, "field 'lhTimeLineLayout'", LinearLayout.class);
    // Looked up once and then reused three ways: cast into the field, kept for unbind, and given
    // the listener. The description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'askUserIcon' and method 'clickUserIcon'");
    target.askUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'askUserIcon'", ImageView.class);
    askUserIconView = view;
    // The debouncing base class drops repeat clicks that arrive too close together. The
    // instrumentation enter and exit calls wrap each handler call, so exit must follow the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickUserIcon(v);
        NBSActionInstrumentation.onClickEventExit();
        }
     
    });
    target.askUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'askUserIconVip'", ImageView.class);
    // The name reuses clickUserIcon, so tapping the asker's name behaves the same as tapping the
    // icon.
    view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'askUserName' and method 'clickUserIcon'");
    target.askUserName = Utils.castView(view, R.id.ask_user_name, "field 'askUserName'", TextView.class);
    askUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickUserIcon(v);
        NBSActionInstrumentation.onClickEventExit();
        }
     
    });
    target.askTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'askTime'", TextView.class);
    target.askUserContainer = Utils.findRequiredViewAsType(source, R.id.ask_user_container, "field 'askUserContainer'", RelativeLayout.class);
    target.textAsk = Utils.findRequiredViewAsType(source, R.id.text_ask, "field 'textAsk'", TextView.class);
    target.layoutCentainerAsk = Utils.findRequiredViewAsType(source, R.id.layout_centainer_ask, "field 'layoutCentainerAsk'", LinearLayout.class);
    target.iconAnswer = Utils.findRequiredViewAsType(source, R.id.icon_answer, "field 'iconAnswer'", ImageView.class);
    target.nameAnswer = Utils.findRequiredViewAsType(source, R.id.name_answer, "field 'nameAnswer'", TextView.class);
    target.cornerAnswer = Utils.findRequiredViewAsType(source, R.id.corner_answer, "field 'cornerAnswer'", FancyButton.class);
    // The reply button is optional and is found with findViewById. In a layout without it,
    // bt_reply ends up null and no listener is attached.
    view = source.findViewById(R.id.qta_reply);
    target.bt_reply = Utils.castView(view, R.id.qta_reply, "field 'bt_reply'", ImageView.class);
    if (view != null) {
      replyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {

          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickReply(v);
          NBSActionInstrumentation.onClickEventExit();
          }
       
      });
    }
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.textAnswer = Utils.findRequiredViewAsType(source, R.id.text_answer, "field 'textAnswer'", TextView.class);
    target.layout_answer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'layout_answer'", LinearLayout.class);
    target.layoutContainerAnswer = Utils.findRequiredViewAsType(source, R.id.layout_container_answer, "field 'layoutContainerAnswer'", LinearLayout.class);
    target.lhContentLayout = Utils.findRequiredViewAsType(source, R.id.lh_content_layout, "field 'lhContentLayout'", LinearLayout.class);
    // layoutGov is kept as a plain View with no cast, so any view type with this id is accepted.
    view = source.findViewById(R.id.layout_gov);
    target.layoutGov = view;
    if (view != null) {
      govView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {

          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickGov(v);
          NBSActionInstrumentation.onClickEventExit();
          }
       
      });
    }
    target.cornerAsk = Utils.findRequiredViewAsType(source, R.id.corner_ask, "field 'cornerAsk'", FancyButton.class);
    target.answer_vip = Utils.findRequiredViewAsType(source, R.id.answer_user_icon_vip, "field 'answer_vip'", ImageView.class);
    // The answerer view only gets a click listener; no holder field receives it.
    view = source.findViewById(R.id.layout_answerer);
    if (view != null) {
      answererView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {

          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickAnswerer(v);
          NBSActionInstrumentation.onClickEventExit();
          }
       
      });
    }
  }

  @Override
  public void unbind() {
    // target is read into a local and cleared before the fields are nulled, so a repeated call
    // hits the IllegalStateException.
    LiveContParseLayout.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lhTime = null;
    target.line = null;
    target.lhTimeLineLayout = null;
    target.askUserIcon = null;
    target.askUserIconVip = null;
    target.askUserName = null;
    target.askTime = null;
    target.askUserContainer = null;
    target.textAsk = null;
    target.layoutCentainerAsk = null;
    target.iconAnswer = null;
    target.nameAnswer = null;
    target.cornerAnswer = null;
    target.bt_reply = null;
    target.mPostPraise = null;
    target.textAnswer = null;
    target.layout_answer = null;
    target.layoutContainerAnswer = null;
    target.lhContentLayout = null;
    target.layoutGov = null;
    target.cornerAsk = null;
    target.answer_vip = null;

    // Each listener is removed only if it was attached, which skips the optional views that were
    // absent at bind time.
    if (askUserIconView != null) {
      askUserIconView.setOnClickListener(null);
      askUserIconView = null;
    }

    if (askUserNameView != null) {
      askUserNameView.setOnClickListener(null);
      askUserNameView = null;
    }

    if (replyView != null) {
      replyView.setOnClickListener(null);
      replyView = null;
    }

    if (govView != null) {
      govView.setOnClickListener(null);
      govView = null;
    }

    if (answererView != null) {
      answererView.setOnClickListener(null);
      answererView = null;
    }
  }
}
