/*
 * Gives typed, non-null access to layout R.layout.n: a LinearLayout root with a FancyButton, an
 * EditText, a text view and a nested view wrapped as UserInfoTitleBinding. Both inflate overloads
 * end in bind. bind resolves the four ids in a fixed order and constructs the object only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityChangeIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText introInput;

  @NonNull
  public final FancyButton saveButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final UserInfoTitleBinding titleBinding;

  private ActivityChangeIntroBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton saveButton, @NonNull UserInfoTitleBinding titleBinding,
      @NonNull EditText introInput, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.titleBinding = titleBinding;
    this.introInput = introInput;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The returned view
    // is the layout root, attached below only on request.
    View root = inflater.inflate(R.layout.n, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIntroBinding bind(@NonNull View rootView) {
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
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.bx;
      // The lookup searches only below rootView and casts to EditText, so a view of another type
      // under R.id.bx throws ClassCastException here.
      EditText introInput = ViewBindings.findChildViewById(rootView, id);
      if (introInput == null) {
        break missingId;
      }

      id = R.id.FT;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityChangeIntroBinding((LinearLayout) rootView, saveButton, binding_titleBinding,
          introInput, hintText);
    }
    // id holds the value set just before the failing lookup, so getResourceName yields that view's
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
