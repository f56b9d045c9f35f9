/*
 * Binds R.layout.Fc to typed fields. inflate builds the tree and passes its root to bind. bind
 * casts the root to LinearLayout and looks up four ImageViews in a fixed order, then returns the
 * holder or throws an exception naming the first id that was not found. Every field is final and
 * set only in the private constructor.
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

import com.calnolor.paper.R;

/**
 * Holds the four share icons of R.layout.Fc. The root must be a LinearLayout and is exposed as
 * both rootView and root.
 */
public final class ItemMorningEveningPaperBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView shareWechat;

  @NonNull
  public final ImageView shareWeibo;

  @NonNull
  public final ImageView shareQq;

  @NonNull
  public final ImageView shareMore;

  /**
   * bind is the only caller, and it calls this only once all four lookups have returned views.
   */
  private ItemMorningEveningPaperBottomShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull ImageView shareWechat, @NonNull ImageView shareWeibo,
      @NonNull ImageView shareQq, @NonNull ImageView shareMore) {
    this.rootView = rootView;
    this.root = root;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.shareQq = shareQq;
    this.shareMore = shareMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningPaperBottomShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningPaperBottomShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.Fc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningPaperBottomShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      // The lookup order wF, xF, yF, zF decides which id is reported when several are absent. For
      // example, with both yF and zF gone, id is R.id.yF when the break happens, and zF is never
      // checked.
      id = R.id.wF;
      ImageView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.xF;
      // The result is cast to ImageView on assignment. A view with this id but a different class
      // fails with ClassCastException.
      ImageView shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.yF;
      ImageView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.zF;
      ImageView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      return new ItemMorningEveningPaperBottomShareBinding((LinearLayout) rootView, root,
          shareWechat, shareWeibo, shareQq, shareMore);
    }
    // The break leaves id at the missing view's id. getResourceName then gives its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
