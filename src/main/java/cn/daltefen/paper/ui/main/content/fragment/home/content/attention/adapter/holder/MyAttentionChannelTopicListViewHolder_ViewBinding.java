/*
 * Binds a MyAttentionChannelTopicListViewHolder directly through Unbinder, with no superclass
 * binding. The constructor fills eleven holder fields from the row view and sets four listeners:
 * avatar and name go to userClick, dislike goes to dislikeClick, and the content container goes to
 * contentClick. The question, answer, time, praise and comment-count views are plain fields. Each
 * clickable view is also held here. unbind, which may run once, nulls the eleven fields and
 * detaches the four listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionChannelTopicListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind relies on this to refuse a second
   * call.
   */
  private MyAttentionChannelTopicListViewHolder target;

  /**
   * These four references exist only so unbind can remove the listeners; the holder keeps its own
   * typed fields for the same views.
   */
  private View userIconView;

  private View userNameView;

  private View dislikeView;

  private View contentContainerView;

  public MyAttentionChannelTopicListViewHolder_ViewBinding(
      final MyAttentionChannelTopicListViewHolder target, View source) {
    this.target = target;

    View view;
    // Bound first and without a listener; findRequiredViewAsType throws IllegalStateException if
    // the id is missing or the view is not a CardExposureVerticalLayout.
    target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'userClick'");
    target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
    // Name and avatar share userClick through two separate listener instances, so the handler
    // learns which one was tapped only through v.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'userClick'");
    target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike, "field 'mDislike' and method 'dislikeClick'");
    target.mDislike = Utils.castView(view, R.id.dislike, "field 'mDislike'", ViewGroup.class);
    dislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.dislikeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The content container is both a field and a click target; taps on it call contentClick.
    view = Utils.findRequiredView(source, R.id.content_container, "field 'mContentContainer' and method 'contentClick'");
    target.mContentContainer = Utils.castView(view, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
    contentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.contentClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'mAnswer'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'cardTime'", TextView.class);
    // The praise view must be a PostPraiseView; a different class at this id fails the cast at
    // bind time.
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mCardCommentNum = Utils.findRequiredViewAsType(source, R.id.card_comment_num, "field 'mCardCommentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAttentionChannelTopicListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardExposureLayout = null;
    target.mUserIcon = null;
    target.mUserIconVip = null;
    target.mUserName = null;
    target.mDislike = null;
    target.mContentContainer = null;
    target.mQuestion = null;
    target.mAnswer = null;
    target.cardTime = null;
    target.mPostPraise = null;
    target.mCardCommentNum = null;

    // Each removed listener drops its captured reference to the holder. This step runs after the
    // fields are nulled, so it uses the view references kept in this class.
    userIconView.setOnClickListener(null);
    userIconView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    dislikeView.setOnClickListener(null);
    dislikeView = null;
    contentContainerView.setOnClickListener(null);
    contentContainerView = null;
  }
}
