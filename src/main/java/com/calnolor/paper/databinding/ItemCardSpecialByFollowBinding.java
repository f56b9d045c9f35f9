/*
 * Binds a followed-subject card whose root is a LinearLayout: bind first takes the root as
 * rootWrap, then resolves a wrapper layout, a name text and two custom subject views by id. A
 * missing child ends bind with a NullPointerException naming the absent id. Each instance
 * therefore holds five non-null views plus the root.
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

import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;

import com.calnolor.paper.R;

public final class ItemCardSpecialByFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltSpecialBrWrap;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootWrap;

  @NonNull
  public final TextView specialName;

  @NonNull
  public final NewSubjectOrderView tvSpecialMore;

  @NonNull
  public final SubjectOrderUpdateView updateOrUnfollow;

  private ItemCardSpecialByFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltSpecialBrWrap, @NonNull LinearLayout rootWrap,
      @NonNull TextView specialName, @NonNull NewSubjectOrderView tvSpecialMore,
      @NonNull SubjectOrderUpdateView updateOrUnfollow) {
    this.rootView = rootView;
    this.lltSpecialBrWrap = lltSpecialBrWrap;
    this.rootWrap = rootWrap;
    this.specialName = specialName;
    this.tvSpecialMore = tvSpecialMore;
    this.updateOrUnfollow = updateOrUnfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSpecialByFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSpecialByFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this binding receives the card's root rather than
    // parent; addView runs afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.ua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSpecialByFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and without a null check. If the root is not a LinearLayout, the
      // cast throws ClassCastException before the first id is searched.
      LinearLayout rootWrap = (LinearLayout) rootView;

      // The first id searched, so if several children are missing, the message names this one.
      id = R.id.br;
      LinearLayout lltSpecialBrWrap = ViewBindings.findChildViewById(rootView, id);
      if (lltSpecialBrWrap == null) {
        break missingId;
      }

      id = R.id.QH;
      TextView specialName = ViewBindings.findChildViewById(rootView, id);
      if (specialName == null) {
        break missingId;
      }

      id = R.id.RH;
      // Typed NewSubjectOrderView; a different view class under this id throws ClassCastException
      // on assignment.
      NewSubjectOrderView tvSpecialMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialMore == null) {
        break missingId;
      }

      id = R.id.SH;
      SubjectOrderUpdateView updateOrUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (updateOrUnfollow == null) {
        break missingId;
      }

      // rootWrap is the root again, so the constructor receives the same object in its first and
      // third positions.
      return new ItemCardSpecialByFollowBinding((LinearLayout) rootView, lltSpecialBrWrap, rootWrap,
          specialName, tvSpecialMore, updateOrUnfollow);
    }
    // Reached only after a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
