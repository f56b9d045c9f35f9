/*
 * Binds a LinearLayout-rooted timeline share layout to six children: two plain Views, a
 * LinearLayout, a RecyclerView, an ImageView and a ShareSongYaTextView. Both inflate overloads
 * pass the root to bind. bind looks the children up in a fixed order and builds the binding only
 * when all of them exist. The first missing child is reported by resource name in a
 * NullPointerException. The ids match those in TimeLineViewExtendBinding, so a layout can satisfy
 * both bindings' lookups while differing in root type and in the class of the R.id.HK view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class TimeLineViewShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShareSongYaTextView shareText;

  @NonNull
  public final View bottomDivider;

  private TimeLineViewShareBinding(@NonNull LinearLayout rootView, @NonNull View topDivider,
      @NonNull LinearLayout timelineLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconImage, @NonNull ShareSongYaTextView shareText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.timelineLayout = timelineLayout;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.shareText = shareText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root instead of parent. The addView below attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineViewShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order n3, QE, FK, GK, HK, GM sets which missing id is reported. For example, with both
      // dividers absent, only n3 appears in the message.
      id = R.id.n3;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.QE;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.FK;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.GK;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.HK;
      // The same id yields a NormalBigCardTitleScaleTextView in the extend binding but must be a
      // ShareSongYaTextView here. A mismatched class throws ClassCastException on assignment.
      ShareSongYaTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.GM;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A FrameLayout root
      // passes all six lookups and then fails here.
      return new TimeLineViewShareBinding((LinearLayout) rootView, topDivider, timelineLayout,
          recyclerView, iconImage, shareText, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
