/*
 * Binds a dialog layout with a HeavyFrameLayout root holding two SongYaTextViews and an ImageView.
 * inflate creates the tree and hands its root to bind. bind resolves the three ids in order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogVoucherResultBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SongYaTextView secondText;

  @NonNull
  public final SongYaTextView firstText;

  /**
   * The parameter order (firstText, imageView, secondText) matches bind's lookup order, while the
   * fields are declared in another order and assigned by name. firstText and secondText share a
   * type, so swapping them in the call would go unnoticed by the compiler.
   */
  private DialogVoucherResultBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull SongYaTextView firstText, @NonNull ImageView imageView,
      @NonNull SongYaTextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.secondText = secondText;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that root is the inflated view and not the parent; attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.H2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the descendants of rootView. If the ImageView is missing, id holds the
    // second id when the block is left, and that id's name goes into the exception message.
    missingId: {
      id = R.id.C3;
      SongYaTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.lh;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.NJ;
      SongYaTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new DialogVoucherResultBinding((HeavyFrameLayout) rootView, firstText, imageView,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
