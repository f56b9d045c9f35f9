/*
 * Binds a small layout whose LinearLayout root is also exposed as llReplyLayout and which holds
 * one required reply text view. inflate creates the view, and bind resolves that single child,
 * throwing if it is missing.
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

import com.calnolor.paper.R;

public final class TopicQuickReplyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReply;

  /**
   * Refers to the root itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llReplyLayout;

  private TopicQuickReplyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReply, @NonNull LinearLayout llReplyLayout) {
    this.rootView = rootView;
    this.tvReply = tvReply;
    this.llReplyLayout = llReplyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicQuickReplyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicQuickReplyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicQuickReplyItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup, so any missing-view message from this binding always names
      // this id.
      id = R.id.bC;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing reply text is reported before a wrong root
      // type would surface as ClassCastException.
      LinearLayout llReplyLayout = (LinearLayout) rootView;

      return new TopicQuickReplyItemViewBinding((LinearLayout) rootView, tvReply, llReplyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
