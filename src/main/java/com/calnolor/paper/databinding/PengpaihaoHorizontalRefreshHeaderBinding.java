/*
 * Binds a refresh header layout whose root FrameLayout holds two LinearLayouts and two TextViews.
 * inflate creates and optionally attaches the tree. bind looks up the four children in the order
 * layout, text, layout, text, and throws a NullPointerException naming the first ID missing. The
 * two LinearLayout IDs are the same ones PengpaihaoHorizontalCommonRecRefreshHeaderBinding uses,
 * and a TextView ID is looked up after each.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PengpaihaoHorizontalRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondText;

  private PengpaihaoHorizontalRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstText,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent, which works only because attachToParent
   * is false.
   */
  @NonNull
  public static PengpaihaoHorizontalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengpaihaoHorizontalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengpaihaoHorizontalRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. A layout with
    // both LinearLayouts but neither TextView fails at the first TextView lookup, and the message
    // names that ID.
    missingId: {
      id = R.id.ab;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.cb;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.WB;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.XB;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PengpaihaoHorizontalRefreshHeaderBinding((FrameLayout) rootView, firstLayout,
          firstText, secondLayout, secondText);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no name in these
    // resources; in that case this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
