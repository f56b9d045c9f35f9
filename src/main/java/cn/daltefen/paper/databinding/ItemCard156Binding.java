/*
 * Binds item_card_156, a card with three groups named body weekly, health way and outpatient
 * online. Each group has a LinearLayout, an image and a name text. inflate builds the tree and
 * forwards its root to bind. bind resolves the nine children by id: first all the images, then all
 * the LinearLayouts, then all the names. It builds the binding only if every lookup succeeds; the
 * first missing id stops the rest and is reported in a NullPointerException. The root is cast to
 * CardExposureVerticalLayout and is kept only as rootView.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemCard156Binding implements ViewBinding {
  @NonNull
  public final AppCompatImageView bodyWeeklyPic;

  @NonNull
  public final LinearLayout bodyWeeklyLayout;

  @NonNull
  public final TextView bodyWeeklyName;

  @NonNull
  public final AppCompatImageView healthPic;

  @NonNull
  public final LinearLayout healthWayLayout;

  @NonNull
  public final TextView healthName;

  @NonNull
  public final AppCompatImageView outpatientOnlinePic;

  @NonNull
  public final LinearLayout outpatientOnlineLayout;

  @NonNull
  public final TextView outpatientOnlineName;

  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * The parameters keep each group's picture, layout and name together, which is not the order
   * bind uses for its lookups. Swapping two arguments of the same type would still compile but
   * would wire the wrong views to the fields.
   */
  private ItemCard156Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull AppCompatImageView bodyWeeklyPic, @NonNull LinearLayout bodyWeeklyLayout,
      @NonNull TextView bodyWeeklyName, @NonNull AppCompatImageView healthPic,
      @NonNull LinearLayout healthWayLayout, @NonNull TextView healthName,
      @NonNull AppCompatImageView outpatientOnlinePic,
      @NonNull LinearLayout outpatientOnlineLayout,
      @NonNull TextView outpatientOnlineName) {
    this.rootView = rootView;
    this.bodyWeeklyPic = bodyWeeklyPic;
    this.bodyWeeklyLayout = bodyWeeklyLayout;
    this.bodyWeeklyName = bodyWeeklyName;
    this.healthPic = healthPic;
    this.healthWayLayout = healthWayLayout;
    this.healthName = healthName;
    this.outpatientOnlinePic = outpatientOnlinePic;
    this.outpatientOnlineLayout = outpatientOnlineLayout;
    this.outpatientOnlineName = outpatientOnlineName;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard156Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. When attachToParent is true, the view is
    // added by hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.item_card_156, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard156Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      // Lookups run as images, then layouts, then names. This order, not the field order, decides
      // which id a failure reports.
      id = R.id.iv_body_weekly_pic;
      AppCompatImageView bodyWeeklyPic = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeeklyPic == null) {
        break missingId;
      }

      id = R.id.iv_health_pic;
      AppCompatImageView healthPic = ViewBindings.findChildViewById(rootView, id);
      if (healthPic == null) {
        break missingId;
      }

      id = R.id.iv_outpatient_online_pic;
      AppCompatImageView outpatientOnlinePic = ViewBindings.findChildViewById(rootView, id);
      if (outpatientOnlinePic == null) {
        break missingId;
      }

      id = R.id.ll_body_weekly;
      LinearLayout bodyWeeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeeklyLayout == null) {
        break missingId;
      }

      id = R.id.ll_health_way;
      LinearLayout healthWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthWayLayout == null) {
        break missingId;
      }

      id = R.id.ll_outpatient_online;
      LinearLayout outpatientOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (outpatientOnlineLayout == null) {
        break missingId;
      }

      id = R.id.tv_body_weekly_name;
      TextView bodyWeeklyName = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeeklyName == null) {
        break missingId;
      }

      id = R.id.tv_health_name;
      TextView healthName = ViewBindings.findChildViewById(rootView, id);
      if (healthName == null) {
        break missingId;
      }

      id = R.id.tv_outpatient_online_name;
      TextView outpatientOnlineName = ViewBindings.findChildViewById(rootView, id);
      if (outpatientOnlineName == null) {
        break missingId;
      }

      // The root cast runs last, after all nine lookups. A root of another type throws a
      // ClassCastException here.
      return new ItemCard156Binding((CardExposureVerticalLayout) rootView, bodyWeeklyPic,
          bodyWeeklyLayout, bodyWeeklyName, healthPic, healthWayLayout, healthName,
          outpatientOnlinePic, outpatientOnlineLayout, outpatientOnlineName);
    }
    // Example: if all three images are present but ll_health_way is missing, bodyWeeklyLayout was
    // already found and id equals R.id.ll_health_way. The message names that id, and the three
    // name lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
