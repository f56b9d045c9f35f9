/*
 * Binds a dialog layout with a LinearLayout root, an inner container, a RecyclerView list, a title
 * text and a divider. inflate builds the tree, attaches it if asked, and calls bind. bind looks up
 * the four children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its ID. Otherwise it casts the root and builds the binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogDislikeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blockList;

  /**
   * Found by ID among the root's descendants, so it is a separate view from the root;
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  /**
   * Plain View type, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the lookups, while fields are set in alphabetical order. rootView and
   * dialogContainer are both LinearLayout, so swapping them would compile.
   */
  private DialogDislikeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull RecyclerView blockList,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.blockList = blockList;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDislikeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDislikeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then addView attaches it only when attachToParent is true and
    // the parent is non-null.
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDislikeBlockBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The container is checked first, then the list, title and divider. If several are absent,
      // only the first one is named.
      id = R.id.kr;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.lD;
      RecyclerView blockList = ViewBindings.findChildViewById(rootView, id);
      if (blockList == null) {
        break missingId;
      }

      id = R.id.XM;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ES;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogDislikeBlockBinding((LinearLayout) rootView, dialogContainer, blockList,
          titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
