/*
 * Holds typed references to the views of one inflated layout: a title, a seek bar with its
 * container, min and max labels, an options layout and three level texts. Callers either call
 * inflate, which loads R.layout.z3 and hands the root to bind, or call bind directly on a view
 * that is already inflated. bind looks up each child by ID, and the private constructor stores the
 * results in final fields, so each reference is set once and never changes.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Fragment布局的ViewBinding类
 */
public final class FragmentFontSizeChangeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException before this is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelOneText;

  @NonNull
  public final TextView levelThreeText;

  @NonNull
  public final TextView levelTwoText;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final FrameLayout seekBarContainer;

  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * Several parameters share the type TextView, so swapping two of them in the call would still
   * compile but bind views to the wrong fields.
   */
  private FragmentFontSizeChangeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelOneText, @NonNull TextView levelThreeText,
      @NonNull TextView levelTwoText, @NonNull TextView maxLabel, @NonNull TextView minLabel,
      @NonNull LinearLayout optionsLayout, @NonNull FrameLayout seekBarContainer,
      @NonNull SeekBar fontSizeSeekBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.levelOneText = levelOneText;
    this.levelThreeText = levelThreeText;
    this.levelTwoText = levelTwoText;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.optionsLayout = optionsLayout;
    this.seekBarContainer = seekBarContainer;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are generated from a container; use the
    // three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's layout parameters, and always passes
    // attachToRoot false so the call returns the inflated root rather than the parent. Attaching
    // is done by hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.z3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeChangeDialogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // The lookups run in this fixed order, so when several views are absent only the first one in
    // the sequence is reported. For example, if both the G8 and UE views are missing, id still
    // holds R.id.G8 when the break happens.
    missingId: {
      id = R.id.t4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.G8;
      FrameLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.UE;
      SeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.pG;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.qG;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.rG;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.sG;
      TextView levelOneText = ViewBindings.findChildViewById(rootView, id);
      if (levelOneText == null) {
        break missingId;
      }

      id = R.id.tG;
      TextView levelTwoText = ViewBindings.findChildViewById(rootView, id);
      if (levelTwoText == null) {
        break missingId;
      }

      id = R.id.uG;
      TextView levelThreeText = ViewBindings.findChildViewById(rootView, id);
      if (levelThreeText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A found view of the wrong class would
      // already have thrown ClassCastException at its own assignment, because findChildViewById
      // returns a generic type.
      return new FragmentFontSizeChangeDialogBinding((LinearLayout) rootView, levelOneText,
          levelThreeText, levelTwoText, maxLabel, minLabel, optionsLayout, seekBarContainer,
          fontSizeSeekBar, titleText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a resource name for
    // the message. An ID that the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
