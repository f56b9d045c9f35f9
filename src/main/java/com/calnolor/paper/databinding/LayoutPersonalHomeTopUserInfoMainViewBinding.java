/*
 * Binds the R.layout.Ph layout: a LinearLayout root with an avatar, a name, a level icon, follow,
 * fans and praise texts, a PersonalHomeUserOrderView and a description text. inflate inflates the
 * tree and passes its root to bind. bind looks up all eight children in a fixed order. It either
 * returns a fully populated holder or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.calnolor.paper.databinding;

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

import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeUserOrderView;

import com.calnolor.paper.R;

public final class LayoutPersonalHomeTopUserInfoMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView praiseText;

  /**
   * Typed as the custom view class. If the view with the AR id is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PersonalHomeUserOrderView orderView;

  @NonNull
  public final TextView descText;

  private LayoutPersonalHomeTopUserInfoMainViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView nameText, @NonNull ImageView levelIcon,
      @NonNull TextView followText, @NonNull TextView fansText, @NonNull TextView praiseText,
      @NonNull PersonalHomeUserOrderView orderView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.levelIcon = levelIcon;
    this.followText = followText;
    this.fansText = fansText;
    this.praiseText = praiseText;
    this.orderView = orderView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoMainViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoMainViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.Ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoMainViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // A failed lookup jumps past the return to the error path. For example, if levelIcon (SQ) is
    // missing, the followText, fansText, praiseText, orderView and descText lookups are all
    // skipped.
    missingId: {
      id = R.id.fh;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.MQ;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.SQ;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.gR;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.hR;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.xR;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.AR;
      PersonalHomeUserOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.PR;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Root cast to LinearLayout; another root class throws ClassCastException.
      return new LayoutPersonalHomeTopUserInfoMainViewBinding((LinearLayout) rootView, avatar,
          nameText, levelIcon, followText, fansText, praiseText, orderView, descText);
    }
    // Resolves the numeric id to its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
