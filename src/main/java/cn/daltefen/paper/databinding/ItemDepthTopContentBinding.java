package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.WaterMarkBlurFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binds the item_depth_top_content layout into typed final fields, so callers reach its views
 * without repeated lookups. inflate builds the layout without attaching it, adds it to the parent
 * only on request, then hands the root to bind. bind casts the root to CardExposureVerticalLayout,
 * looks up seven child views by ID in a fixed order, and constructs the binding only when every
 * one is found; otherwise it throws. The root also serves as the container field, so both fields
 * refer to the same view object.
 */
public final class ItemDepthTopContentBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout container;

  @NonNull
  public final AppCompatImageView depthPic;

  @NonNull
  public final AppCompatImageView dimBg;

  @NonNull
  public final TextView depthLabel;

  @NonNull
  public final SongYaTextView depthTitle;

  @NonNull
  public final View bgMask;

  @NonNull
  public final View gradientBg;

  @NonNull
  public final WaterMarkBlurFrameLayout waterMark;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored as passed,
   * already checked non-null by bind.
   */
  private ItemDepthTopContentBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout container, @NonNull AppCompatImageView depthPic,
      @NonNull AppCompatImageView dimBg, @NonNull TextView depthLabel,
      @NonNull SongYaTextView depthTitle, @NonNull View bgMask, @NonNull View gradientBg,
      @NonNull WaterMarkBlurFrameLayout waterMark) {
    this.rootView = rootView;
    this.container = container;
    this.depthPic = depthPic;
    this.dimBg = dimBg;
    this.depthLabel = depthLabel;
    this.depthTitle = depthTitle;
    this.bgMask = bgMask;
    this.gradientBg = gradientBg;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, which
    // bind needs; attaching is done by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthTopContentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break out of the labeled block id holds the first ID
    // whose view was not found.
    int id;
    missingId: {
      // The root itself is the container; a root of another type throws ClassCastException here,
      // before any child lookup runs.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.iv_depth_pic;
      AppCompatImageView depthPic = ViewBindings.findChildViewById(rootView, id);
      if (depthPic == null) {
        break missingId;
      }

      id = R.id.iv_dim_bg;
      AppCompatImageView dimBg = ViewBindings.findChildViewById(rootView, id);
      if (dimBg == null) {
        break missingId;
      }

      id = R.id.tv_depth_label;
      TextView depthLabel = ViewBindings.findChildViewById(rootView, id);
      if (depthLabel == null) {
        break missingId;
      }

      id = R.id.tv_depth_title;
      SongYaTextView depthTitle = ViewBindings.findChildViewById(rootView, id);
      if (depthTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_mask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.view_gradient_bg;
      View gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.water_mark;
      WaterMarkBlurFrameLayout waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new ItemDepthTopContentBinding((CardExposureVerticalLayout) rootView, container,
          depthPic, dimBg, depthLabel, depthTitle, bgMask, gradientBg, waterMark);
    }
    // Turns the failing ID into its full resource name, such as package:id/iv_dim_bg when that
    // lookup returned null, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
