/*
 * Binds the item_card_154 layout. Its root is an UmengCardExposureVerticalLayout that holds a
 * nested CardExposureVerticalLayout, a content ConstraintLayout and a shaped picture. inflate
 * creates the tree and passes its root to bind. bind finds the three children by id in order and
 * throws a NullPointerException naming the first one that is absent. exposureLayout and rootView
 * are the same root object, while cardExposureLayout is a separate child view found by id.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard154Binding implements ViewBinding {
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView contentPic;

  @NonNull
  public final UmengCardExposureVerticalLayout exposureLayout;

  @NonNull
  private final UmengCardExposureVerticalLayout rootView;

  private ItemCard154Binding(@NonNull UmengCardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView contentPic,
      @NonNull UmengCardExposureVerticalLayout exposureLayout) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.contentLayout = contentLayout;
    this.contentPic = contentPic;
    this.exposureLayout = exposureLayout;
  }

  @Override
  @NonNull
  public UmengCardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard154Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done manually. A caller that
    // sets attachToParent to true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_card_154, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard154Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      // The nested exposure layout is checked first. If it is missing, the message names
      // card_exposure_layout, even when the picture or the content layout is also absent.
      id = R.id.card_exposure_layout;
      CardExposureVerticalLayout cardExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExposureLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_content_pic;
      ShapeableImageView contentPic = ViewBindings.findChildViewById(rootView, id);
      if (contentPic == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed. A root of the wrong type therefore
      // surfaces as a ClassCastException, never as the missing-view message.
      UmengCardExposureVerticalLayout exposureLayout = (UmengCardExposureVerticalLayout) rootView;

      return new ItemCard154Binding((UmengCardExposureVerticalLayout) rootView, cardExposureLayout,
          contentLayout, contentPic, exposureLayout);
    }
    // id still holds the last id that was tried. For example, it holds R.id.iv_content_pic when
    // only the picture is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
