/*
 * Binds a LinearLayout inflated from R.layout.Yb that holds a Button and three ImageViews; it
 * matches the account-password binding except for the layout and the button's id, R.id.pv.
 * Inflation never attaches through the inflater. bind checks the button first and then the three
 * icons, throwing a NullPointerException named after the first id it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button button;

  @NonNull public final ImageView firstIcon;

  @NonNull public final ImageView secondIcon;

  @NonNull public final ImageView thirdIcon;

  private ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding(
      @NonNull LinearLayout rootView, @NonNull Button button, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon) {
    this.rootView = rootView;
    this.button = button;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. Attaching happens below, and asking for
    // it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.Yb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw site; the code after the block
    // runs only on a break.
    missingId: {
      id = R.id.pv;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.xB;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.WX;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.XX;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // All four lookups have succeeded; the cast requires the root view to be a LinearLayout.
      return new ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding(
          (LinearLayout) rootView, button, firstIcon, secondIcon, thirdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
