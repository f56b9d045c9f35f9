/*
 * Gives typed access to the twenty-six child views of layout R.layout.u7, whose root is a
 * FrameLayout. Either inflate call builds the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and passes all of them to the private constructor. If a lookup
 * returns null, bind stops at the first missing view and throws a NullPointerException naming that
 * id's resource, so a returned binding holds only non-null references. Apart from these final
 * references the binding keeps no state.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Implements ViewBinding so callers reach the root through getRoot; instances come only from bind,
 * because the constructor is private.
 */
@SuppressWarnings("all")
public final class ItemCard134Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View maskView;

  /**
   * A project view type; bind only checks that a child with this id exists and has a type that can
   * be assigned here.
   */
  @NonNull
  public final PostPraiseVideoView praiseView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final View spaceView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PaperVideoViewCardChannel channelVideo;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final WaterMarkBigView waterMark;

  /**
   * Stores each reference as given, without checks; bind calls it only after every lookup has
   * succeeded, which is what backs the NonNull annotations.
   */
  private ItemCard134Binding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull View actionDivider, @NonNull TextView labelText, @NonNull TextView sourceText,
      @NonNull TextView timeText, @NonNull View lineView, @NonNull TextView tagText,
      @NonNull ImageView thumbImage, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull View maskView,
      @NonNull PostPraiseVideoView praiseView, @NonNull TextView countText,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView moreImage,
      @NonNull ConstraintLayout contentLayout, @NonNull CheckBox checkBox,
      @NonNull TextView summaryText, @NonNull TextView nameText, @NonNull SongYaTextView titleText,
      @NonNull View spaceView, @NonNull CardView cardView,
      @NonNull PaperVideoViewCardChannel channelVideo, @NonNull ImageView sideImage,
      @NonNull TextView bottomText, @NonNull WaterMarkBigView waterMark) {
    this.rootView = rootView;
    this.icon = icon;
    this.actionDivider = actionDivider;
    this.labelText = labelText;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.lineView = lineView;
    this.tagText = tagText;
    this.thumbImage = thumbImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.maskView = maskView;
    this.praiseView = praiseView;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.moreImage = moreImage;
    this.contentLayout = contentLayout;
    this.checkBox = checkBox;
    this.summaryText = summaryText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.spaceView = spaceView;
    this.cardView = cardView;
    this.channelVideo = channelVideo;
    this.sideImage = sideImage;
    this.bottomText = bottomText;
    this.waterMark = waterMark;
  }

  /**
   * Returns the same FrameLayout object that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent the inflater has nothing to
   * build layout params from, so the root's layout_ attributes are not applied here.
   */
  @NonNull
  public static ItemCard134Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard134Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params and the
    // addView below does the attaching; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.u7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown when the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one made by inflate; rootView must
   * be a FrameLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemCard134Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first child that was
    // not found; the throw below turns it into a readable resource name.
    int id;
    // Labeled block: each break skips the return and falls through to the throw, so one exit
    // handles every missing view.
    missingId: {
      id = R.id.k;
      // findChildViewById searches the descendants of rootView, not rootView itself; its result is
      // cast to the declared type on assignment, so a child of another class throws
      // ClassCastException instead of breaking out.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Order matters for the error: if both R.id.k and R.id.W2 were absent, the break after the
      // first lookup reports k and W2 is never checked.
      id = R.id.W2;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.T8;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.e9;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.eb;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.Tg;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.qo;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.kp;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.Mp;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.Qu;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseVideoView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.ZA;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.jE;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mF;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.VK;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ON;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.PN;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.oR;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pR;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cU;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.SU;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.QU;
      PaperVideoViewCardChannel channelVideo = ViewBindings.findChildViewById(rootView, id);
      if (channelVideo == null) {
        break missingId;
      }

      id = R.id.rW;
      ImageView sideImage = ViewBindings.findChildViewById(rootView, id);
      if (sideImage == null) {
        break missingId;
      }

      id = R.id.sW;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.OX;
      WaterMarkBigView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; the root cast happens here, last,
      // so a missing child is reported before a wrong root type.
      return new ItemCard134Binding((FrameLayout) rootView, icon, actionDivider, labelText,
          sourceText, timeText, lineView, tagText, thumbImage, leftLayout, rightLayout, maskView,
          praiseView, countText, bottomLayout, moreImage, contentLayout, checkBox, summaryText,
          nameText, titleText, spaceView, cardView, channelVideo, sideImage, bottomText, waterMark);
    }
    // getResourceName returns the full package:type/entry form of the id, which is appended to the
    // message; the label and this local can share the name missingId because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
