/*
 * Binds a ConstraintLayout root with four required children as typed public fields: an image, a
 * text view, a RewardUserView and a LinearLayout. inflate builds the view tree and passes its root
 * to bind. bind looks the children up one by one in a fixed order and builds the binding only when
 * all four exist. A missing child stops the search and raises a NullPointerException carrying that
 * child's full resource name, so only the first gap is reported even if several are absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.adapter.view.RewardUserView;

import com.calnolor.paper.R;

public final class ImgtxtNormItemFooterRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RewardUserView rewardUserView;

  @NonNull
  public final LinearLayout linearLayout;

  private ImgtxtNormItemFooterRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView textView, @NonNull RewardUserView rewardUserView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.rewardUserView = rewardUserView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins the parent in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.U5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterRewardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.t2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // contentLayout reuses the root. This cast sits between lookups, so a non-ConstraintLayout
      // root passes the image check and then fails with ClassCastException before the text lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.Df;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.CD;
      // The generic result is cast to the declared type at assignment. A view with this ID but of
      // another class therefore throws ClassCastException rather than taking the missing-view
      // path.
      RewardUserView rewardUserView = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserView == null) {
        break missingId;
      }

      id = R.id.DD;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ImgtxtNormItemFooterRewardBinding((ConstraintLayout) rootView, imageView,
          contentLayout, textView, rewardUserView, linearLayout);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
