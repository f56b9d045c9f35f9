/*
 * Binds a layout that holds an included title section and a RecyclerView to typed fields. inflate
 * delegates to bind. bind wraps the title root found under R.id.Rj in UserInfoTitleBinding, checks
 * for the list, and throws a NullPointerException naming whichever ID is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ActivityUserinfoAreaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final UserInfoTitleBinding titleBinding;

  public final RecyclerView infoList;

  private ActivityUserinfoAreaBinding(LinearLayout rootView, UserInfoTitleBinding titleBinding,
      RecyclerView infoList) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.infoList = infoList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserinfoAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes only two lookups: the title include is checked and bound first, so a missing list is
   * reported only after the title binding has succeeded.
   */
  @NonNull
  public static ActivityUserinfoAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If R.id.Rj is absent, id still holds it at the break and the message names it.
      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.JC;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException.
      return new ActivityUserinfoAreaBinding((LinearLayout) rootView, binding_titleBinding,
          infoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
