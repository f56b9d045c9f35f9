/*
 * Binds the bottom bar included by card layouts, giving typed access to its comment, praise,
 * opinion, info and share views. There is no inflate here: an outer card binding finds the
 * included root and passes it to bind. bind checks eight child ids in order, casts the root to
 * FrameLayout and builds the binding. If an id cannot be found, it throws a NullPointerException
 * naming the first missing one.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanBigView;

import com.calnolor.paper.R;

public final class ItemPyqCardBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentNum;

  /**
   * Praise control for the post, a custom view type, so the layout must declare this id with that
   * class.
   */
  @NonNull
  public final PostPraisePengYouQuanBigView commentPostPraise;

  @NonNull
  public final LinearLayout expressOpinion;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout pivShareContainer;

  /**
   * Used only by bind after all eight lookups have succeeded.
   */
  private ItemPyqCardBottomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull ImageView commentIcon,
      @NonNull TextView commentNum, @NonNull PostPraisePengYouQuanBigView commentPostPraise,
      @NonNull LinearLayout expressOpinion, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout pivShareContainer, @NonNull ImageView pivShareIc) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentNum = commentNum;
    this.commentPostPraise = commentPostPraise;
    this.expressOpinion = expressOpinion;
    this.infoContainer = infoContainer;
    this.pivShareContainer = pivShareContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is the included bottom bar's root, not the whole card; lookups are confined to its
   * descendants.
   */
  @NonNull
  public static ItemPyqCardBottomBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // A break exits this block with id still set to the failed lookup, which the code after the
    // block turns into the exception.
    missingId: {
      id = R.id.comment_container;
      // findChildViewById searches only beneath rootView and returns null when the id is absent.
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.comment_post_praise;
      PostPraisePengYouQuanBigView commentPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (commentPostPraise == null) {
        break missingId;
      }

      id = R.id.express_opinion;
      LinearLayout expressOpinion = ViewBindings.findChildViewById(rootView, id);
      if (expressOpinion == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.piv_share_container;
      LinearLayout pivShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (pivShareContainer == null) {
        break missingId;
      }

      id = R.id.piv_share_ic;
      ImageView pivShareIc = ViewBindings.findChildViewById(rootView, id);
      if (pivShareIc == null) {
        break missingId;
      }

      // The cast requires the included root to be a FrameLayout; any other type throws
      // ClassCastException even after every child was found.
      return new ItemPyqCardBottomBinding((FrameLayout) rootView, commentContainer, commentIcon,
          commentNum, commentPostPraise, expressOpinion, infoContainer, pivShareContainer,
          pivShareIc);
    }
    // Example: if express_opinion is missing, the first four lookups pass, id is
    // R.id.express_opinion here, and the message names it via getResourceName, for instance
    // <package>:id/express_opinion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
