/*
 * Binds an inflated RelativeLayout that holds a comment text view and an expand-more text view,
 * and exposes both as final fields. The static bind method looks up each child by resource ID and
 * stops at the first one it cannot find. It then casts the given root to RelativeLayout and uses
 * that one object as both the root and the container.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanCommentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentExpandMore;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout container;

  private ItemPengyouquanCommentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentExpandMore,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentExpandMore = commentExpandMore;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out of this block leaves id holding the ID
    // of the view that was not found.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_expand_more;
      TextView commentExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (commentExpandMore == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;
      return new ItemPengyouquanCommentViewBinding(container, commentContent,
          commentExpandMore, container);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
