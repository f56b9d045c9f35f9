/*
 * Gives typed, non-null access to layout R.layout.l: a LinearLayout root holding three text views,
 * a plain divider View, a StateSwitchLayout and a nested view wrapped as UserInfoTitleBinding.
 * inflate builds the tree and hands its root to bind. bind resolves the six ids in sequence and
 * constructs the object only once all are present. The first id that finds nothing produces a
 * NullPointerException naming it.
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

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class ActivityCancellationNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so only View methods are available on it. It is still required, and a
   * layout without R.id.Vq makes bind throw.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final UserInfoTitleBinding titleBinding;

  private ActivityCancellationNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeText, @NonNull TextView subtitleText,
      @NonNull UserInfoTitleBinding titleBinding, @NonNull View dividerView,
      @NonNull TextView contentText, @NonNull StateSwitchLayout stateLayout) {
    this.rootView = rootView;
    this.noticeText = noticeText;
    this.subtitleText = subtitleText;
    this.titleBinding = titleBinding;
    this.dividerView = dividerView;
    this.contentText = contentText;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.l, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationNoticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.w;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.Vq;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.mx;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.nI;
      // A view of another class under R.id.nI fails with ClassCastException on this assignment,
      // because the generic lookup result is cast to the declared type.
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityCancellationNoticeBinding((LinearLayout) rootView, noticeText, subtitleText,
          binding_titleBinding, dividerView, contentText, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
