/*
 * Binds the views of one inflated layout with a LinearLayout root to typed final fields, including
 * a nested binding for an included sub-layout. inflate builds the view tree and passes its root to
 * bind, which looks up ten required descendants by id in constructor order. For the view at
 * R.id.Rj, bind does not store the view itself. It wraps that view with UserInfoTitleBinding.bind,
 * so the userInfoTitle field exposes the sub-layout's own binding. Any missing view ends binding
 * with a NullPointerException naming its id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ActivityFontSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  /**
   * Holds a binding for the sub-tree found at R.id.Rj, not the view itself.
   */
  @NonNull
  public final UserInfoTitleBinding userInfoTitle;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  private ActivityFontSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull UserInfoTitleBinding userInfoTitle, @NonNull RadioButton radioButton6,
      @NonNull RadioButton radioButton7) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.userInfoTitle = userInfoTitle;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root, not parent, comes back. Attaching happens
   * afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup and left unchanged on a break, so the message after the block
    // names the first missing view. For example, if R.id.ce is absent, the two text and three
    // radio-button lookups before it pass and the message names ce.
    missingId: {
      id = R.id.I0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ja;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.Vd;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.Zd;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.ae;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.ce;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.ge;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.Rj;
      View userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Anything
      // thrown by this call propagates directly and bypasses the missing-id message below.
      UserInfoTitleBinding binding_userInfoTitle = UserInfoTitleBinding.bind(userInfoTitle);

      id = R.id.WG;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.wI;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw Rj view, into the userInfoTitle slot.
      return new ActivityFontSettingBinding((LinearLayout) rootView, textView, textView2,
          radioButton, radioButton2, radioButton3, radioButton4, radioButton5,
          binding_userInfoTitle, radioButton6, radioButton7);
    }
    // Reached only through a break; resolves the saved id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
