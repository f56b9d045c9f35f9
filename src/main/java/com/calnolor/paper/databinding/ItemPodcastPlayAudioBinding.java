/*
 * Holds typed references to the views of one inflated layout, so callers reach its fifteen
 * children without repeated lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind finds every child by id in a fixed order and passes them all to the
 * private constructor. bind can also be called directly on a view inflated elsewhere. An instance
 * only stores final references set once at construction, and getRoot returns the LinearLayout at
 * the top of the tree.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.sharesdk.widget.ShareAlternateTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetia.player.view.PPLinearLayout;
import com.calnolor.paper.R;

/**
 * The annotation only silences warnings about public fields that no caller reads; it changes no
 * behaviour.
 */
@SuppressWarnings("unused")
public final class ItemPodcastPlayAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null once construction finishes, because bind refuses to
   * build an instance when any of them is absent.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final PPLinearLayout playerLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ShareAlternateTextView shareText;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private ItemPodcastPlayAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ShapeableImageView shapeImage,
      @NonNull RelativeLayout relativeContainer, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull TextView firstText, @NonNull SeekBar seekBar,
      @NonNull ImageView closeImage, @NonNull TextView timeText, @NonNull SongYaTextView songYaText,
      @NonNull PPLinearLayout playerLayout, @NonNull TextView countText,
      @NonNull ShareAlternateTextView shareText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.shapeImage = shapeImage;
    this.relativeContainer = relativeContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.firstText = firstText;
    this.seekBar = seekBar;
    this.closeImage = closeImage;
    this.timeText = timeText;
    this.songYaText = songYaText;
    this.playerLayout = playerLayout;
    this.countText = countText;
    this.shareText = shareText;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, the same object bind cast when
   * building the instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet passing parent still lets the inflater build layout
    // params for that parent; attaching is done by hand below so that bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.he, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastPlayAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    // Labeled block: every failed lookup breaks out to the exception below, and only passing all
    // fifteen checks reaches the return.
    missingId: {
      id = R.id.dm;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view with this id but of another class throws
      // ClassCastException here rather than taking the missing-view path.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.tm;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.xn;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.Tp;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.bs;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.Fs;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.Qz;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Uz;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.Vz;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.Wz;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Xz;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.eA;
      PPLinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.GQ;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.MQ;
      ShareAlternateTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new ItemPodcastPlayAudioBinding((LinearLayout) rootView, firstImage, secondImage,
          thirdImage, shapeImage, relativeContainer, leftContainer, rightContainer, firstText,
          seekBar, closeImage, timeText, songYaText, playerLayout, countText, shareText);
    }
    // Example: if the seekBar lookup returns null, every earlier lookup succeeded, id still equals
    // R.id.Uz, and the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
