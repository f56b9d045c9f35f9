/*
 * Wraps the view tree inflated from R.layout.M6 in a holder with typed references to its root and
 * two required children, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;
import cn.daltefen.paper.widget.heavy.HeavyConstraintLayout;

import com.calnolor.paper.R;

public final class ItemCard103Binding implements ViewBinding {
  @NonNull
  private final HeavyConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as the root: bind fills it with the cast root view, not with a child lookup.
   */
  @NonNull
  public final HeavyConstraintLayout container;

  private ItemCard103Binding(@NonNull HeavyConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardView, @NonNull HeavyConstraintLayout container) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.container = container;
  }

  @Override
  @NonNull
  public HeavyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard103Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and the attach happens
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.M6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard103Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break from this block lets the message name exactly the
    // view that was missing.
    missingId: {
      id = R.id.f2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.la;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      HeavyConstraintLayout container = (HeavyConstraintLayout) rootView;

      return new ItemCard103Binding((HeavyConstraintLayout) rootView, banner, cardView, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
