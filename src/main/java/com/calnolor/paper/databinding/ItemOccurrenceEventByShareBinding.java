/*
 * Binds the share variant of the event row, whose root is a LinearLayout. bind resolves eight
 * required children with the same id constants and order as the event binding, but context and
 * title are plain TextViews and there is no inner container. Both inflate methods end in bind, and
 * the private constructor only stores the views.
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

import cn.daltefen.paper.custom.view.parse.line.Line;

import com.calnolor.paper.R;

public final class ItemOccurrenceEventByShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView context;

  /**
   * Same object as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout contextContainer;

  @NonNull
  public final View dot;

  @NonNull
  public final LinearLayout lineContainer;

  @NonNull
  public final Line timeline;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ItemOccurrenceEventByShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView context,
      @NonNull LinearLayout contextContainer, @NonNull View dot, @NonNull LinearLayout lineContainer,
      @NonNull Line timeline, @NonNull TextView title, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.context = context;
    this.contextContainer = contextContainer;
    this.dot = dot;
    this.lineContainer = lineContainer;
    this.timeline = timeline;
    this.title = title;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccurrenceEventByShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemOccurrenceEventByShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccurrenceEventByShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Throws ClassCastException if the root view is not a LinearLayout.
      LinearLayout contentContainer = (LinearLayout) rootView;

      // findChildViewById is generic, so its result is checked against the declared type only on
      // assignment; a view of another class under this id throws ClassCastException.
      id = R.id.Jb;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.Jq;
      LinearLayout contextContainer = ViewBindings.findChildViewById(rootView, id);
      if (contextContainer == null) {
        break missingId;
      }

      id = R.id.Lq;
      Line timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.Oq;
      LinearLayout lineContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineContainer == null) {
        break missingId;
      }

      id = R.id.Pq;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.zx;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // After title the lookup goes straight to the top divider, since this layout has no inner
      // container child.
      id = R.id.SK;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.TK;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new ItemOccurrenceEventByShareBinding((LinearLayout) rootView, contentContainer,
          context, contextContainer, dot, lineContainer, timeline, title, topDivider, bottomDivider);
    }
    // The name comes from the resource table, so an id with no entry there makes getResourceName
    // throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
