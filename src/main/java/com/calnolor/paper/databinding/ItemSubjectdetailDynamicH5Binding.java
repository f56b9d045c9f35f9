/*
 * Binds layout R.layout.Rf, whose root is a ConstraintLayout holding one required WebCardView. The
 * root is also exposed as containerLayout. Either inflate overload inflates the tree and calls
 * bind. bind casts the root, looks up the web card by id, and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.webcard.WebCardView;

import com.calnolor.paper.R;

public final class ItemSubjectdetailDynamicH5Binding implements ViewBinding {
  /**
   * Same object as containerLayout, since bind casts one rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final WebCardView webCard;

  private ItemSubjectdetailDynamicH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull WebCardView webCard) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.webCard = webCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectdetailDynamicH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectdetailDynamicH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.Rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectdetailDynamicH5Binding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // containerLayout is the root itself rather than a looked-up child; a root of another class
      // throws ClassCastException before the web card is searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.CV;
      // Only views below the root are searched, so the web card cannot be the root itself; a
      // different class under R.id.CV fails the cast on assignment.
      WebCardView webCard = ViewBindings.findChildViewById(rootView, id);
      if (webCard == null) {
        break missingId;
      }

      return new ItemSubjectdetailDynamicH5Binding((ConstraintLayout) rootView, containerLayout,
          webCard);
    }
    // id is R.id.CV, the only id tried, turned into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
