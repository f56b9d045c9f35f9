/*
 * Binds a LinearLayout row holding an avatar ImageView, three TextViews and a praise view, and
 * exposes each as a public final field. The inflate overloads inflate the layout, optionally
 * attach it, and delegate to bind. bind looks the five children up by id in a fixed order and
 * builds the instance only when every one is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanMainPageView;

import com.calnolor.paper.R;

public final class ItemUserPageCommonTimeinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PostPraisePengYouQuanMainPageView praiseView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private ItemUserPageCommonTimeinfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull LinearLayout linearLayout,
      @NonNull PostPraisePengYouQuanMainPageView praiseView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.linearLayout = linearLayout;
    this.praiseView = praiseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPageCommonTimeinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPageCommonTimeinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPageCommonTimeinfoViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so when a break leaves the block, id names
      // the child that was missing. For example, if the avatar and first text are found but the
      // second text is not, the error reports the second text's id and the later lookups never
      // run.
      id = R.id.Nk;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Ok;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.aB;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.dB;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // linearLayout is the root itself, cast rather than looked up, because findChildViewById
      // searches only below the root. It and rootView are the same object.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.JK;
      PostPraisePengYouQuanMainPageView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      return new ItemUserPageCommonTimeinfoViewBinding((LinearLayout) rootView, avatar, firstText,
          secondText, thirdText, linearLayout, praiseView);
    }
    // getResourceName turns the numeric id left by the failing step into its package:type/entry
    // name, so the message points at the missing child in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
