/*
 * Binds the podcast play screen, whose FrameLayout root holds fifteen required children. These
 * include an included bottom bar layout, two podcast audio views, a header layout, a ViewPager2,
 * and several frames, images and texts. inflate builds the tree from the layout resource and
 * passes the root to bind. bind finds each child by id in a fixed order and wraps the bottom bar
 * in its own binding. The first missing child stops bind with an exception naming that id;
 * otherwise a binding is returned whose final fields stay bound to those views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.ui.podcast.play.widget.HeaderLayout;
import cn.daltefen.paper.ui.podcast.play.widget.PodcastFloatAudioView;
import cn.daltefen.paper.ui.podcast.play.widget.PodcastPlayAudioView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ActivityPodcastPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included bottom bar rather than its view. bind's first lookup finds
   * that view and wraps it.
   */
  @NonNull
  public final PostBottomBarBinding postBottomBarBinding;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Two distinct audio views are bound, floating and in-page, each under its own id, and both must
   * be present.
   */
  @NonNull
  public final PodcastFloatAudioView floatAudioView;

  @NonNull
  public final PodcastPlayAudioView playAudioView;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final SongYaTextView firstSongYaText;

  @NonNull
  public final SongYaTextView secondSongYaText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and used only by bind, which supplies a found view or nested binding for each of the
   * fifteen children.
   */
  private ActivityPodcastPlayBinding(@NonNull FrameLayout rootView,
      @NonNull PostBottomBarBinding postBottomBarBinding, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull HeaderLayout headerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout linearLayout, @NonNull PodcastFloatAudioView floatAudioView,
      @NonNull PodcastPlayAudioView playAudioView, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull SongYaTextView firstSongYaText, @NonNull SongYaTextView secondSongYaText,
      @NonNull TextView titleText, @NonNull FrameLayout thirdFrame, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.postBottomBarBinding = postBottomBarBinding;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.headerLayout = headerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.linearLayout = linearLayout;
    this.floatAudioView = floatAudioView;
    this.playAudioView = playAudioView;
    this.stateFrameLayout = stateFrameLayout;
    this.firstSongYaText = firstSongYaText;
    this.secondSongYaText = secondSongYaText;
    this.titleText = titleText;
    this.thirdFrame = thirdFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastPlayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup writes id first, so when a view is missing, the break leaves id on that view for
    // the exception after the block.
    missingId: {
      id = R.id.S2;
      View postBottomBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (postBottomBarBinding == null) {
        break missingId;
      }
      // The bottom bar's binding is created right after its view is found, before any later
      // lookup. If a later lookup fails, this binding is simply discarded along with the rest.
      PostBottomBarBinding binding_postBottomBarBinding = PostBottomBarBinding.bind(postBottomBarBinding);

      id = R.id.f3;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.Dd;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.Yf;
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Cn;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Ls;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.jz;
      PodcastFloatAudioView floatAudioView = ViewBindings.findChildViewById(rootView, id);
      if (floatAudioView == null) {
        break missingId;
      }

      id = R.id.lz;
      PodcastPlayAudioView playAudioView = ViewBindings.findChildViewById(rootView, id);
      if (playAudioView == null) {
        break missingId;
      }

      // R.id.xH is the same constant ActivityPersonalLetterDetailsBinding uses for its
      // StateFrameLayout; here the search is limited to this layout's root.
      id = R.id.xH;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.vP;
      SongYaTextView firstSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (firstSongYaText == null) {
        break missingId;
      }

      id = R.id.XQ;
      SongYaTextView secondSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (secondSongYaText == null) {
        break missingId;
      }

      id = R.id.oR;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.aU;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.ZV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found. The cast requires the layout's root to
      // be a FrameLayout.
      return new ActivityPodcastPlayBinding((FrameLayout) rootView, binding_postBottomBarBinding,
          firstFrame, secondFrame, headerLayout, firstImage, secondImage, linearLayout,
          floatAudioView, playAudioView, stateFrameLayout, firstSongYaText, secondSongYaText,
          titleText, thirdFrame, viewPager);
    }
    // Turns the failing id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
