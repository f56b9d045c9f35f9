/*
 * Resolves the R.layout.ak tree, a LinearLayout root with four required children, into a final
 * holder used through its public fields. inflate builds the views and forwards to bind. bind
 * searches for R.id.wz, R.id.yz, R.id.Bz and R.id.Dz in that order and either returns a complete
 * holder or throws, so no instance is built with a missing field.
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

public final class PostPraiseViewForTopicDiscussOpposeVsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout praiseLayout;

  /**
   * Unlike the TopicCont, TopicDiscuss and TopicQuestion bindings, this holder also requires a
   * TextView under R.id.yz.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseCount;

  private PostPraiseViewForTopicDiscussOpposeVsDialogBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForTopicDiscussOpposeVsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForTopicDiscussOpposeVsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is why the result can be handed straight to bind.
    View root = inflater.inflate(R.layout.ak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForTopicDiscussOpposeVsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.wz;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      // Checked second, so if both R.id.wz and R.id.yz are absent the exception names R.id.wz, not
      // this one.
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

      return new PostPraiseViewForTopicDiscussOpposeVsDialogBinding((LinearLayout) rootView,
          container, praiseLayout, label, praiseIcon, praiseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause, and it propagates out of both
    // inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
