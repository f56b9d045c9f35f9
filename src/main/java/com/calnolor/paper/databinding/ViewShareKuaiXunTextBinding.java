/*
 * Inflates or wraps the layout R.layout.dn and holds typed references to its FrameLayout root and
 * the JustTextView child with ID R.id.pW. Both inflate overloads funnel into bind, which looks the
 * child up and throws a NullPointerException naming the missing ID, so a returned binding never
 * holds a null view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.justtext.JustTextView;

import com.calnolor.paper.R;

public final class ViewShareKuaiXunTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JustTextView justText;

  private ViewShareKuaiXunTextBinding(@NonNull FrameLayout rootView,
      @NonNull JustTextView justText) {
    this.rootView = rootView;
    this.justText = justText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareKuaiXunTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareKuaiXunTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the decision to attach is left to the next step.
    View root = inflater.inflate(R.layout.dn, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareKuaiXunTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block records in id which required child was not found and breaks out to the
    // shared error path, while a successful lookup returns from inside the block.
    missingId: {
      JustTextView justText = ViewBindings.findChildViewById(rootView, R.id.pW);
      if (justText == null) {
        id = R.id.pW;
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewShareKuaiXunTextBinding((FrameLayout) rootView, justText);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
