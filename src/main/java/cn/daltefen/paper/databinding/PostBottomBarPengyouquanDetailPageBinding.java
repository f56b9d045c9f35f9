/*
 * Gives typed access to three child views under a LinearLayout root. bind casts the root first,
 * then searches the three child ids in order and passes the results to the private constructor.
 * The first missing id is reported by resource name in a NullPointerException, so a binding exists
 * only when all three views were found.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanDetailPageView;

import com.calnolor.paper.R;

public final class PostBottomBarPengyouquanDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pdpShare;

  @NonNull
  public final LinearLayout postComment;

  @NonNull
  public final PostPraisePengYouQuanDetailPageView postPraise;

  /**
   * rootLayout receives the same cast root as rootView and is stored in no field.
   */
  private PostBottomBarPengyouquanDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView pdpShare,
      @NonNull LinearLayout postComment, @NonNull PostPraisePengYouQuanDetailPageView postPraise) {
    this.rootView = rootView;
    this.pdpShare = pdpShare;
    this.postComment = postComment;
    this.postPraise = postPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomBarPengyouquanDetailPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the ids are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The field pdpShare is bound to id pdp_bt_share; the names differ, so search the layout for
      // the id, not the field name.
      id = R.id.pdp_bt_share;
      ImageView pdpShare = ViewBindings.findChildViewById(rootView, id);
      if (pdpShare == null) {
        break missingId;
      }

      id = R.id.post_comment;
      LinearLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.post_praise;
      PostPraisePengYouQuanDetailPageView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      return new PostBottomBarPengyouquanDetailPageBinding((LinearLayout) rootView, rootView1,
          pdpShare, postComment, postPraise);
    }
    // Because id was set before the failed lookup, the message names that view, for example
    // post_praise when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
