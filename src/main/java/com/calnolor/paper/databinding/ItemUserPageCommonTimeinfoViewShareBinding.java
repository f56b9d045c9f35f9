/*
 * Binds a LinearLayout row holding an avatar, two ShareSongTextViews, a ShareSongYaTextView and a
 * praise view. Both inflate overloads load the layout and hand the root to bind. bind resolves
 * each child by id in turn and either returns a filled instance or throws, naming the first child
 * it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanMainPageView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemUserPageCommonTimeinfoViewShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShareSongTextView firstText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PostPraisePengYouQuanMainPageView praiseView;

  @NonNull
  public final ShareSongTextView secondText;

  @NonNull
  public final ShareSongYaTextView yaTextView;

  private ItemUserPageCommonTimeinfoViewShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ShareSongTextView firstText,
      @NonNull ShareSongTextView secondText, @NonNull ShareSongYaTextView yaTextView,
      @NonNull LinearLayout linearLayout,
      @NonNull PostPraisePengYouQuanMainPageView praiseView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.yaTextView = yaTextView;
    this.linearLayout = linearLayout;
    this.praiseView = praiseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPageCommonTimeinfoViewShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPageCommonTimeinfoViewShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.og, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPageCommonTimeinfoViewShareBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.Nk;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Ok;
      // findChildViewById casts the found view to the declared type on assignment. A layout with
      // another widget type at this id therefore fails with ClassCastException, not the
      // missing-view error. The same applies to the two ShareSongTextView lookups that follow.
      ShareSongYaTextView yaTextView = ViewBindings.findChildViewById(rootView, id);
      if (yaTextView == null) {
        break missingId;
      }

      id = R.id.aB;
      ShareSongTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.dB;
      ShareSongTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // linearLayout is the root cast to LinearLayout, not a searched child, so it is the same
      // object that getRoot returns.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.JK;
      PostPraisePengYouQuanMainPageView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      // The constructor takes its arguments in a different order from the lookups above. firstText
      // and secondText are the views found at the third and fourth ids, while yaTextView is the
      // one found at the second.
      return new ItemUserPageCommonTimeinfoViewShareBinding((LinearLayout) rootView, avatar,
          firstText, secondText, yaTextView, linearLayout, praiseView);
    }
    // id still holds the last id tried, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
