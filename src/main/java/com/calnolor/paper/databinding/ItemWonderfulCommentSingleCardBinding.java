/*
 * Keeps direct references to every required child view of one card layout, so callers can fill the
 * card without repeated id lookups. Instances come only from inflate or bind. Inflate builds the
 * tree from R.layout.Cg and passes its root to bind. Bind finds each child by id and calls the
 * private constructor only when all of them are present. A returned binding therefore never holds
 * a null field. If any child is absent, bind throws a NullPointerException naming that view's
 * resource, and no binding is created.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * All fields are final and set only in the private constructor, so a binding stays tied to the one
 * tree it was built from; binding another inflated tree needs another call to bind.
 */
public final class ItemWonderfulCommentSingleCardBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which is the view a RecyclerView holder or an
   * activity attaches.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * The same object as rootView, because bind passes its cast root for both constructor
   * parameters.
   */
  @NonNull
  public final CardExposureVerticalLayout card;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final PostPraiseCommentView praiseView;

  @NonNull
  public final TextView praiseCountText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView moreText;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so this constructor
   * does no checks of its own.
   */
  private ItemWonderfulCommentSingleCardBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout card, @NonNull ShapeableImageView avatar,
      @NonNull ShapeableImageView cover, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout headerLayout,
      @NonNull TextView nameText, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout actionLayout, @NonNull TextView timeText,
      @NonNull TextView contentText, @NonNull ImageView likeIcon, @NonNull ImageView commentIcon,
      @NonNull FrameLayout imageContainer, @NonNull PostPraiseCommentView praiseView,
      @NonNull TextView praiseCountText, @NonNull LinearLayout replyLayout,
      @NonNull LinearLayout shareLayout, @NonNull TextView replyText, @NonNull TextView shareText,
      @NonNull ImageView replyIcon, @NonNull ImageView shareIcon,
      @NonNull LinearLayout bottomLayout, @NonNull TextView hotText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.card = card;
    this.avatar = avatar;
    this.cover = cover;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.imageContainer = imageContainer;
    this.praiseView = praiseView;
    this.praiseCountText = praiseCountText;
    this.replyLayout = replyLayout;
    this.shareLayout = shareLayout;
    this.replyText = replyText;
    this.shareText = shareText;
    this.replyIcon = replyIcon;
    this.shareIcon = shareIcon;
    this.bottomLayout = bottomLayout;
    this.hotText = hotText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    // Returns the same stored root on every call; it is not inflated again.
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build LayoutParams for the root, but attachment stays
    // false; with true, inflate would return the parent rather than the card root that bind needs.
    View root = inflater.inflate(R.layout.Cg, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException;
    // the view is added here, after the inflate call has returned it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the view was attached, so both paths check the same required
    // children.
    return bind(root);
  }

  /**
   * Also used on its own for a view inflated elsewhere; that view must be a
   * CardExposureVerticalLayout whose descendants carry every id checked below.
   */
  @NonNull
  public static ItemWonderfulCommentSingleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      CardExposureVerticalLayout root = (CardExposureVerticalLayout) rootView;
      id = R.id.go;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing there has the id.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Each step assigns id before looking it up. For example, if avatar is found but this lookup
      // returns null, the break leaves id equal to R.id.ho, and the message names that resource.
      id = R.id.ho;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.Bs;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lY;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mY;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nY;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.oY;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.pY;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tY;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.uY;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.vY;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.wY;
      // Typed as FrameLayout, so a view with this id that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.yY;
      // Typed as the custom PostPraiseCommentView, so the layout must declare that class or a
      // subclass under this id.
      PostPraiseCommentView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.zY;
      TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountText == null) {
        break missingId;
      }

      id = R.id.AY;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.BY;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.CY;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.DY;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.FY;
      ImageView replyIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.GY;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.HY;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.IY;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.JY;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private root and once as card, so
      // both fields name one view.
      return new ItemWonderfulCommentSingleCardBinding((CardExposureVerticalLayout) rootView,
          root, avatar, cover, contentLayout, recyclerView, headerLayout, nameText, footerLayout,
          actionLayout, timeText, contentText, likeIcon, commentIcon, imageContainer, praiseView,
          praiseCountText, replyLayout, shareLayout, replyText, shareText, replyIcon, shareIcon,
          bottomLayout, hotText, moreText);
    }
    // Reached only through a break. getResourceName turns the integer id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers get either a fully bound object or no
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
