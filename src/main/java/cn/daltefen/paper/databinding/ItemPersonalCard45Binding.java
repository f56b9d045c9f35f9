/*
 * Binds a layout whose FrameLayout root holds a LinearLayout idwLayout and a TextView idwText.
 * inflate builds the view from item_personal_card45 and passes it to bind, which looks up both
 * children by id and throws with the resource name of the first one missing. bind also accepts a
 * view inflated elsewhere.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPersonalCard45Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout idwLayout;

  @NonNull
  public final TextView idwText;

  private ItemPersonalCard45Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout idwLayout,
      @NonNull TextView idwText) {
    this.rootView = rootView;
    this.idwLayout = idwLayout;
    this.idwText = idwText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalCard45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // with true it would return parent instead. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_personal_card45, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the final cast throws. If idw_layout is present but
   * idw_text is not, the exception names idw_text.
   */
  @NonNull
  public static ItemPersonalCard45Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.idw_layout;
      LinearLayout idwLayout = ViewBindings.findChildViewById(rootView, id);
      if (idwLayout == null) {
        break missingId;
      }

      id = R.id.idw_text;
      TextView idwText = ViewBindings.findChildViewById(rootView, id);
      if (idwText == null) {
        break missingId;
      }

      return new ItemPersonalCard45Binding((FrameLayout) rootView, idwLayout, idwText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
