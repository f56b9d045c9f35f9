/*
 * Binds item_card_158, a ConstraintLayout root with one Banner child. inflate builds the tree and
 * passes the root to bind. bind looks up banner2 and either returns the binding or throws, naming
 * that id.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.calnolor.paper.R;

public final class ItemCard158Binding implements ViewBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemCard158Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard158Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached by hand. attachToParent
    // true with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_card_158, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard158Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.banner2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Only the Banner is checked by id. The root is cast to ConstraintLayout, so a root of a
      // different type throws a ClassCastException here.
      return new ItemCard158Binding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
