/*
 * Binds an inflated view tree to typed fields: bind looks up each required child by id in a fixed
 * order, throws an error naming the first one missing, and otherwise passes them all to the
 * private constructor. The root itself must be a ConstraintLayout, because bind casts it and also
 * stores it as the root field.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.LiveVideoView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class HomeItemLiveBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ImageView gifImage;

  @NonNull public final LinearLayout liveIconRoot;

  @NonNull public final LottieAnimationView lottieAnimView;

  @NonNull public final ImageView mic;

  /**
   * This is the same object as rootView, taken by casting rather than by an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final SongYaTextView title;

  @NonNull public final LiveVideoView video;

  /**
   * Private, so every instance comes from bind after all required children have been found.
   */
  private HomeItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideo, @NonNull ImageView gifImage,
      @NonNull LinearLayout liveIconRoot, @NonNull LottieAnimationView lottieAnimView,
      @NonNull ImageView mic, @NonNull ConstraintLayout root, @NonNull SongYaTextView title,
      @NonNull ImageView toDetail, @NonNull LiveVideoView video) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.liveIconRoot = liveIconRoot;
    this.lottieAnimView = lottieAnimView;
    this.mic = mic;
    this.root = root;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break skips to the throw after this block, and success returns from inside it. For
    // example, if mic is absent, id is R.id.mic at the break and the error names it.
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.gifImage;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.liveIconRoot;
      LinearLayout liveIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveIconRoot == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      // No lookup here: the root itself fills the root field, and the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The title id comes from cn.daltefen.paper.R, not from the imported com.calnolor.paper.R
      // used for the other children.
      id = cn.daltefen.paper.R.id.title;
      SongYaTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toDetail;
      ImageView toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      id = R.id.video;
      LiveVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new HomeItemLiveBinding((ConstraintLayout) rootView, cvVideo, gifImage, liveIconRoot,
          lottieAnimView, mic, root, title, toDetail, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
