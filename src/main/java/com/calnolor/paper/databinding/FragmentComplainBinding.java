/*
 * Binds layout R.layout.i3, a FrameLayout root holding three ScrollEditText inputs, four
 * TextViews, a VideoPreviewView and a LinearLayout. inflate builds the tree and passes its root to
 * bind. bind searches the nine ids one after another and builds the binding only if all are
 * present. The first missing one stops the search and is reported by name in a
 * NullPointerException. No field can hold null once construction succeeds.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

public final class FragmentComplainBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ScrollEditText, a class outside the platform; the view under R.id.ac must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ScrollEditText titleInput;

  @NonNull
  public final ScrollEditText contentInput;

  @NonNull
  public final ScrollEditText contactInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Looked up by R.id.ve; a view of another class under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final VideoPreviewView videoPreview;

  @NonNull
  public final LinearLayout uploadContainer;

  /**
   * Private constructor; only bind creates instances, after every view has been found.
   */
  private FragmentComplainBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollEditText titleInput, @NonNull ScrollEditText contentInput,
      @NonNull ScrollEditText contactInput, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull VideoPreviewView videoPreview, @NonNull LinearLayout uploadContainer) {
    this.rootView = rootView;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.contactInput = contactInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.videoPreview = videoPreview;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters while false keeps the inflater from attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.i3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The nine lookups run in the order of the fields, so with several views missing only the
    // earliest is reported; for example, with both R.id.dc and R.id.Up absent, the message names
    // R.id.dc.
    missingId: {
      id = R.id.ac;
      ScrollEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.bc;
      ScrollEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.cc;
      ScrollEditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.dc;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.ec;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.fc;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.hc;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.ve;
      VideoPreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all nine views are known to be non-null.
      id = R.id.Up;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentComplainBinding((FrameLayout) rootView, titleInput, contentInput,
          contactInput, firstLabel, secondLabel, thirdLabel, fourthLabel, videoPreview,
          uploadContainer);
    }
    // Reached only through a break, so id is always set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
