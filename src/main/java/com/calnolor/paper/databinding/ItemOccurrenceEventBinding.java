/*
 * Binds an event row: bind resolves nine required children under a LinearLayout root in a fixed
 * order and hands them to the private constructor, which only stores them. The two inflate methods
 * inflate the layout and then call bind, so each instance comes from a bind that found every
 * child. All view fields are public and final, so callers read the views directly and nothing is
 * looked up again after construction.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.parse.line.Line;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;
import cn.daltefen.paper.widget.text.TimelineContextScaleTextView;

import com.calnolor.paper.R;

public final class ItemOccurrenceEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it twice.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TimelineContextScaleTextView context;

  @NonNull
  public final LinearLayout contextContainer;

  @NonNull
  public final View dot;

  @NonNull
  public final LinearLayout lineContainer;

  @NonNull
  public final Line timeline;

  @NonNull
  public final NormalCardTitleScaleTextView title;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ItemOccurrenceEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TimelineContextScaleTextView context,
      @NonNull LinearLayout contextContainer, @NonNull View dot,
      @NonNull LinearLayout lineContainer, @NonNull Line timeline,
      @NonNull NormalCardTitleScaleTextView title, @NonNull LinearLayout innerContainer,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.context = context;
    this.contextContainer = contextContainer;
    this.dot = dot;
    this.lineContainer = lineContainer;
    this.timeline = timeline;
    this.title = title;
    this.innerContainer = innerContainer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Returns the root with its LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build the root's layout params,
   * and the row is not attached anywhere.
   */
  @NonNull
  public static ItemOccurrenceEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccurrenceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when attachToParent is false, so the root's layout
    // params match the parent's type; only addView below attaches it.
    View root = inflater.inflate(R.layout.dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccurrenceEventBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a LinearLayout, before any child
      // lookup.
      LinearLayout contentContainer = (LinearLayout) rootView;

      // Order is context, contextContainer, timeline, lineContainer, dot, title, innerContainer,
      // topDivider, bottomDivider; with both dot and title absent, only the id assigned before the
      // dot lookup is reported.
      id = R.id.Jb;
      TimelineContextScaleTextView context = ViewBindings.findChildViewById(rootView, id);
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
      NormalCardTitleScaleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.NK;
      LinearLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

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

      return new ItemOccurrenceEventBinding((LinearLayout) rootView, contentContainer, context,
          contextContainer, dot, lineContainer, timeline, title, innerContainer, topDivider,
          bottomDivider);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that loses a required child fails here at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
