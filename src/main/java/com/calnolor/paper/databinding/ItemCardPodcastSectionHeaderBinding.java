/*
 * Binds a podcast section header card whose root is a ConstraintLayout holding eighteen child
 * views: shaped and plain frames, images, a Lottie view, a tag row, a loading bar, several text
 * views, two ShapeViews and a plain View. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every child by id in the order the fields are declared, then either
 * builds the binding with all of them or throws naming the first id not found. No public field
 * points at the root, which is reachable only through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeFrameLayout;
import cn.bratetia.android.widget.shape.view.ShapeView;
import cn.daltefen.paper.ui.podcast.section.widget.MaskTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCardPodcastSectionHeaderBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout so that getRoot can return the concrete type without a cast at each
   * call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout contentLayout;

  @NonNull
  public final FrameLayout mediaFl;

  @NonNull
  public final FrameLayout coverFl;

  @NonNull
  public final ShapeableImageView audioIv;

  @NonNull
  public final ImageView animIv;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaskTextView tvExclusive;

  @NonNull
  public final SongYaTextView voiceSrc;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final SongYaTextView voiceNewTag;

  @NonNull
  public final SongYaTextView subTitleTv;

  @NonNull
  public final ImageView voiceRedPoint;

  @NonNull
  public final ShapeView voiceDot;

  /**
   * Typed as a plain View, so a view of any class at that id satisfies the lookup, and callers get
   * no subtype-specific methods through this field.
   */
  @NonNull
  public final View underLine;

  @NonNull
  public final ShapeView bottomShape;

  /**
   * Only stores the references. Every argument has already been checked for null by bind, which is
   * the only caller of this private constructor.
   */
  private ItemCardPodcastSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout contentLayout, @NonNull FrameLayout mediaFl,
      @NonNull FrameLayout coverFl, @NonNull ShapeableImageView audioIv,
      @NonNull ImageView animIv, @NonNull LottieAnimationView lottieAnimView,
      @NonNull LinearLayout tagLayout, @NonNull ProgressBar loadingBar,
      @NonNull TextView titleTv, @NonNull MaskTextView tvExclusive,
      @NonNull SongYaTextView voiceSrc, @NonNull TextView audioTimeTv,
      @NonNull SongYaTextView voiceNewTag, @NonNull SongYaTextView subTitleTv,
      @NonNull ImageView voiceRedPoint, @NonNull ShapeView voiceDot,
      @NonNull View underLine, @NonNull ShapeView bottomShape) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mediaFl = mediaFl;
    this.coverFl = coverFl;
    this.audioIv = audioIv;
    this.animIv = animIv;
    this.lottieAnimView = lottieAnimView;
    this.tagLayout = tagLayout;
    this.loadingBar = loadingBar;
    this.titleTv = titleTv;
    this.tvExclusive = tvExclusive;
    this.voiceSrc = voiceSrc;
    this.audioTimeTv = audioTimeTv;
    this.voiceNewTag = voiceNewTag;
    this.subTitleTv = subTitleTv;
    this.voiceRedPoint = voiceRedPoint;
    this.voiceDot = voiceDot;
    this.underLine = underLine;
    this.bottomShape = bottomShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPodcastSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPodcastSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater. With attachToRoot true the
    // inflater would return the parent, but this way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPodcastSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the eighteen lookups leaves the block with id holding that lookup's id.
    // For example, if the first nine succeed and R.id.XO returns null, that id reaches the message
    // and the later ids are never checked.
    missingId: {
      id = R.id.Vc;
      ShapeFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout mediaFl = ViewBindings.findChildViewById(rootView, id);
      if (mediaFl == null) {
        break missingId;
      }

      id = R.id.jd;
      FrameLayout coverFl = ViewBindings.findChildViewById(rootView, id);
      if (coverFl == null) {
        break missingId;
      }

      id = R.id.dm;
      ShapeableImageView audioIv = ViewBindings.findChildViewById(rootView, id);
      if (audioIv == null) {
        break missingId;
      }

      id = R.id.Kn;
      ImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.Vo;
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.zs;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.TA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.XO;
      MaskTextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.bP;
      SongYaTextView voiceSrc = ViewBindings.findChildViewById(rootView, id);
      if (voiceSrc == null) {
        break missingId;
      }

      id = R.id.XP;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      id = R.id.dQ;
      SongYaTextView voiceNewTag = ViewBindings.findChildViewById(rootView, id);
      if (voiceNewTag == null) {
        break missingId;
      }

      id = R.id.oR;
      SongYaTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.nU;
      ImageView voiceRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (voiceRedPoint == null) {
        break missingId;
      }

      id = R.id.qU;
      ShapeView voiceDot = ViewBindings.findChildViewById(rootView, id);
      if (voiceDot == null) {
        break missingId;
      }

      id = R.id.xU;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      id = R.id.GU;
      ShapeView bottomShape = ViewBindings.findChildViewById(rootView, id);
      if (bottomShape == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found, so a
      // root of another type fails with ClassCastException rather than the missing-view exception.
      return new ItemCardPodcastSectionHeaderBinding((ConstraintLayout) rootView, contentLayout,
          mediaFl, coverFl, audioIv, animIv, lottieAnimView, tagLayout, loadingBar, titleTv,
          tvExclusive, voiceSrc, audioTimeTv, voiceNewTag, subTitleTv, voiceRedPoint, voiceDot,
          underLine, bottomShape);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. An id
    // with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
