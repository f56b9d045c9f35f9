/*
 * Wraps the R.layout.Yj view tree, whose root is a LinearLayout, in a holder of final typed child
 * references. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind resolves each required child by id and constructs the holder only when every
 * lookup succeeds; otherwise it throws.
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

public final class PostPraiseViewForTopicContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root once and hands it to the
   * constructor for both parameters.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseCount;

  private PostPraiseViewForTopicContBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout praiseLayout,
      @NonNull ImageView praiseIcon, @NonNull TextView praiseCount) {
    this.rootView = rootView;
    this.container = container;
    this.praiseLayout = praiseLayout;
    this.praiseIcon = praiseIcon;
    this.praiseCount = praiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForTopicContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForTopicContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters built for it, while attachment
    // is done separately below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.Yj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForTopicContBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.wz;
      // Lookups run in a fixed order and the first miss ends the block, so later children are not
      // searched; a view found with the wrong type fails this assignment with ClassCastException.
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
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

      return new PostPraiseViewForTopicContBinding((LinearLayout) rootView, container,
          praiseLayout, praiseIcon, praiseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
