/*
 * Binds the P4 layout, a LinearLayout root holding a JustifyTextView, a TextView and a
 * StateSwitchLayout, all required. Inflation goes through bind, which checks the children in
 * declaration order and throws at the first absent one. As a result, a partly filled binding is
 * never returned.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.JustifyTextView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentShopRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifyTextView justifyTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentShopRuleBinding(@NonNull LinearLayout rootView,
      @NonNull JustifyTextView justifyTextView, @NonNull TextView textView,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.justifyTextView = justifyTextView;
    this.textView = textView;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.P4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopRuleBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order e, cG, nI; the first null decides which id the error names, even
      // if later views are also missing.
      id = R.id.e;
      JustifyTextView justifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (justifyTextView == null) {
        break missingId;
      }

      id = R.id.cG;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout shows up as ClassCastException
      // only when every child was found.
      return new FragmentShopRuleBinding((LinearLayout) rootView, justifyTextView, textView,
          stateSwitchLayout);
    }
    // getResourceName turns the stored numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
