/*
 * Binds the item_subjectdetail_dynamic_h5 layout, a ConstraintLayout root holding a WebCardView.
 * inflate builds the tree and calls bind, which finds web_card_view and throws with its resource
 * name if it is absent.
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

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.webcard.WebCardView;

import com.calnolor.paper.R;

public final class ItemSubjectdetailDynamicH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebCardView webCardView;

  private ItemSubjectdetailDynamicH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDynamicH5, @NonNull WebCardView webCardView) {
    this.rootView = rootView;
    this.webCardView = webCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectdetailDynamicH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subjectdetail_dynamic_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectdetailDynamicH5Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // clDynamicH5 is the root itself cast to ConstraintLayout rather than a child lookup, so it
      // can never be missing. A root of another type throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout clDynamicH5 = (ConstraintLayout) rootView;

      // web_card_view is the only child resolved, so it is the only id the error path can ever
      // report.
      id = R.id.web_card_view;
      WebCardView webCardView = ViewBindings.findChildViewById(rootView, id);
      if (webCardView == null) {
        break missingId;
      }

      // Passes the same root view twice, once as rootView and once as clDynamicH5.
      return new ItemSubjectdetailDynamicH5Binding((ConstraintLayout) rootView, clDynamicH5,
          webCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
