/*
 * Binds R.layout.dk, a LinearLayout root whose required children are a LinearLayout under R.id.wz,
 * an ImageView under R.id.Bz, a TextView under R.id.Dz and a LottieAnimationView under R.id.FA.
 * bind checks the four ids in that order and builds the holder only when all are present. The
 * inflate overloads create the tree and pass it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class PostPraiseViewForVideoContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseCount;

  /**
   * A LottieAnimationView from the Lottie library; a view of another type under R.id.FA fails
   * bind's assignment with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView praiseAnimation;

  private PostPraiseViewForVideoContBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout praiseLayout,
      @NonNull ImageView praiseIcon, @NonNull TextView praiseCount,
      @NonNull LottieAnimationView praiseAnimation) {
    this.rootView = rootView;
    this.container = container;
    this.praiseLayout = praiseLayout;
    this.praiseIcon = praiseIcon;
    this.praiseCount = praiseCount;
    this.praiseAnimation = praiseAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForVideoContBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters; the caller must add
    // getRoot() to a parent to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForVideoContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForVideoContBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.wz;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.Bz;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.Dz;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      // Looked up last, so a layout missing only R.id.FA still passes the first three checks and
      // the exception names R.id.FA, while a layout missing both R.id.Dz and R.id.FA reports
      // R.id.Dz.
      id = R.id.FA;
      LottieAnimationView praiseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimation == null) {
        break missingId;
      }

      return new PostPraiseViewForVideoContBinding((LinearLayout) rootView, container, praiseLayout,
          praiseIcon, praiseCount, praiseAnimation);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved from the
    // root's resources, and that exception escapes in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
