/*
 * Holds typed references to fifteen required descendants of the LinearLayout inflated from
 * R.layout.o3: text inputs with their frames and icons, counters, a button with its layout, and a
 * spacer. inflate builds the tree and hands it to bind. bind fetches each view by id from J9
 * through gH and stops at the first one absent with a NullPointerException naming that resource,
 * so a constructed binding never holds a null field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentCreateTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView contentCounter;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final FancyButton editButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editNumber;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final EditText mediaText;

  /**
   * Declared as EditText, so the view under R.id.R9 must be an EditText or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText mediaCounter;

  /**
   * This view is looked up like the others, so the layout must contain it even though nothing else
   * here uses it.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final EditText titleInput;

  /**
   * Parameters follow the field order, not the lookup order in bind. Matching arguments to
   * parameters is purely positional.
   */
  private FragmentCreateTopicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomFrame, @NonNull TextView contentCounter,
      @NonNull FrameLayout contentFrame, @NonNull EditText contentInput,
      @NonNull FancyButton editButton, @NonNull LinearLayout editLayout,
      @NonNull TextView editNumber, @NonNull ImageView mediaIcon,
      @NonNull LinearLayout mediaLayout, @NonNull EditText mediaText,
      @NonNull EditText mediaCounter, @NonNull Space spacer,
      @NonNull FrameLayout titleFrame, @NonNull ImageView titleIcon, @NonNull EditText titleInput) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.contentCounter = contentCounter;
    this.contentFrame = contentFrame;
    this.contentInput = contentInput;
    this.editButton = editButton;
    this.editLayout = editLayout;
    this.editNumber = editNumber;
    this.mediaIcon = mediaIcon;
    this.mediaLayout = mediaLayout;
    this.mediaText = mediaText;
    this.mediaCounter = mediaCounter;
    this.spacer = spacer;
    this.titleFrame = titleFrame;
    this.titleIcon = titleIcon;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.o3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTopicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a different order from the fields and the constructor parameters. The
    // exception always names the first id in this sequence that yields null.
    missingId: {
      id = R.id.J9;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.K9;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      id = R.id.L9;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.M9;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.N9;
      TextView contentCounter = ViewBindings.findChildViewById(rootView, id);
      if (contentCounter == null) {
        break missingId;
      }

      id = R.id.P9;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.R9;
      EditText mediaCounter = ViewBindings.findChildViewById(rootView, id);
      if (mediaCounter == null) {
        break missingId;
      }

      id = R.id.S9;
      LinearLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.T9;
      EditText mediaText = ViewBindings.findChildViewById(rootView, id);
      if (mediaText == null) {
        break missingId;
      }

      id = R.id.U9;
      TextView editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.V9;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.Z9;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.aa;
      FancyButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.da;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.gH;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The sixteen arguments include four EditText, three FrameLayout, two ImageView and two
      // TextView values. Swapping two of the same type would still compile but would wire those
      // fields to the wrong views.
      return new FragmentCreateTopicBinding((LinearLayout) rootView, bottomFrame, contentCounter,
          contentFrame, contentInput, editButton, editLayout, editNumber, mediaIcon, mediaLayout,
          mediaText, mediaCounter, spacer, titleFrame, titleIcon, titleInput);
    }
    // For example, if R.id.M9 is absent, the first three lookups succeed and id is still M9 when
    // the block is left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
