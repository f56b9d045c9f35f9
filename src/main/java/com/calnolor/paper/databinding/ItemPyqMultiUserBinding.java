/*
 * Holds typed references to a RelativeLayout-rooted layout with two text views and a
 * TopicCardMultiUserView2. inflate creates the layout and passes its root to bind. bind casts the
 * root first, so a root of another type fails with ClassCastException before any lookup runs. It
 * then resolves the three descendants in order and throws on the first missing one.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView2;

import com.calnolor.paper.R;

public final class ItemPyqMultiUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TopicCardMultiUserView2 multiUserView;

  private ItemPyqMultiUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TopicCardMultiUserView2 multiUserView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.multiUserView = multiUserView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from the root's attributes, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqMultiUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before id is first assigned, so a failure at this cast cannot reach the message code,
      // which reads id.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.sw;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.uw;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The last lookup; a missing view here still leaves id set to this lookup's id for the
      // message.
      id = R.id.uN;
      TopicCardMultiUserView2 multiUserView = ViewBindings.findChildViewById(rootView, id);
      if (multiUserView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ItemPyqMultiUserBinding((RelativeLayout) rootView, contentLayout, nameText,
          timeText, multiUserView);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
