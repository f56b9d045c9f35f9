/*
 * Binds a small LinearLayout bar that holds a praise view and a close image, giving callers typed
 * access to both. The inflate overloads inflate the layout and delegate to bind. bind finds the
 * two children by id, in order, and throws naming the first one that is missing; otherwise the
 * private constructor stores every reference once.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.PostPraiseBottomView;

import com.calnolor.paper.R;

public final class GovLiveHallBottomBarCloseCommentBinding implements ViewBinding {

  /**
   * Same object as rootLayout, because bind passes rootView for both constructor arguments.
   */
  @NonNull private final LinearLayout root;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final PostPraiseBottomView praiseView;

  @NonNull public final ImageView closeImage;

  private GovLiveHallBottomBarCloseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull PostPraiseBottomView praiseView,
      @NonNull ImageView closeImage) {
    this.root = rootView;
    this.rootLayout = rootLayout;
    this.praiseView = praiseView;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GovLiveHallBottomBarCloseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovLiveHallBottomBarCloseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root rather than the parent; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.u5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovLiveHallBottomBarCloseCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type fails with ClassCastException before any id
      // is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.zz;
      PostPraiseBottomView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.Ez;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      return new GovLiveHallBottomBarCloseCommentBinding((LinearLayout) rootView, rootLayout,
          praiseView, closeImage);
    }
    // For example, if praiseView is found but closeImage is not, id holds R.id.Ez and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
