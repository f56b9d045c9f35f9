/*
 * Binds the views of the M4 layout to typed fields so callers can reach them without doing their
 * own lookups. Both inflate overloads route through bind. bind looks up five required children in
 * a fixed order and keeps the root cast to LinearLayout. A missing child stops the lookup and
 * raises a NullPointerException naming that child's id. An instance holds only these final
 * references, and getRoot returns the same root every time.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentSeashellBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; it comes from bind's cast, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TextView textView;

  private FragmentSeashellBinding(@NonNull LinearLayout rootView, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull ImageView imageView,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, so the root gets no layout params from a container and
   * stays unattached.
   */
  @NonNull
  public static FragmentSeashellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeashellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater derive layout params from the
    // parent, and leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.M4, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeashellBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child view that is missing.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if JC and zE resolve but aG does not, the message names aG.
    missingId: {
      id = R.id.JC;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.zE;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.aG;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.xS;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all five children are found.
      return new FragmentSeashellBinding((LinearLayout) rootView, recyclerView, scrollView,
          imageView, stateSwitchLayout, textView);
    }
    // Reached only through a break; it converts the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
