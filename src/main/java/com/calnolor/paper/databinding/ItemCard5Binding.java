/*
 * Inflates R.layout.g9 and binds its HeavyConstraintLayout root and one required AdvertiseLayout
 * child. The root is exposed through getRoot and also through containerLayout. inflate creates the
 * tree unattached, adds it to the parent only on request, then calls bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.AdvertiseLayout;
import cn.daltefen.paper.widget.heavy.HeavyConstraintLayout;

import com.calnolor.paper.R;

public final class ItemCard5Binding implements ViewBinding {
  @NonNull
  private final HeavyConstraintLayout rootView;

  @NonNull
  public final AdvertiseLayout advertiseLayout;

  @NonNull
  public final HeavyConstraintLayout containerLayout;

  private ItemCard5Binding(@NonNull HeavyConstraintLayout rootView,
      @NonNull AdvertiseLayout advertiseLayout,
      @NonNull HeavyConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.advertiseLayout = advertiseLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public HeavyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard5Binding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. A missing R.id.p throws at once, and the
    // message carries that id's resource name.
    int id = R.id.p;
    AdvertiseLayout advertiseLayout = ViewBindings.findChildViewById(rootView, id);
    if (advertiseLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The cast runs after the advertise lookup, so a missing child is reported before a wrong root
    // class. containerLayout and rootView end up as the same view.
    HeavyConstraintLayout containerLayout = (HeavyConstraintLayout) rootView;

    return new ItemCard5Binding((HeavyConstraintLayout) rootView, advertiseLayout,
        containerLayout);
  }
}
