/*
 * Binds a layout with a LinearLayout root to a nested LinearLayout, an ImageView and a
 * PostPraiseImgTxtNormView. inflate builds the tree and passes its root to bind. bind looks up
 * three ids and exposes the root itself twice, through getRoot and as rootLayout.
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

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormView;

import com.calnolor.paper.R;

public final class NewsLiveBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Always the same object that getRoot returns, because bind passes the root for both constructor
   * parameters instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PostPraiseImgTxtNormView praise;

  private NewsLiveBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftLayout,
      @NonNull ImageView iconImage, @NonNull LinearLayout rootLayout,
      @NonNull PostPraiseImgTxtNormView praise) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.praise = praise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's LayoutParams; addView below attaches the root, so bind
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.Li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pc;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.qc;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for. The cast runs before the R.id.wz
      // lookup, so a root that is not a LinearLayout raises ClassCastException even when wz is
      // absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.wz;
      PostPraiseImgTxtNormView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      return new NewsLiveBottomBinding(root, leftLayout, iconImage, root, praise);
    }
    // Reports, by resource name, the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
