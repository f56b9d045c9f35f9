/*
 * Binds layout R.layout.f0 to typed fields under a FrameLayout root: a TextView, a nested
 * UserInfoTitleBinding for an included title, five LinearLayouts, a plain View, a
 * StateSwitchLayout and two SwitchButtons. The inflate methods build the tree and pass it to bind.
 * bind checks each required view in a fixed order and throws with the first missing id, so a
 * returned binding is complete. The title binding is built from the include's root during that
 * pass.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * A nested binding over the included title layout, built from the view under R.id.Rj, not a view
   * itself.
   */
  @NonNull
  public final UserInfoTitleBinding titleBinding;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final View childView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final SwitchButton firstSwitch;

  @NonNull
  public final SwitchButton secondSwitch;

  /**
   * Receives only views bind has already found. The parameter order must match the call in bind,
   * because five LinearLayout and two SwitchButton parameters sit side by side and a swap would
   * still compile.
   */
  private ActivityPushSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView tv,
      @NonNull UserInfoTitleBinding titleBinding, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout,
      @NonNull View childView, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull SwitchButton firstSwitch, @NonNull SwitchButton secondSwitch) {
    this.rootView = rootView;
    this.tv = tv;
    this.titleBinding = titleBinding;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.childView = childView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs the root's layout parameters. The root is added to it
    // below only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any failed lookup jumps past the end of this labeled block, keeping in id the id that could
    // not be found.
    missingId: {
      id = R.id.M5;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.Rj;
      // The include is found by its root id Rj, the same id ActivityPrivacySettingBinding uses for
      // its title.
      View titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }
      // The views inside the include are resolved by UserInfoTitleBinding.bind; whatever it throws
      // leaves this method directly, not through the missing-id message.
      UserInfoTitleBinding titleBinding = UserInfoTitleBinding.bind(titleRoot);

      id = R.id.jp;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Mp;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Np;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Op;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.iB;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      // If both gH and qI were absent, the break at gH would fire first, so the message names gH.
      id = R.id.gH;
      View childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.oI;
      SwitchButton firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.qI;
      SwitchButton secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another type fails here with a
      // ClassCastException.
      return new ActivityPushSettingBinding((FrameLayout) rootView, tv, titleBinding, firstLayout,
          secondLayout, thirdLayout, fourthLayout, fifthLayout, childView, stateSwitchLayout,
          firstSwitch, secondSwitch);
    }
    // Reached only through a break; getResourceName supplies the full resource name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
