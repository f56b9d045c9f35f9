/*
 * Binds a MyAttentionWonderfulCommentHolder to its card view directly through Unbinder. The
 * constructor fills thirteen holder fields and sets seven click listeners. The card layout goes to
 * clickCard, the tag to clickTag, and the avatar and name both go to
 * wonderfulCommentInfoUserIconClick. The comment text goes to wonderfulCommentCommentClick, the
 * detail container to writeCommentDetailClick, and the close view to clickClose. The detail
 * container and close view have no holder field and are reachable only through this class. unbind
 * may run once; it nulls all thirteen fields, then detaches each of the seven listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionWonderfulCommentHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind nulls it before clearing anything else, so a repeated
   * unbind throws instead of touching the views twice.
   */
  private MyAttentionWonderfulCommentHolder target;

  /**
   * Seven view references, one per listener; unbind needs every one of them to detach its
   * listener.
   */
  private View cardExposureView;

  private View tagView;

  private View userIconView;

  private View userNameView;

  private View commentView;

  private View detailContainerView;

  private View closeView;

  public MyAttentionWonderfulCommentHolder_ViewBinding(
      final MyAttentionWonderfulCommentHolder target, View source) {
    this.target = target;

    View view;
    // The card layout itself is clickable here, unlike in the topic binding where it is only a
    // field; its taps go to clickCard.
    view = Utils.findRequiredView(source, R.id.card_exposure_layout, "field 'mCardExposureLayout' and method 'clickCard'");
    target.mCardExposureLayout = Utils.castView(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    cardExposureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickCard(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ixu_tag, "field 'tvTag' and method 'clickTag'");
    target.tvTag = Utils.castView(view, R.id.ixu_tag, "field 'tvTag'", TextView.class);
    tagView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the re-enable posted by the
    // previous debounced tap has run, so two fast taps on the card and the tag call only the first
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler runs between the enter and exit calls; exit is not in a finally block, so it
        // runs only if clickTag returns normally.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickTag(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.wonderfulCommentDetailTitle = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_detail_title, "field 'wonderfulCommentDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon' and method 'wonderfulCommentInfoUserIconClick'");
    target.wonderfulCommentUserIcon = Utils.castView(view, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon'", ImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.wonderfulCommentInfoUserIconClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.wonderfulCommentUserIconVip = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_user_icon_vip, "field 'wonderfulCommentUserIconVip'", ImageView.class);
    // The name reuses the avatar's handler, so wonderfulCommentInfoUserIconClick fires for both
    // views and must use v if it needs to tell them apart.
    view = Utils.findRequiredView(source, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName' and method 'wonderfulCommentInfoUserIconClick'");
    target.wonderfulCommentUserName = Utils.castView(view, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.wonderfulCommentInfoUserIconClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.wonderfulCommentLevelImage = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level_image, "field 'wonderfulCommentLevelImage'", ImageView.class);
    // The comment text is a click target, while the quote text and quote container below are plain
    // fields with no listener.
    view = Utils.findRequiredView(source, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment' and method 'wonderfulCommentCommentClick'");
    target.wonderfulCommentComment = Utils.castView(view, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.wonderfulCommentCommentClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.wonderfulCommentQuoteComment = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_comment, "field 'wonderfulCommentQuoteComment'", TextView.class);
    target.wonderfulCommentQuoteContainer = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_container, "field 'wonderfulCommentQuoteContainer'", LinearLayout.class);
    target.wonderfulCommentTime = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_time, "field 'wonderfulCommentTime'", TextView.class);
    target.wonderfulCommentLevel = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level, "field 'wonderfulCommentLevel'", TextView.class);
    target.wonderfulCommentPostPraise = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_post_praise, "field 'wonderfulCommentPostPraise'", PostPraiseView.class);
    // Looked up only for its click, so there is no holder field to clear for it in unbind.
    view = Utils.findRequiredView(source, R.id.wonderful_comment_detail_container, "method 'writeCommentDetailClick'");
    detailContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.writeCommentDetailClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Like the detail container, the close view exists in this class only as closeView.
    view = Utils.findRequiredView(source, R.id.ixu_close, "method 'clickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickClose(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MyAttentionWonderfulCommentHolder target = this.target;
    // The next line nulls target, so this check is what stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardExposureLayout = null;
    target.tvTag = null;
    target.wonderfulCommentDetailTitle = null;
    target.wonderfulCommentUserIcon = null;
    target.wonderfulCommentUserIconVip = null;
    target.wonderfulCommentUserName = null;
    target.wonderfulCommentLevelImage = null;
    target.wonderfulCommentComment = null;
    target.wonderfulCommentQuoteComment = null;
    target.wonderfulCommentQuoteContainer = null;
    target.wonderfulCommentTime = null;
    target.wonderfulCommentLevel = null;
    target.wonderfulCommentPostPraise = null;

    // Listeners are removed after the fields are nulled. The removal goes through the view
    // references held here, since the holder fields are already null by this point.
    cardExposureView.setOnClickListener(null);
    cardExposureView = null;
    tagView.setOnClickListener(null);
    tagView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    detailContainerView.setOnClickListener(null);
    detailContainerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
