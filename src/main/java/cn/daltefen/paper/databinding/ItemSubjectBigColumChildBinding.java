/*
 * Wraps the item_subject_big_colum_child layout and holds typed references to its two images, its
 * watermark view and its four text views. Callers either call inflate, which creates the view and
 * hands it to bind, or pass an already inflated view to bind directly. bind looks up each child by
 * id once, so the returned object keeps these references and no later findViewById is needed.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;

import com.calnolor.paper.R;

public final class ItemSubjectBigColumChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adMarkImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final WaterMarkBigView watermarkView;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is set once and is never null.
   */
  private ItemSubjectBigColumChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adMarkImage, @NonNull ImageView coverImage,
      @NonNull WaterMarkBigView watermarkView, @NonNull TextView commentCountText,
      @NonNull TextView nodeText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adMarkImage = adMarkImage;
    this.coverImage = coverImage;
    this.watermarkView = watermarkView;
    this.commentCountText = commentCountText;
    this.nodeText = nodeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBigColumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.item_subject_big_colum_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBigColumChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup leave through one break. id still holds the
    // resource id of the lookup that failed, and the code after the block turns it into the error
    // message.
    missingId: {
      // Lookups run in this fixed order, so if iv_cover and tv_title are both absent, the
      // exception names iv_cover, the first one to fail.
      id = R.id.big_card_ad_mark;
      ImageView adMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (adMarkImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivc_watermark;
      WaterMarkBigView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView nodeText = ViewBindings.findChildViewById(rootView, id);
      if (nodeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemSubjectBigColumChildBinding((ConstraintLayout) rootView, adMarkImage,
          coverImage, watermarkView, commentCountText, nodeText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
