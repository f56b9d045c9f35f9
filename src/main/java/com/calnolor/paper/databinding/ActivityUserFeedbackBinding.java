/*
 * Binds the views of one inflated layout to typed fields, including a nested binding for an
 * included title section. Both inflate overloads end in bind. bind looks up nine views in order,
 * wraps the included title root in UserFeedbackFragmentTitleBinding, and constructs the binding
 * only after every lookup has succeeded. Otherwise a NullPointerException names the first absent
 * ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

public final class ActivityUserFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backImage;

  public final LinearLayout sectionLayout;

  public final TextView submitText;

  public final LinearLayout inputLayout;

  public final ScrollEditText feedbackEdit;

  public final TextView countText;

  public final RecyclerView imageList;

  /**
   * A nested binding whose root is the view found under R.id.Rj; ActivityThemeSettingBinding and
   * ActivityUserinfoAreaBinding use the same ID but bind it with UserInfoTitleBinding instead.
   */
  public final UserFeedbackFragmentTitleBinding titleBinding;

  public final LinearLayout footerLayout;

  private ActivityUserFeedbackBinding(LinearLayout rootView, ImageView backImage,
      LinearLayout sectionLayout, TextView submitText, LinearLayout inputLayout,
      ScrollEditText feedbackEdit, TextView countText, RecyclerView imageList,
      UserFeedbackFragmentTitleBinding titleBinding, LinearLayout footerLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.sectionLayout = sectionLayout;
    this.submitText = submitText;
    this.inputLayout = inputLayout;
    this.feedbackEdit = feedbackEdit;
    this.countText = countText;
    this.imageList = imageList;
    this.titleBinding = titleBinding;
    this.footerLayout = footerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflation itself always passes false, so the root is attached only there.
   */
  public static ActivityUserFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.x0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the nine IDs that yields null, so the order of the lookups decides which
   * ID the message names when several are absent.
   */
  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so it holds the failing ID at the break; if everything
      // up to R.id.Li is found but R.id.Rj is not, the message names R.id.Rj.
      id = R.id.V5;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.W5;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.j8;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.jc;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.kc;
      ScrollEditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = R.id.pe;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.Li;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The title root is wrapped here, before the footer lookup, so if the nested bind throws,
      // R.id.AH has not yet been checked.
      UserFeedbackFragmentTitleBinding binding_titleBinding = UserFeedbackFragmentTitleBinding.bind(titleBinding);

      id = R.id.AH;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new ActivityUserFeedbackBinding((LinearLayout) rootView, backImage, sectionLayout,
          submitText, inputLayout, feedbackEdit, countText, imageList, binding_titleBinding,
          footerLayout);
    }
    // Converts the numeric ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
