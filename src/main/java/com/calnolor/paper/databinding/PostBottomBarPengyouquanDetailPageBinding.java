/*
 * Gives typed access to the layout R.layout.Hj: a LinearLayout root plus an icon, a comment
 * layout, a PostPraisePengYouQuanDetailPageView and a trailing Space. inflate builds the tree and
 * hands it to bind, which looks up the four children by id in order and only then constructs the
 * binding, so each field of a returned instance is non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanDetailPageView;

import com.calnolor.paper.R;

public final class PostBottomBarPengyouquanDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final PostPraisePengYouQuanDetailPageView praiseView;

  @NonNull
  public final Space spaceEnd;

  private PostBottomBarPengyouquanDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
      @NonNull LinearLayout commentLayout,
      @NonNull PostPraisePengYouQuanDetailPageView praiseView, @NonNull Space spaceEnd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.commentLayout = commentLayout;
    this.praiseView = praiseView;
    this.spaceEnd = spaceEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomBarPengyouquanDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostBottomBarPengyouquanDetailPageBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Hj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomBarPengyouquanDetailPageBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // id always holds the id of the current lookup, so a break leaves it at the first child not
    // found.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child is
      // searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.By;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.qz;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The found view is cast to PostPraisePengYouQuanDetailPageView on assignment, so a view of
      // another class under R.id.wz raises ClassCastException rather than the missing-view error.
      id = R.id.wz;
      PostPraisePengYouQuanDetailPageView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      // R.id.jH lands in spaceEnd here, while PostBottomBarBinding stores the same id as
      // spaceStart; the field a view fills depends only on which binding reads it.
      id = R.id.jH;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      return new PostBottomBarPengyouquanDetailPageBinding(rootLayout, rootLayout, iconView,
          commentLayout, praiseView, spaceEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
