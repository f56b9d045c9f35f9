/*
 * Binds a ConstraintLayout-rooted video item: a TextView, a LinearLayout, an ImageView and a
 * PaperVideoViewCard, with the root also stored as rootContainer. bind looks up ipv_duration,
 * ipv_flow_landscape, ipv_start_landscape and ipv_video in that order. It throws a
 * NullPointerException naming the first missing ID.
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

import cn.daltefen.paper.lib.video.PaperVideoViewCard;

import com.calnolor.paper.R;

public final class ItemPengyouquanVideoLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ipvDuration;

  @NonNull
  public final LinearLayout ipvFlowLandscape;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ipvStartLandscape;

  @NonNull
  public final PaperVideoViewCard ipvVideo;

  private ItemPengyouquanVideoLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ipvDuration, @NonNull LinearLayout ipvFlowLandscape,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ipvStartLandscape,
      @NonNull PaperVideoViewCard ipvVideo) {
    this.rootView = rootView;
    this.ipvDuration = ipvDuration;
    this.ipvFlowLandscape = ipvFlowLandscape;
    this.rootContainer = rootContainer;
    this.ipvStartLandscape = ipvStartLandscape;
    this.ipvVideo = ipvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanVideoLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ipv_duration;
      TextView ipvDuration = ViewBindings.findChildViewById(rootView, id);
      if (ipvDuration == null) {
        break missingId;
      }

      id = R.id.ipv_flow_landscape;
      LinearLayout ipvFlowLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ipvFlowLandscape == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-ConstraintLayout root fails with
      // ClassCastException only after the first two children were found, and a missing
      // ipv_duration is still reported first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ipv_start_landscape;
      ImageView ipvStartLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ipvStartLandscape == null) {
        break missingId;
      }

      // The generic lookup takes its type from this assignment, so a view of another class
      // carrying this ID fails with ClassCastException rather than the missing-view error.
      id = R.id.ipv_video;
      PaperVideoViewCard ipvVideo = ViewBindings.findChildViewById(rootView, id);
      if (ipvVideo == null) {
        break missingId;
      }

      return new ItemPengyouquanVideoLandscapeBinding((ConstraintLayout) rootView, ipvDuration,
          ipvFlowLandscape, rootContainer, ipvStartLandscape, ipvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
