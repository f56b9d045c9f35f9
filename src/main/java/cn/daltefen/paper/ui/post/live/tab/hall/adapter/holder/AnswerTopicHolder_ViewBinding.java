/*
 * Binds a topic-answer row in the live hall list. After the base holder binding, it fills the
 * holder's date, asker, answerer, reply, praise and layout fields, then attaches four debounced
 * click listeners. The asker's avatar and name both call onAskUserClick, the reply icon calls
 * onReplyClick, and the answerer layout calls onAnswererClick. Each handler runs between
 * NBSActionInstrumentation enter and exit calls. Any id missing from the row layout, or bound to a
 * view of another type, makes construction throw, with the field description in the message.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class AnswerTopicHolder_ViewBinding extends BaseHolder_ViewBinding {
   private AnswerTopicHolder target;

   /**
    * Each of these four fields holds a view that gets a click listener below; they are written
    * only in the constructor.
    */
   private View userIconView;

   private View userNameView;

   private View replyView;

   private View answererView;

   public AnswerTopicHolder_ViewBinding(final AnswerTopicHolder target, View view) {
      super(target, view);
      this.target = target;
      target.timeText = Utils.findRequiredViewAsType(view, R.id.lh_time, "field 'lhTime'", TextView.class);
      target.dateText = Utils.findRequiredViewAsType(view, R.id.lh_date, "field 'mLhDate'", TextView.class);
      // The date layout is bound as a plain View with no type check, while the time and date texts
      // must be TextView.
      target.dateLayout = Utils.findRequiredView(view, R.id.layout_date, "field 'mLayoutDate'");
      // Found once and used twice: the view is cast to ImageView for askUserIcon and then given
      // the listener, so the field and the click target are the same view.
      View view2 = Utils.findRequiredView(view, R.id.ask_user_icon, "field 'askUserIcon' and method 'clickUserIcon'");
      target.askUserIcon = Utils.castView(view2, R.id.ask_user_icon, "field 'askUserIcon'", ImageView.class);
      this.userIconView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view3) {
            NBSActionInstrumentation.onClickEventEnter(view3, this);
            target.onAskUserClick(view3);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.askUserVip = Utils.findRequiredViewAsType(view, R.id.ask_user_icon_vip, "field 'askUserIconVip'", ImageView.class);
      // The name view repeats the avatar's steps and calls the same handler, so a tap on either
      // view reaches onAskUserClick.
      View view3 = Utils.findRequiredView(view, R.id.ask_user_name, "field 'askUserName' and method 'clickUserIcon'");
      target.askUserName = Utils.castView(view3, R.id.ask_user_name, "field 'askUserName'", TextView.class);
      this.userNameView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view4) {
            NBSActionInstrumentation.onClickEventEnter(view4, this);
            target.onAskUserClick(view4);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.askTime = Utils.findRequiredViewAsType(view, R.id.ask_time, "field 'askTime'", TextView.class);
      target.askText = Utils.findRequiredViewAsType(view, R.id.text_ask, "field 'textAsk'", TextView.class);
      target.answerIcon = Utils.findRequiredViewAsType(view, R.id.icon_answer, "field 'iconAnswer'", ImageView.class);
      target.answerName = Utils.findRequiredViewAsType(view, R.id.name_answer, "field 'nameAnswer'", TextView.class);
      // The reply icon follows the same find, cast and listen order; castView throws if qta_reply
      // is not an ImageView.
      View view4 = Utils.findRequiredView(view, R.id.qta_reply, "field 'bt_reply' and method 'clickReply'");
      target.replyIcon = Utils.castView(view4, R.id.qta_reply, "field 'bt_reply'", ImageView.class);
      this.replyView = view4;
      view4.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view5) {
            NBSActionInstrumentation.onClickEventEnter(view5, this);
            target.onReplyClick(view5);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.postPraise = Utils.findRequiredViewAsType(view, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
      // answerLayout and answerContainer are two distinct ids, and both must be LinearLayout.
      target.answerLayout = Utils.findRequiredViewAsType(view, R.id.layout_answer, "field 'layout_answer'", LinearLayout.class);
      target.answerContainer = Utils.findRequiredViewAsType(view, R.id.layout_container_answer, "field 'layoutContainerAnswer'", LinearLayout.class);
      target.askCorner = Utils.findRequiredViewAsType(view, R.id.corner_ask, "field 'cornerAsk'", FancyButton.class);
      target.answerUserVip = Utils.findRequiredViewAsType(view, R.id.answer_user_icon_vip, "field 'answer_vip'", ImageView.class);
      // The answerer layout gets only a listener, with no holder field; a tap anywhere inside it
      // that no child consumes reaches onAnswererClick.
      View view5 = Utils.findRequiredView(view, R.id.layout_answerer, "method 'clickAnswerer'");
      this.answererView = view5;
      view5.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view6) {
            NBSActionInstrumentation.onClickEventEnter(view6, this);
            target.onAnswererClick(view6);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
   }
}
