/*
 * Holds typed references to the views of layout R.layout.C, whose root is a LinearLayout, so
 * callers reach the top bar include, the StateSwitchLayout and the WebView without their own
 * lookups. Either inflate overload inflates the layout and passes the root to bind, which finds
 * each child by id in a fixed order and builds the instance through the private constructor. bind
 * can also be called on a view that was inflated elsewhere. The bound views are final, so getRoot
 * and the fields return the same objects for the life of the binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class ActivityHelpAndFeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included top bar, made by PostTopBarHelpAndFeedbackDetailsBinding.bind on the
   * view with id R.id.Rj; the include's inner views are reached through this object.
   */
  @NonNull
  public final PostTopBarHelpAndFeedbackDetailsBinding postTopBar;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final WebView webView;

  private ActivityHelpAndFeedbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PostTopBarHelpAndFeedbackDetailsBinding postTopBar,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.postTopBar = postTopBar;
    this.stateSwitchLayout = stateSwitchLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching, if asked, happens on the next lines, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The labeled block keeps id set to the lookup in progress, so a break leaves it naming the
    // first missing view. When all three views are found, the block returns and the throw below is
    // skipped.
    missingId: {
      id = R.id.Rj;
      View postTopBar = ViewBindings.findChildViewById(rootView, id);
      if (postTopBar == null) {
        break missingId;
      }
      // The nested bind runs before the StateSwitchLayout and WebView lookups and can itself throw
      // for a view missing inside the top bar.
      PostTopBarHelpAndFeedbackDetailsBinding binding_postTopBar = PostTopBarHelpAndFeedbackDetailsBinding.bind(postTopBar);

      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.RX;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; bind on any other root type throws
      // ClassCastException.
      return new ActivityHelpAndFeedbackDetailsBinding((LinearLayout) rootView, binding_postTopBar,
          stateSwitchLayout, webView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
