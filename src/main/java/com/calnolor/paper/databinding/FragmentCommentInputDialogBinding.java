/*
 * Gives typed access to sixteen views of layout R.layout.h3, whose root is a FrameLayout. inflate
 * builds the tree and passes its root to bind. bind runs fifteen id lookups in a fixed order and
 * reuses the root as container. The first lookup that finds nothing stops the search and raises a
 * NullPointerException naming that id. Only when every lookup succeeds does the private
 * constructor receive all the views, so callers never see a partly filled binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class FragmentCommentInputDialogBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sendText;

  /**
   * Same object as the root view; bind assigns the cast root here instead of searching for an id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView atIcon;

  /**
   * Declared as a ShapeableImageView, so the view under R.id.bm must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView submitText;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view.
   */
  private FragmentCommentInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sendText, @NonNull FrameLayout container, @NonNull ImageView closeIcon,
      @NonNull TextView hintText, @NonNull EditText commentInput, @NonNull ImageView emojiIcon,
      @NonNull ImageView atIcon, @NonNull ShapeableImageView avatar, @NonNull LinearLayout toolbar,
      @NonNull CardView imageCard, @NonNull ImageView imageIcon, @NonNull TextView countText,
      @NonNull TextView replyText, @NonNull LinearLayout bottomBar, @NonNull ImageView voiceIcon,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.sendText = sendText;
    this.container = container;
    this.closeIcon = closeIcon;
    this.hintText = hintText;
    this.commentInput = commentInput;
    this.emojiIcon = emojiIcon;
    this.atIcon = atIcon;
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.imageCard = imageCard;
    this.imageIcon = imageIcon;
    this.countText = countText;
    this.replyText = replyText;
    this.bottomBar = bottomBar;
    this.voiceIcon = voiceIcon;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is done by hand below, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.h3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step first stores the id it is about to search, so a break leaves id naming exactly the
    // view not found; later lookups are skipped.
    missingId: {
      id = R.id.m8;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // Taken between the first and second lookups with no null check; a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.U8;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.b9;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // If the view under R.id.lb exists but is not an EditText, the assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.lb;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.Yl;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.Zl;
      ImageView atIcon = ViewBindings.findChildViewById(rootView, id);
      if (atIcon == null) {
        break missingId;
      }

      id = R.id.bm;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Gr;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Zy;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.fG;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.gG;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.pP;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.hX;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iX;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.jX;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the arguments follow the constructor's
      // parameter order, and rootView goes in both as the root and as container.
      return new FragmentCommentInputDialogBinding((FrameLayout) rootView, sendText, container,
          closeIcon, hintText, commentInput, emojiIcon, atIcon, avatar, toolbar, imageCard,
          imageIcon, countText, replyText, bottomBar, voiceIcon, submitText);
    }
    // Resolves the failing id to its package:type/entry name for the message; for example, a
    // missing R.id.Zy yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
