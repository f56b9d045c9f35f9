/*
 * Gives typed, non-null access to layout R.layout.k: a LinearLayout root with three text views,
 * one ClearEditText, a button and a nested view wrapped as UserInfoTitleBinding. inflate creates
 * the view tree and defers to bind. bind resolves the six ids one by one and constructs the object
 * only when all are present. A missing id aborts with a NullPointerException that names it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.ClearEditText;

import com.calnolor.paper.R;

public final class ActivityCancellationIdentityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ClearEditText idInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView hintText;

  /**
   * Wraps the view found under R.id.Rj; its children are reached only through this nested binding.
   */
  @NonNull
  public final UserInfoTitleBinding titleBinding;

  private ActivityCancellationIdentityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull Button submitButton, @NonNull TextView hintText,
      @NonNull UserInfoTitleBinding titleBinding, @NonNull ClearEditText idInput,
      @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.titleBinding = titleBinding;
    this.idInput = idInput;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationIdentityVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationIdentityVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params from it while the
    // returned view stays the layout root. Attachment happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationIdentityVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.T6;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.m8;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.Ne;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // If the nested bind throws, that exception propagates unchanged; the missingId handling
      // below only covers lookups made directly in this method.
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.Jk;
      ClearEditText idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The cast requires the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCancellationIdentityVerifyBinding((LinearLayout) rootView, nameText,
          submitButton, hintText, binding_titleBinding, idInput, protocolText);
    }
    // id keeps the value assigned just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
