/*
 * Finds the title include and four text views of the about page layout and keeps them as final
 * fields. inflate always inflates detached and hands the root to bind. bind checks each required
 * view in turn and throws a NullPointerException naming the first missing id, so a returned
 * binding holds all five.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.activity_about (the about page, AboutActivity and AboutPaperCallback): the
 * title bar, the version line and the introduction, copyright and filing texts.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Set from the bind argument after a cast, so the layout's top element must be a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar; its views are reached through this nested binding rather than
   * through fields of this class.
   */
  @NonNull
  public final UserInfoTitleBinding titleLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView filingText;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull UserInfoTitleBinding titleLayout,
      @NonNull TextView versionText, @NonNull TextView introductionText,
      @NonNull TextView copyrightText, @NonNull TextView filingText) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.versionText = versionText;
    this.introductionText = introductionText;
    this.copyrightText = copyrightText;
    this.filingText = filingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from it; attaching is done separately, so bind always gets the inflated root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the id whose lookup returned null, and the lines after the
    // block report it.
    missingId: {
      id = R.id.about_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the four text views are looked up.
      UserInfoTitleBinding binding_titleLayout = UserInfoTitleBinding.bind(titleLayout);

      id = R.id.about_version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.about_introduction_text;
      TextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }

      id = R.id.about_copyright_text;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.about_filing_text;
      TextView filingText = ViewBindings.findChildViewById(rootView, id);
      if (filingText == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, binding_titleLayout, versionText,
          introductionText, copyrightText, filingText);
    }
    // Reached only through a break, so the message names exactly one id: the first missing one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
