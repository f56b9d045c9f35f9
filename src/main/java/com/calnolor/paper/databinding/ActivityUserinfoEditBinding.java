/*
 * Gives typed, non-null access to every view in layout R.layout.z0, plus a nested
 * UserInfoTitleBinding for one included child. Callers either inflate the layout with one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required view in turn and stops at the first one it cannot find. It turns
 * that view's ID into a resource name for the NullPointerException message. Only bind calls the
 * private constructor, so an instance exists only when every lookup succeeded and the root cast to
 * LinearLayout held.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Holds typed references to the views of layout R.layout.z0, whose root must be a LinearLayout.
 * Once bind returns, every field is non-null.
 */
public final class ActivityUserinfoEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final LinearLayout signatureLayout;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView title;

  /**
   * Built by UserInfoTitleBinding.bind from the view found under R.id.Rj, rather than being that
   * view itself.
   */
  @NonNull
  public final UserInfoTitleBinding titleBinding;

  /**
   * Private, so instances come only from bind. The parameter order here differs from the lookup
   * order in bind, so when a view is added, this list and the constructor call in bind must be
   * changed together.
   */
  private ActivityUserinfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountText,
      @NonNull ImageView arrowImage, @NonNull ImageView avatarImage,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayText,
      @NonNull LinearLayout genderLayout, @NonNull TextView genderText,
      @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout regionLayout,
      @NonNull TextView regionText, @NonNull TextView saveText,
      @NonNull LinearLayout signatureLayout, @NonNull TextView signatureText,
      @NonNull TextView title, @NonNull UserInfoTitleBinding titleBinding) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.nicknameLayout = nicknameLayout;
    this.regionLayout = regionLayout;
    this.regionText = regionText;
    this.saveText = saveText;
    this.signatureLayout = signatureLayout;
    this.signatureText = signatureText;
    this.title = title;
    this.titleBinding = titleBinding;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams for the root
    // element, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match it. The attach flag is always
    // false, so inflate returns the inflated root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.z0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoEditBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view so its ID can be reported.
    int id;
    // id always holds the ID of the lookup being tried, so after a break it names exactly the
    // missing view. The return at the end is the block's only normal exit.
    missingId: {
      id = R.id.q1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view found for R.id.Rj is handed to UserInfoTitleBinding.bind before any later lookup
      // runs, so anything that call throws comes ahead of the checks below.
      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      // Lookup order decides which ID is reported. If both R.id.sy and R.id.ST are absent, the
      // block exits at sy, and ST is never checked.
      id = R.id.sy;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.BS;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.CS;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.ES;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.GS;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.PS;
      LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.QS;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.TS;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.AT;
      LinearLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.BT;
      TextView signatureText = ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      id = R.id.HT;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.IT;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.JT;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.ST;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ActivityUserinfoEditBinding((LinearLayout) rootView, accountLayout, accountText,
          arrowImage, avatarImage, birthdayLayout, birthdayText, genderLayout, genderText,
          nicknameLayout, regionLayout, regionText, saveText, signatureLayout, signatureText, title,
          binding_titleBinding);
    }
    // getResourceName gives the full package:type/entry form of the ID. If the ID has no resource
    // entry, it throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For example, a missing title view
    // yields the prefix plus the resource name of R.id.q1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
