/*
 * Wraps the item_card_hot_list_banner_child_vh layout, whose root is a CardExposureVerticalLayout
 * holding a SongYaTextView tv_hot_list_index and a TextView tv_hot_title. bind uses the root
 * itself as container rather than looking it up. It then resolves the two text children and
 * throws, naming the first one missing.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardHotListBannerChildVhBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * container and the private rootView refer to the same object, since bind passes the cast root
   * for both.
   */
  @NonNull
  public final CardExposureVerticalLayout container;

  @NonNull
  public final SongYaTextView tvHotListIndex;

  @NonNull
  public final TextView tvHotTitle;

  private ItemCardHotListBannerChildVhBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout container, @NonNull SongYaTextView tvHotListIndex,
      @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvHotListIndex = tvHotListIndex;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHotListBannerChildVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_hot_list_banner_child_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHotListBannerChildVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, and the root needs no ID of its own. A root of another
      // type therefore fails with ClassCastException before a missing child could be reported.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.tv_hot_list_index;
      SongYaTextView tvHotListIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvHotListIndex == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      // Both text children have resolved here, and the root is cast again to fill the rootView
      // field alongside container.
      return new ItemCardHotListBannerChildVhBinding((CardExposureVerticalLayout) rootView,
          container, tvHotListIndex, tvHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
