/*
 * Binds a vote item with a LinearLayout root, keeping comment views, a general group (title,
 * count, RecyclerView) and a pk group (options, standpoints, counts, padding views) in final
 * fields. bind looks up 27 child ids in a fixed order, throws with the resource name of the first
 * one absent, and otherwise passes every view to the private constructor. voteContent is not
 * looked up: it is the root itself, cast to LinearLayout, so it and getRoot return the same
 * object.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.VotePkFrameLayout;
import cn.daltefen.paper.widget.text.VotePkPointTextView;

import com.calnolor.paper.R;

public final class ItemPengyouquanVoteViewBinding implements ViewBinding {
  /**
   * This is the inflated layout's root. bind casts the passed view to LinearLayout, so any other
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVoteComment;

  @NonNull
  public final TextView voteCommentNum;

  /**
   * Same object as rootView: bind fills it from the root by a cast, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final LinearLayout voteContent;

  @NonNull
  public final LinearLayout voteGeneralContainer;

  @NonNull
  public final TextView voteGeneralNum;

  /**
   * Typed as RecyclerView at the lookup, so a view with this id but another class throws
   * ClassCastException in bind rather than reading as missing.
   */
  @NonNull
  public final RecyclerView voteGeneralRecyclerView;

  @NonNull
  public final TextView voteGeneralTitle;

  @NonNull
  public final LinearLayout voteOptionLeft;

  @NonNull
  public final TextView voteOptionLeftDes;

  @NonNull
  public final ImageView voteOptionLeftSrc;

  @NonNull
  public final LinearLayout voteOptionRight;

  @NonNull
  public final TextView voteOptionRightDes;

  @NonNull
  public final ImageView voteOptionRightSrc;

  @NonNull
  public final LinearLayout votePkContainer;

  /**
   * Typed as the custom VotePkFrameLayout, so callers reach its own methods without casting, and
   * bind enforces that type when it assigns the lookup result.
   */
  @NonNull
  public final VotePkFrameLayout votePkLayout;

  /**
   * Both standpoint fields share the VotePkPointTextView type. Left and right are looked up
   * separately, and if either is missing, bind throws.
   */
  @NonNull
  public final VotePkPointTextView votePkLeftStandpoint;

  @NonNull
  public final TextView votePkNum;

  /**
   * Declared as plain View, so any view class with this id satisfies bind, and callers get only
   * the View API, such as visibility and layout params.
   */
  @NonNull
  public final View votePkOptionLeftPadding;

  @NonNull
  public final View votePkOptionRightPadding;

  @NonNull
  public final VotePkPointTextView votePkRightStandpoint;

  @NonNull
  public final LinearLayout votePkStandpoint;

  @NonNull
  public final TextView votePkTitle;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * order in which bind passes views, since many share a type (TextView, LinearLayout, ImageView)
   * and a swapped pair would still compile but bind fields to the wrong views.
   */
  private ItemPengyouquanVoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVoteComment, @NonNull TextView voteCommentNum,
      @NonNull LinearLayout voteContent, @NonNull LinearLayout voteGeneralContainer,
      @NonNull TextView voteGeneralNum, @NonNull RecyclerView voteGeneralRecyclerView,
      @NonNull TextView voteGeneralTitle, @NonNull LinearLayout voteOptionLeft,
      @NonNull TextView voteOptionLeftDes, @NonNull ImageView voteOptionLeftSrc,
      @NonNull LinearLayout voteOptionRight, @NonNull TextView voteOptionRightDes,
      @NonNull ImageView voteOptionRightSrc, @NonNull LinearLayout votePkContainer,
      @NonNull VotePkFrameLayout votePkLayout, @NonNull VotePkPointTextView votePkLeftStandpoint,
      @NonNull TextView votePkNum, @NonNull LinearLayout votePkOption,
      @NonNull FrameLayout votePkOptionLeftLayout, @NonNull View votePkOptionLeftPadding,
      @NonNull TextView votePkOptionLeftPercent, @NonNull FrameLayout votePkOptionRightLayout,
      @NonNull View votePkOptionRightPadding, @NonNull TextView votePkOptionRightPercent,
      @NonNull VotePkPointTextView votePkRightStandpoint, @NonNull LinearLayout votePkStandpoint,
      @NonNull TextView votePkTitle, @NonNull ImageView voteVs) {
    // Only references are stored and no view is copied, so each field always points at the live
    // view in the hierarchy.
    this.rootView = rootView;
    this.imageVoteComment = imageVoteComment;
    this.voteCommentNum = voteCommentNum;
    this.voteContent = voteContent;
    this.voteGeneralContainer = voteGeneralContainer;
    this.voteGeneralNum = voteGeneralNum;
    this.voteGeneralRecyclerView = voteGeneralRecyclerView;
    this.voteGeneralTitle = voteGeneralTitle;
    this.voteOptionLeft = voteOptionLeft;
    this.voteOptionLeftDes = voteOptionLeftDes;
    this.voteOptionLeftSrc = voteOptionLeftSrc;
    this.voteOptionRight = voteOptionRight;
    this.voteOptionRightDes = voteOptionRightDes;
    this.voteOptionRightSrc = voteOptionRightSrc;
    this.votePkContainer = votePkContainer;
    this.votePkLayout = votePkLayout;
    this.votePkLeftStandpoint = votePkLeftStandpoint;
    this.votePkNum = votePkNum;
    this.votePkOptionLeftPadding = votePkOptionLeftPadding;
    this.votePkOptionRightPadding = votePkOptionRightPadding;
    this.votePkRightStandpoint = votePkRightStandpoint;
    this.votePkStandpoint = votePkStandpoint;
    this.votePkTitle = votePkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the inflated vote layout. Each lookup goes through findChildViewById,
   * which searches only the root's descendants and, for duplicate ids, returns the first match in
   * child order.
   */
  @NonNull
  public static ItemPengyouquanVoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in this order, which decides the reported id when several are absent: if
      // both image_vote_comment and vote_pk_title are gone, the message names image_vote_comment.
      id = R.id.image_vote_comment;
      ImageView imageVoteComment = ViewBindings.findChildViewById(rootView, id);
      if (imageVoteComment == null) {
        break missingId;
      }

      id = R.id.vote_comment_num;
      TextView voteCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (voteCommentNum == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps its last value and this view can never be the one
      // reported. A findChildViewById call would also miss, since it never matches the root
      // itself.
      LinearLayout voteContent = (LinearLayout) rootView;

      id = R.id.vote_general_container;
      LinearLayout voteGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (voteGeneralContainer == null) {
        break missingId;
      }

      id = R.id.vote_general_num;
      TextView voteGeneralNum = ViewBindings.findChildViewById(rootView, id);
      if (voteGeneralNum == null) {
        break missingId;
      }

      id = R.id.vote_general_recycler_view;
      RecyclerView voteGeneralRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voteGeneralRecyclerView == null) {
        break missingId;
      }

      id = R.id.vote_general_title;
      TextView voteGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteGeneralTitle == null) {
        break missingId;
      }

      id = R.id.vote_option_left;
      LinearLayout voteOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionLeft == null) {
        break missingId;
      }

      id = R.id.vote_option_left_des;
      TextView voteOptionLeftDes = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionLeftDes == null) {
        break missingId;
      }

      id = R.id.vote_option_left_src;
      ImageView voteOptionLeftSrc = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionLeftSrc == null) {
        break missingId;
      }

      id = R.id.vote_option_right;
      LinearLayout voteOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionRight == null) {
        break missingId;
      }

      id = R.id.vote_option_right_des;
      TextView voteOptionRightDes = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionRightDes == null) {
        break missingId;
      }

      id = R.id.vote_option_right_src;
      ImageView voteOptionRightSrc = ViewBindings.findChildViewById(rootView, id);
      if (voteOptionRightSrc == null) {
        break missingId;
      }

      id = R.id.vote_pk_container;
      LinearLayout votePkContainer = ViewBindings.findChildViewById(rootView, id);
      if (votePkContainer == null) {
        break missingId;
      }

      id = R.id.vote_pk_layout;
      VotePkFrameLayout votePkLayout = ViewBindings.findChildViewById(rootView, id);
      if (votePkLayout == null) {
        break missingId;
      }

      id = R.id.vote_pk_left_standpoint;
      VotePkPointTextView votePkLeftStandpoint = ViewBindings.findChildViewById(rootView, id);
      if (votePkLeftStandpoint == null) {
        break missingId;
      }

      id = R.id.vote_pk_num;
      TextView votePkNum = ViewBindings.findChildViewById(rootView, id);
      if (votePkNum == null) {
        break missingId;
      }

      id = R.id.vote_pk_option;
      LinearLayout votePkOption = ViewBindings.findChildViewById(rootView, id);
      if (votePkOption == null) {
        break missingId;
      }

      id = R.id.vote_pk_option_left_layout;
      FrameLayout votePkOptionLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (votePkOptionLeftLayout == null) {
        break missingId;
      }

      id = R.id.vote_pk_option_left_padding;
      // Assigned to View, the widest type, so this lookup fails only when the id is absent, never
      // because of the view's class.
      View votePkOptionLeftPadding = ViewBindings.findChildViewById(rootView, id);
      if (votePkOptionLeftPadding == null) {
        break missingId;
      }

      id = R.id.vote_pk_option_left_percent;
      TextView votePkOptionLeftPercent = ViewBindings.findChildViewById(rootView, id);
      if (votePkOptionLeftPercent == null) {
        break missingId;
      }

      id = R.id.vote_pk_option_right_layout;
      FrameLayout votePkOptionRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (votePkOptionRightLayout == null) {
        break missingId;
      }

      id = R.id.vote_pk_option_right_padding;
      View votePkOptionRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (votePkOptionRightPadding == null) {
        break missingId;
      }

      id = R.id.vote_pk_option_right_percent;
      TextView votePkOptionRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (votePkOptionRightPercent == null) {
        break missingId;
      }

      id = R.id.vote_pk_right_standpoint;
      VotePkPointTextView votePkRightStandpoint = ViewBindings.findChildViewById(rootView, id);
      if (votePkRightStandpoint == null) {
        break missingId;
      }

      id = R.id.vote_pk_standpoint;
      LinearLayout votePkStandpoint = ViewBindings.findChildViewById(rootView, id);
      if (votePkStandpoint == null) {
        break missingId;
      }

      id = R.id.vote_pk_title;
      TextView votePkTitle = ViewBindings.findChildViewById(rootView, id);
      if (votePkTitle == null) {
        break missingId;
      }

      // Last required lookup: passing it means all 27 ids were found, and the block returns
      // instead of falling through to the throw.
      id = R.id.vote_vs;
      ImageView voteVs = ViewBindings.findChildViewById(rootView, id);
      if (voteVs == null) {
        break missingId;
      }

      // The root goes in twice, cast again here as rootView and earlier as voteContent, and both
      // refer to one object.
      return new ItemPengyouquanVoteViewBinding((LinearLayout) rootView, imageVoteComment,
          voteCommentNum, voteContent, voteGeneralContainer, voteGeneralNum, voteGeneralRecyclerView,
          voteGeneralTitle, voteOptionLeft, voteOptionLeftDes, voteOptionLeftSrc, voteOptionRight,
          voteOptionRightDes, voteOptionRightSrc, votePkContainer, votePkLayout,
          votePkLeftStandpoint, votePkNum, votePkOption, votePkOptionLeftLayout,
          votePkOptionLeftPadding, votePkOptionLeftPercent, votePkOptionRightLayout,
          votePkOptionRightPadding, votePkOptionRightPercent, votePkRightStandpoint,
          votePkStandpoint, votePkTitle, voteVs);
    }
    // Reached only through a break, with id left at the first absent view. getResourceName turns
    // it into a package:type/entry name, for example the vote_vs entry if only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
