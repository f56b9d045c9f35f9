/*
 * Binds the night variant of the event row. It has the same fields, child types, id constants and
 * lookup order as the event binding; the only difference is which layout resource inflate reads.
 * bind resolves nine required children under a LinearLayout root, breaks out of a labeled block at
 * the first one missing, and reports that id in a NullPointerException; otherwise it hands every
 * view to the private constructor, which only stores them.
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

public final class ItemOccurrenceEventNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; there is no separate lookup for it.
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

  private ItemOccurrenceEventNightBinding(@NonNull LinearLayout rootView,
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
   * Covariant override that returns the stored root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static ItemOccurrenceEventNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccurrenceEventNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below, so bind always receives the inflated row and
    // not the parent.
    View root = inflater.inflate(R.layout.fd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccurrenceEventNightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child is checked.
      LinearLayout contentContainer = (LinearLayout) rootView;

      // Each step sets id before its lookup, so the throw after the block knows which child was
      // absent.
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

      // innerContainer is checked after title and before the dividers; keeping id assignments
      // paired with their lookups keeps the reported name right.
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

      return new ItemOccurrenceEventNightBinding((LinearLayout) rootView, contentContainer, context,
          contextContainer, dot, lineContainer, timeline, title, innerContainer, topDivider,
          bottomDivider);
    }
    // The message names the missing id as the resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
