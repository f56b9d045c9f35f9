/*
 * Wraps an R.layout.lb tree in typed fields: a LinearLayout root, two TextViews, three ImageViews,
 * a RelativeLayout and a nested LinearLayout. inflate creates the tree and passes it to bind. bind
 * looks the views up in a fixed order and throws a NullPointerException naming the first one not
 * found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.lb with a LinearLayout root. Seven descendants are required; bottomLayout
 * is a child, not the root.
 */
public final class ItemCourseSubjectTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final RelativeLayout rowLayout;

  /**
   * Found under R.id.fI; it is a different LinearLayout from rootView, even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private ItemCourseSubjectTopBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTitle,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull TextView secondTitle, @NonNull RelativeLayout rowLayout,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.firstTitle = firstTitle;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.secondTitle = secondTitle;
    this.rowLayout = rowLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSubjectTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSubjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent gives layout parameters only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSubjectTopBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the block can name the one that
    // failed.
    int id;
    missingId: {
      // Lookups run from R.id.E9 to R.id.fI. For example, if R.id.KH is absent, the block breaks
      // with id equal to R.id.KH, and R.id.LH, R.id.dI, R.id.eI and R.id.fI are never tried.
      id = R.id.E9;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.Mb;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.KH;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.LH;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.dI;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.eI;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.fI;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all seven lookups succeed.
      return new ItemCourseSubjectTopBinding((LinearLayout) rootView, firstTitle, firstIcon,
          secondIcon, thirdIcon, secondTitle, rowLayout, bottomLayout);
    }
    // Reached only via a break; the entry name of id is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
