/*
 * Wraps the item_channel_hot_custom_tab_view layout, a ConstraintLayout root with an ImageView
 * iv_tab_bg and a SongYaTextView tv_tab_text. bind requires both children to resolve before it
 * builds the binding, and afterward exposes only the root, through getRoot. A one-argument inflate
 * builds the tree with no parent.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemChannelHotCustomTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChannelHotCustomTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabBg, @NonNull SongYaTextView tvTabText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelHotCustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's layout_ attributes get no parent to
    // turn them into layout params, and the root is never added anywhere. The caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHotCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_hot_custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHotCustomTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs are checked in order, iv_tab_bg then tv_tab_text, and the first one missing is
      // named in the exception.
      id = R.id.iv_tab_bg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      SongYaTextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root of another type throws ClassCastException.
      return new ItemChannelHotCustomTabViewBinding((ConstraintLayout) rootView, ivTabBg, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
