/*
 * Binds a card layout whose root is a CardExposureVContainHLayout holding a RecyclerView. The root
 * is exposed both by getRoot and as exposureLayout. bind makes one id lookup and throws a
 * NullPointerException naming the id if the RecyclerView is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

import com.calnolor.paper.R;

public final class ItemCard149Binding implements ViewBinding {
  @NonNull
  private final CardExposureVContainHLayout rootView;

  /**
   * Not found by id. bind stores the cast root here, so this is the same instance getRoot returns.
   */
  @NonNull
  public final CardExposureVContainHLayout exposureLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCard149Binding(@NonNull CardExposureVContainHLayout rootView,
      @NonNull CardExposureVContainHLayout exposureLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardExposureVContainHLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard149Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard149Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.M7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard149Binding bind(@NonNull View rootView) {
    // A root of another type fails here with ClassCastException, before the RecyclerView search.
    CardExposureVContainHLayout exposureLayout = (CardExposureVContainHLayout) rootView;
    int id;
    missingId: {
      // ItemCard147Binding binds this same id to its RecyclerView. A view of another class under
      // it would fail the assignment with ClassCastException.
      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCard149Binding((CardExposureVContainHLayout) rootView, exposureLayout,
          recyclerView);
    }
    // Reached only when the single lookup failed, so id always names the RecyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
