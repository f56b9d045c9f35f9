/*
 * Binds a card rooted at a CardExposureVerticalLayout that has one required child, a
 * HorizontalRecyclerView found by R.id.recyclerView; bind throws NullPointerException naming that
 * id if it is missing.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import com.calnolor.paper.R;

public final class HomeItemLivingBinding implements ViewBinding {

  @NonNull private final CardExposureVerticalLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() return the same object.
   */
  @NonNull public final CardExposureVerticalLayout contentLayout;

  @NonNull public final HorizontalRecyclerView recyclerView;

  private HomeItemLivingBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout contentLayout,
      @NonNull HorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLivingBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before the child
    // lookup runs.
    CardExposureVerticalLayout contentLayout = (CardExposureVerticalLayout) rootView;

    HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the root twice, once as rootView and once as contentLayout.
    return new HomeItemLivingBinding((CardExposureVerticalLayout) rootView, contentLayout,
        recyclerView);
  }
}
