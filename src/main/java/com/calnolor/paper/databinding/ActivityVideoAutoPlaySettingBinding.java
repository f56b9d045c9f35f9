/*
 * Binds layout R.layout.A0 into three RadioButton references and a nested UserInfoTitleBinding.
 * Both inflate overloads build the view tree and pass it to bind. bind fetches each required view
 * in a fixed order and throws with the resource name of the first one that is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.A0. The three radio buttons and the included title layout are all
 * required.
 */
public final class ActivityVideoAutoPlaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alwaysButton;

  @NonNull
  public final RadioButton offButton;

  @NonNull
  public final RadioButton wifiButton;

  /**
   * This is the same included-title binding type that ActivityUserinfoEditBinding uses, looked up
   * under the same ID, R.id.Rj.
   */
  @NonNull
  public final UserInfoTitleBinding titleBinding;

  /**
   * Called only from bind. It receives the buttons in field order, not in the order bind looked
   * them up.
   */
  private ActivityVideoAutoPlaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alwaysButton, @NonNull RadioButton offButton,
      @NonNull RadioButton wifiButton, @NonNull UserInfoTitleBinding titleBinding) {
    this.rootView = rootView;
    this.alwaysButton = alwaysButton;
    this.offButton = offButton;
    this.wifiButton = wifiButton;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAutoPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAutoPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated. Attaching is done separately
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.A0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAutoPlaySettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in this order: offButton, the title view, wifiButton, alwaysButton. With both
    // R.id.S6 and R.id.gY absent, only S6 appears in the exception.
    missingId: {
      id = R.id.S6;
      RadioButton offButton = ViewBindings.findChildViewById(rootView, id);
      if (offButton == null) {
        break missingId;
      }

      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.Nw;
      RadioButton wifiButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiButton == null) {
        break missingId;
      }

      id = R.id.gY;
      RadioButton alwaysButton = ViewBindings.findChildViewById(rootView, id);
      if (alwaysButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ActivityVideoAutoPlaySettingBinding((LinearLayout) rootView, alwaysButton,
          offButton, wifiButton, binding_titleBinding);
    }
    // id still holds the ID whose lookup failed, because each break happens right after that ID
    // was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
