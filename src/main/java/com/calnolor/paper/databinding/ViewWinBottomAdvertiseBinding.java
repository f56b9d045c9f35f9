/*
 * Binds R.layout.nn, whose root is a HeavyFrameLayout, and collects four required children: an
 * AdvertiseLayout, two TextViews and a LinearLayout. The inflate overloads lead into bind, which
 * checks the children in the order R.id.p, R.id.B3, R.id.rp, R.id.KK and throws a
 * NullPointerException naming the first one that is absent. Callers reach these children through
 * public final fields that are set once in the constructor.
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

import cn.daltefen.paper.advertise.widget.AdvertiseLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class ViewWinBottomAdvertiseBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  /**
   * Found by ID R.id.p; the lookup result is assigned as an AdvertiseLayout, so a view of another
   * class under that ID fails at the assignment.
   */
  @NonNull
  public final AdvertiseLayout advertiseLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView actionText;

  private ViewWinBottomAdvertiseBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull AdvertiseLayout advertiseLayout, @NonNull TextView titleText,
      @NonNull LinearLayout container, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.advertiseLayout = advertiseLayout;
    this.titleText = titleText;
    this.container = container;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWinBottomAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWinBottomAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView below runs only if attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWinBottomAdvertiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // For example, if R.id.p and R.id.B3 resolve but R.id.rp is missing, id becomes R.id.rp and
      // R.id.KK is never looked up.
      AdvertiseLayout advertiseLayout = ViewBindings.findChildViewById(rootView, R.id.p);
      if (advertiseLayout == null) {
        id = R.id.p;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.B3);
      if (titleText == null) {
        id = R.id.B3;
        break missingId;
      }
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.rp);
      if (container == null) {
        id = R.id.rp;
        break missingId;
      }
      TextView actionText = ViewBindings.findChildViewById(rootView, R.id.KK);
      if (actionText == null) {
        id = R.id.KK;
        break missingId;
      }

      // The root cast requires a HeavyFrameLayout at the top of the layout.
      return new ViewWinBottomAdvertiseBinding((HeavyFrameLayout) rootView, advertiseLayout,
          titleText, container, actionText);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
