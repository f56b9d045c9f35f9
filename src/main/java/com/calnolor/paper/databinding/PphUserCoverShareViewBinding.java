/*
 * Binds the R.layout.ok view tree into thirteen final child fields plus the FrameLayout root.
 * inflate loads the layout, optionally adds it to a parent, and calls bind. bind looks up thirteen
 * ids in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names it. The private constructor runs only if every lookup succeeds, so a returned binding has
 * all fields set. Unlike the other bindings in these files, no field reuses the root; it is
 * reachable only through getRoot.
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

import com.calnolor.paper.R;

public final class PphUserCoverShareViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to FrameLayout only after all thirteen lookups
   * succeed, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.bF.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final TextView textFourth;

  private PphUserCoverShareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageFirst,
      @NonNull LinearLayout linearFirst, @NonNull LinearLayout linearSecond,
      @NonNull ImageView imageSecond, @NonNull TextView textFirst, @NonNull ImageView imageThird,
      @NonNull ImageView imageFourth, @NonNull View dividerView, @NonNull TextView textSecond,
      @NonNull ImageView imageFifth, @NonNull TextView textThird, @NonNull ImageView imageSixth,
      @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.dividerView = dividerView;
    this.textSecond = textSecond;
    this.imageFifth = imageFifth;
    this.textThird = textThird;
    this.imageSixth = imageSixth;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PphUserCoverShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PphUserCoverShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The optional addView below requires a non-null parent and runs before
    // bind, so a missing id still leaves the view in parent.
    View root = inflater.inflate(R.layout.ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PphUserCoverShareViewBinding bind(@NonNull View rootView) {
    // Tracks the id being tried. For example, if the first eight ids resolve and R.id.NS does not,
    // the break leaves id at R.id.NS, that name appears in the message, and the last four ids go
    // unchecked.
    int id;
    missingId: {
      id = R.id.fa;
      // The generic lookup result is cast to the declared type on assignment. A view of another
      // class under R.id.fa therefore throws ClassCastException rather than the missing-view
      // error.
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.Eh;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.Lz;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.Mz;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.Nz;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.DA;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.bF;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.WS;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.lT;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new PphUserCoverShareViewBinding((FrameLayout) rootView, imageFirst, linearFirst,
          linearSecond, imageSecond, textFirst, imageThird, imageFourth, dividerView, textSecond,
          imageFifth, textThird, imageSixth, textFourth);
    }
    // Reached only by a break; getResourceName gives the full resource name of the failed id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
