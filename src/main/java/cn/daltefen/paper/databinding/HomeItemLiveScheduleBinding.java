/*
 * Binds a card whose root is a CardExposureVerticalLayout: bind casts the root, then requires a
 * RecyclerView and a SongYaTextView by id, throwing NullPointerException with the resource name of
 * whichever is missing first. contentLayout and the private rootView end up as the same object.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class HomeItemLiveScheduleBinding implements ViewBinding {

  @NonNull private final CardExposureVerticalLayout rootView;

  /**
   * A public handle on the root layout itself; bind fills it from the same cast as rootView.
   */
  @NonNull public final CardExposureVerticalLayout contentLayout;

  @NonNull public final RecyclerView rvSchedule;

  @NonNull public final SongYaTextView title;

  private HomeItemLiveScheduleBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout contentLayout, @NonNull RecyclerView rvSchedule,
      @NonNull SongYaTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvSchedule = rvSchedule;
    this.title = title;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveScheduleBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before a missing child could be reported.
    CardExposureVerticalLayout contentLayout = (CardExposureVerticalLayout) rootView;

    RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, R.id.rv_schedule);
    if (rvSchedule == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_schedule);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The title id is resolved from cn.daltefen.paper.R, while rv_schedule uses the imported
    // com.calnolor.paper.R.
    SongYaTextView title = ViewBindings.findChildViewById(rootView, cn.daltefen.paper.R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(cn.daltefen.paper.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeItemLiveScheduleBinding((CardExposureVerticalLayout) rootView, contentLayout,
        rvSchedule, title);
  }
}
