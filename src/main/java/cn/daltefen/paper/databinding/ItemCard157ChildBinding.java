/*
 * Binds item_card_157_child, a CardExposureVerticalLayout root holding an ImageView, a
 * LinearLayout and a name TextView. inflate builds the tree and passes the root to bind. bind
 * resolves the three children by id in turn. It either returns a binding that holds all of them or
 * throws a NullPointerException naming the first id it did not find. Each call to inflate produces
 * a new tree and a new binding, so two calls share no views.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemCard157ChildBinding implements ViewBinding {
  @NonNull
  public final ImageView clinicalDepartmentPic;

  @NonNull
  public final LinearLayout clinicalDepartmentLayout;

  @NonNull
  public final TextView clinicalDepartmentName;

  @NonNull
  private final CardExposureVerticalLayout rootView;

  private ItemCard157ChildBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull ImageView clinicalDepartmentPic,
      @NonNull LinearLayout clinicalDepartmentLayout,
      @NonNull TextView clinicalDepartmentName) {
    this.rootView = rootView;
    this.clinicalDepartmentPic = clinicalDepartmentPic;
    this.clinicalDepartmentLayout = clinicalDepartmentLayout;
    this.clinicalDepartmentName = clinicalDepartmentName;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard157ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by hand. A caller that asks
    // to attach must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_card_157_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard157ChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv_clinical_department_pic;
      ImageView clinicalDepartmentPic = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDepartmentPic == null) {
        break missingId;
      }

      id = R.id.ll_clinical_department;
      LinearLayout clinicalDepartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_clinical_department_name;
      TextView clinicalDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDepartmentName == null) {
        break missingId;
      }

      // The root is cast to CardExposureVerticalLayout only after all three lookups succeed. A
      // root of another type throws a ClassCastException here, not the missing-view error.
      return new ItemCard157ChildBinding((CardExposureVerticalLayout) rootView,
          clinicalDepartmentPic, clinicalDepartmentLayout, clinicalDepartmentName);
    }
    // Example: if the image and the LinearLayout are found but tv_clinical_department_name is not,
    // id holds that last id. The message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
