/*
 * Binds a LinearLayout row that must hold one CommentScaleExpendTextView child, exposing the root
 * as container and the child as quoteText. inflate builds the view tree and hands it to bind,
 * which finds the child by id and throws if it is absent.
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

public final class ItemCommentQuoteExpendNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommentScaleExpendTextView quoteText;

  private ItemCommentQuoteExpendNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CommentScaleExpendTextView quoteText) {
    this.rootView = rootView;
    this.container = container;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentQuoteExpendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentQuoteExpendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Ua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentQuoteExpendNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // holding the id that was being looked up.
    missingId: {
      // container is the root itself, so it needs no lookup. If the root is not a LinearLayout,
      // this cast throws ClassCastException before the search runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fg;
      CommentScaleExpendTextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      return new ItemCommentQuoteExpendNewBinding((LinearLayout) rootView, container, quoteText);
    }
    // Reached only by break. getResourceName turns the int id into its full resource name, so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
