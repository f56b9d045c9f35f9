/*
 * Holds typed references to a title TextView and a SwitchButton taken from a header layout.
 * inflate builds the tree and defers to bind. bind finds the title first and the switch second,
 * and throws naming whichever is missing first.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

/**
 * Binds R.layout.lf: a ConstraintLayout root with a title TextView and a SwitchButton, both
 * required.
 */
public final class ItemShieldHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ItemShieldHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.title = title;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShieldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShieldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the header itself, not parent. When
    // asked, addView attaches it afterwards, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.lf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShieldHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.Ea;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lI;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException even though
      // both children were found.
      return new ItemShieldHeaderBinding((ConstraintLayout) rootView, title, switchButton);
    }
    // Reached only through a break, so id holds the lookup that returned null: R.id.Ea if the
    // title is absent, or R.id.lI if the title exists but the switch does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
