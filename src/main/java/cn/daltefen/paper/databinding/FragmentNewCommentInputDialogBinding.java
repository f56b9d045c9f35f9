/*
 * Binds a comment input dialog layout whose root is a RelativeLayout. The static bind method looks
 * up the root's children by resource id, and the private constructor stores the found views in
 * public final fields for callers to use. Lookups run in a fixed order and stop at the first id
 * that is not found, so the thrown NullPointerException names only that first absent view. The
 * root is used twice: as rootView, which getRoot returns, and as container. An instance can only
 * come from bind, called with a view inflated from the matching layout.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentNewCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView showMyVote;

  @NonNull
  public final TextView showMyVoteText;

  @NonNull
  public final ImageView synchronize;

  @NonNull
  public final TextView synchronizeText;

  @NonNull
  public final LinearLayout votePoint;

  @NonNull
  public final ImageView votePointIcon;

  @NonNull
  public final TextView votePointName;

  /**
   * Only bind calls this, passing views it has already checked to be non-null.
   */
  private FragmentNewCommentInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirm, @NonNull RelativeLayout container, @NonNull ImageView control,
      @NonNull TextView count, @NonNull EditText edit, @NonNull ImageView showMyVote,
      @NonNull TextView showMyVoteText, @NonNull ImageView synchronize,
      @NonNull TextView synchronizeText, @NonNull LinearLayout votePoint,
      @NonNull ImageView votePointIcon, @NonNull TextView votePointName) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.container = container;
    this.count = count;
    this.edit = edit;
    this.showMyVote = showMyVote;
    this.showMyVoteText = showMyVoteText;
    this.synchronize = synchronize;
    this.synchronizeText = synchronizeText;
    this.votePoint = votePoint;
    this.votePointIcon = votePointIcon;
    this.votePointName = votePointName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all eleven child ids resolve under the given root; the root itself
   * needs no lookup.
   */
  @NonNull
  public static FragmentNewCommentInputDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed, e.g. a layout without R.id.count leaves id equal to R.id.count.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout, before
      // the remaining children are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // control must be present for bind to succeed, even though no field of this class exposes
      // it.
      id = R.id.control;
      ImageView control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.show_my_vote;
      ImageView showMyVote = ViewBindings.findChildViewById(rootView, id);
      if (showMyVote == null) {
        break missingId;
      }

      id = R.id.show_my_vote_text;
      TextView showMyVoteText = ViewBindings.findChildViewById(rootView, id);
      if (showMyVoteText == null) {
        break missingId;
      }

      id = R.id.synchronize;
      ImageView synchronize = ViewBindings.findChildViewById(rootView, id);
      if (synchronize == null) {
        break missingId;
      }

      id = R.id.synchronize_text;
      TextView synchronizeText = ViewBindings.findChildViewById(rootView, id);
      if (synchronizeText == null) {
        break missingId;
      }

      id = R.id.vote_point;
      LinearLayout votePoint = ViewBindings.findChildViewById(rootView, id);
      if (votePoint == null) {
        break missingId;
      }

      id = R.id.vote_point_icon;
      ImageView votePointIcon = ViewBindings.findChildViewById(rootView, id);
      if (votePointIcon == null) {
        break missingId;
      }

      id = R.id.vote_point_name;
      TextView votePointName = ViewBindings.findChildViewById(rootView, id);
      if (votePointName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and container fields refer to the
      // same object.
      return new FragmentNewCommentInputDialogBinding((RelativeLayout) rootView, confirm, container,
          control, count, edit, showMyVote, showMyVoteText, synchronize, synchronizeText, votePoint,
          votePointIcon, votePointName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
