/*
 * Connects a LinearLayout-rooted item layout to typed fields for an image, a frame, a VIP icon,
 * two text views and an order view. inflate builds the view tree from the layout resource and
 * passes it to bind. bind looks up each required child by ID and calls the private constructor
 * only after every lookup succeeds. A missing child ends bind with a NullPointerException that
 * names the ID, so any binding it returns has all public fields non-null.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengYouQuanEmptyRecAttentionUserOrderView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class PengyouquanAttentionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView username;

  @NonNull
  public final PengYouQuanEmptyRecAttentionUserOrderView userOrderView;

  private PengyouquanAttentionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView cardImage, @NonNull ConstraintLayout cardLayout,
      @NonNull FrameLayout cardView, @NonNull ImageView vipIcon, @NonNull FrameLayout userFrame,
      @NonNull TextView desc, @NonNull TextView username,
      @NonNull PengYouQuanEmptyRecAttentionUserOrderView userOrderView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.vipIcon = vipIcon;
    this.desc = desc;
    this.username = username;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengyouquanAttentionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The view is added afterwards, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.pengyouquan_attention_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengyouquanAttentionItemViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. After a break out of the labelled block, it therefore
    // holds the first ID that was not found.
    int id;
    missingId: {
      id = R.id.card_img_1;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // card_layout_1 and fl_user are checked like the other children, so the layout must contain
      // them even though no public field exposes them.
      id = R.id.card_layout_1;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_vip_1;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout userFrame = ViewBindings.findChildViewById(rootView, id);
      if (userFrame == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.user_order_1;
      PengYouQuanEmptyRecAttentionUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new PengyouquanAttentionItemViewBinding((LinearLayout) rootView, cardImage, cardLayout,
          cardView, vipIcon, userFrame, desc, username, userOrderView);
    }
    // Checks run in a fixed order, so only the first absent view is reported. For example, if both
    // tv_desc and tv_username are missing, the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
