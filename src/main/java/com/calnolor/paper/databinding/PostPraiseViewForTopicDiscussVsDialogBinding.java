/*
 * Gives typed access to the R.layout.bk tree: a LinearLayout root holding children under R.id.wz,
 * R.id.yz, R.id.Bz and R.id.Dz. It uses the same id set and order as
 * PostPraiseViewForTopicDiscussOpposeVsDialogBinding. The constructor is private, so the static
 * factories are the only way to get an instance, and bind finishes all four lookups before
 * creating one.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostPraiseViewForTopicDiscussVsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Declared as LinearLayout, so the child under R.id.wz in this layout must be a LinearLayout or
   * bind fails when assigning it.
   */
  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseCount;

  private PostPraiseViewForTopicDiscussVsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout praiseLayout, @NonNull TextView label,
      @NonNull ImageView praiseIcon, @NonNull TextView praiseCount) {
    this.rootView = rootView;
    this.container = container;
    this.praiseLayout = praiseLayout;
    this.label = label;
    this.praiseIcon = praiseIcon;
    this.praiseCount = praiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForTopicDiscussVsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForTopicDiscussVsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bk, parent, false);
    // Adding after inflating, rather than letting the inflater attach, keeps the inflater's return
    // value the layout's root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForTopicDiscussVsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container and rootView end up as the same LinearLayout; this cast is what rejects a root
      // of any other type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.wz;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.yz;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.Bz;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.Dz;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      return new PostPraiseViewForTopicDiscussVsDialogBinding((LinearLayout) rootView, container,
          praiseLayout, label, praiseIcon, praiseCount);
    }
    // Reached only by a break, so id always holds one of the four lookups above, e.g. R.id.Dz when
    // only the R.id.Dz child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
