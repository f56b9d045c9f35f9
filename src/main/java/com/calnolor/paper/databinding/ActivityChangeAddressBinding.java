/*
 * Gives typed, non-null access to layout R.layout.m: a LinearLayout root with a FancyButton, an
 * EditText, a text view and a nested view wrapped as UserInfoTitleBinding. inflate builds the tree
 * and passes its root to bind. bind resolves the four ids in order and only then constructs the
 * object. A missing id ends in a NullPointerException naming it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityChangeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final FancyButton saveButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final UserInfoTitleBinding titleBinding;

  private ActivityChangeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton saveButton, @NonNull UserInfoTitleBinding titleBinding,
      @NonNull EditText addressInput, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.titleBinding = titleBinding;
    this.addressInput = addressInput;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, with layout params from
    // the parent when one is given. The optional addView does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.r;
      FancyButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // Wrapped right after the lookup; if a later id is missing, the wrapper is dropped and the
      // exception below names that later id.
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.BS;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.FT;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityChangeAddressBinding((LinearLayout) rootView, saveButton, binding_titleBinding,
          addressInput, hintText);
    }
    // id still holds the value from the failed lookup, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
