/*
 * Binds the R.layout.Zj layout, a LinearLayout root with three required children under R.id.wz,
 * R.id.Bz and R.id.Dz, into a holder of final typed references. Callers get an instance only
 * through inflate or bind. inflate creates the tree and delegates to bind, which performs every
 * lookup before construction.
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

public final class PostPraiseViewForTopicDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseCount;

  private PostPraiseViewForTopicDiscussBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForTopicDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's own
    // layout attributes are dropped and the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForTopicDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForTopicDiscussBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.wz;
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

      return new PostPraiseViewForTopicDiscussBinding((LinearLayout) rootView, container,
          praiseLayout, praiseIcon, praiseCount);
    }
    // id still holds the lookup that failed; for example, if R.id.Bz is absent the block breaks
    // right after that assignment, so the message carries that id's full package:type/entry name.
    // The String and the block label share a name, which Java allows because labels are kept apart
    // from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
