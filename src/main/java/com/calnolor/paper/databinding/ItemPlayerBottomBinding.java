/*
 * Binds a LinearLayout-rooted layout to two TextViews, two ImageViews and a SeekBar, and exposes
 * the root itself as bottomView. inflate builds the tree from R.layout.Yd and passes the root to
 * bind. bind looks up the five children by id in order and returns a binding only if all are
 * present. The cast of the root to LinearLayout happens between the second and third lookups.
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

public final class ItemPlayerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCurrentText;

  @NonNull
  public final ImageView bottomSep;

  /**
   * bottomView is the same object as rootView, exposed publicly. It is not found by id.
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
   * bind passes rootView and bottomView the same LinearLayout. The two TextView and two ImageView
   * parameters are matched by position only, so swapping either pair compiles but misassigns
   * views.
   */
  private ItemPlayerBottomBinding(@NonNull LinearLayout rootView,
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
  public static ItemPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root parent-derived LayoutParams while
    // returning the root for bind.
    View root = inflater.inflate(R.layout.Yd, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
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

      // This cast runs only after the aA and dA lookups succeed. A missing one of those is
      // reported before a wrong root type would raise ClassCastException.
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

      // The second cast of rootView repeats the earlier one on the same object, so it cannot fail
      // here.
      return new ItemPlayerBottomBinding((LinearLayout) rootView, bottomCurrentText, bottomSep,
          bottomView, playLayout, seekBar, timeText);
    }
    // The id of the failed lookup is expanded to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
