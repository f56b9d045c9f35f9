/*
 * Builds one card's view binding from a layout whose root is a LinearLayout, keeping typed
 * references to its title text, two course order views and bottom layout. The instance comes from
 * inflate, which inflates the layout and passes the root to bind, or from bind on a root that is
 * already inflated. bind looks up each required child by id and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id that was not found.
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

import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.course.CourseOrderUpdateView;

import com.calnolor.paper.R;

public final class ItemCardCourseByFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Same object as rootView. bind fills both from the one cast of the root, so getRoot() and
   * container return the identical view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NewCourseOrderView courseOrderView;

  @NonNull
  public final CourseOrderUpdateView courseOrderUpdateView;

  @NonNull
  public final TextView titleText;

  private ItemCardCourseByFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout container,
      @NonNull NewCourseOrderView courseOrderView,
      @NonNull CourseOrderUpdateView courseOrderUpdateView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.courseOrderView = courseOrderView;
    this.courseOrderUpdateView = courseOrderUpdateView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCourseByFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCourseByFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below. This way the returned View
    // is the layout root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.w9, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCourseByFollowBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so a break out of the labelled block leaves it naming the
    // missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. Example: if o9 resolves but p9 does
    // not, the block breaks with id set to R.id.p9, and the q9 and br lookups never run.
    missingId: {
      id = R.id.o9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.p9;
      NewCourseOrderView courseOrderView = ViewBindings.findChildViewById(rootView, id);
      if (courseOrderView == null) {
        break missingId;
      }

      id = R.id.q9;
      CourseOrderUpdateView courseOrderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (courseOrderUpdateView == null) {
        break missingId;
      }

      // No lookup for container: the root itself fills that role. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.br;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new ItemCardCourseByFollowBinding((LinearLayout) rootView, bottomLayout, container,
          courseOrderView, courseOrderUpdateView, titleText);
    }
    // Reached only through a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
