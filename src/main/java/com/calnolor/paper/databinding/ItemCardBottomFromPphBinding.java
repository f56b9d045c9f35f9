/*
 * Turns layout R.layout.n9 into a holder of typed view references so callers read fields instead
 * of searching the tree. inflate builds the view tree and can add it to a parent, then passes the
 * root to bind. bind looks up five required children by id in a fixed order. It returns a holder
 * of all five, or throws an exception naming the first id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

public final class ItemCardBottomFromPphBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot hands it back so the caller can place
   * the whole card.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final CornerLabelTextView cornerLabel;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final PraiseTopicCardContentView praiseTopicCard;

  @NonNull
  public final TextView thirdText;

  private ItemCardBottomFromPphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull CornerLabelTextView cornerLabel,
      @NonNull TextView secondText, @NonNull PraiseTopicCardContentView praiseTopicCard,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.cornerLabel = cornerLabel;
    this.secondText = secondText;
    this.praiseTopicCard = praiseTopicCard;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBottomFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBottomFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // kept false here and done with addView below, so root is always the inflated layout and never
    // the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.n9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBottomFromPphBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the one that failed.
    // For example, if R.id.L7 is found but R.id.Io is not, id is R.id.Io and the exception names
    // that resource.
    missingId: {
      id = R.id.L7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Io;
      CornerLabelTextView cornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (cornerLabel == null) {
        break missingId;
      }

      id = R.id.gx;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.wz;
      PraiseTopicCardContentView praiseTopicCard = ViewBindings.findChildViewById(rootView, id);
      if (praiseTopicCard == null) {
        break missingId;
      }

      id = R.id.DK;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemCardBottomFromPphBinding((LinearLayout) rootView, firstText, cornerLabel,
          secondText, praiseTopicCard, thirdText);
    }
    // getResourceName gives the full package:type/entry name, which makes the failure readable in
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
