/*
 * Binds the R.layout.rm tree, a LinearLayout root holding three ImageView children and a
 * MarqueeTextView, with the root also exposed as container. inflate and inflateAndAttach inflate
 * the layout and pass its root to bind. bind looks the children up by id and either builds the
 * binding or throws naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.MarqueeTextView;

import com.calnolor.paper.R;

public final class VideoLiveCommonTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final ImageView thirdIconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MarqueeTextView marqueeTextView;

  private VideoLiveCommonTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIconView, @NonNull ImageView secondIconView,
      @NonNull ImageView thirdIconView, @NonNull LinearLayout container,
      @NonNull MarqueeTextView marqueeTextView) {
    this.rootView = rootView;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.container = container;
    this.marqueeTextView = marqueeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveCommonTopBinding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate passes a null parent here, which leaves the root unattached and without parent
    // layout params.
    View root = inflater.inflate(R.layout.rm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static VideoLiveCommonTopBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: R.id.bn is checked
      // before R.id.mI and R.id.kW.
      id = R.id.bn;
      ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = R.id.mI;
      ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = R.id.kW;
      ImageView thirdIconView = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once the three icons were found; when an icon is absent, the
      // missing-id error is raised instead.
      LinearLayout container = (LinearLayout) rootView;

      // id is overwritten only now, after the cast, so a break here reports R.id.nW.
      id = R.id.nW;
      MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      return new VideoLiveCommonTopBinding((LinearLayout) rootView, firstIconView, secondIconView,
          thirdIconView, container, marqueeTextView);
    }
    // Reached only by a break; getResourceName turns the last assigned id into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
