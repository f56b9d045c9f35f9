/*
 * Fills a question-and-answer row holder with its date, time, asker, answer and praise views,
 * after the base holder binding, and wires three click targets. The asker's avatar and the asker's
 * name share one handler, onAskUserClick, so a tap on either leads to the same action. The layout
 * under layout_gov calls onGovLayoutClick. Every lookup is required, so the row layout must
 * contain each id with a matching view type, or construction throws. The listeners are debounced,
 * and each handler runs between NBSActionInstrumentation enter and exit calls.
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

public class AnswerGovHolder_ViewBinding extends BaseHolder_ViewBinding {
   private AnswerGovHolder target;

   /**
    * These three fields hold the views that received click listeners in the constructor; they are
    * assigned there and not read again in this class.
    */
   private View userIconView;

   private View userNameView;

   private View govView;

   public AnswerGovHolder_ViewBinding(final AnswerGovHolder target, View view) {
      super(target, view);
      this.target = target;
      target.timeText = Utils.findRequiredViewAsType(view, R.id.lh_time, "field 'lhTime'", TextView.class);
      target.dateText = Utils.findRequiredViewAsType(view, R.id.lh_date, "field 'mLhDate'", TextView.class);
      // The date layout stays a plain View, so unlike the typed lookups around it, it gets no type
      // check.
      target.dateLayout = Utils.findRequiredView(view, R.id.layout_date, "field 'mLayoutDate'");
      // A single lookup serves both the field and the listener. The view is found once and cast to
      // ImageView for askUserIcon, and that same instance then gets the click listener.
      View view2 = Utils.findRequiredView(view, R.id.ask_user_icon, "field 'askUserIcon' and method 'clickUserIcon'");
      target.askUserIcon = Utils.castView(view2, R.id.ask_user_icon, "field 'askUserIcon'", ImageView.class);
      this.userIconView = view2;
      // DebouncingOnClickListener drops a click that arrives before its queued re-enable runs, so
      // a quick double tap calls onAskUserClick only once.
      view2.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view3) {
            NBSActionInstrumentation.onClickEventEnter(view3, this);
            target.onAskUserClick(view3);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.askUserVip = Utils.findRequiredViewAsType(view, R.id.ask_user_icon_vip, "field 'askUserIconVip'", ImageView.class);
      // Follows the same pattern as the avatar: the view is cast to TextView for askUserName and
      // then given a listener that calls the same onAskUserClick.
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
      // answerCorner and askCorner must both be FancyButton instances, and postPraise must be a
      // PostPraiseView; any other type at these ids throws.
      target.answerCorner = Utils.findRequiredViewAsType(view, R.id.corner_answer, "field 'cornerAnswer'", FancyButton.class);
      target.postPraise = Utils.findRequiredViewAsType(view, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
      target.answerText = Utils.findRequiredViewAsType(view, R.id.text_answer, "field 'textAnswer'", TextView.class);
      target.answerContainer = Utils.findRequiredViewAsType(view, R.id.layout_container_answer, "field 'layoutContainerAnswer'", LinearLayout.class);
      target.askCorner = Utils.findRequiredViewAsType(view, R.id.corner_ask, "field 'cornerAsk'", FancyButton.class);
      // Only a listener is attached here; the holder has no field for this layout.
      View view4 = Utils.findRequiredView(view, R.id.layout_gov, "method 'clickGov'");
      this.govView = view4;
      view4.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view5) {
            NBSActionInstrumentation.onClickEventEnter(view5, this);
            target.onGovLayoutClick(view5);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
   }
}
