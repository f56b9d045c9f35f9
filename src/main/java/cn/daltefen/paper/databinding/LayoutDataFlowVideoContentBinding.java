/*
 * Binds a data-flow content layout whose root LinearLayout also serves as the contentLayout field.
 * Before building the binding, bind checks that the text_data_flow child is present, and it throws
 * with that id's resource name when the child is missing.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutDataFlowVideoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private LayoutDataFlowVideoContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textDataFlow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataFlowVideoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself rather than a looked-up child, so it cannot fail a lookup
      // and id is set only for the text view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.text_data_flow;
      TextView textDataFlow = ViewBindings.findChildViewById(rootView, id);
      if (textDataFlow == null) {
        break missingId;
      }

      return new LayoutDataFlowVideoContentBinding((LinearLayout) rootView, contentLayout,
          textDataFlow);
    }
    // Only text_data_flow is looked up, so that is the id any failure here names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
