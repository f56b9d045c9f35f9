/*
 * Binds layout R.layout.x7, a ConstraintLayout root that holds one WebCardView child. bind casts
 * the root, looks up the card by id, and throws a NullPointerException naming that id if it is
 * absent. Otherwise rootView and containerView both refer to the root.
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

@SuppressWarnings("all")
public final class ItemCard136Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final WebCardView webCard;

  private ItemCard136Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull WebCardView webCard) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.webCard = webCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard136Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard136Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it; the addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.x7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard136Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the card exists.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.PX;
      // Only descendants are searched, so the root itself can never match R.id.PX.
      WebCardView webCard = ViewBindings.findChildViewById(rootView, id);
      if (webCard == null) {
        break missingId;
      }

      return new ItemCard136Binding((ConstraintLayout) rootView, containerView, webCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
