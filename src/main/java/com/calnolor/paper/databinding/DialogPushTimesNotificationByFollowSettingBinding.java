/*
 * Gives typed access to the views of layout R.layout.p2 under a HeavyFrameLayout root: seven
 * TextViews, two CheckBoxes, a NumberPickerView, a divider View and a Guideline. Both inflate
 * overloads delegate to bind. bind makes twelve lookups in a fixed order and builds the instance
 * only after every one succeeds. The first absent id ends binding with a NullPointerException that
 * names its resource. The resulting fields are final, so one binding instance always refers to the
 * same views it was built with.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogPushTimesNotificationByFollowSettingBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CheckBox secondCheckBox;

  private DialogPushTimesNotificationByFollowSettingBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull CheckBox firstCheckBox,
      @NonNull NumberPickerView numberPicker, @NonNull View divider, @NonNull Guideline guideline,
      @NonNull CheckBox secondCheckBox) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.firstCheckBox = firstCheckBox;
    this.numberPicker = numberPicker;
    this.divider = divider;
    this.guideline = guideline;
    this.secondCheckBox = secondCheckBox;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushTimesNotificationByFollowSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushTimesNotificationByFollowSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added afterwards only if
    // attachToParent is true. In that case parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushTimesNotificationByFollowSettingBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name the missing view.
    int id;
    // Because the twelve lookups run in the order written, a layout missing several ids reports
    // only the earliest. With both Ja and Cu absent, the message names Ja, and the checks after it
    // are never reached.
    missingId: {
      id = R.id.t4;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.m8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Ja;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.La;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.Ma;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.Na;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.Oa;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.Tq;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.Uq;
      // The lookup's result type is inferred as NumberPickerView. A view of another class under Uq
      // raises a ClassCastException at this assignment instead of the missing-view message.
      NumberPickerView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.er;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Cu;
      // Guideline is looked up like any other child, so the layout must give it id Cu, or binding
      // fails at this step.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.kx;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      // The constructor takes its views positionally, and seven of them are TextViews. Reordering
      // any of those arguments compiles but binds fields to the wrong views, so the order must
      // match the parameter list.
      return new DialogPushTimesNotificationByFollowSettingBinding((HeavyFrameLayout) rootView,
          firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
          firstCheckBox, numberPicker, divider, guideline, secondCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
