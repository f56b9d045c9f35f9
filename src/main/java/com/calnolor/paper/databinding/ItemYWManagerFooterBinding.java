/*
 * Wraps a layout with five TextViews, a border View and a SwitchButton, all found under a
 * LinearLayout root. Every instance comes from bind, called directly or through either inflate
 * overload. bind checks the seven children one by one in a fixed order and throws on the first one
 * that is absent. Nothing is looked up again later, so the fields keep pointing at the views found
 * at bind time.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

public final class ItemYWManagerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleTwo;

  @NonNull
  public final View topBorder;

  @NonNull
  public final TextView userNum;

  @NonNull
  public final TextView userNumTwo;

  /**
   * The field is typed as SwitchButton, so the lookup below returns null only when no view carries
   * its id. A view of another class under that id fails with a cast error instead.
   */
  @NonNull
  public final SwitchButton wvManage;

  @NonNull
  public final TextView wzNum;

  private ItemYWManagerFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView subTitle,
      @NonNull TextView subTitleTwo, @NonNull View topBorder, @NonNull TextView userNum,
      @NonNull TextView userNumTwo, @NonNull SwitchButton wvManage, @NonNull TextView wzNum) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.subTitleTwo = subTitleTwo;
    this.topBorder = topBorder;
    this.userNum = userNum;
    this.userNumTwo = userNumTwo;
    this.wvManage = wvManage;
    this.wzNum = wzNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYWManagerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYWManagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns only the new root. addView below
    // is the one place where the view joins parent.
    View root = inflater.inflate(R.layout.Kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYWManagerFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names the view that was not
      // found. For example, if subTitle and subTitleTwo resolve but topBorder does not, the
      // message names the third id.
      id = R.id.s8;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView subTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTwo == null) {
        break missingId;
      }

      id = R.id.Tu;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.BC;
      TextView userNum = ViewBindings.findChildViewById(rootView, id);
      if (userNum == null) {
        break missingId;
      }

      id = R.id.EC;
      TextView userNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (userNumTwo == null) {
        break missingId;
      }

      id = R.id.lI;
      SwitchButton wvManage = ViewBindings.findChildViewById(rootView, id);
      if (wvManage == null) {
        break missingId;
      }

      id = R.id.oR;
      TextView wzNum = ViewBindings.findChildViewById(rootView, id);
      if (wzNum == null) {
        break missingId;
      }

      return new ItemYWManagerFooterBinding((LinearLayout) rootView, subTitle, subTitleTwo,
          topBorder, userNum, userNumTwo, wvManage, wzNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
