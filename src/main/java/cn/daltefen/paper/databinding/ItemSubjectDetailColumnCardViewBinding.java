/*
 * Binds item_subject_detail_column_card_view, whose SubjectDetailColumnLayout root holds a title
 * row, a recycler view and a bottom margin view. inflate creates the view detached, adds it to
 * parent on request, and delegates to bind. bind checks six child ids in order and stops at the
 * first one that is absent, turning its resource id into the exception message. The binding is
 * built only after all six succeed.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.SubjectDetailColumnLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemSubjectDetailColumnCardViewBinding implements ViewBinding {
  @NonNull
  private final SubjectDetailColumnLayout rootView;

  @NonNull
  public final View cardBottomMarginView;

  @NonNull
  public final SubjectDetailColumnLayout cardView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final SongYaTextView cardTitleText;

  @NonNull
  public final LinearLayout cardTitleContainer;

  private ItemSubjectDetailColumnCardViewBinding(@NonNull SubjectDetailColumnLayout rootView,
      @NonNull View cardBottomMarginView, @NonNull SubjectDetailColumnLayout cardView,
      @NonNull LinearLayout cardMore, @NonNull RecyclerView cardRecyclerView,
      @NonNull SongYaTextView cardTitleText, @NonNull LinearLayout cardTitleContainer,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.cardBottomMarginView = cardBottomMarginView;
    this.cardView = cardView;
    this.cardRecyclerView = cardRecyclerView;
    this.cardTitleText = cardTitleText;
    this.cardTitleContainer = cardTitleContainer;
  }

  @Override
  @NonNull
  public SubjectDetailColumnLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectDetailColumnCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_detail_column_card_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDetailColumnCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // card_bottom_margin is checked before the root is cast, so a missing bottom margin is
      // reported even when the root has the wrong type.
      id = R.id.card_bottom_margin;
      View cardBottomMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMarginView == null) {
        break missingId;
      }

      // The cast happens between lookups. If card_bottom_margin exists but the root is not a
      // SubjectDetailColumnLayout, ClassCastException is thrown here instead of the missing-id
      // exception.
      SubjectDetailColumnLayout cardView = (SubjectDetailColumnLayout) rootView;

      // card_more must be present for bind to return, just like the children stored in fields.
      id = R.id.card_more;
      LinearLayout cardMore = ViewBindings.findChildViewById(rootView, id);
      if (cardMore == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.card_title;
      SongYaTextView cardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleText == null) {
        break missingId;
      }

      id = R.id.card_title_container;
      LinearLayout cardTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleContainer == null) {
        break missingId;
      }

      // more_txt is the last lookup, so it is reported only when the five ids before it were all
      // found.
      id = R.id.more_txt;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The root is cast a second time here, and it is the same object as cardView.
      return new ItemSubjectDetailColumnCardViewBinding((SubjectDetailColumnLayout) rootView,
          cardBottomMarginView, cardView, cardMore, cardRecyclerView, cardTitleText,
          cardTitleContainer, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
