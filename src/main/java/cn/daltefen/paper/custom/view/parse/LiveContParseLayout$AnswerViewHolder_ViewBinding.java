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

/**
 * Wires AnswerViewHolder's fields and click handlers onto one item view. Required ids fail here,
 * at bind time, if missing.
 */
public class LiveContParseLayout$AnswerViewHolder_ViewBinding implements Unbinder {
  private LiveContParseLayout.AnswerViewHolder target;

  private View askUserIconView;

  private View askUserNameView;

  private View replyView;

  private View govView;

  private View answererView;

  public LiveContParseLayout$AnswerViewHolder_ViewBinding(
      final LiveContParseLayout.AnswerViewHolder target, View source) {
    this.target = target;

    View view;
    target.lhTime = Utils.b(source, R.id.lh_time, "field 'lhTime'", TextView.class);
    target.line = Utils.b(source, R.id.lh_line, "field 'line'", Line.class);
    target.lhTimeLineLayout = Utils.b(source, R.id.lh_time_line_layout, "field 'lhTimeLineLayout'", LinearLayout.class);
    // ask_user_icon is required because clickUserIcon is bound to it, so findRequiredView throws
    // if it is absent.
    view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'askUserIcon' and method 'clickUserIcon'");
    target.askUserIcon = Utils.c(view, R.id.ask_user_icon, "field 'askUserIcon'", ImageView.class);
    askUserIconView = view;
    // The debouncing listener drops repeat clicks until the next frame. Instrumentation enter and
    // exit hooks bracket the handler call, so exit must stay after the call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickUserIcon(v);
        NBSActionInstrumentation.onClickEventExit();
        }
     
    });
    target.askUserIconVip = Utils.b(source, R.id.ask_user_icon_vip, "field 'askUserIconVip'", ImageView.class);
    // The name routes to the same clickUserIcon handler as the icon.
    view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'askUserName' and method 'clickUserIcon'");
    target.askUserName = Utils.c(view, R.id.ask_user_name, "field 'askUserName'", TextView.class);
    askUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickUserIcon(v);
        NBSActionInstrumentation.onClickEventExit();
        }
     
    });
    target.askTime = Utils.b(source, R.id.ask_time, "field 'askTime'", TextView.class);
    target.askUserContainer = Utils.b(source, R.id.ask_user_container, "field 'askUserContainer'", RelativeLayout.class);
    target.textAsk = Utils.b(source, R.id.text_ask, "field 'textAsk'", TextView.class);
    target.layoutCentainerAsk = Utils.b(source, R.id.layout_centainer_ask, "field 'layoutCentainerAsk'", LinearLayout.class);
    target.iconAnswer = Utils.b(source, R.id.icon_answer, "field 'iconAnswer'", ImageView.class);
    target.nameAnswer = Utils.b(source, R.id.name_answer, "field 'nameAnswer'", TextView.class);
    target.cornerAnswer = Utils.a(source, R.id.corner_answer, "field 'cornerAnswer'", FancyButton.class);
    // qta_reply is optional. findViewById returns null when it is absent, and then no listener or
    // replyView is set.
    view = source.findViewById(R.id.qta_reply);
    target.bt_reply = Utils.c(view, R.id.qta_reply, "field 'bt_reply'", ImageView.class);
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
    target.mPostPraise = Utils.b(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.textAnswer = Utils.a(source, R.id.text_answer, "field 'textAnswer'", TextView.class);
    target.layout_answer = Utils.a(source, R.id.layout_answer, "field 'layout_answer'", LinearLayout.class);
    target.layoutContainerAnswer = Utils.b(source, R.id.layout_container_answer, "field 'layoutContainerAnswer'", LinearLayout.class);
    target.lhContentLayout = Utils.b(source, R.id.lh_content_layout, "field 'lhContentLayout'", LinearLayout.class);
    // Same rule for layout_gov: layoutGov stays null and no handler is bound when the view is
    // absent.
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
    target.cornerAsk = Utils.b(source, R.id.corner_ask, "field 'cornerAsk'", FancyButton.class);
    target.answer_vip = Utils.a(source, R.id.answer_user_icon_vip, "field 'answer_vip'", ImageView.class);
    // layout_answerer has no field, only a click handler, which is attached when the view exists.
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
}
