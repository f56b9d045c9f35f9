/*
 * Binds a LinearLayout-rooted layout inflated from R.layout.Zd to two TextViews, two ImageViews, a
 * SeekBar and the root exposed as bottomView. It uses the same five child ids and the same fields
 * as ItemPlayerBottomBinding. bind resolves the children in order and returns a binding only when
 * all are present, so this layout must carry every one of those ids. The root is cast to
 * LinearLayout between the second and third lookups.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPlayerBottomFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCurrentText;

  @NonNull
  public final ImageView bottomSep;

  /**
   * bottomView holds the root itself, the same object getRoot returns, rather than a child found
   * by id.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView playLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeText;

  /**
   * The two TextView and two ImageView parameters are matched to bind's call by position only. A
   * swap compiles but puts views in the wrong fields, and rootView and bottomView both receive the
   * root.
   */
  private ItemPlayerBottomFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomCurrentText, @NonNull ImageView bottomSep,
      @NonNull LinearLayout bottomView, @NonNull ImageView playLayout,
      @NonNull SeekBar seekBar, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bottomCurrentText = bottomCurrentText;
    this.bottomSep = bottomSep;
    this.bottomView = bottomView;
    this.playLayout = playLayout;
    this.seekBar = seekBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater resolve the root's LayoutParams while
    // returning the root itself to bind.
    View root = inflater.inflate(R.layout.Zd, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBottomFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Only the first id that fails in this ordered sequence is reported, even if later ones are
    // also absent.
    missingId: {
      id = R.id.aA;
      TextView bottomCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCurrentText == null) {
        break missingId;
      }

      id = R.id.dA;
      ImageView bottomSep = ViewBindings.findChildViewById(rootView, id);
      if (bottomSep == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // aA and dA lookups have succeeded.
      LinearLayout bottomView = (LinearLayout) rootView;

      id = R.id.mA;
      ImageView playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.oA;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.BA;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This cast repeats the one that produced bottomView, on the same object, so it cannot fail
      // at this point.
      return new ItemPlayerBottomFullscreenBinding((LinearLayout) rootView, bottomCurrentText,
          bottomSep, bottomView, playLayout, seekBar, timeText);
    }
    // getResourceName expands the id left from the failed lookup into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
