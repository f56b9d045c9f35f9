/*
 * Binds layout R.layout.q7, a LinearLayout root with a shaped author image, a custom avatar frame,
 * two text views and a plain line View. bind finds all five fields as children; unlike several
 * sibling bindings, none of them is the root itself. The lookups run in a fixed order, and the
 * first miss throws a NullPointerException naming that id. inflate only creates the tree,
 * optionally attaches it, and delegates to bind.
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

import cn.daltefen.paper.ui.main.adapter.holder.component115.SkinCardMultiUserIconFrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard129Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView authorLogo;

  /**
   * Typed as the custom frame layout. The lookup assigns it without a check, so the view carrying
   * id rw must actually be that class, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final SkinCardMultiUserIconFrameLayout avatarHolder;

  @NonNull
  public final TextView followAuthor;

  @NonNull
  public final TextView hottestFlag;

  @NonNull
  public final View line;

  private ItemCard129Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView authorLogo,
      @NonNull SkinCardMultiUserIconFrameLayout avatarHolder, @NonNull TextView followAuthor,
      @NonNull TextView hottestFlag, @NonNull View line) {
    this.rootView = rootView;
    this.authorLogo = authorLogo;
    this.avatarHolder = avatarHolder;
    this.followAuthor = followAuthor;
    this.hottestFlag = hottestFlag;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard129Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked. That step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.q7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard129Binding bind(@NonNull View rootView) {
    int id;
    // Five searches run in the order bi, rw, XK, rL, sL. If rw is absent, the block breaks with id
    // equal to R.id.rw, and the later three are skipped.
    missingId: {
      id = R.id.bi;
      ShapeableImageView authorLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo == null) {
        break missingId;
      }

      id = R.id.rw;
      SkinCardMultiUserIconFrameLayout avatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarHolder == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView followAuthor = ViewBindings.findChildViewById(rootView, id);
      if (followAuthor == null) {
        break missingId;
      }

      id = R.id.rL;
      TextView hottestFlag = ViewBindings.findChildViewById(rootView, id);
      if (hottestFlag == null) {
        break missingId;
      }

      id = R.id.sL;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast is the last step here, so a root that is not a LinearLayout is detected only
      // after every child has been found.
      return new ItemCard129Binding((LinearLayout) rootView, authorLogo, avatarHolder, followAuthor,
          hottestFlag, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Wraps the resource name of the first missing id. The binding is never constructed in this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard129Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
