/*
 * Holds typed references into the item_subject_card layout. Its root is a
 * CardExposureVerticalLayout containing a horizontal refresh layout, a horizontally scrolling
 * recycler view, a more text and a title. inflate builds the view tree and calls bind. bind casts
 * the root and finds the four children by id, and throws a NullPointerException naming the first
 * absent id.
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
import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.view.jameson.library.SpeedHorizontalRecyclerView;
import com.calnolor.paper.R;

public final class ItemSubjectCardBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both. It gives
   * public field access to the root with its concrete type.
   */
  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final CommonHorizontalRefreshLayout horizontalRefreshLayout;

  @NonNull
  public final SpeedHorizontalRecyclerView subjectRecyclerView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final SongYaTextView titleText;

  private ItemSubjectCardBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardView,
      @NonNull CommonHorizontalRefreshLayout horizontalRefreshLayout,
      @NonNull SpeedHorizontalRecyclerView subjectRecyclerView, @NonNull TextView moreText,
      @NonNull SongYaTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.subjectRecyclerView = subjectRecyclerView;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself is the card, so it is cast rather than looked up. A root of any other type
      // throws ClassCastException here, before any child lookup runs.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;

      // Ids are tried in this order. The first null result breaks out with id still set to that
      // id, so the ids after it are never checked.
      id = R.id.horizontal_refresh_layout;
      CommonHorizontalRefreshLayout horizontalRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      SpeedHorizontalRecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subject_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four children were found to reach this point. The same cast root is passed as both
      // rootView and cardView.
      return new ItemSubjectCardBinding((CardExposureVerticalLayout) rootView, cardView,
          horizontalRefreshLayout, subjectRecyclerView, moreText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
