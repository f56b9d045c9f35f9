/*
 * Builds typed access to the share_subject_poster layout, whose root is a LinearLayout. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * pass the result to bind. bind looks up each required child in order and either builds the
 * binding or throws naming the first missing id. The root is used twice: once as getRoot's value
 * and once as the shareBox field.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareSubjectPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView containerBg;

  @NonNull
  public final CustomRoundAngleImageView coverImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView shareArticleQr;

  /**
   * Holds the same object as the root view. bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final ImageView subjectPphChannelLogo;

  @NonNull
  public final ShareSongYaTextView tvShareTitle;

  @NonNull
  public final View vSpace;

  /**
   * Called only from bind with views already checked for null. It keeps the views that become the
   * public fields.
   */
  private ShareSubjectPosterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView containerBg,
      @NonNull CustomRoundAngleImageView coverImage, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llContainer,
      @NonNull ImageView shareArticleQr, @NonNull ImageView shareDesc,
      @NonNull LinearLayout shareBox, @NonNull ImageView subjectPphChannelLogo,
      @NonNull ShareSongYaTextView tvShareTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.containerBg = containerBg;
    this.coverImage = coverImage;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.shareArticleQr = shareArticleQr;
    this.shareBox = shareBox;
    this.subjectPphChannelLogo = subjectPphChannelLogo;
    this.tvShareTitle = tvShareTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build LayoutParams, and
   * the root's layout attributes are not applied.
   */
  @NonNull
  public static ShareSubjectPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSubjectPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView, so the parent still supplies
    // LayoutParams while bind receives the layout's own root. Passing true would make inflate
    // return the parent instead.
    View root = inflater.inflate(R.layout.share_subject_poster, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSubjectPosterBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported.
    int id;
    // The first null lookup breaks out of this block, leaving id at the failing id for the message
    // below. For example, a missing cover_image ends the search after container_bg and reports
    // R.id.cover_image.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.container_bg;
      ImageView containerBg = ViewBindings.findChildViewById(rootView, id);
      if (containerBg == null) {
        break missingId;
      }

      id = R.id.cover_image;
      CustomRoundAngleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.share_article_qr;
      ImageView shareArticleQr = ViewBindings.findChildViewById(rootView, id);
      if (shareArticleQr == null) {
        break missingId;
      }

      id = R.id.share_desc;
      ImageView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. A root that
      // is not a LinearLayout throws a ClassCastException here, before the remaining lookups.
      LinearLayout shareBox = (LinearLayout) rootView;

      id = R.id.subject_pph_channel_logo;
      ImageView subjectPphChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (subjectPphChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      ShareSongYaTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ShareSubjectPosterBinding((LinearLayout) rootView, clContainer, containerBg,
          coverImage, ivLogo, llBottom, llContainer, shareArticleQr, shareDesc, shareBox,
          subjectPphChannelLogo, tvShareTitle, vSpace);
    }
    // The id used here is the last one assigned before the break. The exception message therefore
    // names exactly one missing view, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
