/*
 * Binds R.layout.Ml: a LinearLayout root that must contain a RecyclerView. Both inflate overloads
 * build the tree and call bind, which finds the RecyclerView by R.id.TC and reuses the root as
 * listLayout. This bind also runs when the header binding wraps its R.id.jk sublayout, so its
 * exception can surface from there.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicDiscussRelateContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root cast to LinearLayout, identical to rootView.
   */
  @NonNull
  public final LinearLayout listLayout;

  private TopicDiscussRelateContBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout listLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussRelateContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDiscussRelateContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether addView links the new root to parent. Layout params come from
    // parent whenever it is non-null.
    View root = inflater.inflate(R.layout.Ml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDiscussRelateContBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. A null result breaks out with id equal to R.id.TC for the error message.
      id = R.id.TC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast happens after the lookup, so a missing RecyclerView is reported before a
      // non-LinearLayout root would fail here.
      LinearLayout listLayout = (LinearLayout) rootView;

      return new TopicDiscussRelateContBinding((LinearLayout) rootView, recyclerView, listLayout);
    }
    // The message names the TC resource even when this bind was called from the header binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
