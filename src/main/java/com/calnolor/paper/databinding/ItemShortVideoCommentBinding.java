/*
 * Gives typed access to a comment text view and to the row's LinearLayout root, which is exposed
 * twice: as getRoot() and as commentContainer. bind casts the root before its single lookup, then
 * either constructs the binding or throws naming the missing id.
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

/**
 * Binds R.layout.of. The root LinearLayout doubles as commentContainer, alongside one required
 * TextView.
 */
public final class ItemShortVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentText;

  private ItemShortVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull TextView commentText) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new row rather than parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.of, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing-view check. id is still unassigned at this point,
      // which the compiler accepts because every break toward the throw comes after id is set.
      LinearLayout commentContainer = (LinearLayout) rootView;

      id = R.id.XK;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      return new ItemShortVideoCommentBinding((LinearLayout) rootView, commentContainer,
          commentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
