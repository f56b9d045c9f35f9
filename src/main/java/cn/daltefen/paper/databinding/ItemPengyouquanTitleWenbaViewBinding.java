/*
 * Binds a RelativeLayout-rooted layout whose root also serves as wenbaContainer. Four children are
 * kept in fields: two TextViews and two ImageViews. bind casts the root, then looks up five IDs in
 * a fixed order, throwing a NullPointerException naming the first one absent. One of those five,
 * wenba_icon_container, must be present for bind to succeed but is not kept in any field.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanTitleWenbaViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout wenbaContainer;

  @NonNull
  public final TextView wenbaEnter;

  @NonNull
  public final ImageView wenbaEnterArrow;

  @NonNull
  public final ImageView wenbaIcon;

  @NonNull
  public final TextView wenbaText;

  /**
   * Receives wenbaIconContainer but stores no field for it, so callers cannot reach that view
   * through the binding.
   */
  private ItemPengyouquanTitleWenbaViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout wenbaContainer, @NonNull TextView wenbaEnter,
      @NonNull ImageView wenbaEnterArrow, @NonNull ImageView wenbaIcon,
      @NonNull LinearLayout wenbaIconContainer, @NonNull TextView wenbaText) {
    this.rootView = rootView;
    this.wenbaContainer = wenbaContainer;
    this.wenbaEnter = wenbaEnter;
    this.wenbaEnterArrow = wenbaEnterArrow;
    this.wenbaIcon = wenbaIcon;
    this.wenbaText = wenbaText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanTitleWenbaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-view error.
      RelativeLayout wenbaContainer = (RelativeLayout) rootView;

      id = R.id.wenba_enter;
      TextView wenbaEnter = ViewBindings.findChildViewById(rootView, id);
      if (wenbaEnter == null) {
        break missingId;
      }

      id = R.id.wenba_enter_arrow;
      ImageView wenbaEnterArrow = ViewBindings.findChildViewById(rootView, id);
      if (wenbaEnterArrow == null) {
        break missingId;
      }

      id = R.id.wenba_icon;
      ImageView wenbaIcon = ViewBindings.findChildViewById(rootView, id);
      if (wenbaIcon == null) {
        break missingId;
      }

      // This check still decides success, even though the found view is only passed to the
      // constructor and not kept.
      id = R.id.wenba_icon_container;
      LinearLayout wenbaIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (wenbaIconContainer == null) {
        break missingId;
      }

      id = R.id.wenba_text;
      TextView wenbaText = ViewBindings.findChildViewById(rootView, id);
      if (wenbaText == null) {
        break missingId;
      }

      return new ItemPengyouquanTitleWenbaViewBinding((RelativeLayout) rootView, wenbaContainer,
          wenbaEnter, wenbaEnterArrow, wenbaIcon, wenbaIconContainer, wenbaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
