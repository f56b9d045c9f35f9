/*
 * Binds the sort-setting sheet's layout by finding the cancel and confirm texts, the new-sort row
 * and the list, and keeps them under titleView, footerView, listContainer and sortRecyclerView.
 * The field names do not follow the ids, so R.id.cancel lands in titleView and R.id.sure in
 * footerView. bind checks the four in that order and throws a NullPointerException naming the
 * first one not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.dialog_setting_sort for the sort-setting sheet (SettingSortDialog): the cancel text
 * (titleView), the confirm text (footerView), the new-sort row (listContainer) and the sorts' list.
 */
public final class DialogSettingSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView footerView;

  /**
   * Holds the LinearLayout found by R.id.create_new_sort; the list itself is sortRecyclerView.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView sortRecyclerView;

  private DialogSettingSortBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView footerView, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView sortRecyclerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.footerView = footerView;
    this.listContainer = listContainer;
    this.sortRecyclerView = sortRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingSortBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a failed lookup breaks out with id set to the missing
    // view's id.
    missingId: {
      id = R.id.cancel;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.create_new_sort;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.setting_sort_recycler_view;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogSettingSortBinding((LinearLayout) rootView, titleView, footerView, listContainer,
          sortRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
