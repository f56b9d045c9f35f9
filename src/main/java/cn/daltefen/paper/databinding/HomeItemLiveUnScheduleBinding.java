/*
 * Binds a card rooted at a CardExposureVerticalLayout: bind casts the root, then requires three
 * children in order (rootItem, title and toDetail) and throws NullPointerException naming the
 * first id not found. On success the private constructor stores the root twice, as rootView and as
 * the public contentLayout.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class HomeItemLiveUnScheduleBinding implements ViewBinding {

  @NonNull private final CardExposureVerticalLayout rootView;

  /**
   * This is the root layout itself, not a child found by id.
   */
  @NonNull public final CardExposureVerticalLayout contentLayout;

  @NonNull public final LinearLayout rootItem;

  @NonNull public final SongYaTextView title;

  @NonNull public final TextView toDetail;

  private HomeItemLiveUnScheduleBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout contentLayout, @NonNull LinearLayout rootItem,
      @NonNull SongYaTextView title, @NonNull TextView toDetail) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootItem = rootItem;
    this.title = title;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveUnScheduleBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardExposureVerticalLayout throws
    // ClassCastException even when all children are present.
    CardExposureVerticalLayout contentLayout = (CardExposureVerticalLayout) rootView;

    LinearLayout rootItem = ViewBindings.findChildViewById(rootView, R.id.root_item);
    if (rootItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.root_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only title takes its id from cn.daltefen.paper.R; root_item and toDetail use
    // com.calnolor.paper.R.
    SongYaTextView title = ViewBindings.findChildViewById(rootView, cn.daltefen.paper.R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(cn.daltefen.paper.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The result is typed as TextView here, so a toDetail view of another type fails at this
    // assignment with ClassCastException.
    TextView toDetail = ViewBindings.findChildViewById(rootView, R.id.toDetail);
    if (toDetail == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toDetail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeItemLiveUnScheduleBinding((CardExposureVerticalLayout) rootView, contentLayout,
        rootItem, title, toDetail);
  }
}
