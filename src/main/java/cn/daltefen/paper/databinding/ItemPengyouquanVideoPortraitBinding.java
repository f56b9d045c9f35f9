/*
 * Binds an inflated item layout with a ConstraintLayout root, keeping its duration text, flow
 * container, FullscreenVideoImageView and start image in final fields. bind is the only way to get
 * an instance: it looks up each child by id, throws with the resource name of the first one not
 * found, and otherwise hands all views to the private constructor.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.view.FullscreenVideoImageView;

import com.calnolor.paper.R;

public final class ItemPengyouquanVideoPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ipvDurationPortrait;

  @NonNull
  public final LinearLayout ipvFlowPortrait;

  @NonNull
  public final FullscreenVideoImageView ipvImage;

  @NonNull
  public final ConstraintLayout ipvRoot;

  @NonNull
  public final ImageView ipvStartPortrait;

  private ItemPengyouquanVideoPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ipvDurationPortrait, @NonNull LinearLayout ipvFlowPortrait,
      @NonNull FullscreenVideoImageView ipvImage, @NonNull ConstraintLayout ipvRoot,
      @NonNull ImageView ipvStartPortrait) {
    this.rootView = rootView;
    this.ipvDurationPortrait = ipvDurationPortrait;
    this.ipvFlowPortrait = ipvFlowPortrait;
    this.ipvImage = ipvImage;
    this.ipvRoot = ipvRoot;
    this.ipvStartPortrait = ipvStartPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, or the casts throw ClassCastException. A child that is
   * found but has the wrong class also throws ClassCastException when the generic result is
   * assigned, instead of counting as missing.
   */
  @NonNull
  public static ItemPengyouquanVideoPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ipv_duration_portrait;
      TextView ipvDurationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ipvDurationPortrait == null) {
        break missingId;
      }

      id = R.id.ipv_flow_portrait;
      LinearLayout ipvFlowPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ipvFlowPortrait == null) {
        break missingId;
      }

      id = R.id.ipv_image;
      FullscreenVideoImageView ipvImage = ViewBindings.findChildViewById(rootView, id);
      if (ipvImage == null) {
        break missingId;
      }

      // ipvRoot comes from a cast rather than a lookup, so it is the same object getRoot returns.
      // findChildViewById searches only the root's descendants, so it would never match the root's
      // own id.
      ConstraintLayout ipvRoot = (ConstraintLayout) rootView;

      id = R.id.ipv_start_portrait;
      ImageView ipvStartPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ipvStartPortrait == null) {
        break missingId;
      }

      return new ItemPengyouquanVideoPortraitBinding((ConstraintLayout) rootView,
          ipvDurationPortrait, ipvFlowPortrait, ipvImage, ipvRoot, ipvStartPortrait);
    }
    // If ipv_image were the first absent id, id still holds it here, and the message ends with
    // that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
