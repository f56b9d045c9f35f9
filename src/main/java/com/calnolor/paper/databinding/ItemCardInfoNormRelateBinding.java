/*
 * Binds a ConstraintLayout-rooted layout holding three TextViews, a CornerLabelTextView, a
 * PraiseTopicCardContentView and a LinearLayout. inflate builds the tree from R.layout.Q9 and
 * delegates to bind, which looks up six children by id and throws a NullPointerException naming
 * the first that is missing. The public layout field and getRoot() return the same root object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

public final class ItemCardInfoNormRelateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout bottomTextLayout;

  @NonNull
  public final CornerLabelTextView cornerLabel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PraiseTopicCardContentView praiseContent;

  @NonNull
  public final TextView titleText;

  private ItemCardInfoNormRelateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomText, @NonNull LinearLayout bottomTextLayout,
      @NonNull CornerLabelTextView cornerLabel, @NonNull TextView headerText,
      @NonNull ConstraintLayout layout, @NonNull PraiseTopicCardContentView praiseContent,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.bottomTextLayout = bottomTextLayout;
    this.cornerLabel = cornerLabel;
    this.headerText = headerText;
    this.layout = layout;
    this.praiseContent = praiseContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardInfoNormRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardInfoNormRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. Asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.Q9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardInfoNormRelateBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break jumps past the return, and id still names that lookup
    // for the message built after the block.
    missingId: {
      id = R.id.hx;
      LinearLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.AG;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast mid-sequence, after R.id.hx and R.id.AG are found. A root of the wrong
      // type raises ClassCastException here only if those two lookups succeed; if either is
      // missing, the NullPointerException for that id comes first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.EG;
      CornerLabelTextView cornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (cornerLabel == null) {
        break missingId;
      }

      id = R.id.GG;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.HG;
      PraiseTopicCardContentView praiseContent = ViewBindings.findChildViewById(rootView, id);
      if (praiseContent == null) {
        break missingId;
      }

      id = R.id.IG;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // bottomText, headerText and titleText are all TextView, so exchanging them in this argument
      // list would compile. Their ids are R.id.IG, R.id.AG and R.id.GG above.
      return new ItemCardInfoNormRelateBinding((ConstraintLayout) rootView, bottomText,
          bottomTextLayout, cornerLabel, headerText, layout, praiseContent, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
