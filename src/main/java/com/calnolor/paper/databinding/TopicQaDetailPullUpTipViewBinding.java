/*
 * Binds the layout for a pull-up tip: a LinearLayout root with an icon row, two tip text views, an
 * action row and an action text view. It is used both on its own through the inflate overloads and
 * as the nested binding that TopicQaDetailNextPageHintBinding builds from its included view. bind
 * resolves the five children in order and stops at the first one that is absent.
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

public final class TopicQaDetailPullUpTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvActionTip;

  private TopicQaDetailPullUpTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIcon, @NonNull TextView tvTip, @NonNull TextView tvSubTip,
      @NonNull LinearLayout llAction, @NonNull TextView tvActionTip) {
    this.rootView = rootView;
    this.llIcon = llIcon;
    this.tvTip = tvTip;
    this.tvSubTip = tvSubTip;
    this.llAction = llAction;
    this.tvActionTip = tvActionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicQaDetailPullUpTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicQaDetailPullUpTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by hand next,
    // and a null parent would then fail with NullPointerException.
    View root = inflater.inflate(R.layout.gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicQaDetailPullUpTipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.L5;
      // The lookup result is cast to the declared type at assignment, so a view with this id that
      // is not a LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.N5;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.lg;
      TextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.Iv;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.Nv;
      TextView tvActionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTip == null) {
        break missingId;
      }

      return new TopicQaDetailPullUpTipViewBinding((LinearLayout) rootView, llIcon, tvTip,
          tvSubTip, llAction, tvActionTip);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message; it throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
