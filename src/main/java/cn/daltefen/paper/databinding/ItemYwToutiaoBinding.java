/*
 * Binds the toutiao item layout and exposes its GrayFrameLayout root and the BannerMarqueeLayout
 * found under id ll_container as bannerContainer. inflate creates the tree without attaching it,
 * adds it to parent when asked, and then calls bind. bind checks for the one required child and
 * throws with that id's resource name if the child is absent.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerMarqueeLayout;

import com.calnolor.paper.R;

public final class ItemYwToutiaoBinding implements ViewBinding {
  @NonNull
  private final GrayFrameLayout rootView;

  @NonNull
  public final BannerMarqueeLayout bannerContainer;

  private ItemYwToutiaoBinding(@NonNull GrayFrameLayout rootView,
      @NonNull BannerMarqueeLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYwToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yw_toutiao, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYwToutiaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      BannerMarqueeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a GrayFrameLayout.
      return new ItemYwToutiaoBinding((GrayFrameLayout) rootView, bannerContainer);
    }
    // There is only one lookup, so any failure reported here names ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
