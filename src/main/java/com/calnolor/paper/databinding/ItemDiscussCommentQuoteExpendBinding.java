/*
 * Binds a LinearLayout root with one required CommentScaleExpendTextView found by id.
 * contentLayout is not a separate child: bind casts the root and stores it again, so contentLayout
 * and getRoot refer to the same view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.view.CommentScaleExpendTextView;

import com.calnolor.paper.R;

public final class ItemDiscussCommentQuoteExpendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommentScaleExpendTextView expendText;

  /**
   * Parameter order is root, text view, content layout, which differs from the field order; when
   * called from bind, the two LinearLayout values are the same object.
   */
  private ItemDiscussCommentQuoteExpendBinding(@NonNull LinearLayout rootView,
      @NonNull CommentScaleExpendTextView expendText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.expendText = expendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussCommentQuoteExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussCommentQuoteExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussCommentQuoteExpendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Lb;
      // This is the only lookup that can fail, so the exception message always names this id.
      CommentScaleExpendTextView expendText = ViewBindings.findChildViewById(rootView, id);
      if (expendText == null) {
        break missingId;
      }

      // The cast throws ClassCastException before the return if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ItemDiscussCommentQuoteExpendBinding((LinearLayout) rootView, expendText,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
